/*
 * Builds a bottom, full-width dialog from dialog_pay_mode whose three rows and check boxes all go
 * to one onClick. select is the single place that changes the choice, keeping payType and the
 * boxes in step, and the pay button reads payType at the moment of the tap. The receiver is fixed
 * at construction from the context, with no setter to change it.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Bottom dialog for choosing how to pay: WeChat, Alipay or PayPal, WeChat being chosen at first.
 * The pay button (tv_pay_price) hands the choice to the screen that opened the dialog, which must
 * implement OnPayProduct, and closes the dialog. The types are those of PayActivity: 1 WeChat,
 * 2 Alipay, 3 PayPal.
 */
public class PayModeDialog extends Dialog implements View.OnClickListener {

    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALI = 2;
    public static final int PAY_PAL = 3;

    private final Context context;
    /**
     * Null when the context doesn't implement OnPayProduct; the pay button then only closes the
     * dialog.
     */
    private OnPayProduct onPayProduct;
    private CheckBox check_wechat_pay, check_ali_pay, check_pal_pay;
    private int payType = PAY_WECHAT;

    public PayModeDialog(Context context) {
        super(context);
        this.context = context;
        if (context instanceof OnPayProduct) {
            onPayProduct = (OnPayProduct) context;
        }
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_mode, null);
        setContentView(view);

        check_wechat_pay = view.findViewById(R.id.check_wechat_pay);
        check_ali_pay = view.findViewById(R.id.check_ali_pay);
        check_pal_pay = view.findViewById(R.id.check_pal_pay);
        view.findViewById(R.id.rl_wechat_pay).setOnClickListener(this);
        view.findViewById(R.id.rl_ali_pay).setOnClickListener(this);
        view.findViewById(R.id.rl_pal_pay).setOnClickListener(this);
        // The boxes only show the choice; a tap on a box counts as a tap on its row.
        check_wechat_pay.setOnClickListener(this);
        check_ali_pay.setOnClickListener(this);
        check_pal_pay.setOnClickListener(this);
        TextView tv_pay_price = view.findViewById(R.id.tv_pay_price);
        tv_pay_price.setOnClickListener(this);
        // Must run after the three boxes are found, since select dereferences them; it checks the
        // WeChat box to match payType's starting value.
        select(PAY_WECHAT);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity plus the MATCH_PARENT width pins the dialog along the bottom edge;
        // setAttributes writes the width back.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void select(int type) {
        payType = type;
        // Every box is set from type, so exactly one stays checked. A tap on an already checked
        // box first toggles it off, and select then checks it again.
        check_wechat_pay.setChecked(type == PAY_WECHAT);
        check_ali_pay.setChecked(type == PAY_ALI);
        check_pal_pay.setChecked(type == PAY_PAL);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_wechat_pay || id == R.id.check_wechat_pay) {
            select(PAY_WECHAT);
        } else if (id == R.id.rl_ali_pay || id == R.id.check_ali_pay) {
            select(PAY_ALI);
        } else if (id == R.id.rl_pal_pay || id == R.id.check_pal_pay) {
            select(PAY_PAL);
        } else if (id == R.id.tv_pay_price) {
            // Closed before payProduct runs, so the dialog is already gone when the receiver acts
            // on the choice.
            dismiss();
            if (onPayProduct != null) {
                onPayProduct.payProduct(payType);
            }
        }
    }

    public interface OnPayProduct {
        void payProduct(int payType);
    }
}
