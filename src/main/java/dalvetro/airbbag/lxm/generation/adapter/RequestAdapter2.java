/*
 * Fills item_home_buy_request cards from DemandSearchBean rows with the same rules as the first
 * request list. Each card shows the first image or a placeholder, the remark, the requester's
 * avatar, name and five-symbol star string, the like count, the dollar budget, the payment state,
 * the delivery type and the source. Each card is filled from its own RowsBean alone, and no click
 * targets are registered.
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

public class RequestAdapter2 extends BaseQuickAdapter<DemandSearchBean.RowsBean, BaseViewHolder> {
    public RequestAdapter2(List<DemandSearchBean.RowsBean> data) {
        super(R.layout.item_home_buy_request, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandSearchBean.RowsBean item) {


        // With images present, only the first comma-separated path is shown. With a null string,
        // the empty_img resource is loaded instead.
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
        // The user's avatar, name and stars are set only when users is not null.
        if (users != null) {
            GlideUtils.displayCircleImage(users.getAvatar(), (ImageView) helper.getView(R.id.home_user_iv));
            helper.setText(R.id.home_user_name, users.getNickName());
            //星级



            TextView starLevel = helper.getView(R.id.home_user_star);
            // Parsing failures and a null level both leave 0, which draws the all-empty star
            // string.
            int level = 0;
            if (users.getStarLevel() != null) {
                try {
                    level = Integer.parseInt(users.getStarLevel());
                } catch (NumberFormatException e) {
                }
            }


            String starHtml = "";
            // Filled stars come first in one font colour and empty ones follow in grey. Level 2
            // gives "★ ★ " then "☆ ☆ ☆", always five symbols in total.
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
        // The like count is shown as plain text, converted by concatenation.
        helper.setText(R.id.home_user_like_num, item.getAmazingNum() + "");
        //预算
        helper.setText(R.id.home_price,mContext.getString(R.string.budget) + "$" + DensityUtils.getStringDouble(item.getPriceFee()));
        // A payStatus of 0 shows need_to_confirm2, and every other status shows need_to_confirm3.
        if(item.getPayStatus()==0){
            helper.setText(R.id.tv_buy_type,mContext.getString(R.string.need_to_confirm2));
        }else{
            helper.setText(R.id.tv_buy_type,mContext.getString(R.string.need_to_confirm3));
        }

        int deliveryType = item.getDeliveryType();
        // Only delivery types 1 to 3 set the text. For any other type the view keeps what it had.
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
        // Sources 0 and 2 share the created label, and 1 uses selected. Anything else leaves the
        // view unchanged.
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
