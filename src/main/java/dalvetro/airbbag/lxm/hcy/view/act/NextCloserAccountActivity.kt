/*
 * Shows the activity_close_account layout, makes its left bar icon visible and sets the title
 * text; only onCreate is overridden from BaseActivity.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class NextCloserAccountActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_account)
        findViewById<ImageView>(R.id.iv_bar_left).visibility= View.VISIBLE
        // The title comes from the terms_of_service2 string resource, not from the layout.
        findViewById<TextView>(R.id.tv_title).text=getString(R.string.terms_of_service2)
    }
}
