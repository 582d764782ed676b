/*
 * Carries a message and untyped data, both defaulted, so it can be built without arguments.
 */
package dalvetro.airbbag.lxm.hcy.Bean

import dalvetro.airbbag.lxm.hcy.base.BaseBean

data class ChangeFriendResult(val msg:String ="",val data:Any? = null):BaseBean()
