/*
 * Holds typed references to the views of the activity_country layout, so callers use fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated tree to bind directly. bind looks up all five required children before it
 * builds anything, so every field of a returned binding is non-null.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCountryBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout because bind casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final SideBar sidebarBrand;

  @NonNull
  public final TextView tvAddress;

  private ActivityCountryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerAddress, @NonNull RelativeLayout rlSelectAddress,
      @NonNull SideBar sidebarBrand, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerAddress = recyclerAddress;
    this.rlSelectAddress = rlSelectAddress;
    this.sidebarBrand = sidebarBrand;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and false
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // is done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.rl_select_address;
      RelativeLayout rlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAddress == null) {
        break missingId;
      }

      id = R.id.sidebar_brand;
      SideBar sidebarBrand = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBrand == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the layout's root element to be
      // a RelativeLayout, and any other class throws ClassCastException.
      return new ActivityCountryBinding((RelativeLayout) rootView, ll, recyclerAddress,
          rlSelectAddress, sidebarBrand, tvAddress);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, with rl_select_address and tv_address both absent, the message names only
    // rl_select_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
