/*
 * Holds typed references to the three named child views of the item_category_product layout: an
 * ImageView and two TextViews. The inflate overloads create the view tree and send it to bind, and
 * bind may also be used on a view inflated elsewhere. bind checks iv_cat_pro, tv_cat_pro and
 * tv_cat_pro_price in that order and builds the object only when all three are found. The first
 * missing one stops the process, and its name is thrown in a NullPointerException.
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

/**
 * ItemCategoryProduct布局类
 */
public final class ItemCategoryProductBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView ivCatPro;

  public final TextView tvCatPro;

  public final TextView tvCatProPrice;

  /**
   * Private; bind is the single entry point and guarantees all three arguments are present.
   */
  private ItemCategoryProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCatPro,
      @NonNull TextView tvCatPro, @NonNull TextView tvCatProPrice) {
    this.rootView = rootView;
    this.ivCatPro = ivCatPro;
    this.tvCatPro = tvCatPro;
    this.tvCatProPrice = tvCatProPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate, which ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.item_category_product, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_cat_pro;
      // Only the children of rootView are searched; a match of another view type makes this
      // assignment throw a ClassCastException.
      ImageView ivCatPro = ViewBindings.findChildViewById(rootView, id);
      if (ivCatPro == null) {
        break missingId;
      }

      id = R.id.tv_cat_pro;
      TextView tvCatPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCatPro == null) {
        break missingId;
      }

      id = R.id.tv_cat_pro_price;
      TextView tvCatProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCatProPrice == null) {
        break missingId;
      }

      // All three lookups have succeeded here; rootView must also be a LinearLayout for this cast
      // to pass.
      return new ItemCategoryProductBinding((LinearLayout) rootView, ivCatPro, tvCatPro,
          tvCatProPrice);
    }
    // The message gives the resource's package:type/entry name, for example ending in
    // id/tv_cat_pro_price when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
