/*
 * Offers four price options in a full-width dialog anchored to the bottom and hands the chosen
 * row's displayed text to the matching IonChooseType callback. bindView must fill the four
 * lateinit rows before bindListener attaches clicks to them. Each click calls its callback and
 * then dismisses, but only once a listener is set; without one, taps do nothing and the dialog
 * stays open.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

class GoodPriceDialog(mContext: Context) : BaseDialog(mContext) {
    private var mListener: IonChooseType? = null
    private lateinit var tvOne: TextView
    private lateinit var tvTwo: TextView
    private lateinit var tvThree: TextView
    private lateinit var tvFour: TextView
    override fun getLayoutId(): Int = R.layout.dialog_price

    override fun bindView() {
        tvOne = findViewById(R.id.tvOne)
        tvTwo = findViewById(R.id.tvTwo)
        tvThree = findViewById(R.id.tvThree)
        tvFour = findViewById(R.id.tvFour)
    }

    override fun bindListener() {
        tvOne.setOnClickListener {
            if (mListener != null) {
                // The row's current text is passed on, not a fixed value, so the listener receives
                // whatever the layout or caller put in tvOne.
                mListener!!.noPrice(tvOne.text.toString())
                dismiss()
            }
        }
        tvTwo.setOnClickListener {
            if (mListener != null) {
                mListener!!.noFifteenPercentPrice(tvTwo.text.toString())
                dismiss()
            }
        }
        tvThree.setOnClickListener {
            if (mListener != null) {
                mListener!!.noTwentyFivePercentPrice(tvThree.text.toString())
                dismiss()
            }
        }
        tvFour.setOnClickListener {
            if (mListener != null) {
                mListener!!.noFiftyPercentPrice(tvFour.text.toString())
                dismiss()
            }
        }
    }

    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This class has no getBackDrawable override, so the window background is whatever
        // BaseDialog provides.
        params.gravity = Gravity.BOTTOM
    }

    interface IonChooseType {
        fun noPrice(mString:String)
        fun noFifteenPercentPrice(mString:String)
        fun noTwentyFivePercentPrice(mString:String)
        fun noFiftyPercentPrice(mString:String)
    }

    fun setListener(mListener: IonChooseType) {
        this.mListener = mListener
    }

}
