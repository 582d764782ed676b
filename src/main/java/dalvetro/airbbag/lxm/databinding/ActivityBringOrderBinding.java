/*
 * Binds the activity_bring_order layout: a LinearLayout root holding a Material TabLayout, a
 * SwipeRefreshLayout and a RecyclerView. inflate inflates the layout and defers to bind, which
 * looks up the three children in order. An instance is built only if all three exist. Otherwise
 * bind throws, naming the first id that is missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBringOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBringOrder;

  @NonNull
  public final SwipeRefreshLayout swipeBringOrder;

  @NonNull
  public final TabLayout tabBringOrderType;

  /**
   * The three arguments come from bind's lookups and are stored without further checks.
   */
  private ActivityBringOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBringOrder, @NonNull SwipeRefreshLayout swipeBringOrder,
      @NonNull TabLayout tabBringOrderType) {
    this.rootView = rootView;
    this.rvBringOrder = rvBringOrder;
    this.swipeBringOrder = swipeBringOrder;
    this.tabBringOrderType = tabBringOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBringOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root that is attached to no parent and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params; attachment follows the flag below.
    View root = inflater.inflate(R.layout.activity_bring_order, parent, false);
    if (attachToParent) {
      // A caller that sets attachToParent to true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBringOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The list is checked first, then the refresh layout, then the tabs. If the refresh layout
      // and the tabs are both missing, swipe_bring_order is reported.
      id = R.id.rv_bring_order;
      RecyclerView rvBringOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvBringOrder == null) {
        break missingId;
      }

      id = R.id.swipe_bring_order;
      SwipeRefreshLayout swipeBringOrder = ViewBindings.findChildViewById(rootView, id);
      if (swipeBringOrder == null) {
        break missingId;
      }

      id = R.id.tab_bring_order_type;
      TabLayout tabBringOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tabBringOrderType == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBringOrderBinding((LinearLayout) rootView, rvBringOrder, swipeBringOrder,
          tabBringOrderType);
    }
    // getResourceName expands the failing id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
