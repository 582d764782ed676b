/*
 * Shows each string as a receipt image in item_receipts, and a tap opens that same string in
 * ImageZoom.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liji.imagezoom.util.ImageZoom;

import java.util.List;

public class ReceiptsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReceiptsAdapter(List<String> data) {
        super(R.layout.item_receipts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.displayImage(item, (ImageView) helper.getView(R.id.iv_receipt));
        // Each bind replaces the listener, so a recycled view always zooms the item it now shows.
        helper.getView(R.id.iv_receipt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageZoom.show(mContext, item);
            }
        });
    }
}
