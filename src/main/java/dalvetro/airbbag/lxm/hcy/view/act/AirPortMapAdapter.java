/*
 * Binds each airport to the adapter_airport row layout, showing its name and location in Chinese
 * or English by device language and loading its logo as a circle image.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirPortMapAdapter extends BaseQuickAdapter<AirPortMapBean.AirPortsBean, BaseViewHolder> {

    public AirPortMapAdapter() {
        super(R.layout.adapter_airport);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirPortMapBean.AirPortsBean friendListBean) {

        // Uses the same language check as the activity's sort, so the names shown follow the
        // language whose key ordered the list.
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv, friendListBean.getNameCn());
            helper.setText(R.id.locationTv, friendListBean.getLocation());

        } else {
            helper.setText(R.id.tv, friendListBean.getNameEn());
            helper.setText(R.id.locationTv, friendListBean.getLocationEn());

        }
        GlideUtils.displayCircleImage(friendListBean.getLogo(), (ImageView) helper.getView(R.id.iv_trip_head));

    }
}
