package dalvetro.airbbag.lxm.hcy.im

/**
 * IM 模块全局配置
 */

object ImConfig {

    /** IM 总开关，默认开启 */
    const val ENABLED = true

    /** MobileIMSDK TCP 服务器 IP (MyApplication points it at the server setting) */
    var IM_SERVER_IP = "203.0.113.10"

    /** MobileIMSDK TCP 端口 (MyApplication points it at the server setting: the port after the REST port) */
    var IM_TCP_PORT = 19530

    /** TCP 帧体最大长度 */
    const val TCP_FRAME_MAX_BODY_LENGTH = 61440   // 60 * 1024

    /**
     * 连接检测模式：决定心跳间隔
     */
    const val SENSE_MODE = "MODE_5S"

    /** 消息类型：普通文字 */
    const val TYPE_TEXT = 1

    /** 消息类型：图片 */
    const val TYPE_IMAGE = 2

    /** 消息类型：视频 */
    const val TYPE_VIDEO = 7

    /** 消息类型：订单 */
    const val TYPE_ORDER = 3

    /** 消息类型：系统消息 */
    const val TYPE_SYSTEM = 4

    /** 消息类型：撤回消息 */
    const val TYPE_RECALL = 5

    /** 消息类型：已读状态 */
    const val TYPE_READ = 8

    /** 消息类型：被禁言提示 */
    const val TYPE_MUTE_NOTICE = 9
}
