/*
 * Supplies the item_commed_product row layout and a list of strings to BaseQuickAdapter, which
 * shows one row per list entry.
 */
package dalvetro.airbbag.lxm.product;

import dalvetro.airbbag.lxm.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendProductAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public RecommendProductAdapter(List<String> dataList) {
        super(R.layout.item_commed_product,dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
