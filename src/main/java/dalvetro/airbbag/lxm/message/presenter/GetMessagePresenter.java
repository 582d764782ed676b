/*
 * Fetches two paged lists and one single item through ApiServer and reports each result to the
 * listener. Each list keeps its own page counter. A pull-down call resets the counter to 1, the
 * request sends the current page with a page size of 20, and a parsed result handed to the
 * listener advances the counter so the next plain call loads the following page. A failure or a
 * missing gson reports null with the same pulldown flag and leaves the counter unchanged. getMsg
 * passes its response on without parsing it.
 */
package dalvetro.airbbag.lxm.message.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.message.listener.GetMessageListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class GetMessagePresenter extends BasePresenter<GetMessageListener> {

    /**
     * Next log-list page to request; it is 0 until a pull-down call sets it to 1.
     */
    private int logPage;
    private int msgPage;

    public GetMessagePresenter(GetMessageListener listener) {
        super(listener);
    }

    public void getLogList(final boolean pulldown){
        // A pull-down restarts at page 1; otherwise the counter left by earlier successes is used,
        // e.g. after a refresh and two successful loads it is 3.
        if (pulldown){
            logPage = 1;
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("userId", MyApplication.getUserCode());
        parmas.put("pageNo", logPage);
        parmas.put("pageSize","20");
        ApiServer.getInstance().url(UrlFactory.GET_LOG_LIST).setParams(parmas).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String response) {
                // Without gson nothing can be parsed, so the listener gets null and the page is
                // not advanced.
                if (gson == null){
                    if (mListener != null){
                        mListener.getLogListSuccess(null, pulldown);
                    }
                    return;
                }
                if (mListener != null){
                    LogisticsListBean bean = gson.fromJson(response, LogisticsListBean.class);
                    mListener.getLogListSuccess(bean, pulldown);
                    // This runs only after the listener has the page, so a failed request, or one
                    // with no listener, retries the same page next time.
                    logPage ++;
                }
            }
            @Override
            public void onFailed(int errorCode, String mesg) {
                // Failure is reported through the success callback with null, so callers must
                // treat a null bean as no data.
                if (mListener != null){
                    mListener.getLogListSuccess(null, pulldown);
                }
            }
        });
    }

    /**
     * Uses the same paging scheme as getLogList, but with its own counter and endpoint, and
     * delivers through getSysSuccess.
     */
    public void getMsgList(final boolean pulldown){
        if (pulldown){
            msgPage = 1;
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("userId", MyApplication.getUserCode());
        parmas.put("pageNo", msgPage);
        parmas.put("pageSize","20");
        ApiServer.getInstance().url(UrlFactory.GET_MSG_LIST).setParams(parmas).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String response) {
                if (gson == null){
                    if (mListener != null){
                        mListener.getSysSuccess(null, pulldown);
                    }
                    return;
                }
                if (mListener != null){
                    LogisticsListBean bean = gson.fromJson(response, LogisticsListBean.class);
                    mListener.getSysSuccess(bean, pulldown);
                    msgPage ++;
                }
            }
            @Override
            public void onFailed(int errorCode, String mesg) {
                if (mListener != null){
                    mListener.getSysSuccess(null, pulldown);
                }
            }
        });
    }

    /**
     * Requests one message by id and hands the unparsed response string to the listener; on
     * failure the listener gets no call.
     */
    public void getMsg(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        ApiServer.getInstance().url(UrlFactory.GET_MES_BY_ID).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String response) {
                if (mListener != null) {
                    mListener.getSysByIdSuccess(response);
                }
            }

            @Override
            public void onFailed(int errorCode, String mesg) {

            }
        });
    }
}
