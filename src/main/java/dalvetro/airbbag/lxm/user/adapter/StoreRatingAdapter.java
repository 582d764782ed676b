/*
 * Binds each store rating to an item_store_rating row: circular avatar, nickname, a five-star bar
 * filled from the product_description score, and a horizontal strip of the review's photos.
 * getStandardDate turns a past timestamp into a short relative-age label and is separate from the
 * binding path.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.user.bean.RatingBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/***
 * Store ratings adapter
 */
public class StoreRatingAdapter extends BaseQuickAdapter<RatingBean.Data.DataList, BaseViewHolder> {

    private String time_date;
    private long time;
    public StoreRatingAdapter(List<RatingBean.Data.DataList> data) {
        super(R.layout.item_store_rating, data);
        // Captures the moment the adapter was created, formatted as year-month-day with 24-hour
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        time_date = sdf.format(new Date());
    }

    @Override
    protected void convert(BaseViewHolder helper, RatingBean.Data.DataList item) {
        ImageView userLogo=helper.itemView.findViewById(R.id.user_logo);
        GlideUtils.displayCircleImage(item.getAvatar(),userLogo);

        helper.setText(R.id.user_name,item.getNick_name());
        YStarView ystarView =helper.itemView.findViewById(R.id.ystarview);
        ystarView.setStarCount(5);
        ystarView.setRating(item.getProduct_description());
        ystarView.setStar(R.drawable.ic_sel_star,R.mipmap.ic_empty_star);
        LinearLayout linearLayout=helper.itemView.findViewById(R.id.ll_view);
        // images is a comma-separated list of URLs; each becomes a 74dp-wide thumbnail with a 5dp
        // right gap, so three photos take 3*74 + 3*5 = 237dp.
        if (item.getImages()!=null){
            // Clears thumbnails left in a recycled row before adding this review's, otherwise
            // photos from another review would remain.
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.VISIBLE);
            String[] data = item.getImages().split(",");
            List<String> arrayList = Arrays.asList(data);
            for (int i = 0; i < arrayList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(mContext,74), ViewGroup.LayoutParams.WRAP_CONTENT));
                lparams.setMargins(0,0, DensityUtils.dp2px(mContext,5),0);
                imageView.setLayoutParams(lparams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Glide.with(mContext).load(arrayList.get(i)).into(imageView);
                linearLayout.addView(imageView);
                linearLayout.invalidate();
            }
        }else {
            linearLayout.setVisibility(View.GONE);
        }


    }
    /**
     * Elapsed milliseconds become whole seconds plus minutes, hours, days and 30-day months
     * rounded up. For example, 90 minutes gives minute 90, hour 2, day 1, month 1, so the result
     * is "2hour"; 45 days gives month 2 and "2month". Anything under two seconds matches no branch
     * and yields an empty string.
     */
    public String getStandardDate(long timeStr) {

        StringBuffer sb = new StringBuffer();
        long t = timeStr;
        long time = System.currentTimeMillis() - t;
        long mill = (long) Math.ceil(time / 1000);// sec

        long minute = (long) Math.ceil(time / 60 / 1000.0f);// minutes

        long hour = (long) Math.ceil(time / 60 / 60 / 1000.0f);// hour

        long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);//day

        long month = (long) Math.ceil(time / 30 / 24 / 60 / 60 / 1000.0f);//month

        long year = (long) Math.ceil(time / 12 / 30 / 24 / 60 / 60 / 1000.0f);//year

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(t);
        long nowYear = cal.get(Calendar.YEAR);
        long nowMonth = cal.get(Calendar.MONTH);
        long nowDay = cal.get(Calendar.DAY_OF_MONTH);
        long nowHour = cal.get(Calendar.HOUR_OF_DAY);
        long nowMin = cal.get(Calendar.MINUTE);

        // Units are tested from months down to seconds, so the first one whose count exceeds 1
        // sets the label; the inner checks catch a count that reaches the next unit, e.g. exactly
        // 60 minutes gives hour 1 and minute 60, which reads "An hour".
        if ((month - 1) > 0) {
            if (month>=12) {
                // From 12 months on, the text is built from the item's own date and time;
                // Calendar.MONTH is zero-based, so one is added to print January as 1.
                sb.append(nowYear + "." + (nowMonth + 1) + "." + nowDay + " " + nowHour + ":" + nowMin);
            } else {
                sb.append(month + "month");
            }

        } else if ((day - 1) > 0) {
            if (day >= 30) {
                sb.append("One month");
            } else {
                sb.append(day + "day");
            }
        } else if ((hour - 1) > 0) {
            if (hour >= 24) {
                sb.append("One day");
            } else {
                sb.append(hour + "hour");
            }
        } else if ((minute - 1) > 0) {
            if (minute == 60) {
                sb.append("An hour");
            } else {
                sb.append(minute + "minute");
            }
        } else if ((mill - 1) > 0) {
            if (mill == 60) {
                sb.append("One minute");
            } else {
                sb.append(mill + "second");
            }
        }
        return sb.toString();
    }
}
