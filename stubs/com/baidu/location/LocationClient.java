/*
 * Stand-in for the Baidu Location SDK client com.baidu.location.LocationClient, written from this
 * app's calls. The location service is not available here: start() reports, once and on the main
 * thread, a result with no fix (see BDLocation), unless stop() comes first.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reportNoFix = this::reportNoFix;
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // Only kept; unlike Baidu, which locates by these settings, no setting changes what start
        // reports.
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            mainHandler.post(reportNoFix);
        }
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(reportNoFix);
    }

    private void reportNoFix() {
        BDLocation noFix = new BDLocation();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(noFix);
        }
    }
}
