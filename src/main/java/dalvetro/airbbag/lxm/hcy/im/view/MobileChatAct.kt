/*
 * Runs a one-to-one chat screen. On create it loads the newest page of messages from the server
 * into both ImMessageStore and the adapter, and it pages older ones in when the user scrolls to
 * the top. Outgoing text, image and video messages are added to the store and the adapter before
 * any server reply, with status 0 when ImClientManager hands back an fp and 2 when it returns
 * null. Later status and recall changes arrive through EventBus. Delete, clear and recall call the
 * REST service first and change local state only in onResult, then post "im_new_msg". The
 * loadingHistory and loadingMore flags keep the first-page and paging requests from overlapping.
 */
package dalvetro.airbbag.lxm.hcy.im.view

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.im.ImClientManager
import dalvetro.airbbag.lxm.hcy.im.ImMediaSender
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore
import dalvetro.airbbag.lxm.hcy.im.ImTimeUtil
import dalvetro.airbbag.lxm.hcy.im.adapter.ImMessageAdapter
import dalvetro.airbbag.lxm.hcy.im.bean.DeleteMessageRequest
import dalvetro.airbbag.lxm.hcy.im.bean.ImApiResult
import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage
import dalvetro.airbbag.lxm.hcy.im.bean.ImMuteStatus
import dalvetro.airbbag.lxm.hcy.im.bean.ReadReportRequest
import dalvetro.airbbag.lxm.hcy.im.bean.RecallMessageRequest
import dalvetro.airbbag.lxm.hcy.im.bean.VideoMessage
import dalvetro.airbbag.lxm.hcy.im.net.ApiImService
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.utils.GlideEngine
import dalvetro.airbbag.lxm.utils.PermissionUtils
import dalvetro.airbbag.lxm.utils.ToastUtils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.easeui.widget.EaseTitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * IM 单聊聊天界面。
 *
 * 消息来源: ImMessageStore + 后端 REST + EventBus 推送的新消息事件。
 */
class MobileChatAct : AppCompatActivity(), EaseTitleBar.OnBackPressListener {

    /**
     * Request codes for onActivityResult and onRequestPermissionsResult, which branch on them;
     * they must stay distinct from one another.
     */
    companion object {
        private const val REQ_PICK_IMAGE = 1001
        private const val REQ_PICK_VIDEO = 1002
        private const val REQ_CAMERA = 1003
        private const val REQ_PERM_VIDEO = 1004

        /**
         * Puts the extras under the same keys that onCreate reads back. peerNick and peerAvatar
         * may be null. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the
         * application, start the screen.
         */
        fun start(context: Context, conversationKey: String, peerId: String, peerNick: String?, peerAvatar: String?) {
            val intent = Intent(context, MobileChatAct::class.java)
            intent.putExtra("conversationKey", conversationKey)
            intent.putExtra("peerId", peerId)
            intent.putExtra("peerNick", peerNick)
            intent.putExtra("peerAvatar", peerAvatar)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var rvMessage: RecyclerView
    private lateinit var titleBar: EaseTitleBar
    /**
     * Created when the activity is constructed, so onCreate can pass it the peer avatar before the
     * RecyclerView exists.
     */
    val adapter = ImMessageAdapter()

    private var conversationKey = ""
    private var peerId = ""
    private var peerNick = ""
    private var peerAvatar = ""
    /**
     * True while the first-page request is in flight. It blocks a second loadHistory, and the
     * scroll listener also checks it before calling loadMore.
     */
    private var loadingHistory = false
    /**
     * True while an older-page request is in flight. It is set only after loadMore has found a
     * cursor, and it is cleared in both callbacks.
     */
    private var loadingMore = false
    /**
     * Set by applyMuteStatus from the server result. resendMessage reads it to refuse retries.
     */
    private var muted = false
    /**
     * The MediaStore entry created before the camera is launched. REQ_CAMERA falls back to it when
     * the result Intent carries no data Uri.
     */
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_chat)

        // Missing extras become empty strings, and a missing nick falls back to the peer id. The
        // avatar goes to the adapter before any message is shown.
        conversationKey = intent.getStringExtra("conversationKey") ?: ""
        peerId = intent.getStringExtra("peerId") ?: ""
        peerNick = intent.getStringExtra("peerNick") ?: peerId
        peerAvatar = intent.getStringExtra("peerAvatar") ?: ""
        adapter.setPeerAvatar(peerAvatar)

        // The order matters: initTitleBar assigns the lateinit titleBar that initClearEntry uses,
        // and initRecycler assigns rvMessage before loadHistory's callback scrolls it.
        initTitleBar()
        initRecycler()
        initInput()
        initMessageLongClick()
        initMessageResend()
        initClearEntry()
        loadHistory()
        refreshMuteStatus()

        // Registration comes after every view and listener is set up, so onImEvent can use
        // rvMessage and the adapter. Any failure to register is ignored.
        try {
            EventBus.getDefault().register(this)
        } catch (t: Throwable) {
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no EventBus event reaches a destroyed screen.
        // Errors are ignored.
        try {
            EventBus.getDefault().unregister(this)
        } catch (t: Throwable) {
        }
        super.onDestroy()
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar_im)
        // Falls back to the peer id when the nick extra was present but empty.
        titleBar.setTitle(if (TextUtils.isEmpty(peerNick)) peerId else peerNick)
        titleBar.setOnBackPressListener(this)
        refreshPeerOnline()
    }

