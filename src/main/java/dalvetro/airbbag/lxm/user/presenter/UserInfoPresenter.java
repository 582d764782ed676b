/*
 * Sends user-profile, follower-count, login-check and trip-list requests and delivers the results
 * to the UserInfoListener held by BasePresenter. Each public method builds a parameter map or URL
 * and fires an asynchronous request through ApiServer, or through the HttpManger service for
 * counts. Its callback parses the JSON with Gson and calls the matching listener method, checking
 * mListener for null first wherever the listener is used. Two paths also write to the "User"
 * SharedPreferences file: getUserInfo2 caches profile fields, and updateUserInfo stores the
 * returned authorization string under "userAuto". Failures mostly reach getFailed with the server
 * message, while getTravelList reports to getAirportFailure and getNumFans falls back to zero
 * counts.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserModel;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter<UserInfoListener>{
    public UserInfoPresenter(UserInfoListener mListener) {
        super(mListener);
    }

    /**
     * Posts the given userId to UrlFactory.GET_USER and parses the reply as a UserInfoBean;
     * getUserListInfo hits the same endpoint but parses into a different bean.
     */
    public void getUserInfo(String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        ApiServer.getInstance().url(UrlFactory.GET_USER).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                // When the inherited gson is null the listener still gets a success call, with a
                // null bean, so the view must accept null here.
                if(gson == null){
                    if(mListener !=null){
                        mListener.getUserInfoSuccess(null);
                    }
                    return;
                }
                if(mListener !=null){
                    // Parsing only happens when a listener exists; a body that is not valid JSON
                    // for UserInfoBean makes fromJson throw inside this callback.
                    UserInfoBean userInfoBean = gson.fromJson(json,UserInfoBean.class);
                    mListener.getUserInfoSuccess(userInfoBean);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if (mListener != null) {
                    mListener.getFailed(strMsg);
                }
            }
        });
    }

    /**
     * The user code is appended as a path segment, not sent as a parameter, and no listener is
     * told of the result, which only lands in SharedPreferences; the captured context is used
     * later, inside the callback.
     */
    public void getUserInfo2(Context mContext){
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + MyApplication.getUserCode()).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                // A null body is dropped silently and the cached values stay as they were.
                if(json == null){
                    return;
                }
                // If the response has no data object nothing is written, so earlier cached profile
                // values remain.
                UserModel model = gson.fromJson(json,UserModel.class);
                if(model.getData()!=null){
                    SharedPreferences sp = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();//创建编辑器
                    // Readers of the "User" file must use these county_city_ keys to find the
                    // nation code, phone, nickname and avatar.
                    editor.putString("county_city_code",model.getData().getNationCode());
                    editor.putString("county_city_phone",model.getData().getPhone());
                    editor.putString("county_city_name",model.getData().getNickName());
                    editor.putString("county_city_img",model.getData().getAvatar());
                    // commit writes synchronously on the callback's thread and returns only when
                    // the write is done.
                    editor.commit();
                }
            }

            // Failures are ignored and the cached values are left untouched.
            @Override
            public void onFailed(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * The guard checks that a signed-in user code exists, while the counts requested are for the
     * userId argument, which may belong to another user.
     */
    public void getNumFans(final String userId){
        if(!TextUtils.isEmpty(MyApplication.getUserCode())) {
            HttpManger.getInstance().getApiService(NetUrl.class)
                    .getCountNum(userId)
                    .subscribeWith(new ResultObserver<String>() {
                        @Override
                        protected void onResult(String json) {
                            NumBean numBean = new Gson().fromJson(json, NumBean.class);
                            // With no data in the reply the listener is not called, so any labels
                            // already shown stay unchanged.
                            if (numBean.getData() == null) return;
                            if(mListener != null){
                                // Each label is a prefix plus the count, e.g. a fans count of 12
                                // gives "Fans 12" when isChinese() is false and "粉丝 12" when it
                                // is true.
                                if(!LanguageUtil.isChinese()){
                                    mListener.num("Fans " + numBean.getData().getFansNum(),"Follow " + numBean.getData().getFollowNum(),"Like " + numBean.getData().getPraiseNum());
                                }else{
                                    mListener.num("粉丝 " + numBean.getData().getFansNum(),"关注 " + numBean.getData().getFollowNum(),"点赞 " + numBean.getData().getPraiseNum());
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Throwable t, String errorMsg) {
                            if(mListener != null){
                                if(!LanguageUtil.isChinese()){
                                    mListener.num("Fans 0","Follow 0","Like 0");
                                }else{
                                    mListener.num("粉丝 0","关注 0","点赞 0");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same request as getUserInfo, but the reply is parsed as a UserListInfoBean and reported
     * through getUserListInfoSuccess.
     */
    public void getUserListInfo(String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userId);
        ApiServer.getInstance().url(UrlFactory.GET_USER).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(gson == null){
                    if(mListener !=null){
                        mListener.getUserListInfoSuccess(null);
                    }
                    return;
                }
                if(mListener !=null){
                    UserListInfoBean userInfoBean = gson.fromJson(json,UserListInfoBean.class);
                    mListener.getUserListInfoSuccess(userInfoBean);
                }

            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if (mListener != null) {
                    mListener.getFailed(strMsg);
                }
            }
        });
    }

    /**
     * userInfoBean and its getData() must be non-null or this throws before any request is sent;
     * the raw HashMap lets values of different types share one map, and "id" always comes from the
     * signed-in user code rather than the bean.
     */
    public void updateUserInfo(UserInfoBean userInfoBean){
        HashMap map = new HashMap<>();
        map.put("id",MyApplication.getUserCode());
        if(String.valueOf(userInfoBean.getData().getSex())!=null){
            map.put("sex",userInfoBean.getData().getSex());
        }
        // Nickname, introduction and avatar are sent only when non-null and non-empty, so an empty
        // string leaves the field out of the request instead of sending it blank.
        if(userInfoBean.getData().getNickName()!=null&&!userInfoBean.getData().getNickName().isEmpty()&&!userInfoBean.getData().getNickName().equals(null)){
            map.put("nickName",userInfoBean.getData().getNickName());
        }
        // Birthday, the country, state and city ids and the password only need to be non-null, so
        // an empty value here is still sent.
        if(userInfoBean.getData().getBirthday()!=null&&!userInfoBean.getData().getBirthday().equals(null)){
            map.put("birthday",userInfoBean.getData().getBirthday());
        }
        if(userInfoBean.getData().getIntroduction()!=null&&!userInfoBean.getData().getIntroduction().isEmpty()&&!userInfoBean.getData().getIntroduction().equals(null)){
            map.put("introduction",userInfoBean.getData().getIntroduction());
        }
        if(userInfoBean.getData().getAvatar()!=null&&!userInfoBean.getData().getAvatar().isEmpty()&&!userInfoBean.getData().getAvatar().equals(null)){
            map.put("avatar",userInfoBean.getData().getAvatar());
        }

        if(userInfoBean.getData().getCountryId()!=null&&!userInfoBean.getData().getCountryId().equals(null)){
            map.put("countryId",userInfoBean.getData().getCountryId());
        }
        if(userInfoBean.getData().getStateId()!=null&&!userInfoBean.getData().getStateId().equals(null)){
            map.put("stateId",userInfoBean.getData().getStateId());
        }
        if(userInfoBean.getData().getCityId()!=null&&!userInfoBean.getData().getCityId().equals(null)){
            map.put("cityId",userInfoBean.getData().getCityId());
        }

        // Phone and nation code follow the non-null, non-empty rule, like nickname.
        if(userInfoBean.getData().getPhone()!=null&&!userInfoBean.getData().getPhone().isEmpty()){
            map.put("phone",userInfoBean.getData().getPhone());
        }
        if(userInfoBean.getData().getNationCode()!=null&&!userInfoBean.getData().getNationCode().isEmpty()){
            map.put("nationCode",userInfoBean.getData().getNationCode());
        }
        if(userInfoBean.getData().getPassword()!=null&&!userInfoBean.getData().getPassword().equals(null)){
            map.put("password",userInfoBean.getData().getPassword());
        }
        // These two keys are put unconditionally, so they appear in the map even when the bean
        // holds null for them.
        map.put("infoStatus",userInfoBean.getData().getInfoStatus());
        map.put("userInvitationCode",userInfoBean.getData().getUserInvitationCode());
        ApiServer.getInstance().url(BaseUrl.LOCAL+"api/login/updateUser").setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(gson == null){
                    if(mListener !=null){
                        mListener.updateUserInfoSuccess(null);
                    }
                    return;
                }
                if(mListener !=null){
                    // When the reply carries data, its authorization string replaces "userAuto" in
                    // the "User" preferences before the listener is notified.
                    AuthorizationBean authorizationBean = gson.fromJson(json,AuthorizationBean.class);
                    if(authorizationBean.getData()!=null){
                        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();//创建编辑器
                        editor.putString("userAuto",authorizationBean.getData().getAuthorization());
                        editor.commit();
                    }
                    // The listener gets the raw JSON string, not the parsed AuthorizationBean.
                    mListener.updateUserInfoSuccess(json);
                }

            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if (mListener != null) {
                    mListener.getFailed(strMsg);
                }
            }
        });
    }

    /**
     * Sends no parameters and passes the raw JSON reply straight to the listener.
     */
    public void isLogin(){
        ApiServer.getInstance().url(UrlFactory.IS_LOGIN).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(mListener != null){
                    mListener.isLogin(json);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                if (mListener != null) {
                    mListener.getFailed(strMsg);
                }
            }
        });
    }

    /**
     * The argument is sent under the "userId" key; pageNo 1 with pageSize 2000 asks for a single
     * large page, and the two airport filters are put in the map as null.
     */
    public void getTravelList(String status){
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", status);
        map.put("fromAirportId",null);
        map.put("toAirportId", null);
        map.put("pageNo", "1");
        map.put("pageSize", "2000");
        ApiServer.getInstance().url(UrlFactory.GET_TRAVEL_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String json) {
                if(gson == null){
                    if(mListener !=null){
                        mListener.getTravelListSuccess(null);
                    }
                    return;
                }
                if(mListener !=null){
                    TravelListBean travelListBean = gson.fromJson(json,TravelListBean.class);
                    mListener.getTravelListSuccess(travelListBean);
                }
            }

            @Override
            public void onFailed(int errorNo, String strMsg) {
                // Failures here go to getAirportFailure rather than getFailed.
                if (mListener != null) {
                    mListener.getAirportFailure(strMsg);
                }
            }
        });
    }
}
