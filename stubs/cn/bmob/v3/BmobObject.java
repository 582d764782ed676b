/*
 * Stand-in for the Bmob backend SDK row class cn.bmob.v3.BmobObject, written from this app's calls.
 * The Bmob backend is not available here, so saving and deleting fail: the listener gets a
 * BmobException on the main thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject {
    private static final int NOT_AVAILABLE = -1;

    private static BmobException unavailable() {
        return new BmobException(NOT_AVAILABLE, "the Bmob backend is not available");
    }

    /**
     * Never calls done with an id, unlike Bmob, which gives the new row's objectId on success.
     */
    public void save(SaveListener<String> listener) {
        BmobException error = unavailable();
        new Handler(Looper.getMainLooper()).post(() -> listener.done(null, error));
    }

    public void delete(UpdateListener listener) {
        BmobException error = unavailable();
        new Handler(Looper.getMainLooper()).post(() -> listener.done(error));
    }
}
