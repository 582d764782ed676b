/*
 * Builds and holds direct references to the thirteen named child views of the item_buy_request
 * layout, so callers can reach them without repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind, and bind can also be called on its own with a view that is
 * already inflated. bind fetches each child by ID in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws an exception naming the first
 * missing ID. The resulting object never changes: getRoot and the public final fields return the
 * same views for its whole life.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ItemBuyRequest布局类
 */
public final class ItemBuyRequestBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom YStarView looked up under R.id.buy_start_bar; like every field below it is final and is
   * non-null once construction has succeeded.
   */
  public final YStarView buyStartBar;

  public final ImageView ivBuy;

  public final ImageView ivBuyHead;

  public final ImageView ivDemandFabulous;

  public final LinearLayout lrDemandFabulous;

  public final LinearLayout lrMainBuyRequest;

  public final TextView tvBuyNick;

  public final TextView tvBuyPrice;

  public final TextView tvBuyRemark;

  public final TextView tvBuyType;

  public final TextView tvDeliveryType;

  public final TextView tvFabulousNum;

  public final TextView tvSource;

  /**
   * Private, so instances come only from bind, which passes a found view of the declared type for
   * every argument.
   */
  private ItemBuyRequestBinding(@NonNull LinearLayout rootView, @NonNull YStarView buyStartBar,
      @NonNull ImageView ivBuy, @NonNull ImageView ivBuyHead, @NonNull ImageView ivDemandFabulous,
      @NonNull LinearLayout lrDemandFabulous, @NonNull LinearLayout lrMainBuyRequest,
      @NonNull TextView tvBuyNick, @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyRemark,
      @NonNull TextView tvBuyType, @NonNull TextView tvDeliveryType, @NonNull TextView tvFabulousNum,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.buyStartBar = buyStartBar;
    this.ivBuy = ivBuy;
    this.ivBuyHead = ivBuyHead;
    this.ivDemandFabulous = ivDemandFabulous;
    this.lrDemandFabulous = lrDemandFabulous;
    this.lrMainBuyRequest = lrMainBuyRequest;
    this.tvBuyNick = tvBuyNick;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyRemark = tvBuyRemark;
    this.tvBuyType = tvBuyType;
    this.tvDeliveryType = tvDeliveryType;
    this.tvFabulousNum = tvFabulousNum;
    this.tvSource = tvSource;
  }

  /**
   * Returns the view that bind was given, cast to LinearLayout, rather than any of the child
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; passing a parent to the three-argument form keeps them.
   */
  @NonNull
  public static ItemBuyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching inside inflate
    // would make it return the parent instead of the layout's own root; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_buy_request, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose children carry these IDs, such as a recycled row; a root of
   * another type passes every lookup and then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemBuyRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view;
    // reaching the return inside it means all thirteen were found.
    missingId: {
      id = R.id.buy_start_bar;
      // findChildViewById searches the children of rootView, not rootView itself, and a view of
      // another type under this ID causes a ClassCastException at the assignment.
      YStarView buyStartBar = ViewBindings.findChildViewById(rootView, id);
      if (buyStartBar == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_buy_head;
      ImageView ivBuyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHead == null) {
        break missingId;
      }

      id = R.id.iv_demand_fabulous;
      ImageView ivDemandFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandFabulous == null) {
        break missingId;
      }

      id = R.id.lr_demand_fabulous;
      LinearLayout lrDemandFabulous = ViewBindings.findChildViewById(rootView, id);
      if (lrDemandFabulous == null) {
        break missingId;
      }

      id = R.id.lr_main_buy_request;
      LinearLayout lrMainBuyRequest = ViewBindings.findChildViewById(rootView, id);
      if (lrMainBuyRequest == null) {
        break missingId;
      }

      id = R.id.tv_buy_nick;
      TextView tvBuyNick = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNick == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_remark;
      TextView tvBuyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRemark == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_buy_nick and tv_source are missing, only
      // tv_buy_nick is reported.
      return new ItemBuyRequestBinding((LinearLayout) rootView, buyStartBar, ivBuy, ivBuyHead,
          ivDemandFabulous, lrDemandFabulous, lrMainBuyRequest, tvBuyNick, tvBuyPrice, tvBuyRemark,
          tvBuyType, tvDeliveryType, tvFabulousNum, tvSource);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing
    // tv_source gives a message ending in id/tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
