/*
 * Links a group chat's member set to its Easemob group through Bmob records: changeUserIds turns
 * the member ids into a key, saveGroupId stores a record under that key, removeGroupId deletes the
 * records of a key, and changeGroupAdmin hands the group to the admin account. The Bmob calls
 * return at once and report through callbacks that only log failures, so callers never learn
 * whether a save or delete worked. changeGroupAdmin instead blocks and throws.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb;

import dalvetro.airbbag.lxm.hcy.chat.HxHelper;
import dalvetro.airbbag.lxm.hcy.util.Logger;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * Keeps the group-chat records in Bmob (see BombUserBean) and hands new groups to the admin
 * account.
 */
public class BmHelper {

    private static BmHelper instance;

    /**
     * Synchronized so two threads asking at once still get the same instance; the helper keeps no
     * fields of its own.
     */
    public static synchronized BmHelper getInstance() {
        if (instance == null) {
            instance = new BmHelper();
        }
        return instance;
    }

    /**
     * The members' key: the sum of the user ids, as text. The order of the ids does not matter,
     * so the same members always give the same key. For example, "12", "40" and "36" give "88".
     * Every id must be a number, or parseInt throws NumberFormatException.
     */
    public String changeUserIds(String[] userIds) {
        // An empty array returns "0".
        int sum = 0;
        for (String userId : userIds) {
            // trim lets ids like " 12 " parse; anything else that is not a number throws before
            // any key is made.
            sum += Integer.parseInt(userId.trim());
        }
        return String.valueOf(sum);
    }

    /**
     * Saves the record of a new group. A failure is only logged.
     */
    public void saveGroupId(BombUserBean bean) {
        // save runs in the background and returns at once; the objectId the server assigns is not
        // kept.
        bean.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e != null) {
                    Logger.d("BmHelper saveGroupId failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Deletes every record whose members' key is groupKeys, after the group was dissolved.
     * Failures are only logged.
     */
    public void removeGroupId(String groupKeys) {
        BmobQuery<BombUserBean> query = new BmobQuery<>();
        // username is the column holding the members' key, so this finds every record of that
        // member set, duplicates included.
        query.addWhereEqualTo("username", groupKeys);
        query.findObjects(new FindListener<BombUserBean>() {
            @Override
            public void done(List<BombUserBean> list, BmobException e) {
                if (e != null || list == null) {
                    Logger.d("BmHelper removeGroupId query failed: " + (e == null ? "no result" : e.getMessage()));
                    return;
                }
                for (BombUserBean bean : list) {
                    // Each record is deleted by its own request, so one failed delete does not
                    // stop the others.
                    bean.delete(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            if (e != null) {
                                Logger.d("BmHelper removeGroupId delete failed: " + e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Makes the admin account (HxHelper.ADMIN_IM_ID) the owner of the new group, so it can manage
     * and dissolve it. Blocks while the server answers, so call it off the main thread, as the
     * SDK callbacks do.
     */
    public void changeGroupAdmin(String groupId) throws HyphenateException {
        EMClient.getInstance().groupManager().changeOwner(groupId, HxHelper.ADMIN_IM_ID);
    }
}
