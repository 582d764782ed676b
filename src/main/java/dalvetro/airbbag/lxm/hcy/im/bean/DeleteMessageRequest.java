/*
 * Mutable JSON body shared by clearConversation and deleteMessage in ApiImService. It holds a
 * conversation key plus an optional msgId and fp.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class DeleteMessageRequest {
    private String conversationKey;
    private Long   msgId;
    private String fp;

    public DeleteMessageRequest() {
    }

    /**
     * Sets only the key and leaves msgId and fp null.
     */
    public DeleteMessageRequest(String conversationKey) {
        this.conversationKey = conversationKey;
    }

    public DeleteMessageRequest(String conversationKey, Long msgId, String fp) {
        this.conversationKey = conversationKey;
        this.msgId = msgId;
        this.fp = fp;
    }

    public String getConversationKey() {
        return conversationKey;
    }

    public void setConversationKey(String conversationKey) {
        this.conversationKey = conversationKey;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }
}
