/*
 * Sends the buyer's order requests through ApiServer and reports each outcome to the
 * PurchaseListener held by BasePresenter as mListener. The list call pages through results with
 * the page field, which a refresh resets to 1 and each delivered successful page advances. The
 * detail call parses the response with the shared gson into PurchaseDetailsBean, while the cancel,
 * delete, reminder and confirm-receipt calls pass the raw response string on. Callbacks that
 * deliver a result check mListener for null first, so a detached listener just drops it.
 */
package dalvetro.airbbag.lxm.bought.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.bought.bean.PurchaseBean;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean;
import dalvetro.airbbag.lxm.bought.listener.PurchaseListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.util.Log;

import java.util.HashMap;

public class PurchasePresenter extends BasePresenter<PurchaseListener> {

    /**
     * Next page to request; starts at 1 and is only changed by getPurchaseList.
     */
    private int page = 1;

    public PurchasePresenter(PurchaseListener listener) {
        super(listener);
    }

    /**
     * status must be non-null, since isEmpty is called on it; isDown true starts over from the
     * first page, false loads the next one. Example: a refresh sends pageNo 1 and, once delivered,
     * page becomes 2, so the following load with isDown false sends pageNo 2.
     */
    public void getPurchaseList(String status, final boolean isDown) {
        if (isDown)
            page = 1;

        HashMap map = new HashMap();
        map.put("buyerId", MyApplication.getUserCode());
        // An empty status or "0" sends no status key, so the server gets no status filter.
        if (!status.isEmpty() && !status.equals("0"))
            map.put("status", status);
        map.put("pageNo", page + "");
        // Fixed page size of 20, sent as text like pageNo.
        map.put("pageSize", "20");

        ApiServer.getInstance().url(UrlFactory.GET_BUYER_PRODUCT_LIST)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Without gson the listener still hears back, with a null bean, and page
                        // is not advanced.
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getPurchaseListSuccess(null, isDown);
                            }
                            return;
                        }
                        // page advances only after a listener received the parsed bean; with no
                        // listener the page is neither delivered nor counted.
                        if (mListener != null) {
                            Log.e("request", response);
                            //解析json数据
                            PurchaseBean bean = gson.fromJson(response, PurchaseBean.class);
                            mListener.getPurchaseListSuccess(bean, isDown);
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null) {
                            mListener.purchaseFailure(message);
                        }
                    }
                });
    }

    /**
     * 取消产品订单
     */
    public void cancelOrder(int orderId) {
        // Order id and a fixed trailing 1 go into the URL path instead of parameters.
        ApiServer.getInstance().url(UrlFactory.CANCEL_PRODUCT_ORDER + "/" + orderId + "/1")
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        if (mListener != null)
                            mListener.cancelProductOrder(string);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null) {
                            mListener.purchaseFailure(message);
                        }
                    }
                });
    }

    /**
     * 删除产品订单
     */
    public void deleteProduct(int productId) {
        // Same path shape as cancelOrder, built from the product id passed in.
        ApiServer.getInstance().url(UrlFactory.DELETE_PRODUCT_ORDER + "/" + productId + "/1")
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        if (mListener != null)
                            mListener.deleteProductOrder(string);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null) {
                            mListener.purchaseFailure(message);
                        }
                    }
                });
    }

    /**
     * 获取采购详情信息
     */
    public void getDetails(String orderId) {
        // The detail endpoint takes the id under the order_id key.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);

        ApiServer.getInstance().url(UrlFactory.GET_PRODUCT_ORDER_DETAILS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        if (gson == null) {
                            if (mListener != null) {
                                mListener.getPurchaseDetails(null);
                            }
                            return;
                        }
                        // Parsed whole into PurchaseDetailsBean; the listener gets that bean,
                        // whose data is null if the response had none.
                        if (mListener != null) {
                            //解析json数据
                            PurchaseDetailsBean bean = gson.fromJson(response, PurchaseDetailsBean.class);
                            mListener.getPurchaseDetails(bean);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * 提醒发货
     */
    public void alertDelivery(String orderId) {
        // The order id and a fixed reminder text, repeated as two path segments, are appended to
        // the URL; the text is not encoded here.
        ApiServer.getInstance().url(UrlFactory.ALERT_HELP_BUYER_SEND_PRODUCT + "/" + orderId +
                "/有买家提醒您发货/有买家提醒您发货")
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        if (mListener != null)
                            mListener.alertSendProduct(string);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null) {
                            mListener.purchaseFailure(message);
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceive(String passingUserId, String passingId,
                               String traderPassword,
                               int passingIntentionUserId) {
        // Raw map so the int passingIntentionUserId can sit beside the String values; the trade
        // password is sent in these parameters as given.
        HashMap map = new HashMap();
        map.put("passingUserId", passingUserId);
        map.put("passingId", passingId);
        map.put("traderPassword", traderPassword);
        map.put("passingIntentionUserId", passingIntentionUserId);

        ApiServer.getInstance().url(UrlFactory.PASSING_CONFIRM_RECEIVE)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        if (mListener != null)
                            mListener.confrimReceive(string);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null) {
                            mListener.purchaseFailure(message);
                        }
                    }
                });
    }

}
