/*
 * Receives give and agree results, with isClick telling user actions from state checks, or failure
 * text.
 */
package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;

public interface DemandGiveListener {
    void demandGive(CollectBean collectBean, boolean isClick);

    void demandAgree(CollectBean collectBean, boolean isClick);

    void onFailure(String error);
}
