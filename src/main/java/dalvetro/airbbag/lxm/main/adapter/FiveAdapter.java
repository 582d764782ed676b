/*
 * Binds each BigCatBean.Data to one fragment_new_categroy item. BaseQuickAdapter calls convert
 * once per bound item, which loads the image through GlideUtils and sets the name for the current
 * language.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Horizontal strip of the big categories on the home page: the category image above its name.
 * The name is the Chinese one when LanguageUtil.isChinese() is true, otherwise the English one.
 */
public class FiveAdapter extends BaseQuickAdapter<BigCatBean.Data, BaseViewHolder> {

    public FiveAdapter(List<BigCatBean.Data> data) {
        super(R.layout.fragment_new_categroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCatBean.Data item) {
        GlideUtils.displayImage(item.getImage(), (ImageView) helper.getView(R.id.iv));
        // LanguageUtil.isChinese() is read on every bind, so items bound after a language switch
        // show the other name.
        helper.setText(R.id.tv, LanguageUtil.isChinese() ? item.getNameCn() : item.getName());
    }
}
