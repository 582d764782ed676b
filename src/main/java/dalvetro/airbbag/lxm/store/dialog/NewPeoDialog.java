/*
 * A centered, full-width coupon dialog for new users whose look depends on a status code and on
 * the app's language. The constructor inflates the layout and reads any stored language choice.
 * The host then calls statucType to pick the background image, which amount block is shown, and
 * whether the claim or the more button appears. Close, claim and more all dismiss the dialog.
 * Claim either opens the login screen or calls the host's GetCouponClick, and more opens the
 * inviting screen.
 */
package dalvetro.airbbag.lxm.store.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.store.activity.InvitingActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

public class NewPeoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView iv_new_back;
    private ImageView iv_new_close;
    private TextView tv_it_now;
    private TextView tv_out_more;
    //中文
    private LinearLayout lr_it_now_zh;
    private TextView tv_it_coupon_zh;
    //英文
    private LinearLayout lr_it_now_en;
    private TextView tv_it_coupon_en;
    /**
     * Scratch value for the Chinese amount's text size, in pixels or in sp depending on the branch
     * that set it. It is only read inside statucType.
     */
    private int dimen;
    /**
     * Optional callback. When it is null, a claim tap by a logged-in user only dismisses the
     * dialog.
     */
    private GetCouponClick couponClick;
    /**
     * Read once in initView, so a language choice saved later is not seen by this instance. An
     * empty value means no choice was stored.
     */
    private String selectedLanguage;

    /**
     * The field is read when the claim button is tapped, so it can be set any time before that.
     */
    public void setCouponClick(GetCouponClick couponClick) {
        this.couponClick = couponClick;
    }

    public NewPeoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // initView runs here so every view field is filled before statucType or a click can use
        // it.
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_people, null);
        setContentView(view);
        iv_new_back = view.findViewById(R.id.iv_new_back);
        iv_new_close = view.findViewById(R.id.iv_new_close);
        iv_new_close.setOnClickListener(this);
        tv_it_now = view.findViewById(R.id.tv_it_now);
        tv_it_now.setOnClickListener(this);
        tv_out_more = view.findViewById(R.id.tv_out_more);
        tv_out_more.setOnClickListener(this);
        lr_it_now_zh = view.findViewById(R.id.lr_it_now_zh);
        lr_it_now_en = view.findViewById(R.id.lr_it_now_en);
        // These two lookups go through the dialog rather than the inflated view, and they find the
        // views only because setContentView already ran above.
        tv_it_coupon_zh = findViewById(R.id.tv_it_coupon_zh);
        tv_it_coupon_en = findViewById(R.id.tv_it_coupon_en);
        Window dialogWindow = this.getWindow();
        // A transparent window background together with MATCH_PARENT width lets the layout's own
        // drawing span the width, without the default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        // Outside taps don't close the dialog, so it closes through the close button or the back
        // key.
        this.setCanceledOnTouchOutside(false);
        //获取保存的数据
        SharedPreferences sp_app = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        // A missing key yields "", which later sends statucType to the system-locale check.
        selectedLanguage = sp_app.getString("language", "");
    }

    /**
     * Status 0 shows the claim button with no amount. Status 1 shows the claim button with an
     * amount. Status 2 shows the more button and hides both amount blocks. Any other status
     * changes nothing. The Chinese layout uses only voucherAmount and the English layout uses only
     * percentOff.
     */
    public void statucType(int status, int percentOff, double voucherAmount) {
        if (status == 0) {
            if (TextUtils.isEmpty(selectedLanguage)) {
                //判断系统文字 默认中英文
                Locale systemLanguage = context.getResources().getConfiguration().locale;
                String language = systemLanguage.getLanguage();
                // Locale.getLanguage gives a lowercase code such as "zh" or "en", so only Chinese
                // locales pass this test and all others get the English set.
                if (language.endsWith("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_receive_chine);
                    lr_it_now_zh.setVisibility(View.VISIBLE);
                    lr_it_now_en.setVisibility(View.GONE);
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_receive_english);
                    lr_it_now_zh.setVisibility(View.GONE);
                    lr_it_now_en.setVisibility(View.VISIBLE);
                }
            } else {
                // Unlike the system check, the stored value must equal "zh" exactly. Any other
                // non-empty value falls through to English.
                if (selectedLanguage.equals("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_receive_chine);
                    lr_it_now_zh.setVisibility(View.VISIBLE);
                    lr_it_now_en.setVisibility(View.GONE);
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_receive_english);
                    lr_it_now_zh.setVisibility(View.GONE);
                    lr_it_now_en.setVisibility(View.VISIBLE);
                }
            }
            tv_it_now.setVisibility(View.VISIBLE);
            tv_out_more.setVisibility(View.GONE);
        } else if (status == 1) {
            if (TextUtils.isEmpty(selectedLanguage)) {
                //判断系统文字 默认中英文
                Locale systemLanguage = context.getResources().getConfiguration().locale;
                String language = systemLanguage.getLanguage();
                if (language.endsWith("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_receive_chine);
                    lr_it_now_zh.setVisibility(View.VISIBLE);
                    lr_it_now_en.setVisibility(View.GONE);
                    // The Chinese block shows the voucher amount divided by ten. For example, 80
                    // gives 8.0, which passes the whole-number test and is shown as "8", while 85
                    // gives 8.5 and is shown as "8.5".
                    double disc = voucherAmount / 10;
                    if (disc % 1.0 == 0) {//是整数 按整数显示
                        // The dimension resource is read in pixels, so it is applied with
                        // COMPLEX_UNIT_PX and is not scaled a second time.
                        dimen = context.getResources().getDimensionPixelSize(R.dimen.sp_36);
                        tv_it_coupon_zh.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        tv_it_coupon_zh.setText((int) disc + "");
                    } else {//不是整数 保留小数
                        // A fractional amount uses 36 sp directly instead of the resource.
                        tv_it_coupon_zh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                        tv_it_coupon_zh.setText(disc + "");
                    }
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_receive_english);
                    lr_it_now_zh.setVisibility(View.GONE);
                    lr_it_now_en.setVisibility(View.VISIBLE);
                    // The English block shows only percentOff, so 15 becomes "15%" and
                    // voucherAmount is ignored here.
                    tv_it_coupon_en.setText(percentOff + "%");
                }
            } else {
                if (selectedLanguage.equals("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_receive_chine);
                    lr_it_now_zh.setVisibility(View.VISIBLE);
                    lr_it_now_en.setVisibility(View.GONE);
                    double disc = voucherAmount / 10;
                    if (disc % 1.0 == 0) {//是整数 按整数显示
                        dimen = context.getResources().getDimensionPixelSize(R.dimen.sp_36);
                        tv_it_coupon_zh.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
                        tv_it_coupon_zh.setText((int) disc + "");
                    } else {//不是整数 保留小数
                        dimen = 36;
                        tv_it_coupon_zh.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimen);
                        tv_it_coupon_zh.setText(disc + "");
                    }
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_receive_english);
                    lr_it_now_zh.setVisibility(View.GONE);
                    lr_it_now_en.setVisibility(View.VISIBLE);
                    tv_it_coupon_en.setText(percentOff + "%");
                }
            }
            tv_it_now.setVisibility(View.VISIBLE);
            tv_out_more.setVisibility(View.GONE);
        } else if (status == 2) {
            if (TextUtils.isEmpty(selectedLanguage)) {
                //判断系统文字 默认中英文
                Locale systemLanguage = context.getResources().getConfiguration().locale;
                String language = systemLanguage.getLanguage();
                if (language.endsWith("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_new_chinese);
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_new_english);
                }
            } else {
                if (selectedLanguage.equals("zh")) {
                    iv_new_back.setImageResource(R.mipmap.back_new_chinese);
                } else {
                    iv_new_back.setImageResource(R.mipmap.back_new_english);
                }
            }
            // Status 2 uses different background images and hides both amount blocks in every
            // language, and it does not use the voucher and percent arguments.
            lr_it_now_zh.setVisibility(View.GONE);
            lr_it_now_en.setVisibility(View.GONE);
            tv_it_now.setVisibility(View.GONE);
            tv_out_more.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new_close:
                dismiss();
                break;
            case R.id.tv_it_now:
                // An empty user code is taken as not logged in, so the login screen opens instead
                // of the claim callback.
                if (MyApplication.getUserCode().isEmpty()) {
                    //跳转登录页面
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (couponClick != null) {
                        couponClick.getCoupon();
                    }
                }
                // Dismissal happens on both paths, so the dialog closes even when the user is sent
                // to log in.
                dismiss();
                break;
            case R.id.tv_out_more:
                context.startActivity(new Intent(context, InvitingActivity.class));
                dismiss();
                break;
        }
    }

    /**
     * The host implements this to perform the actual claim, and the dialog itself makes no
     * request.
     */
    public interface GetCouponClick {
        void getCoupon();
    }
}
