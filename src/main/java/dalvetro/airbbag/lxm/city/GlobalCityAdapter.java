/*
 * Binds each city row of the main list to item_global_city, showing the English city name and its
 * country name.
 */
package dalvetro.airbbag.lxm.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.city.bean.GlobalCityBean;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GlobalCityAdapter extends BaseQuickAdapter<GlobalCityBean.Data, BaseViewHolder> {
    public GlobalCityAdapter(List<GlobalCityBean.Data> data) {
        super(R.layout.item_global_city,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalCityBean.Data item) {
        RelativeLayout rl_country_code = helper.itemView.findViewById(R.id.rl_country_code);
        helper.setText(R.id.tv_city_name,item.getCityName());
        // Rows without a country name get an empty country label and a background other than
        // white, which sets them apart from rows that have one.
        if (item.getCountryName()==null){
            helper.setText(R.id.tv_country_name,"");
            rl_country_code.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }else {
            helper.setText(R.id.tv_country_name,item.getCountryName());
            rl_country_code.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }
}
