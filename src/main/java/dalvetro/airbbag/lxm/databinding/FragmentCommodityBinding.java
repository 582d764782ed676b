/*
 * Provides typed access to the fragment_commodity layout: a LinearLayout root containing the
 * recycler_product_category list and the swipe_product SwipeRefreshLayout. inflate creates the
 * views and passes the root to bind. bind finds the list first and the refresh layout second, and
 * builds the instance only when both lookups return views.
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

public final class FragmentCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerProductCategory;

  @NonNull
  public final SwipeRefreshLayout swipeProduct;

  private FragmentCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerProductCategory, @NonNull SwipeRefreshLayout swipeProduct) {
    this.rootView = rootView;
    this.recyclerProductCategory = recyclerProductCategory;
    this.swipeProduct = swipeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind casts. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_product_category;
      RecyclerView recyclerProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductCategory == null) {
        break missingId;
      }

      // A missing swipe_product is reported only if recycler_product_category was found, since the
      // earlier break fires first.
      id = R.id.swipe_product;
      SwipeRefreshLayout swipeProduct = ViewBindings.findChildViewById(rootView, id);
      if (swipeProduct == null) {
        break missingId;
      }

      return new FragmentCommodityBinding((LinearLayout) rootView, recyclerProductCategory,
          swipeProduct);
    }
    // The numeric id left by the failed step is mapped to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
