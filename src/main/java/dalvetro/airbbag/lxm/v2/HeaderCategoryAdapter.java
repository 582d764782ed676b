/*
 * Binds category entries to fragment_new_categroy cells, loading each image with GlideUtils and
 * showing a name picked by the app language.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HeaderCategoryAdapter extends BaseQuickAdapter<BigCatBean.Data, BaseViewHolder> {

    public HeaderCategoryAdapter() {
        super(R.layout.fragment_new_categroy);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCatBean.Data item) {
        GlideUtils.displayImage(item.getImage(), helper.getView(R.id.iv));
        String catName;
        // When LanguageUtil.isChinese() is true, getNameCn is shown; otherwise getName is shown.
        if (LanguageUtil.isChinese()){
            catName = item.getNameCn();
        } else {
            catName = item.getName();
        }
        // This is an exact, case-sensitive match on the chosen name: "Electronics" is shown as
        // "Electronic", while any other text, such as "electronics", passes through unchanged.
        if (catName.equals("Electronics")) {
            catName = "Electronic";
        }
        helper.setText(R.id.tv, catName);
    }
}
