package dalvetro.airbbag.lxm.wallet.listener;

import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;
import dalvetro.airbbag.lxm.wallet.bean.RewardBean;

import java.util.List;

/**
 * isDown is true when the list was reloaded from page 1, and false when the next page is appended.
 */
public interface RewardRecordListener {
    //获取领取任务奖励记录
    void getRewardRecord(List<RewardBean> rewardBean, boolean isDown);

    void getDepositRecord(List<DepositBean> depositBeans, boolean isDown);

    // A reward or deposit record page failed to load.
    default void getFailed() {}
}
