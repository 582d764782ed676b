/*
 * Stand-in for XXPermissions (com.hjq.permissions.Permission), written from this app's calls:
 * names of the runtime permissions the app asks for.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}
