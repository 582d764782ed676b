/*
 * Stand-in for the Hyphenate Kefu (helpdesk) UI kit provider com.hyphenate.helpdesk.easeui.UIProvider,
 * written from this app's calls. It holds the app's profile provider; with no helpdesk session
 * there are no message rows to apply it to.
 */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UIProvider {
    private static final UIProvider INSTANCE = new UIProvider();

    private UserProfileProvider userProfileProvider;

    private UIProvider() {
    }

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void setUserProfileProvider(UserProfileProvider provider) {
        this.userProfileProvider = provider;
    }

    /** Fills the avatar and nickname shown next to a chat message. */
    public interface UserProfileProvider {
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }
}