    /**
     * 刷新单聊对方在线状态, 在标题前渲染小圆点 (绿色=在线 / 灰色=离线)。
     */
    private fun refreshPeerOnline() {
        // An empty peer id sends no request. A non-numeric id makes toLong throw, and the catch
        // below shows the offline dot.
        if (peerId.isEmpty()) return
        try {
            HttpManger.getInstance().getApiService(ApiImService::class.java)
                .onlineStatus(peerId.toLong())
                .subscribe(object : ResultObserver<ImApiResult<Boolean>>() {
                    override fun onResult(t: ImApiResult<Boolean>) {
                        // A null data field counts as offline, the same as false.
                        val online = t.data == true
                        setTitleOnlineDot(online)
                    }

                    override fun onFailure(e: Throwable, error: String) {
                        setTitleOnlineDot(false)
                    }
                })
        } catch (t: Throwable) {
            setTitleOnlineDot(false)
        }
    }

    /**
     * Draws a 10dp status dot to the left of the title text with 4dp padding. setBounds is
     * required because setCompoundDrawables uses the drawable's own bounds. Any exception leaves
     * the title as it was.
     */
    private fun setTitleOnlineDot(online: Boolean) {
        try {
            val resId = if (online) dalvetro.airbbag.lxm.R.drawable.shape_im_online_green
            else dalvetro.airbbag.lxm.R.drawable.shape_im_offline_gray
            val drawable = ContextCompat.getDrawable(this, resId)
            // Returns without drawing when the title bar exposes no title view.
            val tv = titleBar.title ?: return
            drawable?.setBounds(0, 0, dp(10), dp(10))
            tv.setCompoundDrawables(drawable, null, null, null)
            tv.compoundDrawablePadding = dp(4)
        } catch (t: Throwable) {
        }
    }

    /** 拉取当前用户的禁言状态, 决定输入框可用性 */
    private fun refreshMuteStatus() {
        // Failures and a null data field leave the input state untouched.
        try {
            HttpManger.getInstance().getApiService(ApiImService::class.java)
                .muteStatus()
                .subscribe(object : ResultObserver<ImApiResult<ImMuteStatus>>() {
                    override fun onResult(t: ImApiResult<ImMuteStatus>) {
                        val status = t.data ?: return
                        applyMuteStatus(status.isMuted)
                    }

                    override fun onFailure(e: Throwable, error: String) {}
                })
        } catch (t: Throwable) {
        }
    }

