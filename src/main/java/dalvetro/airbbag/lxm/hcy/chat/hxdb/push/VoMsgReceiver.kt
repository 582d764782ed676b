/*
 * Receives callbacks from the vivo push SDK. Each override either does nothing or only calls the
 * superclass, so registration ids, pass-through messages and notification clicks get no handling
 * of their own here.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import android.content.Context

import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VoMsgReceiver : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context?, sregId: String) {
        // The registration id is not used
    }

    override fun onTransmissionMessage(context: Context?, message: UnvarnishedMessage) {
        super.onTransmissionMessage(context, message)

    }
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage) {
        super.onNotificationMessageClicked(context, message)

    }
}
