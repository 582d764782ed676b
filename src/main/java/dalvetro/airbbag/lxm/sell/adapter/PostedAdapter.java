/*
 * Binds each PostedBean.Data record into an item_sell_posted row: the first URL of the
 * comma-separated image field goes to the picture view, name, price and three counters become
 * labelled text, and the status picks the text of the tv_update button. Clicks on the four action
 * views are registered so the adapter's item child click listener, set by the caller, receives
 * them.
 */
package dalvetro.airbbag.lxm.sell.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class PostedAdapter extends BaseQuickAdapter<PostedBean.Data, BaseViewHolder> {
    public PostedAdapter(List<PostedBean.Data> data) {
        super(R.layout.item_sell_posted, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostedBean.Data item) {
        // With no image the picture is cleared, so a reused row does not keep the previous item's
        // picture.
        if (item.getImage() != null) {
            String[] images = item.getImage().split(",");
            List<String> imgList = Arrays.asList(images);
            // Splitting "," gives an empty array because Java drops trailing empty strings, so
            // this check guards get(0); for "a.jpg,b.jpg" only a.jpg is shown.
            if (imgList.size() > 0) {
                GlideUtils.displayImage(imgList.get(0),
                        (ImageView) helper.itemView.findViewById(R.id.iv_cargo_pictures));
            }
        } else {
            ((ImageView) helper.itemView.findViewById(R.id.iv_cargo_pictures)).setImageDrawable(null);
        }

        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price, "$" + item.getPrice());
        helper.setText(R.id.tv_comment, mContext.getString(R.string.ping) + item.getCommentNum());
        helper.setText(R.id.tv_view, mContext.getString(R.string.liu) + item.getPageviewNum());
        helper.setText(R.id.tv_num, mContext.getString(R.string.shu) + item.getStockNum());
        // Status 1 shows the_shelves and status 2 shows shelves; any other value leaves the text
        // as it was.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_update, R.string.the_shelves);
                break;
            case 2:
                helper.setText(R.id.tv_update, R.string.shelves);
                break;
        }

        // Only views registered here reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
    }
}
