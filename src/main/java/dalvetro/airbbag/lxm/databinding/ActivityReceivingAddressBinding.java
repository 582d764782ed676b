/*
 * Binds the receiving-address layout to typed fields. inflate loads the layout and hands its root
 * to bind, which looks up the list and the text view by id. It then keeps them in a holder whose
 * fields are final. The one-argument inflate passes no parent and no attachment, so the caller
 * gets a detached tree to place itself.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and two child views found once, so callers reach them without repeated lookups.
 * Every field is set only in the private constructor and never reassigned.
 */
public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerReceivingAddress;

  @NonNull
  public final TextView tvNewAddress;

  private ActivityReceivingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerReceivingAddress, @NonNull TextView tvNewAddress) {
    this.rootView = rootView;
    this.recyclerReceivingAddress = recyclerReceivingAddress;
    this.tvNewAddress = tvNewAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-specific layout params, so the root keeps only
    // the attributes declared on it until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params that suit that
    // parent, and the view is then added by hand only when asked. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recycler_receiving_address;
      RecyclerView recyclerReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityReceivingAddressBinding((RelativeLayout) rootView,
          recyclerReceivingAddress, tvNewAddress);
    }
    // Turns the int id into a readable name, e.g. "dalvetro.airbbag.lxm:id/tv_new_address" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
