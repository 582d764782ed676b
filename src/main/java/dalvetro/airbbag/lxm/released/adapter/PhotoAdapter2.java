/*
 * Shows PhotoBean image URLs in photoadapter_item2 rows through GlideUtils, and a tap opens the
 * image in ImageZoom. Items without a URL are not bound.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liji.imagezoom.util.ImageZoom;

public class PhotoAdapter2 extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public PhotoAdapter2() {
        super(R.layout.photoadapter_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PhotoBean item) {
        // For a null or empty URL nothing on the row is set, not even the click listener.
        if (item.getUrl()!=null&&!TextUtils.isEmpty(item.getUrl())) {
            ImageView imageView = helper.getView(R.id.img);
            GlideUtils.displayImage2(item.getUrl(),imageView);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageZoom.show(mContext, item.getUrl());
                }
            });
        }
    }
}
