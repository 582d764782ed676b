/*
 * Shows the user-information screen: onCreate sets the layout, then mView shows the back arrow
 * (which finishes the activity), hides the right bar icon and sets the title.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility

import android.os.Bundle

class NewUserInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_userinfo)
        mView()
    }

    private fun mView() {
        iv_bar_left.visibility()
        iv_bar_left.setOnClickListener { finish() }
        iv_bar_right.gone()
        tv_title.text = resources.getString(R.string.my_information)
    }
}
