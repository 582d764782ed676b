/*
 * Shows a centred dialog with a title, a body text and one button that closes it. The constructor
 * inflates dialog_deposit and binds the three text views, so setTitle, setContent and setBtn work
 * at any time after construction, before or after show. A tap outside the dialog also dismisses
 * it.
 */
package dalvetro.airbbag.lxm.incidentally.dialog;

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

public class DepositExplainDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_ok;
    private TextView tv_deposit_status;
    private TextView tv_deposit;

    public DepositExplainDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    /**
     * This overloads Dialog.setTitle(CharSequence), and a String argument selects it. The text
     * goes into the layout's text view, not the window title.
     */
    public void setTitle(String title){
        tv_deposit_status.setText(title);
    }
    public void setContent(String content){
        tv_deposit.setText(content);
    }
    public void setBtn(String btn){
        tv_ok.setText(btn);
    }
    public void initView(){
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_deposit, null);
        super.setContentView(view);
        Window win = this.getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows
        // instead of the default window frame.
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setGravity(Gravity.CENTER);
        // Writes the changed width back to the window so that WRAP_CONTENT takes effect.
        win.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        tv_ok=view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_deposit_status=view.findViewById(R.id.tv_deposit_status);
        tv_deposit=view.findViewById(R.id.tv_deposit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
