/*
 * Callbacks for fetched authentication data, a submission's raw response, and failure messages.
 */
package dalvetro.airbbag.lxm.passportcredit;

public interface AuthentictionListener {
    void onGetAuthSuccess(AuthentictionBean bean);
    void onAuthSuccess(String res);
    void onAuthFailed(String msg);
}
