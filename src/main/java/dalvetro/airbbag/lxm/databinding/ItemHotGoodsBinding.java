/*
 * Binds the item_hot_goods layout, a LinearLayout root with one TextView, to a typed field:
 * inflate inflates the layout and passes the root to bind, which looks up tv_hot_goods and either
 * builds the binding or throws a NullPointerException naming that id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHotGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotGoods;

  private ItemHotGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotGoods) {
    this.rootView = rootView;
    this.tvHotGoods = tvHotGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, so attaching happens
    // only through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_hot_goods;
      TextView tvHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGoods == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemHotGoodsBinding((LinearLayout) rootView, tvHotGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
