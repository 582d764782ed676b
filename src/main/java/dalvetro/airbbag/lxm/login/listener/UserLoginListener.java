/*
 * Callbacks for phone login, code requests, registration and third-party binding. Implementers
 * must supply every method except phoneCodeSuccess, which alone has a default empty body.
 */
package dalvetro.airbbag.lxm.login.listener;

/**
 * describe:账号登录注册
 */

public interface UserLoginListener {
    void loginPhoneSuccess(String result);

    default void phoneCodeSuccess(String validUuid) {}

    void getCodeSuccess(String result);

    void identyCode(String result);

    void isCheckPhone(String str);

    void bindThirdPhone(String str);

    void bindThirdPartSuccess(String str);

    void findByUnionId(String bean);
    void registerSuccess(String str);


    void getFailed(String str);
}
