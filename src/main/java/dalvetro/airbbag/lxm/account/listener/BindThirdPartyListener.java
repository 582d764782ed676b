/*
 * Callbacks through which BindThirdPartyPresenter delivers raw responses; bingFailure receives
 * every error.
 */
package dalvetro.airbbag.lxm.account.listener;

public interface BindThirdPartyListener {
    void identyCode(String s);
    void bindThirdSuccess(String s);
    void bingFailure(String s);
    void getCodeSuccess(String s);
    void changePhone(String s);
}
