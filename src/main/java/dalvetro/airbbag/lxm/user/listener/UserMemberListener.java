/*
 * Receives member description text, a recharge reply, or a failure without details.
 */
package dalvetro.airbbag.lxm.user.listener;

public interface UserMemberListener {
    void getMemberDesc(String data);

    void rechargeSuccess(String data);

    void getFailure();
}
