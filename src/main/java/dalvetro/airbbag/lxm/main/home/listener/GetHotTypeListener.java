/*
 * Callbacks through which GetHotTypePresenter delivers the parsed hot-category response, or the
 * error message when the request fails.
 */
package dalvetro.airbbag.lxm.main.home.listener;

import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;

public interface GetHotTypeListener {
    /**
     * 获取热门分类
     *
     * @param bean
     */
    void getHotTypeSuccess(HotTypeBean bean);

    /**
     * 失败
     *
     * @param msg
     */
    void getHotTypeFailed(String msg);
}
