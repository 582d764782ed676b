/*
 * Holds one banner page whose root view is itself the image; the constructor casts that view, so
 * passing any other view type throws ClassCastException.
 */
package dalvetro.airbbag.lxm.v2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 创建自定义 ViewHolder 新建一个控制器管理ViewHolder
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
