/*
 * Declares the callbacks through which the order-list presenter hands back pages or failure.
 */
package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.hcy.base.IBaseView

interface PushOrderContract {
    interface View : IBaseView{
        fun viewSuccess(mBean: PushOrderData,isLoadMore:Boolean)
        fun viewFail()
    }
}
