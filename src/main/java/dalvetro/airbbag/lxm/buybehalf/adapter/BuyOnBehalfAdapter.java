/*
 * Binds each buy-on-behalf order record to one row of the item_buy_on_behalf layout in a
 * BaseQuickAdapter list. For each record, convert fills in the first product image, the total fee,
 * the remark and the traveler fee. It then registers the row's buttons as child-click targets, so
 * taps reach whatever OnItemChildClickListener the host screen sets on the adapter. Last, a switch
 * on the record's status sets the state label and chooses which action buttons show. Rows are
 * recycled, so each status branch sets the visibility of the views it depends on instead of
 * relying on layout defaults.
 */
package dalvetro.airbbag.lxm.buybehalf.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyOnBehalfBean;
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * 帮人买 适配器
 */
public class BuyOnBehalfAdapter extends BaseQuickAdapter<BuyOnBehalfBean.Data, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and every row inflates item_buy_on_behalf.
     */
    public BuyOnBehalfAdapter(List<BuyOnBehalfBean.Data> list) {
        super(R.layout.item_buy_on_behalf, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyOnBehalfBean.Data item) {
        // product_image holds comma-separated image URLs and only the first is shown. For
        // "a.jpg,b.jpg" the row loads a.jpg; a value with no comma splits into one element and is
        // loaded whole.
        if (item.getProduct_image() != null) {
            List<String> productImgList = Arrays.asList(item.getProduct_image().split(","));
            if (productImgList.size() > 0){
                GlideUtils.displayImage(productImgList.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_buy_behalf));
            }
        }else{
            // A record with no image string loads a fixed fallback image, so a recycled row never
            // keeps the previous record's picture.
            GlideUtils.displayImage("http://203.0.113.10:15015/img/download?imgName=%2F2019%2F2019-11-05%2Fe53bc67f-2413-408b-83cc-0e135911c1fa.jpeg", (ImageView) helper.itemView.findViewById(R.id.iv_buy_behalf));
        }
        // Fees are doubles joined straight onto "$" with no formatting, so a total_fee of 31 shows
        // as "$31.0" and a traveler_fee of 2.2 as "$2.2".
        helper.setText(R.id.tv_buy_behalf_price,"$"+item.getTotal_fee());
        // The title comes from remark, not product_name.
        helper.setText(R.id.tv_product_name,item.getRemark());
        helper.setText(R.id.tv_buy_behalf_fee,"$"+item.getTraveler_fee());
        LinearLayout lr_buy_behalf = helper.itemView.findViewById(R.id.lr_buy_behalf);
        TextView tv_buy_behalf_log = helper.itemView.findViewById(R.id.tv_buy_behalf_log);
        TextView tv_buy_behalf_shpt = helper.itemView.findViewById(R.id.tv_buy_behalf_shpt);
        TextView tv_buy_behalf_review = helper.itemView.findViewById(R.id.tv_buy_behalf_review);
        tv_buy_behalf_log.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_buy_behalf_shpt.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_buy_behalf_review.setTransformationMethod(new AllCapTransformationMethod(false));
        // addOnClickListener only records these view ids. The host's child-click handler must tell
        // the buttons apart by id, and the same button id can mean different actions depending on
        // the text set below for the status.
        helper.addOnClickListener(R.id.tv_buy_behalf_log);
        helper.addOnClickListener(R.id.tv_buy_behalf_shpt);
        helper.addOnClickListener(R.id.tv_buy_behalf_review);
        TextView tv_buy_behalf_state = helper.itemView.findViewById(R.id.tv_buy_behalf_state);
        helper.addOnClickListener(R.id.tv_buy_behalf_contact);
        helper.addOnClickListener(R.id.iv_buy_behalf_select);
        // Statuses 1 to 8 each set the label; any other value changes nothing, and the row keeps
        // whatever the recycled view last showed.
        switch (item.getStatus()) {
            // Applied: the action bar is hidden and only the contact button is offered.
            case 1:
                tv_buy_behalf_state.setText(mContext.getString(R.string.applied));
                lr_buy_behalf.setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_buy_behalf_state.setText(mContext.getString(R.string.confirmed));
                lr_buy_behalf.setVisibility(View.VISIBLE);
                tv_buy_behalf_log.setVisibility(View.GONE);
                // The text of the shpt button becomes a hard-coded coupon-QR label, and the button
                // shows only when qr_code_status is exactly 1.
                if (item.getQr_code_status()==1){
                    tv_buy_behalf_shpt.setVisibility(View.VISIBLE);
                    tv_buy_behalf_shpt.setText("优惠二维码");
                }else {
                    tv_buy_behalf_shpt.setVisibility(View.GONE);
                }
                //买家已对该需求方确认收货
                tv_buy_behalf_review.setVisibility(View.VISIBLE);
                if (item.getConfirmStatus()==1){
                    tv_buy_behalf_review.setText(mContext.getString(R.string.submit_receipt));
                }else {
                    tv_buy_behalf_review.setText(mContext.getString(R.string.submit_receipt));
                }
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_buy_behalf_state.setText(mContext.getString(R.string.shipping));
                lr_buy_behalf.setVisibility(View.VISIBLE);
                tv_buy_behalf_log.setVisibility(View.GONE);
                tv_buy_behalf_shpt.setVisibility(View.GONE);
                tv_buy_behalf_review.setVisibility(View.VISIBLE);
                // While shipping, the review slot carries the relivery text, so a tap on that id
                // means a delivery action in this state.
                tv_buy_behalf_review.setText(mContext.getString(R.string.relivery));
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_buy_behalf_state.setText(mContext.getString(R.string.shipped));
                lr_buy_behalf.setVisibility(View.VISIBLE);
                tv_buy_behalf_log.setVisibility(View.GONE);
                tv_buy_behalf_shpt.setVisibility(View.VISIBLE);
                // Delivery types 1 and 3 hide the logistics button and every other type shows it.
                // The VISIBLE set just above is always overridden by this check.
                if (item.getDelivery_type()==1 || item.getDelivery_type()==3){
                    tv_buy_behalf_shpt.setVisibility(View.GONE);
                }else {
                    tv_buy_behalf_shpt.setVisibility(View.VISIBLE);
                    tv_buy_behalf_shpt.setText(mContext.getString(R.string.logistics));
                }
                tv_buy_behalf_review.setVisibility(View.VISIBLE);
                tv_buy_behalf_review.setText(mContext.getString(R.string.notify_shpt));
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_buy_behalf_state.setText(mContext.getString(R.string.unrated));
                lr_buy_behalf.setVisibility(View.VISIBLE);
                tv_buy_behalf_log.setVisibility(View.GONE);
                // Same delivery-type rule as status 4: types 1 and 3 get no logistics button.
                if (item.getDelivery_type()==1 || item.getDelivery_type()==3){
                    tv_buy_behalf_shpt.setVisibility(View.GONE);
                }else {
                    tv_buy_behalf_shpt.setVisibility(View.VISIBLE);
                    tv_buy_behalf_shpt.setText(mContext.getString(R.string.logistics));
                }
                tv_buy_behalf_review.setVisibility(View.VISIBLE);
                tv_buy_behalf_review.setText(mContext.getString(R.string.review));//评价
                // From status 5 on, the contact button is hidden.
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.GONE);
                break;
            case 6:
                tv_buy_behalf_state.setText(mContext.getString(R.string.completed));
                lr_buy_behalf.setVisibility(View.VISIBLE);
                tv_buy_behalf_log.setVisibility(View.GONE);
                tv_buy_behalf_shpt.setVisibility(View.GONE);
                // Once completed, only delivery type 2 still offers logistics, and it does so
                // through the review button slot, not the shpt button.
                if (item.getDelivery_type()==2){
                    tv_buy_behalf_review.setVisibility(View.VISIBLE);
                    tv_buy_behalf_review.setText(mContext.getString(R.string.logistics));
                }else {
                    tv_buy_behalf_review.setVisibility(View.GONE);
                }
                helper.itemView.findViewById(R.id.tv_buy_behalf_contact).setVisibility(View.GONE);
                break;
            // Cancelled and closed set only the label and hide the action bar.
            case 7:
                tv_buy_behalf_state.setText(mContext.getString(R.string.canceled));
                lr_buy_behalf.setVisibility(View.GONE);
                break;
            case 8:
                tv_buy_behalf_state.setText(mContext.getString(R.string.trading_closed));
                lr_buy_behalf.setVisibility(View.GONE);
                break;
        }

    }

}
