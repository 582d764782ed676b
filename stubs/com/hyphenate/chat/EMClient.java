/*
 * Stand-in for the Hyphenate (Easemob) IM SDK client com.hyphenate.chat.EMClient, written from
 * this app's calls. The IM server cannot be reached here, so the client is never logged in.
 */
package com.hyphenate.chat;

public class EMClient {
    static final int ERROR_NOT_LOGGED_IN = -1;
    static final String ERROR_NOT_LOGGED_IN_MSG = "not logged in: the IM service is not available";

    private static final EMClient INSTANCE = new EMClient();

    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * Reports a failure on a fresh worker thread, never on the caller's: the app's error handlers
     * prepare a Looper on the thread they run on, which the main thread already has.
     */
    static void failLater(Runnable report) {
        Thread t = new Thread(report, "em-callback");
        t.setDaemon(true);
        t.start();
    }
}
