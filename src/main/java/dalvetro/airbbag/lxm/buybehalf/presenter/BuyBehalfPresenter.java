/*
 * Sends the requests behind the buy-on-behalf order screens and hands each outcome to the
 * BuyBehalfListener held by BasePresenter. Most calls build a parameter map stamped with the
 * current user code from MyApplication and send it through ApiServer with a LoadTasksCallBack. The
 * detail and QR requests instead go through the HttpManger NetUrl service with a ResultObserver.
 * The order list is paged, and the page field is the only state kept between calls, so a refresh
 * must pass isDown true to start again from the first page.
 */
package dalvetro.airbbag.lxm.buybehalf.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyOnBehalfBean;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;
import dalvetro.airbbag.lxm.buybehalf.listener.BuyBehalfListener;
import dalvetro.airbbag.lxm.hcy.camera.QrModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class BuyBehalfPresenter extends BasePresenter<BuyBehalfListener> {
    /**
     * Next page number for the order list. It starts at 1, is reset to 1 by a refresh and advances
     * after each page is delivered.
     */
    private int page = 1;

    public BuyBehalfPresenter(BuyBehalfListener listener) {
        super(listener);
    }

    /**
     * Has no body; the detail request is made by the two-argument overload further down.
     */
    public void getDetails() {

    }

    /**
     * Requests one 20-item page of the user's buy-on-behalf orders. isDown is handed back
     * unchanged so the listener can tell a refresh from a load-more. Example: after two delivered
     * pages, page is 3; a call with isDown true sends pageNo 1 and leaves page at 2 once that page
     * arrives.
     */
    public void getBuyBehalf(String status, final boolean isDown) {
        if (isDown) page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        // An empty status leaves the key out of the request. A null status would throw at isEmpty.
        if (!status.isEmpty())
            map.put("status", status);
        map.put("pageNo", page+"");
        map.put("pageSize", "20");
        ApiServer.getInstance().url(UrlFactory.GET_BUY_BEHALF_ORDERS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                // Without a gson instance the listener still gets a callback, with a null bean,
                // and page is not advanced.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getBuyOrderSuccess(null, isDown);
                    }
                    return;
                }
                if (mListener != null) {
                    BuyOnBehalfBean bean = gson.fromJson(json,BuyOnBehalfBean.class);
                    mListener.getBuyOrderSuccess(bean, isDown);
                    // page advances only after a page was parsed and delivered, so a failed
                    // request asks for the same page number again next time.
                    page++;
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    // The list, receive, cancel, delete and detail requests all report failure
                    // through this same getBuyFailure, which carries neither code nor message.
                    mListener.getBuyFailure();
                }
            }
        });
    }

    /**
     * Sends a receive-product reminder for a demand with caller-supplied title and text. The keys
     * here are snake_case, unlike the camelCase keys of the other map requests in this class.
     */
    public void buyerReceive(String demadId, String title, String message) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id", demadId);
        map.put("title", title);
        map.put("content", message);
        ApiServer.getInstance().url(UrlFactory.ALERT_BUY_RECEIVE_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.buyerReceiveSuccess(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getBuyFailure();
                }
            }
        });
    }

    /**
     * The map holds Object values so the int type is sent without conversion to a string.
     */
    public void cancelBuy(String demadId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        map.put("demandId", demadId);
        map.put("type", type);
        ApiServer.getInstance().url(UrlFactory.CANCEL_DEMAND_ORDER).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null)
                    mListener.cancelBuySuccess(s);
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getBuyFailure();
                }
            }
        });
    }

    public void deleteBuy(String demandId, int type, String demandIntentionUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        map.put("demandId", demandId);
        map.put("type", type);
        // A missing intention user id is sent as the number 0 rather than left out.
        if (demandIntentionUserId == null)
            map.put("demandIntentionUserId", 0);
        else map.put("demandIntentionUserId", demandIntentionUserId);
        ApiServer.getInstance().url(UrlFactory.DEL_DEMAND).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String s) {
                if (mListener != null) {
                    mListener.deleteBuySuccess(s);
                }
            }

            @Override
            public void onFailed(int failCode, String failMessage) {
                if (mListener != null) {
                    mListener.getBuyFailure();
                }
            }
        });
    }

    /**
     * getBuyOrderDec takes demandId first, so the arguments go out in the reverse of this method's
     * parameter order.
     */
    public void getDetails(String id, String demandId) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getBuyOrderDec(demandId, id)
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String s) {
                        // The raw JSON string is parsed here with the inherited gson into a
                        // BuyerDetailsBean.
                        mListener.getDetailsSuccess(gson.fromJson(s, BuyerDetailsBean.class));
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMessage) {
                        mListener.getBuyFailure();
                    }
                });
    }

    /**
     * Asks the service for QR data for the given image. Success and failure both reach the
     * listener through getQrCode overloads, one taking a QrModel and one the error message.
     */
    public void getQrCode(String image) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getQrCode(image, null)
                .subscribeWith(new ResultObserver<QrModel>() {
                    @Override
                    protected void onResult(QrModel model) {
                        mListener.getQrCode(model);
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMessage) {
                        mListener.getQrCode(errorMessage);
                    }
                });
    }
}
