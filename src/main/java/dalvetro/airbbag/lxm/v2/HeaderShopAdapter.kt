/*
 * Binds each HotTypeBean.Data item into an item_hot_goods2 row of a BaseQuickAdapter list: a
 * circular image loaded through PicassoLoad and a name chosen by the current language.
 */
package dalvetro.airbbag.lxm.v2

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean
import dalvetro.airbbag.lxm.utils.LanguageUtil
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HeaderShopAdapter : BaseQuickAdapter<HotTypeBean.Data, BaseViewHolder>(R.layout.item_hot_goods2)  {


    override fun convert(helper: BaseViewHolder?, item: HotTypeBean.Data?) {

        // When item is null nothing is bound; a null helper also makes both ?. calls skip the
        // image and the text.
        item?.let {
            PicassoLoad.circle(it.image, helper?.getView<ImageView>(R.id.hot_type_iv))
            // The localized name is used when LanguageUtil.isChinese() is true, otherwise the
            // default name.
            val text = if (LanguageUtil.isChinese()) it.nameCn else it.name
            helper?.setText(R.id.hot_type_tv, text)
        }

    }

}
