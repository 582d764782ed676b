/*
 * Receives GetProductListPresenter's parsed product page with its restart flag, the screen data,
 * the raw shop count, or a failure message.
 */
package dalvetro.airbbag.lxm.main.category.listener;

import dalvetro.airbbag.lxm.product.bean.PlatformProductBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;

public interface GetProductListListener {
    void getProductList(PlatformProductBean platformProductBean, boolean update);

    void getScreenData(ScreenBean screenBean);

    void getShopNum(String num);

    void getFailed(String message);
}
