/*
 * Binds each order row to the item_buy_order layout: it loads the row's image, writes the total
 * fee, traveler fee and remark, and then uses the numeric status to pick the status label and
 * which confirm and edit buttons appear with what text. Click listeners on four child views are
 * registered, so the adapter's item-child click handler receives those taps. The logistics view
 * appears only when an express number is present. Every branch sets visibility explicitly because
 * item views are reused across rows.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.util.TimeUtils
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod
import dalvetro.airbbag.lxm.utils.GlideUtils

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BuyOrderAdapter : BaseQuickAdapter<OrderData.Row,BaseViewHolder>(R.layout.item_buy_order){
    override fun convert(helper: BaseViewHolder?, item: OrderData.Row?) {
        // images holds comma-separated addresses. Empty entries, such as the one after a trailing
        // comma, are skipped. Every remaining entry is loaded into the same single ImageView, so
        // later loads replace earlier ones.
        val split = item?.images?.split(",")
        split?.forEach {
            if (it.isNotEmpty()){
                GlideUtils.displayImage(it,helper?.getView<ImageView>(R.id.iv_purchase_pictures))
            }
        }
        // A totalFee of 30.0 is shown as $30.0, because the Double is appended in its default
        // string form.
        helper?.setText(R.id.tv_purchase_price,"$"+item?.totalFee)
        helper?.setText(R.id.tv_purchase_name,item?.remark)
        val confirm = helper?.getView<TextView>(R.id.tv_confirm)
        val tv_edit = helper?.getView<TextView>(R.id.tv_edit)
        val orderSn = helper?.getView<TextView>(R.id.tv_confirm2)
        val tvType = helper?.getView<TextView>(R.id.tv_purchase_type)
        val tvPrice = helper?.getView<TextView>(R.id.tv_purchase_price2)
        confirm?.transformationMethod= AllCapTransformationMethod(false)
        tv_edit?.transformationMethod= AllCapTransformationMethod(false)

        helper?.addOnClickListener(R.id.tv_confirm)
        helper?.addOnClickListener(R.id.tv_edit)
        helper?.addOnClickListener(R.id.iv_purchase_sel)
        helper?.addOnClickListener(R.id.tv_confirm2)
        // The logistics view is hidden first and shown again only for a non-null expressNum, so a
        // reused view never keeps the label of an earlier row.
        orderSn!!.gone()
        // With a travelerFee of 12.5, this reads the sssss string, a colon, then $12.5. The ${"$"}
        // inserts a literal dollar sign.
        tvPrice!!.text = "${mContext.resources.getString(R.string.sssss)}:${"$"}${item!!.travelerFee}"
        if (item.expressNum!=null){
            orderSn.visibility()
            orderSn.text = mContext.resources.getText(R.string.logistics)
        }

        when(item.status){
            0 ->{
                // The current time is formatted by TimeUtils and compared with taskTime. A true
                // result marks the order expired and hides all three action views. Otherwise the
                // order shows as waiting for confirmation, with only the two buttons hidden.
                val currentDataTime = TimeUtils.long2Data(System.currentTimeMillis())
                if (TimeUtils.isDataTime(currentDataTime,item.taskTime)){
                    tvType?.text = mContext.getString(R.string.expired)
                    confirm?.gone()
                    tv_edit?.gone()
                    orderSn.gone()
                }else{
                    tvType?.text = mContext.getString(R.string.waiting_confirm)
                    confirm?.gone()
                    tv_edit?.gone()
                }
            }
            1 ->{
                tvType?.text = mContext.getString(R.string.confirmed)
                tv_edit?.visibility()
                confirm?.visibility()
                tv_edit?.text = mContext.getString(R.string.send_photos_of_the_invoice)
                confirm?.text = mContext.getString(R.string.qr_code)
            }
            2 ->{
                tvType?.text = mContext.getString(R.string.unshipped)
                confirm?.visibility()
                tv_edit?.gone()
                confirm?.text = mContext.getString(R.string.deliver)
            }
            3 ->{
                tvType?.text = mContext.getString(R.string.shipped)
                confirm?.visibility()
                tv_edit?.gone()
                confirm?.text = mContext.getString(R.string.notify_shpt)
            }
            4 ->{
                tvType?.text = mContext.getString(R.string.unrated)
                confirm?.visibility()
                tv_edit?.gone()
                confirm?.text = mContext.getString(R.string.store_ratings)
            }
            9 ->{
                // Status 9 and every unlisted status use fixed literal labels instead of string
                // resources, and both hide both buttons.
                tvType?.text = "交易失败"
                confirm?.gone()
                tv_edit?.gone()
            }
            else ->{
                tvType?.text = "交易完成"
                confirm?.gone()
                tv_edit?.gone()
            }
        }
    }
}
