/*
 * Receives the raw server reply after CancelDelDemandPresenter cancels or deletes a demand.
 */
package dalvetro.airbbag.lxm.released.listener;

public interface CancelDelDemandListener {
    void delDemand(String result);
    void cancelDemand(String result);
}
