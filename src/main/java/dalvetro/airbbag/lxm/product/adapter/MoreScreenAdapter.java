/*
 * Shows a list of extra options, one text label per row, filled from each item's name.
 */
package dalvetro.airbbag.lxm.product.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.product.bean.MoreDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreScreenAdapter extends BaseQuickAdapter<MoreDataBean.Data, BaseViewHolder> {

    public MoreScreenAdapter(List<MoreDataBean.Data> data) {
        super(R.layout.item_more_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreDataBean.Data item) {
        // The name is the only field bound, so the layout's other views receive no per-item data.
        helper.setText(R.id.tv_more, item.getName());
    }
}
