/*
 * Wraps three passport and credit-card authentication requests, each built as a string map and
 * sent through ApiServer, with results going to the listener. getAuthInfo picks the passport
 * endpoint, with the user code appended as a path segment, when type is 1, and the credit endpoint
 * for any other value; it then parses the reply into an AuthentictionBean. The two submit methods
 * send form fields and pass the raw response string to onAuthSuccess, so the caller must inspect
 * the body itself. Each request failure goes to onAuthFailed with the server message. No state is
 * kept between calls.
 */
package dalvetro.airbbag.lxm.passportcredit;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class AuthentictionPresenter extends BasePresenter<AuthentictionListener> {

    public AuthentictionPresenter(AuthentictionListener listener) {
        super(listener);
    }

    /**
     * Type 1 gives GET_PASSPORT + "/" + the user code; any other value, such as 2, uses GET_CREDIT
     * with no user id in the URL or params.
     */
    public void getAuthInfo(int type){
        // Left empty for both endpoints.
        HashMap<String, String> params = new HashMap<>();

        String url = "";
        if (type == 1){
            url = UrlFactory.GET_PASSPORT + "/" + MyApplication.getUserCode();
        }else {
            url = UrlFactory.GET_CREDIT;
        }
        ApiServer.getInstance().url(url).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String res) {
                // A missing gson is reported as a null bean, so the listener must handle null.
                if (gson == null){
                    if (mListener != null){
                        mListener.onGetAuthSuccess(null);
                    }
                    return;
                }
                if (mListener != null){
                    AuthentictionBean bean = gson.fromJson(res, AuthentictionBean.class);
                    mListener.onGetAuthSuccess(bean);
                }
            }
            @Override
            public void onFailed(int errorCode, String mesg) {
                if (mListener != null){
                    mListener.onAuthFailed(mesg);
                }
            }
        });
    }

    /**
     * The user id comes from the logged-in user's code, not from a caller argument; firstName is
     * sent under the key name and imgs under images.
     */
    public void setPassportAuth(String firstName, String lastName, String sex, String countryId,
                                String countryName, String passportNum, String imgs, String expirationTime){
        HashMap<String, String> params = new HashMap<>();
        String userCode = MyApplication.getUserCode();
        params.put("userId", userCode);
        params.put("name", firstName);
        params.put("lastName", lastName);
        params.put("sex", sex);
        params.put("countryId", countryId);
        params.put("countryName", countryName);
        params.put("passportNum", passportNum);
        params.put("images", imgs);
        params.put("expirationTime", expirationTime);
        Logger.d(params);
        ApiServer.getInstance().url(UrlFactory.ADD_UPDATE_PASSPORT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String res) {
                // The response is passed on unparsed, so a body carrying a non-success code still
                // arrives here.
                if (mListener != null){
                    mListener.onAuthSuccess(res);
                }
            }

            @Override
            public void onFailed(int errorCode, String mesg) {
                if (mListener != null){
                    mListener.onAuthFailed(mesg);
                }
            }
        });
    }

    /**
     * Unlike setPassportAuth, the user id is supplied by the caller; firstName is sent as name.
     */
    public void setCreditAuth(String userId, String firstName, String lastName, String cardNo, String expiryDate){
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("name", firstName);
        params.put("lastName", lastName);
        params.put("cardNo", cardNo);
        params.put("expiryDate", expiryDate);
        ApiServer.getInstance().url(UrlFactory.ADD_UPDATE_CREDIT).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String res) {
                if (mListener != null){
                    mListener.onAuthSuccess(res);
                }
            }

            @Override
            public void onFailed(int errorCode, String mesg) {
                if (mListener != null){
                    mListener.onAuthFailed(mesg);
                }
            }
        });
    }
}
