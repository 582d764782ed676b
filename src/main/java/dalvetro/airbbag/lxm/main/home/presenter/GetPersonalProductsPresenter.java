/*
 * Loads a paged list of personal products for a distribution group and keeps the next page number
 * between calls. A call with isDown true restarts from page 1. Each successful parsed response
 * moves the page forward, so the next call with isDown false asks for the following page.
 */
package dalvetro.airbbag.lxm.main.home.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.main.home.bean.PersonalProductsBean;
import dalvetro.airbbag.lxm.main.home.listener.GetPersonalProductsListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class GetPersonalProductsPresenter extends BasePresenter<GetPersonalProductsListener> {
    /**
     * The page to request next. It is kept across calls, and only getPersonal reads or changes it.
     */
    private int page = 0;

    public GetPersonalProductsPresenter(GetPersonalProductsListener listener) {
        super(listener);
    }

    public void getPersonal(final boolean isDown, String groupId) {
        if (isDown) page = 1;
        // An empty or null groupId falls back to the fixed id "45".
        groupId = TextUtils.isEmpty(groupId) ? "45" : groupId;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        map.put("distributionId", groupId);
        ApiServer.getInstance()
                .url(UrlFactory.GET_PERSONAL)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json_string) {
                        if (gson == null) {
                            if (null != mListener) {
                                mListener.getPersonalSuccess(null, isDown);
                            }
                            return;
                        }
                        if (null != mListener) {
                            PersonalProductsBean bean = gson.fromJson(json_string, PersonalProductsBean.class);
                            mListener.getPersonalSuccess(bean, isDown);
                        }
                        // The page is advanced after the listener call, and only on the parsed
                        // path; a null gson returns early and leaves the page unchanged. For
                        // example, isDown true sends pageNo 1, success makes page 2, and the next
                        // call with isDown false sends pageNo 2.
                        page++;
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        if (null != mListener)
                            mListener.getPersonalFailed(errorMessage);
                    }
                });
    }
}
