/*
 * Asks the server for the current user's passport status and passes either the raw response text
 * or the failure message to a CheckStatusListener.
 */
package dalvetro.airbbag.lxm.trip.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.trip.listener.CheckStatusListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

public class CheckStatusPresenter extends BasePresenter<CheckStatusListener> {
    public CheckStatusPresenter(CheckStatusListener listener) {
        super(listener);
    }

    /**
     * The user code from MyApplication is appended after a slash as a path segment; no parameters
     * are sent, and the response is forwarded unparsed to checkPassport, whose parameter is named
     * url.
     */
    public void checkPassport() {
        ApiServer.getInstance()
                .url(UrlFactory.CHECK_PASSPORT_STATUS + "/" + MyApplication.getUserCode())
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (mListener != null) {
                            mListener.checkPassport(json);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            mListener.onFailed(msg);
                        }
                    }
                });
    }

}
