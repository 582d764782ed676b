/*
 * Shows a full-width, horizontally centered dialog with a text field and two buttons. Confirming
 * passes the field's current text to the listener, and cancelling only notifies it. Neither button
 * dismisses the dialog, so the listener has to close it.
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
import android.widget.EditText
import android.widget.TextView

class SetReMakeDialog(context: Context?) : BaseDialog(context) {

    /**
     * When this is null, both buttons do nothing.
     */
    private var mListener: ChooseListener? = null

    private lateinit var yes: TextView
    private lateinit var cancel: TextView
    private lateinit var et: EditText

    override fun getLayoutId(): Int {
        return R.layout.dialog_remake_friend
    }

    override fun bindView() {
        yes = findViewById(R.id.yes)
        cancel = findViewById(R.id.cancel)
        et = findViewById(R.id.et)
    }

    override fun bindListener() {
        yes.setOnClickListener {
            // The text is passed exactly as typed, including when it is empty or has surrounding
            // spaces.
            mListener?.onYes(et.text.toString())
        }
        cancel.setOnClickListener {
            mListener?.onCancel()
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

    fun setListener(mListener: ChooseListener?) {
        this.mListener = mListener
    }

    interface ChooseListener {
        fun onYes(mUserName: String)
        fun onCancel()
    }
}
