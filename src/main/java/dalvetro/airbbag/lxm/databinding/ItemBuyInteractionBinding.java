/*
 * Binds the item_buy_interaction layout, a LinearLayout root holding a YStarView, an ImageView,
 * two nested layouts, a RecyclerView and six TextViews, eleven views in all. Each inflate overload
 * builds the tree and calls bind, which looks the eleven IDs up in declared order and only then
 * constructs the binding. The first ID not found stops the chain and is reported by resource name
 * in a NullPointerException, so callers get either every field set or no binding at all. The
 * RecyclerView is only referenced; nothing here gives it an adapter or layout manager.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBuyInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YStarView buyInterStatus;

  @NonNull
  public final ImageView ivLiftsHead;

  @NonNull
  public final LinearLayout lrLeft;

  @NonNull
  public final RelativeLayout rlLifts;

  /**
   * Only the reference is stored; the caller must set a layout manager and adapter before it can
   * show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyConfirm;

  @NonNull
  public final TextView tvInterFabulous;

  @NonNull
  public final TextView tvInterName;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private so instances come only from bind after all eleven views are found; it performs no
   * further setup.
   */
  private ItemBuyInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull YStarView buyInterStatus, @NonNull ImageView ivLiftsHead,
      @NonNull LinearLayout lrLeft, @NonNull RelativeLayout rlLifts, @NonNull RecyclerView rv,
      @NonNull TextView tvBuyConfirm, @NonNull TextView tvInterFabulous,
      @NonNull TextView tvInterName, @NonNull TextView tvRemake, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.buyInterStatus = buyInterStatus;
    this.ivLiftsHead = ivLiftsHead;
    this.lrLeft = lrLeft;
    this.rlLifts = rlLifts;
    this.rv = rv;
    this.tvBuyConfirm = tvBuyConfirm;
    this.tvInterFabulous = tvInterFabulous;
    this.tvInterName = tvInterName;
    this.tvRemake = tvRemake;
    this.tvTime = tvTime;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the item root that bind needs; when attachToParent is
    // true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first; e.g. if rv is absent, the four lookups before it
    // succeed, the break leaves id at R.id.rv and the message ends in id/rv.
    missingId: {
      id = R.id.buy_inter_status;
      // The assignment casts the found view to YStarView, so a view of another class under
      // buy_inter_status throws ClassCastException instead of breaking out.
      YStarView buyInterStatus = ViewBindings.findChildViewById(rootView, id);
      if (buyInterStatus == null) {
        break missingId;
      }

      id = R.id.iv_lifts_head;
      ImageView ivLiftsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiftsHead == null) {
        break missingId;
      }

      id = R.id.lr_left;
      LinearLayout lrLeft = ViewBindings.findChildViewById(rootView, id);
      if (lrLeft == null) {
        break missingId;
      }

      id = R.id.rl_lifts;
      RelativeLayout rlLifts = ViewBindings.findChildViewById(rootView, id);
      if (rlLifts == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_buy_confirm;
      TextView tvBuyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyConfirm == null) {
        break missingId;
      }

      id = R.id.tv_inter_fabulous;
      TextView tvInterFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvInterFabulous == null) {
        break missingId;
      }

      id = R.id.tv_inter_name;
      TextView tvInterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterName == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemBuyInteractionBinding((LinearLayout) rootView, buyInterStatus, ivLiftsHead,
          lrLeft, rlLifts, rv, tvBuyConfirm, tvInterFabulous, tvInterName, tvRemake, tvTime,
          tvTimeLeft);
    }
    // Converts the ID left in id into its full resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
