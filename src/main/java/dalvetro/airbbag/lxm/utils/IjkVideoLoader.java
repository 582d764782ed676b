/*
 * Shows videos inside a banner. createView builds a JzvdStd player with its fullscreen button,
 * progress bar and time labels hidden. displayView casts that view back, loads a cover frame into
 * its poster view and sets up playback with path as the source and an empty title. path must be a
 * String, and the view must come from createView.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.VideoLoader;

public class IjkVideoLoader extends VideoLoader {

  @Override
  public void displayView(Context context, Object path, View videoView, OnVideoStateListener onVideoStateListener) {
    // Any view other than a JzvdStd throws a ClassCastException here.
    JzvdStd jzvdStd = (JzvdStd) videoView;
    loadCover(jzvdStd.posterImageView, path, context);
    jzvdStd.setUp((String) path, "");


  }

  public static void loadCover(ImageView imageView, Object url, Context context) {

    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Glide.with(context)
        .setDefaultRequestOptions(
            new RequestOptions()
                .frame(1000000)
                .centerCrop()
        )
        .load(url)
        .into(imageView);

  }

  @Override
  public View createView(Context context) {
    JzvdStd jzvdStd = new JzvdStd(context);
    jzvdStd.fullscreenButton.setVisibility(View.GONE);
    jzvdStd.progressBar.setVisibility(View.GONE);
    jzvdStd.currentTimeTextView.setVisibility(View.GONE);
    jzvdStd.totalTimeTextView.setVisibility(View.GONE);
    return jzvdStd;
  }
}
