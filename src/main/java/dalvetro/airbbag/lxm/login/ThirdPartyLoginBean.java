/*
 * Mutable holder of a profile from a third-party sign-in: a String id, a name, an icon string and
 * an int sex code. Setters assign without checks, so any field may still be null or 0 when read.
 */
package dalvetro.airbbag.lxm.login;

public class ThirdPartyLoginBean {
    private String userID;
    private String userName;
    private String userIcon;
    private int userSex;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
