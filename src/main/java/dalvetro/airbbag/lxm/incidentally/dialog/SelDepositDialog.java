/*
 * Bottom sheet for choosing a deposit option from three entries. no_need maps to code 3,
 * sure_money to code 1 and appoint_money to code 2. The chosen code is stored in depositType and
 * passed to OnSelDepositClickListener, and then the dialog closes.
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

public class SelDepositDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_no_need;
    private TextView tv_sure_money;
    private TextView tv_appoint_money;
    private OnSelDepositClickListener onSelDepositClickListener;
    /**
     * Starts at 0 and keeps the last chosen code across shows, because nothing resets it.
     */
    private int depositType;

    public void setOnSelDepositClickListener(OnSelDepositClickListener onSelDepositClickListener) {
        this.onSelDepositClickListener = onSelDepositClickListener;
    }

    public SelDepositDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    public void initView(){
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_sel_deposit, null);
        super.setContentView(view);
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        tv_no_need=view.findViewById(R.id.tv_no_need);
        tv_sure_money=view.findViewById(R.id.tv_sure_money);
        tv_appoint_money=view.findViewById(R.id.tv_appoint_money);
        tv_no_need.setOnClickListener(this);
        tv_sure_money.setOnClickListener(this);
        tv_appoint_money.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The only views registered with this listener are the three entries, so one of these
        // cases always sets depositType before the listener call.
        switch (v.getId()){
            case R.id.tv_no_need:
                depositType=3;
                break;
            case R.id.tv_sure_money:
                depositType=1;
                break;
            case R.id.tv_appoint_money:
                depositType=2;
                break;
        }
        // The dialog closes only when a listener is set. Without one, a tap records depositType
        // and the sheet stays open.
        if(onSelDepositClickListener!=null){
            onSelDepositClickListener.selDepositClick(depositType);
            dismiss();
        }
    }
    /**
     * selDepositClick receives 1, 2 or 3, following the mapping in onClick.
     */
    public interface OnSelDepositClickListener{
        void selDepositClick(int type);
    }
}
