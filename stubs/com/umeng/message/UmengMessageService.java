/*
 * Stand-in for the Umeng push SDK service base com.umeng.message.UmengMessageService, written from
 * this app's calls. There is no push channel here, so no message is ever delivered to onMessage.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    /** Called with a pushed message. */
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
