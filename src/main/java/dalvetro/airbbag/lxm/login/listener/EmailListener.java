/*
 * Callbacks for email login, registration, code sending and failure.
 */
package dalvetro.airbbag.lxm.login.listener;

/**
 * 邮箱登录注册回调
 */

public interface EmailListener {
    void emailLogin(String str);

    void emailRegister(String str);

    void getEmailCode();

    void onFailure();

}
