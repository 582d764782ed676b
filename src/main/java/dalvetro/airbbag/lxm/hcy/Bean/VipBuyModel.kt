/*
 * Response body of the VIP purchase call, holding an order number and an amount.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class VipBuyModel(val data: Data) :BaseBean(){
    data class Data(val orderSn: String, val amount: String)
}
