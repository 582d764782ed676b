/*
 * Binds a user's demand entries to the shared item_personal row layout with its content line
 * hidden, showing the like count, a dollar price formatted by DensityUtils.getDoubleString, and
 * the first image from the comma-separated images field.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * user needs adapter
 */
public class UserPurchasesAdapter extends BaseQuickAdapter<DemandSearchBean.RowsBean, BaseViewHolder> {
    public UserPurchasesAdapter(List<DemandSearchBean.RowsBean> rowsBeans) {
        super(R.layout.item_personal, rowsBeans);
    }
    @Override
    protected void convert(BaseViewHolder helper, DemandSearchBean.RowsBean item) {
        // item_personal also serves UserStoreAdapter, which fills this text; demand entries have
        // no content line, so it is hidden on every bind.
        helper.itemView.findViewById(R.id.tv_seller_content).setVisibility(View.GONE);
        helper.setText(R.id.tv_seller_fabulous,item.getAmazingNum()+"");
        helper.setText(R.id.tv_seller_price,"$"+ DensityUtils.getDoubleString(item.getPriceFee()));
        if (item.getImages()!=null){
            List<String> imgList= Arrays.asList(item.getImages().split(","));
            if (imgList.size()>0){
                ImageView ivSeller = helper.itemView.findViewById(R.id.iv_seller);
                GlideUtils.displayImage(imgList.get(0),ivSeller);
            }
        }
    }
}
