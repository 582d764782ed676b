/*
 * Binds the dialog_pay_mode layout to seven views under a LinearLayout root: three CheckBoxes,
 * three RelativeLayouts and a TextView. inflate creates the tree and hands its root to bind, which
 * looks up each ID in turn. bind builds the binding only when all seven exist and otherwise throws
 * naming the first missing ID. The checkboxes and their RelativeLayouts are separate fields, so
 * any link between a row and its checkbox is left to the caller.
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

public final class DialogPayModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the view reference; the checked state lives in the view and is not tracked here.
   */
  @NonNull
  public final CheckBox checkAliPay;

  @NonNull
  public final CheckBox checkPalPay;

  @NonNull
  public final CheckBox checkWechatPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlPalPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvPayPrice;

  private DialogPayModeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAliPay,
      @NonNull CheckBox checkPalPay, @NonNull CheckBox checkWechatPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlPalPay,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.checkAliPay = checkAliPay;
    this.checkPalPay = checkPalPay;
    this.checkWechatPay = checkWechatPay;
    this.rlAliPay = rlAliPay;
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
  public static DialogPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent give layout parameters without attaching. The addView below
    // attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checkboxes are checked before the row layouts. If check_wechat_pay and rl_ali_pay are
    // both absent, the message names check_wechat_pay and rl_ali_pay is never looked up.
    missingId: {
      id = R.id.check_ali_pay;
      CheckBox checkAliPay = ViewBindings.findChildViewById(rootView, id);
      if (checkAliPay == null) {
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

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogPayModeBinding((LinearLayout) rootView, checkAliPay, checkPalPay,
          checkWechatPay, rlAliPay, rlPalPay, rlWechatPay, tvPayPrice);
    }
    // id is whichever lookup broke out of the block, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
