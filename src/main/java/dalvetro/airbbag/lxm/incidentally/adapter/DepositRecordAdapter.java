/*
 * Lists deposit records one per row, showing the order number, the creation time from
 * CommonUtils.getTimeZone and the amount after a dollar sign.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DepositRecordAdapter extends BaseQuickAdapter<DepositBean, BaseViewHolder> {
    public DepositRecordAdapter(List<DepositBean> data) {
        super(R.layout.item_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBean item) {
        helper.setText(R.id.tv_order_sn, mContext.getString(R.string.order_num) + ":" + item.getOrderSn())
                .setText(R.id.tv_reward_data, CommonUtils.getTimeZone(item.getCreateTime()))
                .setText(R.id.tv_reward, "$" + getDouble(item.getAmount()));
    }

    /**
     * Whole values print without a decimal part, so 25.0 gives "25" and 25.5 gives "25.5". The int
     * cast caps values beyond the int range at Integer.MAX_VALUE or MIN_VALUE.
     */
    public String getDouble(double money) {
        if (money % 1.0 == 0) {
            return "" + (int) money;
        }
        return "" + money;
    }
}
