/*
 * Links the item_select_commodity layout to one text view, tvCategoryType, under a RelativeLayout
 * root. The inflate overloads build the tree and call bind. bind looks up tv_category_type and
 * returns a binding, or throws NullPointerException with that id's resource name when the view is
 * absent. Since construction happens only in bind, the field is always a found view.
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

public final class ItemSelectCommodityBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the sibling item bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategoryType;

  private ItemSelectCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCategoryType) {
    this.rootView = rootView;
    this.tvCategoryType = tvCategoryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape layout params while leaving attachment to the
    // explicit addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_select_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_category_type;
      TextView tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root class fails with
      // ClassCastException even when the child is found.
      return new ItemSelectCommodityBinding((RelativeLayout) rootView, tvCategoryType);
    }
    // Reached only when tv_category_type is missing, because that is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
