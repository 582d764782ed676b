/*
 * Binds PhotoBean URLs into photoadapter_item3 rows. A URL ending in ".mp4" shows the play icon
 * and a frame thumbnail, and a tap opens LocalVideoView2 with the URL under "video". Other URLs
 * load through GlideUtils, hide the play icon and open in ImageZoom when tapped.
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

public class PhotoAdapter3 extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public PhotoAdapter3() {
        super(R.layout.photoadapter_item3);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PhotoBean item) {

        ImageView imageView = helper.getView(R.id.img);
        ImageView play = helper.getView(R.id.play);

        if (item.getUrl().endsWith(".mp4")) {
            play.setVisibility(View.VISIBLE);
            // frame is given in microseconds, so 1000 * 1000 means the frame at one second.
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop()).load(item.getUrl()).into(imageView);
        } else {
            GlideUtils.displayImage2(item.getUrl(), imageView);
            // The play icon is hidden here because a recycled row may have shown it for a video.
            play.setVisibility(View.GONE);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                if (item.getUrl().endsWith(".mp4")) {
                    Intent intent = new Intent(mContext,LocalVideoView2.class);
                    intent.putExtra("video",item.getUrl());
                    mContext.startActivity(intent);
                } else {
                    ImageZoom.show(mContext, item.getUrl());
                }

            }
        });

    }
}
