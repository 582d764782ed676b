/*
 * Callbacks through which GetProductBigPresenter delivers the parsed top-level product category
 * list or the failure message.
 */
package dalvetro.airbbag.lxm.main.home.listener;

import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;

public interface GetProductBigListener {
    /**
     * 获取产品类型大类
     *
     * @param bean
     */
    void onGetProductBigSuccess(BigCatBean bean);

    /**
     * 失败
     *
     * @param msg
     */
    void onFailed(String msg);

}
