/*
 * Wraps the MobileIMSDK client as one shared entry point for setup, login, sending and offline
 * fetch. init writes the server address, heartbeat mode and frame limit into the SDK's static
 * settings, then registers three event handlers, with the inited flag guarding the sequence. login
 * re-runs init when the SDK says it is not initialised, then sends the login packet from a
 * background task that first polls for socket readiness. Every send path first requires isLogin,
 * goes through LocalDataSender.sendCommonData with or without a caller fingerprint, and turns
 * nonzero codes and exceptions into null. sendOrderOptimistic and pullOfflineAsync add messages to
 * ImMessageStore and post "im_new_msg" on EventBus so listeners reload.
 */
package dalvetro.airbbag.lxm.hcy.im

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.chat.kefu.CustomMessageBean
import dalvetro.airbbag.lxm.hcy.im.bean.ImApiResult
import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage
import dalvetro.airbbag.lxm.hcy.im.event.ImChatBaseEventImpl
import dalvetro.airbbag.lxm.hcy.im.event.ImChatMessageEventImpl
import dalvetro.airbbag.lxm.hcy.im.event.ImMessageQoSEventImpl
import dalvetro.airbbag.lxm.hcy.im.net.ApiImService
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.util.Logger

import android.content.Context

import com.google.gson.Gson

import net.x52im.mobileimsdk.android.ClientCoreSDK
import net.x52im.mobileimsdk.android.conf.ConfigEntity
import net.x52im.mobileimsdk.android.core.LocalDataSender
import net.x52im.mobileimsdk.android.core.LocalSocketProvider
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo

import org.greenrobot.eventbus.EventBus

/**
 * 客户端侧 IM 入口：负责 MobileIMSDK 初始化、登录、发送、离线拉取。
 */

object ImClientManager {

    /**
     * Set true only after every init step succeeds; cleared by logout and by login when the SDK
     * reports it is not initialised. While false, isLogin returns false, so every send is refused.
     */
    private var inited = false
    /**
     * Kept as fields so each init registers the same instances, and login can call chatBaseEvent
     * directly when already logged in.
     */
    private val chatBaseEvent = ImChatBaseEventImpl()
    private val chatMessageEvent = ImChatMessageEventImpl()
    private val messageQoSEvent = ImMessageQoSEventImpl()

    /**
     * 初始化 MobileIMSDK（幂等），失败只记录日志
     */
    fun init(context: Context) {
        // After a failure inited stays false, so the next call retries the whole sequence from the
        // start.
        if (inited ) return
        try {
            ConfigEntity.serverIP = ImConfig.IM_SERVER_IP
            ConfigEntity.serverPort = ImConfig.IM_TCP_PORT
            ConfigEntity.setSenseMode(ConfigEntity.SenseMode.MODE_5S)
            LocalSocketProvider.TCP_FRAME_MAX_BODY_LENGTH =ImConfig.TCP_FRAME_MAX_BODY_LENGTH
            ClientCoreSDK.getInstance().init(context.applicationContext)
            ClientCoreSDK.getInstance().setChatBaseEvent(chatBaseEvent)
            ClientCoreSDK.getInstance().setChatMessageEvent(chatMessageEvent)
            ClientCoreSDK.getInstance().setMessageQoSEvent(messageQoSEvent)
            // Reached only if no step above threw, so a partial setup is never marked as done.
            inited = true
            Logger.d("[IM] MobileIMSDK init success, server=${ImConfig.IM_SERVER_IP}:${ImConfig.IM_TCP_PORT}")
        } catch (t: Throwable) {
            Logger.d("[IM] MobileIMSDK init failed: ${t.message}")
        }
    }

    fun isInited(): Boolean = inited

    /** 当前是否已登录 IM */
    fun isLogin(): Boolean {
        if (!inited ) {
            Logger.d("[IM] isLogin=false: inited=$inited")
            return false
        }
        return try {
            // sdkInited is only logged; the result depends on loginHasInit alone.
            val sdkInited = isSdkInitialed()
            val loginInited = ClientCoreSDK.getInstance().isLoginHasInit()
            Logger.d("[IM] isLogin: sdkInitialed=$sdkInited, loginHasInit=$loginInited")
            loginInited
        } catch (t: Throwable) {
            Logger.d("[IM] isLogin exception: ${t.javaClass.simpleName}: ${t.message}")
            false
        }
    }

