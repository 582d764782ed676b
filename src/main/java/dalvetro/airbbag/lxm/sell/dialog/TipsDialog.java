/*
 * Centred, full-width message dialog with one confirm button, built in the constructor so setTips
 * and setBtnTxt can be called before show. Confirm only notifies the OnTipsClickListener and
 * leaves dismissal to it, while an outside touch or the back key closes the dialog without a
 * callback.
 */
package dalvetro.airbbag.lxm.sell.dialog;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class TipsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_tips, tv_confirm;

    private OnTipsClickListener onTipsClickListener;

    public void setOnTipsClickListener(OnTipsClickListener onTipsClickListener) {
        this.onTipsClickListener = onTipsClickListener;
    }

    public TipsDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Replaces the message text, so it can also update the dialog while it is shown.
     */
    public void setTips(String tips) {
        tv_tips.setText(tips);
    }

    public void setBtnTxt(String txt) {
        tv_confirm.setText(txt);
    }

    public void initView() {
        //内容布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        setContentView(view);

        //操作
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        // Only the confirm view gets a click listener; tv_tips is for display only.
        tv_confirm.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);//显示的位置
        dialogWindow.setAttributes(lp);
        // Unlike the confirm path, outside touches dismiss the dialog directly.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (onTipsClickListener != null) {
                    onTipsClickListener.onTipsClick();
                }
                break;
        }
    }

    public interface OnTipsClickListener {
        void onTipsClick();
    }
}
