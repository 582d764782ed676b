/*
 * Binds a seller's products to the item_personal row layout shared with UserPurchasesAdapter,
 * filling price, content, like count and a cover image taken from the first entry of the
 * comma-separated image field.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Store adapter
 */
public class UserStoreAdapter extends BaseQuickAdapter<SellerProductBean.Data, BaseViewHolder> {
    public UserStoreAdapter(List<SellerProductBean.Data> data) {
        super(R.layout.item_personal, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SellerProductBean.Data item) {

        // The price is printed as received after a "$ " prefix, without the number formatting
        // UserPurchasesAdapter applies.
        helper.setText(R.id.tv_seller_price,"$ "+item.getPrice());
        helper.setText(R.id.tv_seller_content,item.getContent());
        helper.setText(R.id.tv_seller_fabulous,item.getAmazingNum()+"");
        if (item.getImage()!=null){
            List<String> imgList= Arrays.asList(item.getImage().split(","));
            if (imgList.size()>0){
                ImageView ivSeller = helper.itemView.findViewById(R.id.iv_seller);
                GlideUtils.displayImage(imgList.get(0),ivSeller);
            }
        }

    }
}
