package dalvetro.airbbag.lxm.hcy.im.event

/**
 * IM EventBus 事件常量
 */
object ImEvents {
    /** 收到/有变化 */
    const val IM_NEW_MSG: String = "im_new_msg"
    /** 登录成功 */
    const val IM_LOGIN_SUCCESS: String = "im_login_success"
    /** 登录失败 */
    const val IM_LOGIN_FAIL: String = "im_login_fail"
    /** 连接断开（掉线） */
    const val IM_LINK_CLOSE: String = "im_link_close"
    /** 某条消息状态变更 */
    const val IM_MSG_STATUS: String = "im_msg_status"
    /** 某条消息被对方撤回 */
    const val IM_RECALLED: String = "im_recalled"

}
