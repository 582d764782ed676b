/*
 * Binds the item_store_product layout, a LinearLayout root with one ImageView and one TextView, to
 * typed fields. inflate inflates the layout, optionally attaches it to a parent, and passes it to
 * bind. bind looks up iv_store_product and then tv_sale_price and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemStoreProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreProduct;

  @NonNull
  public final TextView tvSalePrice;

  private ItemStoreProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreProduct, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivStoreProduct = ivStoreProduct;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_store_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store_product;
      ImageView ivStoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreProduct == null) {
        break missingId;
      }

      // Checked after the image, so if both are absent only iv_store_product is reported.
      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStoreProductBinding((LinearLayout) rootView, ivStoreProduct, tvSalePrice);
    }
    // Reached only when a lookup returned null; id then holds that failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
