/*
 * Mutable JSON body for createConversation, holding only the peer's id; the no-arg constructor
 * leaves peerId null until it is set.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

/** 会话相关请求体 */
public class CreateConversationRequest {
    private Long peerId;

    public CreateConversationRequest() {
    }

    public CreateConversationRequest(Long peerId) {
        this.peerId = peerId;
    }

    public Long getPeerId() {
        return peerId;
    }

    public void setPeerId(Long peerId) {
        this.peerId = peerId;
    }
}
