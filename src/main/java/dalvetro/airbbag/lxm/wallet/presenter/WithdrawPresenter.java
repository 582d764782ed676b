/*
 * Drives the withdrawal screens: it fetches the available withdrawal methods, submits an Alipay
 * withdrawal, pages through withdrawal records and applies for WeChat merchant-transfer
 * authorization, each through ApiServer with results sent to the WithdrawListener. Method-list,
 * withdrawal and record failures all share withdrawFailure, while the authorization request has
 * its own success and failure callbacks. Only the record request keeps state, a page counter that
 * advances after each delivered page.
 */
package dalvetro.airbbag.lxm.wallet.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.wallet.bean.MethodBean;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;
import dalvetro.airbbag.lxm.wallet.listener.WithdrawListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WithdrawPresenter extends BasePresenter<WithdrawListener> {

    public WithdrawPresenter(WithdrawListener listener) {
        super(listener);
    }

    /**
     * Record page counter; it starts at 0 and is set to 1 by a call with all true.
     */
    private int page;

    /**
     * 申请微信商家转账授权
     *
     * @param openId 微信OpenID
     * @param displayName 展示给用户的账号名称
     */
    public void applyTransferAuth(String openId, String displayName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", openId);
        map.put("displayName", displayName);
        ApiServer.getInstance().url(UrlFactory.WECHAT_TRANSFER_AUTH_APPLY).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                // With no listener the response is dropped unparsed.
                if (mListener == null) return;
                try {
                    JSONObject jo = new JSONObject(o);
                    JSONObject data = jo.optJSONObject("data");
                    // A response lacking a data object is reported as a failure rather than passed
                    // on with defaults.
                    if (data == null) {
                        mListener.onTransferAuthApplyFail("获取授权信息失败");
                        return;
                    }
                    // Missing fields fall back to false and empty strings, so a partial data
                    // object still produces a success callback, e.g. only package_info present
                    // gives already false and an empty authorization number.
                    boolean already = data.optBoolean("already_authorized", false);
                    String outAuthNo = data.optString("out_authorization_no", "");
                    String packageInfo = data.optString("package_info", "");
                    mListener.onTransferAuthApply(already, outAuthNo, packageInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onTransferAuthApplyFail("解析授权信息失败");
                }
            }

            @Override
            public void onFailed(int i, String msg) {
                if (mListener != null) {
                    mListener.onTransferAuthApplyFail(msg);
                }
            }
        });
    }

    /**
     * 提现
     *
     * @param withdrawalMethodId 提现方式
     * @param amount             提现金额
     * @param alipayAccount      支付宝账号
     * @param realName           支付宝实名
     * @param traderPassword     交易密码
     */
    public void aliWith(int withdrawalMethodId, String amount, String alipayAccount, String realName, String traderPassword) {
        // Sends the Alipay account, real name and trading password with the method id and amount;
        // the amount stays a string as given.
        HashMap map = new HashMap();
        map.put("withdrawalMethodId", withdrawalMethodId);
        map.put("amount", amount);
        map.put("alipayAccount", alipayAccount);
        map.put("realName", realName);
        map.put("traderPassword", traderPassword);

        // The success body is forwarded as the raw string; no parsing is done here.
        ApiServer.getInstance().url(UrlFactory.USER_WITHDRAW).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null)
                    mListener.aliWithdrawSuccess(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.withdrawFailure(msg);
                }
            }
        });
    }

    //提现方式列表
    public void withdrawalType() {
        // No parameters are set on this request.
        ApiServer.getInstance().url(UrlFactory.WITHDRAWAL_METHODS).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    List<MethodBean> methodBean = HttpResultList.jsonToDto(o, MethodBean.class);
                    mListener.withdrawalType(methodBean);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.withdrawFailure(msg);
                }
            }
        });
    }


    /**
     * 获取流水记录
     *
     * @param all 是否刷新
     */
    public void withdrawRecord(boolean all) {

        // all both resets the page to 1 and is handed to getRecord as its isDown value.
        if (all) {
            page = 1;
        }

        HashMap params = new HashMap();
        params.put("userId", MyApplication.getUserCode());
        params.put("page", page);
        params.put("limit", "20");
        ApiServer.getInstance().url(UrlFactory.GET_ALL_REFLECT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    new HttpResultList<ProgressRateBean>();
                    List<ProgressRateBean> progressRateBeans = HttpResultList.jsonToDto(o, ProgressRateBean.class);
                    mListener.getRecord(progressRateBeans, all);
                    // Advances only after a delivered page; a failure leaves page unchanged for
                    // retry.
                    page++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.withdrawFailure(msg);
                }
            }
        });
    }
}
