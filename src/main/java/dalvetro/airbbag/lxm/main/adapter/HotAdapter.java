/*
 * Binds each HotTypeBean.Data to one item_hot_goods row. BaseQuickAdapter calls convert per bound
 * row, and only the name is shown, so id, parentId and image are not used here.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Horizontal list of hot categories on the home page, one name per item. The name is the Chinese
 * one when LanguageUtil.isChinese() is true, otherwise the English one.
 */
public class HotAdapter extends BaseQuickAdapter<HotTypeBean.Data, BaseViewHolder> {

    public HotAdapter(List<HotTypeBean.Data> data) {
        // The caller's list is handed to BaseQuickAdapter as the adapter's data.
        super(R.layout.item_hot_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTypeBean.Data item) {
        helper.setText(R.id.tv_hot_goods, LanguageUtil.isChinese() ? item.getNameCn() : item.getName());
    }
}
