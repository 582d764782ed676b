/*
 * Binds each product row from the item's price, name and the first comma-separated image, which is
 * loaded as a circle.
 */
package dalvetro.airbbag.lxm.main.fragment

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewShopAdapter : BaseQuickAdapter<NewShopBean.DataBean, BaseViewHolder>(R.layout.item_new_shop) {

    override fun convert(helper: BaseViewHolder?, item: NewShopBean.DataBean?) {

        // Exact Double comparison: only a price of exactly 0.15 gets the fixed label, and a null
        // item falls through to the formatted branch.
        if (item?.price == 0.15) {
            helper?.setText(R.id.name,"秒杀价¥:0.99")
        } else {
            helper?.setText(R.id.name,"秒杀价$:${item?.price}")
        }
        helper?.setText(R.id.name2, item?.productName)

        val list = item?.image?.split(",")
        PicassoLoad.circle(list?.get(0),helper?.getView(R.id.pic))
    }

}
