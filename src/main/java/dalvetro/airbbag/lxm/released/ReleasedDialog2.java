/*
 * Shows a bottom action sheet that reports the tapped action together with a list position.
 * showType stores a mode (show), a type code, the position and a flag, then calls initView.
 * initView inflates the layout, wires the delete, cancel and details buttons and sets their
 * visibility from those values. The position goes back unchanged with "cancel", "delete" or
 * "details" through OnOperationClick. showType must run before show, because the constructor sets
 * no content view.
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

public class ReleasedDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_dialog_operation_delete;
    private TextView tv_dialog_operation_details;
    private TextView tv_dialog_operation_cancel;

    private OnOperationClick onOperationClick;
    private int type;
    /**
     * List position of the item acted on; it is only passed back to the listener.
     */
    private int pos ;
    private int show ;
    /**
     * Boxed flag that is unboxed in the show == 2 branch, so it must be non-null there unless type
     * is 5 or 9.
     */
    private Boolean ise ;
    private int destaus;


    public void setOnOperationClick(OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    public ReleasedDialog2(Context context) {
        super(context);
        this.context = context;


    }

    public void showType(int show, int type, int pos, Boolean ise) {
        this.type = type;
        this.pos = pos;
        this.show = show;
        this.ise = ise;

        // Reinflating on every call resets each button to the layout's visibility before the mode
        // and type are applied.
        initView();
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_release_operation2, null);
        setContentView(view);
        tv_dialog_operation_delete = view.findViewById(R.id.tv_dialog_operation_delete);
        tv_dialog_operation_cancel = view.findViewById(R.id.tv_dialog_operation_cancel);
        tv_dialog_operation_details = view.findViewById(R.id.tv_dialog_operation_details);
        tv_dialog_operation_delete.setOnClickListener(this);
        tv_dialog_operation_cancel.setOnClickListener(this);
        tv_dialog_operation_details.setOnClickListener(this);

            // In mode 2, type 0 with ise true shows delete and hides cancel, and with ise false
            // hides delete. Types 5 and 9 show delete and hide cancel and details. For any other
            // type, ise true hides delete and cancel for types 1 to 4 and shows cancel otherwise,
            // while ise false shows delete.
            if (show == 2) {
                if (type == 0) {
                    if (ise){
                        tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                        tv_dialog_operation_cancel.setVisibility(View.GONE);
                    }else {
                        tv_dialog_operation_delete.setVisibility(View.GONE);
                    }
                } else if (type == 9 || type == 5) {
                    tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    if (type == 9 || type == 5) {
                        tv_dialog_operation_cancel.setVisibility(View.GONE);
                        tv_dialog_operation_details.setVisibility(View.GONE);
                    }
                } else {
                    if (ise){
                        if (type==1||type==2||type==3||type==4){
                            tv_dialog_operation_delete.setVisibility(View.GONE);
                            tv_dialog_operation_cancel.setVisibility(View.GONE);
                        }else{
                            tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                        }
                    }else {
                        tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    }
                }
            }


        // Mode 1 ignores ise. Types 0, 1, 2 and 4 offer cancel and details, 6 offers delete and
        // details, 3 and 5 offer only details, and 9 offers only delete. Any other show value, or
        // a type without a case, leaves visibility as inflated.
        if (show == 1) {
            switch (type) {
                case 0:
                case 1:
                case 2:
                case 4:
                    tv_dialog_operation_cancel.setVisibility(View.VISIBLE);
                    tv_dialog_operation_delete.setVisibility(View.GONE);
                    tv_dialog_operation_details.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    tv_dialog_operation_details.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 5:
                    ///隐藏取消
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    tv_dialog_operation_delete.setVisibility(View.GONE);
                    tv_dialog_operation_details.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    ////显示删除隐藏取消
                    tv_dialog_operation_delete.setVisibility(View.VISIBLE);
                    tv_dialog_operation_cancel.setVisibility(View.GONE);
                    tv_dialog_operation_details.setVisibility(View.GONE);
                    break;
            }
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
                // Each branch reports fixed event codes, then hands the action name and pos to the
                // listener; without a listener the dialog stays open.
                ConfigUmeng.clickUmeng(125, context);
                ConfigUmeng.clickUmeng(130, context);

                if (onOperationClick != null) {
                    onOperationClick.operationClick("cancel", pos);
                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_delete:
                ConfigUmeng.clickUmeng(126, context);
                ConfigUmeng.clickUmeng(131, context);
                if (onOperationClick != null) {
                    onOperationClick.operationClick("delete", pos);//删除

                    dismiss();
                }
                break;
            case R.id.tv_dialog_operation_details:
                ConfigUmeng.clickUmeng(127, context);
                ConfigUmeng.clickUmeng(132, context);
                ConfigUmeng.clickUmeng(140, context);
                ConfigUmeng.clickUmeng(113, context);

                if (onOperationClick != null) {

                    onOperationClick.operationClick("details", pos);//查看详情&评论

                    dismiss();


                }
                break;

        }


    }

    /**
     * position echoes the pos given to showType, so showType(1, 6, 3, false) followed by a tap on
     * delete yields ("delete", 3).
     */
    public interface OnOperationClick {
        void operationClick(String action, int position);
    }

}
