/*
 * Sends cart requests to the server for a CarListener and reports back through it: paged cart
 * listing, adding a product, removing an entry and adding demand for products. Each call builds a
 * parameter map, most of them including the current user code, and runs it through the ApiServer
 * singleton. Success and failure are forwarded to the listener only while it is non-null. getCar
 * keeps the page counter across calls, so the listing advances one page per successful reply.
 */
package dalvetro.airbbag.lxm.car.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class CarPresenter extends BasePresenter<CarListener> {

    /**
     * Next page to request; reset to 1 by a push and increased after each successful listing
     * reply.
     */
    private int page;


    public CarPresenter(CarListener mListener) {
        super(mListener);
    }


    /**
     * 查询符合条件的购物车商品列表（分页）
     */
    public void getCar(int cat_id, final boolean isPush) {
        // Example: a push sends page_no "1" and, once it succeeds, leaves page at 2, so the next
        // non-push call asks for page 2 of 20-row pages.
        if (isPush) {
            page = 1;
        }
        HashMap map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        // cat_id goes in as an Integer while the other values are strings, which the raw HashMap
        // allows.
        map.put("cat_id", cat_id);
        map.put("page_no", "" + page);
        map.put("page_size", "20");
        ApiServer.getInstance().url(UrlFactory.GET_CAR_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // The counter moves before parsing, so it advances even when the listener is gone.
                page++;
                // gson comes from BasePresenter; without it the listener receives a null bean.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getCarList(null, isPush);
                    }
                    return;
                }
                if (mListener != null) {
                    CartBean bean = gson.fromJson(result, CartBean.class);
                    mListener.getCarList(bean, isPush);
                }
            }

            @Override
            public void onFailed(int resultCode, String msg) {
                // resultCode and msg are dropped; listeners learn only that the request failed.
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addCar(String cat_id, String product_id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("cat_id", cat_id);
        map.put("product_id", product_id);
        ApiServer.getInstance().url(UrlFactory.ADD_CAR).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.addCarSuccess(result);
                }
            }

            @Override
            public void onFailed(int resultCode, String msg) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });

    }

    /**
     * 购物车移除
     */
    public void delCar(String id, int pos) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("id", id);
        ApiServer.getInstance().url(UrlFactory.DEL_CAR).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    // pos is never sent to the server; it is only handed back so the listener
                    // knows which row the removal belongs to.
                    mListener.delCarSuccess(result, pos);
                }
            }

            @Override
            public void onFailed(int resultCode, String msg) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }

    public void addProductDemand(String productIds) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Only the product id string is sent here, with no user code.
        map.put("productIds", productIds);
        ApiServer.getInstance().url(UrlFactory.ADD_DEMAND_TO_PRODUCTS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.addProductDemand(result);
                }
            }

            @Override
            public void onFailed(int resultCode, String msg) {
                if (mListener != null) {
                    mListener.onFailure();
                }
            }
        });
    }

}
