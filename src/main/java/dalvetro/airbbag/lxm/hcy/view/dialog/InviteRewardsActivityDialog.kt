/*
 * Presents a static invite-rewards layout in a dialog whose only interaction is the close image,
 * which dismisses it. The window stretches to the full screen width, its height follows the
 * content, and the background drawable is transparent, so the layout supplies all of the visuals.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

class InviteRewardsActivityDialog(context: Context?) : BaseDialog(context) {
    private lateinit var close: ImageView
    override fun bindView() {
        close = findViewById(R.id.close)
        close.setOnClickListener { dismiss() }
    }

    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }
    override fun getBackDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    /**
     * Left empty because the close listener is already attached in bindView.
     */
    override fun bindListener() {

    }
    override fun getLayoutId(): Int {
        return R.layout.inviterewardsactivitydialog
    }
}
