/*
 * Passes contact reads through to the DemoDBManager of the signed-in user; the Context given to
 * the constructor is not kept.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Map;

/**
 * Reads the chat contacts kept by DemoDBManager.
 */
public class UserDao {

    public UserDao(Context context) {
    }

    /**
     * All saved contacts by user id; empty when none were saved.
     */
    public Map<String, EaseUser> getContactList() {
        return DemoDBManager.getInstance().getContactList();
    }
}
