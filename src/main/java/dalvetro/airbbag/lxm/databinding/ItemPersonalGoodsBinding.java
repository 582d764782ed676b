/*
 * Wraps the views of the item_personal_goods layout in named fields: an ImageView, an inner
 * LinearLayout and two TextViews, under a LinearLayout root. Inflation always runs through bind,
 * which resolves each child by id. bind returns an instance only after all four lookups succeed.
 * On the first lookup that fails, it stops and throws a NullPointerException carrying the resource
 * name of that id. The root is kept privately and is exposed through getRoot.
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

public final class ItemPersonalGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * A LinearLayout found by id below the root. It is a separate view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout lrPersonalGoods;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The constructor is private, so every instance has passed bind's null checks.
   */
  private ItemPersonalGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout lrPersonalGoods,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.lrPersonalGoods = lrPersonalGoods;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created unattached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's own root for bind.
    // Attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_personal_goods, parent, false);
    // A null parent with attachToParent set to true fails at this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found, such as R.id.lr_personal_goods when only the image exists.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.lr_personal_goods;
      // findChildViewById only looks below rootView. lr_personal_goods must therefore be a nested
      // view, not the root element itself.
      LinearLayout lrPersonalGoods = ViewBindings.findChildViewById(rootView, id);
      if (lrPersonalGoods == null) {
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

      // The cast requires the layout's root element to be a LinearLayout. A different root type
      // throws ClassCastException.
      return new ItemPersonalGoodsBinding((LinearLayout) rootView, ivProductImage, lrPersonalGoods,
          tvProductName, tvProductPrice);
    }
    // Reached only on a failed lookup. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
