/*
 * Receives CheckStatusPresenter's raw passport-status response text or its failure message.
 */
package dalvetro.airbbag.lxm.trip.listener;

public interface CheckStatusListener {
    void checkPassport(String url);

    void onFailed(String message);
}
