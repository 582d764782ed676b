/*
 * Asks the user to open a VIP membership: one button starts VipActivity and closes the dialog, and
 * the other only closes it. The window is sized to its content and centered horizontally on a
 * transparent background.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

class OpenVipDialog(private var mContext: Context) : BaseDialog(mContext) {
    /**
     * Left empty because both buttons are looked up and wired in bindListener.
     */
    override fun bindView() {

    }

    override fun bindListener() {
        findViewById<TextView>(R.id.tvCel).setOnClickListener {
            // Opens VipActivity with the dialog's context, then dismisses the dialog so it is no
            // longer showing when the user returns.
            mContext.startActivity(Intent(mContext, VipActivity::class.java))
            dismiss()
        }
        findViewById<TextView>(R.id.Ok).setOnClickListener {
            dismiss()
        }
    }
    override fun intiAttrs(params: WindowManager.LayoutParams?,window: Window?,isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }
    override fun getBackDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }
    override fun getLayoutId()= R.layout.dialog_open_vip
}
