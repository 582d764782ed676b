/*
 * Holds fixed references to the views of the item_order_mode layout: a LinearLayout root holding a
 * CardView, one ImageView and seven TextViews. Both inflate methods build the layout and then pass
 * its root to bind. Callers can also call bind directly on a view they already inflated. bind
 * looks up each child by id and builds the instance only when all of them exist and the root is a
 * LinearLayout; otherwise it throws. Once built, the references never change, so one instance
 * serves for as long as the inflated view is kept.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final TextView tvAddDemand;

  @NonNull
  public final TextView tvDemandComment;

  @NonNull
  public final TextView tvDemandNum;

  @NonNull
  public final TextView tvDemandPrice;

  @NonNull
  public final TextView tvDemandTitle;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvReduceDemand;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ItemOrderModeBinding(@NonNull LinearLayout rootView, @NonNull CardView CardView,
      @NonNull ImageView ivOrderImg, @NonNull TextView tvAddDemand,
      @NonNull TextView tvDemandComment, @NonNull TextView tvDemandNum,
      @NonNull TextView tvDemandPrice, @NonNull TextView tvDemandTitle, @NonNull TextView tvItem,
      @NonNull TextView tvReduceDemand) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.ivOrderImg = ivOrderImg;
    this.tvAddDemand = tvAddDemand;
    this.tvDemandComment = tvDemandComment;
    this.tvDemandNum = tvDemandNum;
    this.tvDemandPrice = tvDemandPrice;
    this.tvDemandTitle = tvDemandTitle;
    this.tvItem = tvItem;
    this.tvReduceDemand = tvReduceDemand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflating with attach set to true
    // returns the parent instead of the layout's own root, and bind needs that root. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_order_mode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in this fixed order, so when several are missing the message names the
    // first one. For example, if the CardView is found but iv_order_img is not, id holds
    // R.id.iv_order_img at the break.
    missingId: {
      id = R.id.CardView;
      // findChildViewById searches below rootView, skipping rootView itself, and returns null when
      // no descendant has this id.
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.iv_order_img;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.tv_add_demand;
      TextView tvAddDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDemand == null) {
        break missingId;
      }

      id = R.id.tv_demand_comment;
      TextView tvDemandComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandComment == null) {
        break missingId;
      }

      id = R.id.tv_demand_num;
      TextView tvDemandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandNum == null) {
        break missingId;
      }

      id = R.id.tv_demand_price;
      TextView tvDemandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandPrice == null) {
        break missingId;
      }

      id = R.id.tv_demand_title;
      TextView tvDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandTitle == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_reduce_demand;
      TextView tvReduceDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceDemand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view's root is not a LinearLayout.
      return new ItemOrderModeBinding((LinearLayout) rootView, CardView, ivOrderImg, tvAddDemand,
          tvDemandComment, tvDemandNum, tvDemandPrice, tvDemandTitle, tvItem, tvReduceDemand);
    }
    // Reached only through a break. It turns the numeric id into its full resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
