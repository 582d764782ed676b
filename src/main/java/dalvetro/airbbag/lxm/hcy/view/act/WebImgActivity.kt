/*
 * Opens a detail screen that loads the address from the "web_type" extra into an AgentWeb view
 * filling the ll1 layout. The left bar button closes it and the right one is hidden.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility

import android.os.Bundle
import android.widget.LinearLayout

import com.just.library.AgentWeb

class WebImgActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web1)

        visibility(iv_bar_left)
        gone(iv_bar_right)
        iv_bar_left.setOnClickListener { finish() }
        tv_title.text = "详情"

        val llParent = findViewById<LinearLayout>(R.id.ll1)
        AgentWeb.with(this)
                .setAgentWebParent(llParent, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("web_type"))
    }
}
