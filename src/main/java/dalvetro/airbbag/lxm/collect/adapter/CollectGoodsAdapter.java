/*
 * Binds saved goods rows into the commodity list item, showing the first image, the name, the
 * price and the owner's avatar and nickname. Country, RMB price and the shop label are hidden, the
 * background is set to white and the like count is fixed at 0.
 */
package dalvetro.airbbag.lxm.collect.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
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

public class CollectGoodsAdapter extends BaseQuickAdapter<MyCollectBean.RowsBean, BaseViewHolder> {
    public CollectGoodsAdapter(List<MyCollectBean.RowsBean> data) {
        super(R.layout.item_commodity_list3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.RowsBean item) {
        if (item == null) {
            return;
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getImage() != null) {
                // Only the first comma-separated image is loaded. No placeholder is set when args
                // or the image string is null.
                List<String> urls = Arrays.asList(item.getArgs().getImage().split(","));
                if (urls.size() > 0)
                    GlideUtils.displayImage(urls.get(0), (ImageView) helper.getView(R.id.iv_seller_product));
            }
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getName() != null) {
                helper.setText(R.id.tv_seller_desc, item.getArgs().getName());
            }
        }
        helper.getView(R.id.tv_country).setVisibility(View.GONE);
        helper.getView(R.id.ll_seller_price_rmb).setVisibility(View.GONE);
        if (item.getArgs() != null) {
            // The price is shown without a currency sign, formatted by
            // DensityUtils.getStringDouble.
            helper.setText(R.id.tv_seller_price1, DensityUtils.getStringDouble(item.getArgs().getPrice()));
        }

        RelativeLayout rl = helper.getView(R.id.rl_product);
        TextView tvShop = helper.getView(R.id.tv_airshop);

        rl.setBackgroundResource(R.drawable.shape_white_back);
        tvShop.setVisibility(View.GONE);

        helper.setText(R.id.tv_seller_fabulous_num, "0");
        MyCollectBean.RowsBean.UserBean user = item.getUser();
        // With no user the method stops here, after all the other fields are set, so the avatar
        // and nickname views are not touched.
        if (user == null) {
            return;
        }
        GlideUtils.displayCircleImage(user.getAvatar(), (ImageView) helper.getView(R.id.iv_seller_avatar));

        helper.setText(R.id.tv_seller_name, user.getNickName());
    }
}
