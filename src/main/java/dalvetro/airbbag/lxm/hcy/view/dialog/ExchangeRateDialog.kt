/*
 * Shows a bottom sheet that converts a typed amount using an exchange rate fetched from the server
 * when the views are bound. bindView finds the input and output views and starts the request. Only
 * a successful response with non-null data attaches the text watcher, so typing before then leaves
 * the output untouched. A failed request shows its message in a toast and dismisses the dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.utils.DensityUtils
import dalvetro.airbbag.lxm.utils.ToastUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import java.math.BigDecimal

class ExchangeRateDialog(private val mContext: Context) : BaseDialog(mContext) {
    private lateinit var mInputText: EditText
    internal lateinit var mPutText: TextView

    override fun bindView() {
        // Back presses and outside taps cannot cancel it, so the user can leave only through the
        // close icon; a failed request also dismisses it.
        setCancelable(false)
        mInputText = findViewById(R.id.ed1)
        mPutText = findViewById(R.id.tvrmb)
        // This call must come after both findViewById calls, because the success callback uses
        // mInputText and the watcher writes mPutText.
        initData()
    }

    override fun bindListener() {
        findViewById<ImageView>(R.id.close).setOnClickListener { this@ExchangeRateDialog.dismiss() }
    }

    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
    }

    override fun getBackDrawable(): Drawable {
        val d = GradientDrawable()
        d.setColor(Color.TRANSPARENT)
        return d
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hl
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        HttpManger.httpMangerInit
                .getService()
                .getExchangeRate()
                .compose(RxSchedulers.observableTransformer())
                .subscribe({ bean ->
                    if (bean.data != null) {
                        mInputText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                            }

                            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                            }

                            override fun afterTextChanged(editable: Editable?) {
                                // Clearing the field resets the output to a grey 0.00 instead of
                                // trying to parse an empty string.
                                if (editable == null || editable.length == 0) {
                                    mPutText.setTextColor(Color.parseColor("#666666"))
                                    mPutText.text = "0.00"
                                } else {
                                    // The whole field is parsed again after every edit. Input that
                                    // BigDecimal cannot parse, such as a lone ".", throws and is
                                    // swallowed, which leaves the last result on screen. Example:
                                    // 100 at a rate of 7 gives 100 × (7 + 0.035) = 703.5.
                                    try {
                                        // amount * (rate + 0.5% of rate)
                                        val data = BigDecimal(editable.toString()).multiply(BigDecimal(bean.data.resultfloat).add(BigDecimal(bean.data.resultfloat).multiply(BigDecimal(0.005))))
                                        // A valid result switches the text from the grey
                                        // placeholder colour to black.
                                        mPutText.setTextColor(Color.parseColor("#000000"))
                                        mPutText.text = DensityUtils.getDoubleString(data.toDouble())
                                    } catch (e: Exception) {

                                    }

                                }
                            }
                        })
                    }
                }) { throwable ->
                    ToastUtils.showToast(mContext, throwable.message)
                    dismiss()
                }
    }
}
