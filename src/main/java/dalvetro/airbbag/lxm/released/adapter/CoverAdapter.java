/*
 * Abstract helper for cover images. Subclasses supply onDisplayImage to load a T into a view,
 * while generateImageView builds a circular view with a light grey border of width 4.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.released.CircleImageView;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

//查看首面图的adpater
public abstract class CoverAdapter<T> {
    public abstract void onDisplayImage(Context context, ImageView imageView, T uri);
    /**
     * 设置首面图
     */
    public ImageView generateImageView(Context context) {
        CircleImageView imageView = new CircleImageView(context);
        imageView.setBorderColor(Color.parseColor("#dcdcdc"));
        imageView.setBorderWidth(4);
        return imageView;
    }
}
