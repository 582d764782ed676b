/*
 * Each callback gets back the jump flag given with the request.
 */
package dalvetro.airbbag.lxm.publish.listener;

public interface UpdateDelDemandListener {

    void onUpdateOrAddDemandSuccess(String responese, boolean isJump);

    void onFailed(boolean isJump);

}
