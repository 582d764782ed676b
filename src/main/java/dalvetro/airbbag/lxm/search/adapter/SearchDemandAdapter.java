/*
 * Binds each buyer-demand search result to a row of the item_home_buy_request layout: the first
 * product image, remark, author avatar and nickname, a five-star rating line, like count, total
 * fee, and labels for buy type, delivery type and source. Numeric codes from DemandBean become
 * fixed English labels, and the star level becomes coloured HTML text.
 */
package dalvetro.airbbag.lxm.search.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.bean.DemandBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class SearchDemandAdapter extends BaseQuickAdapter<DemandBean, BaseViewHolder> {
    public SearchDemandAdapter(List<DemandBean> datas) {
        super(R.layout.item_home_buy_request,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandBean item) {

        //防止图片列表为空，崩溃
        if (item.getProductImage() != null) {
            //将请求返回的字符串转换为列表
            List<String> imageList = Arrays.asList(item.getProductImage().split(","));
            // split drops trailing empty strings, so a value made only of commas such as ",,"
            // gives an empty list and loads nothing; for "a.jpg,b.jpg" only a.jpg is shown.
            if (imageList.size() > 0) {
                GlideUtils.displayImage(imageList.get(0), (ImageView) helper.getView(R.id.home_iv));

            }
        } else {
            ((ImageView) helper.getView(R.id.home_iv)).setImageDrawable(null);
        }

        helper.setText(R.id.home_tv,item.getRemark());

        //加载图片
        GlideUtils.displayCircleImage(item.getAvatar(),((ImageView) helper.getView(R.id.home_user_iv)));
        helper.setText(R.id.home_user_name,item.getNickName());

        // filled stars for the level, empty stars for the rest
        TextView starView = (TextView) helper.getView(R.id.home_user_star);
        // Default for any level outside 1 to 5, including 0: five grey outlined stars. Level 3,
        // for example, becomes three orange filled stars followed by two grey outlined ones.
        String starHtml = "<font color='#C3C3C3'>\u2606 \u2606 \u2606 \u2606 \u2606</font>";
        switch (item.getStarLevel()){
            case 1:
                starHtml = "<font color='#FFA631'>\u2605 </font><font color='#C3C3C3'>\u2606 \u2606 \u2606 \u2606</font>";
                break;
            case 2:
                starHtml = "<font color='#FFA631'>\u2605 \u2605 </font><font color='#C3C3C3'>\u2606 \u2606 \u2606</font>";
                break;
            case 3:
                starHtml = "<font color='#FFA631'>\u2605 \u2605 \u2605 </font><font color='#C3C3C3'>\u2606 \u2606</font>";
                break;
            case 4:
                starHtml = "<font color='#FFA631'>\u2605 \u2605 \u2605 \u2605 </font><font color='#C3C3C3'>\u2606</font>";
                break;
            case 5:
                starHtml = "<font color='#FFA631'>\u2605 \u2605 \u2605 \u2605 \u2605</font>";
                break;
        }
        // Html.fromHtml turns the font tags into coloured spans on the TextView.
        starView.setText(Html.fromHtml(starHtml));
        helper.setText(R.id.home_user_like_num,item.getAmazingNum()+"");

        // The fee is appended as it comes, with no rounding or formatting, unlike the price in the
        // product adapter.
        helper.setText(R.id.home_price,"$"+item.getTotalFee());

        // In this switch and the next two, a code with no case sets no text, so the label keeps
        // whatever the view showed before.
        switch (item.getBuyType()){
            case 1:
                helper.setText(R.id.tv_buy_type,"Confirm");
                break;
            case 2:
                helper.setText(R.id.tv_buy_type," Quick-B.");
                break;
        }
        switch (item.getDeliveryType()){
            case 1:
                helper.setText(R.id.tv_delivery_type,"Pick up");
                break;
            case 2:
                helper.setText(R.id.tv_delivery_type,"Ship");
                break;
            case 3:
                helper.setText(R.id.tv_delivery_type,"MAA");
                break;
        }
        // Source codes 0 and 2 both read as Created.
        switch (item.getSource()){
            case 0:
            case 2:
                helper.setText(R.id.tv_source,"Created");
                break;
            case 1:
                helper.setText(R.id.tv_source,"Platform");
                break;
        }


    }
}
