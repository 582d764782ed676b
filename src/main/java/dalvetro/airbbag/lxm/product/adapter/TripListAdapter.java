/*
 * Lists trips with their route, flight number, arrival time and a live countdown to arrival in
 * days, hours, minutes and seconds. Each bound row starts its own CountDownTimer, kept on its
 * ViewHolder and also registered in a shared SparseArray so cancelAllTimers can stop every timer
 * at once. Rows are marked non-recyclable, so a holder with a running timer is never reused for a
 * different trip. The only-count mode caps how many rows the list reports.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.TimeUtils;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TripListAdapter
            extends BaseQuickAdapter<TravelListBean.Data, TripListAdapter.ViewHolder> {
        private boolean mIsShowOnlyCount;
        /**
         * The row cap used when only-count mode is on.
         */
        private int mCount = 1;

        /**
         * Maps the hash codes of each row's four countdown views to that row's timer, so four keys
         * point to the same timer.
         */
        private SparseArray<CountDownTimer> mCountDownTimer = new SparseArray<>();

        public TripListAdapter() {
            super(R.layout.include_travelling_schedule);
        }

        /**
         * 设置是否只显示一个
         *
         * @param arriveTime
         */
        public void setShowOnlyCount(boolean arriveTime) {
            mIsShowOnlyCount = arriveTime;
            // A full refresh is needed so the list asks getItemCount again and adds or drops rows.
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            // With the cap on, 5 trips report 1 row and 0 trips report 0; with it off, all 5 are
            // reported.
            return mIsShowOnlyCount ?
                    (super.getItemCount() > mCount ? mCount : super.getItemCount()) :
                    super.getItemCount();
        }

        @Override
        protected void convert(final TripListAdapter.ViewHolder helper, TravelListBean.Data item) {
            if (item == null) {
                return;
            }
            // Keeps this holder from being reused for another position, so its running timer never
            // writes into a different trip's row.
            helper.setIsRecyclable(false);

            // The click listener is registered on every row, but the share button is visible only
            // when the trip's user id, as text, equals the current user code.
            helper.addOnClickListener(R.id.share_tripe);
            if (String.valueOf(item.getUser_id()).equals(MyApplication.getUserCode())) {
                helper.setVisible(R.id.share_tripe, true);
            } else {
                helper.setVisible(R.id.share_tripe, false);
            }
            helper.setText(R.id.tv_travel_from_airport, item.getFrom_airport());

            if (LanguageUtil.isChinese()) {
                helper.setText(R.id.tv_travel_from_city, item.getFrom_city_cn());
                helper.setText(R.id.tv_travel_to_city, item.getTo_city_cn());
            } else {
                helper.setText(R.id.tv_travel_from_city, item.getFrom_city());
                helper.setText(R.id.tv_travel_to_city, item.getTo_city());
            }
            helper.setText(R.id.tv_travel_to_airport, item.getTo_airport());
            helper.setText(R.id.tv_travel_num, item.getFlight_no());
            helper.setText(R.id.tv_travel_time, TimeUtils.longTimeToData(item.getArrival_time()));

            /**倒计时*/
            long time = item.getTimeLeftTillArrive() * 1000L;
            // Seconds left are turned into milliseconds, so 90061 seconds becomes 90061000 ms. Any
            // earlier timer on this holder is cancelled first so two timers never write the same
            // views.
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }


            if (time > 0) {
                // Ticks every 1000 ms; each tick redraws the four fields and the finish writes
                // zeros.
                helper.countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        formatTime(millisUntilFinished, helper);

                    }

                    @Override
                    public void onFinish() {
                        setView(helper);
                    }
                }.start();
                // Binding the same row again overwrites its entries, because the keys come from
                // the same view objects.
                mCountDownTimer.put(helper.getView(R.id.tv_trip_day).hashCode(), helper.countDownTimer);
                mCountDownTimer.put(helper.getView(R.id.tv_trip_hour).hashCode(), helper.countDownTimer);
                mCountDownTimer.put(helper.getView(R.id.tv_trip_mou).hashCode(), helper.countDownTimer);
                mCountDownTimer.put(helper.getView(R.id.tv_trip_min).hashCode(), helper.countDownTimer);
            } else if (time <= 0) {
             setView(helper);
            }
        }

        /**
         * Shows a finished countdown as "00" in all four fields, both when a timer ends and when
         * the trip has already arrived.
         */
        private void setView(ViewHolder helper) {
            helper.setText(R.id.tv_trip_day, "00");
            helper.setText(R.id.tv_trip_hour, "00");
            helper.setText(R.id.tv_trip_mou, "00");
            helper.setText(R.id.tv_trip_min, "00");
        }


        /**
         * Goes through every registered timer and cancels each non-null one; the entries stay in
         * the map afterwards.
         */
        public void cancelAllTimers() {
            if (mCountDownTimer == null) {
                return;
            }
            for (int i = 0, length = mCountDownTimer.size(); i < length; i++) {
                CountDownTimer cdt = mCountDownTimer.get(mCountDownTimer.keyAt(i));//通过key得到对应的Timer
                if (cdt != null) {
                    cdt.cancel();
                }
            }

        }

        /**
         * Carries the row's timer so the next bind of this holder can cancel it.
         */
        public class ViewHolder extends BaseViewHolder {
            public CountDownTimer countDownTimer;

            public ViewHolder(View view) {
                super(view);
            }
        }


        /**
         * Splits milliseconds into whole days, hours, minutes and seconds, padding values under 10
         * with a zero. For 90061000 ms, one day (86400000) leaves 3661000; one hour leaves 61000;
         * one minute leaves 1000, one second. That gives "01" in all four fields. Days of 100 or
         * more show three digits. tv_trip_mou receives the minutes and tv_trip_min the seconds.
         */
        private void formatTime(long time, ViewHolder helper) {
            long tempTime = time;
            long days = tempTime / (1000 * 60 * 60 * 24);
            tempTime = tempTime - days * (1000 * 60 * 60 * 24);
            long hours = tempTime / (1000 * 60 * 60);
            tempTime = tempTime - hours * (1000 * 60 * 60);
            long minutes = tempTime / (1000 * 60);
            tempTime = tempTime - minutes * (1000 * 60);
            long seconds = tempTime / 1000;
            String minute;
            String second;
            String day;
            String houre;
            day = days + "";
            houre = hours + "";
            minute = minutes + "";
            second = seconds + "";
            if (days < 10) {
                day = "0" + days;
            }
            if (hours < 10) {
                houre = "0" + hours;
            }
            if (minutes < 10) {
                minute = "0" + minutes;
            }
            if (seconds < 10) {
                second = "0" + seconds;
            }
            helper.setText(R.id.tv_trip_day, day);
            helper.setText(R.id.tv_trip_hour, houre);
            helper.setText(R.id.tv_trip_mou, minute);
            helper.setText(R.id.tv_trip_min, second);

        }

    }
