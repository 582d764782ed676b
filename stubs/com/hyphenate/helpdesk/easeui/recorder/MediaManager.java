/*
 * Stand-in for the Hyphenate Kefu (helpdesk) UI kit voice player
 * com.hyphenate.helpdesk.easeui.recorder.MediaManager, written from this app's calls. No voice
 * message is ever played here, so there is nothing to release.
 */
package com.hyphenate.helpdesk.easeui.recorder;

public class MediaManager {
    private MediaManager() {
    }

    public static void release() {
    }
}
