/*
 * Stand-in for the ShareSDK platform cn.sharesdk.framework.Platform, written from this app's calls.
 * Social sign-in and sharing need the platforms' apps and servers, which are not available here:
 * showUser and share report onError (on the main thread) and never succeed.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {
    /** Action of showUser (fetching the signed-in user's profile). */
    public static final int ACTION_USER_INFOR = 1;
    /** Action of share. */
    public static final int ACTION_SHARE = 2;

    /** Share types. */
    public static final int SHARE_WEBPAGE = 1;
    public static final int SHARE_IMAGE = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return 0;
    }

    /** Always false: no account is ever authorized here. */
    public boolean isAuthValid() {
        return false;
    }

    /**
     * Does nothing, since no account is stored here; ShareSDK clears the stored authorization.
     */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * Ignored here; in ShareSDK, true turns off sign-in through the platform's client app.
     */
    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        reportNotAvailable(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportNotAvailable(ACTION_SHARE);
    }

    private void reportNotAvailable(int action) {
        PlatformActionListener l = listener;
        if (l != null) {
            Throwable error = new UnsupportedOperationException(name + " is not available");
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, error));
        }
    }

    /** What to share; the setters only record the values. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private String quote;
        private Bitmap imageData;

        public ShareParams() {
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
