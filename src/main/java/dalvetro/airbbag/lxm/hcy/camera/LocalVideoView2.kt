/*
 * Plays the video whose path arrives in the "video" extra with a JzvdStd player with its
 * fullscreen button hidden, and adds a back button and title bar.
 */
package dalvetro.airbbag.lxm.hcy.camera

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility

import android.os.Bundle

import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class LocalVideoView2 : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loacl_video_view2)
        visibility(iv_bar_left)
        iv_bar_left.setOnClickListener {
            finish()

        }
        tv_title.text="观看视频"
        val videoVideo = findViewById<JzvdStd>(R.id.videoVideo)
        videoVideo.fullscreenButton.gone()
        videoVideo.setUp(intent.getStringExtra("video"), null)
        // Glide's frame takes microseconds, so the poster shows the frame one second into the
        // video, center-cropped.
        Glide.with(this).setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop())
            .load(intent.getStringExtra("video"))
            .into(videoVideo.posterImageView)

    }

}
