/*
 * Fetches the top-level product category list and hands the parsed BigCatBean, or the failure
 * message, to the GetProductBigListener set at construction.
 */
package dalvetro.airbbag.lxm.main.home.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class GetProductBigPresenter extends BasePresenter<GetProductBigListener> {
    public GetProductBigPresenter(GetProductBigListener listener) {
        super(listener);
    }

    public void getProductBigCatList() {
        // The request carries an empty parameter map, so nothing narrows the list.
        HashMap<String, String> map = new HashMap<>();
        ApiServer.getInstance()
                .url(UrlFactory.GET_PRODUCT_BIG_LIST)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        // The raw response is logged before any parsing, so it is recorded even
                        // when no listener is attached or parsing later fails.
                        Logger.d(json_string);
                        // A missing gson parser leads to a success callback with a null bean
                        // rather than a failure.
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.onGetProductBigSuccess(null);
                            }
                            return;
                        }
                        if (null != mListener) {
                            BigCatBean bean = gson.fromJson(json_string, BigCatBean.class);
                            mListener.onGetProductBigSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // Only the server's errorMessage is passed on; the errorCode is dropped.
                        if (null != mListener) {
                            mListener.onFailed(errorMessage);
                        }
                    }
                });

    }

}
