/*
 * Stand-in for CJT camera (com.cjt2325.cameralibrary.listener.ClickListener), written from this
 * app's calls: a tap on one of JCameraView's side buttons.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
