package dalvetro.airbbag.lxm.incidentally.listener;

import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;

/**
 * Callbacks for passing requests. onFailed carries no details, so one handler covers every
 * request.
 */
public interface PassingListener {

    /**
     * 获取列表数据
     * @param bean
     * @param isDown
     */
    void getPassingList(IncidentallyBean bean, boolean isDown);

    /**
     * 请求失败
     */
    void onFailed();

    /**
     * 获取详情数据
     * @param infoBean
     */
    void getBringDetails(PassingInfoBean infoBean);

    /**
     * 添加接单意向
     * @param msg
     */
    void addIntentUser(String msg);

    /**
     * 获取意向请求列表
     * @param msg
     */
    void getCanIntent(String msg);

    /**
     * 添加或更改代购设置
     * @param msg
     */
    void onAddOrUpdatePassing(String msg);


}
