/*
 * Binds each BigCatBean.Data entry to one text row of the item_dialog_big_cat layout, with no
 * click handling of its own. The label text depends on LanguageUtil.isChinese(), which is checked
 * again on every bind, so a change of language shows after the rows are bound again.
 */
package dalvetro.airbbag.lxm.publish.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BigCatAdpter extends BaseQuickAdapter<BigCatBean.Data,BaseViewHolder> {

    public BigCatAdpter(List<BigCatBean.Data> data) {
        super(R.layout.item_dialog_big_cat,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BigCatBean.Data itemData) {

        // When isChinese() is true the row shows the Chinese name, otherwise the default name.
        if (!LanguageUtil.isChinese()){
            baseViewHolder.setText(R.id.tv_item_big_cat,itemData.getName());
        }else {
            baseViewHolder.setText(R.id.tv_item_big_cat,itemData.getNameCn());
        }

    }
}
