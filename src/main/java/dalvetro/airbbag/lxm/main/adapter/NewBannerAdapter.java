/*
 * Binds each NewBannerAdapterBean.DataBean to one item_hot_ms_shopo cell. BaseQuickAdapter calls
 * convert per bound cell, which loads the mall logo into ms_logo through GlideUtils and sets tv to
 * the mall name for the language. The other mall fields are not shown.
 */
package dalvetro.airbbag.lxm.main.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of duty-free malls: the mall logo above its name. The name is the Chinese mall name when
 * LanguageUtil.isChinese() is true, otherwise the English name. Built either on the caller's
 * list, which the caller then changes and notifies, or empty and filled with replaceData.
 */
public class NewBannerAdapter extends BaseQuickAdapter<NewBannerAdapterBean.DataBean, BaseViewHolder> {

    public NewBannerAdapter() {
        // Starts with a new list of its own, so no caller list is shared.
        this(new ArrayList<>());
    }

    public NewBannerAdapter(List<NewBannerAdapterBean.DataBean> data) {
        super(R.layout.item_hot_ms_shopo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBannerAdapterBean.DataBean item) {
        GlideUtils.displayImage(item.getMallLogo(), (ImageView) helper.getView(R.id.ms_logo));
        // The language is checked on each bind, so only cells bound after a switch change their
        // name.
        helper.setText(R.id.tv, LanguageUtil.isChinese() ? item.getMallName() : item.getEnglishName());
    }
}
