/*
 * Runs the invitation screens' requests and reports each result to an InvitingListener: marquee
 * text, a paged list of invited friends, the ranking and invitation info. On success each request
 * parses the response and calls one listener method. On failure it calls getFailed with the error
 * message, and it does neither when no listener is set. Only the friend list is paged, through a
 * counter that a refresh call resets and each delivered page advances.
 */
package dalvetro.airbbag.lxm.store.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.bean.HttpResultList;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.store.bean.InviteBean;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.store.listener.InvitingListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvitingPresenter extends BasePresenter<InvitingListener> {
    /**
     * Page counter used only by getIniteFriend; the other requests send no page.
     */
    private int page;

    public InvitingPresenter(InvitingListener iniviteListener) {
        super(iniviteListener);
    }


    public void getRaceUser() {
        ApiServer.getInstance().url(UrlFactory.HORSE_RACELAMP).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Reads the top-level data array and turns it into a list of strings with
                        // gson.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        List<String> dataList = gson.fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                        }.getType());
                        mListener.getMarquee(dataList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getFailed(errMsg);
                }
            }
        });
    }

    public void getIniteFriend(final boolean isDown) {
        if (isDown) {
            // A refresh starts again from page 1.
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("page", page);
        // Ten rows per page; InviteFriendFragment treats a first page shorter than this as the
        // last one.
        params.put("limit", 10);
        ApiServer.getInstance().url(UrlFactory.GET_INVITE_FRIENDS).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    HttpResultList<InviteFriendBean> list = new HttpResultList<InviteFriendBean>();
                    List<InviteFriendBean> inviteList = list.jsonToDto(result, InviteFriendBean.class);
                    mListener.getInvitingFriend(inviteList, isDown);
                    // Advanced after delivery and only on success, so a failed load asks for the
                    // same page next time.
                    page++;
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getFailed(errMsg);
                }
            }
        });
    }

    public void getIniteRank() {
        // No parameters and no paging: the whole ranking comes in one response.
        ApiServer.getInstance().url(UrlFactory.GET_INVITE_RANKLIST).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    HttpResultList<InviteFriendBean> list = new HttpResultList<InviteFriendBean>();
                    List<InviteFriendBean> inviteList = list.jsonToDto(result, InviteFriendBean.class);
                    mListener.getInvitingList(inviteList);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getFailed(errMsg);
                }
            }
        });
    }

    /**
     * Fetches invitation info unpaged and delivers the parsed InviteBean list in one call.
     */
    public void getInvitingInfo() {
        ApiServer.getInstance().url(UrlFactory.GET_EXTENSION).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    HttpResultList<InviteBean> inviteBeans = new HttpResultList<InviteBean>();
                    List<InviteBean> inviteList = inviteBeans.jsonToDto(result, InviteBean.class);
                    mListener.getInvitingInfo(inviteList);

                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mListener != null) {
                    mListener.getFailed(errMsg);
                }
            }
        });

    }
}
