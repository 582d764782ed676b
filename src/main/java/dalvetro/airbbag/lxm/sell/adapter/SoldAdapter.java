/*
 * Binds SoldBean.Data orders into item_sell_sold rows by showing the first image, the name and the
 * price. The numeric status then sets the status label and decides the text and visibility of the
 * tv_edit_price button, so one button serves several actions. tv_see_log is made visible on every
 * bind and hidden only for orders awaiting review. Clicks on four action views are forwarded to
 * the adapter's item child click listener, which has to read the same status to know what the
 * button currently means.
 */
package dalvetro.airbbag.lxm.sell.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class SoldAdapter extends BaseQuickAdapter<SoldBean.Data, BaseViewHolder> {
    public SoldAdapter(List<SoldBean.Data> data) {
        super(R.layout.item_sell_sold, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SoldBean.Data item) {
        // Only the first comma-separated URL is loaded; an empty split, such as from ",", skips
        // the load.
        if (item.getImage() != null) {
            String[] images = item.getImage().split(",");
            List<String> imgList = Arrays.asList(images);
            if (imgList.size() > 0) {
                GlideUtils.displayImage(imgList.get(0),
                        (ImageView) helper.itemView.findViewById(R.id.iv_cargo_pictures));
            }
        }

        helper.addOnClickListener(R.id.tv_sold_sel);
        helper.addOnClickListener(R.id.tv_edit_price);
        helper.addOnClickListener(R.id.tv_see_log);
        helper.addOnClickListener(R.id.tv_contact);

        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price, "$" + item.getPrice());

        TextView tv_edit_price = helper.itemView.findViewById(R.id.tv_edit_price);
        TextView tv_see_log = helper.getView(R.id.tv_see_log);

        tv_edit_price.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_see_log.setTransformationMethod(new AllCapTransformationMethod(false));
        // Reset to visible before the switch because cases 4 and 5 can hide it on a row that is
        // later reused.
        tv_see_log.setVisibility(View.VISIBLE);

        // Status mapping: 1 unpaid with the button hidden, 2 paid with deliver, 3 shipped with
        // logistics, 4 unrated with review and no log, 5 depending on the second valuation time, 9
        // cancelled; other codes leave the label and button as last bound.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_sold_type, mContext.getString(R.string.unpaid));
                // The button is hidden here but still gets the edit_price label.
                tv_edit_price.setVisibility(View.GONE);

                tv_edit_price.setText(mContext.getString(R.string.edit_price));
                break;
            case 2:
                helper.setText(R.id.tv_sold_type, mContext.getString(R.string.paid));
                tv_edit_price.setVisibility(View.VISIBLE);

                tv_edit_price.setText(mContext.getString(R.string.deliver));
                break;
            case 3:
                helper.setText(R.id.tv_sold_type, mContext.getString(R.string.shipped));
                tv_edit_price.setVisibility(View.VISIBLE);

                tv_edit_price.setText(mContext.getString(R.string.logistics));
                break;
            case 4:
                helper.setText(R.id.tv_sold_type, mContext.getString(R.string.unrated));
                tv_edit_price.setVisibility(View.VISIBLE);

                tv_edit_price.setText(mContext.getString(R.string.review));

                helper.itemView.findViewById(R.id.tv_see_log).setVisibility(View.GONE);

                break;
            case 5:
                // Status 5 without getValuationTime2 is shown like status 4 (unrated, review
                // button, no log); once that value is present the order is completed and the
                // button is hidden.
                if (item.getValuationTime2() == null) {
                    helper.setText(R.id.tv_sold_type, mContext.getString(R.string.unrated));
                    tv_edit_price.setVisibility(View.VISIBLE);

                    tv_edit_price.setText(mContext.getString(R.string.review));

                    helper.itemView.findViewById(R.id.tv_see_log).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_sold_type, mContext.getString(R.string.completed));
                    tv_edit_price.setVisibility(View.GONE);

                    helper.itemView.findViewById(R.id.tv_edit_price).setVisibility(View.GONE);
                }
                break;
            // Cancelled orders keep tv_see_log visible from the reset above.
            case 9:
                helper.setText(R.id.tv_sold_type, mContext.getString(R.string.order_cancel));
                tv_edit_price.setVisibility(View.GONE);
                break;
        }
    }
}
