/*
 * A dialog with one info text and two buttons that reports a left tap to noNowClick and a right
 * tap to continueClick on an optional listener. The constructor inflates and wires the views, so
 * setText works right after construction. Neither tap dismisses the dialog here, which leaves
 * closing it to the listener or the caller.
 */
package dalvetro.airbbag.lxm.released;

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

public class HighPriceDialog extends Dialog implements View.OnClickListener  {

    private TextView tv_info;
    private TextView tv_click_left;
    private TextView tv_click_right;

    private Context context;
    private ContinueClickListener continueClickListener;

    public void setContinueClickListener(ContinueClickListener continueClickListener) {
        this.continueClickListener = continueClickListener;
    }

    public HighPriceDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public void setText(String priceRange){
        // Replaces the info text with whatever the caller passes, as is.
        tv_info.setText(priceRange);

    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_high_price, null);
        setContentView(view);
        Window window = this.getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows and the
        // default window frame does not.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width change takes effect only once the params are written back with setAttributes
        // below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // Only touches outside are blocked; the back key can still cancel because setCancelable is
        // not changed.
        setCanceledOnTouchOutside(false);

        tv_info = view.findViewById(R.id.tv_info);
        tv_click_left = view.findViewById(R.id.tv_click_left);
        tv_click_left.setOnClickListener(this);
        tv_click_right = view.findViewById(R.id.tv_click_right);
        tv_click_right.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.tv_click_left:
                 // The listener is optional, and without one both buttons do nothing and the
                 // dialog stays open.
                 if (continueClickListener != null){
                     continueClickListener.noNowClick();
                 }
                 break;
             case R.id.tv_click_right:
                 if (continueClickListener != null){
                     continueClickListener.continueClick();
                 }
                 break;
         }

    }

    public interface ContinueClickListener {
        /**
         * The default body means callers need only implement continueClick, and with a single
         * abstract method the interface can be given as a lambda.
         */
        default void noNowClick() {}

        void continueClick();
    }
}
