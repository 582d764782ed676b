/*
 * Shows a short, centered toast that uses the custom view_toast layout to display the given text.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils extends Toast {
    private static Toast resToast;

    public ToastUtils(Context context) {
        super(context);
    }

    public static void showToast(Context mContext, CharSequence mText) {
        View inflate = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_toast, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_toast);
        textView.setText(mText);
        // A new Toast is built on each call. The static field keeps only the latest one, and
        // earlier toasts are left as they are.
        resToast = new Toast(mContext);
        resToast.setView(inflate);
        resToast.setGravity(Gravity.CENTER, 0, 0);
        resToast.setDuration(Toast.LENGTH_SHORT);
        resToast.show();
    }


}
