/*
 * Sends the order requests for the list, detail and action screens, and reports each result to a
 * BringOrderListener. The list and detail calls parse the response into BringOrderBean or
 * BringDetailsBean with the inherited gson. Each action call passes the raw response string
 * straight to its matching listener method. Every failure goes to the single getFailed callback,
 * whatever its error code or message. The only state kept between calls is page, which
 * getBringList resets on a refresh and advances after each parsed page, so a refresh has to come
 * before any load-more.
 */
package dalvetro.airbbag.lxm.incidentally.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.incidentally.listener.BringOrderListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class BringOrderPresenter extends BasePresenter<BringOrderListener> {
    /**
     * Page number for the next getBringList call. It is 0 until a refresh sets it to 1, and only a
     * parsed reply that reaches a listener moves it forward.
     */
    private int page;
    public BringOrderPresenter(BringOrderListener mListener) {
        super(mListener);
    }
    String title;
    String content;


    /**
     * 获取带单列表
     * @param isDown
     */
    public void getBringList(final boolean isDown,int type) {
        // A refresh restarts at page 1. A load-more reuses the stored page, which the previous
        // successful reply has already advanced.
        if (isDown) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        // A type of 0 sends no status parameter. Any other value is sent as status.
        if (type!=0){
            params.put("status", type);
        }
        params.put("page", page);
        // Pages are requested 20 items at a time.
        params.put("limit", 20);

        ApiServer.getInstance().url(UrlFactory.GET_PASSING_BU_UID)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {

                // Without gson the listener is still called, with a null bean and the same isDown
                // flag, and the page counter is left as it was.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getBringListSuccess(null, isDown);
                    }
                } else {
                    if (mListener != null) {
                        BringOrderBean bringOrderBean = gson.fromJson(jsonStr, BringOrderBean.class);
                        mListener.getBringListSuccess(bringOrderBean, isDown);
                        // A refresh asks for page 1 and leaves page at 2. The next load-more asks
                        // for 2 and leaves 3. A failure or a null listener leaves the counter
                        // unchanged, so a retry asks for the same page again.
                        page++;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // The error code and message are dropped, so the listener only learns that some
                // request failed, not which one.
                if (mListener != null) {
                    mListener.getFailed();
                }
            }
        });

    }

    /**
     * 代购详情
     * @param passingId
     */
    public void getBringOrderDetail(int passingId) {
        Map<String, Object> params = new HashMap<>();
        // Only the order id is sent. Unlike the list call, no user id goes with it.
        params.put("passingId", passingId);

        ApiServer.getInstance().url(UrlFactory.GET_BRING_ORDER_DETAILS)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // As with the list, a null gson still produces a callback, with a null detail
                // bean.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getBringDetails(null);
                    }
                } else {
                    if (mListener != null) {
                        BringDetailsBean bringDetailsBean = gson.fromJson(jsonStr, BringDetailsBean.class);
                        mListener.getBringDetails(bringDetailsBean);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (mListener != null) {
                    mListener.getFailed();
                }
            }
        });

    }

    /**
     * 删除代购
     * @param type
     * @param id
     */
    public void delBringOrder(int type,int id) {
        Map<String, Object> params = new HashMap<>();
        // The current user goes under the key user_id here, together with the type and id of the
        // entry to remove.
        params.put("user_id", MyApplication.getUserCode());
        params.put("type", type);
        params.put("id", id);
        ApiServer.getInstance().url(UrlFactory.DELETE_PASSING)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The response is passed on unparsed, so the listener has to read the result from
                // the raw string.
                if (mListener != null) {
                    mListener.delBringOrder(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (mListener != null) {
                    mListener.getFailed();
                }
            }
        });

    }


    /**
     * 取消代购
     * @param type
     * @param id
     */
    public void  cancelBringOrder(int type,int id){
        Map<String, Object> params = new HashMap<>();
        // Sends the same type and id pair as delBringOrder, but names the user under userId.
        params.put("userId", MyApplication.getUserCode());
        params.put("type", type);
        params.put("id", id);
        ApiServer.getInstance().url(UrlFactory.CANCEL_BRING_ORDER)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                if(mListener!=null){
                    mListener.celBringOrder(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if(mListener!=null){
                    mListener.getFailed();
                }
            }
        });
    }


    /**
     * 确认代购
     * @param passingId
     * @param passingIntentionUserId
     */
    public void confirmPassing(int passingId,String passingIntentionUserId){
        Map<String, Object> params = new HashMap<>();
        params.put("passingId", passingId);
        // Confirms one intention user for the order. That user's id is sent as a string, and the
        // current user is not sent.
        params.put("passingIntentionUserId", passingIntentionUserId);
        ApiServer.getInstance().url(UrlFactory.CONFIRM_PASSING)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                if(mListener!=null){
                    mListener.confirmPass(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if(mListener!=null){
                    mListener.getFailed();
                }
            }
        });
    }

    /**
     * 确认收货
     * @param passingId
     * @param password
     * @param passingIntentionUserId
     */
    public void confirmReceive(int passingId,String password,String passingIntentionUserId){
        Map<String, Object> params = new HashMap<>();
        // The current user and the trading password are sent together with the order and intention
        // user ids.
        params.put("passingUserId", MyApplication.getUserCode());
        params.put("passingId", passingId);
        params.put("traderPassword", password);
        params.put("passingIntentionUserId",passingIntentionUserId);
        ApiServer.getInstance().url(UrlFactory.PASSING_CONFIRM_RECEIVE)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                if(mListener!=null){
                    mListener.confirmReceived(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if(mListener!=null){
                    mListener.getFailed();
                }
            }
        });
    }



    /**
     * 提醒送货
     * @param passId
     * @param buyId
     * @param phone
     */
    public void alertSendGoods(String passId,String buyId,String phone){
        // The values travel only as path segments, in the order passId, buyId, phone, followed by
        // a fixed 1. No parameter map is set for this request.
        ApiServer.getInstance().url(UrlFactory.ALERT_PASSING_SEND+
                "/"+passId+"/"+buyId+"/"+phone+"/"+1)
                .execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                if(mListener!=null){
                    mListener.alertSendGoods(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if(mListener!=null){
                    mListener.getFailed();
                }
            }
        });
    }

    /**
     * 支付费用
     * @param passingId
     * @param fee
     */
    public void passingFee(int passingId, double fee) {
        Map<String, Object> params = new HashMap<>();
        params.put("passingUserId", MyApplication.getUserCode());
        params.put("passingId", passingId);
        // The fee is sent as the given double, with the order id and the current user under
        // passingUserId.
        params.put("fee", fee);
        ApiServer.getInstance().url(UrlFactory.PASSING_PAY_FEE)
                .setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                if(mListener!=null){
                    mListener.passingFee(jsonStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if(mListener!=null){
                    mListener.getFailed();
                }
            }
        });
    }
}
