/*
 * A countdown for a TextView. On each tick it disables the view and shows the remaining seconds in
 * the current language. When it finishes, it re-enables the view and restores the resend text and
 * color.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer{
    private TextView mButton;

    private String showText;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        if(!LanguageUtil.isChinese()){
            // Integer division drops the fraction, so 59999 ms remaining shows as 59.
            showText ="Resend after"
                    + (millisUntilFinished / 1000)+"second";
        }else{
            showText=(millisUntilFinished / 1000)+"重发";
        }

        mButton.setText(showText);
        mButton.setTextColor(Color.parseColor("#B3B7BF"));
    }

    @Override
    public void onFinish() {
        // Re-enabling here is the only way the view becomes clickable again after the ticks
        // disabled it.
        mButton.setEnabled(true);
        mButton.setText(MyApplication.getContext().getString(R.string.resend_code));
        mButton.setTextColor(Color.parseColor("#ff03102a"));
    }

}
