/*
 * Shows a full-width, horizontally centered dialog with two buttons that only forward the user's
 * choice to a listener. Confirming calls onGoToPay and cancelling calls onNoGoToPay. Neither
 * handler dismisses the dialog, and with no listener set both buttons do nothing.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

class VersionDialog(mContext: Context) : BaseDialog(mContext) {

    private var mListener: ChoosePayListener? = null
    private lateinit var yes: TextView
    private lateinit var cancel: TextView

    override fun getLayoutId(): Int {
        // The layout must contain TextViews with ids yes and cancel, because bindView looks both
        // up.
        return R.layout.dialog_choose_pay2
    }

    override fun bindView() {
        yes = findViewById(R.id.yes)
        cancel = findViewById(R.id.cancel)
    }

    override fun bindListener() {
        yes.setOnClickListener {
            mListener?.onGoToPay()
        }
        cancel.setOnClickListener {
            mListener?.onNoGoToPay()
        }
    }


    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        // params must be non-null, or the !! throws.
        params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }


    override fun getBackDrawable(): Drawable? {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    fun setListener(mListener: ChoosePayListener?) {
        this.mListener = mListener
    }

    interface ChoosePayListener {
        fun onGoToPay()
        fun onNoGoToPay()
    }
}
