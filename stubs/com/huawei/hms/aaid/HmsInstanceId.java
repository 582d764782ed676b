/*
 * Stand-in for the Huawei HMS instance id com.huawei.hms.aaid.HmsInstanceId, written from this
 * app's calls. There is no HMS service here to issue or delete a push token, so both calls throw
 * ApiException.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * HMS Core returns the push token string here, but this stub always throws instead.
     */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push service is not available: no token");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push service is not available");
    }
}
