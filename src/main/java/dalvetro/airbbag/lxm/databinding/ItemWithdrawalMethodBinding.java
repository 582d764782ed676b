/*
 * Holds the views of the item_withdrawal_method layout: a check box, an image view, a nested
 * RelativeLayout and a text view under a LinearLayout root. Inflation and binding are split so
 * that the same checks in bind serve both freshly inflated views and existing ones. A binding is
 * built only after every child lookup returns non-null, and its fields never change afterwards.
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

/**
 * Withdrawal interface item
 */
public final class ItemWithdrawalMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkWithdraw;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final RelativeLayout rlWithdrawAli;

  @NonNull
  public final TextView tvMethodName;

  /**
   * Arguments are passed positionally from bind, so adding a view needs a matching parameter,
   * field, assignment and argument.
   */
  private ItemWithdrawalMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkWithdraw, @NonNull ImageView ivMethod,
      @NonNull RelativeLayout rlWithdrawAli, @NonNull TextView tvMethodName) {
    this.rootView = rootView;
    this.checkWithdraw = checkWithdraw;
    this.ivMethod = ivMethod;
    this.rlWithdrawAli = rlWithdrawAli;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters suited to it.
    // It is never attached at this step, whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_withdrawal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.check_withdraw;
      CheckBox checkWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (checkWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_method;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_ali;
      // rl_withdraw_ali is a layout container, not a leaf widget, yet it is required just like the
      // others; its own children get no fields here.
      RelativeLayout rlWithdrawAli = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawAli == null) {
        break missingId;
      }

      id = R.id.tv_method_name;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      return new ItemWithdrawalMethodBinding((LinearLayout) rootView, checkWithdraw, ivMethod,
          rlWithdrawAli, tvMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
