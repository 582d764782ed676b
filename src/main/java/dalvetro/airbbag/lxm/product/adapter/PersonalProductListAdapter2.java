/*
 * Draws the seller product card in a second layout. The price appears twice: once passed through
 * returnRmb and once as the bare formatted number. The first image is loaded with rounded corners.
 * For non-store items the badge is only made invisible, so it keeps its space.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class PersonalProductListAdapter2 extends BaseQuickAdapter<SellerProductBean.Data, BaseViewHolder> {

    public PersonalProductListAdapter2(List<SellerProductBean.Data> data) {
        super(R.layout.item_commodity_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerProductBean.Data item) {

        //文字内容
        helper.setText(R.id.tv_seller_desc, item.getProductName());
        String price = DensityUtils.getStringDouble(item.getPrice());
        // Both price labels start from the same getStringDouble result, so they always show the
        // same amount.
        helper.setText(R.id.tv_seller_price, DensityUtils.returnRmb(price));
        helper.setText(R.id.tv_seller_price1, price);

        ImageView imageView_product = (ImageView) helper.itemView.findViewById(R.id.iv_seller_product);
        if (item.getImage() != null) {
            // Only the first comma-separated URL is loaded; an image string made only of commas
            // yields an empty array and loads nothing.
            List<String> imgs = Arrays.asList(item.getImage().split(","));
            if (imgs.size() > 0) {
                // Glide is called directly here so the RoundedCorners transform can be applied;
                // its radius of 20 is in pixels, not dp.
                Glide.with(mContext).asBitmap()
                        .load(imgs.get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(imageView_product);
            }
        }
        if (item.getStore() == 1) {
            helper.getView(R.id.tv_airshop).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, so text beside it stays in the same
            // place whether or not the item is a store item.
            helper.getView(R.id.tv_airshop).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_country, item.getDistributionName());
        GlideUtils.displayCircleImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_seller_avatar));
        helper.setText(R.id.tv_seller_name, item.getNickName());
    }
}