    /**
     * 登录 IM
     * SDK 未初始化时会在此重新 init，已登录时直接回调登录成功。
     */
    fun login(userId: String, jwt: String) {

        // With an empty userId or token, nothing is sent and no login callback fires.
        if (userId.isEmpty() || jwt.isEmpty()) {
            Logger.d("[IM] login skip: empty userId or token")
            return
        }
        // SDK 未初始化：强制重新 init
        if (!isSdkInitialed()) {
            // inited must be cleared first, because init returns at once while the flag is true,
            // even when the SDK itself has lost its state.
            Logger.d("[IM] SDK 未初始化(inited=$inited), 重置 LocalSocketProvider 并重新 init")
            inited = false
            init(MyApplication.getContext())
        }
        // Already logged in: no packet is sent and the handler gets success code 0, as if a login
        // response had arrived.
        if (isLogin()) {
            // 主动回调登录成功
            chatBaseEvent.onLoginResponse(0)
            return
        }
        try {
            // A failed reset is only logged, and login still goes ahead.
            LocalSocketProvider.getInstance().resetLocalSocket()
        } catch (t: Throwable) {
            Logger.d("[IM] 重置 LocalSocketProvider 失败: ${t.message}")
        }
        try {
            val loginInfo = PLoginInfo(userId, jwt)
            object : LocalDataSender.SendLoginDataAsync(loginInfo) {
                override fun fireAfterSendLogin(code: Int) {
                    Logger.d("[IM] login packet sent code=${code}")
                }

                // Polls up to 40 times, 50 ms apart, so it waits about 2 s at most. If the socket
                // is ready when waitCount is 9, it has slept 9 times, about 450 ms.
                override fun doInBackground(vararg params: Any?): Int {
                    // 发送登录包前等待连接就绪，超时后仍照常发送
                    var waitCount = 0
                    while (waitCount < LOGIN_WAIT_READY_MAX_RETRY) {
                        if (LocalSocketProvider.getInstance().isLocalSocketReady()) break
                        Thread.sleep(LOGIN_WAIT_READY_INTERVAL_MS)
                        waitCount++
                    }
                    // waitCount reaches the limit only when the loop ran out without a break.
                    if (waitCount >= LOGIN_WAIT_READY_MAX_RETRY) {
                        Logger.d("[IM] 等待连接就绪超时, 交由 SDK 自行重连")
                    }
                    // The inherited method sends the login packet. fireAfterSendLogin above only
                    // logs the code it receives.
                    return super.doInBackground(*params)
                }


            }.execute()
            // Logged once the task is started, before the packet has gone out.
            Logger.d("[IM] login sending... userId=$userId")
        } catch (t: Throwable) {
            Logger.d("[IM] login send failed: ${t.message}")
        }
    }

    /**
     * An exception while reading the SDK singleton is treated as not initialised.
     */
    private fun isSdkInitialed(): Boolean {
        return try {
            ClientCoreSDK.getInstance().isInitialed
        } catch (_: Throwable) {
            false
        }
    }

    /** 登出 IM，并清空本地内存与待确认队列、标记未初始化 */
    fun logout() {
        if (!inited) return
        try {
            // Each SDK step has its own try, so even if the logout packet fails, the login flag
            // and the local stores are still cleared.
            LocalDataSender.getInstance().sendLoginout()
        } catch (t: Throwable) {
            Logger.d("[IM] logout send failed: ${t.message}")
        }
        try {
            ClientCoreSDK.getInstance().setLoginHasInit(false)
        } catch (_: Throwable) {
        }
        ImMessageStore.clear()
        ImMessageStore.clearPending()
        // With inited false, the next login runs init again, which re-registers the handlers.
        inited = false
    }

