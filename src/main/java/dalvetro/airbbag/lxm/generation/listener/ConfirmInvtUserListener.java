/*
 * Receives raw replies for confirming invitations and price reductions, plus failure text.
 */
package dalvetro.airbbag.lxm.generation.listener;

public interface ConfirmInvtUserListener {
    void InvtUserSuccess(String info);
    void invtUserFailure(String info);
    void priceHighToLow(String priceHighToLowBean);
}
