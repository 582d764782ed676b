/*
 * Holds typed references to the views of the app_show_dec_address2 layout, whose root is a
 * LinearLayout with eight required child views. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind on a view they already
 * inflated. bind resolves each child id in a fixed order and either builds the binding or throws
 * for the first id it cannot find, so an instance only exists when all eight views were found.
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

public final class AppShowDecAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressRight;

  @NonNull
  public final RelativeLayout rlHelpAddress;

  @NonNull
  public final LinearLayout showTv1;

  @NonNull
  public final LinearLayout showTv2;

  @NonNull
  public final TextView tvHelpAddress;

  @NonNull
  public final TextView tvHelpAddressNull;

  @NonNull
  public final TextView tvHelpPhone;

  @NonNull
  public final TextView tvHelpUsername;

  private AppShowDecAddress2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressRight, @NonNull RelativeLayout rlHelpAddress,
      @NonNull LinearLayout showTv1, @NonNull LinearLayout showTv2,
      @NonNull TextView tvHelpAddress, @NonNull TextView tvHelpAddressNull,
      @NonNull TextView tvHelpPhone, @NonNull TextView tvHelpUsername) {
    this.rootView = rootView;
    this.addressRight = addressRight;
    this.rlHelpAddress = rlHelpAddress;
    this.showTv1 = showTv1;
    this.showTv2 = showTv2;
    this.tvHelpAddress = tvHelpAddress;
    this.tvHelpAddressNull = tvHelpAddressNull;
    this.tvHelpPhone = tvHelpPhone;
    this.tvHelpUsername = tvHelpUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppShowDecAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppShowDecAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attaching is done by hand below; parent
    // is still passed so the root's layout params can be built for it. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_show_dec_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppShowDecAddress2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names exactly the view
    // that was absent; the ids after it are not checked once one fails.
    missingId: {
      id = R.id.address_right;
      ImageView addressRight = ViewBindings.findChildViewById(rootView, id);
      if (addressRight == null) {
        break missingId;
      }

      id = R.id.rl_help_address;
      RelativeLayout rlHelpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpAddress == null) {
        break missingId;
      }

      id = R.id.showTv1;
      LinearLayout showTv1 = ViewBindings.findChildViewById(rootView, id);
      if (showTv1 == null) {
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

      id = R.id.tv_help_address_null;
      TextView tvHelpAddressNull = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAddressNull == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new AppShowDecAddress2Binding((LinearLayout) rootView, addressRight, rlHelpAddress,
          showTv1, showTv2, tvHelpAddress, tvHelpAddressNull, tvHelpPhone, tvHelpUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so if
    // only tv_help_phone is absent the message ends with id/tv_help_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
