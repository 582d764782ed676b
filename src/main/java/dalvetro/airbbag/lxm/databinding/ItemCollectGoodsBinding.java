/*
 * Holds typed references to the six named child views of the item_collect_goods layout, whose root
 * is a RelativeLayout. The inflate overloads create the view tree and pass it to bind, which can
 * also be called on its own with an already inflated tree. bind checks iv_seller_avatar,
 * iv_seller_product, rl_product, tv_airshop, tv_seller_name and tv_seller_price in that order. It
 * constructs the object only when all six are present; otherwise it throws, naming the first
 * missing ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ItemCollectGoods布局类
 */
public final class ItemCollectGoodsBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView ivSellerAvatar;

  public final ImageView ivSellerProduct;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is a different view from getRoot.
   */
  public final RelativeLayout rlProduct;

  public final TextView tvAirshop;

  public final TextView tvSellerName;

  public final TextView tvSellerPrice;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ItemCollectGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSellerAvatar, @NonNull ImageView ivSellerProduct,
      @NonNull RelativeLayout rlProduct, @NonNull TextView tvAirshop,
      @NonNull TextView tvSellerName, @NonNull TextView tvSellerPrice) {
    this.rootView = rootView;
    this.ivSellerAvatar = ivSellerAvatar;
    this.ivSellerProduct = ivSellerProduct;
    this.rlProduct = rlProduct;
    this.tvAirshop = tvAirshop;
    this.tvSellerName = tvSellerName;
    this.tvSellerPrice = tvSellerPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_seller_avatar;
      ImageView ivSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_seller_product;
      ImageView ivSellerProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerProduct == null) {
        break missingId;
      }

      id = R.id.rl_product;
      // Searches the children of rootView, so the outer root itself can never satisfy this lookup
      // even though it is also a RelativeLayout.
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tv_airshop;
      TextView tvAirshop = ViewBindings.findChildViewById(rootView, id);
      if (tvAirshop == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_seller_price;
      TextView tvSellerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new ItemCollectGoodsBinding((RelativeLayout) rootView, ivSellerAvatar,
          ivSellerProduct, rlProduct, tvAirshop, tvSellerName, tvSellerPrice);
    }
    // Converts the int ID to its package:type/entry name; a missing tv_airshop, for example, gives
    // a message ending in id/tv_airshop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
