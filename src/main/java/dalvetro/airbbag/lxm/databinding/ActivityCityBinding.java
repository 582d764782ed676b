/*
 * Binds the activity_city layout, a RelativeLayout root holding a RecyclerView and a SideBar, so
 * callers get both as typed fields. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first required view it cannot find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SideBar sidebarBrand;

  private ActivityCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerAddress, @NonNull SideBar sidebarBrand) {
    this.rootView = rootView;
    this.recyclerAddress = recyclerAddress;
    this.sidebarBrand = sidebarBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    // recycler_address is checked before sidebar_brand, and id keeps the last ID tried, so when
    // both are missing the message names recycler_address.
    missingId: {
      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.sidebar_brand;
      SideBar sidebarBrand = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBrand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCityBinding((RelativeLayout) rootView, recyclerAddress, sidebarBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
