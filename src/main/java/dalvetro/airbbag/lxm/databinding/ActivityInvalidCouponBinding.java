/*
 * Binds the activity_invalid_coupon layout to a typed object holding its LinearLayout root and the
 * one RecyclerView found under it. Both inflate overloads build the view tree from that layout and
 * pass it to bind, so the cast of the root and the missing-view check apply on every path.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerInvalidCoupon;

  private ActivityInvalidCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerInvalidCoupon) {
    this.rootView = rootView;
    this.recyclerInvalidCoupon = recyclerInvalidCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout's own root, which bind
    // needs. When attachToParent is true the root is added afterward, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.recycler_invalid_coupon;
      RecyclerView recyclerInvalidCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvalidCoupon == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new ActivityInvalidCouponBinding((LinearLayout) rootView, recyclerInvalidCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
