/*
 * Wraps the price-difference payment layout, exposing four CheckBoxes and four RelativeLayouts,
 * one of each per payment option id, plus two TextViews under tv_fee and tv_pay_price. The inflate
 * overloads create the LinearLayout root from R.layout.activity_price_difference and pass it to
 * bind. bind resolves all ten children by id and throws on the first one missing, so a constructed
 * binding never holds a null field.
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

public final class ActivityPriceDifferenceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the incoming view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBoxes and RelativeLayouts are looked up independently by id; nothing here links a row
   * to its box or keeps only one box checked, so any such rule must be enforced by the caller.
   */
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
  public final TextView tvFee;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityPriceDifferenceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAliPay, @NonNull CheckBox checkBalancePay,
      @NonNull CheckBox checkPalPay, @NonNull CheckBox checkWechatPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlBalancePay,
      @NonNull RelativeLayout rlPalPay, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvFee, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.checkAliPay = checkAliPay;
    this.checkBalancePay = checkBalancePay;
    this.checkPalPay = checkPalPay;
    this.checkWechatPay = checkWechatPay;
    this.rlAliPay = rlAliPay;
    this.rlBalancePay = rlBalancePay;
    this.rlPalPay = rlPalPay;
    this.rlWechatPay = rlWechatPay;
    this.tvFee = tvFee;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the later addView, because inflation itself never attaches, so
   * bind always receives the layout root and never the parent.
   */
  @NonNull
  public static ActivityPriceDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceDifferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in declaration order: boxes first, then rows, then text views. If check_wechat_pay
    // and tv_fee were both missing, id would still be check_wechat_pay when the block is left, and
    // only that name would be reported.
    missingId: {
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

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters; swapping two views of the same
      // type, such as rlAliPay and rlPalPay, would still compile but would bind the fields to the
      // wrong rows.
      return new ActivityPriceDifferenceBinding((LinearLayout) rootView, checkAliPay,
          checkBalancePay, checkPalPay, checkWechatPay, rlAliPay, rlBalancePay, rlPalPay,
          rlWechatPay, tvFee, tvPayPrice);
    }
    // Reached only through a break; the resource name of the failing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
