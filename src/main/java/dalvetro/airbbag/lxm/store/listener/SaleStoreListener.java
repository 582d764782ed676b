/*
 * Callbacks through which SaleStorePresenter reports a page of stores or an error.
 */
package dalvetro.airbbag.lxm.store.listener;

import dalvetro.airbbag.lxm.store.bean.SaleStoreBean;

import java.util.List;

public interface SaleStoreListener {

    void getSaleStore(List<SaleStoreBean> listBeans,boolean isDown);

    void getFailed(String failed);
}
