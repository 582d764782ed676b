/*
 * Stand-in for the Huawei HMS Core exception com.huawei.hms.common.ApiException, written from this
 * app's calls.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
