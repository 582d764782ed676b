/*
 * Wraps the item_confirm_price layout, a RelativeLayout root holding one EditText and three
 * TextViews, in an object with final typed fields. The inflate overloads create the view tree and
 * hand it to bind. bind resolves the children in the order they are checked and rejects the tree
 * if any of them is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConfirmPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProductPrice;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemConfirmPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProductPrice, @NonNull TextView item, @NonNull TextView tvProductNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etProductPrice = etProductPrice;
    this.item = item;
    this.tvProductNum = tvProductNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root,
    // and the root's layout attributes from the XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmPriceBinding bind(@NonNull View rootView) {
    int id;
    // A missing child exits this labeled block early; reaching its end instead means all four
    // lookups succeeded and the constructor runs.
    missingId: {
      id = R.id.et_product_price;
      EditText etProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemConfirmPriceBinding((RelativeLayout) rootView, etProductPrice, item,
          tvProductNum, tvTotalPrice);
    }
    // getResourceName gives the full package:type/name form of the missing ID, so a tree lacking
    // both et_product_price and item reports only et_product_price, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
