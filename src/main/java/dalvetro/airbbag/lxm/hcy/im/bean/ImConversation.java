/*
 * Read-only conversation row, read by ImConversationAdapter. Every field is a boxed type, so a
 * value the answer leaves out stays null. The adapter gives each null a meaning: a null nickname
 * falls back to peerId, a null unread count hides the badge, a null online flag shows offline, a
 * null status counts as not recalled, and a null type shows the raw content.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class ImConversation {
    private String conversationKey;
    private Long peerId;
    private String peerNick;
    private String peerAvatar;
    private Integer lastMsgType;
    private String lastMsgContent;
    private String lastMsgTime;
    private Long lastMsgFromUser;
    private Integer lastMsgStatus;
    private Integer unreadCount;
    private Boolean peerOnline;

    public String getConversationKey() {
        return conversationKey;
    }

    public Long getPeerId() {
        return peerId;
    }

    public String getPeerNick() {
        return peerNick;
    }

    public String getPeerAvatar() {
        return peerAvatar;
    }

    public Integer getLastMsgType() {
        return lastMsgType;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public Long getLastMsgFromUser() {
        return lastMsgFromUser;
    }

    public Integer getLastMsgStatus() {
        return lastMsgStatus;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public Boolean getPeerOnline() {
        return peerOnline;
    }
}
