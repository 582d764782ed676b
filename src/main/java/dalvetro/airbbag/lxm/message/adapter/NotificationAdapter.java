/*
 * Binds one system notification to a row of item_notification, showing its formatted creation time
 * and its image. It registers no child clicks, so NotificationActivity uses a whole-row click
 * listener instead.
 */
package dalvetro.airbbag.lxm.message.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<LogisticsListBean.Data, BaseViewHolder> {

    public NotificationAdapter(List<LogisticsListBean.Data> list) {
        super(R.layout.item_notification, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.Data item) {
        helper.setText(R.id.tv_system_time, DateUtils.stampToDate(item.getCreate_time()));
        // Each bound row loads its image again through GlideUtils, so a recycled row gets the
        // image of its new item.
        GlideUtils.displayImage(item.getImage(),(ImageView) helper.itemView.findViewById(R.id.iv_system));
    }
}
