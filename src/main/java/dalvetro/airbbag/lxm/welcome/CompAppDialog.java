/*
 * Shows a full-width dialog built from the dialog_come_app layout and routes taps on its four
 * views to one callback each of a host-supplied IOnClickInterface. The host must set that
 * interface for any tap to have an effect; with none set, every tap is dropped. The dialog never
 * dismisses itself on a tap, so closing it is left to the callbacks.
 */
package dalvetro.airbbag.lxm.welcome;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * First-start consent dialog: the terms of service and the privacy policy can be opened, and the
 * user either agrees ("come") or leaves the app ("exit"). The host decides what each choice does.
 */
public class CompAppDialog extends Dialog implements View.OnClickListener {
    private IOnClickInterface onClickInterface;

    public CompAppDialog(Context context) {
        super(context);
    }

    public void setOnClickInterface(IOnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_come_app);
        Window win = getWindow();
        if (win != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            // Stretches the dialog to the full screen width; the height stays as the theme gives
            // it.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }
        findViewById(R.id.Ok).setOnClickListener(this);
        findViewById(R.id.tvCel).setOnClickListener(this);
        findViewById(R.id.user).setOnClickListener(this);
        findViewById(R.id.yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come before setOnClickInterface, or after it was given null, do nothing.
        if (onClickInterface == null) {
            return;
        }
        // Each of the four ids maps to exactly one callback; a tap on any other view is ignored.
        int id = v.getId();
        if (id == R.id.Ok) {
            onClickInterface.onComeClick();
        } else if (id == R.id.tvCel) {
            onClickInterface.onExitClick();
        } else if (id == R.id.user) {
            onClickInterface.onUserClick();
        } else if (id == R.id.yinsi) {
            onClickInterface.onPrivacyClick();
        }
    }

    public interface IOnClickInterface {
        void onExitClick();

        void onComeClick();

        void onUserClick();

        void onPrivacyClick();
    }
}
