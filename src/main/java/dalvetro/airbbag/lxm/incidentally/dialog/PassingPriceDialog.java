package dalvetro.airbbag.lxm.incidentally.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.PriceUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Centred, full-width dialog that shows a fee and a total with two buttons. setPass formats both
 * amounts through PriceUtils.format with a "$" prefix. The left button closes the dialog. The
 * right button only notifies OnPassingPrice and leaves the dialog open, so whoever handles it must
 * dismiss the dialog.
 */
public class PassingPriceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_click_left;
    private TextView tv_click_right;
    private TextView tv_fee;
    private TextView tv_total;
    private OnPassingPrice onPassingPrice;

    public void setOnPassingPrice(OnPassingPrice onPassingPrice) {
        this.onPassingPrice = onPassingPrice;
    }

    public PassingPriceDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    /**
     * Depends on the views that initView binds during construction. It can be called before or
     * after show.
     */
    public void setPass(double fee,double total){
        tv_fee.setText("$"+ PriceUtils.format(fee));
        tv_total.setText("$"+ PriceUtils.format(total));
    }
    public void initView(){
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_passing_price, null);
        super.setContentView(view);
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
        // Taps outside the dialog do not close it, so the user has to press one of the two
        // buttons.
        this.setCanceledOnTouchOutside(false);

        tv_click_left=view.findViewById(R.id.tv_click_left);
        tv_click_left.setOnClickListener(this);
        tv_click_right=view.findViewById(R.id.tv_click_right);
        tv_click_right.setOnClickListener(this);

        tv_fee=view.findViewById(R.id.tv_fee);
        tv_total=view.findViewById(R.id.tv_total);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_click_left:
                dismiss();
                break;
            // With no listener set, the right button does nothing, and even with a listener the
            // dialog is not dismissed here.
            case R.id.tv_click_right:
                if(onPassingPrice!=null){
                    onPassingPrice.setOnPassingPrice();
                }
                break;
        }
    }
    public interface OnPassingPrice{
        void setOnPassingPrice();
    }
}
