/*
 * Binds each traveller's application to one list row: avatar, name, price, remark, a star rating
 * drawn as coloured text, horizontal strips of application media and receipt media, and a live
 * countdown of the time left. convert runs on every bind. It starts a CountDownTimer that is
 * stored both on the row's ViewHolder and in countDownMap. The holder copy lets a later rebind
 * cancel the old timer first, and the map lets cancelAllTimers stop them all at once. Taps on the
 * contact and confirm views go out through the adapter's child click listener, and one row view is
 * hidden based on the item status and the status read statically from ReleasedDetailsActivity.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity;
import dalvetro.airbbag.lxm.released.bean.ReleasedDetailsBean;
import dalvetro.airbbag.lxm.trip.TimeTools;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 旅行者申请列表adapter
 */

public class TravelUserAdapter extends BaseQuickAdapter<ReleasedDetailsBean.DataBean.ApplyBean,
        TravelUserAdapter.ViewHolder> {

    /**
     * Maps the identity hash of a row's countdown TextView to the timer started for it. Rebinding
     * the same row view puts a new timer under the same key, so the map holds one entry per row
     * view rather than one per item.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    public TravelUserAdapter(List<ReleasedDetailsBean.DataBean.ApplyBean> data) {
        // Every row inflates item_travel_user. The given list becomes the adapter's data, and
        // convert is called with its entries.
        super(R.layout.item_travel_user, data);
    }

    /**
     * Called by BaseQuickAdapter each time a row is bound or recycled. Every view it touches must
     * therefore be set on both branches, or the row keeps values from the item it showed before.
     */
    @Override
    protected void convert(ViewHolder helper, ReleasedDetailsBean.DataBean.ApplyBean item) {
        //设置头像
        GlideUtils.displayCircleImage(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.iv_traveler_head));
        //昵称
        helper.setText(R.id.tv_traveler_name,item.getUser().getNickName());
        //单价
        String strPrice = mContext.getString(R.string.commodity_price) + ": $" + DensityUtils.getStringDouble(item.getApplyPrice());
        // Example: with a label of "Price", strPrice is "Price: $12.5" and indexOf("$") is 7. The
        // black span then covers "Price: " and leaves the amount in the TextView's own colour;
        // this holds as long as the label itself contains no "$".
        SpannableString spannablePrice = new SpannableString(strPrice);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff000000"));
        spannablePrice.setSpan(colorSpan, 0, strPrice.indexOf("$"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_product_price,spannablePrice);
        // 留言
        helper.setText(R.id.tv_traveler_remake, item.getApplyRemark());
        //星级
        int star = item.getUser().getStarLevel();
        // Star levels 0 to 5 give that many orange filled stars followed by grey hollow ones; for
        // example, 3 gives three filled and two hollow. Any value outside 0 to 5 falls to default
        // and shows five grey hollow stars.
        switch (star){
            case 0:
                helper.setText(R.id.star,Html.fromHtml("<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆</font>"));
                break;
            case 1:
                helper.setText(R.id.star,Html.fromHtml("<font color='#FFA631'>★ </font><font color='#C3C3C3'>☆ ☆ ☆ ☆</font>"));
                break;
            case 2:
                helper.setText(R.id.star,Html.fromHtml("<font color='#FFA631'>★ ★ </font><font color='#C3C3C3'>☆ ☆ ☆</font>"));
                break;
            case 3:
                helper.setText(R.id.star,Html.fromHtml("<font color='#FFA631'>★ ★ ★ </font><font color='#C3C3C3'>☆ ☆</font>"));
                break;
            case 4:
                helper.setText(R.id.star,Html.fromHtml("<font color='#FFA631'>★ ★ ★ ★ </font><font color='#C3C3C3'>☆</font>"));
                break;
            case 5:
                helper.setText(R.id.star,Html.fromHtml("<font color='#FFA631'>★ ★ ★ ★ ★</font>"));
                break;
            default:
                helper.setText(R.id.star,Html.fromHtml("<font color='#C3C3C3'>☆ ☆ ☆ ☆ ☆ </font>"));
                break;
        }
        //图片
        List<String> imgs = null ;
        // The media strip is built when an image string exists or a video path is non-empty. A
        // null image string with a video gives an empty image list, so only the video entry is
        // shown.
        if(item.getApplyImages()!=null || !TextUtils.isEmpty(item.getApplyVideo())){
             // String.split on an empty but non-null string returns one empty element, so ""
             // produces one PhotoBean with an empty path. Arrays.asList returns a fixed-size list
             // that is only read here.
             imgs = item.getApplyImages()!=null ? Arrays.asList(item.getApplyImages().split(",")) : new ArrayList<String>();
            RecyclerView rv = helper.getView(R.id.rv);
            // A new layout manager and PhotoAdapter3 are created on every bind, so the nested
            // strip always reflects this item and not the recycled row's last one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            PhotoAdapter3 photoAdapter3 = new PhotoAdapter3();
            rv.setAdapter(photoAdapter3);
            List<PhotoBean> photoBeans = new ArrayList<>();
            // The video is added before the images, so it always comes first in the strip.
            if(item.getApplyVideo()!=null && !TextUtils.isEmpty(item.getApplyVideo()) ){
                PhotoBean photoBean = new PhotoBean(item.getApplyVideo());
                photoBeans.add(photoBean);
            }
            for(int i = 0 ; i<imgs.size() ; i++){
                PhotoBean photoBean = new PhotoBean(imgs.get(i));
                photoBeans.add(photoBean);
            }
            photoAdapter3 .replaceData(photoBeans);
        } else {
            RecyclerView rv = helper.getView(R.id.rv);
            // Detaching the adapter clears media left over from whatever item the recycled row
            // showed before.
            rv.setAdapter(null);
        }
        //点击事件
        helper.addOnClickListener(R.id.tv_traveler_contact);
        //计算剩余时长
        final TextView popular_time = (TextView) helper.getView(R.id.tv_traveler_time);
        final TextView tv_effective_time = (TextView) helper.getView(R.id.tv_effective_time);
        final TextView tv_traveler_confirm = (TextView) helper.getView(R.id.tv_traveler_confirm);
        // In BaseQuickAdapter, setGone(id, false) sets the view to GONE. The rk view is therefore
        // hidden when the application status is 1 or when the static demand status is 4 or higher,
        // and shown otherwise.
        if(item.getStatus()==1 || ReleasedDetailsActivity.getDemandStatus()>=4){
            helper.setGone(R.id.rk,false);
        }else {
            helper.setGone(R.id.rk,true);
        }
        // 剩余时间格式：时_分_秒
        String[] strings = item.getTime().split("_");
        // item.getTime() must hold three integers joined by "_". For example, "1_30_5" gives
        // 1*3600 + 30*60 + 5 = 5405 seconds. A non-numeric part throws NumberFormatException, and
        // fewer than three parts throws ArrayIndexOutOfBoundsException.
        int hourLeft = Integer.parseInt(strings[0]);
        int minLeft = Integer.parseInt(strings[1]);
        int secLeft = Integer.parseInt(strings[2]);
        long millons = 0L;
        // If any part is negative, millons stays 0 and the row takes the expired branch.
        if ((hourLeft >= 0) && (minLeft >= 0) && (secLeft >= 0)) {
            // The product is computed in int before it is widened to long, so it is exact only
            // while the total stays below about 596 hours.
            millons = (hourLeft*3600 + minLeft*60 + secLeft)*1000;
        }
        // The holder's previous timer must stop before a new one starts. Otherwise the old
        // countdown keeps writing its time into views that now show another item.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if (millons > 0L) {
            // A recycled row may have had these views hidden by an earlier expiry, so they are
            // made visible again before the new countdown starts.
            popular_time.setVisibility(View.VISIBLE);
            tv_effective_time.setVisibility(View.VISIBLE);
            tv_traveler_confirm.setVisibility(View.VISIBLE);
            // The timer ticks once per 1000 ms. onTick reformats the remaining time and rewrites
            // the label on every tick.
            helper.countDownTimer = new CountDownTimer(millons, 1000L) {
                @Override
                public void onTick(long millis) {
                    tv_effective_time.setText(TimeTools.getCountTimeByLong(millis));
                    popular_time.setText(mContext.getString(R.string.time_left) + ":");
                }

                @Override
                public void onFinish() {
                    // On expiry the row changes to the same state as the already-expired branch
                    // below: remaining time and confirm hidden, expire text shown.
                    tv_effective_time.setVisibility(View.GONE);
                    popular_time.setText(mContext.getString(R.string.expire));
                    tv_traveler_confirm.setVisibility(View.GONE);
                }
            }.start();
            // The timer is registered so cancelAllTimers can reach it even after the holder's
            // reference has been replaced.
            countDownMap.put(popular_time.hashCode(), helper.countDownTimer);
        } else {
            tv_effective_time.setVisibility(View.GONE);
            popular_time.setText(mContext.getString(R.string.expire));
            tv_traveler_confirm.setVisibility(View.GONE);
        }
        //小票留言显示与否
        if(item.getSmallTicketRemark()!=null){
            helper.setVisible(R.id.tv_receipt_remake_ll,true);
            helper.setVisible(R.id.view,true);
            helper.setText(R.id.tv_receipt_remake, String.valueOf(item.getSmallTicketRemark()));
            //小票留言图片
            List<String> tickets = null ;
            if(item.getSmallTicketImage()!=null){
                tickets = Arrays.asList(String.valueOf(item.getSmallTicketImage()).split(","));
                RecyclerView rv2 = helper.getView(R.id.rv2);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv2.setLayoutManager(layoutManager);
                PhotoAdapter3 photoAdapter2 = new PhotoAdapter3();
                rv2.setAdapter(photoAdapter2);
                List<PhotoBean> photoBeans2 = new ArrayList<>();
                // Unlike the application strip, the receipt video is only added when a receipt
                // image string exists. A receipt video with a null image string is not shown.
                if(item.getSmallTicketVideo()!=null && !TextUtils.isEmpty(item.getSmallTicketVideo()) ){
                    PhotoBean photoBean2 = new PhotoBean(item.getSmallTicketVideo());
                    photoBeans2.add(photoBean2);
                }
                for(int i = 0 ; i<tickets.size() ; i++){
                    PhotoBean photoBean2 = new PhotoBean(tickets.get(i));
                    photoBeans2.add(photoBean2);
                }
                photoAdapter2 .replaceData(photoBeans2);
            } else {
                RecyclerView rv2 = helper.getView(R.id.rv2);
                // Clears a strip left over from the row's previous item when this item has no
                // receipt images.
                rv2.setAdapter(null);
            }
        }else {
            // In BaseQuickAdapter, setVisible(id, false) sets INVISIBLE, so the hidden receipt
            // section and divider still take up their space in the layout.
            helper.setVisible(R.id.tv_receipt_remake_ll,false);
            helper.setVisible(R.id.view,false);
        }
        helper.addOnClickListener(R.id.tv_traveler_confirm);
    }
    /**
     * Cancels every timer registered by convert, whether it is still running or finished. The map
     * is not cleared, so its entries stay until a row view is rebound under the same key.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        CountDownTimer timer;
        for (int i = 0; i < size; i++) {
            // get(keyAt(i)) returns the i-th stored value, walking the map in key order.
            timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
    /**
     * Row holder that also carries the countdown currently driving this row's time views.
     */
    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
        /**
         * Set by convert on each bind and cancelled at the start of the next bind of this holder;
         * null until the first bind starts a timer.
         */
        public CountDownTimer countDownTimer;
    }
}
