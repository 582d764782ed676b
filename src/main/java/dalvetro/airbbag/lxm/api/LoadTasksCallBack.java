/*
 * Receives a request's outcome: the raw body, or an error code and message.
 */
package dalvetro.airbbag.lxm.api;

public interface LoadTasksCallBack {
    void onSuccess(String resp);
    void onFailed(int errorCode, String msg);
}
