/*
 * Binds the activity_help_bring_pay layout: a RelativeLayout root with one ImageView, two
 * RelativeLayouts and nine TextViews kept in public final fields. Both inflate overloads finish in
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves the twelve ids in
 * field order and builds the object only when all are found, so code holding an instance can use
 * each field without a null check. The first missing id ends in a NullPointerException instead.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBringPayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelpPic;

  /**
   * rlHelpAddress and rlHelpInfo are bound as RelativeLayout. Their ids must sit on RelativeLayout
   * views or subclasses in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHelpAddress;

  @NonNull
  public final RelativeLayout rlHelpInfo;

  @NonNull
  public final TextView tvHelpAddress;

  @NonNull
  public final TextView tvHelpAddressNull;

  @NonNull
  public final TextView tvHelpName;

  @NonNull
  public final TextView tvHelpPay;

  @NonNull
  public final TextView tvHelpPhone;

  @NonNull
  public final TextView tvHelpPrice;

  @NonNull
  public final TextView tvHelpTotal;

  @NonNull
  public final TextView tvHelpUsername;

  @NonNull
  public final TextView tvTransactionFee;

  /**
   * Takes views already checked by bind; the constructor only stores them.
   */
  private ActivityHelpBringPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelpPic, @NonNull RelativeLayout rlHelpAddress,
      @NonNull RelativeLayout rlHelpInfo, @NonNull TextView tvHelpAddress,
      @NonNull TextView tvHelpAddressNull, @NonNull TextView tvHelpName,
      @NonNull TextView tvHelpPay, @NonNull TextView tvHelpPhone, @NonNull TextView tvHelpPrice,
      @NonNull TextView tvHelpTotal, @NonNull TextView tvHelpUsername,
      @NonNull TextView tvTransactionFee) {
    this.rootView = rootView;
    this.ivHelpPic = ivHelpPic;
    this.rlHelpAddress = rlHelpAddress;
    this.rlHelpInfo = rlHelpInfo;
    this.tvHelpAddress = tvHelpAddress;
    this.tvHelpAddressNull = tvHelpAddressNull;
    this.tvHelpName = tvHelpName;
    this.tvHelpPay = tvHelpPay;
    this.tvHelpPhone = tvHelpPhone;
    this.tvHelpPrice = tvHelpPrice;
    this.tvHelpTotal = tvHelpTotal;
    this.tvHelpUsername = tvHelpUsername;
    this.tvTransactionFee = tvTransactionFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below adds the root
    // as the parent's last child, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_help_bring_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Because id is declared before this labeled block, its value survives each break and names
    // the lookup that failed.
    missingId: {
      id = R.id.iv_help_pic;
      // Each lookup searches the descendants of rootView by id. A match of the wrong class throws
      // ClassCastException from the assignment rather than reaching the break.
      ImageView ivHelpPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPic == null) {
        break missingId;
      }

      id = R.id.rl_help_address;
      RelativeLayout rlHelpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpAddress == null) {
        break missingId;
      }

      id = R.id.rl_help_info;
      RelativeLayout rlHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpInfo == null) {
        break missingId;
      }

      id = R.id.tv_help_address;
      TextView tvHelpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAddress == null) {
        break missingId;
      }

      id = R.id.tv_help_address_null;
      TextView tvHelpAddressNull = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAddressNull == null) {
        break missingId;
      }

      id = R.id.tv_help_name;
      TextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpName == null) {
        break missingId;
      }

      id = R.id.tv_help_pay;
      TextView tvHelpPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPay == null) {
        break missingId;
      }

      id = R.id.tv_help_phone;
      TextView tvHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPhone == null) {
        break missingId;
      }

      id = R.id.tv_help_price;
      TextView tvHelpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPrice == null) {
        break missingId;
      }

      id = R.id.tv_help_total;
      TextView tvHelpTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTotal == null) {
        break missingId;
      }

      id = R.id.tv_help_username;
      TextView tvHelpUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUsername == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee;
      TextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      // Reachable only after all twelve lookups succeed. The root cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityHelpBringPayBinding((RelativeLayout) rootView, ivHelpPic, rlHelpAddress,
          rlHelpInfo, tvHelpAddress, tvHelpAddressNull, tvHelpName, tvHelpPay, tvHelpPhone,
          tvHelpPrice, tvHelpTotal, tvHelpUsername, tvTransactionFee);
    }
    // Converts the first missing id into its resource name, such as
    // "dalvetro.airbbag.lxm:id/tv_help_total". Views checked later are not reported until this one
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the prefixed resource name, so the
    // message shows which view was the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
