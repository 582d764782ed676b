/*
 * Stand-in for the Baidu Map SDK marker animation com.baidu.mapapi.animation.ScaleAnimation,
 * written from this app's calls: a sequence of scale factors.
 */
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    private final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales.clone();
    }
}
