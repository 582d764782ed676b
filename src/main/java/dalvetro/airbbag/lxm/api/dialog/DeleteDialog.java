/*
 * Shows a confirm-delete dialog built from its own layout. The caller sets an OnDelOrder listener
 * and shows the dialog; onClick then routes the two buttons.
 */
package dalvetro.airbbag.lxm.api.dialog;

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
 * Asks before deleting. Delete closes the dialog and calls OnDelOrder.del; cancel only closes it.
 */
public class DeleteDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private OnDelOrder onDelOrder;

    public void setOnDelOrder(OnDelOrder onDelOrder) {
        this.onDelOrder = onDelOrder;
    }

    public DeleteDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout size from the XML is not applied; the
        // window width set below decides the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_order, null);
        setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);

        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        // Changes to lp take effect only once setAttributes is called.
        window.setAttributes(lp);
        // An outside tap closes the dialog the same way cancel does, without calling del.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_delete) {
            // Dismissing before the callback means the dialog is already closing when del starts
            // other UI.
            dismiss();
            // With no listener set, delete only closes the dialog.
            if (onDelOrder != null) {
                onDelOrder.del();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnDelOrder {
        void del();
    }
}
