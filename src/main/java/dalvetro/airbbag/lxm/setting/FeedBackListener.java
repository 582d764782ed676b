/*
 * Callbacks carrying a feedback post's raw JSON reply or failure message.
 */
package dalvetro.airbbag.lxm.setting;

public interface FeedBackListener {

    void feedBackSuccess(String json);

    void backFailure(String message);
}
