package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.hcy.Bean.ShouCang;

public interface DemandGiveListener {
    /**
     * isClick is true after a give or agree action, false after a status check.
     */
    void demandGive(ShouCang collectBean, boolean isClick);

    void demandAgree(ShouCang collectBean, boolean isClick);

    void onFailure(String error);
}
