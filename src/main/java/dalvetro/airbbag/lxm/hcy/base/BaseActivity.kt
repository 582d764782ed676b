/*
 * Screens that extend this class get their locale from the saved "language" preference before any
 * resource loads. Their own setContentView call first installs the title-bar shell and then
 * inflates the screen's layout into view_content. The bar properties look up their views on every
 * access, so they work only after setContentView. The loading dialog is created on first use and
 * reused after that.
 */
package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.LoadDialog
import dalvetro.airbbag.lxm.language.LanguageUtil

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the Kotlin screens: their layout goes into the content area of the title-bar shell
 * (activity_top_bar2), whose bar views they use directly, and a loading dialog is at hand.
 */
open class BaseActivity : AppCompatActivity() {

    private var mLoadDialog: LoadDialog? = null

    val br_rl: RelativeLayout? get() = findViewById(R.id.br_rl)
    val iv_bar_left: ImageView get() = findViewById(R.id.iv_bar_left)
    val iv_bar_right: ImageView get() = findViewById(R.id.iv_bar_right)
    val tv_title: TextView get() = findViewById(R.id.tv_title)

    override fun attachBaseContext(newBase: Context) {
        // An empty string is passed on when no language was saved, and LanguageUtil decides what
        // that means.
        val language = newBase.getSharedPreferences("language", MODE_PRIVATE).getString("language", "")
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language))
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_top_bar2)
        // The shell must be set first, because view_content only exists after it; inflating with
        // that parent attaches the screen's layout inside it.
        layoutInflater.inflate(layoutResID, findViewById<FrameLayout>(R.id.view_content))
    }

    fun showLoading() {
        // Builds the dialog once and keeps it; the isShowing check keeps a repeated call from
        // showing it twice.
        val dialog = mLoadDialog ?: LoadDialog(this).also { mLoadDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        mLoadDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onDestroy() {
        // Dismisses before super.onDestroy so the dialog is not left attached to the finishing
        // window.
        hideLoading()
        super.onDestroy()
    }
}
