/*
 * Fills the same row layout as UserDemandAdapter for a different item type: description, dollar
 * price and check state, then the first entry of a comma-separated images string as the thumbnail.
 */
package dalvetro.airbbag.lxm.hcy.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserDemandAdapter2 extends BaseQuickAdapter<BringOrderBean.Data, BaseViewHolder> {

    public UserDemandAdapter2() {
        super(R.layout.item_user_demand);
    }

    @Override
    protected void convert(BaseViewHolder helper, BringOrderBean.Data item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.demand_name,item.getDescription());
        helper.setText(R.id.demand_price,"$"+item.getPrice());
        if (item.isCheck()){
            helper.getView(R.id.demand_check).setBackgroundResource(R.drawable.ic_checkbox_checked_dialog);
        }else {
            helper.getView(R.id.demand_check).setBackgroundResource(R.drawable.ic_check_circle);
        }
        String img=item.getImages();
        // For "a.jpg,b.jpg" the first entry is "a.jpg"; an empty string still yields one element,
        // and only input made of commas alone yields none.
        String[] imgList=img.split(",");
        if (imgList.length==0){
            // Returning here skips only the image load, because text and check state are already
            // set.
            return;
        }
        GlideUtils.displayImage(imgList[0],helper.getView(R.id.demand_logo));

    }


}
