/*
 * Bottom-anchored popup listing phone codes. The caller sets a listener, calls setList to build
 * the content, then calls showPop to display it. Tapping a row hands that entry's phone code to
 * the listener and closes the popup.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 作用 ：区号选择Popu
 */

public class CityCodePopup extends PopupWindow {

    private Context context;
    private View view;
    private ListView lv_city_code;
    private CityCodeAdapter cityCodeAdapter;

    private OnCodeClick onCodeClick;

    public void setOnCodeClick(OnCodeClick onCodeClick) {
        this.onCodeClick = onCodeClick;
    }

    public CityCodePopup(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * This must run before showPop, because the content view only exists after this call. Each
     * call inflates a new view and builds a new adapter over the given list.
     */
    public void setList(List<AddressBean.Data> cityList) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_city_code, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is a fixed 500 pixels, while the width matches the parent.
        setHeight(500);
        setFocusable(true);
        // Being focusable lets the popup take key and touch focus while it is shown.
        setOutsideTouchable(false);

        lv_city_code = (ListView) view.findViewById(R.id.lv_city_code);
        cityCodeAdapter = new CityCodeAdapter(context, cityList);
        lv_city_code.setAdapter(cityCodeAdapter);

        lv_city_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Without a listener, a tap does nothing and the popup stays open.
                if (onCodeClick != null) {
                    onCodeClick.codeClick(cityList.get(position).getPhonecode());
                    dismiss();
                }
            }
        });

    }


    public void showPop(View v) {
        // Any view in the target window can serve as the anchor; offsets of zero place the popup
        // flush with the bottom edge.
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public interface OnCodeClick {
        void codeClick(String code);
    }


}
