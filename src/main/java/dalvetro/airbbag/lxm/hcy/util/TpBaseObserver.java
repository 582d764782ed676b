/*
 * Posts a kick-out event on the default EventBus, tagged userKickOut, with an outType extra that
 * tells subscribers which kind of logout to handle.
 */
package dalvetro.airbbag.lxm.hcy.util;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class TpBaseObserver {
    /**
     * 发送踢出登录事件：type 0 对应 outType 2，type 1 对应 outType 1
     */
    public static void jumpIntent(int type) {
        // A type other than 0 or 1 matches no case, so nothing is posted.
        switch (type) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("outType", 2);
                EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));
                break;
            case 1:
                // The intent variable declared in case 0 is in scope for the whole switch block,
                // so this case only assigns it.
                intent = new Intent();
                intent.putExtra("outType", 1);
                EventBus.getDefault().post(new EventBusModel(intent, "userKickOut"));
                break;
        }

    }
}
