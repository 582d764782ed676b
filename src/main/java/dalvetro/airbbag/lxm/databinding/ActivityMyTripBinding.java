/*
 * Binds the my-trip layout: a LinearLayout root with a required RecyclerView and a
 * SwipeRefreshLayout. inflate produces the view tree and passes it to bind. bind looks both views
 * up in declaration order and only constructs the binding when both exist; otherwise it throws
 * with the missing ID's resource name.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout `activity_my_trip.xml`.
 */
public final class ActivityMyTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding field for view with ID `R.id.recycler_my_travel`
   */
  @NonNull
  public final RecyclerView recyclerMyTravel;

  /**
   * View binding field for view with ID `R.id.refresh_trip`
   */
  @NonNull
  public final SwipeRefreshLayout refreshTrip;

  private ActivityMyTripBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMyTravel, @NonNull SwipeRefreshLayout refreshTrip) {
    this.rootView = rootView;
    this.recyclerMyTravel = recyclerMyTravel;
    this.refreshTrip = refreshTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so if both views are missing only recycler_my_travel is named in
      // the exception.
      id = R.id.recycler_my_travel;
      RecyclerView recyclerMyTravel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyTravel == null) {
        break missingId;
      }

      id = R.id.refresh_trip;
      SwipeRefreshLayout refreshTrip = ViewBindings.findChildViewById(rootView, id);
      if (refreshTrip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityMyTripBinding((LinearLayout) rootView, recyclerMyTravel, refreshTrip);
    }
    // Reached only through a break. id then holds whichever lookup returned null, and
    // getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
