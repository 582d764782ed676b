/*
 * Body for markRead, pairing a conversation key with the id of the last message the reader has
 * seen.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class ReadReportRequest {
    private String conversationKey;
    /**
     * This is a boxed Long, so it stays null after the no-arg constructor until setLastReadMsgId
     * is called.
     */
    private Long   lastReadMsgId;

    public ReadReportRequest() {
    }

    public ReadReportRequest(String conversationKey, Long lastReadMsgId) {
        this.conversationKey = conversationKey;
        this.lastReadMsgId = lastReadMsgId;
    }

    public String getConversationKey() {
        return conversationKey;
    }

    public void setConversationKey(String conversationKey) {
        this.conversationKey = conversationKey;
    }

    public Long getLastReadMsgId() {
        return lastReadMsgId;
    }

    public void setLastReadMsgId(Long lastReadMsgId) {
        this.lastReadMsgId = lastReadMsgId;
    }
}
