/*
 * Fills one seller product card per item with its like count, name, dollar price, first image,
 * seller avatar, nickname and distribution name. A store flag of 1 gives the card a highlighted
 * background and shows the badge. Any other value gives a white background and removes the badge
 * from the layout. Both branches set the background and the visibility, so a recycled row never
 * keeps the previous item's look.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class PersonalProductListAdapter  extends BaseQuickAdapter<SellerProductBean.Data, BaseViewHolder> {

    public PersonalProductListAdapter(List<SellerProductBean.Data> data) {
        super(R.layout.item_commodity_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerProductBean.Data item) {

        // Appending "" turns the number into text; an int passed directly to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tv_seller_fabulous_num, item.getAmazingNum() + "");
        helper.setText(R.id.tv_seller_desc, item.getProductName());
        String price = DensityUtils.getStringDouble(item.getPrice());
        helper.setText(R.id.tv_seller_price, "$" + price);
        if (item.getImage() != null) {
            // The image field holds comma-separated URLs and only the first is shown, so
            // "a.jpg,b.jpg" shows a.jpg. A string made only of commas splits into an empty array,
            // which the size check skips.
            List<String> imgs = Arrays.asList(item.getImage().split(","));
            if (imgs.size() > 0) {
                GlideUtils.displayImage(imgs.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_seller_product));
            }
        }
        RelativeLayout relativeLayout = helper.getView(R.id.rl_product);
        TextView tv_airshop = helper.getView(R.id.tv_airshop);
        // Only the exact value 1 counts as a store item; 0, 2 or any other value takes the plain
        // branch.
        if (item.getStore() == 1) {
            relativeLayout.setBackgroundResource(R.drawable.shape_airshop);
            tv_airshop.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_white_back);
            tv_airshop.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_country, item.getDistributionName());
        GlideUtils.displayCircleImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_seller_avatar));
        helper.setText(R.id.tv_seller_name, item.getNickName());
    }
}
