/*
 * Binds category product records to list rows, showing each product's image, name and US-dollar
 * price. The adapter library calls convert once for each row as it is bound, passing that row's
 * data item.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.PlatformProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryProductAdapter extends BaseQuickAdapter<PlatformProductBean.Data, BaseViewHolder> {
    public CategoryProductAdapter(List<PlatformProductBean.Data> data) {
        super(R.layout.item_category_product,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformProductBean.Data item) {
        GlideUtils.displayProImage(item.getImage(), (ImageView) helper.getView(R.id.iv_cat_pro));
        helper.setText(R.id.tv_cat_pro, item.getName());
        // The price label is a literal "$ " prefix followed by the shared helper's formatted value
        // of getPriceUs.
        helper.setText(R.id.tv_cat_pro_price, "$ " + PriceUtils.formatPrice(item.getPriceUs()));
    }
}
