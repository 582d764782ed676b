/*
 * Shows each search-history entry as one comma-joined country, state and city line in the hot-city
 * item layout. It uses the Chinese-name fields when the app language is Chinese, and the default
 * name fields otherwise.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.utils.LanguageUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchHistAdapter : BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder>(R.layout.item_dialog_hot_city){
    override fun convert(helper: BaseViewHolder?, item: SearchBean.DataBean?) {
        val language = LanguageUtil.isChinese()
        if(language) {
            // Kotlin's nullable string concatenation turns a null item or field into the text
            // "null" for that part instead of throwing.
            helper?.setText(R.id.user_name, item?.countries_name_cn + "," + item?.states_name_cn + "," + item?.cities_name_cn)
        }else{
            helper?.setText(R.id.user_name, item?.countries_name + "," + item?.states_name + "," + item?.cities_name)
        }
    }
}
