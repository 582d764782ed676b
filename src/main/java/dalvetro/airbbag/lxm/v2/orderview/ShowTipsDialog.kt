/*
 * Shows a confirmation dialog for cancelling or deleting an order, with its title and message
 * chosen from the calling screen's class name and an order state code. The caller builds the
 * dialog, sets a Listener, then calls showStatusType, which picks the texts and wires the confirm
 * button to pass that same code to the listener and close. The cancel button only closes.
 * showStatusType touches the lateinit views found in bindView, so it has to run after BaseDialog
 * has called bindView, or it throws.
 */
package dalvetro.airbbag.lxm.v2.orderview

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity
import dalvetro.airbbag.lxm.hcy.view.dialog.BaseDialog
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderDetailActivity
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderDetailActivity
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity
import dalvetro.airbbag.lxm.sell.activity.SellOutDetailsActivity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

/**
 *   取消订单、删除订单提示弹框
 */

class ShowTipsDialog(mContext: Context) : BaseDialog(mContext) {

    // <editor-fold defaultstate="collapsed" desc="属性">

    private var mListener: Listener? = null

    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView

    private lateinit var mOkBtn: TextView
    private lateinit var mNoBtn: TextView

    /**
     * Index 0 is the title and index 1 the message; both lists are read once at construction, so
     * they use the locale in effect then.
     */
    private val mPushOrderSetTextCancel = arrayListOf(
        mContext.getString(R.string.cancel_pushordersettext_title),
        mContext.getString(R.string.cancel_pushordersettext_content)
    )
    private val mPushOrderSetTextDel = arrayListOf(
        mContext.getString(R.string.del_pushordersettext_title),
        mContext.getString(R.string.del_pushordersettext_content)
    )
    // </editor-fold>


    override fun bindView() {
        // These ids must exist in dialog_show_tips; bindListener and showStatusType read these
        // lateinit fields and throw if they run first.
        mTitle = findViewById(R.id.tvTitle)
        mContent = findViewById(R.id.tvContent)
        mOkBtn = findViewById(R.id.yes)
        mNoBtn = findViewById(R.id.cancel)
    }

    override fun bindListener() {
        // The negative button only dismisses and does not notify the listener.
        mNoBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_show_tips
    }

    /**
     * mActivity is compared with each detail activity's simpleName, so the caller passes its own
     * class's simpleName. A name that matches none changes no text and wires no confirm action.
     * Within a match, an unlisted code keeps the layout's texts but still wires confirm to send
     * that code. apply returns the dialog so calls can chain.
     */
    fun showStatusType(mActivity: String, mType: Int) = apply {
        when {
            // 发布用户
            mActivity == ReleasedDetailsActivity::class.simpleName -> {

                when (mType) {
                    1, 2 -> {
                        mTitle.text = mPushOrderSetTextCancel[0]
                        mContent.text = mPushOrderSetTextCancel[1]
                    }
                    6 -> {
                        mTitle.text = mPushOrderSetTextDel[0]
                        mContent.text = mPushOrderSetTextDel[1]
                    }
                }

                // With no listener set, tapping confirm does nothing, not even dismiss.
                mOkBtn.setOnClickListener {
                    mListener?.let {
                        it.onShowTipsClick(mType)
                        dismiss()
                    }
                }
            }
            // 购买用户
            mActivity == BuyDetailsActivity::class.simpleName -> {

                when (mType) {
                    // This screen uses code 0 for delete and 21 for cancel, unlike the other
                    // screens.
                    0 -> {
                        mTitle.text = mPushOrderSetTextDel[0]
                        mContent.text = mPushOrderSetTextDel[1]
                    }
                    // 取消
                    21 -> {
                        mTitle.text = mPushOrderSetTextCancel[0]
                        mContent.text = mPushOrderSetTextCancel[1]
                    }
                }

                mOkBtn.setOnClickListener {
                    mListener?.let {
                        it.onShowTipsClick(mType)
                        dismiss()
                    }
                }
            }
            // 捎带用户
            mActivity == BringOrderDetailActivity::class.simpleName -> {

                when (mType) {
                    1, 2, 3 -> {
                        mTitle.text = mPushOrderSetTextCancel[0]
                        mContent.text = mPushOrderSetTextCancel[1]
                    }
                    // Delete here keeps the delete title but shows the
                    // being_deleted_order_please_confirm message instead of the delete content.
                    6, 9 -> {
                        mTitle.text = mPushOrderSetTextDel[0]
                        mContent.text = context.getString(R.string.being_deleted_order_please_confirm)
                    }
                }

                mOkBtn.setOnClickListener {
                    mListener?.let {
                        it.onShowTipsClick(mType)
                        dismiss()
                    }
                }
            }
            // 代购用户
            mActivity == HelpOrderDetailActivity::class.simpleName -> {

                when (mType) {
                    1, 2, 3 -> {
                        mTitle.text = mPushOrderSetTextCancel[0]
                        mContent.text = mPushOrderSetTextCancel[1]
                    }
                    5, 6, 9 -> {
                        mTitle.text = mPushOrderSetTextDel[0]
                        mContent.text = context.getString(R.string.being_deleted_order_please_confirm)
                        // Only this branch renames the negative button; nothing resets it, so the
                        // new text stays if showStatusType is called again on the same dialog.
                        mNoBtn.text = context.getString(R.string.close)
                    }
                }

                mOkBtn.setOnClickListener {
                    mListener?.let {
                        it.onShowTipsClick(mType)
                        dismiss()
                    }
                }
            }
            // 卖货用户
            mActivity == SellOutDetailsActivity::class.simpleName -> {

                when (mType) {
                    1 -> {
                        mTitle.text = mPushOrderSetTextCancel[0]
                        mContent.text = mPushOrderSetTextCancel[1]
                    }
                }

                mOkBtn.setOnClickListener {
                    mListener?.let {
                        it.onShowTipsClick(mType)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * params is forced non-null with !!, so BaseDialog must pass a LayoutParams; the base call
     * runs first, then width, height and gravity are set here.
     */
    override fun intiAttrs(
        params: WindowManager.LayoutParams?,
        window: Window?,
        isTransparent: Boolean
    ) {
        super.intiAttrs(params, window, isTransparent)
        params!!.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * A transparent GradientDrawable is returned so only the layout's own background shows around
     * the content.
     */
    override fun getBackDrawable(): Drawable {
        val inset = GradientDrawable()
        inset.setColor(Color.TRANSPARENT)
        return inset
    }

    /**
     * Receives the code given to showStatusType when confirm is tapped, so the screen tells cancel
     * from delete by the code it passed.
     */
    interface Listener {
        fun onShowTipsClick(mType: Int)
    }

    /**
     * Passing null clears the listener, after which confirm taps are ignored.
     */
    fun setListener(mListener: Listener?) {
        this.mListener = mListener
    }
}
