/*
 * Shows a full-width dialog anchored to the bottom of the screen with six filter options, and
 * turns a tap on one of them into an index from 0 to 5. The constructor builds the whole view at
 * once, so the dialog is ready to show as soon as it exists. The caller must register an
 * OnTypeClickListener before the user taps: the chosen index is passed to it and the dialog then
 * closes.
 */
package dalvetro.airbbag.lxm.wallet.dialog;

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

public class FiltrateDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_filtrate_all, tv_filtrate_deposit, tv_filtrate_refund, tv_filtrate_withdrawal,
            tv_filtrate_paid, tv_filtrate_income;
    /**
     * Index of the last tapped option, in the order all, deposit, refund, withdrawal, paid,
     * income; it keeps its previous value if a click comes from a view id the switch does not
     * list.
     */
    private int position;

    private OnTypeClickListener onTypeClickListener;

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    public FiltrateDialog(Context context) {
        super(context);
        this.context = context;
        // Runs during construction so the content view and click wiring exist before show() is
        // ever called.
        initView();
    }

    public void initView() {
        // Inflated with a null parent, so layout_ attributes on the layout's root view are not
        // applied by a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_filtrate, null);
        setContentView(view);

        tv_filtrate_all = view.findViewById(R.id.tv_filtrate_all);
        tv_filtrate_all.setOnClickListener(this);
        tv_filtrate_deposit = view.findViewById(R.id.tv_filtrate_deposit);
        tv_filtrate_deposit.setOnClickListener(this);
        tv_filtrate_refund = view.findViewById(R.id.tv_filtrate_refund);
        tv_filtrate_refund.setOnClickListener(this);
        tv_filtrate_withdrawal = view.findViewById(R.id.tv_filtrate_withdrawal);
        tv_filtrate_withdrawal.setOnClickListener(this);
        tv_filtrate_paid = view.findViewById(R.id.tv_filtrate_paid);
        tv_filtrate_paid.setOnClickListener(this);
        tv_filtrate_income = view.findViewById(R.id.tv_filtrate_income);
        tv_filtrate_income.setOnClickListener(this);

        Window dialogWindow = getWindow();
        // Color 0 is fully transparent, so the window's default frame does not draw behind the
        // layout's own background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Bottom gravity plus MATCH_PARENT width makes the dialog span the screen width along its
        // lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // An outside tap cancels the dialog without calling the listener, so no index is reported.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Each option view maps to a fixed index, e.g. tapping the refund view sets position to 2
        // and reports 2.
        switch (v.getId()) {
            case R.id.tv_filtrate_all:
                position = 0;
                break;
            case R.id.tv_filtrate_deposit:
                position = 1;
                break;
            case R.id.tv_filtrate_refund:
                position = 2;
                break;
            case R.id.tv_filtrate_withdrawal:
                position = 3;
                break;
            case R.id.tv_filtrate_paid:
                position = 4;
                break;
            case R.id.tv_filtrate_income:
                position = 5;
                break;
        }
        // Dismissal happens only inside this check, so with no listener set a tap records the
        // index but leaves the dialog open.
        if (onTypeClickListener != null) {
            onTypeClickListener.onTypeClick(position);
            dismiss();
        }
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }
}
