/*
 * Binds three text views of the confirm-order-v2 layout to fields. inflate loads
 * R.layout.activity_confirm_order_v2 and calls bind, which fetches each view by id. bind then
 * either builds the binding or throws naming the first absent id.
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

public final class ActivityConfirmOrderV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDemandPay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransactionPrice;

  private ActivityConfirmOrderV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDemandPay, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTransactionPrice) {
    this.rootView = rootView;
    this.tvDemandPay = tvDemandPay;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent true makes addView run,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_confirm_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // On a break, id still holds the last id tried. If tv_demand_pay and tv_total_price exist but
    // tv_transaction_price does not, the error names tv_transaction_price.
    missingId: {
      id = R.id.tv_demand_pay;
      TextView tvDemandPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandPay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      return new ActivityConfirmOrderV2Binding((LinearLayout) rootView, tvDemandPay, tvTotalPrice,
          tvTransactionPrice);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
