/*
 * Binds red-order rows whose column layout depends on the pay value read from
 * ReleasedDetailsActivity for every row.
 */
package dalvetro.airbbag.lxm.released.activity

import dalvetro.airbbag.lxm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RedOrderAdapter : BaseQuickAdapter<RedOrderBean, BaseViewHolder>(R.layout.item_red) {
    override fun convert(helper: BaseViewHolder?, item: RedOrderBean?) {


        // For pay 4, 0 or 3, tv_2 is not set, so a recycled view can keep text from a previous
        // row. Every other value fills all three columns the same way.
        if (ReleasedDetailsActivity.getPay() == 4 ||ReleasedDetailsActivity.getPay() == 0 ||ReleasedDetailsActivity.getPay() == 3 ){
            helper?.setText(R.id.tv_1, item?.name)

            helper?.setText(R.id.tv_3, item?.price)
        }else if (ReleasedDetailsActivity.getPay() == 1 || ReleasedDetailsActivity.getPay() == 2){
            helper?.setText(R.id.tv_1, item?.name)
            helper?.setText(R.id.tv_2, item?.price)
            helper?.setText(R.id.tv_3, item?.price2)
        }else {
            helper?.setText(R.id.tv_1, item?.name)
            helper?.setText(R.id.tv_2, item?.price)
            helper?.setText(R.id.tv_3, item?.price2)
        }

    }

}
