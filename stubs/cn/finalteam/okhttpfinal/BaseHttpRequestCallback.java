/*
 * Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal.BaseHttpRequestCallback), written from this
 * app's calls: the steps of one request, all called on the main thread: onStart, then onSuccess
 * (the response body) or onFailure, then onFinish. The app only uses T = String.
 */
package cn.finalteam.okhttpfinal;

public abstract class BaseHttpRequestCallback<T> {
    public void onStart() {
    }

    protected void onSuccess(String url, T t) {
    }

    /** errorCode is the HTTP status, or HttpRequest.ERROR_NETWORK when no response came. */
    public void onFailure(String url, int errorCode, String msg) {
    }

    public void onFinish() {
    }
}
