/*
 * Binds a product search result to an item_personal_goods cell showing its image, name and US
 * price formatted by PriceUtils with a dollar sign in front.
 */
package dalvetro.airbbag.lxm.search.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.search.bean.SearchProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<SearchProductBean.ProductList, BaseViewHolder> {
    public SearchProductAdapter(List<SearchProductBean.ProductList> data) {
        super(R.layout.item_personal_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.ProductList item) {
        // The image field is passed straight to GlideUtils as one URL, with no comma split or null
        // branch as in the other search adapters.
        GlideUtils.displayImage(item.getImage(),(ImageView) helper.itemView.findViewById(R.id.iv_product_image));
        helper.setText(R.id.tv_product_name,item.getName());
        helper.setText(R.id.tv_product_price,"$"+PriceUtils.formatPrice(item.getPrice_us()));
    }
}
