/*
 * Callbacks through which AirportPresenter reports airport searches, hot-airport pages and
 * travel-list pages, each success carrying isDown, plus one failure message.
 */
package dalvetro.airbbag.lxm.trip.listener;

import dalvetro.airbbag.lxm.trip.bean.AirportBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;

public interface AirportListener {

    void getHotAirportList(AirportBean airportBean, boolean isDown);

    /**
     * @param airportBean
     * @param isDown      是否是下拉刷新
     */
    void getAirportSuccess(AirportBean airportBean, boolean isDown);


    void getTravelListSuccess(TravelListBean data, boolean isDown);

    void getAirportFailure(String message);

}
