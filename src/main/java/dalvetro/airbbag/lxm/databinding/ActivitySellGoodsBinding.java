/*
 * Gives typed access to the single text view in the activity_sell_goods layout, through inflate or
 * by binding an existing LinearLayout root.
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

public final class ActivitySellGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstGoods;

  private ActivitySellGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstGoods) {
    this.rootView = rootView;
    this.tvFirstGoods = tvFirstGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root takes parent-based layout params without being added.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if tv_first_goods exists under rootView. Otherwise it throws
   * NullPointerException naming that id.
   */
  @NonNull
  public static ActivitySellGoodsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_first_goods;
      TextView tvFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySellGoodsBinding((LinearLayout) rootView, tvFirstGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
