/*
 * A verification-code button that disables itself and counts down seconds from 60 once
 * sendVerifyCode is called. The countdown is driven by a Runnable that reposts itself on a
 * Handler, then restores the label and re-enables the button through resetCounter. clean removes
 * any pending tick, which stops the count but leaves the button disabled.
 */
package dalvetro.airbbag.lxm.hcy.view.view

import dalvetro.airbbag.lxm.R

import android.content.Context
import android.os.Handler
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class CountdownButton(mContext: Context, attrSet: AttributeSet) : AppCompatButton(mContext, attrSet){
    private  val mHandler= Handler()
    /**
     * Seconds left. The tick decrements it, and resetCounter puts it back to 60.
     */
    private var mCountTime= 60
    private val  countDown: Runnable

    init {
        text = resources.getString(R.string.getcode)
        setTextColor(resources.getColor(R.color.white))

        countDown= object  : Runnable{
            override fun run() {
                text= "${mCountTime}S"
                setBackgroundDrawable(resources.getDrawable(R.drawable.gray_c_botton))
                isEnabled= false

                // Trace: the labels 60S down to 1S each stay up for one second. The tick that sees
                // 0 briefly sets 0S, then resets straight away, so 0S is replaced in the same run.
                if (mCountTime> 0) {
                    mHandler.postDelayed(this, 1000)
                    mCountTime -- ;
                } else {
                    resetCounter()
                    // reset
                }
            }
        }
    }

    fun sendVerifyCode() {
        // A zero delay runs the first tick on the handler's next loop pass, not inside this call.
        mHandler.postDelayed(countDown, 0)
    }

    fun clean() {
        mHandler.removeCallbacks(countDown)
    }

    fun resetCounter(vararg text: String) {
        isEnabled = true
        // A missing or empty first argument falls back to the default get-code label.
        if (text.isNotEmpty() && "" != text[0])
            this.text = text[0]
        else
            this.text = resources.getString(R.string.getcode)
        setBackgroundDrawable(resources.getDrawable(R.drawable.gray_c_botton))
        mCountTime = 60
    }
}
