/*
 * Binds product rows of buyer details with the same layout and labels as ShopRvInfoAdapter,
 * differing only in the bean type.
 */
package dalvetro.airbbag.lxm.released.activity

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopRvInfoAdapter2 : BaseQuickAdapter<BuyerDetailsBean.DataBean.ProductsBean, BaseViewHolder>(R.layout.item_shop_info){
    override fun convert(helper: BaseViewHolder?, item: BuyerDetailsBean.DataBean.ProductsBean?) {
        // A missing item or field shows as "null" inside the labels, since string templates print
        // null.
        val list = item?.image?.split(",")
        PicassoLoad.circle(list?.get(0),helper?.getView(R.id.iv_details_product1))
        helper?.setText(R.id.tv_details_product_price, "商品价格$:${item?.price}")
        helper?.setText(R.id.tv_details_product_nmu, "商品数量:${item?.productNum}")
        helper?.setText(R.id.tv_details_product_name,"商品名称:${item?.productName}")
    }
}
