/*
 * Returns a review submission's raw server reply or its failure message.
 */
package dalvetro.airbbag.lxm.released.listener;

public interface ReviewListener {
    void reviewSuccess(String result);
    void reviewFailed(String result);
}
