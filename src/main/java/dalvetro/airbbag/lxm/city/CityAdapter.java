/*
 * Fills a grid of hot cities, where each cell shows a city and its country: in Chinese when the
 * chosen or system language is Chinese, and in English otherwise. The language preference is read
 * once, in the constructor. getView rebinds the text and a click handler on every call. Clicks are
 * forwarded to whatever listener was given through setOnHotCityClickListener.
 */
package dalvetro.airbbag.lxm.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.city.bean.GlobalCityBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class CityAdapter extends ArrayAdapter<GlobalCityBean.Data> {

    private int resource;
    private final String selectedLanguage;
    /**
     * Null until setOnHotCityClickListener is called, so clicks made before then are dropped.
     */
    private OnHotCityClickListener mOnHotCityClickListener; // 定义回调接口

    /**
     * 定义热门城市点击事件接口
     */
    public interface OnHotCityClickListener{
        void onHotCityClick(int position, GlobalCityBean.Data data);
    }

    /**
     * 给GridView各个条目设置监听事件
     */
    public void setOnHotCityClickListener(OnHotCityClickListener onHotCityClickListener) {
        mOnHotCityClickListener = onHotCityClickListener;
    }


    public CityAdapter(Context context, int textViewResourceId, List<GlobalCityBean.Data> objects) {
        super(context, textViewResourceId, objects);
        this.resource = textViewResourceId;
        Log.e("city", "===size" + objects.size());

        SharedPreferences settings = context.getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        // An empty value means no language was chosen, so getView falls back to the system locale
        // on each bind. Any stored value other than "zh" gives English text.
        selectedLanguage = settings.getString("language", "");
    }

    @Override
    public View getView(final int pos, View convertView, final ViewGroup parent) {

        LinearLayout cityView;
        if (convertView == null) {
            // The layout root must be a LinearLayout holding tv_city and tv_country, because it is
            // cast and searched below. A recycled view is reused as is; only its text and listener
            // are replaced.
            cityView = (LinearLayout) LayoutInflater.from(getContext()).inflate(resource, null);
        } else {
            cityView = (LinearLayout) convertView;
        }

        final TextView tvCity = (TextView) cityView.findViewById(R.id.tv_city);
        TextView tvCountry = (TextView) cityView.findViewById(R.id.tv_country);

        if (TextUtils.isEmpty(selectedLanguage)) {
            Locale locale1 = parent.getContext().getResources().getConfiguration().locale;
            String language = locale1.getLanguage();
            if (language.endsWith("zh")) {
                tvCity.setText(getItem(pos).getCityCn());
                tvCountry.setText(getItem(pos).getCountryCn());
            } else {
                tvCity.setText(getItem(pos).getCityName());
                tvCountry.setText(getItem(pos).getCountryName());
            }
        } else {
            if (selectedLanguage.equals("zh")) {
                tvCity.setText(getItem(pos).getCityCn());
                tvCountry.setText(getItem(pos).getCountryCn());

            } else {
                tvCity.setText(getItem(pos).getCityName());
                tvCountry.setText(getItem(pos).getCountryName());

            }
        }

        final GlobalCityBean.Data data = getItem(pos);
        // A new listener is set on each bind so that a recycled cell reports its current position
        // and item, not the ones it showed before.
        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnHotCityClickListener != null && data != null){
                    mOnHotCityClickListener.onHotCityClick(pos, data);
                }
            }
        });

        return cityView;
    }
}
