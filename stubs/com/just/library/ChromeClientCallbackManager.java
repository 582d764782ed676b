/*
 * Stand-in for old AgentWeb (com.just.library.ChromeClientCallbackManager), written from this app's
 * calls: holds the callback type for page titles.
 */
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
