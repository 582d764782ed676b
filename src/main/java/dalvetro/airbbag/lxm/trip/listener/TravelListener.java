/*
 * Callbacks for TravelPresenter's save, delete and paged fetch requests; save and delete pass the
 * raw response text, not a parsed bean.
 */
package dalvetro.airbbag.lxm.trip.listener;

import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;

public interface TravelListener {
    void onAddOrUpdateTravel(String data);

    void onDelTravel(String data);

    void onGetTravel(TravelBean travelBean, boolean isDown);

    void onFailed(String message);

    void getTravelListSuccess(TravelListBean data, boolean isDown);

}
