/*
 * Binds the activity_travekers layout to four typed views under a LinearLayout root, two of them
 * from the AndroidX RecyclerView and SwipeRefreshLayout libraries. inflate builds the view tree
 * and passes it straight to bind. bind looks up each child by id and returns a holder only if all
 * four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTravekersBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as is by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTheAirport;

  @NonNull
  public final RecyclerView recyclerTraveler;

  @NonNull
  public final SwipeRefreshLayout refreshTraveler;

  @NonNull
  public final TextView tvTakeOffAirport;

  /**
   * Private, so bind is the only caller, and every view passed in has already been found.
   */
  private ActivityTravekersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTheAirport, @NonNull RecyclerView recyclerTraveler,
      @NonNull SwipeRefreshLayout refreshTraveler, @NonNull TextView tvTakeOffAirport) {
    this.rootView = rootView;
    this.arrivalTheAirport = arrivalTheAirport;
    this.recyclerTraveler = recyclerTraveler;
    this.refreshTraveler = refreshTraveler;
    this.tvTakeOffAirport = tvTakeOffAirport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravekersBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravekersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_travekers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravekersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is arrival_the_airport, recycler_traveler, refresh_traveler, tv_take_off_airport. If
    // both recycler_traveler and tv_take_off_airport are missing, id stays at
    // R.id.recycler_traveler when the block is left.
    missingId: {
      id = R.id.arrival_the_airport;
      TextView arrivalTheAirport = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTheAirport == null) {
        break missingId;
      }

      id = R.id.recycler_traveler;
      // The view with this id must be a RecyclerView; another type throws ClassCastException on
      // this assignment rather than breaking out.
      RecyclerView recyclerTraveler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTraveler == null) {
        break missingId;
      }

      id = R.id.refresh_traveler;
      SwipeRefreshLayout refreshTraveler = ViewBindings.findChildViewById(rootView, id);
      if (refreshTraveler == null) {
        break missingId;
      }

      id = R.id.tv_take_off_airport;
      TextView tvTakeOffAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOffAirport == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ActivityTravekersBinding((LinearLayout) rootView, arrivalTheAirport,
          recyclerTraveler, refreshTraveler, tvTakeOffAirport);
    }
    // Only reached after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
