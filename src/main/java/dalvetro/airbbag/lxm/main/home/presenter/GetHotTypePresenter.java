/*
 * Requests hot categories for a country and hands the parsed HotTypeBean, or the error message, to
 * the GetHotTypeListener given at construction. Results arrive asynchronously through
 * LoadTasksCallBack.
 */
package dalvetro.airbbag.lxm.main.home.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;
import dalvetro.airbbag.lxm.main.home.listener.GetHotTypeListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class GetHotTypePresenter extends BasePresenter<GetHotTypeListener> {
    public GetHotTypePresenter(GetHotTypeListener listener) {
        super(listener);
    }

    public void getHotType(String countryName) {
        HashMap<String, String> map = new HashMap<>();
        // The country name is the only parameter sent, under the key country_name.
        map.put("country_name", countryName);
        ApiServer.getInstance()
                .url(UrlFactory.GET_HOT_CAT)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        // If the inherited gson parser is absent, the listener still gets a
                        // success call, but with a null bean, so receivers must handle null.
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.getHotTypeSuccess(null);
                            }
                            return;
                        }
                        // Parsing is skipped entirely when no listener is attached.
                        if (null != mListener) {
                            HotTypeBean bean = gson.fromJson(json_string, HotTypeBean.class);
                            mListener.getHotTypeSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getHotTypeFailed(errorMessage);
                    }
                });

    }

}
