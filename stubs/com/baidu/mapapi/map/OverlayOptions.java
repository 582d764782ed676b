/*
 * Stand-in for the Baidu Map SDK overlay options base com.baidu.mapapi.map.OverlayOptions, written
 * from this app's calls.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    /** The overlay these options describe, as BaiduMap.addOverlay returns it. */
    abstract Overlay createOverlay();
}
