/*
 * Binds the released-order details layout. Its RelativeLayout root holds an OrderTopStatusView,
 * three RecyclerViews, a RelativeLayout row and seven TextViews. inflate loads
 * activity_released_deitails, and bind resolves all twelve ids in field order, leaving the
 * labelled block at the first absent one so the NullPointerException names it. The binding is
 * constructed only when every lookup succeeds, and its final fields are set once.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds twelve child references plus the root. None of the three lists gets an adapter or layout
 * manager here; the class only finds and keeps the views.
 */
public final class ActivityReleasedDeitailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at details_order must be an OrderTopStatusView or a subclass. Otherwise the implicit
   * cast on the lookup result throws ClassCastException before the null check.
   */
  @NonNull
  public final OrderTopStatusView detailsOrder;

  @NonNull
  public final RecyclerView recyclerTravelerUser;

  @NonNull
  public final RecyclerView redRv;

  @NonNull
  public final RelativeLayout rlSeeLogistics;

  @NonNull
  public final RecyclerView shopInfoRv;

  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final TextView tvOpenDatetime;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvPaymentDatetime;

  @NonNull
  public final TextView tvReviewDatetime;

  @NonNull
  public final TextView tvShptDatetime;

  @NonNull
  public final TextView tvTakenOrderDatetime;

  /**
   * Private, so bind is the only way to build one; every argument has already passed its null
   * check in the same order as the fields.
   */
  private ActivityReleasedDeitailsBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderTopStatusView detailsOrder, @NonNull RecyclerView recyclerTravelerUser,
      @NonNull RecyclerView redRv, @NonNull RelativeLayout rlSeeLogistics,
      @NonNull RecyclerView shopInfoRv, @NonNull TextView tvOpenAll,
      @NonNull TextView tvOpenDatetime, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvPaymentDatetime, @NonNull TextView tvReviewDatetime,
      @NonNull TextView tvShptDatetime, @NonNull TextView tvTakenOrderDatetime) {
    this.rootView = rootView;
    this.detailsOrder = detailsOrder;
    this.recyclerTravelerUser = recyclerTravelerUser;
    this.redRv = redRv;
    this.rlSeeLogistics = rlSeeLogistics;
    this.shopInfoRv = shopInfoRv;
    this.tvOpenAll = tvOpenAll;
    this.tvOpenDatetime = tvOpenDatetime;
    this.tvOrderCancel = tvOrderCancel;
    this.tvPaymentDatetime = tvPaymentDatetime;
    this.tvReviewDatetime = tvReviewDatetime;
    this.tvShptDatetime = tvShptDatetime;
    this.tvTakenOrderDatetime = tvTakenOrderDatetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasedDeitailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so the root carries no parent-derived layout params until it
    // is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasedDeitailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater fit the root's layout params to that
    // parent. The manual addView runs only for attachToParent true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_released_deitails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasedDeitailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checks follow field order. If both red_rv and tv_open_all were absent, only red_rv would
      // be named, because the block exits on the first null.
      id = R.id.details_order;
      OrderTopStatusView detailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (detailsOrder == null) {
        break missingId;
      }

      id = R.id.recycler_traveler_user;
      RecyclerView recyclerTravelerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTravelerUser == null) {
        break missingId;
      }

      id = R.id.red_rv;
      RecyclerView redRv = ViewBindings.findChildViewById(rootView, id);
      if (redRv == null) {
        break missingId;
      }

      // Lookups descend the whole subtree, so this row and any views inside it are found at
      // whatever depth the layout places them.
      id = R.id.rl_see_logistics;
      RelativeLayout rlSeeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeLogistics == null) {
        break missingId;
      }

      id = R.id.shop_info_rv;
      RecyclerView shopInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_open_all;
      TextView tvOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAll == null) {
        break missingId;
      }

      id = R.id.tv_open_datetime;
      TextView tvOpenDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDatetime == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_payment_datetime;
      TextView tvPaymentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDatetime == null) {
        break missingId;
      }

      id = R.id.tv_review_datetime;
      TextView tvReviewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDatetime == null) {
        break missingId;
      }

      id = R.id.tv_shpt_datetime;
      TextView tvShptDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvShptDatetime == null) {
        break missingId;
      }

      id = R.id.tv_taken_order_datetime;
      TextView tvTakenOrderDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenOrderDatetime == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException even
      // though all twelve children were found.
      return new ActivityReleasedDeitailsBinding((RelativeLayout) rootView, detailsOrder,
          recyclerTravelerUser, redRv, rlSeeLogistics, shopInfoRv, tvOpenAll, tvOpenDatetime,
          tvOrderCancel, tvPaymentDatetime, tvReviewDatetime, tvShptDatetime, tvTakenOrderDatetime);
    }
    // Gives a name such as "dalvetro.airbbag.lxm:id/tv_order_cancel" instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
