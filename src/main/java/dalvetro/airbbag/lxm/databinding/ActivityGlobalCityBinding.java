/*
 * Binds six child views of the activity_global_city layout, including the custom SideBar and a
 * RecyclerView, to typed final fields under a LinearLayout root. Creation goes through inflate,
 * which inflates the layout unattached and hands the root to bind, or straight through bind for an
 * already inflated view. bind resolves the children in order and either returns the filled binding
 * or throws for the first id it cannot find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGlobalCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final SideBar sidebarBrand;

  @NonNull
  public final TextView tvCurrentLocation;

  private ActivityGlobalCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFinish, @NonNull LinearLayout llCurrentLocation,
      @NonNull RecyclerView recyclerCity, @NonNull SideBar sidebarBrand,
      @NonNull TextView tvCurrentLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFinish = ivFinish;
    this.llCurrentLocation = llCurrentLocation;
    this.recyclerCity = recyclerCity;
    this.sidebarBrand = sidebarBrand;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_city, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the root
    // still keeps the layout params the inflater took from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.sidebar_brand;
      // findChildViewById is generic, so the assignment casts the found view to SideBar; a view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      SideBar sidebarBrand = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBrand == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; it is the same object
      // bind was given, so getRoot returns exactly that view.
      return new ActivityGlobalCityBinding((LinearLayout) rootView, etSearch, ivFinish,
          llCurrentLocation, recyclerCity, sidebarBrand, tvCurrentLocation);
    }
    // Reached only by a break, so id names the first missing view in lookup order; for example, if
    // et_search is absent the message names it and none of the other five lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
