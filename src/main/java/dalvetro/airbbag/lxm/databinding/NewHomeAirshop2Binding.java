/*
 * Binds the new_home_airshop2 layout, a RelativeLayout root holding a CardView chip1 and an
 * ImageView iv. Callers either inflate a fresh tree or bind an existing one. Both paths check
 * chip1 before iv and produce the binding only when both exist.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewHomeAirshop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chip1;

  @NonNull
  public final ImageView iv;

  /**
   * Fields are final and set only here, so a binding keeps the same view references for its whole
   * life.
   */
  private NewHomeAirshop2Binding(@NonNull RelativeLayout rootView, @NonNull CardView chip1,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeAirshop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeAirshop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_home_airshop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeAirshop2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip1;
      // findChildViewById is generic, so if the id belongs to a view that is not a CardView, this
      // assignment throws ClassCastException instead of breaking out.
      CardView chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new NewHomeAirshop2Binding((RelativeLayout) rootView, chip1, iv);
    }
    // Only the first missing id is reported; if both are absent, the message names chip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
