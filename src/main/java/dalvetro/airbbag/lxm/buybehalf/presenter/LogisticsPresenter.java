/*
 * Handles shipping data for buy-on-behalf demands, product orders and passing entries. It loads
 * the express list, submits tracking details for each of those three kinds and queries tracking
 * progress. Results go to a LogisticsListener. All three submit paths report through the same
 * submitLogistics callback, and every failure arrives through logisticFailure with a message.
 * Requests use either ApiServer with a parameter map or the HttpManger NetUrl service, and
 * getExpress picks between the two by its mode argument.
 */
package dalvetro.airbbag.lxm.buybehalf.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean2;
import dalvetro.airbbag.lxm.buybehalf.listener.LogisticsListener;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.publish.bean.ExpressInfoBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import com.google.gson.Gson;

import java.util.HashMap;

public class LogisticsPresenter extends BasePresenter<LogisticsListener> {

    public LogisticsPresenter(LogisticsListener listener) {
        super(listener);
    }

    /**
     * Loads the express list. No parameters are sent.
     */
    public void getLogisticsList() {
        ApiServer.getInstance().url(UrlFactory.GET_EXPRESS_LIST).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getLogisticsList(null);
                    }
                    return;
                }
                if (mListener != null) {
                    // Parses with a new Gson instance instead of the inherited gson that the check
                    // above tests.
                    LogisticsBean bean = new Gson().fromJson(json,LogisticsBean.class);
                    mListener.getLogisticsList(bean);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.logisticFailure(failMessage);
                }
            }
        });
    }

    /**
     * The values go into ExpressInfoBean in the order expressId, isInternational, demandId,
     * expressPhone. That differs from this method's parameter order, so check both if either
     * changes.
     */
    public void submitLogistics(String demandId, String expressId, String isInternational, String expressNo, String expressPhone) {
        // Posts an ExpressInfoBean object through the NetUrl service rather than a form map, and
        // reports the returned string through submitLogistics.
        HttpManger.getInstance().getApiService(NetUrl.class)
                .submitLog(new ExpressInfoBean(expressId,isInternational,demandId,expressPhone))
                .subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String s) {
                if (mListener != null) {
                    mListener.submitLogistics(s);
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMessage) {
                if (mListener != null) {
                    mListener.logisticFailure(errorMessage);
                }
            }
        });
    }

    /**
     * Submits tracking details for a product order, keyed by orderId and the current user code.
     */
    public void submitProductLogistics(String orderId, String expressId, String expressNo, String expressPhone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        map.put("orderId", orderId);
        map.put("expressId", expressId);
        map.put("expressNo", expressNo);
        map.put("expressPhone", expressPhone);
        String url = UrlFactory.ADD_EVALUATE;
        // This assignment decides the target: BaseUrl.LOCAL joined with the product
        // submitExpressInfo path, replacing the value set on the line above.
        url = BaseUrl.LOCAL+"api/product/submitExpressInfo";
        ApiServer.getInstance().url(url).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.submitLogistics(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.logisticFailure(failMessage);
                }
            }
        });
    }

    /**
     * Here the user code goes under intentUserId and the passed id under passingId, not the userId
     * and orderId keys used for product orders.
     */
    public void submitPassingLogistics(String id, String expressId, String expressNo, String expressPhone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("intentUserId", MyApplication.getUserCode());
        map.put("passingId", id);
        map.put("expressId", expressId);
        map.put("expressNo", expressNo);
        map.put("expressPhone", expressPhone);
        ApiServer.getInstance().url(UrlFactory.SUBMIT_PASSING_LOGITICS_V2URL).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.submitLogistics(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.logisticFailure(failMessage);
                }
            }
        });
    }

    /**
     * Mode 0 queries by order number, express number and status through ApiServer and answers with
     * getLogisticsInfo2 and a LogisticsInfoBean. Any other mode sends only orderSn through the
     * service and answers with getLogisticsInfo and a LogisticsInfoBean2. Example: getExpress(sn,
     * num, 2, 1) takes the service branch and never sends num or 2.
     */
    public void getExpress(String orderSn, String expressNum, int status, int mode) {
        if (mode == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderSn", orderSn);
            map.put("expressNum", expressNum);
            // status is sent under the key type, as an Integer, since the map holds Object values.
            map.put("type", status);
            ApiServer.getInstance().url(UrlFactory.GET_EXPRESS_INFO).setParams(map).execute(new LoadTasksCallBack() {
                @Override
                public void onSuccess(String json) {
                    if (gson == null) {
                        if (mListener != null) {
                            // In this branch a missing gson is reported through getLogisticsInfo
                            // with null, not getLogisticsInfo2, so a listener using mode 0 has to
                            // handle both callbacks.
                            mListener.getLogisticsInfo(null);
                        }
                        return;
                    }
                    if (mListener != null) {
                        LogisticsInfoBean bean = gson.fromJson(json, LogisticsInfoBean.class);
                        mListener.getLogisticsInfo2(bean);
                    }
                }

                @Override
                public void onFailed(int failCode, String failMessage) {
                    if (mListener != null) {
                        mListener.logisticFailure(failMessage);
                    }
                }
            });
        } else {
            HttpManger.getInstance().getApiService(NetUrl.class)
                    .getExpressInfo(orderSn)
                    .subscribeWith(new ResultObserver<String>() {
                        @Override
                        protected void onResult(String json) {
                            if (mListener != null) {
                                // The service branch maps the JSON string to LogisticsInfoBean2, a
                                // different bean type from the mode 0 branch.
                                LogisticsInfoBean2 bean = gson.fromJson(json, LogisticsInfoBean2.class);
                                mListener.getLogisticsInfo(bean);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMessage) {
                            if (mListener != null) {
                                mListener.logisticFailure(errorMessage);
                            }
                        }
                    });
        }
    }
}
