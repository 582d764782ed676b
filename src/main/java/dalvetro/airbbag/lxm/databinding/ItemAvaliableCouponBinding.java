/*
 * Binds the item_avaliable_coupon layout to typed fields under a LinearLayout root. These are a
 * discount LinearLayout and three TextViews for discount, expiry and use. inflate builds the tree
 * and bind resolves the four ids in field order, then stores them in one holder. A missing view
 * stops binding with a NullPointerException naming the first absent id, so no partly filled holder
 * is returned.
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

public final class ItemAvaliableCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lrCouponDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiresAt;

  @NonNull
  public final TextView tvUserNow;

  private ItemAvaliableCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lrCouponDiscount, @NonNull TextView tvDiscount,
      @NonNull TextView tvExpiresAt, @NonNull TextView tvUserNow) {
    this.rootView = rootView;
    this.lrCouponDiscount = lrCouponDiscount;
    this.tvDiscount = tvDiscount;
    this.tvExpiresAt = tvExpiresAt;
    this.tvUserNow = tvUserNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvaliableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvaliableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The attach flag is applied below
    // by addView, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_avaliable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvaliableCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.lr_coupon_discount;
      // lr_coupon_discount is checked first, so a layout lacking it reports this id even if later
      // views are also absent.
      LinearLayout lrCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lrCouponDiscount == null) {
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

      // tv_user_now is checked last and is reached only after the other three have been found.
      id = R.id.tv_user_now;
      TextView tvUserNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNow == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemAvaliableCouponBinding((LinearLayout) rootView, lrCouponDiscount, tvDiscount,
          tvExpiresAt, tvUserNow);
    }
    // id is the failing lookup, and getResourceName makes its full name so the exception text
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
