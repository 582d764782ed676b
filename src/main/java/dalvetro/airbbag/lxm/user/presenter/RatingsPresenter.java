/*
 * Loads the current user's ratings page by page, optionally filtered by score, and delivers each
 * page parsed as a RatingBean. The page field resets to 1 on a refresh and advances by one after
 * each delivered page. Each request asks for 20 items. Failures pass the server message to
 * getFailure.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.bean.RatingBean;
import dalvetro.airbbag.lxm.user.listener.RatingsListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class RatingsPresenter extends BasePresenter<RatingsListener> {
    /**
     * Next page to request; an int field, so it stays 0 until a refresh call sets it to 1.
     */
    private int page;
    public RatingsPresenter(RatingsListener mListener) {
        super(mListener);
    }


    public void getRatings(int score,boolean isdOwn) {
        if (isdOwn) {
            page = 1;
        }
        // A raw map is used, so Integer values for score, pageNo and pageSize sit alongside string
        // values.
        HashMap map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        // A score of 0 means no filter, so the key is left out. Example: getRatings(0, true) sends
        // pageNo 1 and pageSize 20 with no score.
        if(score!=0){
            map.put("score", score);
        }
        map.put("pageNo", page);
        map.put("pageSize", 20);
        map.put("type", "");
        ApiServer.getInstance().url(UrlFactory.GET_RATING).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getRatingSuccess(null, isdOwn);
                    }
                } else {
                    if (mListener != null) {
                        RatingBean ratingBean = gson.fromJson(result, RatingBean.class);
                        mListener.getRatingSuccess(ratingBean, isdOwn);
                        // Only a parsed delivery advances the page; the null-gson branch and
                        // failures leave it unchanged.
                        page ++;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.getFailure(msg);
                }
            }
        });
    }

}
