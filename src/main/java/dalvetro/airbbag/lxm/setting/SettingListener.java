/*
 * Callback carrying the raw JSON reply to a sign-out request.
 */
package dalvetro.airbbag.lxm.setting;

public interface SettingListener {

    void logout(String json);
}
