/*
 * Loads the current user's fans and follow lists page by page, and sends follow and is-following
 * requests for another user. Each list keeps its own page counter. A call with the refresh flag
 * true resets that counter to 1. The request sends the counter's current value with a fixed page
 * size of 20. The counter advances only after a page is parsed and delivered. Follow and status
 * calls keep no state and pass the raw reply through. Every failure goes to the shared getFailure
 * callback.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.user.bean.FollowBean;
import dalvetro.airbbag.lxm.user.listener.FansConcernsListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class FansConcernsPresenter extends BasePresenter<FansConcernsListener> {
    /**
     * Next page number for the fans list; only getMyFans reads or changes it.
     */
    private int fansPage;
    /**
     * Next page number for the follow list, used and advanced only by getMyFollow.
     */
    int followPage;


    public FansConcernsPresenter(FansConcernsListener mListener) {
        super(mListener);
    }


    /**
     * Pass true to restart from page 1; false continues from the stored fansPage.
     */
    public void getMyFans(boolean isdOwn) {
        if (isdOwn) {
            fansPage = 1;
        }
        HashMap map = new HashMap();
        map.put("user_id", MyApplication.getUserCode());
        // Paging values are sent as strings. Example: after a refresh and two successful loads,
        // fansPage is 3, so the next call sends page_no "3".
        map.put("page_no",""+fansPage);
        map.put("page_size", "20");
        ApiServer.getInstance().url(UrlFactory.GET_MY_FANS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // If the inherited gson is null, the listener is still called but with a null
                // bean, and the page counter stays where it is.
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getMyFans(null, isdOwn);
                    }
                } else {
                    if (mListener != null) {
                        FansBean fansBean = gson.fromJson(result, FansBean.class);
                        mListener.getMyFans(fansBean, isdOwn);
                        // Advancing only after delivery means a failed load retries the same page
                        // number on the next call.
                        fansPage ++;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    // Both list loads and both follow actions report failures here, so the call
                    // alone does not say which request failed.
                    mListener.getFailure(msg);
                }
            }
        });
    }


    /**
     * Same paging scheme as getMyFans, but it uses followPage and the follow-list endpoint.
     */
    public void getMyFollow(boolean isdOwn) {
        if (isdOwn) {
            followPage = 1;
        }
        HashMap map = new HashMap();
        map.put("user_id", MyApplication.getUserCode());
        map.put("page_no",""+followPage);
        map.put("page_size", "20");
        ApiServer.getInstance().url(UrlFactory.GET_MY_FOLLOW).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (mListener != null) {
                        mListener.getMyFollow(null, isdOwn);
                    }
                } else {
                    if (mListener != null) {
                        FollowBean followBean = gson.fromJson(result, FollowBean.class);
                        mListener.getMyFollow(followBean, isdOwn);
                        // followPage moves on only after a parsed page has been handed over.
                        followPage ++;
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

    /**
     * 关注
     * @param userId 被关注的用户id
     */
    public void setFollow(String userId) {
        HashMap<String, String> map = new HashMap<>();
        // Here user_id is the user being followed and fans_id is the current user. This is the
        // reverse of the list calls, where user_id is the current user.
        map.put("user_id", userId);
        map.put("fans_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.ADD_FOLLOW).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.setFollow(result);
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

    /**
     * 是否关注
     * @param userId 被关注的用户id
     */
    public void isFans(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // Same parameter roles as setFollow; the reply is passed on unparsed for the listener to
        // interpret.
        map.put("fans_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.IS_FANS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.isFans(result);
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
