/*
 * Issues the wallet balance, balance-log and recharge requests through ApiServer and forwards each
 * outcome to the GetAccountListener held by BasePresenter, skipping delivery when the listener is
 * null. Balance and recharge hand the raw response string on unchanged, while the log request
 * parses it into an AccountLogBean and keeps a page counter, so repeated calls walk forward
 * through 20-row pages. Every failure of the three requests goes to the single getFailure
 * callback.
 */
package dalvetro.airbbag.lxm.wallet.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;
import dalvetro.airbbag.lxm.wallet.listener.GetAccountListener;

import java.util.HashMap;

public class GetAccountPresenter extends BasePresenter<GetAccountListener> {

    public GetAccountPresenter(GetAccountListener listener) {
        super(listener);
    }

    /**
     * Next log page to ask for; it starts at 1, is reset to 1 by a refresh and advances only after
     * a page has been delivered, so a failed request repeats the same page.
     */
    private int page = 1;

    //获取余额数据
    public void getAccount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.GET_ACCOUNT)
                .setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    mListener.getAccountSuccess(o);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailure(msg);
                }
            }

        });
    }


    /**
     * type must be non-null; an empty string omits the type filter. Example: isDown true sends
     * page_no 1 and on success leaves page at 2, so the next call with isDown false fetches page
     * 2.
     */
    public void getAccountLog(String type, final boolean isDown) {
        HashMap map = new HashMap();
        if (isDown) {
            page = 1;
        }

        map.put("user_id", MyApplication.getUserCode());
        if (!type.isEmpty()) {
            map.put("type", type);//查询日志类型
        }

        map.put("page_size", "20");
        map.put("page_no", page);

        ApiServer.getInstance().url(UrlFactory.GET_ACCOUNT_LOG)
                .setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                // Without a parser the listener still gets a callback, with a null bean, and the
                // page is not advanced.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getAccountLogs(null, isDown);
                    }
                    return;
                }
                if (mListener != null) {
                    AccountLogBean bean = gson.fromJson(o, AccountLogBean.class);
                    mListener.getAccountLogs(bean, isDown);
                    page++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailure(msg);
                }
            }
        });
    }


    /**
     * 充值接口
     *
     * @param type   充值渠道
     * @param amount 充值金额
     */
    public void recharge(int type, String amount) {
        HashMap map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        map.put("amount", amount);
        map.put("type", type);

        ApiServer.getInstance().url(UrlFactory.RECHAGE).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    mListener.rechargeSuccess(o);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailure(msg);
                }
            }
        });
    }


}
