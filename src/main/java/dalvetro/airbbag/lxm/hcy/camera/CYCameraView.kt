/*
 * Hosts a full-screen JCameraView for recording video and returns the result to whoever started
 * it. Two paths lead out with result code 1100. The first is a finished recording, which returns
 * both a first-frame file path and the video path. The second is a video picked in LocalVideoView,
 * which is opened with request code 1200 and returns only a path. Lifecycle callbacks are
 * forwarded to the camera view so its work follows the activity's foreground state.
 */
package dalvetro.airbbag.lxm.hcy.camera

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.Logger

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.cjt2325.cameralibrary.util.FileUtil

import java.io.File

class CYCameraView : AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        val decorView = window.decorView
        // Reapplied on every onStart, so the immersive layout with hidden bars comes back each
        // time the activity returns to the foreground, including after LocalVideoView closes.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    }

    override fun onPause() {
        super.onPause()

        // Pause and resume are passed to the camera view so its own start and stop work tracks
        // this activity's lifecycle.
        findViewById<JCameraView>(R.id.mYCameraView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<JCameraView>(R.id.mYCameraView).onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        setContentView(R.layout.cycameraview)

        val mYCameraView = findViewById<JCameraView>(R.id.mYCameraView)
        // Recordings are saved in a CYCameraViewVideo folder at the root of external storage.
        mYCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().path + File.separator + "CYCameraViewVideo")
        // capture and record
        mYCameraView.setFeatures(259)
        mYCameraView.setMediaQuality(1600000)
        mYCameraView.setLeftClickListener {
            //返回
            finish()
        }
        // Opens the local video picker; its answer is handled in onActivityResult under request
        // code 1200.
        mYCameraView.setRightClickListener {
            startActivityForResult(Intent(this, LocalVideoView::class.java), 1200)
        }
        mYCameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                Logger.d("CYCameraViewVideo----onError")

            }

            override fun AudioPermissionError() {
                Logger.d("CYCameraViewVideo----PermissionError")
            }
        })
        mYCameraView.setJCameraLisenter(object : JCameraListener {
            // Still captures produce no result; only recordSuccess finishes the activity with
            // data.
            override fun captureSuccess(bitmap: Bitmap?) {

            }

            // Saves the first frame to a file through FileUtil and returns its path as "first"
            // together with the video url as "path", both under result code 1100.
            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                val first = FileUtil.saveBitmap(firstFrame)
                val intent = Intent()
                intent.putExtra("first", first)
                intent.putExtra("path", url)
                setResult(1100, intent)
                finish()
            }


        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, not the result code. A null intent, such as from the
        // back button, keeps this activity open. A picked video returns "path" without any "first"
        // extra, so callers must cope with a missing first frame.
        if (requestCode == 1200) {
            if (data == null) {
                return
            }
            val bundle = data.extras
            if (bundle != null) {
                if (bundle.getString("path") != null) {
                    val intent = Intent()
                    intent.putExtra("path", bundle.getString("path"))
                    setResult(1100, intent)
                    finish()
                }
            }
        }
    }
}
