/*
 * Binds each FreeListModel to an adapter_free_shop row, putting its image circularly into R.id.iv
 * and its product name into R.id.tv; NewHomeFragment fills it from the free-product JSON.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FreeListAdapter extends BaseQuickAdapter<FreeListModel, BaseViewHolder> {


    public FreeListAdapter() {
        super(R.layout.adapter_free_shop);

    }

    @Override
    protected void convert(BaseViewHolder helper, FreeListModel item) {
        PicassoLoad.INSTANCE.circle(item.getImage(), helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.getProduct_name());
    }
}
