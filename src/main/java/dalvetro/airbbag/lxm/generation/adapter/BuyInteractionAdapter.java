/*
 * Lists the applications on a buy request, one row per BeanApply.DataBean. Each row shows the
 * applicant's nickname, level, avatar and five-star rating, the remark, an optional horizontal
 * strip of attached photos and a countdown of the time left. The confirm button appears only when
 * the applicant id, read as text, equals the user code held by MyApplication. Each running
 * countdown is a CountDownTimer stored both on the row's holder and in countDownMap. convert
 * cancels the holder's old timer on every rebind, and cancelAllTimers stops every recorded timer
 * at once.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.generation.bean.BeanApply;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.released.adapter.PhotoAdapter;
import dalvetro.airbbag.lxm.released.adapter.PhotoBean;
import dalvetro.airbbag.lxm.trip.TimeTools;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The holder type parameter is the inner ViewHolder, so every bound row carries its own
 * countDownTimer field alongside the usual view lookups.
 */
public class BuyInteractionAdapter extends BaseQuickAdapter<BeanApply.DataBean, BuyInteractionAdapter.ViewHolder> {
   
    // 用于存储每个item的倒计时，key为tv_time的hashCode
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    
    public BuyInteractionAdapter(List<BeanApply.DataBean> data) {
        super(R.layout.item_buy_interaction, data);
    }
    
    @Override
    protected void convert(ViewHolder helper, final BeanApply.DataBean item) {
        helper.addOnClickListener(R.id.iv_lifts_head);
        helper.addOnClickListener(R.id.tv_buy_confirm);

        helper.setText(R.id.tv_inter_name,item.getUser().getNickName());
        helper.setText(R.id.tv_inter_fabulous,item.getUser().getExperienceLevel());

        // Star view configured below: five stars, the filled count taken from the user's star
        // level.
        YStarView viewById = helper.itemView.findViewById(R.id.buy_inter_status);
        GlideUtils.displayCircleImage(item.getUser().getAvatar(), ((ImageView) helper.itemView.findViewById(R.id.iv_lifts_head)));


        viewById.setStarCount(5);//设置星星个数
        viewById.setRating(item.getUser().getStarLevel());//设置当前星级
        viewById.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);//填入已经点亮的星星和正常显示的星星资源ID
        
        TextView button = (TextView) helper.itemView.findViewById(R.id.tv_buy_confirm);
        helper.setText(R.id.tv_remake,item.getApplyRemark());
        LinearLayout lr_left = helper.itemView.findViewById(R.id.lr_left);
        TextView tv_time_left = helper.itemView.findViewById(R.id.tv_time_left);
        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        helper.addOnClickListener(R.id.tv_buy_confirm);
        //图片
        if(item.getApplyImages()!=null){
            List<String> asList = Arrays.asList(item.getApplyImages().split(","));
            List<PhotoBean> photoBeans = new ArrayList<>();
            RecyclerView rv =  helper.getView(R.id.rv);

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);


