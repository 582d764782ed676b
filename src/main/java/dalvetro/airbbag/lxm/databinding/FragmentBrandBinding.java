/*
 * Gives typed access to the fragment_brand layout: a RelativeLayout root holding the
 * recycler_brand list and the swipe_brand SwipeRefreshLayout. Callers either inflate, which builds
 * the tree and delegates to bind, or call bind on a root inflated elsewhere. bind finds both
 * children in order and returns an instance only when both exist.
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

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final SwipeRefreshLayout swipeBrand;

  private FragmentBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerBrand, @NonNull SwipeRefreshLayout swipeBrand) {
    this.rootView = rootView;
    this.recyclerBrand = recyclerBrand;
    this.swipeBrand = swipeBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater generates no layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so inflation always yields the layout root itself, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_brand;
      RecyclerView recyclerBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrand == null) {
        break missingId;
      }

      // Looked up second, so when both children are missing the exception names recycler_brand,
      // not this one.
      id = R.id.swipe_brand;
      SwipeRefreshLayout swipeBrand = ViewBindings.findChildViewById(rootView, id);
      if (swipeBrand == null) {
        break missingId;
      }

      return new FragmentBrandBinding((RelativeLayout) rootView, recyclerBrand, swipeBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
