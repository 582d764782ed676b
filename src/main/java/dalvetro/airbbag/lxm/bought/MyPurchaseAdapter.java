/*
 * Binds each purchase order to an item_my_purchase row: the first image, the price, the product
 * name, and a status label with up to two action buttons, tv_confirm and tv_edit. Button
 * visibility and text depend on status and is_activity. The buttons, the menu icon and the contact
 * view are registered as child clicks that MyPurchaseActivity handles by view id and status, so
 * the labels here must stay in step with that activity's switch.
 */
package dalvetro.airbbag.lxm.bought;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.bought.bean.PurchaseBean;
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class MyPurchaseAdapter extends BaseQuickAdapter<PurchaseBean.Data, BaseViewHolder> {

    public MyPurchaseAdapter(List<PurchaseBean.Data> data) {
        super(R.layout.item_my_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseBean.Data item) {
        if(item.getImage()!=null){
            // The image field holds comma-separated entries and only the first one is displayed,
            // e.g. "a.jpg,b.jpg" shows a.jpg.
            List<String> list = Arrays.asList(item.getImage().split(","));
            if(list.size()>0){
                GlideUtils.displayImage(list.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_purchase_pictures));
            }
        }
        // The price is shown as "$" followed by the raw value, without any number formatting.
        helper.setText(R.id.tv_purchase_price, "$" + item.getTotal_money());
        helper.setText(R.id.tv_purchase_name, item.getProduct_name());
        TextView tv_confirm = helper.itemView.findViewById(R.id.tv_confirm);
        TextView tv_edit = helper.itemView.findViewById(R.id.tv_edit);

        // Set again on every bind because row views are recycled between orders.
        tv_edit.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_confirm.setTransformationMethod(new AllCapTransformationMethod(false));

        // Registering these ids makes clicks on them reach onItemChildClick in the activity with
        // the clicked view.
        helper.addOnClickListener(R.id.tv_confirm);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.iv_purchase_sel);
        TextView tv_purchase_type = helper.itemView.findViewById(R.id.tv_purchase_type);
        helper.addOnClickListener(R.id.tv_purchase_contact);

        // Status mapping: 1 is unpaid with a pay button; 2 is unshipped with a reminder button; 3
        // is shipped with a confirm button and a logistics button; 4 awaits review; 5 is
        // completed; 9 is canceled with no buttons. Any other status leaves the recycled views as
        // they were.
        switch (item.getStatus()) {
            case 1:
                tv_purchase_type.setText(mContext.getString(R.string.unpaid));
                tv_confirm.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setText(mContext.getString(R.string.pay_now));
                break;
            case 2:
                tv_purchase_type.setText(mContext.getString(R.string.unshipped));
                tv_confirm.setVisibility(View.GONE);
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setText(mContext.getString(R.string.notify_delivery));
                break;
            case 3:
                tv_purchase_type.setText(mContext.getString(R.string.shipped));
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText(mContext.getString(R.string.confirm_shpt));
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setText(mContext.getString(R.string.logistics));
                break;
            case 4:
                //已完成
                if(item.getIs_activity()!=null){
                    if(item.getIs_activity().equals("1")){
                        tv_purchase_type.setText(mContext.getString(R.string.completed));
                        tv_confirm.setVisibility(View.GONE);
                        tv_edit.setVisibility(View.VISIBLE);
                        tv_edit.setText("查看物流");
                    }
                }else {
                    tv_purchase_type.setText(mContext.getString(R.string.unrated));
                    tv_confirm.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_edit.setText(mContext.getString(R.string.review));
                }

                break;
            case 5:
                if(item.getIs_activity()!=null){
                    if(item.getIs_activity().equals("1")){
                        tv_purchase_type.setText(mContext.getString(R.string.completed));
                        tv_confirm.setVisibility(View.GONE);
                        tv_edit.setVisibility(View.VISIBLE);
                        tv_edit.setText("查看物流");
                    }
                }else {
                    tv_purchase_type.setText(mContext.getString(R.string.completed));
                    tv_confirm.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.GONE);
                }

                break;
            case 9:
                tv_purchase_type.setText(mContext.getString(R.string.canceled));
                tv_confirm.setVisibility(View.GONE);
                tv_edit.setVisibility(View.GONE);
               break;
            default:
                break;
        }
    }

}
