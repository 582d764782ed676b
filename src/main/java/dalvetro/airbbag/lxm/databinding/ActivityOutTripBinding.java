/*
 * Binds the out-trip layout: a LinearLayout root containing one required LinearLayout, lr_trip.
 * bind looks it up by ID and throws NullPointerException with the resource name when it is absent;
 * inflate builds the tree and delegates to bind.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout `activity_out_trip.xml`.
 */
public final class ActivityOutTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding field for view with ID `R.id.lr_trip`
   */
  @NonNull
  public final LinearLayout lrTrip;

  private ActivityOutTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lrTrip) {
    this.rootView = rootView;
    this.lrTrip = lrTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_out_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lr_trip;
      LinearLayout lrTrip = ViewBindings.findChildViewById(rootView, id);
      if (lrTrip == null) {
        break missingId;
      }

      // Both root and lrTrip are LinearLayouts, but only the root is cast here. A root of another
      // type throws ClassCastException.
      return new ActivityOutTripBinding((LinearLayout) rootView, lrTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
