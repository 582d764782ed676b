/*
 * Binds the activity_small_ticket layout to seven typed fields under a LinearLayout root: one
 * EditText, two RecyclerViews and four TextViews. inflate builds the tree and hands its root to
 * bind. bind must resolve all seven ids before the private constructor is reached; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmallTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntentionDesc;

  @NonNull
  public final RecyclerView recyclerProduct;

  /**
   * Typed as a RecyclerView, as bind assigns it from rl_confirm_product; it is a separate lookup
   * from recyclerProduct.
   */
  @NonNull
  public final RecyclerView rlConfirmProduct;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubmitDemand;

  @NonNull
  public final TextView tvSum;

  private ActivitySmallTicketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntentionDesc, @NonNull RecyclerView recyclerProduct,
      @NonNull RecyclerView rlConfirmProduct, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvQty, @NonNull TextView tvSubmitDemand, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etIntentionDesc = etIntentionDesc;
    this.recyclerProduct = recyclerProduct;
    this.rlConfirmProduct = rlConfirmProduct;
    this.tvOrderPrice = tvOrderPrice;
    this.tvQty = tvQty;
    this.tvSubmitDemand = tvSubmitDemand;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the layout params.
    // addView below attaches the root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_small_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seven lookups, so a break at any check leaves it naming
    // that view. For example, a layout lacking tv_qty passes the first four checks and breaks at
    // the fifth.
    missingId: {
      id = R.id.et_intention_desc;
      EditText etIntentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionDesc == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.rl_confirm_product;
      RecyclerView rlConfirmProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_submit_demand;
      TextView tvSubmitDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDemand == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Only reached with all seven views non-null. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySmallTicketBinding((LinearLayout) rootView, etIntentionDesc,
          recyclerProduct, rlConfirmProduct, tvOrderPrice, tvQty, tvSubmitDemand, tvSum);
    }
    // id holds the value from the failed lookup, turned into its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
