/*
 * Response of the VIP lookup, holding the membership expiry time as text and the cost.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class VipModel(val data: Data) : BaseBean(){
    data class Data(val memberExpirationTime: String,val member_cost :Double)
}
