/*
 * Bottom-sheet action menu for an order with delete, details and cancel entries.
 * showSel(orderStatus) decides which entries are visible. Details reports to OnSelClickListener at
 * once. Delete and cancel first open an AlertDialog, and only its "yes" button reports. The menu
 * dismisses itself after a click on any of the three entries, and the codes reported are 1 for
 * delete, 2 for details and 3 for cancel.
 */
package dalvetro.airbbag.lxm.incidentally.dialog;

import dalvetro.airbbag.lxm.R;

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

public class  OrderSelDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_del_order;
    private TextView tv_details_order;
    private TextView tv_cancel_order;
    /**
     * With no listener set, a tap on any entry only closes the menu and no confirmation appears.
     */
    private OnSelClickListener onSelClickListener;
    /**
     * Holds the most recent confirmation dialog and is replaced on each call to sel.
     */
    private android.app.AlertDialog dialog;
    private View view;
    public void setOnSelClickListener(OnSelClickListener onSelClickListener) {
        this.onSelClickListener = onSelClickListener;
    }

    public OrderSelDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    public void initView(){
        view =
                LayoutInflater.from(context).inflate(R.layout.dialog_order_sel, null);
        super.setContentView(view);
        tv_del_order=view.findViewById(R.id.tv_del_order);
        tv_del_order.setOnClickListener(this);
        tv_details_order=view.findViewById(R.id.tv_details_order);
        tv_details_order.setOnClickListener(this);
        tv_cancel_order=view.findViewById(R.id.tv_cancel_order);
        tv_cancel_order.setOnClickListener(this);

        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }
    /**
     * All three entries are made visible first, so entries hidden by an earlier call do not stay
     * hidden when the dialog is reused. Status 1 hides delete. Status 2 leaves only details.
     * Status 3 hides cancel. Status 4 leaves only delete. Status 5 hides details. Status 6 leaves
     * only cancel. Status 7 hides all three. Any other value, including 0, shows all three.
     */
    public void showSel(int orderStatus){
        view.invalidate();
        tv_del_order.setVisibility(View.VISIBLE);
        tv_details_order.setVisibility(View.VISIBLE);
        tv_cancel_order.setVisibility(View.VISIBLE);
        switch (orderStatus){
            case 1:
                tv_del_order.setVisibility(View.GONE);
                break;
            case 2:
                tv_del_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                break;
            case 3:
                tv_cancel_order.setVisibility(View.GONE);
                break;
            case 4:
                tv_details_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                break;
            case 5:
                tv_details_order.setVisibility(View.GONE);
                break;
            case 6:
                tv_details_order.setVisibility(View.GONE);
                tv_del_order.setVisibility(View.GONE);
                break;
            case 7:
                tv_del_order.setVisibility(View.GONE);
                tv_details_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_del_order:
                if(onSelClickListener!=null){
                    // Passes 1 for delete, and sel maps it to code 1. The cancel branch passes 2,
                    // which sel maps to code 3.
                    sel(1,context.getString(R.string.are_you_sure_you_want_to_delete_this_order));
                }
                // The confirmation is a separate dialog window, so it stays on screen after this
                // menu is dismissed.
                dismiss();
                break;
            case R.id.tv_details_order:
                if(onSelClickListener!=null){
                    onSelClickListener.selClick(2);
                }
                dismiss();
                break;
            case R.id.tv_cancel_order:
                if(onSelClickListener!=null){
                    sel(2,context.getString(R.string.are_you_sure_you_want_to_cancel_this_order));
                }
                dismiss();
                break;
        }
    }
    /**
     * Builds and shows the confirmation with an empty title and msg as its body. The negative
     * button only closes it. The positive button calls selClick(1) when type is 1 and selClick(3)
     * for any other type, then closes.
     */
    private void sel(final int type,String msg){

        dialog = new AlertDialog.Builder(context).setTitle("").setMessage(msg)
                .setNegativeButton(context.getString(R.string.cancel),new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {//添加"Yes"按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(type==1){
                    onSelClickListener.selClick(1);
                }else {
                    onSelClickListener.selClick(3);
                }
                dialog.dismiss();
            }
        }).show();
        // getButton returns the buttons only once the dialog has been shown, so these colour calls
        // must come after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
    public interface OnSelClickListener{
        /*
        * type 1 删除
        *      2 查看详情
        *      3 取消
        * */
        void selClick(int type);
    }
}
