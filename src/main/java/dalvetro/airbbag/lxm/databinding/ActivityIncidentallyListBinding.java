/*
 * Binds the activity_incidentally_list layout to four child views: two TextViews, a RecyclerView
 * and a SwipeRefreshLayout, under a LinearLayout root. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind looks up the four ids
 * in order and builds the binding only if all are found; otherwise it throws with the name of the
 * first missing id.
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

public final class ActivityIncidentallyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTheCity;

  @NonNull
  public final RecyclerView recyclerHelp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHelp;

  @NonNull
  public final TextView tvTakeOffCity;

  private ActivityIncidentallyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTheCity, @NonNull RecyclerView recyclerHelp,
      @NonNull SwipeRefreshLayout swipeRefreshHelp, @NonNull TextView tvTakeOffCity) {
    this.rootView = rootView;
    this.arrivalTheCity = arrivalTheCity;
    this.recyclerHelp = recyclerHelp;
    this.swipeRefreshHelp = swipeRefreshHelp;
    this.tvTakeOffCity = tvTakeOffCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentallyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentallyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; the parent only lends layout
    // params, and when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.activity_incidentally_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentallyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if both arrival_the_city and tv_take_off_city are
      // missing, the message names arrival_the_city, the first one checked.
      id = R.id.arrival_the_city;
      TextView arrivalTheCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTheCity == null) {
        break missingId;
      }

      id = R.id.recycler_help;
      RecyclerView recyclerHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelp == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_help;
      SwipeRefreshLayout swipeRefreshHelp = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHelp == null) {
        break missingId;
      }

      id = R.id.tv_take_off_city;
      TextView tvTakeOffCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOffCity == null) {
        break missingId;
      }

      // Root cast to LinearLayout; any other root class throws a ClassCastException here, after
      // all four lookups have passed.
      return new ActivityIncidentallyListBinding((LinearLayout) rootView, arrivalTheCity,
          recyclerHelp, swipeRefreshHelp, tvTakeOffCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
