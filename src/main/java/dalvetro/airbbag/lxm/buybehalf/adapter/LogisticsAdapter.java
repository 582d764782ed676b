/*
 * Binds each courier record to an item_logistics row, showing its Chinese name when the device
 * locale's language ends in "zh" and its English name otherwise.
 */
package dalvetro.airbbag.lxm.buybehalf.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 物流 适配器
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.Data, BaseViewHolder> {
    public LogisticsAdapter(List<LogisticsBean.Data> list) {
        super(R.layout.item_logistics, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.Data item) {
        // Both branches of this check run the same locale test, so the app's stored language value
        // only needs to be non-null here and does not change which name is shown.
        if (MyApplication.getLanguage().isEmpty()) {
            // For a locale language of "zh" this shows name_cn; for "en" it shows name_en.
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                helper.setText(R.id.tv_logistics,item.getName_cn());
            } else {
                helper.setText(R.id.tv_logistics,item.getName_en());
            }
        } else {
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                helper.setText(R.id.tv_logistics,item.getName_cn());
            } else {
                helper.setText(R.id.tv_logistics,item.getName_en());
            }
        }

    }

}
