/*
 * Binds popular-airport entries to the shared item_airport layout as one "city - airport" text. It
 * uses the Chinese city and name when the saved "language" preference is "zh", or when that
 * preference is empty and the locale's language is "zh". Otherwise it uses the default city and
 * airport name.
 */
package dalvetro.airbbag.lxm.trip.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopularAirportAdapter extends BaseQuickAdapter<AirportBean.Data, BaseViewHolder> {

    private final String selectedLanguage;

    public PopularAirportAdapter(List<AirportBean.Data> data, Context context) {
        super(R.layout.item_airport, data);

        // The preference is captured once and kept in a final field, so the adapter never sees
        // later changes to it.
        selectedLanguage = context.getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("language", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, AirportBean.Data item) {
        if (TextUtils.isEmpty(selectedLanguage)) {
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) { //中文
                helper.setText(R.id.tv_airport, item.getCity_cn() + " - " + item.getName_cn());

            } else {
                helper.setText(R.id.tv_airport, item.getCity() + " - " + item.getAirport_name());

            }
        }else {
            // Any non-empty value other than exactly "zh" selects the default-language fields.
            if (selectedLanguage.equals("zh")) {
                helper.setText(R.id.tv_airport, item.getCity_cn() + " - " + item.getName_cn());
            }else {
                helper.setText(R.id.tv_airport, item.getCity() + " - " + item.getAirport_name());
            }
        }
    }
}
