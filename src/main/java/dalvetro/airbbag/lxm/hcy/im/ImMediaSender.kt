/*
 * Uploads local images and videos through UploadPic and reports the outcome to a MediaCallback. An
 * image takes one upload. A video takes two: the video file goes up first. Then a background
 * thread saves its first frame as a JPEG under the cache im_cover folder, uploads that, and posts
 * a VideoMessage to the main thread. A missing or failed cover only leaves the cover URL empty.
 * Image results and all onFailed calls arrive on whatever thread UploadPic calls back on.
 */
package dalvetro.airbbag.lxm.hcy.im

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.im.bean.VideoMessage
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.image.UploadPic
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

/**
 * 媒体上传工具：包装现有 [UploadPic] 接口。
 * 发送图片/视频消息前，先调用此处上传拿到 URL。
 */
object ImMediaSender {

    /**
     * 上传一张本地图片，返回网络 URL。
     * 失败时 onFailed 回调；成功时 onImageUploaded 回调。
     * 回调可能在子线程，调用方若更新 UI 需自行 runOnUiThread。
     */
    fun uploadImage(path: String, callback: MediaCallback) {
        if (path.isEmpty()) {
            callback.onFailed("图片路径为空")
            return
        }
        UploadPic.getInstance().uploadImage(path, object : UploadPic.UploadPicResult {
            override fun uploadSuccess(imgAddress: String) {
                // Only the first comma-separated address is kept, so "a.jpg, b.jpg" yields
                // "a.jpg"; an empty result or a leading comma gives an empty url and reports
                // failure.
                val url = imgAddress.split(",")[0].trim()
                if (url.isEmpty()) callback.onFailed("上传失败")
                else callback.onImageUploaded(url)
            }
            override fun uploadFailure(message: String) {
                callback.onFailed(message)
            }
        })
    }

    /**
     * 上传一个本地视频：
     * 1) 上传视频文件 → video URL
     * 2) 上传首帧 → cover URL。
     */
    fun uploadVideo(videoPath: String, duration: Long, callback: MediaCallback) {
        if (videoPath.isEmpty()) {
            callback.onFailed("视频路径为空")
            return
        }
        UploadPic.getInstance().uploadImage(videoPath, object : UploadPic.UploadPicResult {
            override fun uploadSuccess(imgAddress: String) {
                // The video URL is taken the same way as for images, and this onFailed is not
                // posted to the main thread.
                val videoUrl = imgAddress.split(",")[0].trim()
                if (videoUrl.isEmpty()) {
                    callback.onFailed("视频上传失败")
                    return
                }
                // 上传成功后再抽封面帧（走后台线程，不阻塞主线程），抽失败也允许回调，但 coverUrl 为空
                Thread {
                    val cover = extractVideoCover(videoPath)
                    if (cover == null) {
                        // 没抽到封面：仍回调但 coverUrl 为空，UI 展示层应做兜底
                        mainThread { callback.onVideoUploaded(VideoMessage(videoUrl, "", duration)) }
                        return@Thread
                    }
                    UploadPic.getInstance().uploadImage(cover, object : UploadPic.UploadPicResult {
                        override fun uploadSuccess(coverAddress: String) {
                            // Unlike the video URL, an empty cover address is not treated as
                            // failure and is passed on as an empty coverUrl.
                            val coverUrl = coverAddress.split(",")[0].trim()
                            mainThread { callback.onVideoUploaded(VideoMessage(videoUrl, coverUrl, duration)) }
                        }
                        override fun uploadFailure(message: String) {
                            // 封面上传失败不阻塞消息发送
                            mainThread { callback.onVideoUploaded(VideoMessage(videoUrl, "", duration)) }
                        }
                    })
                }.start()
            }
            override fun uploadFailure(message: String) {
                callback.onFailed(message)
            }
        })
    }

    /** 抽取视频首帧到 cache/im_cover/ 下，返回绝对路径；失败返回 null */
    private fun extractVideoCover(videoPath: String): String? {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(videoPath)
            // A null frame returns null early, and the finally block still releases the retriever.
            val bitmap = mmr.getFrameAtTime()
                ?: return null
            // The file name depends only on the current millisecond, so covers are never reused
            // between calls in different milliseconds.
            val file = File(getCacheDir(), "im_cover_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            }
            file.absolutePath
        } catch (t: Throwable) {
            Logger.d("[IM] extractVideoCover failed: ${t.message}")
            null
        } finally {
            // Errors from release are swallowed so they cannot replace the path or null already
            // being returned.
            try { mmr.release() } catch (_: Throwable) {}
        }
    }

    /** 在主线程执行 block；若当前已在主线程则直接执行，避免不必要的调度延迟 */
    private fun mainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else Handler(Looper.getMainLooper()).post(block)
    }

    private fun getCacheDir(): File {
        // The folder is created on demand, so every call checks for it.
        val dir = File(MyApplication.instance().cacheDir, "im_cover")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * For videos only onVideoUploaded is delivered on the main thread.
     */
    interface MediaCallback {
        fun onImageUploaded(url: String)
        fun onVideoUploaded(video: VideoMessage)
        fun onFailed(msg: String)
    }
}
