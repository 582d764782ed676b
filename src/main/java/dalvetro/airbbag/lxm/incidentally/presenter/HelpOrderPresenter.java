/*
 * Sends one user's help-delivery order requests to the shared ApiServer: the paged order list, one
 * order's details, deleting, cancelling, uploading receipt images and video, marking goods ready
 * to send, and a delivery reminder. Each public method builds its parameters, adding the user code
 * from MyApplication where the request needs it, and runs the request with a LoadTasksCallBack.
 * The callback passes the outcome to the HelpOrderListener held by BasePresenter, and skips the
 * call when that listener is null. Every failure goes to getFailed with the server message. Only
 * the list method keeps state, a page counter shared across its calls.
 */
package dalvetro.airbbag.lxm.incidentally.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;
import dalvetro.airbbag.lxm.incidentally.listener.HelpOrderListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class HelpOrderPresenter extends BasePresenter<HelpOrderListener> {
    public HelpOrderPresenter(HelpOrderListener listener) {
        super(listener);
    }

    /**
     * Holds the next page number to request. A call with isDown true resets it to 1, and it rises
     * by one only after a response is parsed for a non-null listener. Until the first reset it
     * holds Java's default 0.
     */
    private int page;

    //查询待帮送订单列表
    public void getHelpList(boolean isDown, int status) {
        // isDown marks a refresh, and only a refresh sets the counter back to 1. Any other call
        // continues from the stored page.
        if (isDown) {
            page = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        // A status of 0 sends no status key, so the list is not filtered by status.
        if (status != 0) {
            map.put("status", status);

        }
        map.put("pageNo", page);
        // Pages hold 20 entries. For example, if a refresh load and one further load both succeed,
        // the next call sends pageNo 3.
        map.put("pageSize", 20);
        ApiServer.getInstance().url(UrlFactory.GET_HELP_ORDER_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                // Without a gson instance the listener receives a null bean, and page is not
                // advanced, so the next call asks for the same page.
                if (gson == null) {
                    if (mListener != null)
                        mListener.getHelpOrderSuccess(null, isDown);
                    return;
                }
                if (mListener != null) {
                    HelpOrderBean helpOrderBean = gson.fromJson(str, HelpOrderBean.class);
                    mListener.getHelpOrderSuccess(helpOrderBean, isDown);
                    // The counter goes up after the listener call. If fromJson throws on a
                    // malformed body, or the listener throws, the counter still points at the page
                    // that failed.
                    page++;
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure leaves page unchanged, so a retry requests the same page.
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }

    //待帮送的订单详情
    public void getHelpOrderDetail(int passingId, int uid) {
        HashMap<String, Object> map = new HashMap<>();
        // The first argument is sent under the key id and the second under passingId.
        map.put("id", passingId);
        map.put("passingId", uid);
        ApiServer.getInstance().url(UrlFactory.GET_HELP_ORDER_DETAILS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (gson == null) {
                    if (mListener != null)
                        mListener.getHelpDetails(null);
                    return;
                }
                if (mListener != null) {
                    BringDetailsBean helpOrderBean = gson.fromJson(str, BringDetailsBean.class);
                    mListener.getHelpDetails(helpOrderBean);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }


    //删除订单
    public void delHelpOrder(int type, int id) {
        HashMap<String, Object> map = new HashMap<>();
        // This request sends the user under the key user_id, where the other requests here use
        // userId.
        map.put("user_id", MyApplication.getUserCode());
        map.put("type", type);
        map.put("id", id);
        ApiServer.getInstance().url(UrlFactory.DELETE_PASSING).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                // The raw response string reaches the listener unparsed, and this presenter does
                // not inspect it.
                if (mListener != null)
                    mListener.delHelpOrder(str);

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }

    //取消下单
    public void cancelHelpOrder(int type, int id) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the same type and id pair as delHelpOrder, with the user under userId, and reports
        // through calHelpOrder.
        map.put("userId", MyApplication.getUserCode());
        map.put("type", type);
        map.put("id", id);
        ApiServer.getInstance().url(UrlFactory.CANCEL_BRING_ORDER).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (mListener != null)
                    mListener.calHelpOrder(str);

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }

    //上传收货凭证
    public void uploadReceipt(int where, String imgs, String video) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", MyApplication.getUserCode());
        // The where argument is the order id and is sent under id.
        map.put("id", where);
        map.put("images", imgs);
        map.put("video", video);

        ApiServer.getInstance().url(UrlFactory.SAVE_PASSING_CERT_IMGS_V2URL).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                // The imgs string that was sent is handed back along with the response, so the
                // listener can pair the reply with that upload.
                if (mListener != null)
                    mListener.uploadRec(str, imgs);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }


    //物品准备好可发货
    public void readySend(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The current user is sent as intentUserId and the order as passingId.
        map.put("intentUserId", MyApplication.getUserCode());
        map.put("passingId", id);
        ApiServer.getInstance().url(UrlFactory.PASSING_READY_SEND_V2URL).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (mListener != null)
                    mListener.readygoods(str);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }


    //提醒帮送者送货
    public void alertBuyer(int orderId, String name, String Pic) {
        HashMap<String, Object> map = new HashMap<>();
        // The arguments travel as URL path segments followed by a fixed 2. For example, orderId
        // 15, name abc and Pic p.png give ALERT_PASSING_SEND + "/15/abc/p.png/2".
        ApiServer.getInstance().url(UrlFactory.ALERT_PASSING_SEND+"/"+orderId+"/"+name+"/"+Pic+"/2").execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (mListener != null)
                    mListener.alertBring(str);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null)
                    mListener.getFailed(msg);
            }
        });
    }

}
