package dalvetro.airbbag.lxm.login.listener;

/**
 * Success gets the server's answer; a failed request gets its message in getFailed.
 */
public interface GetPhoneCodeListener {
    void getPhoneCodeSuccess(String str);

    void getFailed(String str);
}
