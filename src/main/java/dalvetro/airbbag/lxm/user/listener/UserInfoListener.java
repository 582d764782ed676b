/*
 * Callbacks for user profile work: list info, profile fetch and update, a travel list, three count
 * labels, and separate failure, airport-failure and login messages. Each is a distinct method, so
 * an implementer handles each outcome on its own.
 */
package dalvetro.airbbag.lxm.user.listener;

import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;

public interface UserInfoListener {
    void getUserListInfoSuccess(UserListInfoBean data);

    void num(String fansLabel, String followLabel, String likeLabel);

    void getUserInfoSuccess(UserInfoBean data);

    void updateUserInfoSuccess(String data);

    void getTravelListSuccess(TravelListBean data);

    void getFailed(String msg);

    void getAirportFailure(String msg);

    void isLogin(String msg);
}
