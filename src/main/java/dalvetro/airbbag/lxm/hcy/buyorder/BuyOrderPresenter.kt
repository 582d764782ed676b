/*
 * Loads one page of executed orders for the current user through HttpManger's service and hands
 * the result to the view. It keeps the next page number between calls.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.BasePresenter
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers

class BuyOrderPresenter : BasePresenter<BuyOrderContract.View>() {

    private var mPager =1
    fun getListData(mBean: Int?, type:Int?,isLoadMore: Boolean) {
        // A true isLoadMore sets the page back to 1 before the request is built.
        if (isLoadMore){
            mPager =1
        }
        HttpManger.httpMangerInit.service.getExecutedOrders(UpOrderData(mPager,mBean,type,MyApplication.userCode,"ao.order_sn"))
            .compose(RxSchedulers.observableTransformer<OrderData>())
            .subscribe(object : BaseObserver<OrderData> {
                override fun onSuccess(value: OrderData) {
                    mView?.hideLoading()
                    mView?.viewSuccess(value, isLoadMore)
                    // The page advances only after a success, so after onFailed the next call asks
                    // for the same page again.
                    mPager ++
                }

                override fun onFailed() {
                    mView?.hideLoading()
                    mView?.viewFail()
                }
            })
    }
}
