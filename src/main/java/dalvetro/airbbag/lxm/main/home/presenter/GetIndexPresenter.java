/*
 * Issues the home screen's server requests and reports each result to the GetIndexListener passed
 * to the constructor. Every request except getIndexData goes through ApiServer with a
 * LoadTasksCallBack that receives the raw JSON string. getIndexData instead posts a request bean
 * through HttpManger and gets a parsed DemandSearchBean through ResultObserver. Many different
 * failures are sent to getIndexDataFailed, so the message alone does not say which request failed.
 */
package dalvetro.airbbag.lxm.main.home.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpDemandSearchBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.listener.GetIndexListener;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class GetIndexPresenter extends BasePresenter<GetIndexListener> {
    public GetIndexPresenter(GetIndexListener listener) {
        super(listener);
    }


    /**
     * 获取banner
     */
    public void getBanner(int type) {
        // The banner type becomes a path segment, so type 2 requests GET_BANNER + "/2". The same
        // type is passed back to getBanner, which lets the receiver tell which banner set arrived.
        ApiServer.getInstance()
                .url(UrlFactory.GET_BANNER + "/" + type)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        // If there is no gson parser, the listener gets a null bean together with
                        // the type.
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.getBanner(null, type);
                            }
                            return;
                        }
                        if (null != mListener) {
                            BannerBean bean = gson.fromJson(json_string, BannerBean.class);
                            mListener.getBanner(bean, type);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // Banner failures are reported through the shared getIndexDataFailed, not
                        // through a banner-specific callback.
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }

    /**
     * 获取首页数据
     */
    public void getIndexData() {
        // The query is fixed: newest first by ao.create_time descending, type "0", first page of
        // 10 items. Every value is passed as a string.
        UpDemandSearchBean searchBean = new UpDemandSearchBean();
        searchBean.setOrderByColumn("ao.create_time");
        searchBean.setType("0");
        searchBean.setIsAsc("desc");
        searchBean.setPageNum("1");
        searchBean.setPageSize("10");
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .getDemandSearch(searchBean)
                .subscribeWith(new ResultObserver<DemandSearchBean>() {
                    @Override
                    protected void onResult(DemandSearchBean demandSearchBean) {
                        // A null result produces no callback at all, so the receiver gets neither
                        // a success nor a failure call.
                        if (demandSearchBean != null) {
                            mListener.getIndexDataSuccess(demandSearchBean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, String msg) {
                        mListener.getIndexDataFailed(msg);
                    }
                });
    }

    /**
     * 获取banner详情
     */
    public void getBannerDetails(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The banner id is sent under the key id.
        map.put("id", id);
        ApiServer.getInstance()
                .url(UrlFactory.GET_BANNER_DETAILS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.getBannerDetailsSuccess(null);
                            }
                            return;
                        }
                        if (null != mListener) {
                            // The raw response string is forwarded without parsing. The gson check
                            // above only decides between null and the raw text.
                            mListener.getBannerDetailsSuccess(json_string);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getBannerDetailsFailed(errorMessage);
                    }
                });
    }

    /**
     * 获取首页当前选中城市ID
     */
    public void getTravelDestinationCityId() {
        HashMap<String, String> map = new HashMap<>();
        // The current user's code from MyApplication is sent as user_id, and the raw response goes
        // to getCityId.
        map.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance()
                .url(UrlFactory.GET_TRAVEL_STATUS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.getCityId(json_string);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }

    /**
     * 点赞
     */
    public void fabulousDemand(String id, boolean isFabulous) {
        HashMap<String, String> map = new HashMap<>();
        // Only user_id and demand_id are sent. isFabulous is not part of the request; it is handed
        // back with the response so the receiver gets the flag it started with.
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id", id);
        ApiServer.getInstance()
                .url(UrlFactory.PRAISE_DEMAND)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.fabulousSuccess(json_string, isFabulous);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 获取搜索关键字
     */
    public void getSearchKeywords(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        // type is sent as given alongside the user code, and the response is parsed into a
        // SearchHistoryBean.
        map.put("type", type);
        ApiServer.getInstance()
                .url(UrlFactory.GET_SEARCH_KEYWORDS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        // If there is no gson parser, the listener gets a null bean instead of
                        // parsed keywords.
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.onGetSearchKeywords(null);
                            }
                            return;
                        }
                        if (null != mListener) {
                            SearchHistoryBean bean = gson.fromJson(json_string, SearchHistoryBean.class);
                            mListener.onGetSearchKeywords(bean);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 是否登录
     */
    public void isLogin() {
        // No parameters are sent, and the raw response is handed to isLogin.
        ApiServer.getInstance()
                .url(UrlFactory.IS_LOGIN)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.isLogin(json_string);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }

    /**
     * 检查分销状态
     */
    public void checkDistribution() {
        ApiServer.getInstance()
                .url(UrlFactory.CHECK_DISTRIBUTION + "/" + MyApplication.getUserCode())
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.checkDistribution(json_string);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }

    /**
     * 根据位置获取国家ID
     */
    public void getCountryId(String location) {
        ApiServer.getInstance()
                .url(UrlFactory.GET_COUNTRY_ID_NAME + "/" + location)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.getCountryId(json_string);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }

    /**
     * 获取免税店数据
     */
    public void getMsShopData(int page) {
        ApiServer.getInstance()
                .url(UrlFactory.GET_MALLS_BY_PAGE+ "/" + page)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (null != mListener)
                            mListener.setMsShopData(json_string);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getIndexDataFailed(errorMessage);
                    }
                });
    }
}
