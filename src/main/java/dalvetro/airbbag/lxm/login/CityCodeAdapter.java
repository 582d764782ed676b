/*
 * Binds a list of address entries to rows that show each entry's name and phone code. The list is
 * held by reference, so changes the caller makes to it appear once the view is told its data
 * changed. Row views are reused through a holder stored in each view's tag.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 作用 ：列表展示区号
 */

public class CityCodeAdapter extends BaseAdapter {

    private Context context;
    private List<AddressBean.Data> cityList;

    public CityCodeAdapter(Context context, List<AddressBean.Data> cityList) {
        this.cityList = cityList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Only a fresh row inflates the layout and looks up its text views; a recycled row gets
        // them back from its tag without searching the view tree again.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_code, null);
            holder.tv_city_code = (TextView) convertView.findViewById(R.id.tv_city_code);
            holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv_city.setText(cityList.get(position).getName());
        holder.tv_city_code.setText(cityList.get(position).getPhonecode());
        return convertView;
    }

    class Holder {
        private TextView tv_city_code;
        private TextView tv_city;
    }
}
