/*
 * Receives the results of GetCatProductsPresenter's requests: parsed category, brand and
 * recommendation beans, the raw shop count and mall text, or a failure message. On the paged
 * callbacks, the boolean echoes whether the request restarted at page one.
 */
package dalvetro.airbbag.lxm.main.category.listener;

import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondCategoryBean;

public interface GetCatProductsListener {
    void getFirstCategory(FirstCategoryBean firstCategoryBean);

    void getSecondCategory(SecondCategoryBean secondCategoryBean, boolean update);

    void getBrandByPage(SecondBrandBean secondBrandBean, boolean update);

    void getShopNum(String num);

    void getBrandCategory(HotBrandCategoryBean brandCategoryBean);
    void setMsShopData(String data);

    void getFailed(String message);
}
