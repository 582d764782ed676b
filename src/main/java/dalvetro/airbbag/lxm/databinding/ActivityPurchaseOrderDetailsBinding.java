/*
 * Inflates or wraps the purchase order details layout and hands back typed references to its
 * fourteen views plus its LinearLayout root. Both inflate overloads end in bind. bind looks each
 * view up by id in a fixed order and calls the private constructor only when every lookup has
 * found a view. When a lookup fails, bind throws a NullPointerException naming the first missing
 * id, so a caller never receives a partly filled binding. The fields are final and set once, so
 * they keep pointing at the views found at bind time.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

/**
 * Holds nothing but view references; it neither reads nor changes what the views show.
 */
public final class ActivityPurchaseOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView ivOpenOrder;

  @NonNull
  public final OrderTopStatusView orderDetails;

  @NonNull
  public final RelativeLayout rlOrderProduct;

  @NonNull
  public final RelativeLayout rlSeeLogistics;

  @NonNull
  public final TextView tvDetailsProductContact;

  @NonNull
  public final TextView tvOpenDatetime;

  @NonNull
  public final TextView tvOpenOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentDatetime;

  @NonNull
  public final TextView tvRatedDelivery;

  @NonNull
  public final TextView tvReliveryDatetime;

  @NonNull
  public final TextView tvSubmitLogitics;

  @NonNull
  public final TextView tvTimeOfDelivery;

  @NonNull
  public final TextView yongjin;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityPurchaseOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView ivOpenOrder, @NonNull OrderTopStatusView orderDetails,
      @NonNull RelativeLayout rlOrderProduct, @NonNull RelativeLayout rlSeeLogistics,
      @NonNull TextView tvDetailsProductContact, @NonNull TextView tvOpenDatetime,
      @NonNull TextView tvOpenOrderName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentDatetime, @NonNull TextView tvRatedDelivery,
      @NonNull TextView tvReliveryDatetime, @NonNull TextView tvSubmitLogitics,
      @NonNull TextView tvTimeOfDelivery, @NonNull TextView yongjin) {
    this.rootView = rootView;
    this.ivOpenOrder = ivOpenOrder;
    this.orderDetails = orderDetails;
    this.rlOrderProduct = rlOrderProduct;
    this.rlSeeLogistics = rlSeeLogistics;
    this.tvDetailsProductContact = tvDetailsProductContact;
    this.tvOpenDatetime = tvOpenDatetime;
    this.tvOpenOrderName = tvOpenOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDatetime = tvPaymentDatetime;
    this.tvRatedDelivery = tvRatedDelivery;
    this.tvReliveryDatetime = tvReliveryDatetime;
    this.tvSubmitLogitics = tvSubmitLogitics;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
    this.yongjin = yongjin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type. The add is left to the next lines, so the returned view is the layout root rather than
    // the parent, which is what inflating with true would return.
    View root = inflater.inflate(R.layout.activity_purchase_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every break leaves the block and lands on the throw; the only normal exit from the block is
    // the return at its end.
    missingId: {
      id = R.id.iv_open_order;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type here, so a view of another class carrying this id fails with
      // ClassCastException rather than being skipped.
      RadiuImageView ivOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrder == null) {
        break missingId;
      }

      id = R.id.order_details;
      // Same pattern for each remaining id; the lookup order decides which id the error names when
      // several are absent.
      OrderTopStatusView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.rl_order_product;
      RelativeLayout rlOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderProduct == null) {
        break missingId;
      }

      id = R.id.rl_see_logistics;
      RelativeLayout rlSeeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeLogistics == null) {
        break missingId;
      }

      id = R.id.tv_details_product_contact;
      TextView tvDetailsProductContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsProductContact == null) {
        break missingId;
      }

      id = R.id.tv_open_datetime;
      TextView tvOpenDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDatetime == null) {
        break missingId;
      }

      id = R.id.tv_open_order_name;
      TextView tvOpenOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_datetime;
      TextView tvPaymentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDatetime == null) {
        break missingId;
      }

      id = R.id.tv_rated_delivery;
      TextView tvRatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedDelivery == null) {
        break missingId;
      }

      id = R.id.tv_relivery_datetime;
      TextView tvReliveryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReliveryDatetime == null) {
        break missingId;
      }

      id = R.id.tv_submit_logitics;
      TextView tvSubmitLogitics = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitLogitics == null) {
        break missingId;
      }

      id = R.id.tv_time_of_delivery;
      TextView tvTimeOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDelivery == null) {
        break missingId;
      }

      id = R.id.yongjin;
      TextView yongjin = ViewBindings.findChildViewById(rootView, id);
      if (yongjin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The arguments follow
      // the constructor's parameter order, not the order of the lookups.
      return new ActivityPurchaseOrderDetailsBinding((LinearLayout) rootView, ivOpenOrder,
          orderDetails, rlOrderProduct, rlSeeLogistics, tvDetailsProductContact, tvOpenDatetime,
          tvOpenOrderName, tvOrderNumber, tvPaymentDatetime, tvRatedDelivery, tvReliveryDatetime,
          tvSubmitLogitics, tvTimeOfDelivery, yongjin);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a failure at
    // the tv_order_number step produces a message ending in ":id/tv_order_number".
    String missingId = rootView.getResources().getResourceName(id);
    // If both order_details and yongjin are missing, only order_details is reported, since the
    // block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
