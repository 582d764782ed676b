/*
 * Binds each product in a demand's detail data to one item_buy_details row: its name, its
 * description, a dollar price formatted by DensityUtils and the first picture from its
 * comma-separated image list, loaded through Glide. The photo view is registered as a child click
 * target, so the hosting screen's item-child click listener receives taps on the picture.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class BuyDetailsAdapter extends BaseQuickAdapter<DemandDetailsBean2.DataBean.ProductsBean, BaseViewHolder> {
    public BuyDetailsAdapter(List<DemandDetailsBean2.DataBean.ProductsBean> data) {
        super(R.layout.item_buy_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandDetailsBean2.DataBean.ProductsBean ite) {
        helper.setText(R.id.tv_product_name, ite.getProductName());
        helper.setText(R.id.tv_product_desc, ite.getProductDescribe());
        helper.setText(R.id.tv_product_price, "$" + DensityUtils.getStringDouble(ite.getPrice()));
        // With no image string, nothing is loaded into the photo view.
        if(ite.getImage() != null){
            // Only the first entry is shown. For "a.jpg,b.jpg" the row loads a.jpg, and a string
            // without commas splits into that single path.
            List<String> strings = Arrays.asList(ite.getImage().split(","));
            if(strings != null || strings.size() != 0){
                GlideUtils.displayImage(strings.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_product_potot));
            }
        }
        helper.addOnClickListener(R.id.iv_product_potot);
    }
}
