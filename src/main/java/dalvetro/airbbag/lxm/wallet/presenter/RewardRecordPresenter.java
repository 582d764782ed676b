/*
 * Loads paged task-reward and deposit records through ApiServer, parses each response into a list
 * with HttpResultList.jsonToDto and passes it to the RewardRecordListener together with the
 * refresh flag. Both request methods read and advance the same page field, so a list that switches
 * between the two kinds relies on a refresh call to start again at page 1. Failures of either
 * request arrive only as the argument-less getFailed callback.
 */
package dalvetro.airbbag.lxm.wallet.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.wallet.bean.RewardBean;
import dalvetro.airbbag.lxm.wallet.listener.RewardRecordListener;

import java.util.HashMap;
import java.util.List;

public class RewardRecordPresenter extends BasePresenter<RewardRecordListener> {

    public RewardRecordPresenter(RewardRecordListener listener) {
        super(listener);
    }

    /**
     * Shared page counter; it starts at 0 and becomes 1 only when a refresh call resets it.
     */
    private int page;

    /**
     * 获取奖励记录
     *
     * @param isRefresh is down
     * @param type      任务类型
     */
    public void getRewardRecord(final boolean isRefresh, int type) {
        // A refresh restarts at page 1; otherwise the page left by the last successful load is
        // requested, e.g. after two loaded pages the next call asks for page 3.
        if (isRefresh) {
            page = 1;
        }

        HashMap map = new HashMap();
        map.put("uid", MyApplication.getUserCode());
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 20);

        ApiServer.getInstance().url(UrlFactory.GET_TASK).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    List<RewardBean> rewardBean = HttpResultList.jsonToDto(o, RewardBean.class);
                    mListener.getRewardRecord(rewardBean, isRefresh);
                    // Advances only after delivery, so a failed load leaves the page to be
                    // retried.
                    page++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailed();
                }
            }
        });
    }


    //获取充值记录
    public void getDepositRecord(boolean isRefresh, int status) {
        if (isRefresh) {
            page = 1;
        }

        HashMap map = new HashMap();
        map.put("status", status);
        map.put("page", page);
        map.put("limit", "20");

        ApiServer.getInstance().url(UrlFactory.GET_DEPOSIT_TASK).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                if (mListener != null) {
                    List<DepositBean> depositBeans = HttpResultList.jsonToDto(o, DepositBean.class);
                    mListener.getDepositRecord(depositBeans, isRefresh);
                    page++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailed();
                }
            }
        });
    }


}
