/*
 * Shows a bottom action sheet with only delete and cancel, and reports the tap as an int code plus
 * the list position. showType stores the type and position and calls initView, which inflates the
 * layout, wires both buttons and sets their visibility by type; showType must run before show.
 * onClick reports event codes, then sends 1 for delete or 2 for cancel with the stored position
 * and dismisses.
 */
package dalvetro.airbbag.lxm.released;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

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

public class ReleasedDialog3 extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_dialog_operation_delete;
    private TextView tv_dialog_operation_cancel;

    private OnOperationClick onOperationClick;
    private int type;
    /**
     * Passed back to the listener untouched.
     */
    private int pos ;
    public void setOnOperationClick(OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    public ReleasedDialog3(Context context) {
        super(context);
        this.context = context;


    }

    public void showType(int type,int pos) {
        this.type = type;
        this.pos = pos;

        // Reinflating on each call resets visibility to the layout's defaults before the type is
        // applied.
        initView();
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_release_operation3, null);
        setContentView(view);
        tv_dialog_operation_delete = view.findViewById(R.id.tv_dialog_operation_delete);
        tv_dialog_operation_cancel = view.findViewById(R.id.tv_dialog_operation_cancel);

        tv_dialog_operation_delete.setOnClickListener(this);
        tv_dialog_operation_cancel.setOnClickListener(this);



        // show the actions allowed for this type
        switch (type) {
                // Types 3 and 5 hide both buttons, types 0, 1, 2 and 4 offer cancel, and types 6
                // and 9 offer delete; any other type keeps the layout defaults.
                case 9:
                    tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    break;
                case 3:
                case 5:
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    tv_dialog_operation_delete.setVisibility(View.GONE);

                    break;
                case 0:
                case 1:
                case 2:
                case 4:
                    tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                    tv_dialog_operation_delete.setVisibility(View.GONE);
                    break;
                case 6:
                    tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    break;
            }




        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full-width sheet pinned to the bottom, which a tap outside cancels.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_operation_cancel:
                ConfigUmeng.clickUmeng(125, context);
                ConfigUmeng.clickUmeng(130, context);

                if (onOperationClick != null) {
                    // Cancel is code 2, so showType(1, 4) followed by a tap on cancel sends (2,
                    // 4).
                    onOperationClick.operationClick(2, pos);
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_delete:
                ConfigUmeng.clickUmeng(126, context);
                ConfigUmeng.clickUmeng(131, context);
                if (onOperationClick != null) {
                    // Delete is code 1; as with cancel, the dialog closes only when a listener is
                    // set.
                    onOperationClick.operationClick(1, pos);//删除

                    dismiss();
                }
                break;


        }


    }

    /**
     * action is 1 for delete or 2 for cancel, and position is the pos given to showType.
     */
    public interface OnOperationClick {
        void operationClick(int action, int position);
    }

}
