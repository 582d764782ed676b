/*
 * Receives the raw like reply plus a boolean handed back by the caller.
 */
package dalvetro.airbbag.lxm.user.listener;

public interface PraiseListener {

    void fabulousSuccess(String data, boolean isFabulous);

}
