/*
 * Binds the item_airport_head layout, which holds a RecyclerView inside a LinearLayout root.
 * inflate creates the tree and bind locates the RecyclerView by id, then stores it with the root.
 * bind does not set an adapter or layout manager on the list; the holder only exposes it. A
 * missing list view produces a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAirportHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPopularAirport;

  private ItemAirportHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPopularAirport) {
    this.rootView = rootView;
    this.recyclerPopularAirport = recyclerPopularAirport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params; the add to the parent happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_airport_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_popular_airport;
      // If a view with this id exists but is not a RecyclerView, the typed assignment throws
      // ClassCastException instead of returning null.
      RecyclerView recyclerPopularAirport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularAirport == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast.
      return new ItemAirportHeadBinding((LinearLayout) rootView, recyclerPopularAirport);
    }
    // Only recycler_popular_airport can be missing at this point, so its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
