/*
 * Binds the user's own trips in a draggable list, showing nickname, avatar, rating, current city,
 * from and to cities in the app language, a review-status label and an arrival countdown. The
 * status value decides the label text and which icon iv_update_travel shows. Each holder keeps one
 * CountDownTimer, cancelled whenever the holder is rebound. All started timers are also stored in
 * countDownMap so that cancelAllTimers can stop them together.
 */
package dalvetro.airbbag.lxm.trip.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TripAdapter extends BaseItemDraggableAdapter<TravelBean.DataBean, TripAdapter.ViewHolder> {
    /**
     * Keyed by the hash code of the row's tv_trip_min view, so rebinding the same holder replaces
     * its entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public TripAdapter(List<TravelBean.DataBean> data) {
        super(R.layout.item_my_trip, data);
    }

    @Override
    protected void convert(final ViewHolder holder, TravelBean.DataBean item) {
        // Registers the action icon and the avatar so that taps on them reach the adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.iv_update_travel);//设置需要点击效果的控件
        holder.addOnClickListener(R.id.iv_trip_head);//设置需要点击效果的控件
        holder.setText(R.id.tv_trip_name, item.getNickName());
        final TextView tv_trip_min = holder.itemView.findViewById(R.id.tv_trip_min);

        YStarView starView = holder.itemView.findViewById(R.id.star_trip);
        starView.setStarCount(5);
        starView.setRating(item.getStarLevel());
        starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);//设置星星图片
        // The current city uses one field for every language, unlike the from and to cities below.
        holder.setText(R.id.tv_trip_city, item.getCurrentCity());
        if (!LanguageUtil.isChinese()) {
            holder.setText(R.id.tv_trip_begin, item.getFromCity());
            holder.setText(R.id.tv_trip_end, item.getToCity());
        }else {
            holder.setText(R.id.tv_trip_begin, item.getFromCityCn());
            holder.setText(R.id.tv_trip_end, item.getToCityCn());
        }
        ImageView view = holder.itemView.findViewById(R.id.iv_trip_head);
        GlideUtils.displayCircleImage(item.getAvatar(), view);

        int status = item.getStatus();

        // Status 3 shows the rejection text with the edit icon. Status 0 shows the
        // waiting-for-review text with ic_del_hisit. Statuses 1 and 2 hide the label and show
        // ic_del_hisit. Any other value changes neither the label nor the icon.
        switch (status){
            case 3:
                // Passing true to setGone makes the label visible, and false hides it.
                holder.setGone(R.id.tv_trip_status, true);
                holder.setText(R.id.tv_trip_status, "审核驳回");
                holder.setImageResource(R.id.iv_update_travel,R.mipmap.ic_edit_trip);
                break;
            case 0:
                holder.setGone(R.id.tv_trip_status, true);
                holder.setText(R.id.tv_trip_status, "等待审核信息");
                holder.setImageResource(R.id.iv_update_travel,R.drawable.ic_del_hisit);
                break;
            case 1:
            case 2:{
                holder.setGone(R.id.tv_trip_status, false);
                holder.setImageResource(R.id.iv_update_travel,R.drawable.ic_del_hisit);
            }
                break;
            default:
                break;
        }

        // The count is scaled to milliseconds with long arithmetic, so 3600 becomes 3600000 ms and
        // a large value does not overflow int.
        long timeLeft = item.getTimeLeftTillArrive() * 1000L;
        // The holder may still run the previous item's timer, which would otherwise keep writing
        // into tv_trip_min.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // A positive time starts a countdown that updates every second. Zero or a negative time
        // shows expire_string at once.
        if (timeLeft > 0) {
            holder.countDownTimer = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    formatTime(millisUntilFinished, tv_trip_min);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the same text view switches from the countdown to
                    // expire_string.
                    tv_trip_min.setText(mContext.getString(R.string.expire_string));
                }
            }.start();
            countDownMap.put(tv_trip_min.hashCode(), holder.countDownTimer);
        } else {
            tv_trip_min.setText(mContext.getString(R.string.expire_string));
        }
    }


    /**
     * Holder carrying the timer for the trip currently bound to it.
     */
    public class ViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public CountDownTimer countDownTimer;
    }


    /**
     * For example, 90061000 ms gives "01D01H01M01S", or the same digits with Chinese units when
     * LanguageUtil.isChinese() is true. Leftover milliseconds are dropped.
     */
    private void formatTime(long time, TextView view) {
        // The parts come from successive division and remainder by these unit sizes.
        long daysecond = 24 * 60 * 60 * 1000;//一天的毫秒数
        long hoursecond = 60 * 60 * 1000;//一小时的毫秒数
        long minutesecond = 60 * 1000;//一分钟的毫秒数
        long secondsecond = 1 * 1000;//一秒的毫秒数
        long days = time / daysecond;// 得到剩余的天数
        time = time - days * daysecond;// 去掉天数后的剩余的时间

        long hours = time / hoursecond;// 去掉天数后的剩余的小时数
        time = time - hours * hoursecond;// 去掉天数+小时数后的剩余的时间

        long minutes = time / minutesecond;// 去掉天数+小时数后的剩余的分钟数
        time = time - minutes * minutesecond;// 去掉天数+小时数+分钟后的剩余的时间

        long seconds = time / secondsecond;// 去掉天数+小时数+分钟后的剩余的秒数

        String sday = "" + days;
        String shour = "" + hours;
        String sminute = "" + minutes;
        String ssecond = "" + seconds;

        // Days of 100 or more keep all their digits, so 123 days shows as "123".
        if (days < 10) sday = "0" + sday;
        if (hours < 10) shour = "0" + shour;
        if (minutes < 10) sminute = "0" + sminute;
        if (seconds < 10) ssecond = "0" + ssecond;

        // The language is checked on every tick, so a change takes effect at the next second.
        if (LanguageUtil.isChinese()) {
            view.setText(sday + "天" + shour + "小时" + sminute + "分钟" + ssecond + "秒");
        } else {
            view.setText(sday + "D" + shour + "H" + sminute + "M" + ssecond + "S");
        }

    }

    /**
     * Cancels every recorded timer. A cancelled timer stops calling onTick and onFinish, so the
     * rows it holds stop changing.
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
}
