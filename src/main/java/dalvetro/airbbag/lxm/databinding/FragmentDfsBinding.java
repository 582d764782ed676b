/*
 * Wraps the view tree of the fragment_dfs layout, whose root is a RelativeLayout, and holds typed
 * references to its RecyclerView and SwipeRefreshLayout children. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing tree to bind. Both paths end
 * in bind, which checks that every required child exists before the private constructor stores
 * them, so a returned binding never has a null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDfsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerDfsHot;

  @NonNull
  public final SwipeRefreshLayout swipeBrand;

  private FragmentDfsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDfsHot, @NonNull SwipeRefreshLayout swipeBrand) {
    this.rootView = rootView;
    this.recyclerDfsHot = recyclerDfsHot;
    this.swipeBrand = swipeBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflated root
    // rather than the parent reaches bind; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_dfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the child that failed;
      // if recycler_dfs_hot is found but swipe_brand is not, the message ends in the resource name
      // of swipe_brand.
      id = R.id.recycler_dfs_hot;
      RecyclerView recyclerDfsHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDfsHot == null) {
        break missingId;
      }

      id = R.id.swipe_brand;
      SwipeRefreshLayout swipeBrand = ViewBindings.findChildViewById(rootView, id);
      if (swipeBrand == null) {
        break missingId;
      }

      return new FragmentDfsBinding((RelativeLayout) rootView, recyclerDfsHot, swipeBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
