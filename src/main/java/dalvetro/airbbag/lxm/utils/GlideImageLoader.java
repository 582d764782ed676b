/*
 * Adapts the banner library's ImageLoader: each banner page is a plain ImageView, filled by
 * passing the page's entity to GlideUtils.displayImage2.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayView(Context context, Object entity, ImageView view, OnVideoStateListener listener) {
        GlideUtils.displayImage2(entity,view);
    }

    @Override
    public ImageView createView(Context context) {
        return new ImageView(context);
    }
}
