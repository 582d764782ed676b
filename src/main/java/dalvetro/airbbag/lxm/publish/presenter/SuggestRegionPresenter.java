/*
 * Fetches suggested regions from UrlFactory.GET_SUGGEST_AREAS through ApiServer's string callback.
 * The body is parsed into SuggestRegionBean with the gson inherited from BasePresenter, and the
 * result goes to the SuggestRegionListener.
 */
package dalvetro.airbbag.lxm.publish.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.publish.bean.SuggestRegionBean;
import dalvetro.airbbag.lxm.publish.listener.SuggestRegionListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

public class SuggestRegionPresenter extends BasePresenter<SuggestRegionListener> {

    public SuggestRegionPresenter(SuggestRegionListener iBaseListener) {
        super(iBaseListener);
    }

    public void getSuggestAreas() {
        ApiServer.getInstance().url(UrlFactory.GET_SUGGEST_AREAS).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String msg) {
                // When gson is null, the listener receives null instead of a parsed bean, so
                // getSuggestAreas must accept null.
                if (gson == null) {
                    if (mListener != null)
                        mListener.getSuggestAreas(null);
                } else {
                    if (mListener != null)
                        mListener.getSuggestAreas(gson.fromJson(msg, SuggestRegionBean.class));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only msg is passed on, and the numeric code is dropped.
                if (mListener != null)
                    mListener.getFailure(msg);
            }
        });
    }
}
