/*
 * Binds each shop product to a cell that shows its first image and its price.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.bean.StoreProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreProductAdapter extends BaseQuickAdapter<StoreProductBean, BaseViewHolder> {
    public StoreProductAdapter(List<StoreProductBean> data) {
        super(R.layout.item_store_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreProductBean item) {
        // The image field is a comma-separated list and only its first entry is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg". A value with no commas is used whole.
        GlideUtils.displayImage(item.getProductImage().split(",")[0], (ImageView) helper.getView(R.id.iv_store_product));
        helper.setText(R.id.tv_sale_price, "$" + item.getProductPrice());

    }
}
