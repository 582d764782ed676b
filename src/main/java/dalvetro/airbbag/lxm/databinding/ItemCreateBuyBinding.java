/*
 * Binds the item_create_buy layout into one object of final fields: a LinearLayout root with three
 * EditTexts, two ImageViews, a nested LinearLayout, a RelativeLayout and four TextViews. inflate
 * produces the tree and passes it to bind. bind looks up eleven children by ID in a fixed order,
 * stops at the first null and throws with that ID's name. The llCreateBuy field is not looked up;
 * it holds the same object that getRoot() returns.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCreateBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCreateBuyDesc;

  @NonNull
  public final EditText etCreateBuyName;

  @NonNull
  public final EditText etCreateBuyPrice;

  @NonNull
  public final ImageView ivCreateBuy;

  /**
   * Same view as rootView; it is set from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llCreateBuy;

  @NonNull
  public final LinearLayout llCreateBuyImg;

  @NonNull
  public final ImageView mDelIv;

  @NonNull
  public final RelativeLayout rlCreateCat;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvBigCat;

  @NonNull
  public final TextView tvItem;

  private ItemCreateBuyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCreateBuyDesc, @NonNull EditText etCreateBuyName,
      @NonNull EditText etCreateBuyPrice, @NonNull ImageView ivCreateBuy,
      @NonNull LinearLayout llCreateBuy, @NonNull LinearLayout llCreateBuyImg,
      @NonNull ImageView mDelIv, @NonNull RelativeLayout rlCreateCat, @NonNull TextView tvAddMore,
      @NonNull TextView tvAddNew, @NonNull TextView tvBigCat, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.etCreateBuyDesc = etCreateBuyDesc;
    this.etCreateBuyName = etCreateBuyName;
    this.etCreateBuyPrice = etCreateBuyPrice;
    this.ivCreateBuy = ivCreateBuy;
    this.llCreateBuy = llCreateBuy;
    this.llCreateBuyImg = llCreateBuyImg;
    this.mDelIv = mDelIv;
    this.rlCreateCat = rlCreateCat;
    this.tvAddMore = tvAddMore;
    this.tvAddNew = tvAddNew;
    this.tvBigCat = tvBigCat;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container yet; the returned root is unattached and has
    // no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_create_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_create_buy_desc;
      EditText etCreateBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (etCreateBuyDesc == null) {
        break missingId;
      }

      id = R.id.et_create_buy_name;
      EditText etCreateBuyName = ViewBindings.findChildViewById(rootView, id);
      if (etCreateBuyName == null) {
        break missingId;
      }

      id = R.id.et_create_buy_price;
      EditText etCreateBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCreateBuyPrice == null) {
        break missingId;
      }

      // The step after this lookup does not call findChildViewById for ll_create_buy, because that
      // search covers only the root's descendants and would not match an ID on the root.
      id = R.id.iv_create_buy;
      ImageView ivCreateBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBuy == null) {
        break missingId;
      }

      // The root layout itself is the ll_create_buy view
      LinearLayout llCreateBuy = (LinearLayout) rootView;

      id = R.id.ll_create_buy_img;
      LinearLayout llCreateBuyImg = ViewBindings.findChildViewById(rootView, id);
      if (llCreateBuyImg == null) {
        break missingId;
      }

      id = R.id.mDelIv;
      ImageView mDelIv = ViewBindings.findChildViewById(rootView, id);
      if (mDelIv == null) {
        break missingId;
      }

      id = R.id.rl_create_cat;
      RelativeLayout rlCreateCat = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateCat == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_big_cat;
      TextView tvBigCat = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCat == null) {
        break missingId;
      }

      // tv_item is the last lookup, so a tree missing only this view still fails after ten
      // successful finds.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // llCreateBuy and rootView are the same object here, passed once as the private root and
      // once as the public field.
      return new ItemCreateBuyBinding((LinearLayout) rootView, etCreateBuyDesc, etCreateBuyName,
          etCreateBuyPrice, ivCreateBuy, llCreateBuy, llCreateBuyImg, mDelIv, rlCreateCat,
          tvAddMore, tvAddNew, tvBigCat, tvItem);
    }
    // The message names the first missing view in lookup order; for example, a tree missing
    // et_create_buy_name and tv_item reports only et_create_buy_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
