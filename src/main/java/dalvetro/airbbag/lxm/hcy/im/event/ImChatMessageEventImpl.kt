/*
 * Routes incoming payloads by type. Recall and read-receipt commands carry JSON bodies that update
 * stored messages by fingerprint, a mute notice only shows a toast, and every other type is stored
 * as a one-to-one message. An ordinary message is appended to ImMessageStore under a key built
 * from the sender and the current user's code. It also raises that conversation's unread count and
 * triggers an IM_NEW_MSG broadcast. A recall posts IM_RECALLED with the fp in an Intent, followed
 * by IM_NEW_MSG. A read receipt posts one IM_MSG_STATUS per fingerprint, and only when the store
 * reports that something changed.
 */
package dalvetro.airbbag.lxm.hcy.im.event

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.im.ConversationKeyUtil
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore
import dalvetro.airbbag.lxm.hcy.im.ImTimeUtil
import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.utils.ToastUtils
import android.content.Intent
import net.x52im.mobileimsdk.android.event.ChatMessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * IM 消息接收回调
 */
class ImChatMessageEventImpl : ChatMessageEvent {

    override fun onRecieveMessage(
        fingerPrint: String?,
        fromUserId: String?,
        dataContent: String?,
        typeu: Int
    ) {
        Logger.d("[IM] 收到消息: from=$fromUserId typeu=$typeu content=$dataContent")
        // 5: 撤回指令
        if (typeu == 5) {
            handleRecall(dataContent)
            return
        }
        // 8: 已读回执
        if (typeu == 8) {
            handleRead(dataContent)
            return
        }
        // 9: 禁言通知
        if (typeu == 9) {
            ToastUtils.showToast(MyApplication.getContext(), "您已被管理员禁言")
            return
        }
        // Control messages are handled before this check, so they run even when the sender or body
        // is null.
        if (fromUserId == null || dataContent == null) return
        val myCode = MyApplication.getUserCode()
            .ifEmpty { return }
        val key = ConversationKeyUtil.singleKey(fromUserId, myCode)
        ImMessageStore.append(
            ImMessage().apply {
                conversationKey = key
                // A non-numeric id such as "abc" is stored as 0L instead of causing a failure.
                this.fromUser = fromUserId.toLongOrNull() ?: 0L
                toUser = myCode.toLongOrNull() ?: 0L
                type = typeu
                content = dataContent
                this.fp = fingerPrint
                status = 0
                offline = 0
                createTime = ImTimeUtil.nowGmt8()
            }
        )
        ImMessageStore.incUnread(key)
        EventBus.getDefault().post(EventBusModel(null, ImEvents.IM_NEW_MSG))
    }

    private fun handleRecall(dataContent: String?) {
        val fp = parseRecallFp(dataContent)
        // A body with another cmd or without an fp ends up null or empty here and is ignored.
        if (fp.isNullOrEmpty()) {
            Logger.d("[IM] 撤回指令缺少 fp, 忽略: $dataContent")
            return
        }
        ImMessageStore.recallByFp(fp)
        Logger.d("[IM] 消息已撤回: fp=$fp")
        val intent = Intent().putExtra("fp", fp)
        EventBus.getDefault().post(EventBusModel(intent, ImEvents.IM_RECALLED))
        EventBus.getDefault().post(EventBusModel(null, ImEvents.IM_NEW_MSG))
    }

    /** 解析撤回指令体 {"cmd":"recall","fp":"xxx"} 取出 fp，解析失败返回 null */
    private fun parseRecallFp(dataContent: String?): String? = runCatching {
        if (dataContent.isNullOrEmpty()) null
        else {
            val json = JSONObject(dataContent)
            // optString returns "" when fp is missing, and handleRecall treats that the same as
            // null.
            if ("recall" == json.optString("cmd")) json.optString("fp") else null
        }
    }.getOrNull()

    /** 解析已读回执指令体 {"cmd":"read","fps":"f1,f2"}，解析失败返回空列表 */
    private fun parseReadFps(dataContent: String?): List<String> = runCatching {
        if (dataContent.isNullOrEmpty()) emptyList()
        else {
            val json = JSONObject(dataContent)
            if ("read" == json.optString("cmd"))
                // "f1, ,f2" becomes ["f1", "f2"], because each part is trimmed and blank parts are
                // removed.
                json.optString("fps").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            else emptyList()
        }
    }.getOrDefault(emptyList())

    /** 对方已读：标记这些 fp 对应的消息为已读，并逐条广播 fp */
    private fun handleRead(dataContent: String?) {
        if (dataContent.isNullOrEmpty()) return
        val fps = parseReadFps(dataContent)
        if (fps.isEmpty()) return
        val n = ImMessageStore.markReadByFps(fps)
        // The broadcast happens only if at least one message changed, and it then covers every fp
        // in the receipt.
        if (n > 0) {
            Logger.d("[IM] 对方已读 $n 条消息")
            fps.forEach { fp ->
                val intent = Intent().putExtra("fp", fp)
                EventBus.getDefault().post(EventBusModel(intent, ImEvents.IM_MSG_STATUS))
            }
        }
    }

    override fun onErrorResponse(errorCode: Int, errorMsg: String) {
        Logger.d("[IM] 错误响应 code=$errorCode msg=$errorMsg")
    }
}
