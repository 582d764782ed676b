/*
 * A plain Dialog that sets its layout and a see-through window on creation and blocks user
 * dismissal, leaving show and dismiss to the screen.
 */
package dalvetro.airbbag.lxm.app;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * The loading dialog shown while a request runs. Back and outside taps don't close it; the
 * screen dismisses it when the answer arrives.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        if (getWindow() != null) {
            // With a transparent background only the layout shows, without the default dialog
            // frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With both settings false, only a dismiss call closes the dialog, so a screen must hide
        // it on every outcome, errors included.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
