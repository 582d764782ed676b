/*
 * Fills item_push_bill2 rows with each product's name and a price label.
 */
package dalvetro.airbbag.lxm.released.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PushBillAdapter2 extends BaseQuickAdapter<ProdsBean.Data.Products, BaseViewHolder> {


    /**
     * The given list is the adapter's data and decides the row count and what each row binds.
     */
    public PushBillAdapter2(List<ProdsBean.Data.Products> ProductInfoList) {
        super(R.layout.item_push_bill2, ProductInfoList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProdsBean.Data.Products products) {
        holder.setText(R.id.shop_name, products.getProductName());
        // The label language follows LanguageUtil.isChinese(). Both labels print getPrice() after
        // a literal "$".
        if (LanguageUtil.isChinese()){
            holder.setText(R.id.price_tv, "价格: $" + products.getPrice());
        }else {
            holder.setText(R.id.price_tv, "Price: $" + products.getPrice());
        }
    }
}
