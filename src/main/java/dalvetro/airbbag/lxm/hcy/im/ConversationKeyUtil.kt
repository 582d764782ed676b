package dalvetro.airbbag.lxm.hcy.im

/**
 * 会话 key 工具：保证双方看到同一个 key
 * 单聊：min(uid1, uid2) + "_" + max(uid1, uid2)
 * 群聊：预留 group_{groupCode}
 */
object ConversationKeyUtil {

    fun singleKey(userIdA: String, userIdB: String): String {
        val a = userIdA
        val b = userIdB
        // Compares strings, not numbers, so "10" sorts before "9"; either argument order still
        // yields one key.
        return if (a <= b) "${a}_${b}" else "${b}_${a}"
    }

    /** 群聊预留：group_{groupCode} */
    const val GROUP_PREFIX = "group_"

    /**
     * 从单聊 convKey 解出对端 userId
     */
    fun peerId(convKey: String, selfUserId: String): String? {
        val parts = convKey.split("_")
        if (parts.size != 2) return null
        return if (selfUserId == parts[0]) parts[1] else parts[0]
    }
}
