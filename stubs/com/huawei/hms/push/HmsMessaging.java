/*
 * Stand-in for the Huawei HMS push entry com.huawei.hms.push.HmsMessaging, written from this app's
 * calls. There is no HMS push service here, so every task fails with an ApiException.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> turnOnPush() {
        return notAvailable();
    }

    public Task<Void> subscribe(String topic) {
        return notAvailable();
    }

    public Task<Void> unsubscribe(String topic) {
        return notAvailable();
    }

    /**
     * HMS Core tasks succeed when push is available, but every task here fails instead.
     */
    private static Task<Void> notAvailable() {
        return Task.failed(new ApiException("HMS push service is not available"));
    }
}