    /**
     * Muting shows the tip, disables the input and the send button, and replaces the hint.
     * Unmuting re-enables both controls but leaves whatever hint is current.
     */
    private fun applyMuteStatus(muted: Boolean) {
        this.muted = muted
        try {
            val tipView = findViewById<View>(R.id.tv_im_mute_tip)
            val inputView = findViewById<EditText>(R.id.et_im_input)
            val sendBtn = findViewById<View>(R.id.tv_im_send)
            if (muted) {
                tipView.visibility = View.VISIBLE
                inputView.isEnabled = false
                inputView.hint = "您已被管理员禁言"
                sendBtn.isEnabled = false
            } else {
                tipView.visibility = View.GONE
                inputView.isEnabled = true
                sendBtn.isEnabled = true
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. Example: at density 2.75, dp(10) =
     * (27.5 + 0.5).toInt() = 28.
     */
    private fun dp(value: Int): Int {
        val density = resources.displayMetrics.density
        return (value * density + 0.5f).toInt()
    }

    override fun onBackPress(view: View?) {
        finish()
    }

    private fun initRecycler() {
        rvMessage = findViewById(R.id.rv_im_message)
        rvMessage.layoutManager = LinearLayoutManager(this)
        rvMessage.adapter = adapter
        // Pages in older history when the top item is visible. Example: with 40 items, first
        // visible 0 and last visible 12, loadMore runs.
        rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The second test requires the last item to be off screen, so a list that fits
                // entirely on screen never triggers paging.
                if (lm.findFirstVisibleItemPosition() == 0 && lm.findLastVisibleItemPosition() != adapter.itemCount - 1) {
                    if (!loadingMore && !loadingHistory) {
                        loadMore()
                    }
                }
            }
        })
    }

