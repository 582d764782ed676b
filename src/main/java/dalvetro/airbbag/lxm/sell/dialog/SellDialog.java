/*
 * Bottom dialog offering an order's actions (details, cancel and delete), with showType choosing
 * which appear. Cancel and delete each open a confirming AlertDialog, and only a positive answer
 * reports "cancel" or "delete" to the OnOperationClick listener and closes this dialog; details
 * reports at once. The view is built in showType, not the constructor, so showType must run before
 * show, and the listener must be set before a click.
 */
package dalvetro.airbbag.lxm.sell.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SellDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_dialog_sell_details, tv_dialog_sell_cancel, tv_dialog_sell_delete;
    private int type;
    private OnOperationClick onOperationClick;

    public void setOnOperationClick(OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    /**
     * No layout is set here; the dialog has no content until showType runs.
     */
    public SellDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call inflates the layout again, so all three buttons start visible before the type
     * hides some of them.
     */
    public void showType(int type) {
        this.type = type;

        initView();
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_sell, null);
        setContentView(view);

        tv_dialog_sell_delete = view.findViewById(R.id.tv_dialog_sell_delete);
        tv_dialog_sell_details = view.findViewById(R.id.tv_dialog_sell_details);
        tv_dialog_sell_cancel = view.findViewById(R.id.tv_dialog_sell_cancel);

        tv_dialog_sell_delete.setOnClickListener(this);
        tv_dialog_sell_details.setOnClickListener(this);
        tv_dialog_sell_cancel.setOnClickListener(this);

        // Types 0 and 1 show details and cancel; 2 shows details and delete; 3 shows details only;
        // 4 shows delete only; any other value shows all three.
        switch (type) {
            case 0:
            case 1:
                tv_dialog_sell_delete.setVisibility(View.GONE);
                break;
            case 2:
                tv_dialog_sell_cancel.setVisibility(View.GONE);
                break;
            case 3:
                tv_dialog_sell_cancel.setVisibility(View.GONE);
                tv_dialog_sell_delete.setVisibility(View.GONE);
                break;
            case 4:
                tv_dialog_sell_details.setVisibility(View.GONE);
                tv_dialog_sell_cancel.setVisibility(View.GONE);
                break;
        }

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);//显示的位置
        dialogWindow.setAttributes(lp);
        // An outside touch closes the dialog without any callback.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sell_cancel:
                cancelDialogShow();
                break;
            case R.id.tv_dialog_sell_delete:
                // A click code is passed to ConfigUmeng before the delete confirmation opens; the
                // cancel path passes its own code inside cancelDialogShow.
                ConfigUmeng.clickUmeng(199, context);

                delDialogShow();
                break;
            case R.id.tv_dialog_sell_details:
                // With no listener, the details click does nothing and the dialog stays open; the
                // confirm buttons behave the same way.
                if (onOperationClick != null) {
                    onOperationClick.operationClick("details");
                    dismiss();
                }
                break;
        }
    }

    /**
     * Holds the latest confirmation so its negative button can dismiss it; each new confirmation
     * replaces it.
     */
    private AlertDialog dialog;

    private void cancelDialogShow() {
        ConfigUmeng.clickUmeng(180, context);
        // The builder's show() creates the buttons, and getButton returns them only after that, so
        // the colour calls below must come after it.
        dialog = new AlertDialog.Builder(context).setTitle("")
                .setMessage(context.getString(R.string.are_you_sure_you_want_to_cancel_this_order))
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback parameter named dialog shadows the field, hence the
                        // qualified SellDialog.this.dialog.
                        SellDialog.this.dialog.dismiss();
                    }
                }).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOperationClick != null) {
                            onOperationClick.operationClick("cancel");
                            // The listener interface has no dismiss, so this resolves to
                            // SellDialog.dismiss and closes the action dialog; the AlertDialog
                            // closes itself after a button click.
                            dismiss();
                        }
                    }
                }).show();

        // 设置按钮颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Same flow as cancelDialogShow with the delete message and the "delete" result; the
     * ConfigUmeng call for this path is made in onClick.
     */
    private void delDialogShow() {
        dialog = new AlertDialog.Builder(context).setTitle("")
                .setMessage(context.getString(R.string.are_you_sure_you_want_to_delete_this_order))
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SellDialog.this.dialog.dismiss();
                    }
                }).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOperationClick != null) {
                            onOperationClick.operationClick("delete");
                            dismiss();
                        }
                    }
                }).show();

        // 设置按钮颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Listeners compare the string, so the literals passed in this class must stay in sync with
     * what they check.
     */
    public interface OnOperationClick {
        void operationClick(String operate); // details/cancel/delete
    }
}
