/*
 * Stand-in for the zk Banner (com.zk.banner.loader.ImageLoader), written from this app's calls:
 * makes and fills the view of an image page.
 */
package com.zk.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class ImageLoader {
    public abstract void displayView(Context context, Object path, ImageView imageView, OnVideoStateListener listener);

    public abstract ImageView createView(Context context);
}
