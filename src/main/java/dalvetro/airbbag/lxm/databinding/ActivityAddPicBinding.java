/*
 * Holds typed references to the views of the add-pic layout, a RelativeLayout root with image and
 * row children. Callers get a binding by inflating the layout or by binding an existing view. Both
 * routes end in bind, which looks up each of the thirteen children by id. It throws as soon as one
 * is absent, naming that view.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddPicBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final ImageView ivAir;

  public final ImageView ivBuy;

  public final ImageView ivCancelPublish;

  public final ImageView ivItem;

  public final ImageView ivPic;

  public final ImageView ivRequest;

  public final ImageView ivTrip;

  public final LinearLayout llPublishLife;

  public final LinearLayout llPublishRequest;

  public final LinearLayout llPublishSell;

  public final LinearLayout llPublishTake;

  public final LinearLayout llPublishTrip;

  public final LinearLayout lrAddPic;

  private ActivityAddPicBinding(RelativeLayout rootView, ImageView ivAir,
      ImageView ivBuy, ImageView ivCancelPublish, ImageView ivItem,
      ImageView ivPic, ImageView ivRequest, ImageView ivTrip,
      LinearLayout llPublishLife, LinearLayout llPublishRequest,
      LinearLayout llPublishSell, LinearLayout llPublishTake,
      LinearLayout llPublishTrip, LinearLayout lrAddPic) {
    this.rootView = rootView;
    this.ivAir = ivAir;
    this.ivBuy = ivBuy;
    this.ivCancelPublish = ivCancelPublish;
    this.ivItem = ivItem;
    this.ivPic = ivPic;
    this.ivRequest = ivRequest;
    this.ivTrip = ivTrip;
    this.llPublishLife = llPublishLife;
    this.llPublishRequest = llPublishRequest;
    this.llPublishSell = llPublishSell;
    this.llPublishTake = llPublishTake;
    this.llPublishTrip = llPublishTrip;
    this.lrAddPic = lrAddPic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The view is inflated detached and then
   * added with addView, so it is attached only after inflation completes.
   */
  public static ActivityAddPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPicBinding bind(View rootView) {
    // Holds the id of the view currently being looked up; after a break it identifies the missing
    // one for the error message.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw below. Control
    // never reaches the end of the block normally, because it ends in a return.
    missingId: {
      id = R.id.iv_air;
      // findChildViewById searches under the root's children, so a view nested inside another
      // child still counts as present.
      ImageView ivAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_cancel_publish;
      ImageView ivCancelPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPublish == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_request;
      ImageView ivRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivRequest == null) {
        break missingId;
      }

      id = R.id.iv_trip;
      ImageView ivTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrip == null) {
        break missingId;
      }

      id = R.id.ll_publish_life;
      LinearLayout llPublishLife = ViewBindings.findChildViewById(rootView, id);
      if (llPublishLife == null) {
        break missingId;
      }

      id = R.id.ll_publish_request;
      LinearLayout llPublishRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRequest == null) {
        break missingId;
      }

      id = R.id.ll_publish_sell;
      LinearLayout llPublishSell = ViewBindings.findChildViewById(rootView, id);
      if (llPublishSell == null) {
        break missingId;
      }

      id = R.id.ll_publish_take;
      LinearLayout llPublishTake = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTake == null) {
        break missingId;
      }

      id = R.id.ll_publish_trip;
      LinearLayout llPublishTrip = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTrip == null) {
        break missingId;
      }

      id = R.id.lr_add_pic;
      LinearLayout lrAddPic = ViewBindings.findChildViewById(rootView, id);
      if (lrAddPic == null) {
        break missingId;
      }

      // Reached only with all thirteen children non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new ActivityAddPicBinding((RelativeLayout) rootView, ivAir, ivBuy, ivCancelPublish,
          ivItem, ivPic, ivRequest, ivTrip, llPublishLife, llPublishRequest, llPublishSell,
          llPublishTake, llPublishTrip, lrAddPic);
    }
    // Example: with every view present except iv_trip, the first six lookups pass and the seventh
    // breaks with id equal to R.id.iv_trip. The exception message then ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
