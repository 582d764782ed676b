/*
 * Bridges connection callbacks to the app. A successful login marks the core SDK as initialised,
 * clears the kicked flag, fetches offline messages and broadcasts success, while login failures
 * and link closes are only logged and broadcast. A server kick sets kickedByServer, stops the
 * reconnect and keep-alive daemons, logs out and starts a main-looper loop that stops those
 * daemons again every two seconds. The loop ends only after a later successful login clears the
 * flag, because each run checks the flag before it reschedules itself.
 */
package dalvetro.airbbag.lxm.hcy.im.event

import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.im.ImClientManager
import dalvetro.airbbag.lxm.hcy.util.Logger
import android.os.Handler
import android.os.Looper
import net.x52im.mobileimsdk.android.ClientCoreSDK
import net.x52im.mobileimsdk.android.core.AutoReLoginDaemon
import net.x52im.mobileimsdk.android.core.KeepAliveDaemon
import net.x52im.mobileimsdk.android.event.ChatBaseEvent
import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo
import org.greenrobot.eventbus.EventBus

/**
 * ChatBaseEvent 实现：
 * - 登录成功：标记 SDK 已初始化并拉取离线消息；
 * - 连接断开：广播断开事件，若已被踢则继续抑制自动重连；
 * - 服务端踢人：每 2 秒停掉一次自动重连与心跳守护，直到再次登录成功。
 */
class ImChatBaseEventImpl : ChatBaseEvent {

    /**
     * Shared between the SDK callbacks and the main-looper runnable, so it is volatile to make
     * writes visible across threads.
     */
    @Volatile
    private var kickedByServer: Boolean = false

    companion object {
        private const val SUPPRESS_INTERVAL_MS = 2_000L
    }

    /** 登录结果回调 */
    override fun onLoginResponse(errorCode: Int) {
        if (errorCode == 0) {
            ClientCoreSDK.getInstance().isLoginHasInit = true
            kickedByServer = false
            cancelAutoReLoginSuppress()
            Logger.d("[IM] 登录成功")
            ImClientManager.pullOfflineAsync()
            EventBus.getDefault().post(EventBusModel(null, "im_login_success"))
        } else {
            Logger.d("[IM] 登录失败 code=$errorCode")
            EventBus.getDefault().post(EventBusModel(null, "im_login_fail"))
        }
    }

    /** 连接断开 */
    override fun onLinkClose(errorCode: Int) {
        Logger.d("[IM] 连接断开 code=$errorCode")
        if (kickedByServer) {
            // A close that follows a kick re-arms the suppression loop, which puts its next run
            // two seconds out.
            scheduleAutoReLoginSuppress()
        }
        EventBus.getDefault().post(EventBusModel(null, "im_link_close"))
    }

    /**
     * 服务端踢人后需要停掉自动重登陆，
     * 然后登出并广播被踢事件。
     */
    override fun onKickout(kickoutInfo: PKickoutInfo) {
        Logger.d("[IM] 被踢 code=${kickoutInfo.code}")
        kickedByServer = true
        // The daemons are stopped once here and then again on every timer run, so they stay down
        // until the next successful login.
        stopAutoReLoginDaemons()
        scheduleAutoReLoginSuppress()
        ImClientManager.logout()
        EventBus.getDefault().post(EventBusModel(null, "userKickOut"))
    }

    private fun stopAutoReLoginDaemons() {
        // Each stop is wrapped on its own, so a failure in one still lets the other run.
        runCatching { AutoReLoginDaemon.getInstance().stop() }
        runCatching { KeepAliveDaemon.getInstance().stop() }
    }

    private fun scheduleAutoReLoginSuppress() {
        val handler = Handler(Looper.getMainLooper())
        handler.removeCallbacks(autoReLoginSuppressRunnable)
        handler.postDelayed(autoReLoginSuppressRunnable, SUPPRESS_INTERVAL_MS)
    }

    private fun cancelAutoReLoginSuppress() {
        val handler = Handler(Looper.getMainLooper())
        handler.removeCallbacks(autoReLoginSuppressRunnable)
    }

    private val autoReLoginSuppressRunnable = object : Runnable {
        override fun run() {
            // The loop reschedules itself only while the kicked flag is set, so clearing the flag
            // on login ends it.
            if (!kickedByServer) return
            stopAutoReLoginDaemons()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(this, SUPPRESS_INTERVAL_MS)
        }
    }
}
