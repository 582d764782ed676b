/*
 * Gives typed access to the views of the activity_sell_out_details layout: fourteen children under
 * a LinearLayoutCompat root. Some of them are custom view types from the app and a library.
 * Callers inflate through this class or hand an existing root to bind. bind looks up the children
 * one at a time in declaration order and builds the binding only when all are present. Because the
 * constructor is private, every instance has passed that full check.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ActivitySellOutDetailsBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat rather than a plain LinearLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView delOrderAndCan;

  /**
   * Declared with the library image type, so the view under iv_open_order must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RadiuImageView ivOpenOrder;

  /**
   * Declared with the app's own status view type; bind's generic lookup casts to it, so a
   * different view class under order_details throws ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public final OrderTopStatusView orderDetails;

  @NonNull
  public final RelativeLayout rlSellLogitics;

  @NonNull
  public final RelativeLayout rlSellOutProduct;

  @NonNull
  public final TextView tvDeliveryDatetime;

  @NonNull
  public final TextView tvOpenDatetime;

  @NonNull
  public final TextView tvOpenOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOutPrice;

  @NonNull
  public final TextView tvPaymentDatetime;

  @NonNull
  public final TextView tvRatedDelivery;

  @NonNull
  public final TextView tvSubmitLogistics;

  @NonNull
  public final TextView tvTimeOfDelivery;

  private ActivitySellOutDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView delOrderAndCan, @NonNull RadiuImageView ivOpenOrder,
      @NonNull OrderTopStatusView orderDetails, @NonNull RelativeLayout rlSellLogitics,
      @NonNull RelativeLayout rlSellOutProduct, @NonNull TextView tvDeliveryDatetime,
      @NonNull TextView tvOpenDatetime, @NonNull TextView tvOpenOrderName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOutPrice,
      @NonNull TextView tvPaymentDatetime, @NonNull TextView tvRatedDelivery,
      @NonNull TextView tvSubmitLogistics, @NonNull TextView tvTimeOfDelivery) {
    this.rootView = rootView;
    this.delOrderAndCan = delOrderAndCan;
    this.ivOpenOrder = ivOpenOrder;
    this.orderDetails = orderDetails;
    this.rlSellLogitics = rlSellLogitics;
    this.rlSellOutProduct = rlSellOutProduct;
    this.tvDeliveryDatetime = tvDeliveryDatetime;
    this.tvOpenDatetime = tvOpenDatetime;
    this.tvOpenOrderName = tvOpenOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOutPrice = tvOutPrice;
    this.tvPaymentDatetime = tvPaymentDatetime;
    this.tvRatedDelivery = tvRatedDelivery;
    this.tvSubmitLogistics = tvSubmitLogistics;
    this.tvTimeOfDelivery = tvTimeOfDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root correct layout params while
    // leaving attachment to the flag below. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_sell_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fourteen children are found under rootView. Otherwise it
   * throws NullPointerException for the first absent id in lookup order.
   */
  @NonNull
  public static ActivitySellOutDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.del_order_and_can;
      TextView delOrderAndCan = ViewBindings.findChildViewById(rootView, id);
      if (delOrderAndCan == null) {
        break missingId;
      }

      id = R.id.iv_open_order;
      // The lookup result is cast to the declared type here, so a wrong view class fails at this
      // line instead of producing null.
      RadiuImageView ivOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrder == null) {
        break missingId;
      }

      id = R.id.order_details;
      OrderTopStatusView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.rl_sell_logitics;
      RelativeLayout rlSellLogitics = ViewBindings.findChildViewById(rootView, id);
      if (rlSellLogitics == null) {
        break missingId;
      }

      id = R.id.rl_sell_out_product;
      RelativeLayout rlSellOutProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlSellOutProduct == null) {
        break missingId;
      }

      id = R.id.tv_delivery_datetime;
      TextView tvDeliveryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDatetime == null) {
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

      // For example, if tv_order_number is absent, the eight earlier lookups succeed, this one
      // returns null, and the exception names tv_order_number. Later ids are never checked.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_out_price;
      TextView tvOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPrice == null) {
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

      id = R.id.tv_submit_logistics;
      TextView tvSubmitLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitLogistics == null) {
        break missingId;
      }

      id = R.id.tv_time_of_delivery;
      TextView tvTimeOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfDelivery == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, since several parameters share the TextView type and a swap would still
      // compile.
      return new ActivitySellOutDetailsBinding((LinearLayoutCompat) rootView, delOrderAndCan,
          ivOpenOrder, orderDetails, rlSellLogitics, rlSellOutProduct, tvDeliveryDatetime,
          tvOpenDatetime, tvOpenOrderName, tvOrderNumber, tvOutPrice, tvPaymentDatetime,
          tvRatedDelivery, tvSubmitLogistics, tvTimeOfDelivery);
    }
    // getResourceName gives the full resource name for the failing id, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
