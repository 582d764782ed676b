/*
 * Shows a full-width confirmation dialog with two text buttons and passes each tap to a
 * ChoosePayListener as go-to-pay or not. BaseDialog drives the hooks: getLayoutId supplies the
 * layout, bindView finds the two views that bindListener then wires, and intiAttrs and
 * getBackDrawable size the window and clear its background. Neither tap dismisses the dialog, so
 * the listener must close it.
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
import android.widget.TextView

class ChoosePayDialog(mContext: Context) : BaseDialog(mContext) {

    private lateinit var yes:TextView
    private lateinit var cancel:TextView
    private var mListener:ChoosePayListener?=null
    override fun getLayoutId(): Int = R.layout.dialog_choose_pay
    override fun bindView() {
        yes=findViewById(R.id.yes)
        cancel=findViewById(R.id.cancel)
    }

    override fun bindListener() {
        // A null listener turns both taps into no-ops, and the dialog stays open in either case.
        yes.setOnClickListener { mListener?.onGoToPay() }
        cancel.setOnClickListener { mListener?.onNoGoToPay() }
    }

    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width= WindowManager.LayoutParams.MATCH_PARENT
        params.height= WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity= Gravity.CENTER_HORIZONTAL
    }

    override fun getBackDrawable(): Drawable {
        val d = GradientDrawable()
        d.setColor(Color.TRANSPARENT)
        return d
    }

    interface ChoosePayListener{
        fun onNoGoToPay()
        fun onGoToPay()
    }

    fun setListener(mListener:ChoosePayListener?){
        this.mListener=mListener
    }
}
