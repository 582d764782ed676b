/*
 * Wraps the item_single_layout row, a LinearLayout root holding a CardView and a Banner from
 * com.zk.banner, in a binding with typed fields. inflate creates the views and delegates to bind.
 * bind requires both IDs and throws a NullPointerException naming whichever one is missing first.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk.banner.Banner;

public final class ItemSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final Banner recyclerShop;

  private ItemSingleLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBanner,
      @NonNull Banner recyclerShop) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.recyclerShop = recyclerShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the optional parent used only for layout params; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_banner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // Looked up only after card_banner is found, so when both views are missing the error names
      // card_banner.
      id = R.id.recycler_shop;
      Banner recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemSingleLayoutBinding((LinearLayout) rootView, cardBanner, recyclerShop);
    }
    // id still holds the ID whose lookup returned null, which turns into a readable resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
