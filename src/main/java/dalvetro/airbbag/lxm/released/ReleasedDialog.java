/*
 * Shows a bottom sheet of order actions and reports the tapped one as a string through
 * OnOperationClick. Nothing is built in the constructor. showType stores a type code and calls
 * initView, which inflates the layout, wires all four buttons to onClick and makes visible the
 * buttons that type allows, so showType must run before show. onClick reports click events through
 * ConfigUmeng for every button except logistics. It then passes "cancel", "delete", "logistics" or
 * "details" to the listener and closes the dialog.
 */
package dalvetro.airbbag.lxm.released;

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
import android.widget.Button;
import android.widget.TextView;

public class ReleasedDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_dialog_operation_delete;
    private TextView tv_dialog_operation_logitics;
    private TextView tv_dialog_operation_details;
    private TextView tv_dialog_operation_cancel;

    /**
     * Should be set before the user taps. With no listener set, taps still report events, but
     * nothing is passed on and the sheet stays open.
     */
    private OnOperationClick onOperationClick;
    private AlertDialog dialog;
    /**
     * Type code given to showType; initView switches on it to choose the visible buttons.
     */
    private int type;

    public void setOnOperationClick(OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    /**
     * Leaves the content view empty; showType builds it.
     */
    public ReleasedDialog(Context context) {
        super(context);
        this.context = context;


    }

    public void showType(int type) {
        this.type = type;
        // Each call reinflates the layout and replaces the content view, so visibility set for an
        // earlier type is reset to the layout's defaults before the new type applies.
        initView();
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_release_operation, null);
        setContentView(view);
        tv_dialog_operation_delete = view.findViewById(R.id.tv_dialog_operation_delete);
        tv_dialog_operation_logitics = view.findViewById(R.id.tv_dialog_operation_logitics);
        tv_dialog_operation_details = view.findViewById(R.id.tv_dialog_operation_details);
        tv_dialog_operation_cancel = view.findViewById(R.id.tv_dialog_operation_cancel);

        tv_dialog_operation_delete.setOnClickListener(this);
        tv_dialog_operation_logitics.setOnClickListener(this);
        tv_dialog_operation_details.setOnClickListener(this);
        tv_dialog_operation_cancel.setOnClickListener(this);

        // show the actions allowed for this type
        switch (type) {
            // Buttons not named in a case keep whatever visibility the layout gives them, and a
            // type with no case here, such as 0, changes nothing. Type 4 shows the most buttons:
            // logistics, details and delete.
            case 6:
                tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_dialog_operation_details.setVisibility(View.VISIBLE);
                break;
            case 10:
                tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_dialog_operation_details.setVisibility(View.VISIBLE);
                tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_dialog_operation_details.setVisibility(View.VISIBLE);
                tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_dialog_operation_logitics.setVisibility(View.VISIBLE);
                tv_dialog_operation_details.setVisibility(View.VISIBLE);
                tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                break;
            case 9:
                tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                break;
            case 7:
                // Type 7 is the only case that hides buttons, logistics and details, instead of
                // showing them.
                tv_dialog_operation_logitics.setVisibility(View.GONE);
                tv_dialog_operation_details.setVisibility(View.GONE);
                break;
            case 8:
                tv_dialog_operation_logitics.setVisibility(View.VISIBLE);
                tv_dialog_operation_details.setVisibility(View.VISIBLE);
                break;
        }

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, anchored to the bottom, with a transparent window background so the layout's
        // own shape shows; a tap outside cancels it.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, and the ids are the four buttons wired in initView.
        switch (v.getId()) {
            case R.id.tv_dialog_operation_cancel:
                // The cancel, delete and details branches each report fixed event codes before
                // notifying; logistics reports none.
                ConfigUmeng.clickUmeng(125, context);
                ConfigUmeng.clickUmeng(130, context);
                if (onOperationClick != null) {
                    onOperationClick.operationClick("cancel");
                    // Dismiss sits inside the null check, so the sheet stays open when no listener
                    // is set.
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_delete:
                ConfigUmeng.clickUmeng(126, context);
                ConfigUmeng.clickUmeng(131, context);
                if (onOperationClick != null) {
                    onOperationClick.operationClick("delete");//删除
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_logitics:
                if (onOperationClick != null) {
                    onOperationClick.operationClick("logistics");//物流
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_details:
                ConfigUmeng.clickUmeng(127, context);
                ConfigUmeng.clickUmeng(132, context);
                // Details reports four event codes, more than any other button.
                ConfigUmeng.clickUmeng(140, context);
                ConfigUmeng.clickUmeng(113,context);
                if (onOperationClick != null) {
                    onOperationClick.operationClick("details");//查看详情&评论
                    dismiss();

                }
                break;
        }
    }

    private void cancelDialogShow() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(context.getString(R.string.are_you_sure_you_want_to_cancel_this_order))
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {//添加确定
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOperationClick != null) {
                            onOperationClick.operationClick("cancel");//确认取消
                            dismiss();
                        }
                    }
                })
                .show();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
        Button NegativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        NegativeButton.setTextColor(Color.BLACK);
    }

    private void delDialogShow() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(context.getString(R.string.are_you_sure_you_want_to_delete_this_order))
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {//添加确定
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOperationClick != null) {
                            onOperationClick.operationClick("delete");//确认删除
                            dismiss();

                        }
                    }
                })
                .show();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
        Button NegativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        NegativeButton.setTextColor(Color.BLACK);
    }

    /**
     * Receives "cancel", "delete", "logistics" or "details" from onClick.
     */
    public interface OnOperationClick {
        void operationClick(String clickType);
    }

}
