/*
 * Fetches a page of released orders for the current user and reports it to the attached view.
 * mPager rises by one after each success and is reset to 1 when isLoadMore is true.
 */
package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.BasePresenter
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.buyorder.UpOrderData

class PushOrderPresenter : BasePresenter<PushOrderContract.View>() {

    private var mPager: Int = 1

    /**
     * mBean and type go unchanged into UpOrderData together with mPager, the user code and the
     * literal "order_sn".
     */
    fun getListData(mBean: Int?, type: Int?, isLoadMore: Boolean) {
        //是否是加载更多
        if (isLoadMore) {
            mPager = 1
        }

        HttpManger.getHttpMangerInit().service.getReleasedOrders(
                UpOrderData(
                        mPager, mBean, type,
                        MyApplication.getUserCode(), "order_sn"
                )
        )
                .compose(RxSchedulers.observableTransformer())
                .subscribe(object : BaseObserver<PushOrderData> {
                    override fun onSuccess(value: PushOrderData) {

                        this@PushOrderPresenter.mView?.hideLoading()

                        this@PushOrderPresenter.mView?.viewSuccess(value, isLoadMore)

                        // Advanced only after a success, so a failed call requests the same page
                        // again next time.
                        this@PushOrderPresenter.mPager++
                    }

                    override fun onFailed() {
                        this@PushOrderPresenter.mView?.hideLoading()
                        this@PushOrderPresenter.mView?.viewFail()
                    }

                })
    }
}
