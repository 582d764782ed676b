/*
 * Binds each fan record to an item_fans_concenrs row: name, introduction, circular avatar and a
 * follow button whose label depends on the record's status. Taps on the button and the avatar are
 * registered as child clicks, so whoever owns the adapter handles them through its item-child
 * click listener.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean.Data,BaseViewHolder> {
    public FansAdapter(List<FansBean.Data> list) {
        super(R.layout.item_fans_concenrs, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.Data item) {
        // Registering these views sends their taps to the adapter's item-child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.tv_follow);//关注
        helper.addOnClickListener(R.id.iv_fans_head);//头像
        helper.setText(R.id.tv_fans_name,item.getNick_name());
        helper.setText(R.id.tv_fans_desc,item.getIntroduction());
        //显示头像
        ImageView headUrl=helper.itemView.findViewById(R.id.iv_fans_head);
        GlideUtils.displayCircleImage(item.getAvatar(),headUrl);

        TextView tv_follow=helper.itemView.findViewById(R.id.tv_follow);
        // Status 0 shows Follow and status 1 shows Following; any other value leaves whatever
        // label the recycled view already had.
        if (item.getStatus() == 0){
            tv_follow.setText("Follow");
        }else if (item.getStatus() == 1){
            tv_follow.setText("Following");
        }

    }
}
