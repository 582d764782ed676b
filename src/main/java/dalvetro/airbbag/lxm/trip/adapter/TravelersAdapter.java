/*
 * Lists travelers with avatar, nickname, from and to cities in the app language, a five-star
 * rating, an optional flight number and a live countdown until arrival. Each view holder owns at
 * most one CountDownTimer, and binding a row cancels that holder's old timer before starting a new
 * one. This stops a recycled row from running two countdowns. Started timers are also recorded in
 * countDownMap so that cancelAllTimers can stop every one of them when the list is torn down.
 */
package dalvetro.airbbag.lxm.trip.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TravelersAdapter extends BaseQuickAdapter<TravelListBean.Data, TravelersAdapter.ViewHolder> {
    /**
     * Keyed by the hash code of the row's tv_trip_time view. Rebinding the same holder therefore
     * replaces its entry instead of adding a second one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public TravelersAdapter(List<TravelListBean.Data> data) {
        super(R.layout.item_travelers, data);
    }

    /**
     * Builds the adapter with no initial list.
     */
    public TravelersAdapter() {
        super(R.layout.item_travelers);
    }

    @Override
    protected void convert(final ViewHolder helper, final TravelListBean.Data item) {
        ImageView view = helper.itemView.findViewById(R.id.iv_trip_head);
        GlideUtils.displayCircleImage(item.getAvatar(), view);
        helper.setText(R.id.tv_trip_name, item.getNick_name());
        if (LanguageUtil.isChinese()) {
            // When a city name is null, the cell shows the literal two-character text \N instead.
            helper.setText(R.id.tv_to_city, item.getTo_city_cn() != null ? item.getTo_city_cn() : "\\N");
            helper.setText(R.id.tv_from_city, item.getFrom_city_cn() != null ? item.getFrom_city_cn() : "\\N");

        } else {
            helper.setText(R.id.tv_to_city, item.getTo_city() != null ? item.getTo_city() : "\\N");
            helper.setText(R.id.tv_from_city, item.getFrom_city() != null ? item.getFrom_city() : "\\N");
        }

        YStarView starView = helper.itemView.findViewById(R.id.star_trip);
        starView.setStarCount(5);
        starView.setRating(item.getStar_level());
        starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);//设置星星图片
        final TextView tv_trip_time = helper.itemView.findViewById(R.id.tv_trip_time);
        TextView flightNoView = helper.itemView.findViewById(R.id.tv_flight_no);
        View flightLabelView = helper.itemView.findViewById(R.id.tv_flight_label);

        // The number and its label appear together only for a non-empty flight number, which is
        // upper-cased, so "ab123" shows as "AB123".
        if (item.getFlight_no() != null && !item.getFlight_no().isEmpty()) {
            flightNoView.setVisibility(View.VISIBLE);
            flightLabelView.setVisibility(View.VISIBLE);
            flightNoView.setText(item.getFlight_no().toUpperCase());
        } else {
            flightNoView.setVisibility(View.GONE);
            flightLabelView.setVisibility(View.GONE);
        }

        final LinearLayout lr_traveler_time = helper.getView(R.id.lr_traveler_time);
        // Registers these three views so that taps on them reach the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.iv_trip_head);//设置需要点击效果的控件
        helper.addOnClickListener(R.id.yaoqing);//设置需要点击效果的控件
        helper.addOnClickListener(R.id.share_tripe);//设置需要点击效果的控件
        // The value is multiplied by a long literal, so a large count cannot overflow int
        // arithmetic. For example, 90061 becomes 90061000 ms.
        long timeLeft =  item.getTimeLeftTillArrive() * 1000L ;
        // A recycled holder may still carry the previous item's timer. Left running, it would keep
        // overwriting this row's digits and later switch it to "arrived".
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // A positive time shows the day/hour/minute/second block and updates it every second. Zero
        // or a negative time shows the arrived text immediately.
        if (timeLeft > 0) {
            lr_traveler_time.setVisibility(View.VISIBLE);
            tv_trip_time.setVisibility(View.GONE);
            helper.countDownTimer = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    formatTime(millisUntilFinished, helper);
                }

                @Override
                public void onFinish() {
                    lr_traveler_time.setVisibility(View.GONE);
                    tv_trip_time.setVisibility(View.VISIBLE);
                    tv_trip_time.setText(mContext.getString(R.string.arrived));
                }
            }.start();
            // Recorded only when a timer actually starts.
            countDownMap.put(tv_trip_time.hashCode(), helper.countDownTimer);
        } else {
            lr_traveler_time.setVisibility(View.GONE);
            tv_trip_time.setVisibility(View.VISIBLE);
            tv_trip_time.setText(mContext.getString(R.string.arrived));
        }
    }

    /**
     * A cancelled CountDownTimer no longer calls onTick or onFinish, so the views it holds stop
     * changing.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * Holder carrying the countdown of whichever item is currently bound to it.
     */
    public class ViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public CountDownTimer countDownTimer;

    }

    /**
     * 格式化时间
     * @param time
     * @param holder
     */
    private void formatTime(long time,ViewHolder holder){
        // Splits the milliseconds by successive division and remainder. For example, 90061000 ms
        // gives 1 day, then 3661000 ms left gives 1 hour, then 1 minute and 1 second.
        long daysecond = 24 * 60 * 60 * 1000;//一天的毫秒数
        long hoursecond = 60 * 60 * 1000;//一小时的毫秒数
        long minutesecond = 60 * 1000;//一分钟的毫秒数
        long secondsecond = 1 * 1000;//一秒的毫秒数
        long days = time / daysecond;// 得到剩余的天数
        time = time - days * daysecond;// 去掉天数后的剩余的时间

        long hours = time / hoursecond ;// 去掉天数后的剩余的小时数
        time = time - hours * hoursecond ;// 去掉天数+小时数后的剩余的时间

        long minutes = time / minutesecond;// 去掉天数+小时数后的剩余的分钟数
        time = time - minutes * minutesecond ;// 去掉天数+小时数+分钟后的剩余的时间

        // Leftover milliseconds under one second are dropped, so 1999 ms shows as 01 seconds.
        long seconds = time / secondsecond;// 去掉天数+小时数+分钟后的剩余的秒数

        String sday = "" + days;
        String shour = "" + hours;
        String sminute = "" + minutes;
        String ssecond = "" + seconds;

        // Values below 10 get a leading zero, while larger ones keep all their digits, so 5 days
        // shows "05" and 123 days shows "123".
        sday = days < 10 ? "0" + days: sday;
        shour = hours < 10 ? "0" + shour: shour;
        sminute = minutes < 10 ? "0" + sminute : sminute;
        ssecond = seconds < 10 ? "0" + ssecond : ssecond;

        // Each part goes into its own text view of the row this holder is bound to.
        holder.setText(R.id.tv_trip_day,sday);//天
        holder.setText(R.id.tv_trip_hour,shour);//小时
        holder.setText(R.id.tv_trip_mou,sminute);//分
        holder.setText(R.id.tv_trip_min,ssecond);//秒
    }
}
