/*
 * Shows a title and body that explain a permission request, with yes and cancel buttons. setData
 * chooses the text from the keys MAP, IMAGE and FBRZ-VIDEO. bindView finds the lateinit views and
 * bindListener attaches the clicks, so bindView must run before both setData and bindListener. The
 * window is full width, wraps its height and has a transparent background.
 */
package dalvetro.airbbag.lxm.hcy.util

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.view.dialog.BaseDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

class PermissionDialog(mContext: Context) : BaseDialog(mContext) {
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var yes: TextView
    private lateinit var cancel: TextView

    /**
     * tv1 and tv2 are lateinit and are set only in bindView, so call this after bindView has run
     * or the access throws. An unlisted location leaves the layout's own text. Returns this for
     * chaining.
     */
    fun setData(location: String): PermissionDialog {
        // The keys are compared exactly, case included.
        when (location) {
            "MAP" -> {
                tv1.text = "申请访问地理位置信息权限说明"
                tv2.text =
                    "用于向你推荐附近你可能感兴趣的城市等相关信息，以展示与你的距离、提升浏览体验，或帮助你在发布的信息或互动中展示位置\n" +
                            "用作于定位"
            }
            "IMAGE" -> {
                tv1.text = "申请存储空间照片权限说明"
                tv2.text = "用于在上传、发布、分享、下载等场景中读取和写入相册和文件内容\n" +
                        "用作于相机拍照，相册图片选择发布"
            }
            "FBRZ-VIDEO" -> {
                tv1.text = "申请存储空间/照片/摄像头/声音权限说明"
                tv2.text =
                    "用于在上传、发布、分享、下载、和视频等场景中读取和写入相册和文件内容\n用于在上传视频,及声音录制等场景中\n用作于相机拍照，相机录像"
            }
        }
        return this
    }

    /**
     * This must run before setData and bindListener, because both use these lateinit views.
     */
    override fun bindView() {
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        yes = findViewById(R.id.yes)
        cancel = findViewById(R.id.cancel)
    }

    override fun bindListener() {
        // The dialog is not dismissed here; it stays open unless the listener closes it.
        yes.setOnClickListener {
            // With no listener set, the click does nothing.
            mListener?.onGo()
        }
        cancel.setOnClickListener {
            // Cancel closes the dialog only when a listener is set. With none, the click does
            // nothing.
            if (mListener != null) {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_pay_quxian
    }

    /**
     * params!! throws if no layout params are passed in.
     */
    override fun intiAttrs(params: WindowManager.LayoutParams?, window: Window?, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        // These are set after the base settings, so they take precedence.
        params!!.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * A plain transparent drawable, so only the layout's own background is seen.
     */
    override fun getBackDrawable(): Drawable {
        val drawable = GradientDrawable()//创建drawable
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    interface OnGoListener {
        fun onGo()
    }

    /**
     * Read only when a button is clicked, so setListener may be called after bindListener.
     */
    private var mListener: OnGoListener? = null
    fun setListener(mListener: OnGoListener?) {
        this.mListener = mListener
    }
}
