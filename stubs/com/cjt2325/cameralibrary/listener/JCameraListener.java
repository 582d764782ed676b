/*
 * Stand-in for CJT camera (com.cjt2325.cameralibrary.listener.JCameraListener), written from this
 * app's calls: a photo was taken, or a video was recorded (its file and first frame).
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
