/*
 * Inflates or wraps the item_invalid_coupon layout and exposes its root LinearLayout and four
 * child views, one of them a nested LinearLayout, as final fields. Inflation always goes through
 * bind. bind resolves lr_coupon_discount, tv_coupon_status, tv_discount and tv_expires_at in
 * order, returning an immutable holder or throwing with the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout lrCouponDiscount;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiresAt;

  private ItemInvalidCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lrCouponDiscount, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvDiscount, @NonNull TextView tvExpiresAt) {
    this.rootView = rootView;
    this.lrCouponDiscount = lrCouponDiscount;
    this.tvCouponStatus = tvCouponStatus;
    this.tvDiscount = tvDiscount;
    this.tvExpiresAt = tvExpiresAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root has no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ItemInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; attaching happens manually afterwards, so a
   * null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run top to bottom; the first null result exits the block with id still pointing at
    // the view that failed.
    missingId: {
      id = R.id.lr_coupon_discount;
      // The target type comes from this declaration, so a view under this id that is not a
      // LinearLayout throws ClassCastException at this assignment.
      LinearLayout lrCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lrCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expires_at;
      TextView tvExpiresAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresAt == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded.
      return new ItemInvalidCouponBinding((LinearLayout) rootView, lrCouponDiscount, tvCouponStatus,
          tvDiscount, tvExpiresAt);
    }
    // The message carries the qualified name of the one missing id, such as one ending in
    // "id/tv_expires_at".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
