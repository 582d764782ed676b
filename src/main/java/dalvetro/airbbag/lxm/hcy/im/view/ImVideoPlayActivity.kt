/*
 * Plays one video from a URL intent extra in a system VideoView with a MediaController for
 * playback controls. start writes the URL under EXTRA_URL, and onCreate reads it, sets the URI and
 * starts playback once the player is prepared. onDestroy stops playback so the player does not
 * outlive the screen.
 */
package dalvetro.airbbag.lxm.hcy.im.view

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.Logger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * IM 视频播放：使用系统 VideoView
 */
class ImVideoPlayActivity : AppCompatActivity() {
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_video_play)

        videoView = findViewById(R.id.vv_im_video)
        val url = intent.getStringExtra(EXTRA_URL)

        // With no URL there is nothing to play, so the screen closes before any player setup.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        val controller = MediaController(this)
        videoView.setMediaController(controller)
        // Returning true marks the error as handled, so VideoView shows no error dialog and the
        // screen stays open.
        videoView.setOnErrorListener { _, _, _ ->
            Logger.d("[IM] video play error: $url")
            true
        }
        try {
            videoView.setVideoURI(Uri.parse(url))
            videoView.setOnPreparedListener { it.start() }
        } catch (e: Throwable) {
            Logger.d("[IM] video play init failed: ${e.message}")
            finish()
        }
    }

    /**
     * The stop call is guarded so that a failure in it cannot keep super.onDestroy from running.
     */
    override fun onDestroy() {
        try {
            videoView.stopPlayback()
        } catch (_: Throwable) {}
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, ImVideoPlayActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
