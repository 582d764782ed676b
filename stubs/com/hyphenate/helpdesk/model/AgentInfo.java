/*
 * Stand-in for the agent details of the Hyphenate Kefu (helpdesk) SDK, written from this app's
 * calls (the app reads nickname and avatar).
 */
package com.hyphenate.helpdesk.model;

public class AgentInfo {
    private final String nickname;
    private final String avatar;

    AgentInfo(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
