/*
 * Callbacks a buy-order view gets when a page of orders loads or fails.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.hcy.base.IBaseView

interface BuyOrderContract {
    interface View: IBaseView {
        fun viewSuccess(mBean: OrderData, isLoadMore: Boolean)
        fun viewFail()
    }
}
