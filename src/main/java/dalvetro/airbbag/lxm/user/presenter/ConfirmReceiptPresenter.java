/*
 * Sends a confirm-receipt request for an order and reports the raw server reply to its listener.
 * The request carries the order key, the order number, the current user code and the trade
 * password. On success the response string goes through unparsed. On failure the code and message
 * are dropped and only receiptFailure is signalled.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.listener.ConfirmReceiptListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class ConfirmReceiptPresenter extends BasePresenter<ConfirmReceiptListener> {
    public ConfirmReceiptPresenter(ConfirmReceiptListener mListener) {
        super(mListener);
    }

    /**
     * 确认收货
     *
     * @param oid            订单主键id
     * @param orderSn        订单编号
     * @param traderPassword 交易密码
     */
    public void confirm(String oid, String orderSn, String traderPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oid", oid);
        map.put("orderSn", orderSn);
        // uid is read from MyApplication at call time, not passed by the caller.
        map.put("uid", MyApplication.getUserCode());
        map.put("traderPassword", traderPassword);
        ApiServer.getInstance().url(UrlFactory.CONFIRM_RECEIVE_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // Each callback checks the listener for null because the reply arrives after
                // confirm has returned.
                if (mListener != null) {
                    mListener.receiptSuccess(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.receiptFailure();
                }
            }
        });
    }

}
