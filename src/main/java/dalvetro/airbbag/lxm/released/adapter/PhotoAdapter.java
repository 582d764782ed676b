/*
 * Binds PhotoBean URLs into photoadapter_item rows with a tap action. A URL ending in ".mp4" is
 * treated as video: it shows the play icon and a frame thumbnail, and a tap opens LocalVideoView2
 * with the URL under the "video" extra. Any other URL is loaded through GlideUtils and opens in
 * ImageZoom when tapped.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.camera.LocalVideoView2;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liji.imagezoom.util.ImageZoom;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.photoadapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PhotoBean item) {

        ImageView imageView = helper.getView(R.id.img);
        ImageView play = helper.getView(R.id.play);

        // The play icon's visibility is set in both branches because recycled rows keep the
        // previous item's state.
        if (item.getUrl().endsWith(".mp4")) {
            play.setVisibility(View.VISIBLE);
            // Glide's frame takes microseconds, so 1000 * 1000 takes the frame one second into the
            // video.
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop()).load(item.getUrl()).into(imageView);
        } else {
            GlideUtils.displayImage2(item.getUrl(), imageView);
            play.setVisibility(View.GONE);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // The extension check is repeated on the final item captured by the click, so a
                // tap always matches the row's own URL.
                if (item.getUrl().endsWith(".mp4")) {
                    Intent intent = new Intent(mContext, LocalVideoView2.class);
                    intent.putExtra("video",item.getUrl());
                    mContext.startActivity(intent);
                } else {
                    ImageZoom.show(mContext, item.getUrl());
                }

            }
        });

    }
}
