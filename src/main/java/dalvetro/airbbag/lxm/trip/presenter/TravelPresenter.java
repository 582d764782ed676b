/*
 * Saves, deletes and pages through the current user's trips on the server, tagging every request
 * with the user code from MyApplication and reporting to a TravelListener. Save and delete hand
 * the raw response text to the listener, while the trip list is parsed into a TravelBean with the
 * inherited gson. Only getTravel pages: its counter resets to 1 on isDown and advances after each
 * parsed success. Every failure goes to onFailed with the server message.
 */
package dalvetro.airbbag.lxm.trip.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.trip.listener.TravelListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class TravelPresenter extends BasePresenter<TravelListener> {
    /**
     * Next page for getTravel only; it starts at 1 and is not touched by save or delete.
     */
    private int page = 1;

    public TravelPresenter(TravelListener listener) {
        super(listener);
    }


    /**
     * Creates or updates one trip, keyed by id, with the trip details, the images and the from/to
     * place ids and names. The six place ids are normalised first: null, empty or the literal text
     * "null" become "0". For example, fromStateId "null" sends from_state_id "0", while
     * fromStateId "12" is sent as "12". The other values, including the four city names, are sent
     * as given.
     */
    public void addUpdateTravel(String id, String travelDate, String flightNo, String passportImage,
                                String boardingPassIamge, String fromCountryId, String fromStateId, String fromCityId
            , String toCountryId, String toStateId, String toCityId, String fromCity, String fromCityCn, String toCity, String toCityCn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("user_id", MyApplication.getUserCode());
        params.put("travel_date", travelDate);
        params.put("flight_no", flightNo);
        params.put("passport_image", passportImage);
        params.put("boarding_pass_image", boardingPassIamge);
        // The null test comes first so that equals is never called on null; TextUtils.isEmpty
        // would also return true for null.
        if (fromCountryId == null || TextUtils.isEmpty(fromCountryId) || fromCountryId.equals("null")) {
            params.put("from_country_id", "0");
        } else {
            params.put("from_country_id", fromCountryId);
        }
        if (fromStateId == null || TextUtils.isEmpty(fromStateId) || fromStateId.equals("null")) {
            params.put("from_state_id", "0");
        } else {
            params.put("from_state_id", fromStateId);
        }
        if (fromCityId == null || TextUtils.isEmpty(fromCityId) || fromCityId.equals("null")) {
            params.put("from_city_id", "0");
        } else {
            params.put("from_city_id", fromCityId);
        }

        if (toCountryId == null || TextUtils.isEmpty(toCountryId) || toCountryId.equals("null")) {
            params.put("to_country_id", "0");
        } else {
            params.put("to_country_id", toCountryId);
        }

        if (toStateId == null || TextUtils.isEmpty(toStateId) || toStateId.equals("null")) {
            params.put("to_state_id", "0");
        } else {
            params.put("to_state_id", toStateId);
        }
        if (toCityId == null || TextUtils.isEmpty(toCityId) || toCityId.equals("null")) {
            params.put("to_city_id", "0");
        } else {
            params.put("to_city_id", toCityId);
        }
        params.put("from_city", fromCity);
        params.put("from_city_cn", fromCityCn);
        params.put("to_city", toCity);
        params.put("to_city_cn", toCityCn);


        ApiServer.getInstance()
                .url(UrlFactory.ADD_OR_UPDATE_TRIP_V2URL)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (mListener != null) {
                            // The raw response text is forwarded unparsed, so the listener must
                            // read any result or id from it.
                            mListener.onAddOrUpdateTravel(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.onFailed(msg);
                        }
                    }
                });
    }


    /**
     * Deletes the trip with this id for the current user and forwards the raw response to
     * onDelTravel.
     */
    public void delTravel(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("user_id", MyApplication.getUserCode());

        ApiServer.getInstance()
                .url(UrlFactory.DEL_TRIP)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (mListener != null) {
                            mListener.onDelTravel(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.onFailed(msg);
                        }
                    }
                });
    }

    /**
     * Loads a page of the current user's trips, 20 per page. For example, isDown true sends
     * page_no 1; after a parsed success page becomes 2, and the next call with isDown false sends
     * page_no 2.
     */
    public void getTravel(final boolean isDown) {
        if (isDown) {
            page = 1;
        }
        // A raw HashMap, so page_no is stored as an Integer rather than a string, unlike the other
        // values here and the pageNo sent in AirportPresenter.
        HashMap params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("page_no", page);
        params.put("page_size", "20");

        ApiServer.getInstance()
                .url(UrlFactory.GET_TRIP)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // With no gson the listener gets a null TravelBean, and page stays where
                        // it is.
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.onGetTravel(null, isDown);
                            }
                        } else {
                            if (mListener != null) {
                                TravelBean travelBean = gson.fromJson(json, TravelBean.class);
                                mListener.onGetTravel(travelBean, isDown);
                                page++;
                            }
                        }
                    }


                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.onFailed(msg);
                        }
                    }
                });
    }

}
