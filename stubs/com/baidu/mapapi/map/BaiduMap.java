/*
 * Stand-in for the Baidu Map SDK controller com.baidu.mapapi.map.BaiduMap, written from this app's
 * calls. Nothing is drawn (there is no map service here): overlays and the map status are only
 * kept, and no marker can be tapped.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private float maxZoomLevel = 21f;
    private float minZoomLevel = 4f;
    private MapStatus mapStatus;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        this.maxZoomLevel = max;
        this.minZoomLevel = min;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        this.mapStatus = update.status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
