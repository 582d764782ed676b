/*
 * Holds references to the item_buy_details layout: a RelativeLayout root with a RadiuImageView, a
 * nested RelativeLayout and three TextViews. inflate produces the tree and forwards its root to
 * bind. bind searches the five IDs in field order and calls the private constructor only once all
 * are found. On the first missing ID bind throws, with that ID's resource name in the message.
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

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ItemBuyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView ivProductPotot;

  @NonNull
  public final RelativeLayout llone;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private so every instance passes through the null checks in bind; it only stores the
   * references.
   */
  private ItemBuyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView ivProductPotot, @NonNull RelativeLayout llone,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductPotot = ivProductPotot;
    this.llone = llone;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the missing view; e.g. if
    // tv_product_name is absent, iv_product_potot, llone and tv_product_desc are found first and
    // id stays at R.id.tv_product_name.
    missingId: {
      id = R.id.iv_product_potot;
      RadiuImageView ivProductPotot = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPotot == null) {
        break missingId;
      }

      id = R.id.llone;
      // llone is a RelativeLayout separate from the root; the search covers only descendants of
      // rootView, so it never matches the root itself.
      RelativeLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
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

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemBuyDetailsBinding((RelativeLayout) rootView, ivProductPotot, llone,
          tvProductDesc, tvProductName, tvProductPrice);
    }
    // Turns the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
