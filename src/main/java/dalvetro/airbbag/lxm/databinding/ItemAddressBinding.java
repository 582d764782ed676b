/*
 * Binds the item_address layout to typed fields. inflate builds the LinearLayout tree and hands it
 * to bind, which finds the RelativeLayout and the TextView by id and stores them with the root.
 * The lookups run in the order of the fields, and the first absent view ends binding with a
 * NullPointerException naming its id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelectAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.rlSelectAddress = rlSelectAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container; use the
    // three-argument form when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params that suit that parent.
    // Adding it is left to the check below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rl_select_address;
      // A null result means rl_select_address is not under rootView. In that case the label jump
      // skips tv_address entirely.
      RelativeLayout rlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new ItemAddressBinding((LinearLayout) rootView, rlSelectAddress, tvAddress);
    }
    // id still holds the first id that failed, and getResourceName expands it to its full name.
    // For example, if tv_address were missing, the message would end in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
