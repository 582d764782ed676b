package dalvetro.airbbag.lxm.hcy.camera

import android.graphics.Bitmap

/**
 * One local video as read from MediaStore. time is DATE_MODIFIED in seconds, duration is in
 * milliseconds, and bitmap is its micro thumbnail or null.
 */
data class Video(
    val id: Int,
    val path: String?,
    val name: String?,
    val resolution: String?,
    val size: Long,
    val time: Long,
    val duration: Long,
    val bitmap: Bitmap?
)
