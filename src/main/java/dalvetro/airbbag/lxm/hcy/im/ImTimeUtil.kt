/*
 * Gives the current moment as GMT+8 wall-clock text whatever the device's zone, so locally made
 * message times have the same shape and zone as server times and can be compared with them as
 * plain strings.
 */
package dalvetro.airbbag.lxm.hcy.im

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * IM 时间工具：本地生成的消息时间与服务端一致，按东八区（GMT+8）记录。
 */
object ImTimeUtil {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** 当前时间，东八区，格式 yyyy-MM-dd HH:mm:ss，例如 "2024-05-01 20:15:03" */
    fun nowGmt8(): String {
        // A new formatter per call, since SimpleDateFormat is not thread-safe and messages are
        // created on SDK threads as well as the UI thread.
        val format = SimpleDateFormat(PATTERN, Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT+8")
        return format.format(Date())
    }
}
