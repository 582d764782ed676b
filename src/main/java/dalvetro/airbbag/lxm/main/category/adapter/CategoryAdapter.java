/*
 * Fills each item_categories cell for a HotBrandCategoryBean.Data.Categorys entry with a localized
 * name and an image loaded through GlideUtils from the item's image URL. Binding needs only the
 * item and the language value captured when the adapter was built.
 */
package dalvetro.airbbag.lxm.main.category.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<HotBrandCategoryBean.Data.Categorys, BaseViewHolder> {

    /**
     * Package-private and fixed at creation; an empty value means no language was saved.
     */
    String selectedLanguage = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE)
            .getString("language", "");

    public CategoryAdapter(@Nullable List<HotBrandCategoryBean.Data.Categorys> data) {
        super(R.layout.item_categories, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBrandCategoryBean.Data.Categorys item) {
        // Empty preference: a locale language ending in "zh" shows nameCn, else name. Saved
        // preference: exactly "zh" shows nameCn, anything else shows name.
        if (TextUtils.isEmpty(selectedLanguage)){
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                helper.setText(R.id.tv_category_name,item.getNameCn());
            }else {
                helper.setText(R.id.tv_category_name,item.getName());
            }
        }else {
            if (selectedLanguage.equals("zh")){
                helper.setText(R.id.tv_category_name,item.getNameCn());
            }else {
                helper.setText(R.id.tv_category_name,item.getName());
            }
        }
        GlideUtils.displayImage(item.getImage(), (ImageView) helper.getView(R.id.iv_category));
    }

}
