/*
 * Runs once for each push message. onStartCommand pulls the JSON string from the intent, takes
 * title and text out of its body, and hands them to showNotification. showNotification makes sure
 * the channel exists, builds a PendingIntent to MainHomeActivity and posts the notification. Each
 * start is handled on the main thread and ends with stopSelf(startId). START_NOT_STICKY keeps the
 * system from recreating the service with a null intent after it is killed.
 */
package dalvetro.airbbag.lxm.umengpush;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

/**
 * Shows an Umeng push message as a notification. UmengNotificationService hands over the message
 * JSON under "UmengMsg"; its "body" holds "title" and "text". Tapping the notification opens the
 * home screen. A message that does not parse is dropped.
 */
public class MyNotificationService extends Service {

    private static final String TAG = "MyNotificationService";
    private static final String CHANNEL_ID = "umeng_push";

    /**
     * The service is only started, never bound, so returning null refuses any bind request.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields null, which TextUtils.isEmpty treats like an empty extra, so
        // nothing is shown and the service still stops.
        String message = intent == null ? null : intent.getStringExtra("UmengMsg");
        if (!TextUtils.isEmpty(message)) {
            try {
                // optJSONObject returns null when body is missing or not an object, which skips
                // the notification. Only text that is not valid JSON throws and reaches the log.
                JSONObject body = new JSONObject(message).optJSONObject("body");
                if (body != null) {
                    // optString returns an empty string for a missing title or text, so a
                    // notification can still appear with blank lines.
                    showNotification(body.optString("title"), body.optString("text"));
                }
            } catch (Exception e) {
                Log.e(TAG, "bad push message: " + message, e);
            }
        }
        // stopSelf(startId) stops the service only when startId is the most recent start. A
        // message that arrives in the meantime keeps the service alive until it is handled too.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String title, String text) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. Creating a channel with an id that already exists adds
        // no second channel, so calling this for every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, MainHomeActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE is required when the app targets API 31 or later.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The current time as id, so a new message does not replace the previous one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
