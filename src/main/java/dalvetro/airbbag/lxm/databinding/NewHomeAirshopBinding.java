/*
 * Binds the new_home_airshop layout, a RelativeLayout root with a CardView, an ImageView and a
 * TextView. bind resolves chip1, iv and tv in that order and constructs the binding once all are
 * present. inflate only creates the tree and delegates to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewHomeAirshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chip1;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private NewHomeAirshopBinding(@NonNull RelativeLayout rootView, @NonNull CardView chip1,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeAirshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeAirshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_home_airshop, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation with false, so the value returned below wraps the layout
      // root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeAirshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip1;
      CardView chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new NewHomeAirshopBinding((RelativeLayout) rootView, chip1, iv, tv);
    }
    // Example: if chip1 and iv are found but tv is not, id still holds R.id.tv when the block
    // exits, so that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
