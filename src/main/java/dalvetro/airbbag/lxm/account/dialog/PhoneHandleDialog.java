/*
 * Bottom-anchored, full-width dialog offering two phone actions, replace and untie. onCreate
 * inflates the layout and styles the window. Taps on the two text views are forwarded to the
 * OnPhoneClick callback that the owner registers through setOnPhoneClick, and with no callback
 * set, taps do nothing.
 */
package dalvetro.airbbag.lxm.account.dialog;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class PhoneHandleDialog extends Dialog implements View.OnClickListener{
    /**
     * Kept so onCreate can inflate the layout with the context the dialog was created with.
     */
    private Context context;
    private View view;
    private TextView tv_dialog_replace_phone, tv_dialog_untying_phone;
    private OnPhoneClick onPhoneClick;

    public OnPhoneClick getOnPhoneClick() {
        return onPhoneClick;
    }

    public void setOnPhoneClick(OnPhoneClick onPhoneClick) {
        this.onPhoneClick = onPhoneClick;
    }

    public PhoneHandleDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_handle, null);
        setContentView(view);
        tv_dialog_replace_phone = (TextView) view.findViewById(R.id.tv_dialog_replace_phone);
        tv_dialog_untying_phone = (TextView) view.findViewById(R.id.tv_dialog_untying_phone);
        tv_dialog_replace_phone.setOnClickListener(this);
        tv_dialog_untying_phone.setOnClickListener(this);

        // The window is styled after setContentView. A ColorDrawable of 0 is fully transparent, so
        // only the layout's own background shows. MATCH_PARENT width plus BOTTOM gravity stretch
        // the dialog along the screen's lower edge.
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        // Tapping outside dismisses the dialog without calling either callback method.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_replace_phone:
                if (this.onPhoneClick != null)
                    this.onPhoneClick.onReplacePhoneClick();
                break;
            case R.id.tv_dialog_untying_phone:
                if (this.onPhoneClick != null)
                    this.onPhoneClick.onUntyingPhoneClick();
                break;
        }
    }

    /**
     * Implemented by the dialog's owner, with one method per button; both are called from onClick
     * on the UI thread.
     */
    public interface OnPhoneClick {
        void onReplacePhoneClick();

        void onUntyingPhoneClick();
    }
}
