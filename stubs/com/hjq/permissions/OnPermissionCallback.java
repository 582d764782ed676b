/*
 * Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), written from this app's
 * calls. onGranted gets the granted permissions and whether all requested ones were granted;
 * onDenied gets the refused ones and whether the user refused for good.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
