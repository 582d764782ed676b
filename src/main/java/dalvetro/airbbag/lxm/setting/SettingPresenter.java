/*
 * Sends a logout request and reports the outcome. Success goes to the attached listener, and
 * failure goes to a toast.
 */
package dalvetro.airbbag.lxm.setting;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

public class SettingPresenter extends BasePresenter<SettingListener> {


    public SettingPresenter(SettingListener listener) {
        super(listener);
    }


    public void logOut() {

        ApiServer.getInstance().url(UrlFactory.LOG_OUT).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String response) {
                // The listener can be null, so the raw response is handed over only while one is
                // attached.
                if (mListener != null) {
                    mListener.logout(response);
                }
            }

            @Override
            public void onFailed(int stateCode, String msg) {
                // Uses the application context so the toast does not depend on a live screen, and
                // shows the server's failure message as it is.
                ToastUtils.showToast(MyApplication.getContext(), msg);
            }
        });
    }

}
