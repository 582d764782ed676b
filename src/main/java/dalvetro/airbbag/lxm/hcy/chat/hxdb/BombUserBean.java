/*
 * A plain bean saved and queried by BmHelper; Bmob stores each field as a column of the same name,
 * which is why removeGroupId filters on "username".
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb;

import cn.bmob.v3.BmobObject;

/**
 * A Bmob row linking a group chat to its members. username holds the members' key (see
 * BmHelper.changeUserIds), so the group of a set of members is found by that key; password is
 * set to the same key. groupId is the Easemob group id.
 */
public class BombUserBean extends BmobObject {

    /**
     * Renaming this field changes the column that BmHelper.removeGroupId queries, so both must
     * change together.
     */
    private String username;
    private String password;
    private String groupId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