            rv.setLayoutManager(linearLayoutManager1);
            PhotoAdapter  photoAdapter = new PhotoAdapter();
            rv.setAdapter(photoAdapter);
            for (int i = 0; i < asList.size(); i++) {
                String path =  asList.get(i);
                PhotoBean photoBean = new PhotoBean(path);
                photoBeans.add(photoBean);
            }
           photoAdapter.replaceData(photoBeans);
        }else{
            ((RecyclerView) helper.getView(R.id.rv)).setAdapter(null);
        }

        
        // 调试日志：检查购买确认按钮的显示控制
        Logger.d("BuyInteractionAdapter: applyUserid=" + item.getApplyUserid() + "(" + (item.getApplyUserid() != null ? item.getApplyUserid().getClass().getSimpleName() : "null") + "), userCode=" + MyApplication.getUserCode());
        // String.valueOf lets the id compare as text whatever its boxed type. For example, an id
        // of 42 matches the user code "42".
        if(item.getApplyUserid()!=null && String.valueOf(item.getApplyUserid()).equals(MyApplication.getUserCode())){
            helper.getView(R.id.tv_buy_confirm).setVisibility(View.VISIBLE);
            Logger.d("BuyInteractionAdapter: SHOW tv_buy_confirm - visibility after set=" + helper.getView(R.id.tv_buy_confirm).getVisibility());
        }else{
            helper.getView(R.id.tv_buy_confirm).setVisibility(View.GONE);
            Logger.d("BuyInteractionAdapter: HIDE tv_buy_confirm");
        }
        
        // 检查父容器可见性
        if(helper.itemView.getParent() != null && helper.itemView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) helper.itemView.getParent();
            Logger.d("BuyInteractionAdapter: parent container visibility=" + parent.getVisibility() + 
                ", parent class=" + parent.getClass().getSimpleName() + 
                ", parent isShown=" + parent.isShown());
            // 逐级向上记录祖先链的可见性以定位被隐藏的层级
            android.view.ViewParent p = parent;
            // Climbs from the row's parent through each ancestor, logging it, and stops at
            // ll_buy_interaction or at the first parent that is not a View, such as the view root.
            while (p != null) {
                if (p instanceof View) {
                    View v = (View) p;
                    int vis = v.getVisibility();
                    Logger.d("BuyInteractionAdapter: ancestor=" + v.getClass().getSimpleName() + " id=0x" + Integer.toHexString(v.getId()) + " vis=" + vis + " shown=" + v.isShown());
                    if (v.getId() == R.id.ll_buy_interaction) {
                        Logger.d("BuyInteractionAdapter: FOUND ll_buy_interaction vis=" + v.getVisibility());
                        break;
                    }
                    p = v.getParent();
                } else {
                    break;
                }
            }
        }

        //定时器
        // 解析时间字符串，格式为"时_分_秒"
        String[] timeParts = item.getTime().split("_");
        // Expects at least three underscore parts. "1_02_30" gives hours 1, minutes 2, seconds 30,
        // and a part that is not an integer throws NumberFormatException out of convert.
        int hours = Integer.parseInt(timeParts[0]);
        int minutes = Integer.parseInt(timeParts[1]);
        int seconds = Integer.parseInt(timeParts[2]);
        
        // 计算总秒数并转换为毫秒（CountDownTimer使用毫秒）
        long totalSeconds = 0;
        // A negative part leaves the total at 0, so the row shows zero and no timer starts.
        // Example: 1_02_30 gives 3600 + 120 + 30 = 3750 s, then 3,750,000 ms.
        if (hours >= 0 && minutes >= 0 && seconds >= 0) {
            totalSeconds = hours * 3600 + minutes * 60 + seconds;
            totalSeconds = totalSeconds * 1000; // 转换为毫秒
        }
        
        // 取消该ViewHolder之前的定时器
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        
        // 创建新的倒计时定时器
        final TextView finalTvTime = tv_time;
        // The label and the countdown row are reset to their running state because an earlier
        // timer's onFinish may have set this recycled row to expired and hidden.
        tv_time_left.setText(mContext.getString(R.string.time_left));
        lr_left.setVisibility(View.VISIBLE);
        finalTvTime.setText(TimeTools.getCountTimeByLong(totalSeconds));
        // When the remaining time is zero, no timer starts and tv_time shows zero. A
        // started timer is stored under tv_time's hash, so a reused holder replaces its own map
        // entry.
        if (totalSeconds > 0) {
            // Ticks every 1000 ms and writes into this holder's views. Because of that, the
            // earlier cancel is what keeps an old item's timer from overwriting the reused row.
            helper.countDownTimer = new CountDownTimer(totalSeconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每秒更新一次UI
                    finalTvTime.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
                }
                
                @Override
                public void onFinish() {
                    // 倒计时结束时执行的操作
                    tv_time_left.setText(mContext.getString(R.string.expired));
                    // When the countdown expires, the time row and the confirm button are hidden
                    // and the label switches to the expired text.
                    lr_left.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                }
            };
            
            // 启动倒计时
            helper.countDownTimer.start();
            // 记录定时器，方便后续统一取消
            countDownMap.put(tv_time.hashCode(), helper.countDownTimer);
        }
    }
    
    /**
     * 取消所有定时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // 遍历countDownMap，取消所有定时器
        for (int i = 0; i < countDownMap.size(); i++) {
            // Timers are cancelled but left in the map, so a later call cancels them again. For
            // CountDownTimer this has no further effect.
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
    
    // 自定义ViewHolder，持有倒计时定时器
    public class ViewHolder extends BaseViewHolder {
        /**
         * Set in convert while a countdown runs. It stays null for rows whose time is zero or
         * negative.
         */
        public CountDownTimer countDownTimer;
        
        public ViewHolder(View view) {
            super(view);
        }
    }
}
