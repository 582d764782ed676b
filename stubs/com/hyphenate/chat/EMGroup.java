/*
 * Stand-in for the Hyphenate (Easemob) IM SDK group com.hyphenate.chat.EMGroup, written from this
 * app's calls. Groups come only from the server, so no instance is ever made here.
 */
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final boolean allMemberMuted;
    private final boolean memberAllowToInvite;

    EMGroup(String groupId, String groupName, String description, boolean allMemberMuted, boolean memberAllowToInvite) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.allMemberMuted = allMemberMuted;
        this.memberAllowToInvite = memberAllowToInvite;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    public boolean isMemberAllowToInvite() {
        return memberAllowToInvite;
    }
}
