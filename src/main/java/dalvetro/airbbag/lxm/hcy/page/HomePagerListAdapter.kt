/*
 * Binds each traveler trip row in a quick-adapter list: avatar, nickname, from and to cities in
 * Chinese or the other language, a five-star rating, and click listeners for the invite and share
 * views. When arrival is still ahead, the row shows a live countdown that ticks once a second
 * until it switches to the arrived text. Each ViewHolder owns the timer currently driving its
 * views, and every started timer is also recorded in a SparseArray so that cancelAllTimers can
 * stop them all at once.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.diyview.YStarView
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.LanguageUtil

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows use the custom ViewHolder so that a recycled row can reach and cancel the timer it was
 * given on an earlier bind.
 */
class HomePagerListAdapter : BaseQuickAdapter<HomePagerListBean.Data, HomePagerListAdapter.ViewHolder>(R.layout.item_travelers2) {
    /**
     * Keyed by the hashCode of a row's tv_trip_time view, so binding the same view again replaces
     * that row's entry rather than adding a new one.
     */
    private var mCountDownMap: SparseArray<CountDownTimer>? = SparseArray()

    override fun convert(helper: ViewHolder?, item: HomePagerListBean.Data?) {
        GlideUtils.displayCircleImage(item?.avatar, helper!!.getView<ImageView>(R.id.iv_trip_head))
        helper.setText(R.id.tv_trip_name, item?.nick_name)
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_to_city, item?.to_city_cn)
            helper.setText(R.id.tv_from_city, item?.from_city_cn)
        }else{
            helper.setText(R.id.tv_to_city, item?.to_city)
            helper.setText(R.id.tv_from_city, item?.from_city)
        }
        helper.addOnClickListener(R.id.yaoqing)
        helper.addOnClickListener(R.id.share_tripe)
        helper.itemView.findViewById<YStarView>(R.id.star_trip).apply {
            starCount=5
            // Throws if the item is null, because star_level is then null before the !! is
            // applied.
            rating = item?.star_level!!
            setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star)
        }

        var tv_trip_time = helper.getView<TextView>(R.id.tv_trip_time)
        var lr_traveler_time = helper.getView<LinearLayout>(R.id.lr_traveler_time)

        // timeLeftTillArrive is in seconds and CountDownTimer takes milliseconds, so 90 becomes
        // 90000.
        val _timeLeftTillArrive = item!!.timeLeftTillArrive * 1000

        // A recycled holder may still be running a timer for its previous item, and without this
        // cancel two timers would write to the same views.
        helper.countDownTimer?.cancel()

        if (_timeLeftTillArrive > 0) {
            tv_trip_time.gone()
            lr_traveler_time.visibility()
            // The 1000 ms interval gives one onTick per second, and each tick passes the remaining
            // milliseconds to formatTime.
            helper.countDownTimer = object : CountDownTimer(_timeLeftTillArrive, 1000) {
                override fun onTick(p0: Long) {
                    formatTime(p0, helper)
                }

                override fun onFinish() {
                    lr_traveler_time.gone()
                    tv_trip_time.visibility()
                    tv_trip_time.setText(mContext.getString(R.string.arrived))
                }
            }.start()
            mCountDownMap?.put(tv_trip_time.hashCode(), helper.countDownTimer)
        } else {
            lr_traveler_time.gone()
            tv_trip_time.visibility()
            tv_trip_time.setText(mContext.getString(R.string.arrived))
        }
    }

    // Splits the remaining millis into zero-padded days, hours, minutes (tv_trip_mou) and seconds (tv_trip_min)
    fun formatTime(counttime: Long, tv_trip_min: ViewHolder) {
        // For 90061000 ms: day = 1, the remaining 3661000 gives hour = 1, then mou = 1 and min =
        // 1, so every field shows "01".
        var day = counttime / (24 * 60 * 60 * 1000)
        var hour = (counttime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        var mou = (counttime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
        var min = (counttime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - mou * (60 * 1000)) / (1000)

        var day_m = "" + day
        var hour_m = "" + hour
        var mou_m = "" + mou
        var min_m = "" + min
        // Only values under 10 are padded, so a count of 100 or more days shows three digits.
        if (day < 10) {
            day_m = "0" + day
        }
        if (hour < 10) {
            hour_m = "0" + hour
        }
        if (mou < 10) {
            mou_m = "0" + mou
        }
        if (min < 10) {
            min_m = "0" + min
        }
        tv_trip_min.setText(R.id.tv_trip_day, day_m)
        tv_trip_min.setText(R.id.tv_trip_hour, hour_m)
        tv_trip_min.setText(R.id.tv_trip_mou, mou_m)
        tv_trip_min.setText(R.id.tv_trip_min, min_m)
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * Cancels each timer recorded by convert, including timers whose rows were rebound later,
     * since those were cancelled already and cancelling again only stops them once more.
     */
    fun cancelAllTimers() {
        if (mCountDownMap == null)
            return
        val size = mCountDownMap!!.size()
        for (i in 0 until size) {
            val timer = mCountDownMap!!.get(mCountDownMap!!.keyAt(i))
            timer.cancel()
        }
    }

}
