/*
 * Binds the released-list layout: a TabLayout, a SwipeRefreshLayout and a RecyclerView under a
 * LinearLayout root. inflate creates the tree, and bind resolves the three ids in fixed order. It
 * throws with the resource name of the first absent id, and otherwise returns a holder with final
 * fields.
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

/**
 * Holds the root and three child references, set once in the private constructor. Nothing here
 * configures the tabs, the refresh behaviour or the list.
 */
public final class ActivityReleasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerReleased;

  @NonNull
  public final SwipeRefreshLayout swipReleased;

  @NonNull
  public final TabLayout tabOrderType;

  private ActivityReleasedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerReleased, @NonNull SwipeRefreshLayout swipReleased,
      @NonNull TabLayout tabOrderType) {
    this.rootView = rootView;
    this.recyclerReleased = recyclerReleased;
    this.swipReleased = swipReleased;
    this.tabOrderType = tabOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent-supplied layout params, for a caller that sets the root
    // as its content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params. addView
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups search the whole subtree below the root, so the RecyclerView is found whether or
      // not it sits inside the SwipeRefreshLayout.
      id = R.id.recycler_released;
      RecyclerView recyclerReleased = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReleased == null) {
        break missingId;
      }

      id = R.id.swip_released;
      SwipeRefreshLayout swipReleased = ViewBindings.findChildViewById(rootView, id);
      if (swipReleased == null) {
        break missingId;
      }

      id = R.id.tab_order_type;
      TabLayout tabOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ActivityReleasedBinding((LinearLayout) rootView, recyclerReleased, swipReleased,
          tabOrderType);
    }
    // Gives e.g. "dalvetro.airbbag.lxm:id/swip_released" for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
