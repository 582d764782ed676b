/*
 * Shows a centered, full-width two-button confirmation dialog whose message and button labels the
 * caller sets, and forwards the tapped side to a ConfirmDialogListener. Either button runs its
 * callback first and then dismisses the dialog. An outside touch also closes it, and then neither
 * callback fires.
 */
package dalvetro.airbbag.lxm.main.popup;

import dalvetro.airbbag.lxm.R;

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

public class ConfirmSeeDemandDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WindowManager.LayoutParams lp;
    private Window win;
    private TextView tv_click_left, tv_click_right;
    private ConfirmDialogListener confirmDialogListener;

    private TextView tv_confirm;

    public ConfirmDialogListener getConfirmDialogListener() {
        return confirmDialogListener;
    }

    public void setConfirmDialogListener(ConfirmDialogListener confirmDialogListener) {
        this.confirmDialogListener = confirmDialogListener;
    }

    public ConfirmSeeDemandDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * These setters rely on findView having bound the TextViews, which the constructor guarantees
     * by calling initView.
     */
    public void setText(String str) {
        tv_confirm.setText(str);
    }
    public void setLeftTxt(String str){
        tv_click_left.setText(str);
    }
    public void setRightTxt(String str){
        tv_click_right.setText(str);
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        //得到dialog的layout参数对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // Tapping outside cancels without calling clickLeft or clickRight, so callers cannot
        // assume that one of them always runs.
        setCanceledOnTouchOutside(true);
        findView(view);
    }

    /**
     * Routes both buttons to this dialog's onClick; tv_confirm only displays the message.
     */
    public void findView(View view) {
        tv_click_left = (TextView) view.findViewById(R.id.tv_click_left);
        tv_click_left.setOnClickListener(this);
        tv_click_right = (TextView) view.findViewById(R.id.tv_click_right);
        tv_click_right.setOnClickListener(this);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss, so it still sees the dialog showing. A missing
            // listener still closes the dialog.
            case R.id.tv_click_left:
                if (this.confirmDialogListener != null) {
                    this.confirmDialogListener.clickLeft();
                }
                dismiss();
                break;
            case R.id.tv_click_right:
                if (this.confirmDialogListener != null) {
                    this.confirmDialogListener.clickRight();
                }
                dismiss();
                break;
        }
    }


    /**
     * Callback for the two buttons; each method is called once per tap on its button.
     */
    public interface ConfirmDialogListener {

        public void clickLeft();

        public void clickRight();
    }


}
