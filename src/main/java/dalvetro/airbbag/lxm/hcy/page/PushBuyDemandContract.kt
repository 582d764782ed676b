/*
 * Declares the callbacks this screen's view receives: failure, loaded category data, uploaded
 * image URLs with an index, and data-update clicks.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.hcy.base.IBaseView
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean

/**
 * Describe:求购供货
 */
interface PushBuyDemandContract {
    interface View : IBaseView {
        fun fail()

        fun viewSuccess(mBigCatBean: BigCatBean?)

        fun mUpImgs(mUrls : String,mIndex : Int)

        fun mUpDataClick(mAny : String?)

        fun mUpDataClick()
    }
}
