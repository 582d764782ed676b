/*
 * Builds paged airport and travel-list requests, sends them through the shared ApiServer and
 * reports the results to an AirportListener. Each method resets its page counter to 1 when isDown
 * is true, sends pageNo with a fixed pageSize of 20, and after a parsed success advances the
 * counter, so the next call without isDown fetches the following page. getAirportList,
 * getTravelList and getTravelList2 share the page field, while getHotList has its own hotPage.
 * Failures from every request go to getAirportFailure and leave the counters unchanged.
 */
package dalvetro.airbbag.lxm.trip.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.AirportListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class AirportPresenter extends BasePresenter<AirportListener> {

    /**
     * Next page for getHotList; it is package-private and separate from page, so hot-list paging
     * does not move the other lists.
     */
    int hotPage = 1;


    public AirportPresenter(AirportListener listener) {
        super(listener);
    }

    /**
     * Loads a page of hot airports, filtered by name when the name is non-empty. For example,
     * isDown true sends pageNo 1; after a parsed success hotPage becomes 2, so a following call
     * with isDown false sends pageNo 2.
     */
    public void getHotList(String name, final boolean isDown) {
        if (isDown) {
            hotPage = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        params.put("pageNo", hotPage + "");
        params.put("pageSize", "20");

        ApiServer.getInstance()
                .url(UrlFactory.GET_HOT_AIRPORT_LIST)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // Without the inherited gson the listener still gets a callback, with a
                        // null bean, and hotPage does not advance.
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getHotAirportList(null, isDown);
                            }
                        } else {
                            if (mListener != null) {
                                AirportBean bean = gson.fromJson(json, AirportBean.class);
                                mListener.getHotAirportList(bean, isDown);
                                // Advanced only after the listener returns and only when a
                                // listener is present; if fromJson throws, the counter stays where
                                // it was.
                                hotPage++;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.getAirportFailure(msg);
                        }
                    }
                });
    }

    /**
     * Next page shared by getAirportList, getTravelList and getTravelList2; a refresh in any one
     * of them restarts paging for the others.
     */
    private int page = 1;


    /**
     * Searches airports, treating name as a city name when searchType is 0 and as an airport name
     * for any other value; an empty or null name sends no filter at all.
     */
    public void getAirportList(final int searchType, String name, final boolean isDown) {
        if (isDown) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            if(searchType==0){
                params.put("cityName", name);
            }else{
                params.put("name", name);
            }
        }
        params.put("pageNo", page + "");
        params.put("pageSize", "20");

        ApiServer.getInstance()
                .url(UrlFactory.GET_AIRPORT_LIST)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getAirportSuccess(null, isDown);
                            }
                        } else {
                            if (mListener != null) {
                                AirportBean bean = gson.fromJson(json, AirportBean.class);
                                mListener.getAirportSuccess(bean, isDown);
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.getAirportFailure(msg);
                        }
                    }
                });
    }

    /**
     * Requests a page of trips between two countries for a user; the three ids are put into the
     * parameters as given, with no empty or null check.
     */
    public void getTravelList(String userId, String fromCountryId, String toCountryId, final boolean isDown) {

        if (isDown) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("fromCountryId", fromCountryId);
        params.put("toCountryId", toCountryId);
        params.put("pageNo", page + "");
        params.put("pageSize", "20");


        ApiServer.getInstance()
                .url(UrlFactory.GET_TRAVEL_LIST)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getTravelListSuccess(null, isDown);
                            }

                        } else {
                            if (mListener != null) {
                                // Parsed into TravelListBean, whose code and message are passed
                                // along unexamined, so a non-success code in the body still
                                // arrives as a success callback.
                                TravelListBean data = gson.fromJson(json, TravelListBean.class);
                                mListener.getTravelListSuccess(data, isDown);
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            // Travel-list failures are reported through the same getAirportFailure
                            // callback as airport searches.
                            mListener.getAirportFailure(msg);
                        }
                    }
                });
    }

    /**
     * Sends the same GET_TRAVEL_LIST request as getTravelList, with the same parameters, page
     * handling and callbacks.
     */
    public void getTravelList2(String userId, String fromCountryId, String toCountryId, final boolean isDown) {

        if (isDown) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("fromCountryId", fromCountryId);
        params.put("toCountryId", toCountryId);
        params.put("pageNo", page + "");
        params.put("pageSize", "20");


        ApiServer.getInstance()
                .url(UrlFactory.GET_TRAVEL_LIST)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getTravelListSuccess(null, isDown);
                            }

                        } else {
                            if (mListener != null) {
                                TravelListBean data = gson.fromJson(json, TravelListBean.class);
                                mListener.getTravelListSuccess(data, isDown);
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.getAirportFailure(msg);
                        }
                    }
                });
    }


}