    /**
     * The send button and the keyboard's send action both trim the input, ignore blank text, and
     * clear the field only after sendMessage has run.
     */
    private fun initInput() {
        val input = findViewById<EditText>(R.id.et_im_input)
        findViewById<View>(R.id.tv_im_send).setOnClickListener {
            val content = input.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            sendMessage(content)
            input.text.clear()
        }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = input.text.toString().trim()
                if (content.isNotEmpty()) { sendMessage(content); input.text.clear() }
                // Returns true for the send action even when the text is blank, so the keyboard
                // does not perform its default action.
                return@setOnEditorActionListener true
            }
            // Other editor actions are left to the default handling.
            false
        }
        findViewById<View>(R.id.iv_im_more).setOnClickListener {
            showMediaMenu()
        }
    }

    /**
     * Optimistic send: the message is stored and shown at once. Only the fp returned by
     * ImClientManager.sendText decides whether it starts as sending (0) or failed (2).
     */
    private fun sendMessage(content: String) {
        val fp = ImClientManager.sendText(peerId, content, ImClientManager.generateFp())
        // 持久化 + 内存适配器立即更新 (UI 不等服务端响应)
        val msg = ImMessage().also {
            it.conversationKey = conversationKey
            // A user code that is not numeric becomes sender 0, and a non-numeric peer id likewise
            // becomes recipient 0.
            it.fromUser = MyApplication.getUserCode().toLongOrNull() ?: 0L
            it.toUser = peerId.toLongOrNull() ?: 0L
            it.type = 1 // Text
            it.content = content
            it.fp = fp
            it.status = if (fp != null) 0 else 2
            it.createTime = ImTimeUtil.nowGmt8()
        }
        // Only messages that were handed off are marked as sending, keyed by their fp. A failed
        // message is still appended, so the user can retry it from the list.
        if (fp != null) ImMessageStore.markSending(fp)
        ImMessageStore.append(msg)
        adapter.appendOne(msg)
        if (fp == null) {
            ToastUtils.showToast(this, "发送失败，请检查网络后重试")
        }
        // Posted so the scroll runs after the adapter change has been laid out.
        rvMessage.post { rvMessage.scrollToPosition(adapter.getItemCount() - 1) }
        // Reports the newest peer message as read, since the user is active in this conversation.
        reportRead()
    }

    private fun initMessageLongClick() {
        // A null message opens no dialog.
        adapter.setOnItemLongClick { msg, _ ->
            if (msg == null) return@setOnItemLongClick
            // 区分发送者: 自己发的可以撤回/删除; 对方发的只能删
            val isMine = msg.fromUser != null && MyApplication.getUserCode() == msg.fromUser.toString()
            // Only the user's own messages that have not failed (status other than 2) offer
            // recall. Every message offers delete.
            val options = if (isMine && msg.status != 2) {
                // 发送失败的消息不允许撤回(本地根本没送达)
                arrayOf<CharSequence>("撤回", "删除")
            } else {
                arrayOf<CharSequence>("删除")
            }
            android.app.AlertDialog.Builder(this)
                .setTitle("消息操作")
                .setItems(options) { _, which ->
                    val label = options[which].toString()
                    // Dispatches on the label rather than the index, because the options array has
                    // one or two entries.
                    when (label) {
                        "撤回" -> recallMessage(msg.fp ?: "")
                        "删除" -> deleteMessage(msg)
                    }
                }
                .show()
        }
    }

    /** 设置消息发送失败后的重试回调 */
    private fun initMessageResend() {
        // The adapter calls back here when the user asks to retry a message; a null message is
        // ignored.
        adapter.setOnItemResend { msg ->
            if (msg == null) return@setOnItemResend
            resendMessage(msg)
        }
    }

    /**
     * 失败消息原样重发。
     * 复用 ImMessage 原 fp 标记为 sending。
     */
    private fun resendMessage(msg: ImMessage) {
        // Does nothing without a conversation or peer. While muted it shows a toast and sends
        // nothing.
        if (conversationKey.isEmpty() || peerId.isEmpty()) return
        if (muted) {
            ToastUtils.showToast(this, "您已被管理员禁言,无法发送")
            return
        }
        // A missing type is treated as text (1). Only types 1, 2 and 7 are resent; any other type
        // returns without a message.
        val msgType = msg.type ?: 1
        val content = msg.content ?: return
        // Reuses the message's existing fp so the retry matches the same record in the store and
        // the adapter. A new fp is generated only when the original is null.
        val fp = msg.fp ?: ImClientManager.generateFp()

        val newFp = when (msgType) {
            1 -> ImClientManager.sendText(peerId, content, fp)
            2 -> ImClientManager.sendMedia(peerId, content, fp, 2)
            7 -> ImClientManager.sendMedia(peerId, content, fp, 7)
            else -> return
        }
        // A null result means the handoff failed again. The message keeps its failed status and
        // the user gets a toast.
        if (newFp == null) {
            ToastUtils.showToast(this, "发送失败,请检查网络后重试")
            return
        }
        msg.fp = fp
        // Sets the message back to sending in place; adapter.updateStatusByFp then refreshes the
        // row for that fp.
        msg.status = 0
        ImMessageStore.markSending(newFp)
        adapter.updateStatusByFp(newFp)
    }

    /**
     * 删除单条消息。
     * 服务端返回成功后本地同步 + EventBus 推送 im_new_msg。
     */
    private fun deleteMessage(msg: ImMessage) {
        // The request carries both the server id and the fp, so messages still lacking one of them
        // can be identified.
        val req = DeleteMessageRequest(conversationKey, msg.id, msg.fp)
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .deleteMessage(req)
            .subscribeWith(object : ResultObserver<ImApiResult<Void>>() {
                // Any successful response, even with null data, removes the message from the store
                // and from the adapter, matched by fp or id.
                override fun onResult(t: ImApiResult<Void>?) {
                    ImMessageStore.remove(msg)
                    adapter.removeByFpOrId(msg.fp, msg.id)
                    // This activity is itself subscribed, so onImEvent runs too. The store and the
                    // adapter both shrank by one, so nothing is appended, but the online dot and
                    // the read report are refreshed.
                    EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
                }

                override fun onFailure(e: Throwable?, error: String?) {
                    ToastUtils.showToast(this@MobileChatAct, if (error.isNullOrEmpty()) "删除失败" else error)
                }
            })
    }

    /**
     * 右上角"清空"按钮, 确认后清空当前会话的聊天记录。
     */
    private fun initClearEntry() {
        // 复用标题栏右侧按钮
        titleBar.setRightTitle("清空")
        // The right-hand title button asks for confirmation before clearing; cancelling does
        // nothing.
        titleBar.setOnRightClickListener {
            android.app.AlertDialog.Builder(this)
                .setTitle("清空聊天记录")
                .setMessage("确定清空与对方的聊天记录吗? 仅本机可见, 对方不受影响。")
                .setPositiveButton("清空") { _, _ -> clearChat() }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    /**
     * 清空会话。
     * 服务端返回成功后本地 ImMessageStore.clearConversation + adapter.setData(emptyList)。
     */
    private fun clearChat() {
        // Built with only the conversation key, which identifies the whole conversation.
        val req = DeleteMessageRequest(conversationKey)
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .clearConversation(req)
            .subscribeWith(object : ResultObserver<ImApiResult<Void>>() {
                // On success the store and the adapter are both emptied, so the store and adapter
                // sizes compared in onImEvent stay equal at zero.
                override fun onResult(t: ImApiResult<Void>?) {
                    ImMessageStore.clearConversation(conversationKey)
                    adapter.setData(emptyList())
                    EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
                }

                override fun onFailure(e: Throwable?, error: String?) {
                    ToastUtils.showToast(this@MobileChatAct, if (error.isNullOrEmpty()) "清空失败" else error)
                }
            })
    }

    /**
     * 撤回消息。
     * 服务端返回成功后本地标记撤回并推送 im_new_msg。
     */
    private fun recallMessage(fp: String) {
        // An empty fp returns without calling the server.
        if (fp.isEmpty()) return
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .recall(dalvetro.airbbag.lxm.hcy.im.bean.RecallMessageRequest(fp))
            .subscribeWith(object : ResultObserver<ImApiResult<Void>>() {
                // The local store and the adapter are updated only after the server accepts the
                // recall.
                override fun onResult(t: ImApiResult<Void>?) {
                    ImMessageStore.recallByFp(fp)
                    adapter.notifyRecalled(fp)
                    EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
                }

                override fun onFailure(e: Throwable?, error: String?) {
                    ToastUtils.showToast(this@MobileChatAct, if (error.isNullOrEmpty()) "撤回失败" else error)
                }
            })
    }

    /**
     * Fetches the newest 20 messages; a null cursor asks for the latest page. The loadingHistory
     * guard drops a repeat call while one is pending.
     */
    private fun loadHistory() {
        if (loadingHistory) return
        loadingHistory = true
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .history(conversationKey, null, 20)
            .subscribeWith(object : ResultObserver<ImApiResult<List<ImMessage>>>() {
                override fun onResult(t: ImApiResult<List<ImMessage>>?) {
                    loadingHistory = false
                    // The flag is cleared before the null check, so a response with no data still
                    // allows later loads.
                    val list = t?.data ?: return
                    // Reverses the server order for display, and the view then scrolls to the last
                    // index. onImEvent appends by position, so the store must keep this same
                    // order.
                    val ordered = list.asReversed()
                    adapter.setData(ordered)
                    ImMessageStore.appendAll(ordered)
                    rvMessage.scrollToPosition(adapter.itemCount - 1)
                    reportRead()
                }

                override fun onFailure(e: Throwable?, error: String?) { loadingHistory = false }
            })
    }

    /**
     * Pages backwards using the smallest message id known in the store. An empty store, or one
     * whose messages all lack ids, loads nothing.
     */
    private fun loadMore() {
        if (loadingMore) return
        // 游标 = 当前会话最早一条消息的 id; 拿不到则不加载
        val local = ImMessageStore.queryByConv(conversationKey)
        if (local.isEmpty()) return
        // Null ids map to Long.MAX_VALUE so they never win the minimum. Example: ids [null, 57,
        // 60] give 57; ids [null, null] give MAX_VALUE and return.
        val beforeId = local.map { it.id ?: Long.MAX_VALUE }.minOrNull()
            ?.takeIf { it != Long.MAX_VALUE } ?: return
        loadingMore = true
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .history(conversationKey, beforeId, 20)
            .subscribeWith(object : ResultObserver<ImApiResult<List<ImMessage>>>() {
                override fun onResult(t: ImApiResult<List<ImMessage>>?) {
                    loadingMore = false
                    // Null data or an empty page stops here with the flag already cleared. An
                    // empty page is how reaching the oldest message shows up.
                    val ordered = t?.data?.asReversed() ?: return
                    if (ordered.isEmpty()) return
                    // 把更早的消息插到头部
                    val merged = ordered + ImMessageStore.queryByConv(conversationKey)
                    adapter.setData(merged)
                    ImMessageStore.appendAll(ordered)
                    // Keeps the user's place. Example: after 20 older messages are prepended,
                    // position 20 is the message that was at the top before.
                    rvMessage.scrollToPosition(ordered.size)
                }

                override fun onFailure(e: Throwable?, error: String?) { loadingMore = false }
            })
    }

    /**
     * True when the last visible row is within two of the end. Example: with 30 items, last
     * visible 28 gives true and 27 gives false.
     */
    private fun isNearBottom(): Boolean {
        val lm = rvMessage.layoutManager as? LinearLayoutManager ?: return false
        return lm.findLastVisibleItemPosition() >= adapter.itemCount - 2
    }

    /**
     * Clears the local unread count first, then reports the largest id among the peer's messages.
     * A message without an id counts as 0. With no peer messages in the store, no request is sent.
     * The result is ignored either way.
     */
    private fun reportRead() {
        ImMessageStore.clearUnread(conversationKey)
        // 用对方消息的最大 id 上报
        val local = ImMessageStore.queryByConv(conversationKey)
        val myUid = MyApplication.getUserCode().toLongOrNull() ?: 0L
        // Messages with no sender are excluded. If the user code is not numeric, myUid is 0 and
        // every message with a sender counts as the peer's.
        val peerMsgs = local.filter { it.fromUser != null && it.fromUser != myUid }
        val maxId = peerMsgs.map { it.id ?: 0L }.maxOrNull() ?: return
        HttpManger.getInstance().getApiService(ApiImService::class.java)
            .markRead(ReadReportRequest(conversationKey, maxId))
            .subscribeWith(object : ResultObserver<ImApiResult<Void>>() {
                override fun onResult(t: ImApiResult<Void>?) {}
                override fun onFailure(e: Throwable?, error: String?) {}
            })
    }

    /**
     * Delivered on the main thread because every branch touches the adapter or the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImEvent(busModel: EventBusModel) {
        if (busModel.type == null) return
        // Appends by position: any store entries beyond the adapter's count are added as new.
        // Example: store 25 and adapter 23 append store items 23 and 24.
        if (busModel.type == "im_new_msg") {
            // 总是增量刷新: 拿最新的全部消息, 取 adapter 还未展示的尾部追加
            val local = ImMessageStore.queryByConv(conversationKey)
            val currentSize = adapter.itemCount
            Logger.d("[IM-ChatAct] IM_NEW_MSG: store=${local.size} adapter=$currentSize conv=$conversationKey")
            if (local.size > currentSize) {
                val tail = local.subList(currentSize, local.size)
                adapter.append(tail)
                // Auto-scrolls only when the user is already near the end, so reading older
                // messages is not interrupted.
                if (isNearBottom()) rvMessage.post { rvMessage.scrollToPosition(adapter.itemCount - 1) }
            }
            // 顺带刷新标题栏在线状态
            refreshPeerOnline()
            // Runs on every new-message event, even when nothing was appended.
            reportRead()
        } else if (busModel.type == "im_recalled") {
            // The recalled message's fp travels as an Intent extra inside the event. A missing or
            // empty fp is ignored.
            val fp = busModel.intent?.getStringExtra("fp")
            if (!fp.isNullOrEmpty()) {
                adapter.notifyRecalled(fp)
            }
        } else if (busModel.type == "im_msg_status") {
            // 更新本地 adapter 中对应 fp 的消息状态
            val fp = busModel.intent?.getStringExtra("fp")
            if (!fp.isNullOrEmpty()) {
                adapter.updateStatusByFp(fp)
            }
        }
    }

    // ==================== 多媒体发送 ====================

    private fun showMediaMenu() {
        // The index each option maps to in the when block below must follow this array's order.
        val options = arrayOf<CharSequence>("相册", "拍照", "视频")
        android.app.AlertDialog.Builder(this)
            .setTitle("发送")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> pickImageFromGallery()
                    1 -> pickImageFromCamera()
                    2 -> pickVideoFromGallery()
                }
            }
            .show()
    }

    /**
     * Single-image picker. Compression is on so that the REQ_PICK_IMAGE branch can prefer
     * compressPath.
     */
    private fun pickImageFromGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .compress(true) // 开启压缩以生成 compressPath
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(REQ_PICK_IMAGE)
    }

    /** 视频选择: 先确保存储权限到位, 再调用 PictureSelector openGallery(ofVideo). */
    private fun pickVideoFromGallery() {
        // Opens the picker at once if the permission is already held. Otherwise it asks, and
        // onRequestPermissionsResult checks again before opening.
        val needed = PermissionUtils.getMediaPickerPermissions()
        if (PermissionUtils.hasMediaPickerPermission(this)) {
            openVideoPicker()
        } else {
            ActivityCompat.requestPermissions(this, needed, REQ_PERM_VIDEO)
        }
    }

    /** 实际打开视频选择器. 必须先验权限. */
    private fun openVideoPicker() {
        // Single-video picker without the in-picker camera. Its result arrives under
        // REQ_PICK_VIDEO.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1)
            .minSelectNum(1)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(REQ_PICK_VIDEO)
    }

    private fun pickImageFromCamera() {
        // 使用系统相机 Intent 拍照, 结果通过 onActivityResult + EaseCompat.getPath 解析
        try {
            // Launches only when some app can handle the capture intent; otherwise it shows a
            // toast.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val pm = packageManager
            if (intent.resolveActivity(pm) != null) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // If the MediaStore insert fails or returns null, the camera starts without
                // EXTRA_OUTPUT, and the photo must then come back in data.data.
                cameraUri = runCatching {
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }.getOrNull()
                if (cameraUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    // Grants the camera app read and write access to the new content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivityForResult(intent, REQ_CAMERA)
            } else {
                ToastUtils.showToast(this, "未找到相机应用")
            }
        } catch (t: Throwable) {
            ToastUtils.showToast(this, "无法调用相机")
        }
    }

    /** 处理 requestPermissions 回调 (video 选择器前置权限). */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Re-checks through PermissionUtils instead of reading grantResults, so a permission
        // already held counts as granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERM_VIDEO) {
            if (PermissionUtils.hasMediaPickerPermission(this)) {
                openVideoPicker()
            } else {
                ToastUtils.showToast(this, "需要存储权限才能选择视频")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is dropped for every request code; cameraUri keeps the
        // entry it was given.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQ_PICK_IMAGE -> {
                val data0 = data ?: return
                // An empty selection returns without a toast.
                val result = PictureSelector.obtainMultipleResult(data0)
                if (result.isNullOrEmpty()) return
                // 优先级: 压缩后路径 → androidQToPath → 原始路径
                val path = result[0].compressPath?.takeIf { it.isNotEmpty() }
                    ?: result[0].androidQToPath?.takeIf { it.isNotEmpty() }
                    ?: result[0].path
                if (path.isNullOrEmpty()) {
                    ToastUtils.showToast(this, "未获取到图片")
                    return
                }
                uploadAndSendImage(path)
            }
            REQ_PICK_VIDEO -> {
                val data0 = data ?: return
                val result = PictureSelector.obtainMultipleResult(data0)
                if (result.isNullOrEmpty()) return
                // androidQToPath 为空时用 path
                val path = result[0].androidQToPath?.takeIf { it.isNotEmpty() } ?: result[0].path
                // Passed on as milliseconds to ImMediaSender.uploadVideo.
                val duration = result[0].duration
                if (path.isNullOrEmpty()) {
                    ToastUtils.showToast(this, "未获取到视频")
                    return
                }
                uploadAndSendVideo(path, duration)
            }
            REQ_CAMERA -> {
                // The result is read from data.data, falling back to the output URI given to the
                // camera intent. A null URI shows a toast and sends nothing.
                val uri = data?.data ?: cameraUri
                // With neither a returned Uri nor a prepared one, a toast is shown and nothing is
                // sent.
                if (uri == null) {
                    ToastUtils.showToast(this, "未获取到照片")
                    return
                }
                // EaseCompat.getPath 会从 content:// Uri 解析为可读文件路径
                val path = EaseCompat.getPath(this, uri)
                if (path.isNullOrEmpty()) {
                    ToastUtils.showToast(this, "未获取到照片")
                    return
                }
                uploadAndSendImage(path)
            }
        }
    }

    /**
     * Uploads first. Only a successful upload sends a type-2 message whose content is the returned
     * URL; a failure shows the given text, or a default one when it is empty.
     */
    private fun uploadAndSendImage(path: String) {
        ImMediaSender.uploadImage(path, object : ImMediaSender.MediaCallback {
            override fun onImageUploaded(url: String) {
                sendMediaMessage(2, url)
            }
            // Never used for image uploads.
            override fun onVideoUploaded(video: VideoMessage) {}
            override fun onFailed(msg: String) {
                ToastUtils.showToast(this@MobileChatAct, if (msg.isEmpty()) "图片上传失败" else msg)
            }
        })
    }

    private fun uploadAndSendVideo(path: String, durationMs: Long) {
        ImMediaSender.uploadVideo(path, durationMs, object : ImMediaSender.MediaCallback {
            override fun onVideoUploaded(video: VideoMessage) {
                // The uploaded video's metadata is serialized with Gson and becomes the content of
                // a type-7 message, which resendMessage later passes back unchanged.
                val json = Gson().toJson(video)
                sendMediaMessage(7, json)
            }
            // Never used for video uploads.
            override fun onImageUploaded(url: String) {}
            override fun onFailed(msg: String) {
                ToastUtils.showToast(this@MobileChatAct, if (msg.isEmpty()) "视频上传失败" else msg)
            }
        })
    }

    /**
     * Same optimistic path as sendMessage, but with the given type through
     * ImClientManager.sendMedia. A null fp stores the message as failed (status 2) and shows a
     * toast.
     */
    private fun sendMediaMessage(type: Int, content: String) {
        val fp = ImClientManager.sendMedia(peerId, content, ImClientManager.generateFp(), type)
        val msg = ImMessage().also {
            it.conversationKey = conversationKey
            it.fromUser = MyApplication.getUserCode().toLongOrNull() ?: 0L
            it.toUser = peerId.toLongOrNull() ?: 0L
            it.type = type
            it.content = content
            it.fp = fp
            it.status = if (fp != null) 0 else 2
            it.createTime = ImTimeUtil.nowGmt8()
        }
        if (fp != null) ImMessageStore.markSending(fp)
        ImMessageStore.append(msg)
        adapter.appendOne(msg)
        if (fp == null) {
            ToastUtils.showToast(this, "发送失败，请检查网络后重试")
        }
        rvMessage.post { rvMessage.scrollToPosition(adapter.itemCount - 1) }
        reportRead()
    }
}
