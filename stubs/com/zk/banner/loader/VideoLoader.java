/*
 * Stand-in for the zk Banner (com.zk.banner.loader.VideoLoader), written from this app's calls:
 * makes and fills the view of a video page.
 */
package com.zk.banner.loader;

import android.content.Context;
import android.view.View;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class VideoLoader {
    public abstract void displayView(Context context, Object path, View videoView, OnVideoStateListener listener);

    public abstract View createView(Context context);
}
