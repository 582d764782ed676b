/*
 * Mutable chat message with a getter and a setter for every field, so it can be filled from an
 * answer or built locally. All fields are boxed and stay null until set.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class ImMessage {
    private Long id;
    private String conversationKey;
    private Long fromUser;
    private Long toUser;
    /**
     * As ImConversationAdapter.preview reads it, 2 is a picture, 7 a video and 3 an order card.
     * Any other value is shown as text.
     */
    private Integer type;
    /**
     * For pictures, videos and order cards, this holds a URL or JSON rather than text to display.
     */
    private String content;
    private String fp;
    /**
     * The value 2 marks a recalled message.
     */
    private Integer status;
    private Integer offline;
    private Long readBy;
    private String readTime;
    /**
     * Server times read yyyy-MM-dd HH:mm:ss in GMT+8, the shape ImTimeUtil.nowGmt8 gives local
     * messages.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConversationKey() {
        return conversationKey;
    }

    public void setConversationKey(String conversationKey) {
        this.conversationKey = conversationKey;
    }

    public Long getFromUser() {
        return fromUser;
    }

    public void setFromUser(Long fromUser) {
        this.fromUser = fromUser;
    }

    public Long getToUser() {
        return toUser;
    }

    public void setToUser(Long toUser) {
        this.toUser = toUser;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOffline() {
        return offline;
    }

    public void setOffline(Integer offline) {
        this.offline = offline;
    }

    public Long getReadBy() {
        return readBy;
    }

    public void setReadBy(Long readBy) {
        this.readBy = readBy;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
