/*
 * Stand-in for the Baidu Map SDK view com.baidu.mapapi.map.MapView, written from this app's calls.
 * Map tiles come from the map service, which is not available here, so this is an empty
 * FrameLayout; its BaiduMap only keeps what the app sets on it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    /**
     * Empty, unlike Baidu's MapView, where these lifecycle calls resume, pause and free the map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
