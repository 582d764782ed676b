package dalvetro.airbbag.lxm.api;

/**
 * Runs the currently configured request and reports its result to the callback.
 */
public interface NetTask {
    void excite(LoadTasksCallBack callBack);
}
