/*
 * Callbacks that receive a more-results page with its sort order passed back, refreshed filter
 * data, or error text.
 */
package dalvetro.airbbag.lxm.product.listener;

import dalvetro.airbbag.lxm.product.bean.MoreDataBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;

public interface GetMoreListener {
    void getFailed(String err);

    void getMore(MoreDataBean bean, String order);

    void refreshScreen(ScreenBean screenBean);
}
