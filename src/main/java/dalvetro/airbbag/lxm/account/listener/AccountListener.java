/*
 * Callbacks through which AccountPresenter delivers raw response strings, with failed taking
 * errors.
 */
package dalvetro.airbbag.lxm.account.listener;

public interface AccountListener {
    void setTraderPwd(String s);
    void getCodeSuccess(String s);
    void getBackPasswd(String s);
    void changePasswdSuccess(String s);
    void changeMobileSuccess(String s);
    void failed(String s);
}
