/*
 * Binds one purchase-request order row: it fills name, price and picture, then shows only the
 * state label, applicant info and action buttons that match the row's status and demandStatus.
 * Holders are recycled, so every optional view is hidden first and re-shown per row. The button
 * labels set here line up with the branches of the activity's click handler, which receives clicks
 * for all ids registered in this method.
 */
package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.utils.DensityUtils
import dalvetro.airbbag.lxm.utils.GlideUtils
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PushOrderAdapter : BaseQuickAdapter<PushOrderData.Row, BaseViewHolder>(R.layout.item_released_lifts) {

    override fun convert(helper: BaseViewHolder?, item: PushOrderData.Row?) {
        val tvReleaseState = helper?.getView<TextView>(R.id.tv_release_state)
        val ivCargoPictures = helper?.getView<ImageView>(R.id.iv_cargo_pictures)
        val tvReleasedName = helper?.getView<TextView>(R.id.tv_released_name)
        val tvReleasePrice = helper?.getView<TextView>(R.id.tv_release_price)
        val tvApplicant = helper?.getView<TextView>(R.id.tv_applicant)//申请人
        val lrIntentUsers = helper?.getView<LinearLayout>(R.id.lr_intent_users) //意向用户头像
        val tvReleaseShare = helper?.getView<TextView>(R.id.tv_release_share)
        val tvReleaseReciept = helper?.getView<TextView>(R.id.tv_release_reciept)
        val tvReleaseConfirm = helper?.getView<TextView>(R.id.tv_release_confirm)
        val tvReleaseConfirm1 = helper?.getView<TextView>(R.id.tv_release_confirm1)
        val tvReleaseConfirm3 = helper?.getView<TextView>(R.id.tv_release_confirm3)//查看物流
        val tvReleaseContact = helper?.getView<TextView>(R.id.tv_release_contact)
        // Every action id is registered on each bind whether the view is visible or not; the
        // activity decides what each click does.
        helper?.addOnClickListener(
            R.id.tv_release_share,
            R.id.tv_release_contact,
            R.id.tv_release_reciept,
            R.id.tv_release_confirm,
            R.id.tv_release_confirm1,
            R.id.tv_release_confirm3,
            R.id.iv_released_select
        )

        tvReleasedName!!.text = item?.remark
        // Price is shown as "$" followed by totalFee, e.g. 12.5 shows "$12.5".
        tvReleasePrice!!.text = "$" + item?.totalFee

        // Hide every optional view first, because a recycled holder keeps the visibility set for
        // its previous row.
        lrIntentUsers!!.gone()
        tvApplicant!!.gone()
        tvReleaseShare!!.gone()
        tvReleaseReciept!!.gone()
        tvReleaseConfirm!!.gone()
        tvReleaseConfirm1!!.gone()
        tvReleaseConfirm3?.gone()
        tvReleaseContact?.gone()

        // Contact appears only when applyUserid is non-empty and not the literal text "null".
        if (!TextUtils.isEmpty(item?.applyUserid) && item?.applyUserid != "null") {
            tvReleaseContact?.visibility()
        }
        if (item?.expressNum != null) {
            tvReleaseConfirm3?.visibility()
            tvReleaseConfirm3?.text = mContext.resources.getText(R.string.logistics)
            //查看物流
        }
        // Clearing the pending Glide load and the drawable keeps a recycled view from showing the
        // previous row's picture.
        ivCargoPictures?.let { Glide.with(mContext).clear(it) }
        ivCargoPictures?.setImageDrawable(null)
        // Each non-empty comma-separated entry is handed to GlideUtils with the same view, e.g.
        // "a,b," passes "a" then "b" and skips the trailing empty entry.
        val s = item?.images?.split(",")
        s?.forEach {
            if (!it.isNullOrEmpty()) {
                GlideUtils.displayImage(it, ivCargoPictures)
            }
        }

        when {
            // Status is checked before demandStatus, so the demandStatus branches at the end are
            // reached only by rows whose status is none of 6, 9, 1, 3, 4 or 5.
            item!!.status == 6 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.completed)
            }
            item.status == 9 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.canceled)
            }
            // Unpaid rows always show the main button; with an applicant, each entry of applyUsers
            // adds a 30 dp round avatar with a 3 dp right margin, and the applicant label ends
            // with the last user's nickname.
            item.status == 1 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.unpaid)
                tvReleaseConfirm1.visibility()
                if (!TextUtils.isEmpty(item.applyUserid) && item.applyUserid != "null") {
                    lrIntentUsers!!.visibility()
                    tvApplicant!!.visibility()
                    tvReleaseConfirm1.visibility()
                    // Old avatars are removed before adding so rebinding does not stack them; a
                    // null applyUsers adds none.
                    lrIntentUsers!!.removeAllViews()

                    for (i in item.applyUsers.orEmpty()) {
                        tvApplicant.text = mContext.getString(R.string.applicant) + i.nickName
                        val imageView = ImageView(mContext)
                        val layoutParams = LinearLayout.LayoutParams(
                            DensityUtils.dp2px(
                                MyApplication.getContext(),
                                30f
                            ), DensityUtils.dp2px(
                                MyApplication.getContext(),
                                30f
                            )
                        )
                        layoutParams.setMargins(
                            0,
                            0,
                            DensityUtils.dp2px(MyApplication.getContext(), 3f),
                            0
                        )
                        imageView.layoutParams = layoutParams
                        Glide.with(MyApplication.getContext()).load(i.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
                        lrIntentUsers.addView(imageView)
                        // The button reads pay while payStatus is 0 and share otherwise, matching
                        // pay() and share() in the activity.
                        if (item.payStatus == 0) {
                            tvReleaseConfirm1.text = "立即支付"
                        } else {
                            tvReleaseConfirm1.text = mContext.resources.getText(R.string.share)
                        }
                    }

                } else {
                    // Without an applicant the label shows the not-yet text beside the applicant
                    // prefix.
                    tvApplicant.visibility()
                    tvReleaseConfirm1.visibility()
                    tvApplicant.text = mContext.getString(R.string.applicant) + mContext.getString(R.string.not_yet)
                    if (item.payStatus == 0) {
                        tvReleaseConfirm1.text = "立即支付"

                    } else {
                        tvReleaseConfirm1.text = mContext.resources.getText(R.string.share)
                    }

                }

            }
            // Paid rows ask to ship, which the activity sends as a reminder with "2".
            item.status == 3 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.paid)
                tvReleaseConfirm1.visibility()
                tvReleaseConfirm1.text = mContext.getResources().getText(R.string.ask_to_ship)
            }
            // Shipped rows confirm receipt, which the activity handles through the password sheet.
            item.status == 4 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.shipped)
                tvReleaseConfirm1.visibility()
                tvReleaseConfirm1.text = mContext.resources.getText(R.string.confirm_receipt)
            }
            // Received rows offer a review, which opens the review screen.
            item.status == 5 -> {
                tvReleaseState!!.text = mContext.resources.getText(R.string.received)
                tvReleaseConfirm1.visibility()
                tvReleaseConfirm1.text = mContext.resources.getText(R.string.review)
            }
            (item.demandStatus == 2 && item.status == 2) -> {
                // Open requests (status 2, demandStatus 2) show no action button.
                tvReleaseState!!.text = mContext.resources.getText(R.string.open)

            }
            (item.demandStatus == 3 && item.status == 2 ) -> {

                // Same applicant layout as the unpaid case, but the state label switches between
                // applied and open depending on applyUserid.
                if (!TextUtils.isEmpty(item.applyUserid) && item?.applyUserid  != "null") {
                    tvReleaseState!!.text = mContext.resources.getText(R.string.applied)
                    lrIntentUsers!!.visibility()
                    tvApplicant!!.visibility()
                    tvReleaseConfirm1.visibility()
                    lrIntentUsers!!.removeAllViews()

                    for (i in item.applyUsers.orEmpty()) {
                        tvApplicant.text = mContext.getString(R.string.applicant) + i.nickName
                        val imageView = ImageView(mContext)
                        val layoutParams = LinearLayout.LayoutParams(
                            DensityUtils.dp2px(
                                MyApplication.getContext(),
                                30f
                            ), DensityUtils.dp2px(
                                MyApplication.getContext(),
                                30f
                            )
                        )
                        layoutParams.setMargins(
                            0,
                            0,
                            DensityUtils.dp2px(MyApplication.getContext(), 3f),
                            0
                        )
                        imageView.layoutParams = layoutParams
                        Glide.with(MyApplication.getContext()).load(i.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
                        lrIntentUsers.addView(imageView)
                        if (item.payStatus == 0) {
                            tvReleaseConfirm1.text = "立即支付"
                        } else {
                            tvReleaseConfirm1.text = mContext.resources.getText(R.string.share)
                        }
                    }

                } else {
                    tvReleaseState!!.text = mContext.resources.getText(R.string.open)
                    tvApplicant.visibility()
                    tvReleaseConfirm1.visibility()
                    tvApplicant.text = mContext.getString(R.string.applicant) + mContext.getString(R.string.not_yet)
                    if (item.payStatus == 0) {
                        tvReleaseConfirm1.text = "立即支付"
                    } else {
                        tvReleaseConfirm1.text = mContext.resources.getText(R.string.share)
                    }

                }
            }
            (item.demandStatus == 4 && item.status == 2) -> {
                // Confirmed requests get a reminder button, which the activity sends as
                // remindOrder with "1".
                tvReleaseState!!.text = "已确认"
                tvReleaseConfirm1.visibility()
                tvReleaseConfirm1.text = "提醒提交小票"
            }
        }
    }
}
