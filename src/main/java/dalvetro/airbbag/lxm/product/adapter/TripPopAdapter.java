/*
 * Shows trips in a pop-up list with airports, city names in the current language, a ticket label
 * and an hours, minutes and seconds countdown. Each row's timer is held on its ViewHolder and
 * registered in countDownMap under its countdown container's hash code, so cancelAllTimers can
 * stop them all. The container is visible while time remains and is hidden when the timer finishes
 * or no time is left.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.trip.TimeTools;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class TripPopAdapter extends BaseQuickAdapter<TravelListBean.Data, TripPopAdapter.ViewHolder> {

    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public TripPopAdapter(List<TravelListBean.Data> data) {
        super(R.layout.trippoprv_layout, data);
    }

    @Override
    protected void convert(ViewHolder helper, TravelListBean.Data item) {
        helper.setText(R.id.tv_travel_from_airport, item.getFrom_airport());
        helper.setText(R.id.tv_travel_to_airport, item.getTo_airport());
        // Chinese city names are used when the language check says Chinese; otherwise the default
        // names are used.
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_travel_from_city, item.getFrom_city_cn());
        } else {
            helper.setText(R.id.tv_travel_from_city, item.getFrom_city());
        }
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_travel_to_city, item.getTo_city_cn());
        } else {
            helper.setText(R.id.tv_travel_to_city, item.getTo_city());
        }
        // A null or empty boarding pass image shows the ticket_one text; any non-empty value shows
        // ticket_two.
        if (TextUtils.isEmpty(item.getBoarding_pass_image())) {
            helper.setText(R.id.ticket_two, R.string.ticket_one);
        } else {
            helper.setText(R.id.ticket_two, R.string.ticket_two);
        }

        LinearLayout lr_traveler_time = helper.getView(R.id.lr_traveler_time);
        /**倒计时*/
        long time = item.getTimeLeftTillArrive() * 1000L;
        // Cancelling the holder's previous timer before starting a new one keeps two timers from
        // updating the same row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if (time > 0) {
            // The container is shown again here because a reused row may have hidden it for an
            // earlier trip.
            lr_traveler_time.setVisibility(View.VISIBLE);
            helper.countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatted time is split on ":" and its first three parts fill the hour,
                    // tv_trip_mou and tv_trip_min labels in that order.
                    List<String> strings = Arrays.asList(TimeTools.getCountTimeByLong(millisUntilFinished).split(":"));
                    helper.setText(R.id.tv_trip_hour, strings.get(0));
                    helper.setText(R.id.tv_trip_mou, strings.get(1));
                    helper.setText(R.id.tv_trip_min, strings.get(2));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the whole time area disappears instead of showing
                    // zeros.
                    lr_traveler_time.setVisibility(View.GONE);
                }
            }.start();
            // register so cancelAllTimers can stop it
            countDownMap.put(lr_traveler_time.hashCode(), helper.countDownTimer);
        } else {
            lr_traveler_time.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels every registered timer; binding the same row again reuses its key, so it replaces
     * its older entry.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));//通过key得到对应的Timer
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }

    /**
     * Holds the row's current timer so a later bind of the same holder can cancel it.
     */
    public class ViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
