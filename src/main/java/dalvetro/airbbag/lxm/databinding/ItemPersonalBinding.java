/*
 * Binds the item_personal layout to typed fields: an ImageView and three TextViews under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and delegates to
 * bind. bind resolves each view by id and returns a fully populated instance. If any view is
 * absent, it throws a NullPointerException whose message carries that view's resource name. Every
 * field is final, so the binding never needs refreshing after creation.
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

public final class ItemPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final TextView tvSellerContent;

  @NonNull
  public final TextView tvSellerFabulous;

  @NonNull
  public final TextView tvSellerPrice;

  /**
   * The constructor is private. Only bind calls it, after confirming each argument is non-null.
   */
  private ItemPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeller,
      @NonNull TextView tvSellerContent, @NonNull TextView tvSellerFabulous,
      @NonNull TextView tvSellerPrice) {
    this.rootView = rootView;
    this.ivSeller = ivSeller;
    this.tvSellerContent = tvSellerContent;
    this.tvSellerFabulous = tvSellerFabulous;
    this.tvSellerPrice = tvSellerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Inflating with attachment would hand back the parent, and
    // bind would then search the wrong view and cast it.
    View root = inflater.inflate(R.layout.item_personal, parent, false);
    // A true attachToParent with a null parent would fail here, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order shown. The first failure leaves id pointing at that view's
    // identifier, and later views are not searched.
    missingId: {
      id = R.id.iv_seller;
      // Searches the descendants of rootView and yields null when none carries the id.
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      id = R.id.tv_seller_content;
      TextView tvSellerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerContent == null) {
        break missingId;
      }

      id = R.id.tv_seller_fabulous;
      TextView tvSellerFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFabulous == null) {
        break missingId;
      }

      id = R.id.tv_seller_price;
      TextView tvSellerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is a LinearLayout. Any
      // other root type throws ClassCastException.
      return new ItemPersonalBinding((LinearLayout) rootView, ivSeller, tvSellerContent,
          tvSellerFabulous, tvSellerPrice);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
