/*
 * Binds the same item type as AirShopThreeAdapter to the new_home_airshop2 row, but sets only the
 * circular image in R.id.iv, so no price or other text is shown.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirShopThreeAdapter2 extends BaseQuickAdapter<AirShopThreeBean.DataBean, BaseViewHolder> {


    public AirShopThreeAdapter2() {
        super(R.layout.new_home_airshop2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirShopThreeBean.DataBean item) {
        PicassoLoad.INSTANCE.circle(item.getImage(), helper.getView(R.id.iv));
    }
}
