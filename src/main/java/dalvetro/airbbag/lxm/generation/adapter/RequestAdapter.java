/*
 * Renders buy-request search results as item_home_buy_request cards. Each card shows the first
 * request image, the remark, the requester's avatar, name and star rating, the like count, the
 * budget, the payment state, the delivery method and the source. Every view is filled straight
 * from the row's RowsBean, and no click targets are registered here.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class RequestAdapter extends BaseQuickAdapter<DemandSearchBean.RowsBean, BaseViewHolder> {


    public RequestAdapter(List<DemandSearchBean.RowsBean> data) {
        super(R.layout.item_home_buy_request, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandSearchBean.RowsBean item) {
        // A null image string falls back to the empty_img resource. A non-null one shows its first
        // comma-separated entry.
        if (item.getImages() != null) {
            List<String> asList = Arrays.asList(item.getImages().split(","));
            if (asList.size() > 0) {
                GlideUtils.displayImage(asList.get(0), (ImageView) helper.getView(R.id.home_iv));

            }
        } else {
            GlideUtils.displayImage(R.mipmap.empty_img, (ImageView) helper.getView(R.id.home_iv));
        }
        helper.setText(R.id.home_tv, item.getRemark());
        DemandSearchBean.RowsBean.UsersBean users = item.getUsers();
        // The avatar, name and stars are written only when the row has a users object.
        if (users != null) {
            GlideUtils.displayCircleImage(users.getAvatar(), (ImageView) helper.getView(R.id.home_user_iv));
            helper.setText(R.id.home_user_name, users.getNickName());
            //星



            TextView starLevel = helper.getView(R.id.home_user_star);
            // The star level arrives as a string. A null or non-numeric value keeps level 0.
            int level = 0;
            if (users.getStarLevel() != null) {
                try {
                    level = Integer.parseInt(users.getStarLevel());
                } catch (NumberFormatException e) {
                }
            }


            String starHtml = "";
            // Always five symbols: filled stars in the first font colour, then empty ones in the
            // second. Level 3 gives three ★ and two ☆, and 0 or any value outside 1–5 gives five
            // ☆.
            switch (level) {
                case 1:
                    starHtml = "<font color='#FFA631'>" + "★ " + "</font>"
                            + "<font color='#C3C3C3'>" + "☆ ☆ ☆ ☆" + "</font>";
                    break;
                case 2:
                    starHtml = "<font color='#FFA631'>" + "★ ★ " + "</font>"
                            + "<font color='#C3C3C3'>" + "☆ ☆ ☆" + "</font>";
                    break;
                case 3:
                    starHtml = "<font color='#FFA631'>" + "★ ★ ★ " + "</font>"
                            + "<font color='#C3C3C3'>" + "☆ ☆" + "</font>";
                    break;
                case 4:
                    starHtml = "<font color='#FFA631'>" + "★ ★ ★ ★ " + "</font>"
                            + "<font color='#C3C3C3'>" + "☆" + "</font>";
                    break;
                case 5:
                    starHtml = "<font color='#FFA631'>" + "★ ★ ★ ★ ★" + "</font>";
                    break;
                default:
                    starHtml = "<font color='#C3C3C3'>" + "☆ ☆ ☆ ☆ ☆" + "</font>";
                    break;
            }
            starLevel.setText(Html.fromHtml(starHtml));
        }
        // The like count is concatenated with "" to turn it into text.
        helper.setText(R.id.home_user_like_num, item.getAmazingNum() + "");

        //预算
        helper.setText(R.id.home_price,mContext.getString(R.string.budget) + "$" + DensityUtils.getStringDouble(item.getPriceFee()));
        // Only payStatus 0 selects need_to_confirm2. Any other value shows need_to_confirm3.
        if(item.getPayStatus()==0){
            helper.setText(R.id.tv_buy_type,mContext.getString(R.string.need_to_confirm2));
        }else{
            helper.setText(R.id.tv_buy_type,mContext.getString(R.string.need_to_confirm3));
        }

        int deliveryType = item.getDeliveryType();
        // Types 1, 2 and 3 map to pick-up, shipping and airport meeting. Any other value leaves
        // the view's text unchanged.
        switch (deliveryType) {
            case 1:
                helper.setText(R.id.tv_delivery_type,mContext.getString(R.string.pick_up));
                break;
            case 2:
                helper.setText(R.id.tv_delivery_type,mContext.getString(R.string.shipping2));
                break;
            case 3:
                helper.setText(R.id.tv_delivery_type,mContext.getString(R.string.meet_at_airport));
                break;
        }

        int source = item.getSource();
        // Sources 0 and 2 both show "created" and 1 shows "selected". Other values leave the text
        // unchanged.
        switch (source) {
            case 0:
            case 2:
                helper.setText(R.id.tv_source,mContext.getString(R.string.created));
                break;
            case 1:
                helper.setText(R.id.tv_source,mContext.getString(R.string.selected));
                break;
        }
    }
}
