/*
 * Shows a screen whose back arrow in the title bar finishes the activity and whose WebView loads a
 * bundled HTML page.
 */
package dalvetro.airbbag.lxm.setting

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import android.os.Bundle
import android.view.View
import android.webkit.WebView

class SDKActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk)
        iv_bar_left.visibility = View.VISIBLE
        tv_title.text = "SDK技术文档"
        iv_bar_left.setOnClickListener { finish() }
        val webView = this.findViewById<WebView>(R.id.webview)
        webView.loadUrl("file:///android_asset/websdk.html")
    }
}
