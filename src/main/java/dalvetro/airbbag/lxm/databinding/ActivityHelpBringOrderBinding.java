/*
 * Binds the activity_help_bring_order layout. Its LinearLayout root holds a RelativeLayout, an
 * ImageView, a RecyclerView, a SwipeRefreshLayout, a TabLayout and two TextViews, all kept as
 * public final fields. inflate builds the tree and delegates to bind. bind looks up the seven ids
 * in field order and either throws at the first one missing or passes all seven views to the
 * private constructor. getRoot returns the root the binding was made from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHelpBringOrderBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rvHelpOrder;

  @NonNull
  public final SwipeRefreshLayout swipeHelpOrder;

  @NonNull
  public final TabLayout tabHelpOrderType;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityHelpBringOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brRl, @NonNull ImageView ivFinish, @NonNull RecyclerView rvHelpOrder,
      @NonNull SwipeRefreshLayout swipeHelpOrder, @NonNull TabLayout tabHelpOrderType,
      @NonNull TextView tvBarRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivFinish = ivFinish;
    this.rvHelpOrder = rvHelpOrder;
    this.swipeHelpOrder = swipeHelpOrder;
    this.tabHelpOrderType = tabHelpOrderType;
    this.tvBarRight = tvBarRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is given only so layout params for the root can be
    // built from it.
    View root = inflater.inflate(R.layout.activity_help_bring_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the root is
    // appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each break jumps to the statement after this block and skips the return. id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rv_help_order;
      RecyclerView rvHelpOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpOrder == null) {
        break missingId;
      }

      id = R.id.swipe_help_order;
      // Uses the androidx SwipeRefreshLayout here and the Material TabLayout below. A child with
      // the matching id but another class throws ClassCastException at the assignment.
      SwipeRefreshLayout swipeHelpOrder = ViewBindings.findChildViewById(rootView, id);
      if (swipeHelpOrder == null) {
        break missingId;
      }

      id = R.id.tab_help_order_type;
      TabLayout tabHelpOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tabHelpOrderType == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityHelpBringOrderBinding((LinearLayout) rootView, brRl, ivFinish, rvHelpOrder,
          swipeHelpOrder, tabHelpOrderType, tvBarRight, tvTitle);
    }
    // Example: br_rl and iv_finish are present but rv_help_order is absent. Then id is
    // R.id.rv_help_order, the message names that resource, and the four later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
