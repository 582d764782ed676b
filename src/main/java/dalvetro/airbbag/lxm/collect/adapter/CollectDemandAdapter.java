/*
 * Binds saved buy-request rows to the home buy-request item layout. convert fills the image, name,
 * owner avatar, owner name, star rating and budget price from the row's args and user. It falls
 * back to a placeholder image when args or the image string is missing. The like count is always
 * set to 0, the tag row is hidden and the content gets a small bottom padding.
 */
package dalvetro.airbbag.lxm.collect.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class CollectDemandAdapter extends BaseQuickAdapter<MyCollectBean.RowsBean, BaseViewHolder> {

    public CollectDemandAdapter(List<MyCollectBean.RowsBean> data) {
        super(R.layout.item_home_buy_request, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.RowsBean item) {
        if (item == null)
            return;
        if (item.getArgs() != null) {
            if (item.getArgs().getImage() != null) {
                // Only the first comma-separated address is shown; for "a.jpg,b.jpg" that is
                // a.jpg.
                List<String> urls = Arrays.asList(item.getArgs().getImage().split(","));
                if (urls.size() > 0) {
                    GlideUtils.displayImage(urls.get(0), (ImageView) helper.getView(R.id.home_iv));
                } else {
                    GlideUtils.displayImage(R.mipmap.empty_img,((ImageView) helper.getView(R.id.home_iv)));
                }
            } else {
                GlideUtils.displayImage(R.mipmap.empty_img,((ImageView) helper.getView(R.id.home_iv)));
            }
        } else {
            GlideUtils.displayImage(R.mipmap.empty_img,((ImageView) helper.getView(R.id.home_iv)));
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getName() != null) {
                helper.setText(R.id.home_tv, item.getArgs().getName());
            }
        }
        MyCollectBean.RowsBean.UserBean user = item.getUser();
        if (user != null) {
            GlideUtils.displayCircleImage(user.getAvatar(), (ImageView) helper.getView(R.id.home_user_iv));
            helper.setText(R.id.home_user_name, user.getNickName() );
            TextView tvStar = helper.getView(R.id.home_user_star);
            // A missing or non-numeric star level is treated as 0.
            int starLevel = 0;
            try {
                if (user.getStarLevel() != null) {
                    starLevel = Integer.parseInt(user.getStarLevel());
                }
            } catch (NumberFormatException e) {
                starLevel = 0;
            }
            // This default also covers values outside 0 to 5; for example, 7 or -1 shows five
            // hollow stars.
            String starTv = "<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆</font>";
            // Each level fills that many stars in orange and greys the rest. For "3" the text is
            // three filled stars followed by two hollow ones.
            switch (starLevel) {
                case 0:
                    starTv = "<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆</font>";
                    break;
                case 1:
                    starTv = "<font color='#FFA631'>★ </font><font color='#C3C3C3'>☆ ☆ ☆ ☆</font>";
                    break;
                case 2:
                    starTv = "<font color='#FFA631'>★ ★ </font><font color='#C3C3C3'>☆ ☆ ☆</font>";
                    break;
                case 3:
                    starTv = "<font color='#FFA631'>★ ★ ★ </font><font color='#C3C3C3'>☆ ☆</font>";
                    break;
                case 4:
                    starTv = "<font color='#FFA631'>★ ★ ★ ★ </font><font color='#C3C3C3'>☆</font>";
                    break;
                case 5:
                    starTv = "<font color='#FFA631'>★ ★ ★ ★ ★</font>";
                    break;
            }
            // Html.fromHtml turns the font tags into coloured spans.
            tvStar.setText(Html.fromHtml(starTv));

        }
        helper.setText(R.id.home_user_like_num, "0");
        if (item.getArgs() != null) {
            // The budget label is followed by a dollar sign and the price as formatted by
            // DensityUtils.getStringDouble.
            helper.setText(R.id.home_price, mContext.getString(R.string.budget) + "$" + DensityUtils.getStringDouble(item.getArgs().getPrice()));
        }
        helper.getView(R.id.ll_buy_tags).setVisibility(View.GONE);
        // The 5 dp bottom padding is converted to pixels for the current screen density.
        helper.getView(R.id.ll_buy_content).setPadding(0,0,0, DensityUtils.dp2px(mContext,5));
    }
}
