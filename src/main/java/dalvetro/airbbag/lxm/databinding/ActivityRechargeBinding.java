/*
 * Binds the recharge layout. inflate builds the view tree, and bind checks that all nine views it
 * needs exist below the root. It returns an object whose fields reach four checkboxes, the four
 * RelativeLayout rows and the price text directly. Lookups run in a fixed order and stop at the
 * first absent id, so the error names only that view even when several are missing. The binding
 * holds nothing but these references.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields pair up by suffix, such as checkAliPay with rlAliPay, but this class does not tie a
 * checkbox to its row. It only stores references, and any checked-state logic lives with whoever
 * uses the binding.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAliPay;

  @NonNull
  public final CheckBox checkBalancePay;

  @NonNull
  public final CheckBox checkPalPay;

  @NonNull
  public final CheckBox checkWechatPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlPalPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * no argument reaching here is null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAliPay,
      @NonNull CheckBox checkBalancePay, @NonNull CheckBox checkPalPay,
      @NonNull CheckBox checkWechatPay, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlBalancePay, @NonNull RelativeLayout rlPalPay,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.checkAliPay = checkAliPay;
    this.checkBalancePay = checkBalancePay;
    this.checkPalPay = checkPalPay;
    this.checkWechatPay = checkWechatPay;
    this.rlAliPay = rlAliPay;
    this.rlBalancePay = rlBalancePay;
    this.rlPalPay = rlPalPay;
    this.rlWechatPay = rlWechatPay;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root has no parent-supplied layout params, as needed when the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching false makes the inflater size the root's layout params for
    // that parent. The later addView then uses them, and it runs only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checks follow field order, not screen position; reordering these blocks changes only which
      // id is reported when more than one view is missing.
      id = R.id.check_ali_pay;
      CheckBox checkAliPay = ViewBindings.findChildViewById(rootView, id);
      if (checkAliPay == null) {
        break missingId;
      }

      id = R.id.check_balance_pay;
      CheckBox checkBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (checkBalancePay == null) {
        break missingId;
      }

      id = R.id.check_pal_pay;
      CheckBox checkPalPay = ViewBindings.findChildViewById(rootView, id);
      if (checkPalPay == null) {
        break missingId;
      }

      id = R.id.check_wechat_pay;
      CheckBox checkWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (checkWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_balance_pay;
      RelativeLayout rlBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rl_pal_pay;
      RelativeLayout rlPalPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPalPay == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below the root, so a checkbox nested inside its row
      // is still found at any depth.
      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The root of activity_recharge must be a LinearLayout; another root type makes this cast
      // throw ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, checkAliPay, checkBalancePay,
          checkPalPay, checkWechatPay, rlAliPay, rlBalancePay, rlPalPay, rlWechatPay, tvPayPrice);
    }
    // Turns the int id into a name such as "dalvetro.airbbag.lxm:id/tv_pay_price" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
