/*
 * Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal.HttpRequest), written from this app's calls: a
 * multipart/form-data POST through OkHttp on its worker threads, with the callback steps posted to
 * the main thread.
 */
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpRequest {
    /** errorCode of onFailure when the request got no HTTP response (no network, timeout...). */
    public static final int ERROR_NETWORK = -1;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpRequest() {
    }

    public static <T> void post(final String url, RequestParams params, final BaseHttpRequestCallback<T> callback) {
        onMain(callback::onStart);
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).post(body(params));
            for (String[] header : params.headers) {
                builder.addHeader(header[0], header[1]);
            }
            request = builder.build();
        } catch (IllegalArgumentException | NullPointerException e) {
            fail(url, ERROR_NETWORK, "Bad request: " + e.getMessage(), callback);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(url, ERROR_NETWORK, e.getMessage() != null ? e.getMessage() : e.toString(), callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body != null ? body.string() : "";
                } catch (IOException e) {
                    fail(url, ERROR_NETWORK, e.getMessage(), callback);
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(url, response.code(), response.message(), callback);
                    return;
                }
                onMain(() -> {
                    succeed(url, text, callback);
                    callback.onFinish();
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void succeed(String url, String text, BaseHttpRequestCallback<T> callback) {
        // The body is passed as a String whatever T is, unlike OkHttpFinal, which converts it to
        // the callback's type.
        callback.onSuccess(url, (T) text);
    }

    private static RequestBody body(RequestParams params) {
        if (params.formParts.isEmpty()) {
            // A multipart body needs at least one part; an empty form is sent instead.
            return new FormBody.Builder().build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] part : params.formParts) {
            multipart.addFormDataPart(part[0], part[1]);
        }
        return multipart.build();
    }

    private static void fail(String url, int code, String msg, BaseHttpRequestCallback<?> callback) {
        onMain(() -> {
            callback.onFailure(url, code, msg);
            callback.onFinish();
        });
    }

    private static void onMain(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            MAIN.post(step);
        }
    }
}
