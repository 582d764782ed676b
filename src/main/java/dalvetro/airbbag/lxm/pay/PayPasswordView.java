/*
 * Lays out the password sheet as a vertical LinearLayout and, once in its constructor, picks
 * between the digit boxes and the set-password link from the stored user's isTraderPwd. Three
 * listeners carry taps and input out: close, set password, and a completed password. Each is null
 * until set, and a tap or input with no listener does nothing. The owner calls setGoneCreate after
 * a password is set and clearPassword to let the user type again.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.databinding.PayPasswordLayoutBinding;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Content of the payment-password bottom sheet (pay_password_layout). When the stored user has a
 * trade password the digit boxes show, and the full password is handed to OnInputSuccess once all
 * digits are typed. Otherwise a "set trade password" link shows instead, which calls
 * OnSetTraderPwd; setGoneCreate switches to the boxes once the password has been set.
 */
public class PayPasswordView extends LinearLayout {
    private final PayPasswordLayoutBinding binding;
    private OnInputSuccess onInputSuccess;
    private OnSetTraderPwd onSetTraderPwd;
    private OnCloseClickListener onCloseClickListener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated views directly under this LinearLayout; the orientation is set
        // first so they stack vertically.
        binding = PayPasswordLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // Read only here, so a password set later isn't noticed unless the owner calls
        // setGoneCreate. A null user is treated like one with no trade password.
        UserOwnInfo user = SpUserUtils.getUserBean(context);
        if (user != null && user.isTraderPwd()) {
            setGoneCreate();
        } else {
            // Both the boxes and their container are hidden, leaving only the link.
            binding.lrIsPwd.setVisibility(GONE);
            binding.passwordEdt.setVisibility(GONE);
            binding.tvSetTraderPwd.setVisibility(VISIBLE);
        }

        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseClickListener != null) {
                    onCloseClickListener.onCloseClick();
                }
            }
        });
        binding.tvSetTraderPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSetTraderPwd != null) {
                    onSetTraderPwd.setTraderPwd();
                }
            }
        });
        binding.passwordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever the text reaches exactly PASSWORD_LENGTH: on the sixth digit, and
                // again if one digit is deleted and retyped. The LengthFilter stops a seventh, so
                // no longer length is ever seen.
                if (s.length() == PasswordEditText.PASSWORD_LENGTH && onInputSuccess != null) {
                    onInputSuccess.inputSuccess(s.toString());
                }
            }
        });
    }

    /**
     * Hides the "set trade password" link and shows the password boxes, for when the user has
     * just set a trade password.
     */
    public void setGoneCreate() {
        binding.tvSetTraderPwd.setVisibility(GONE);
        binding.lrIsPwd.setVisibility(VISIBLE);
        binding.passwordEdt.setVisibility(VISIBLE);
        // Moves focus to the boxes so typed digits go there.
        binding.passwordEdt.requestFocus();
    }

    public void clearPassword() {
        // The watcher sees length 0 here, so clearing never reports a password.
        binding.passwordEdt.setText("");
    }

    public void setOnInputSuccess(OnInputSuccess onInputSuccess) {
        this.onInputSuccess = onInputSuccess;
    }

    public void setOnSetTraderPwd(OnSetTraderPwd onSetTraderPwd) {
        this.onSetTraderPwd = onSetTraderPwd;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public interface OnInputSuccess {
        void inputSuccess(String password);
    }

    public interface OnSetTraderPwd {
        void setTraderPwd();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
