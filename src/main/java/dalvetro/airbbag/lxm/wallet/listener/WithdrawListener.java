/*
 * Callbacks WithdrawPresenter uses to report withdrawal methods, withdrawal results, record pages
 * and failures; the transfer-authorization pair has empty defaults, so implementers may leave it
 * out.
 */
package dalvetro.airbbag.lxm.wallet.listener;

import dalvetro.airbbag.lxm.wallet.bean.MethodBean;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;

import java.util.List;

/**
 * 提现
 *
 */

public interface WithdrawListener {
    void withdrawalType(List<MethodBean> methodBeans);
    void aliWithdrawSuccess(String str);
    void getRecord(List<ProgressRateBean> progressRateBeans, boolean isDown);
    void withdrawFailure(String str);

    default void onTransferAuthApply(boolean alreadyAuthorized, String outAuthorizationNo, String packageInfo) {
    }

    default void onTransferAuthApplyFail(String msg) {
    }
}
