/*
 * Callback contract through which GetAccountPresenter delivers balance text, balance-log pages,
 * recharge results and the failure message of any of those requests.
 */
package dalvetro.airbbag.lxm.wallet.listener;

import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;

/**
 * 获取余额数据
 *
 */
public interface GetAccountListener {
    void getAccountSuccess(String account);

    //获取余额日志
    void getAccountLogs(AccountLogBean accountLogBeans, boolean isDown);

    void rechargeSuccess(String c);  //充值接口

    void getFailure(String str);

}
