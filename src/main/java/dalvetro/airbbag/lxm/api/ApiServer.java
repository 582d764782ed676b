/*
 * Sends form-encoded POST requests through okhttpfinal and turns the JSON "code" of each reply
 * into either a callback result or an app-wide kick-out event. Callers take the shared instance,
 * set url and params, then call execute(), which builds the headers and form fields, posts, and
 * routes the reply. With a logged-in user, codes 401 and 403 post a "userKickOut" EventBus event
 * instead of calling the callback, and 402 always does; the base activities turn that event into a
 * dialog. Transport failures go straight to onFailed.
 */
package dalvetro.airbbag.lxm.api;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.Intent;
import android.util.Log;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared request builder. The url and params set through url() and setParams() stay on the
 * instance and apply to the next execute() call from any caller.
 */
public class ApiServer implements NetTask {
    private String url;
    private Map<String, ?> params;
    /**
     * Created lazily by initClient(); every caller shares this one instance and so also its url
     * and params.
     */
    private static ApiServer mInstance;
    /**
     * Gates the start, URL, failure and finish logs.
     */
    private final boolean DBG = true;
    /**
     * Carries the outType extra of the kick-out event; reassigned on each 401, 403 or 402 reply.
     */
    private Intent intent;
    private static final String TAG_START = "TAG_START";
    private static final String TAG_SUCCESS = "TAG_SUCCESS";
    private static final String TAG_FAILURE = "TAG_FAILURE";
    private static final String TAG_FINISH = "TAG_FINISH";
    private static final String TAG_URL = "TAG_URL";
    private static final String TAG_AUTHORIZATION = "TAG_AUTHORIZATION";

    /**
     * Double-checked creation: the unlocked check skips synchronization once the instance exists,
     * and the locked check stops two threads from each creating one.
     */
    public static ApiServer initClient() {
        if (mInstance == null) {
            synchronized (ApiServer.class) {
                if (mInstance == null) {
                    mInstance = new ApiServer();
                }
            }
        }
        return mInstance;
    }

    public static ApiServer getInstance() {
        return initClient();
    }

    /**
     * Returns this so calls chain as getInstance().url(u).setParams(p).execute(cb).
     */
    public ApiServer url(String url) {
        this.url = url;
        if (DBG) {
            Log.e(TAG_URL, "首页进来请求的接口:->" + url);
            Log.e(TAG_URL ,"首页进来请求的接口:->" + url);
        }
        return this;
    }

    /**
     * Stores the caller's map itself; onSuccess clears it after the reply, so the map is emptied
     * in the caller's hands too.
     */
    public ApiServer setParams(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    @Override
    public void execute(final LoadTasksCallBack callBack) {
        RequestParams params1 = new RequestParams();

        // The Authorization header is only added when a user code exists, so requests made before
        // login go without it.
        if (!MyApplication.getUserCode().isEmpty()) {
            params1.addHeader("Authorization", "Bearer " + MyApplication.getAuthorization());
        }
        params1.addHeader("language", "Bearer " + LanguageUtil.getLanguage());
        // Entries with null values are logged and left out of the form; the others are sent as key
        // and toString() value, e.g. {"page": 2} becomes the field page=2.
        if (params != null) {
            for (Map.Entry<String, ?> map : params.entrySet()) {
                if (map.getValue() != null) {
                    if (map.getValue().toString() != null) {
                        params1.addFormDataPart(map.getKey().toString(), map.getValue().toString());
                        Log.e(TAG_SUCCESS, map.getKey().toString() + "  -->  " + map.getValue());
                    }
                } else {
                    Log.e("空了", map.getKey().toString() + "");
                }
            }
        }

        HttpRequest.post(url, params1, new BaseHttpRequestCallback<String>() {
            @Override
            protected void onSuccess(String url, String resp) {
                super.onSuccess(url, resp);
                Log.e(TAG_SUCCESS, url + "->:" + resp);
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    String msg = jsonObject.optString("msg");
                    int code = jsonObject.optInt("code");
                    // A reply without a "code" field gives optInt 0 and falls to default, so it
                    // counts as success.
                    switch (code) {
                        // Server errors reach the caller as code 99999 with the server's msg, e.g.
                        // {"code":500,"msg":"x"} gives onFailed(99999, "x").
                        case 500:
                            callBack.onFailed(99999, msg);
                            break;
                        case 401:
                        case 403:
                            // With a logged-in user the kick-out event replaces the callback, so
                            // the caller gets neither onSuccess nor onFailed; without one, the
                            // code is passed on as a plain failure.
                            if (MyApplication.getUserCode() != null && !MyApplication.getUserCode().isEmpty()) {
                                intent = new Intent();
                                intent.putExtra("outType", 2);
                                EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));

                            } else {
                                callBack.onFailed(code, msg);
                            }

                            break;
                        // 402 posts a kick-out with outType 1 whether or not a user is logged in,
                        // and the callback is not called.
                        case 402:
                            intent = new Intent();
                            intent.putExtra("outType", 1);
                            EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));
                            break;
                        // Any other code, such as 200, hands the whole unparsed body to onSuccess.
                        default:
                            callBack.onSuccess(resp);
                            break;
                    }

                } catch (JSONException e) {
                    // A body that is not JSON is only printed: neither callback method runs, but
                    // the params below are still cleared.
                    e.printStackTrace();
                }

                // Empties the caller's own map after every response with a body. A later execute()
                // without a new setParams() sends no fields.
                if (ApiServer.this.params != null) {
                    ApiServer.this.params.clear();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (DBG) {
                    Log.e(TAG_START, "net start!");
                }
            }

            @Override
            public void onFailure(String url, int errorCode, String msg) {
                super.onFailure(url, errorCode, msg);
                // Transport-level failures pass the library's error code and message through
                // unchanged.
                callBack.onFailed(errorCode, msg);
                if (DBG) {
                    Log.e(TAG_FAILURE, url + "错误:->:" + errorCode + "日志:->" + msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (DBG) {
                    Log.e(TAG_FINISH, "net  finish!");
                }
            }
        });
    }
}
