/*
 * Turns the item_logistics_msg layout into a LinearLayout root plus seven typed child views: two
 * ImageViews, one RelativeLayout and four TextViews. Both inflate overloads build the view tree
 * and pass it to bind, which looks up every child by ID before calling the private constructor, so
 * a finished instance holds all seven views. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, and a root that is not a LinearLayout fails the
 * cast.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLogisticsMsgBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every child field below was found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogisticsHead;

  @NonNull
  public final ImageView ivLogisticsProduct;

  @NonNull
  public final RelativeLayout rlLogInfo;

  @NonNull
  public final TextView tvLogName;

  @NonNull
  public final TextView tvLogPrice;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvLogTitle;

  /**
   * Private, so bind is the only caller, and bind reaches it only after each lookup succeeded;
   * none of these fields is ever null.
   */
  private ItemLogisticsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogisticsHead, @NonNull ImageView ivLogisticsProduct,
      @NonNull RelativeLayout rlLogInfo, @NonNull TextView tvLogName,
      @NonNull TextView tvLogPrice, @NonNull TextView tvLogTime, @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.ivLogisticsHead = ivLogisticsHead;
    this.ivLogisticsProduct = ivLogisticsProduct;
    this.rlLogInfo = rlLogInfo;
    this.tvLogName = tvLogName;
    this.tvLogPrice = tvLogPrice;
    this.tvLogTime = tvLogTime;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // stays false here and is done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_logistics_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first ID that was not found. The label and the string variable below can
    // share a name because labels have their own namespace.
    missingId: {
      id = R.id.iv_logistics_head;
      ImageView ivLogisticsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsHead == null) {
        break missingId;
      }

      id = R.id.iv_logistics_product;
      ImageView ivLogisticsProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsProduct == null) {
        break missingId;
      }

      id = R.id.rl_log_info;
      RelativeLayout rlLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogInfo == null) {
        break missingId;
      }

      id = R.id.tv_log_name;
      TextView tvLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogName == null) {
        break missingId;
      }

      id = R.id.tv_log_price;
      TextView tvLogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLogPrice == null) {
        break missingId;
      }

      id = R.id.tv_log_time;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      id = R.id.tv_log_title;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws a ClassCastException if
      // the given root is not a LinearLayout.
      return new ItemLogisticsMsgBinding((LinearLayout) rootView, ivLogisticsHead,
          ivLogisticsProduct, rlLogInfo, tvLogName, tvLogPrice, tvLogTime, tvLogTitle);
    }
    // Example: if tv_log_price and tv_log_time are both absent, the search stops at tv_log_price,
    // so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
