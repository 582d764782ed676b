/*
 * Binds each category to an item_more_cat row, putting its name into tv_cat and picking the name
 * field by the current language.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreCatAdapter extends BaseQuickAdapter<PostsCatBean2.DataBean, BaseViewHolder> {
    public MoreCatAdapter(List<PostsCatBean2.DataBean> list) {
        // Every row uses item_more_cat, and the categories come from the list passed to the
        // constructor.
        super(R.layout.item_more_cat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsCatBean2.DataBean item) {
        // Uses getName_cn when LanguageUtil.isChinese() is true, otherwise getName, the same rule
        // as the other category adapters.
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_cat, item.getName_cn());
        } else {
            helper.setText(R.id.tv_cat, item.getName());
        }
    }
}
