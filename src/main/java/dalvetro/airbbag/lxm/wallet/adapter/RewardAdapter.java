/*
 * Binds reward records into rows of the item_reward layout, showing the labelled order number, the
 * creation time and a dollar amount formatted by getDouble.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.wallet.bean.RewardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {
    public RewardAdapter(List<RewardBean> data) {
        super(R.layout.item_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        helper.setText(R.id.tv_order_sn, mContext.getString(R.string.reward_id)+":"+item.getOrderSn())
                .setText(R.id.tv_reward_data, CommonUtils.getTimeZone(item.getCreateTime()))
                .setText(R.id.tv_reward,"$"+getDouble(item.getMoney()));
    }

    /**
     * Drops the fractional part only for whole numbers: 5.0 becomes 5 and 5.25 stays 5.25. A whole
     * value outside the int range is clamped by the cast.
     */
    public String getDouble(double d) {
        if (d % 1.0 == 0) {
            return "" + (int)d;
        }
        return "" + d;
    }
}
