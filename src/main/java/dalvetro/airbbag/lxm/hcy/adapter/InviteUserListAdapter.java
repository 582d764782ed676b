/*
 * Binds invited users into rows with nickname, circular avatar and a status line chosen from the
 * order field: null shows the discount coupon earned, 1 shows cash and VIP earned, and any other
 * value shows the user as not activated.
 */
package dalvetro.airbbag.lxm.hcy.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteUserListAdapter extends BaseQuickAdapter<InviteFriendBean, BaseViewHolder> {

    public InviteUserListAdapter() {
        super(R.layout.item_invite_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendBean item) {
        helper.setText(R.id.item_name,item.getNickName());
        GlideUtils.displayCircleImage(item.getAvatar(),helper.getView(R.id.user_logo));
        if (item.getOrder()==null){
            // The discount value is divided by 10, so 85 becomes 8.5 and 80 becomes 8.0, which
            // getStringDouble shows as "8".
            helper.setText(R.id.item_name_dec,"已获"+getStringDouble(item.getDiscountPriceCn()/10.0)+"折券");
        }else if (item.getOrder()==1){
            helper.setText(R.id.item_name_dec,"已获现金及VIP");
        }else {
            helper.setText(R.id.item_name_dec,"此用户未激活");
        }
    }

    /**
     * Drops the fraction only when d is whole, so 8.0 gives "8" and 8.5 gives "8.5".
     */
    public String  getStringDouble(double d){
        if (d%1==0){
            return (int) d+"";
        }else {
            return d+"";
        }
    }
}
