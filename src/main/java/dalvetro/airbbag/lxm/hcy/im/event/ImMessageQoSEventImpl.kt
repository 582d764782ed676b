/*
 * Turns SDK delivery results into message status. A confirmed fingerprint is set to status 1 and
 * each lost one to status 2. Both kinds are passed to markAcked first, and every update is
 * followed by an IM_MSG_STATUS broadcast that carries the fp in an Intent.
 */
package dalvetro.airbbag.lxm.hcy.im.event

import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore
import dalvetro.airbbag.lxm.hcy.util.Logger
import android.content.Intent
import net.x52im.mobileimsdk.android.event.MessageQoSEvent
import net.x52im.mobileimsdk.server.protocal.Protocal
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 消息送达确认 / 丢失 回调
 */
class ImMessageQoSEventImpl : MessageQoSEvent {

    override fun messagesBeReceived(theFingerPrint: String) {
        Logger.d("[IM] 消息已被对方收到 fp=$theFingerPrint")
        ImMessageStore.markAcked(theFingerPrint)
        ImMessageStore.updateByFp(theFingerPrint) { it.status = 1 }
        postStatusEvent(theFingerPrint)
    }

    override fun messagesLost(lostMessages: ArrayList<Protocal>?) {
        if (lostMessages.isNullOrEmpty()) return
        Logger.d("[IM] ${lostMessages.size} 条消息发送失败")
        lostMessages.forEach { p ->
            val fp = p?.fp ?: return@forEach
            ImMessageStore.markAcked(fp)
            ImMessageStore.updateByFp(fp) { it.status = 2 }
            postStatusEvent(fp)
        }
    }

    private fun postStatusEvent(fp: String) {
        val intent = Intent().putExtra("fp", fp)
        EventBus.getDefault().post(EventBusModel(intent, ImEvents.IM_MSG_STATUS))
    }
}
