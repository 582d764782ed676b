/*
 * Binds one intention user per row, showing the avatar, nickname, arrival time, city route and
 * star rating. It registers the award and chat buttons as child clicks for the adapter's listener,
 * and shows the award button only for users whose status is below 2.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.incidentally.bean.PassingIntentionUsers;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BringUserAdapter extends BaseQuickAdapter<PassingIntentionUsers, BaseViewHolder> {
    public BringUserAdapter(List<PassingIntentionUsers> data) {
        super(R.layout.item_bring_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassingIntentionUsers item) {
        // Picasso shows empty_img while the avatar loads and also when loading fails.
        Picasso.get().load(item.getAvatar()).placeholder(R.mipmap.empty_img).error(R.mipmap.empty_img).into((ImageView) helper.getView(R.id.iv_intent_avatar));
        helper.setText(R.id.tv_intent_nick, item.getNickName());
        helper.setText(R.id.tv_travel_date, item.getLocalArrivalTime());

        helper.setText(R.id.tv_bring_from_to, item.getFromCity() + "-" + item.getToCity());
        YStarView starView = helper.itemView.findViewById(R.id.star_intent);
        starView.setStarCount(5);
        starView.setRating(item.getStarLevel());
        starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
        helper.addOnClickListener(R.id.tv_award_user);
        helper.addOnClickListener(R.id.tv_bring_chat);
        // The boolean passed to setGone is the visible flag: status 0 or 1 shows the award button,
        // and status 2 or above hides it.
        if (item.getStatus() >= 2) {
            helper.setGone(R.id.tv_award_user, false);
        } else {
            helper.setGone(R.id.tv_award_user, true);
        }
    }
}
