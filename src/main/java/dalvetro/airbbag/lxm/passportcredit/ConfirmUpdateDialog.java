/*
 * Builds a centered, full-width confirmation dialog from dialog_confirm_update in its constructor
 * and routes both buttons through one onClick that switches on the view id. Only one listener is
 * held: setting another replaces it, and it can be set any time before the confirm tap.
 */
package dalvetro.airbbag.lxm.passportcredit;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Asks before an approved passport record is changed. Confirm calls
 * OnConfirmClickListener.confirmClick, which closes the dialog itself; cancel only closes it.
 */
public class ConfirmUpdateDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Null until set; a confirm tap with no listener then does nothing and the dialog stays open.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public ConfirmUpdateDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's own layout width is not applied; the window's
        // width is set below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_update, null);
        setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        // The width change on the obtained params only takes effect once they are written back
        // here.
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.confirmClick();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void confirmClick();
    }
}
