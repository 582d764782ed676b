/*
 * Inflates adapter_rv for each RvBean in a BaseQuickAdapter list and shows the bean's title in the
 * tv view.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RvAdapter extends BaseQuickAdapter<RvBean, BaseViewHolder> {
    public RvAdapter() {
        super(R.layout.adapter_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, RvBean item) {
        // Called for each bound row. Only the title is displayed.
        helper.setText(R.id.tv, item.getTitle());

    }


}
