/*
 * Binds each HistoryBean's name into the R.id.name text of an item_search row; a null holder does
 * nothing, and a null item passes null text.
 */
package dalvetro.airbbag.lxm.hcy.db

import dalvetro.airbbag.lxm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchAdapter: BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.item_search) {
    override fun convert(helper: BaseViewHolder?, item: HistoryBean?) {
        helper?.setText(R.id.name, item?.name)
    }
}
