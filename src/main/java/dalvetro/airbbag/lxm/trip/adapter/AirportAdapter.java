/*
 * Shows each airport entry in item_airport as a single "city - airport" line, in either the
 * Chinese fields or the default fields. The language comes from the "language" preference, read
 * once in the constructor. When that preference is empty, the device locale decides instead, and
 * it is checked each time a row is bound.
 */
package dalvetro.airbbag.lxm.trip.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AirportAdapter extends BaseQuickAdapter<AirportBean.Data, BaseViewHolder> {

    private String selectedLanguage;

    public AirportAdapter(List<AirportBean.Data> data,Context context) {
        super(R.layout.item_airport, data);
        // Because the preference is read only here, a later change to it affects only adapters
        // created afterwards.
        selectedLanguage = context.getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("language", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, AirportBean.Data item) {
        // An empty preference falls back to the locale, so a locale whose language is "zh" shows
        // city_cn and name_cn.
        if (TextUtils.isEmpty(selectedLanguage)) {
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) { //中文
                helper.setText(R.id.tv_airport, item.getCity_cn() + " - " + item.getName_cn());

            } else {
                helper.setText(R.id.tv_airport, item.getCity() + " - " + item.getAirport_name());

            }
        }else {
            if (selectedLanguage.equals("zh")) {
                helper.setText(R.id.tv_airport, item.getCity_cn() + " - " + item.getName_cn());
            }else {
                helper.setText(R.id.tv_airport, item.getCity() + " - " + item.getAirport_name());
            }
        }
    }
}
