/*
 * Gives typed access to the activity_add_trip_title layout: a LinearLayout root plus the children
 * ll_trip, tv_depart and tv_return. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view that is already inflated. bind finds every child before
 * the private constructor runs, so an existing instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddTripTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTrip;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvReturn;

  private ActivityAddTripTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrip, @NonNull TextView tvDepart, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.llTrip = llTrip;
    this.tvDepart = tvDepart;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTripTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTripTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, while this
    // method decides on its own whether to attach.
    View root = inflater.inflate(R.layout.activity_add_trip_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTripTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ll_trip;
      LinearLayout llTrip = ViewBindings.findChildViewById(rootView, id);
      if (llTrip == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddTripTitleBinding((LinearLayout) rootView, llTrip, tvDepart, tvReturn);
    }
    // id still holds the value from the lookup that failed. If tv_return is absent, for example,
    // the message ends with its full resource name in package:id/tv_return form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
