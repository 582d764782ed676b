/*
 * Binds followed-user records to the same row layout as the fan list: name, introduction and
 * circular avatar, with taps on the follow button and avatar sent to the adapter's child click
 * listener.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.user.bean.FollowBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.Data,BaseViewHolder> {
    public FollowAdapter(List<FollowBean.Data> list) {
        super(R.layout.item_fans_concenrs, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.Data item) {
        helper.addOnClickListener(R.id.tv_follow);//关注
        helper.addOnClickListener(R.id.iv_fans_head);//头像
        helper.setText(R.id.tv_fans_name,item.getNick_name());
        helper.setText(R.id.tv_fans_desc,item.getIntroduction());
        //显示头像
        ImageView headUrl=helper.itemView.findViewById(R.id.iv_fans_head);
        GlideUtils.displayCircleImage(item.getAvatar(),headUrl);
        TextView tv_follow=helper.itemView.findViewById(R.id.tv_follow);
        // Unlike the fan list, the label depends on no item field, so every row reads Following.
        tv_follow.setText("Following");
    }
}
