/*
 * Stand-in for CJT camera (com.cjt2325.cameralibrary.listener.ErrorListener), written from this
 * app's calls: the camera could not be used, or recording had no microphone permission.
 */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
