/*
 * Stand-in for the Huawei HMS Core task com.huawei.hmf.tasks.Task, written from this app's calls.
 * Tasks here are already finished; listeners are called on the main thread.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    /** A task that has failed with the given exception. */
    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
