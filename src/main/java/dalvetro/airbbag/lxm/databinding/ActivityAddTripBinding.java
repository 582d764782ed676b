/*
 * Binds the add-trip layout, whose root holds a header, two included trip sections and a text
 * view, into typed fields. Included layouts are bound in turn through their own binding classes,
 * so one bind call covers the whole tree.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddTripBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Binding of the included header layout, not a raw view.
   */
  public final ActivityAddTripTitleBinding header;

  /**
   * The depart and return sections reuse the same IncludeTripBinding type, each bound to its own
   * included root.
   */
  public final IncludeTripBinding includeTripDepart;

  public final IncludeTripBinding includeTripReturn;

  public final TextView tvAddTrip;

  private ActivityAddTripBinding(RelativeLayout rootView,
      ActivityAddTripTitleBinding header, IncludeTripBinding includeTripDepart,
      IncludeTripBinding includeTripReturn, TextView tvAddTrip) {
    this.rootView = rootView;
    this.header = header;
    this.includeTripDepart = includeTripDepart;
    this.includeTripReturn = includeTripReturn;
    this.tvAddTrip = tvAddTrip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddTripBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddTripBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddTripBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Included layouts are looked up as plain View, since their root type belongs to the
      // included layout; the nested bind then handles their children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates out of this method unchanged.
      ActivityAddTripTitleBinding binding_header = ActivityAddTripTitleBinding.bind(header);

      id = R.id.include_trip_depart;
      View includeTripDepart = ViewBindings.findChildViewById(rootView, id);
      if (includeTripDepart == null) {
        break missingId;
      }
      IncludeTripBinding binding_includeTripDepart = IncludeTripBinding.bind(includeTripDepart);

      id = R.id.include_trip_return;
      View includeTripReturn = ViewBindings.findChildViewById(rootView, id);
      if (includeTripReturn == null) {
        break missingId;
      }
      IncludeTripBinding binding_includeTripReturn = IncludeTripBinding.bind(includeTripReturn);

      id = R.id.tv_add_trip;
      TextView tvAddTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTrip == null) {
        break missingId;
      }

      return new ActivityAddTripBinding((RelativeLayout) rootView, binding_header,
          binding_includeTripDepart, binding_includeTripReturn, tvAddTrip);
    }
    // Only the four direct lookups reach here; id holds the last one tried, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
