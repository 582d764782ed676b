package dalvetro.airbbag.lxm.setting

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.Switch
import com.luck.picture.lib.tools.SPUtils

class SDK1Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk1)
        iv_bar_left.visibility = View.VISIBLE
        tv_title.text = "推送设置"
        iv_bar_left.setOnClickListener { finish() }
        val switch = this.findViewById<Switch>(R.id.isJinYan)
        // The stored "1111" flag means push is muted, so the switch shows its negation and
        // toggling stores the negation of isChecked.
        switch.isChecked = !SPUtils.getInstance().getBoolean("1111")
        switch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("1111", !isChecked)
            switch.isChecked = isChecked
        }
    }
}
