/*
 * Binds the item_coupon_rule layout: a LinearLayout root with an ImageView, a nested LinearLayout,
 * a RecyclerView and a TextView. inflate builds the tree and calls bind, which resolves the four
 * children by ID in order. bind returns a holder with every field set, or throws
 * NullPointerException naming the first child not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lrRuleBack;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set anywhere in this
   * holder.
   */
  @NonNull
  public final RecyclerView recyclerRule;

  @NonNull
  public final TextView tvRuleTitle;

  private ItemCouponRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lrRuleBack, @NonNull RecyclerView recyclerRule,
      @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lrRuleBack = lrRuleBack;
    this.recyclerRule = recyclerRule;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_rule, parent, false);
    // When attaching, the root is added with addView after inflation, which reuses the
    // LayoutParams built from parent during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivClose, lrRuleBack, recyclerRule, tvRuleTitle; if several are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lr_rule_back;
      LinearLayout lrRuleBack = ViewBindings.findChildViewById(rootView, id);
      if (lrRuleBack == null) {
        break missingId;
      }

      id = R.id.recycler_rule;
      RecyclerView recyclerRule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      return new ItemCouponRuleBinding((LinearLayout) rootView, ivClose, lrRuleBack, recyclerRule,
          tvRuleTitle);
    }
    // Only reached via break, with id holding the missing view's resource ID, which is turned into
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
