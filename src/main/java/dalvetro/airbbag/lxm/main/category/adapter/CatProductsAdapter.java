/*
 * Renders each FirstCategoryBean entry as a single text row in item_select_commodity, with the
 * Chinese or default name chosen by language and the row colored by the item's check flag.
 * Selection lives in each item's flag rather than in the adapter, so the highlight moves only when
 * items are updated and rebound.
 */
package dalvetro.airbbag.lxm.main.category.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CatProductsAdapter extends BaseQuickAdapter<FirstCategoryBean.Data, BaseViewHolder> {

    /**
     * Captured at construction; an empty string means no saved choice, which hands the label
     * decision to the device locale below.
     */
    private String selectedLanguage = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE)
            .getString("language", "");
    private List<FirstCategoryBean.Data> data;

    public CatProductsAdapter(@Nullable List<FirstCategoryBean.Data> data) {
        super(R.layout.item_select_commodity, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FirstCategoryBean.Data item) {

        TextView view = helper.getView(R.id.tv_category_type);
        // Empty preference defers to the locale, where a language ending in "zh" shows nameCn;
        // otherwise only an exact "zh" shows nameCn and any other value shows name.
        if (TextUtils.isEmpty(selectedLanguage)){
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                view.setText(item.getNameCn());
            }else {
                view.setText(item.getName());
            }
        }else {
            if (selectedLanguage.equals("zh")){
                view.setText(item.getNameCn());
            }else {
                view.setText(item.getName());
            }
        }
        // Both branches set background and text color, because a recycled row view would otherwise
        // keep the highlight from a previously bound checked item.
        if (item.isCheck()) {
            //选中了
            view.setBackgroundColor(Color.parseColor("#F3F2F2"));
            view.setTextColor(Color.parseColor("#000000"));
        } else {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            view.setTextColor(Color.parseColor("#727070"));
        }

    }

}
