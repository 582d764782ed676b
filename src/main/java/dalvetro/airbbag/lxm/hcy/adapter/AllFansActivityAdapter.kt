/*
 * Binds each fan row of item_all_fans to a circular avatar, a nickname and a status button whose
 * label follows the show type set through setShowType. Every row's button gets the same background
 * and text color. The button is also registered as a child click target, so the host handles its
 * taps through the adapter's child click listener.
 */
package dalvetro.airbbag.lxm.hcy.adapter

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.Bean.AllFansModel
import dalvetro.airbbag.lxm.utils.GlideUtils

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class AllFansActivityAdapter : BaseQuickAdapter<AllFansModel.Row, BaseViewHolder>(R.layout.item_all_fans) {
    /**
     * With 1, the label follows the row's follow flag, and with 2 it is always cancel-follow. Any
     * other value leaves whatever label the recycled view had. A change only affects rows bound
     * afterwards.
     */
    private var mShowType = 2
    private var blueColor = "#3E5066"
    private var blueColorBg = R.drawable.all_fans_guanzhu

    override fun convert(helper: BaseViewHolder?, item: AllFansModel.Row?) {
        if (item == null) {
            return
        }
        GlideUtils.displayCircleImage(item.avatar,helper?.getView<ImageView>(R.id.user_logo))
        helper?.setText(R.id.user_name, item.nickName)
        val userStatus = helper?.getView<TextView>(R.id.user_status)

        when (mShowType) {
            1 -> {
                if (item.follow == 0) userStatus?.text = mContext.getString(R.string.mutual_fans)
                else userStatus?.text = mContext.getString(R.string.cancel_follow)
            }
            2 -> userStatus?.text = mContext.getString(R.string.cancel_follow)
        }

        userStatus?.backgroundResource = blueColorBg
        userStatus?.textColor = Color.parseColor(blueColor)
        helper?.addOnClickListener(R.id.user_status)
    }

    fun setShowType(mShowType: Int) {
        this.mShowType = mShowType
    }
}
