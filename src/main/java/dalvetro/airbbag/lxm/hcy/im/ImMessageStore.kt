/*
 * append and remove match messages by id or fp through sameMessage, so a locally sent copy and the
 * server's echo become one entry. The fp sets are kept apart from the message lists, so a flag can
 * be set for an fp before its message is stored, or when it never is. Nested calls, such as
 * appendAll calling append or recallByFp calling updateByFp, take the same object lock again,
 * which is reentrant.
 */
package dalvetro.airbbag.lxm.hcy.im

import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage

/**
 * 本机 IM 消息的内存存储，按会话 key 分组，进程内有效。
 *
 * Besides the messages it keeps the client-side state the server does not send: the fps still
 * waiting for delivery (sending), the fps recalled, the fps the peer has read, and an unread count
 * per conversation. Every member is synchronized, because the SDK callbacks run on their own
 * threads while the screens read from the UI thread.
 */
object ImMessageStore {

    /** conversationKey -> messages in the order they were added */
    private val messages = LinkedHashMap<String, MutableList<ImMessage>>()
    private val pendingFps = HashSet<String>()
    private val recalledFps = HashSet<String>()
    private val readFps = HashSet<String>()
    private val unread = HashMap<String, Int>()

    /**
     * Adds a message at the end of its conversation. A message whose non-null id or fp is already
     * stored is not added again; the stored one only takes over the id when it had none, so a
     * message sent from here keeps its place when the server returns it.
     */
    @Synchronized
    fun append(msg: ImMessage) {
        // A null conversation key files the message under the empty key.
        val list = messages.getOrPut(msg.conversationKey ?: "") { ArrayList() }
        val existing = list.firstOrNull { sameMessage(it, msg) }
        if (existing == null) {
            list.add(msg)
        } else if (existing.id == null && msg.id != null) {
            existing.id = msg.id
        }
    }

    @Synchronized
    fun appendAll(list: List<ImMessage>) {
        // The whole batch runs under one lock, so readers never see only half of it.
        list.forEach { append(it) }
    }

    /** 会话内全部消息（副本），按加入顺序 */
    @Synchronized
    fun queryByConv(key: String): List<ImMessage> = ArrayList(messages[key] ?: emptyList())

    @Synchronized
    fun findByFp(fp: String?): ImMessage? {
        if (fp == null) return null
        // Searches the conversations in insertion order and returns the first match only.
        return messages.values.asSequence().flatten().firstOrNull { it.fp == fp }
    }

    /** Runs block on every stored message with this fp. */
    @Synchronized
    fun updateByFp(fp: String, block: (ImMessage) -> Unit) {
        messages.values.forEach { list -> list.filter { it.fp == fp }.forEach(block) }
    }

    @Synchronized
    fun remove(msg: ImMessage) {
        // Removes from every conversation, by identity or by matching id or fp.
        messages.values.forEach { list -> list.removeAll { it === msg || sameMessage(it, msg) } }
    }

    /** 清空某个会话的消息与未读数 */
    @Synchronized
    fun clearConversation(key: String) {
        messages.remove(key)
        unread.remove(key)
    }

    /** 清空全部消息及撤回、已读、未读状态（登出时调用），待确认队列由 clearPending 清空 */
    @Synchronized
    fun clear() {
        messages.clear()
        recalledFps.clear()
        readFps.clear()
        unread.clear()
    }

    /** 标记为发送中，直到 markAcked */
    @Synchronized
    fun markSending(fp: String) {
        pendingFps.add(fp)
    }

    /** 已送达或已确认丢失，不再是发送中 */
    @Synchronized
    fun markAcked(fp: String) {
        pendingFps.remove(fp)
    }

    @Synchronized
    fun isPending(fp: String?): Boolean = fp != null && pendingFps.contains(fp)

    @Synchronized
    fun clearPending() {
        pendingFps.clear()
    }

    /**
     * Marks the message recalled: its status becomes 2, and the fp is remembered, since status 2
     * alone also means a failed send.
     */
    @Synchronized
    fun recallByFp(fp: String) {
        recalledFps.add(fp)
        pendingFps.remove(fp)
        // Only stored messages change; an fp recalled before its message arrives is still
        // remembered in recalledFps.
        updateByFp(fp) { it.status = 2 }
    }

    @Synchronized
    fun isRecalledFp(fp: String?): Boolean = fp != null && recalledFps.contains(fp)

    /**
     * 对方已读回执：记下这些 fp。
     * @return 本机存有、且此前未读的消息条数
     */
    @Synchronized
    fun markReadByFps(fps: List<String>): Int {
        var count = 0
        for (fp in fps) {
            // readFps.add is false for an fp already recorded, so each fp counts once; an fp is
            // recorded even when no stored message has it. Example: [a, a, b] with only a stored
            // returns 1.
            if (readFps.add(fp) && findByFp(fp) != null) count++
        }
        return count
    }

    /** 对方是否已读：收到过已读回执，或服务端消息带有已读时间 */
    @Synchronized
    fun isRead(msg: ImMessage): Boolean {
        val fp = msg.fp
        return (fp != null && readFps.contains(fp)) || msg.readTime != null
    }

    @Synchronized
    fun incUnread(key: String) {
        // Example: with no entry yet this stores 1, and the next call stores 2.
        unread[key] = (unread[key] ?: 0) + 1
    }

    @Synchronized
    fun clearUnread(key: String) {
        unread.remove(key)
    }

    private fun sameMessage(a: ImMessage, b: ImMessage): Boolean =
        (a.id != null && a.id == b.id) || (a.fp != null && a.fp == b.fp)
}
