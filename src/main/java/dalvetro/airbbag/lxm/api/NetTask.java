/*
 * Runs one request and reports its outcome to the given callback.
 */
package dalvetro.airbbag.lxm.api;

public interface NetTask {
    void execute(LoadTasksCallBack callBack);
}
