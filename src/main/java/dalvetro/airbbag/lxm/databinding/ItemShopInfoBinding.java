/*
 * Binds the five child views of the item_shop_info layout, plus its RelativeLayout root, to typed
 * fields. inflate builds the view tree and hands it to bind. bind resolves the IDs in order and
 * constructs the binding only once all five are found. A lookup miss ends in a
 * NullPointerException that names the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ivDetailsProduct;

  @NonNull
  public final ImageView ivDetailsProduct1;

  @NonNull
  public final TextView tvDetailsProductName;

  @NonNull
  public final TextView tvDetailsProductNmu;

  @NonNull
  public final TextView tvDetailsProductPrice;

  private ItemShopInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView ivDetailsProduct, @NonNull ImageView ivDetailsProduct1,
      @NonNull TextView tvDetailsProductName, @NonNull TextView tvDetailsProductNmu,
      @NonNull TextView tvDetailsProductPrice) {
    this.rootView = rootView;
    this.ivDetailsProduct = ivDetailsProduct;
    this.ivDetailsProduct1 = ivDetailsProduct1;
    this.tvDetailsProductName = tvDetailsProductName;
    this.tvDetailsProductNmu = tvDetailsProductNmu;
    this.tvDetailsProductPrice = tvDetailsProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point. Attaching is
    // done separately below, so the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.item_shop_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // If tv_details_product_nmu is absent, the lookups for the card, the image and the name
    // succeed first. The break then leaves id at R.id.tv_details_product_nmu, and the exception
    // message ends with that name.
    missingId: {
      id = R.id.iv_details_product;
      CardView ivDetailsProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsProduct == null) {
        break missingId;
      }

      id = R.id.iv_details_product1;
      ImageView ivDetailsProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_details_product_name;
      TextView tvDetailsProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsProductName == null) {
        break missingId;
      }

      id = R.id.tv_details_product_nmu;
      TextView tvDetailsProductNmu = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsProductNmu == null) {
        break missingId;
      }

      id = R.id.tv_details_product_price;
      TextView tvDetailsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsProductPrice == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ItemShopInfoBinding((RelativeLayout) rootView, ivDetailsProduct, ivDetailsProduct1,
          tvDetailsProductName, tvDetailsProductNmu, tvDetailsProductPrice);
    }
    // Reached only through a break, since a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
