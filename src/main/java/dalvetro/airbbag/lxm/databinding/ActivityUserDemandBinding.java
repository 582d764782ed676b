/*
 * Wraps the activity_user_demand layout, giving typed access to its root RelativeLayout, the
 * btn_order TextView, the rv RecyclerView and the sw SwipeRefreshLayout. Both inflate overloads
 * lead into bind, which looks up each child once and builds the instance only when all three are
 * found. Callers then use the fields rather than searching the tree themselves.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sw;

  private ActivityUserDemandBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOrder,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout sw) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.rv = rv;
    this.sw = sw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_user_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDemandBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required view that is missing.
    int id;
    // Children are checked in the order btn_order, rv, sw, and the first failure jumps straight to
    // the throw. If several are absent, only the first in that order is named: a layout lacking
    // both rv and sw reports the rv ID.
    missingId: {
      TextView btnOrder = ViewBindings.findChildViewById(rootView, R.id.btn_order);
      if (btnOrder == null) {
        id = R.id.btn_order;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      SwipeRefreshLayout sw = ViewBindings.findChildViewById(rootView, R.id.sw);
      if (sw == null) {
        id = R.id.sw;
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityUserDemandBinding((RelativeLayout) rootView, btnOrder, rv, sw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
