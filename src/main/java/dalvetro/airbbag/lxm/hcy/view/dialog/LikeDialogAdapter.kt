/*
 * Binds interest beans to grid cells that each show a title, an image and a checkbox. Each
 * checkbox change is written back into its bean, and a running count of checked items goes to an
 * optional listener.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.utils.GlideUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LikeDialogAdapter : BaseQuickAdapter<LikeDialogBean, BaseViewHolder>(R.layout.dialog_like_item) {

    /**
     * Changes by one on each checkbox click, so checking two items and then unchecking one reports
     * 1, 2 and then 1.
     */
    var mInt = 0
    override fun convert(helper: BaseViewHolder?, item: LikeDialogBean) {
        helper?.setText(R.id.tv, item.mTitle)
        val integer = item.mRes
        GlideUtils.displayImage(integer, helper?.getView<ImageView>(R.id.iv))
        helper?.addOnClickListener(R.id.is_iv)
        val box = helper?.getView<AppCompatCheckBox>(R.id.is_iv)
        // Restores the checkbox from the bean, so a recycled cell shows its own item's state.
        box?.isChecked = item.isCheck
        box?.setOnClickListener {
            item.isCheck = box.isChecked
            if (box.isChecked) {
                mListener?.onYes(++mInt)
            } else {
                mListener?.onYes(--mInt)
            }
        }
    }

    private var mListener: ChooseListener? = null
    interface ChooseListener {
        fun onYes(mInt: Int)
    }

    fun setListener(mListener: ChooseListener?) {
        this.mListener = mListener
    }
}
