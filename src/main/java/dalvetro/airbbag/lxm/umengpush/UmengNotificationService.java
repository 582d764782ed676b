/*
 * Receives Umeng push messages, logs the "body" extra and forwards it unchanged to
 * MyNotificationService as the "UmengMsg" extra through startService.
 */
package dalvetro.airbbag.lxm.umengpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        // This is null when the push carries no "body" extra, and it is passed on as null.
        String message = intent.getStringExtra("body");
        Log.e("Umeng==", "onMessage" + message);
        Intent in = new Intent();
        in.setClass(context, MyNotificationService.class);
        in.putExtra("UmengMsg", message);
        context.startService(in);
    }

}
