/*
 * Ties a GetDemandByIdListener to BasePresenter and declares only a constructor, so it sends no
 * requests of its own.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.generation.listener.GetDemandByIdListener;

public class GetDemandByIdPresenter extends BasePresenter<GetDemandByIdListener>{
    public GetDemandByIdPresenter(GetDemandByIdListener listener) {
        super(listener);
    }
}
