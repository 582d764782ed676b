/*
 * Binds the activity_my_purchase layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a material TabLayout. inflate produces the tree and hands the root to
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one missing.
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

@SuppressWarnings({"all"})
public final class ActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPurchase;

  @NonNull
  public final SwipeRefreshLayout swipePurchase;

  // TabLayout here is the material components class; bind only checks that the view under
  // tab_order_type can be assigned to it.
  @NonNull
  public final TabLayout tabOrderType;

  // Private, so the only way to get an instance is through bind after all three lookups succeed.
  private ActivityMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPurchase, @NonNull SwipeRefreshLayout swipePurchase,
      @NonNull TabLayout tabOrderType) {
    this.rootView = rootView;
    this.recyclerPurchase = recyclerPurchase;
    this.swipePurchase = swipePurchase;
    this.tabOrderType = tabOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when given a parent, so it returns the layout root;
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_purchase;
      RecyclerView recyclerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPurchase == null) {
        break missingId;
      }

      id = R.id.swipe_purchase;
      SwipeRefreshLayout swipePurchase = ViewBindings.findChildViewById(rootView, id);
      if (swipePurchase == null) {
        break missingId;
      }

      id = R.id.tab_order_type;
      TabLayout tabOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another class.
      return new ActivityMyPurchaseBinding((LinearLayout) rootView, recyclerPurchase, swipePurchase,
          tabOrderType);
    }
    // Converts the failing id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
