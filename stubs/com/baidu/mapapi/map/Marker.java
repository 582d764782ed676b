/*
 * Stand-in for the Baidu Map SDK marker com.baidu.mapapi.map.Marker, written from this app's
 * calls. The map is not drawn here, so an animation is kept but never runs.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private Animation animation;

    Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
    }
}
