/*
 * Fetches the interest list for a given sex value and hands it to its listener, parsed as an
 * InterestBean. No paging or other state is kept, so each call is a single independent request.
 * Failures are reported through getInterestFailure with the server's message.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.user.bean.InterestBean;
import dalvetro.airbbag.lxm.user.listener.InterestListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class InterestPresenter extends BasePresenter<InterestListener> {
    public InterestPresenter(InterestListener mListener) {
        super(mListener);
    }

    public void getInterestList(String sex) {
        HashMap<String, String> map = new HashMap<>();
        // The sex argument is put into the map exactly as given; this method does not check it for
        // null or empty values.
        map.put("sex", sex);
        ApiServer.getInstance().url(UrlFactory.GET_INTEREST_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // Without gson the listener is still called, but with null, so it must cope with a
                // missing list.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getInterestList(null);
                    }
                } else {
                    if (mListener != null) {
                        InterestBean data = gson.fromJson(result, InterestBean.class);
                        mListener.getInterestList(data);
                    }
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getInterestFailure(msg);
                }
            }
        });
    }

}