    /**
     * 发送文本消息（type=1）
     * @return 传入的 fp 指纹；未传 fp、发送失败或未登录/异常时返回 null
     */
    @JvmOverloads
    fun sendText(peerId: String, content: String,fp:String?=null): String? {
        if (!isLogin()) {
            Logger.d("[IM] sendText aborted: not logged in, peerId=$peerId")
            return null
        }
        return try {
            // With an fp, the result is that fp when the SDK returns 0, otherwise null. Without an
            // fp, the overload's return code is ignored and the result is always null, so null
            // here does not mean the send failed.
            var fpResult: String? = fp
            if(fpResult!=null){
                val code = LocalDataSender.getInstance().sendCommonData(content, peerId, true, fpResult, ImConfig.TYPE_TEXT)
                if (code != 0) {
                    Logger.e("[IM] sendText sendCommonData error: code=$code, peerId=$peerId, fp=$fpResult")
                    fpResult = null
                }
            }else{
                LocalDataSender.getInstance().sendCommonData(content, peerId, ImConfig.TYPE_TEXT)
                fpResult = null
            }
            Logger.d("[IM] sendText to $peerId: $content, fp=${fpResult}")
            fpResult
        } catch (t: Throwable) {
            Logger.e("[IM] sendText exception: ${t.javaClass.simpleName}: ${t.message}, peerId=$peerId")
            null
        }
    }

    /**
     * 发送订单消息（type=3），CustomMessageBean 序列化为 JSON 后发送。
     */
    fun sendOrder(peerId: String, order: CustomMessageBean) {
        // Sends without a fingerprint, and the result is discarded.
        sendOrder(peerId, order, null)
    }

    /**
     * 发送订单，成功后用 fp 落库并标记为发送中，做乐观渲染。
     *
     * @param peerId 收件人 userId
     * @param order 已填好 cId 等字段的订单 JSON 模型
     * @param conversationKey 会话 key（本地存会话用）
     * @return fp 指纹，失败时返回 null
     */
    fun sendOrderOptimistic(peerId: String, order: CustomMessageBean, conversationKey: String): String? {
        // A null fp (not logged in, nonzero SDK code or exception) means nothing is stored and no
        // event is posted.
        val fp = sendOrder(peerId, order, fp = generateFp())
        if (fp == null) return null
        val msg = ImMessage().apply {
            this.conversationKey = conversationKey
            // A non-numeric user code or peerId becomes 0L.
            fromUser = MyApplication.getUserCode().toLongOrNull() ?: 0L
            toUser = peerId.toLongOrNull() ?: 0L
            type = ImConfig.TYPE_ORDER
            content = Gson().toJson(order)
            this.fp = fp
            status = 0
            offline = 0
            createTime = ImTimeUtil.nowGmt8()
        }
        // The message is stored and marked as sending before the event is posted, so listeners
        // that read the store on "im_new_msg" already see it.
        ImMessageStore.markSending(fp)
        ImMessageStore.append(msg)
        EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
        return fp
    }

    /** 为乐观发送生成指纹：时间戳 + 循环序号 */
    private var fpSeq = 0
    /**
     * fpSeq cycles 1, 2, …, 9999, 0, 1. For example, after 9999 the next value is 0. Together with
     * the millisecond timestamp, this gives calls in the same millisecond different strings, until
     * the counter wraps.
     */
    fun generateFp(): String {
        fpSeq = (fpSeq + 1) % 10000
        return "client_${System.currentTimeMillis()}_$fpSeq"
    }

    private fun sendOrder(peerId: String, order: CustomMessageBean, fp: String?): String? {
        if (!isLogin()) {
            Logger.d("[IM] sendOrder aborted: not logged in, peerId=$peerId")
            return null
        }
        return try {
            val content = Gson().toJson(order)
            // With an fp, the result is that fp or null, depending on the SDK code. Without one,
            // the plain overload is used and the result is null.
            val fpResult = if (fp != null) {
                sendCommonDataWithFp(content, peerId, fp, ImConfig.TYPE_ORDER)
            } else {
                LocalDataSender.getInstance().sendCommonData(content, peerId, ImConfig.TYPE_ORDER)
                null
            }
            // A failure is logged only when an fp was given, since null is the normal result
            // without one.
            if (fpResult == null && fp != null) {
                Logger.e("[IM] sendOrder sendCommonDataWithFp returned null, peerId=$peerId")
            }
            Logger.d("[IM] sendOrder to $peerId, fp=$fpResult")
            fpResult
        } catch (t: Throwable) {
            Logger.e("[IM] sendOrder exception: ${t.javaClass.simpleName}: ${t.message}, peerId=$peerId")
            null
        }
    }

