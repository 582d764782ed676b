/*
 * Receives recommended products and recommended users for one demand, or failure text; each
 * arrives from its own request.
 */
package dalvetro.airbbag.lxm.generation.listener;

import dalvetro.airbbag.lxm.generation.bean.DemUserBean;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;

public interface DemRecoProdsListener {

    void getDemProdsSuccess(DemandSearchBean demRecoProdBean);

    void getDemUserSuccess(DemUserBean recommendedUserBean);

    void getDemFailure(String info);
}
