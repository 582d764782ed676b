/*
 * Posts the user's feedback text and contact entry, together with the current user code, and hands
 * the raw reply or the failure message to the listener it was built with.
 */
package dalvetro.airbbag.lxm.setting;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<FeedBackListener> {
    public FeedBackPresenter(FeedBackListener l) {
        super(l);
    }

    public void postBack(String content, String contact_method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("content", content);
        params.put("contact_method", contact_method);
        params.put("images", "");

        // Both callbacks skip the call when the listener is null. The reply is passed on unparsed,
        // so the caller checks its code.
        ApiServer.getInstance().url(UrlFactory.SAVE_SUGGESTION).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if (mListener != null) mListener.feedBackSuccess(json);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null) mListener.backFailure(message);
            }
        });
    }
}
