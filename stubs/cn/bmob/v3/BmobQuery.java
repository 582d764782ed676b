/*
 * Stand-in for the Bmob backend SDK query cn.bmob.v3.BmobQuery, written from this app's calls. The
 * Bmob backend is not available here, so every query fails: done(null, BmobException) on the main
 * thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {
    /** Error code of a request that could not reach the backend. */
    private static final int NOT_AVAILABLE = -1;

    public BmobQuery() {
    }

    /** The condition only narrows a query that fails anyway. */
    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        // The key and value are dropped, unlike Bmob, which adds the condition to the query.
        return this;
    }

    public void findObjects(FindListener<T> listener) {
        BmobException error = new BmobException(NOT_AVAILABLE, "the Bmob backend is not available");
        new Handler(Looper.getMainLooper()).post(() -> listener.done(null, error));
    }
}
