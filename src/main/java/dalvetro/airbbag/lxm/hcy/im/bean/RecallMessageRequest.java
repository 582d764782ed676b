/*
 * Body for recall, which names the message by server msgId, by fp, or by both.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

/** 消息操作请求 */
public class RecallMessageRequest {
    private Long msgId;

    private String fp;

    public RecallMessageRequest() {
    }

    /**
     * Sets only fp; msgId stays null until setMsgId is called.
     */
    public RecallMessageRequest(String fp) {
        this.fp = fp;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }
}
