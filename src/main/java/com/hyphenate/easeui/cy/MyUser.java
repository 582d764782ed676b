/*
 * Holds one remembered chat partner as three strings. SendUserSp stores lists of these as JSON
 * through Gson, which uses the field names as keys.
 */
package com.hyphenate.easeui.cy;

/**
 * A chat partner remembered by SendUserSp: user id, nickname and avatar url.
 */
public class MyUser {
    private String userId;
    /**
     * The field name is the JSON key, so renaming it would make entries saved earlier lose their
     * nickname.
     */
    private String userNamme;
    private String avatar;

    public MyUser(String userId, String userNamme, String avatar) {
        this.userId = userId;
        this.userNamme = userNamme;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNamme() {
        return userNamme;
    }

    public String getAvatar() {
        return avatar;
    }
}
