/*
 * Shows one image full screen on a black status bar, loaded by Picasso from a URL passed as an
 * intent extra. Callers go through start, which writes the URL under the EXTRA_URL key that
 * onCreate reads back.
 */
package dalvetro.airbbag.lxm.hcy.im.view

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.Logger
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso

/**
 * IM 图片预览
 */
class ImImagePreviewActivity : AppCompatActivity() {
    private lateinit var ivImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        setContentView(R.layout.activity_im_image_preview)

        ivImage = findViewById(R.id.iv_preview_image)

        val url = intent.getStringExtra(EXTRA_URL)

        // This is set before the URL check, so tapping the image closes the screen even while the
        // placeholder is showing.
        ivImage.setOnClickListener { finish() } // 点击图片关闭

        // A missing or empty extra closes the screen at once, and Picasso is never called.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        // A failed download shows the error drawable; the catch only logs exceptions thrown
        // directly by these calls.
        try {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.ease_default_avatar)
                .error(R.drawable.ease_default_avatar)
                .into(ivImage)
        } catch (e: Throwable) {
            Logger.d("[IM] preview image load failed: ${e.message}")
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, ImImagePreviewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // This flag lets a context that is not an Activity, such as the application context,
            // start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
