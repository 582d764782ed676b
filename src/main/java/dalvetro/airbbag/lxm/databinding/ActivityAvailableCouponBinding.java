/*
 * Binds the activity_available_coupon layout: a RelativeLayout root holding a LinearLayout, a
 * coupon RecyclerView, and three TextViews for the rule, used coupons and invalid coupons. inflate
 * builds the tree and delegates to bind. bind looks up the five children in alphabetical id order
 * and throws, naming the first one it does not find. An instance exists only if all five are
 * present.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

public final class ActivityAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lrCoupon;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvInvalidCoupon;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUsedCoupon;

  /**
   * Parameter order matches the lookup order in bind. Adding a child means updating the field
   * list, this constructor and bind together.
   */
  private ActivityAvailableCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lrCoupon, @NonNull RecyclerView recyclerCoupon,
      @NonNull TextView tvInvalidCoupon, @NonNull TextView tvRule, @NonNull TextView tvUsedCoupon) {
    this.rootView = rootView;
    this.lrCoupon = lrCoupon;
    this.recyclerCoupon = recyclerCoupon;
    this.tvInvalidCoupon = tvInvalidCoupon;
    this.tvRule = tvRule;
    this.tvUsedCoupon = tvUsedCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached to nothing and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attaching is decided by the flag.
    View root = inflater.inflate(R.layout.activity_available_coupon, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // With lr_coupon and tv_rule both absent, for example, the break happens here and lr_coupon
      // is the id reported.
      id = R.id.lr_coupon;
      LinearLayout lrCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lrCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_invalid_coupon;
      TextView tvInvalidCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCoupon == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_used_coupon;
      TextView tvUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCoupon == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAvailableCouponBinding((RelativeLayout) rootView, lrCoupon, recyclerCoupon,
          tvInvalidCoupon, tvRule, tvUsedCoupon);
    }
    // Resolves the last assigned id, the one whose lookup failed, into its package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
