/*
 * Sends the seller's network requests and routes each reply to the SellOutListener it was built
 * with. The two list calls each keep their own page counter. A call with isDown true resets its
 * counter to 1, and each successful parse hands the bean to the listener and advances the counter,
 * so a later call with isDown false fetches the following page. The other calls post a user code
 * or id, or build a path URL, then forward the raw JSON or the failure message. polishProduct
 * forwards nothing, and getDetails forwards only replies.
 */
package dalvetro.airbbag.lxm.sell.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean2;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;
import dalvetro.airbbag.lxm.sell.listener.SellOutListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.util.Log;

import java.util.HashMap;

public class SellOutPresenter extends BasePresenter<SellOutListener> {

    /**
     * Next page_no for the posted list. It is 0 until a call with isDown true sets it to 1, and it
     * rises by one only after a parsed reply reaches a listener.
     */
    int postPage;
    /**
     * Page counter for the sold list, kept apart so that paging one list never shifts the other.
     */
    int soldPage;

    public SellOutPresenter(SellOutListener l) {
        super(l);
    }

    /**
     * isDown true reloads from the first page. Example: getPosted(true) requests page_no 1 and, on
     * success, leaves postPage at 2, so the next getPosted(false) requests page 2.
     */
    public void getPosted(final boolean isDown) {
        if (isDown) postPage = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("type", "0");      //已发布
        params.put("page_no", postPage);
        params.put("page_size", "20");
        ApiServer.getInstance().url(UrlFactory.GET_SELLER_OUT_PRODUCT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                // When the inherited gson is null, the listener is still called, with a null bean,
                // and the page counter stays where it was.
                if (gson != null) {
                    if (mListener != null) {
                        PostedBean postedBean = gson.fromJson(json, PostedBean.class);
                        mListener.getPostedProduct(postedBean, isDown);
                        // The counter is advanced only here, so a failed request or a null
                        // listener leaves it unchanged and the same page is requested again next
                        // time.
                        postPage++;
                    }
                } else {
                    if (mListener != null) mListener.getPostedProduct(null, isDown);
                }
            }
        });
    }

    /**
     * status is passed through as given; paging works as in getPosted but uses soldPage.
     */
    public void getSold(String status, final boolean isDown) {
        if (isDown) soldPage = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("status", status);
        params.put("type", "1"); //已出售
        params.put("page_no", soldPage);
        params.put("page_size", "20");
        ApiServer.getInstance().url(UrlFactory.GET_SOLD_PRODUCT_STATUS).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                Log.e("debug", "====" + json);
                if (gson != null) {

                    if (mListener != null) {
                        SoldBean soldBean = gson.fromJson(json, SoldBean.class);
                        mListener.getSoldProduct(soldBean, isDown);
                        soldPage++;
                    }
                } else {
                    if (mListener != null) mListener.getSoldProduct(null, isDown);
                }

            }
        });
    }


    /**
     * Sends the user code and product id; both callbacks are empty, so the listener hears nothing
     * either way.
     */
    public void polishProduct(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("id", id);
        ApiServer.getInstance().url(UrlFactory.POLISH_PRODUCT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onSuccess(String json) {
            }
        });
    }

    /**
     * Looks up one order by order_id. Only a reply reaches the listener, as a null bean when gson
     * is missing; a failure is dropped.
     */
    public void getDetails(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", id);
        ApiServer.getInstance().url(UrlFactory.GET_PRODUCT_ORDER_DETAILS).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onSuccess(String json) {
                if (gson == null) {
                    if (mListener != null) mListener.getDetailsSuccess(null);
                    return;
                }
                if (mListener != null) {
                    PurchaseDetailsBean2 detailsBeanS = gson.fromJson(json, PurchaseDetailsBean2.class);
                    mListener.getDetailsSuccess(detailsBeanS);
                }

            }
        });
    }

    public void cancelOrder(String id) {
        // The id becomes a path segment followed by a fixed 2 segment, and no body parameters are
        // sent.
        ApiServer.getInstance().url(UrlFactory.CANCEL_PRODUCT_ORDER + "/" + id + "/2").execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                if (mListener != null) mListener.cancelOrder(json);
            }
        });
    }

    /**
     * Built the same way as cancelOrder, but the reply goes to the listener's deleteProduct
     * callback.
     */
    public void delProductOrder(String id) {
        ApiServer.getInstance().url(UrlFactory.DELETE_PRODUCT_ORDER + "/" + id + "/2").execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                if (mListener != null) mListener.deleteProduct(json);
            }
        });
    }


    /**
     * Sends the numeric id as a parameter and hands the reply to the listener's deleteOrder
     * callback.
     */
    public void deleteOrder(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiServer.getInstance().url(UrlFactory.DEL_PRODUCT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                if (mListener != null) mListener.deleteOrder(json);
            }
        });
    }


    /**
     * Sends the current user code as id, with the chosen code and name as distributionId and
     * distributionName.
     */
    public void setSellCountry(String code, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", MyApplication.getUserCode());
        params.put("distributionId", code);
        params.put("distributionName", name);
        ApiServer.getInstance().url(UrlFactory.UPDATE_SELL_COUNTRY).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.getFailure(message);
            }

            @Override
            public void onSuccess(String json) {
                if (mListener != null) mListener.updateSellCountry(json);
            }
        });
    }

}