    /**
     * 发送图片消息（type=2，content 为图片 url）
     * @return fp 指纹，失败时返回 null
     */
    fun sendImage(peerId: String, url: String, fp: String): String? = sendMedia(peerId, url, fp, ImConfig.TYPE_IMAGE)

    /**
     * 发送视频消息（type=7，content 为视频信息的 JSON）
     * @return fp 指纹，失败时返回 null
     */
    fun sendVideo(peerId: String, videoJson: String, fp: String): String? = sendMedia(peerId, videoJson, fp, ImConfig.TYPE_VIDEO)

    /**
     * 通用媒体发送
     * @return fp 指纹，失败时返回 null（未登录、SDK 返回错误码或异常）
     */
    fun sendMedia(peerId: String, content: String, fp: String, type: Int): String? {
        // Unlike sendText, media always carries a caller fp, so a null result always means not
        // logged in, a nonzero code or an exception.
        if (!isLogin()) {
            Logger.d("[IM] sendMedia aborted: not logged in, peerId=$peerId, type=$type")
            return null
        }
        return try {
            val fpResult = sendCommonDataWithFp(content, peerId, fp, type)
            if (fpResult == null) {
                Logger.e("[IM] sendMedia sendCommonDataWithFp returned null, peerId=$peerId, type=$type, fp=$fp")
            }
            Logger.d("[IM] sendMedia type=$type to $peerId, fp=$fpResult")
            fpResult
        } catch (t: Throwable) {
            Logger.e("[IM] sendMedia exception: ${t.javaClass.simpleName}: ${t.message}, peerId=$peerId, type=$type")
            null
        }
    }

    /**
     * 以自定义 fp 发送；若发送失败（返回值 != 0）则返回 null。
     * @return 成功返回传入的 fp，失败返回 null；异常由调用方捕获
     */
    private fun sendCommonDataWithFp(dataContent: String, toUserId: String, fp: String?, type: Int): String? {
        // 0 is the only code treated as success. Exceptions propagate to the caller's try.
        val code = LocalDataSender.getInstance().sendCommonData(dataContent, toUserId, true, fp, type)
        if (code != 0) {
            Logger.e("[IM] sendCommonDataWithFp error: code=$code, toUserId=$toUserId, type=$type, fp=$fp")
            return null
        }
        return fp
    }

    /**
     * 拉取离线消息
     */
    fun pullOfflineAsync() {

        try {
            // Runs regardless of inited or login state, since it goes over HTTP, not the IM
            // socket.
            HttpManger.getInstance().getApiService(ApiImService::class.java).pullOffline()
                    .subscribe(object : ResultObserver<ImApiResult<MutableList<ImMessage>>>() {
                        override fun onResult(t: ImApiResult<MutableList<ImMessage>>) {
                            // If data is null or the list is empty, the store is left unchanged
                            // and no event is posted.
                            val data = t.data ?: return
                            if (data.isEmpty()) return
                            // The whole batch is added in one call, then a single event is posted
                            // for it.
                            ImMessageStore.appendAll(data)
                            EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
                            Logger.d("[IM] pullOffline loaded ${data.size} msgs")
                        }

                        // Failures are only logged, with no retry.
                        override fun onFailure(e: Throwable, error: String) {
                            Logger.d("[IM] pullOffline failed: $error")
                        }
                    })
        } catch (t: Throwable) {
            Logger.d("[IM] pullOffline error: ${t.message}")
        }
    }
    /**
     * Together these cap the pre-login wait at 40 × 50 ms = 2000 ms.
     */
    private const val LOGIN_WAIT_READY_MAX_RETRY = 40
    private const val LOGIN_WAIT_READY_INTERVAL_MS = 50L
}
