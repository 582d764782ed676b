/*
 * Gathers the views of the activity_pay layout into one object whose typed final fields give
 * direct access to each control, so callers need no repeated lookups or casts. Both inflate
 * overloads build the view tree from R.layout.activity_pay and pass its root to bind. bind looks
 * up 27 required child views in a fixed order, casts the root to LinearLayout and hands everything
 * to the private constructor. An instance exists only when every lookup succeeded; the first
 * absent ID stops the search and is reported by resource name in a NullPointerException.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null by construction, because bind builds no instance
   * when any of them is missing, so callers can use them without null checks.
   */
  @NonNull
  public final CheckBox checkAliPay;

  @NonNull
  public final CheckBox checkAliPayYushouquan;

  @NonNull
  public final CheckBox checkBalancePay;

  @NonNull
  public final CheckBox checkPalPay;

  @NonNull
  public final CheckBox checkWechatPay;

  @NonNull
  public final TextView payAliTvShow;

  @NonNull
  public final ImageView payAlipay;

  @NonNull
  public final ImageView payAlipay1;

  @NonNull
  public final ImageView payBanlace;

  @NonNull
  public final TextView payPalTvShow;

  @NonNull
  public final ImageView payPaypal;

  @NonNull
  public final TextView payWeTvShow;

  @NonNull
  public final ImageView payWechat;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlAliPayYushouquan;

  /**
   * Typed as plain View, so any widget class the layout uses for rl_ali_pay_yushouquan_line is
   * accepted, and only View methods are available without a cast.
   */
  @NonNull
  public final View rlAliPayYushouquanLine;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlPalPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvAl;

  @NonNull
  public final TextView tvAl1;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPaypal;

  @NonNull
  public final TextView tvPriceall;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvWc;

  /**
   * Arguments are positional and several share a type, so swapping two same-typed ones, such as
   * tvAl and tvAl1, still compiles but binds each field to the other view; bind is the only caller
   * and passes them in field order.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAliPay,
      @NonNull CheckBox checkAliPayYushouquan, @NonNull CheckBox checkBalancePay,
      @NonNull CheckBox checkPalPay, @NonNull CheckBox checkWechatPay,
      @NonNull TextView payAliTvShow, @NonNull ImageView payAlipay, @NonNull ImageView payAlipay1,
      @NonNull ImageView payBanlace, @NonNull TextView payPalTvShow, @NonNull ImageView payPaypal,
      @NonNull TextView payWeTvShow, @NonNull ImageView payWechat,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlAliPayYushouquan,
      @NonNull View rlAliPayYushouquanLine, @NonNull RelativeLayout rlBalancePay,
      @NonNull RelativeLayout rlPalPay, @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvAl,
      @NonNull TextView tvAl1, @NonNull TextView tvBalancePay, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPaypal, @NonNull TextView tvPriceall, @NonNull TextView tvUserBalance,
      @NonNull TextView tvWc) {
    this.rootView = rootView;
    this.checkAliPay = checkAliPay;
    this.checkAliPayYushouquan = checkAliPayYushouquan;
    this.checkBalancePay = checkBalancePay;
    this.checkPalPay = checkPalPay;
    this.checkWechatPay = checkWechatPay;
    this.payAliTvShow = payAliTvShow;
    this.payAlipay = payAlipay;
    this.payAlipay1 = payAlipay1;
    this.payBanlace = payBanlace;
    this.payPalTvShow = payPalTvShow;
    this.payPaypal = payPaypal;
    this.payWeTvShow = payWeTvShow;
    this.payWechat = payWechat;
    this.rlAliPay = rlAliPay;
    this.rlAliPayYushouquan = rlAliPayYushouquan;
    this.rlAliPayYushouquanLine = rlAliPayYushouquanLine;
    this.rlBalancePay = rlBalancePay;
    this.rlPalPay = rlPalPay;
    this.rlWechatPay = rlWechatPay;
    this.tvAl = tvAl;
    this.tvAl1 = tvAl1;
    this.tvBalancePay = tvBalancePay;
    this.tvPayPrice = tvPayPrice;
    this.tvPaypal = tvPaypal;
    this.tvPriceall = tvPriceall;
    this.tvUserBalance = tvUserBalance;
    this.tvWc = tvWc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; with no parent the inflater ignores the layout_
    // attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can build the root's LayoutParams, but attachment
    // is always false: inflating with attachment true would return the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error message then names.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor and
    // falls through to the throw below, while full success returns from inside the block.
    missingId: {
      id = R.id.check_ali_pay;
      // findChildViewById is generic, so assigning its result to a CheckBox inserts a cast; a view
      // with this ID but another class throws ClassCastException here instead of reaching the
      // missing-ID path.
      CheckBox checkAliPay = ViewBindings.findChildViewById(rootView, id);
      if (checkAliPay == null) {
        break missingId;
      }

      id = R.id.check_ali_pay_yushouquan;
      CheckBox checkAliPayYushouquan = ViewBindings.findChildViewById(rootView, id);
      if (checkAliPayYushouquan == null) {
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

      id = R.id.pay_ali_tv_show;
      TextView payAliTvShow = ViewBindings.findChildViewById(rootView, id);
      if (payAliTvShow == null) {
        break missingId;
      }

      id = R.id.pay_alipay;
      ImageView payAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.pay_alipay1;
      ImageView payAlipay1 = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay1 == null) {
        break missingId;
      }

      id = R.id.pay_banlace;
      ImageView payBanlace = ViewBindings.findChildViewById(rootView, id);
      if (payBanlace == null) {
        break missingId;
      }

      id = R.id.pay_pal_tv_show;
      TextView payPalTvShow = ViewBindings.findChildViewById(rootView, id);
      if (payPalTvShow == null) {
        break missingId;
      }

      id = R.id.pay_paypal;
      ImageView payPaypal = ViewBindings.findChildViewById(rootView, id);
      if (payPaypal == null) {
        break missingId;
      }

      id = R.id.pay_we_tv_show;
      TextView payWeTvShow = ViewBindings.findChildViewById(rootView, id);
      if (payWeTvShow == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      ImageView payWechat = ViewBindings.findChildViewById(rootView, id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay_yushouquan;
      RelativeLayout rlAliPayYushouquan = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPayYushouquan == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay_yushouquan_line;
      View rlAliPayYushouquanLine = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPayYushouquanLine == null) {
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

      id = R.id.tv_al;
      TextView tvAl = ViewBindings.findChildViewById(rootView, id);
      if (tvAl == null) {
        break missingId;
      }

      id = R.id.tv_al1;
      TextView tvAl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAl1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_pay;
      TextView tvBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_paypal;
      TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypal == null) {
        break missingId;
      }

      id = R.id.tv_priceall;
      TextView tvPriceall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceall == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_wc;
      TextView tvWc = ViewBindings.findChildViewById(rootView, id);
      if (tvWc == null) {
        break missingId;
      }

      // The root is cast only after all 27 lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here even though every child was found.
      return new ActivityPayBinding((LinearLayout) rootView, checkAliPay, checkAliPayYushouquan,
          checkBalancePay, checkPalPay, checkWechatPay, payAliTvShow, payAlipay, payAlipay1,
          payBanlace, payPalTvShow, payPaypal, payWeTvShow, payWechat, rlAliPay,
          rlAliPayYushouquan, rlAliPayYushouquanLine, rlBalancePay, rlPalPay, rlWechatPay, tvAl,
          tvAl1, tvBalancePay, tvPayPrice, tvPaypal, tvPriceall, tvUserBalance, tvWc);
    }
    // Worked case: if check_ali_pay, check_ali_pay_yushouquan and check_balance_pay are found but
    // check_pal_pay is not, id still equals R.id.check_pal_pay and getResourceName returns its
    // full name in package:id/check_pal_pay form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets an exception whose message ends with
    // the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
