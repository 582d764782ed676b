/*
 * Binds selectable demand rows with an image, the remark as name, the total fee after a dollar
 * sign, and a checked or unchecked box from isCheck. Selection lives in each item, so changing
 * isCheck and notifying the adapter redraws the box.
 */
package dalvetro.airbbag.lxm.hcy.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderData2;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserDemandAdapter extends BaseQuickAdapter<PushOrderData2.RowsBean, BaseViewHolder> {

    public UserDemandAdapter() {
        super(R.layout.item_user_demand);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushOrderData2.RowsBean item) {
        if (item == null) {
            return;
        }
        GlideUtils.displayImage(item.getImages(),helper.getView(R.id.demand_logo));
        helper.setText(R.id.demand_name,item.getRemark());
        helper.setText(R.id.demand_price,"$"+item.getTotalFee());
        // Both branches set the background, so recycled rows show only this item's check state.
        if (item.isCheck()){
            helper.getView(R.id.demand_check).setBackgroundResource(R.drawable.ic_checkbox_checked_dialog);
        }else {
            helper.getView(R.id.demand_check).setBackgroundResource(R.drawable.ic_check_circle);
        }
    }


}
