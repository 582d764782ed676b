/*
 * Stand-in for the Baidu Map SDK gesture settings com.baidu.mapapi.map.UiSettings, written from
 * this app's calls.
 */
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean overlookingGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Only stored here; in the Baidu SDK these switch the map's gestures.
     */
    public void setOverlookingGesturesEnabled(boolean enabled) {
        this.overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
