/*
 * Centred, full-width dialog that shows the current country of sale and a user note, with a change
 * button and a cancel button. The layout is inflated and the views are bound in the constructor,
 * so setCountry and setChange can be called right after construction and before show. The change
 * button only notifies the registered OnChangeClickListener and leaves the dialog open; cancel
 * dismisses it.
 */
package dalvetro.airbbag.lxm.sell.dialog;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CurrentCountryDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_current_country, tv_change_country, tv_cancel_change, tv_only_user;

    private OnChangeClickListener changeClickListener;

    public void setChangeClickListener(OnChangeClickListener changeClickListener) {
        this.changeClickListener = changeClickListener;
    }

    public CurrentCountryDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setCountry(String currentCountry, String onlyUser) {
        // Builds the localized current_country_of_sale label, a colon and the given name, so
        // "France" gives label + ":France".
        tv_current_country.setText(context.getString(R.string.current_country_of_sale) + ":" + currentCountry);
        tv_only_user.setText(onlyUser);
    }

    /**
     * Only the value 1 hides the change button; every other value, including 0, shows it.
     */
    public void setChange(int country) {
        if (country == 1) {
            tv_change_country.setVisibility(View.GONE);
        } else {
            tv_change_country.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        //内容布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_current_country, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        // ColorDrawable(0) is fully transparent, so the layout's own background replaces the
        // default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);//显示的位置
        dialogWindow.setAttributes(lp);
        // Outside touches are ignored, so only the cancel button or the back key closes the
        // dialog.
        this.setCanceledOnTouchOutside(false);

        //操作
        tv_change_country = view.findViewById(R.id.tv_change_country);
        tv_change_country.setOnClickListener(this);
        tv_cancel_change = view.findViewById(R.id.tv_cancel_change);
        tv_cancel_change.setOnClickListener(this);
        tv_only_user = view.findViewById(R.id.tv_only_user);
        tv_current_country = view.findViewById(R.id.tv_current_country);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_country:
                // The dialog stays open after this; the listener must dismiss it if needed.
                if (changeClickListener != null) {
                    changeClickListener.changeClick();
                }
                break;
            case R.id.tv_cancel_change:
                dismiss();
                break;
        }
    }

    public interface OnChangeClickListener {
        void changeClick();
    }
}
