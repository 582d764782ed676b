/*
 * Binds product_addres, a LinearLayout root with seven required children: two ImageViews, a
 * RelativeLayout, a nested LinearLayout and three TextViews. bind looks them up in a fixed order
 * from iv1 to tv_help_username and builds the binding only when every one is present. The first
 * absent id stops the search and is named in the thrown exception. inflate creates the tree,
 * optionally adds it to a parent, and delegates to bind.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductAddresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlHelpAddress;

  /**
   * A LinearLayout child, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout showTv2;

  @NonNull
  public final TextView tvHelpAddress;

  @NonNull
  public final TextView tvHelpPhone;

  @NonNull
  public final TextView tvHelpUsername;

  /**
   * Arguments follow the order of the lookups in bind, which has already checked each one for
   * null.
   */
  private ProductAddresBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlHelpAddress,
      @NonNull LinearLayout showTv2, @NonNull TextView tvHelpAddress,
      @NonNull TextView tvHelpPhone, @NonNull TextView tvHelpUsername) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlHelpAddress = rlHelpAddress;
    this.showTv2 = showTv2;
    this.tvHelpAddress = tvHelpAddress;
    this.tvHelpPhone = tvHelpPhone;
    this.tvHelpUsername = tvHelpUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_addres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rl_help_address;
      // A view with this id that is not a RelativeLayout throws ClassCastException on this
      // assignment, not the missing-view exception.
      RelativeLayout rlHelpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpAddress == null) {
        break missingId;
      }

      id = R.id.showTv2;
      LinearLayout showTv2 = ViewBindings.findChildViewById(rootView, id);
      if (showTv2 == null) {
        break missingId;
      }

      id = R.id.tv_help_address;
      TextView tvHelpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAddress == null) {
        break missingId;
      }

      id = R.id.tv_help_phone;
      TextView tvHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPhone == null) {
        break missingId;
      }

      id = R.id.tv_help_username;
      TextView tvHelpUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUsername == null) {
        break missingId;
      }

      // Seven children plus the root go in; the root cast to LinearLayout is the last check that
      // can fail.
      return new ProductAddresBinding((LinearLayout) rootView, iv1, iv2, rlHelpAddress, showTv2,
          tvHelpAddress, tvHelpPhone, tvHelpUsername);
    }
    // Example: if iv1, iv2 and rl_help_address are found but showTv2 is not, id is R.id.showTv2
    // and the remaining three TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
