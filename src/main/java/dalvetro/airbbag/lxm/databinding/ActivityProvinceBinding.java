/*
 * Binds the activity_province layout, whose root is a RelativeLayout, to a RecyclerView and a
 * SideBar looked up by id. inflate builds the tree and hands its root to bind. bind checks
 * recycler_address before sidebar_brand, so when both are absent the error names recycler_address.
 * It constructs the binding only when both views exist.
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

public final class ActivityProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SideBar sidebarBrand;

  private ActivityProvinceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.sidebar_brand;
      // The lookup's generic result is cast to SideBar on assignment, so a view with this id but
      // of another class throws ClassCastException instead of yielding null.
      SideBar sidebarBrand = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBrand == null) {
        break missingId;
      }

      return new ActivityProvinceBinding((RelativeLayout) rootView, recyclerAddress, sidebarBrand);
    }
    // getResourceName turns the stored integer into a readable name such as
    // package:id/sidebar_brand for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
