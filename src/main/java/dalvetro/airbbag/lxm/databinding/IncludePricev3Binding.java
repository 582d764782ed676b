/*
 * Binds the eight price text views of an order summary, in paired dollar and yuan forms, to final
 * fields. inflate creates the layout and passes its root to bind. bind finds each view by id in a
 * fixed sequence and returns a binding only if all eight are present. Otherwise it throws at the
 * first absent id. The private constructor stores the views once, and the fields are final, so
 * they cannot change afterwards.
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

/**
 * Holds the views of include_pricev3: the price lines of an order (item price, transaction fee,
 * coupon and total), each in dollars and in yuan. bind returns only when all are present.
 */
public final class IncludePricev3Binding implements ViewBinding {
  /**
   * rootView is the layout root returned by getRoot. bind casts the view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeCouponCny;

  @NonNull
  public final TextView storeCouponUsd;

  @NonNull
  public final TextView totalOrderPriceCny;

  @NonNull
  public final TextView totalOrderPriceUsd;

  @NonNull
  public final TextView transactionFeeCny;

  @NonNull
  public final TextView transactionFeeUsd;

  @NonNull
  public final TextView tvDetailsPriceCny;

  @NonNull
  public final TextView tvDetailsPriceUsd;

  /**
   * Only bind calls this constructor, after its null checks, so every field is a view that was
   * actually found.
   */
  private IncludePricev3Binding(@NonNull LinearLayout rootView, @NonNull TextView storeCouponCny, @NonNull TextView storeCouponUsd, @NonNull TextView totalOrderPriceCny, @NonNull TextView totalOrderPriceUsd, @NonNull TextView transactionFeeCny, @NonNull TextView transactionFeeUsd, @NonNull TextView tvDetailsPriceCny, @NonNull TextView tvDetailsPriceUsd) {
    this.rootView = rootView;
    this.storeCouponCny = storeCouponCny;
    this.storeCouponUsd = storeCouponUsd;
    this.totalOrderPriceCny = totalOrderPriceCny;
    this.totalOrderPriceUsd = totalOrderPriceUsd;
    this.transactionFeeCny = transactionFeeCny;
    this.transactionFeeUsd = transactionFeeUsd;
    this.tvDetailsPriceCny = tvDetailsPriceCny;
    this.tvDetailsPriceUsd = tvDetailsPriceUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePricev3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore detached and has no LayoutParams until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePricev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build LayoutParams for the root. Adding is left to
    // the step below, so the view is never added twice.
    View root = inflater.inflate(R.layout.include_pricev3, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePricev3Binding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // A break from any check leaves this block with id holding the id that failed, which the code
    // after the block uses for the message.
    missingId: {
      // The first missing id in this sequence is the one reported. If both transaction_fee_cny and
      // tv_details_price_usd are absent, only transaction_fee_cny is named.
      id = R.id.store_coupon_cny;
      TextView storeCouponCny = ViewBindings.findChildViewById(rootView, id);
      if (storeCouponCny == null) {
        break missingId;
      }

      id = R.id.store_coupon_usd;
      TextView storeCouponUsd = ViewBindings.findChildViewById(rootView, id);
      if (storeCouponUsd == null) {
        break missingId;
      }

      id = R.id.total_order_price_cny;
      TextView totalOrderPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceCny == null) {
        break missingId;
      }

      id = R.id.total_order_price_usd;
      TextView totalOrderPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceUsd == null) {
        break missingId;
      }

      id = R.id.transaction_fee_cny;
      TextView transactionFeeCny = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeeCny == null) {
        break missingId;
      }

      id = R.id.transaction_fee_usd;
      TextView transactionFeeUsd = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeeUsd == null) {
        break missingId;
      }

      id = R.id.tv_details_price_cny;
      TextView tvDetailsPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPriceCny == null) {
        break missingId;
      }

      id = R.id.tv_details_price_usd;
      TextView tvDetailsPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPriceUsd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new IncludePricev3Binding((LinearLayout) rootView, storeCouponCny, storeCouponUsd, totalOrderPriceCny, totalOrderPriceUsd, transactionFeeCny, transactionFeeUsd, tvDetailsPriceCny, tvDetailsPriceUsd);
    }
    // getResourceName gives the readable package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
