/*
 * Binds the app_show_dec_address layout, rooted at a LinearLayoutCompat, to ten required child
 * views. Its first eight fields carry the same ids and view types as those of
 * AppShowDecAddress2Binding, with tvPassingPrice and tvSubmitPassing added, but bind here casts
 * the root to LinearLayoutCompat, so it fails on a root of another type. inflate produces the view
 * tree and delegates to bind, which checks all ten ids in a fixed order and throws for the first
 * one absent; a returned binding therefore holds ten non-null views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppShowDecAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final TextView tvPassingPrice;

  @NonNull
  public final TextView tvSubmitPassing;

  private AppShowDecAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView addressRight, @NonNull RelativeLayout rlHelpAddress,
      @NonNull LinearLayout showTv1, @NonNull LinearLayout showTv2,
      @NonNull TextView tvHelpAddress, @NonNull TextView tvHelpAddressNull,
      @NonNull TextView tvHelpPhone, @NonNull TextView tvHelpUsername,
      @NonNull TextView tvPassingPrice, @NonNull TextView tvSubmitPassing) {
    this.rootView = rootView;
    this.addressRight = addressRight;
    this.rlHelpAddress = rlHelpAddress;
    this.showTv1 = showTv1;
    this.showTv2 = showTv2;
    this.tvHelpAddress = tvHelpAddress;
    this.tvHelpAddressNull = tvHelpAddressNull;
    this.tvHelpPhone = tvHelpPhone;
    this.tvHelpUsername = tvHelpUsername;
    this.tvPassingPrice = tvPassingPrice;
    this.tvSubmitPassing = tvSubmitPassing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppShowDecAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a container, so its
    // size may differ from the layout until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppShowDecAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so bind always receives the inflated root
    // itself; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.app_show_dec_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppShowDecAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order of the constructor's parameters; a null result breaks out of
    // this block to the throw below, with id left at the failing id.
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

      id = R.id.tv_passing_price;
      TextView tvPassingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPassingPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_passing;
      TextView tvSubmitPassing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPassing == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new AppShowDecAddressBinding((LinearLayoutCompat) rootView, addressRight,
          rlHelpAddress, showTv1, showTv2, tvHelpAddress, tvHelpAddressNull, tvHelpPhone,
          tvHelpUsername, tvPassingPrice, tvSubmitPassing);
    }
    // If tv_submit_passing alone is missing, the nine earlier lookups pass, id is
    // R.id.tv_submit_passing, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
