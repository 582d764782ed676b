/*
 * Binds recommended products to the same card layout the first seller list uses. Each card shows
 * the like count, name, dollar price, first image and seller details. Items with store flag 1 get
 * a highlighted background and a visible badge.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendProductBean, BaseViewHolder> {




    public RecommendAdapter(List<RecommendProductBean> data) {
        super(R.layout.item_commodity_list, data);
    }

    /**
     * Builds the adapter with no rows; none are drawn until data is given to it later.
     */
    public RecommendAdapter() {
        super(R.layout.item_commodity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendProductBean item) {
        // The "" makes the count text, since an int argument to setText means a string resource
        // id.
        helper.setText(R.id.tv_seller_fabulous_num, item.getAmazingNum() + "");
        helper.setText(R.id.tv_seller_desc, item.getProductName());
        // The price is concatenated as is, so it shows the value's plain string form with no
        // rounding or fixed decimals.
        helper.setText(R.id.tv_seller_price, "$ " + item.getPrice());
        if (item.getImage() != null) {
            // Only the first comma-separated URL is displayed, and only when the split leaves at
            // least one entry.
            List<String> imgs = Arrays.asList(item.getImage().split(","));
            if (imgs.size() > 0) {
                GlideUtils.displayImage(imgs.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_seller_product));
            }
        }
        RelativeLayout relativeLayout = helper.getView(R.id.rl_product);
        TextView tv_airshop = helper.getView(R.id.tv_airshop);
        // Both branches set the background and badge, so a recycled row never keeps another item's
        // styling.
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
