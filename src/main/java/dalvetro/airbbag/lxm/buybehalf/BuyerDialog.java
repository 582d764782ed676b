/*
 * Shows a bottom-anchored, full-width action sheet with delete, logistics, details and cancel
 * entries and reports the tapped entry to a listener as a string. The constructor only stores the
 * context; the layout is inflated and wired when showType runs, so showType must be called before
 * show or the dialog has no content. showType records an int that initView uses to hide some
 * entries. onClick maps each entry's view id to the string delete, logitics, details or cancel,
 * passes it to the ReleasedDialog.OnOperationClick callback, then closes the dialog.
 */
package dalvetro.airbbag.lxm.buybehalf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.released.ReleasedDialog;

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

public class BuyerDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private TextView tv_dialog_operation_delete;
    private TextView tv_dialog_operation_logitics;
    private TextView tv_dialog_operation_details;
    private TextView tv_dialog_operation_cancel;
    /**
     * Callback typed by ReleasedDialog's interface; while it is null, taps on any entry do nothing
     * and the dialog stays open.
     */
    private ReleasedDialog.OnOperationClick onOperationClick;

    public void setOnOperationClick(ReleasedDialog.OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    public BuyerDialog(Context context) {
        super(context);
        this.context=context;
    }
    private int type;
    /**
     * Each call re-inflates dialog_buyer and replaces the content view, so a second call with
     * another type starts from all four entries visible before hiding its own set.
     */
    public void showType(int type){
        this.type=type;
        initView();
    }
    public void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.dialog_buyer, null);
        setContentView(view);
        tv_dialog_operation_delete = (TextView)view.findViewById(R.id.tv_dialog_operation_delete);
        tv_dialog_operation_logitics = (TextView)view.findViewById(R.id.tv_dialog_operation_logitics);
        tv_dialog_operation_details = (TextView)view.findViewById(R.id.tv_dialog_operation_details);
        tv_dialog_operation_cancel = (TextView)view.findViewById(R.id.tv_dialog_operation_cancel);

        tv_dialog_operation_delete.setOnClickListener(this);
        tv_dialog_operation_logitics.setOnClickListener(this);
        tv_dialog_operation_details.setOnClickListener(this);
        tv_dialog_operation_cancel.setOnClickListener(this);
        // Types not listed, such as 2 or 3, leave all four entries visible. For example, type 8
        // hides logistics, details and cancel, leaving only delete; type 4 hides delete and
        // cancel, leaving logistics and details.
        switch (type){
            case 1:
                tv_dialog_operation_logitics.setVisibility(View.GONE);
                break;
            case 4:
                tv_dialog_operation_delete.setVisibility(View.GONE);
                tv_dialog_operation_cancel.setVisibility(View.GONE);
                break;
            case 5:
                tv_dialog_operation_cancel.setVisibility(View.GONE);
                break;
            case 6:
                tv_dialog_operation_cancel.setVisibility(View.GONE);
                break;
            case 7:
                tv_dialog_operation_logitics.setVisibility(View.GONE);
                tv_dialog_operation_details.setVisibility(View.GONE);
                break;
            case 8:
                tv_dialog_operation_logitics.setVisibility(View.GONE);
                tv_dialog_operation_details.setVisibility(View.GONE);
                tv_dialog_operation_cancel.setVisibility(View.GONE);
                break;

        }

        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the theme's
        // window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取对话框当前的参数值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置显示的位置
        window.setGravity(Gravity.BOTTOM);
        // Width MATCH_PARENT plus bottom gravity makes the sheet span the screen width at the
        // bottom edge; the changed attributes apply only once setAttributes is called.
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dialog_operation_delete:
                if (onOperationClick!=null){
                    onOperationClick.operationClick("delete");
                    // dismiss sits inside the null check, so the dialog closes only after the
                    // callback has run.
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_logitics:
                if (onOperationClick!=null){
                    onOperationClick.operationClick("logitics");
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_details:
                if (onOperationClick!=null){
                    onOperationClick.operationClick("details");
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_cancel:
                if (onOperationClick!=null){
                    onOperationClick.operationClick("cancel");
                    dismiss();
                }
                break;
        }
    }
    public interface OnOperationClick{
        void operationClick(String operationType);
    }
}
