/*
 * Binds the item_sell_posted layout to twelve typed children: one image view, two nested
 * LinearLayouts and nine text views, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves every id in a fixed sequence. bind stops at the
 * first lookup that returns null and throws NullPointerException with that id's resource name, so
 * only one missing id is reported even when several are absent. When all twelve are found, bind
 * calls the private constructor, whose parameter order must match the call in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSellPostedBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned unchanged by getRoot, separate from the two
   * LinearLayout children below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCargoPictures;

  @NonNull
  public final LinearLayout llReleasedPaymentPend;

  @NonNull
  public final LinearLayout lrSell;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvView;

  /**
   * Nine parameters share the TextView type and two share LinearLayout, so reordering them here
   * without matching the call in bind would still compile but wire each field to the wrong view.
   */
  private ItemSellPostedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCargoPictures,
      @NonNull LinearLayout llReleasedPaymentPend, @NonNull LinearLayout lrSell,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvNum, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvShare, @NonNull TextView tvUpdate, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCargoPictures = ivCargoPictures;
    this.llReleasedPaymentPend = llReleasedPaymentPend;
    this.lrSell = lrSell;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShare = tvShare;
    this.tvUpdate = tvUpdate;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellPostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, when given, only shapes the root's layout
    // params, and attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sell_posted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellPostedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the field order, from iv_cargo_pictures to tv_view. If tv_share, tv_update
    // and tv_view were all absent, id would still hold tv_share when the block is left, and only
    // that name would appear in the message.
    missingId: {
      id = R.id.iv_cargo_pictures;
      ImageView ivCargoPictures = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoPictures == null) {
        break missingId;
      }

      id = R.id.ll_released_payment_pend;
      // The generic lookup takes its type from the assignment, so a view under this id that is not
      // a LinearLayout throws ClassCastException here rather than returning null.
      LinearLayout llReleasedPaymentPend = ViewBindings.findChildViewById(rootView, id);
      if (llReleasedPaymentPend == null) {
        break missingId;
      }

      id = R.id.lr_sell;
      LinearLayout lrSell = ViewBindings.findChildViewById(rootView, id);
      if (lrSell == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // twelve lookups have succeeded.
      return new ItemSellPostedBinding((LinearLayout) rootView, ivCargoPictures,
          llReleasedPaymentPend, lrSell, tvComment, tvDelete, tvEdit, tvNum, tvProductName,
          tvProductPrice, tvShare, tvUpdate, tvView);
    }
    // Turns the integer id left by the failed check into its resource name, so the exception
    // points at the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
