/*
 * Fills a third layout of the seller product card. It shows the like count, name, first image,
 * seller details, and two price labels, one passed through returnRmb and one bare. A store flag of
 * 1 switches the card to the highlighted background and shows the badge. Otherwise the card gets a
 * white background and the badge is removed.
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

public class PersonalProductListAdapter3  extends BaseQuickAdapter<SellerProductBean.Data, BaseViewHolder> {

    public PersonalProductListAdapter3(List<SellerProductBean.Data> data) {
        super(R.layout.item_commodity_list3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerProductBean.Data item) {

        // The "" turns the count into text so setText does not read the int as a string resource
        // id.
        helper.setText(R.id.tv_seller_fabulous_num, item.getAmazingNum() + "");
        helper.setText(R.id.tv_seller_desc, item.getProductName());
        // The price is formatted twice, once per label; both calls use the same input, so the two
        // labels agree.
        helper.setText(R.id.tv_seller_price, DensityUtils.returnRmb(DensityUtils.getStringDouble(item.getPrice())));
        helper.setText(R.id.tv_seller_price1, DensityUtils.getStringDouble(item.getPrice()));

        if (item.getImage() != null) {
            // For "x.jpg,y.jpg" only x.jpg is shown; a string made only of commas gives an empty
            // array and shows nothing.
            List<String> imgs = Arrays.asList(item.getImage().split(","));
            if (imgs.size() > 0) {
                    GlideUtils.displayImage(imgs.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_seller_product));
            }
        }
        RelativeLayout relativeLayout = helper.getView(R.id.rl_product);
        TextView tv_airshop = helper.getView(R.id.tv_airshop);
        // Both branches set background and visibility so a reused row cannot keep the previous
        // item's store styling.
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
