/*
 * Callback pair that FollowPresenter calls: followStatus on a reply to either request, and
 * onFollowFailed on failure.
 */
package dalvetro.airbbag.lxm.user.listener;

public interface FollowListener {
    /**
     * followState is the reply's data value. toggled is true for a follow change and false for a
     * follow query.
     */
    void followStatus(int followState, String msg, boolean toggled);

    /**
     * Failure path. Only the message is delivered.
     */
    void onFollowFailed(String msg);

}
