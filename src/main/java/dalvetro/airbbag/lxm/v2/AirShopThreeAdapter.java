/*
 * Binds each item to a new_home_airshop row, loading its image circularly through PicassoLoad into
 * R.id.iv and showing "$" plus the price in R.id.tv; the price is read with Double.valueOf and
 * formatted by DensityUtils.getStringDouble.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;
import dalvetro.airbbag.lxm.utils.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirShopThreeAdapter extends BaseQuickAdapter<AirShopThreeBean.DataBean, BaseViewHolder> {

    public AirShopThreeAdapter() {
        super(R.layout.new_home_airshop);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirShopThreeBean.DataBean item) {
        PicassoLoad.INSTANCE.circle(item.getImage(), helper.getView(R.id.iv));
        helper.setText(R.id.tv, "$" + DensityUtils.getStringDouble(Double.valueOf(item.getPrice())));
    }
}
