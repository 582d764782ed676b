/*
 * Binds one logistics message to a row of item_logistics_msg. It shows the sender's name and round
 * avatar, the first product image, the title, a dollar price and the expected delivery time. It
 * also registers the rl_log_info area for clicks, which LogisticsMsgActivity handles.
 */
package dalvetro.airbbag.lxm.message.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsListBean.Data, BaseViewHolder> {

    public LogisticsAdapter(List<LogisticsListBean.Data> list) {
        super(R.layout.item_logistics_msg, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.Data item) {
        // Registering rl_log_info makes taps on it reach the activity's item-child listener.
        // Without this line the details screen could not open.
        helper.addOnClickListener(R.id.rl_log_info);
        helper.setText(R.id.tv_log_name,item.getNick_name());
        GlideUtils.displayCircleImage(item.getAvatar(),(ImageView) helper.itemView.findViewById(R.id.iv_logistics_head));
        if(item.getImages()!=null){
            // images holds comma-separated URLs. For "a.jpg,b.jpg" only a.jpg is shown.
            List<String> imgList=Arrays.asList(item.getImages().split(","));
            if (imgList.size()>0){
                GlideUtils.displayImage(imgList.get(0),(ImageView) helper.itemView.findViewById(R.id.iv_logistics_product));
            }
        }
        helper.setText(R.id.tv_log_title,item.getTitle());
        // The price is shown as stored, with only a "$" in front, so 12.5 becomes "$12.5".
        helper.setText(R.id.tv_log_price,"$"+item.getPrice());
        helper.setText(R.id.tv_log_time, DateUtils.stampToDate(item.getExp_latest_time()));
    }
}
