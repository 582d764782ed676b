/*
 * Callbacks that deliver paged list results with a pull-down flag, plus one raw string result.
 */
package dalvetro.airbbag.lxm.message.listener;

import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;

public interface GetMessageListener {
    void getLogListSuccess(LogisticsListBean bean, boolean pulldown);
    void getSysSuccess(LogisticsListBean bean, boolean pulldown);
    void getSysByIdSuccess(String data);
}
