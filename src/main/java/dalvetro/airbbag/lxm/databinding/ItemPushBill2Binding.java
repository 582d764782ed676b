/*
 * Binds the two TextViews of the item_push_bill2 layout, whose root is a RelativeLayout rather
 * than a LinearLayout. The inflate methods build the layout and pass its root to bind. bind looks
 * up price_tv and shop_name by id and returns an instance only when both exist. It throws a
 * NullPointerException naming the first missing one.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushBill2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView shopName;

  /**
   * The constructor is private, so every instance comes from bind with both TextViews found.
   */
  private ItemPushBill2Binding(@NonNull RelativeLayout rootView, @NonNull TextView priceTv,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the narrower type this binding declares.
    return rootView;
  }

  @NonNull
  public static ItemPushBill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_push_bill2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushBill2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // price_tv is checked before shop_name. If both are missing, the exception names price_tv.
    missingId: {
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Passing a view with any other root type
      // throws ClassCastException.
      return new ItemPushBill2Binding((RelativeLayout) rootView, priceTv, shopName);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
