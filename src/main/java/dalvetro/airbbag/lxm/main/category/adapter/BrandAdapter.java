/*
 * Binds each SecondBrandBean entry into an item_hot_brand grid cell: GlideUtils loads the entry's
 * URL into the brand image, and the label is either the Chinese or the English title. The language
 * check looks at the saved preference first and falls back to the device locale when nothing is
 * saved.
 */
package dalvetro.airbbag.lxm.main.category.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<SecondBrandBean.Data, BaseViewHolder> {

    /**
     * Read once when the adapter is created, so a language saved later only affects adapters built
     * after it; an empty value means no saved choice.
     */
    String selectedLanguage = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE)
            .getString("language", "");

    public BrandAdapter(@Nullable List<SecondBrandBean.Data> data) {
        super(R.layout.item_hot_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondBrandBean.Data item) {
        GlideUtils.displayImage(item.getUrl(), (ImageView) helper.getView(R.id.iv_brand));
        // With no saved choice, a device language ending in "zh" picks the Chinese title; with a
        // saved value, only exactly "zh" does, and anything else shows the English title.
        if (TextUtils.isEmpty(selectedLanguage)){
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                helper.setText(R.id.tv_brand,item.getTitleCn());
            }else {
                helper.setText(R.id.tv_brand,item.getTitleEn());
            }
        }else {
            if (selectedLanguage.equals("zh")){
                helper.setText(R.id.tv_brand,item.getTitleCn());
            }else {
                helper.setText(R.id.tv_brand,item.getTitleEn());
            }
        }
    }

}
