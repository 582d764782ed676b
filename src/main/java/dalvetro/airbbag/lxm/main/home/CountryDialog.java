/*
 * Shows a centered, full-width dialog with one text line naming a country, and closes when the
 * user touches outside it. Nothing is built until setCountryName runs, so that call must come
 * before show(); each call inflates the layout again and replaces the content view.
 */
package dalvetro.airbbag.lxm.main.home;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CountryDialog extends Dialog {

    private Context context;
    private View view;
    private TextView tv_county_name;
    private String country;

    public CountryDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCountryName(String country) {
        this.country = country;
        initView();
    }

    protected void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.item_test_country, null);
        setContentView(view);
        tv_county_name = (TextView) view.findViewById(R.id.tv_county_name);
        // The country text gets a fixed label in front of it; a null name shows as the text null.
        tv_county_name.setText("当前城市："+country);
        Window dialogWindow = getWindow();
        // The transparent window background leaves only the inflated layout visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);

    }
}
