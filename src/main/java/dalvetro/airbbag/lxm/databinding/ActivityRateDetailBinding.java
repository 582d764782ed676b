/*
 * Binds the rate detail layout, whose root is a ScrollView, to typed references for its ten views.
 * These are six MyLineView rows, a RecyclerView and three TextViews. Both inflate overloads feed
 * the new tree into bind. bind checks each id in a fixed order and calls the private constructor
 * only when all ten views are found. A missing view ends bind with a NullPointerException that
 * names its id, so no half-built binding escapes.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRateDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scroll container directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyLineView lineViewAmount;

  @NonNull
  public final MyLineView lineViewConfirm;

  @NonNull
  public final MyLineView lineViewCreate;

  @NonNull
  public final MyLineView lineViewFee;

  @NonNull
  public final MyLineView lineViewMode;

  @NonNull
  public final MyLineView lineViewOrder;

  @NonNull
  public final RecyclerView recyclerRate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvWithdrawTo;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityRateDetailBinding(@NonNull ScrollView rootView,
      @NonNull MyLineView lineViewAmount, @NonNull MyLineView lineViewConfirm,
      @NonNull MyLineView lineViewCreate, @NonNull MyLineView lineViewFee,
      @NonNull MyLineView lineViewMode, @NonNull MyLineView lineViewOrder,
      @NonNull RecyclerView recyclerRate, @NonNull TextView tvAmount,
      @NonNull TextView tvRejectReason, @NonNull TextView tvWithdrawTo) {
    this.rootView = rootView;
    this.lineViewAmount = lineViewAmount;
    this.lineViewConfirm = lineViewConfirm;
    this.lineViewCreate = lineViewCreate;
    this.lineViewFee = lineViewFee;
    this.lineViewMode = lineViewMode;
    this.lineViewOrder = lineViewOrder;
    this.recyclerRate = recyclerRate;
    this.tvAmount = tvAmount;
    this.tvRejectReason = tvRejectReason;
    this.tvWithdrawTo = tvWithdrawTo;
  }

  /**
   * Returns a ScrollView rather than a LinearLayout, unlike the sibling bindings whose layouts
   * have a LinearLayout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, while the parent still
    // provides the root's layout params. The manual addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_rate_detail, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.line_view_amount;
      MyLineView lineViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineViewAmount == null) {
        break missingId;
      }

      id = R.id.line_view_confirm;
      MyLineView lineViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lineViewConfirm == null) {
        break missingId;
      }

      id = R.id.line_view_create;
      MyLineView lineViewCreate = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCreate == null) {
        break missingId;
      }

      // The six MyLineView rows are distinguished only by id. The fee and mode rows are checked
      // after create, so a layout missing both fee and order is reported as missing line_view_fee.
      id = R.id.line_view_fee;
      MyLineView lineViewFee = ViewBindings.findChildViewById(rootView, id);
      if (lineViewFee == null) {
        break missingId;
      }

      id = R.id.line_view_mode;
      MyLineView lineViewMode = ViewBindings.findChildViewById(rootView, id);
      if (lineViewMode == null) {
        break missingId;
      }

      id = R.id.line_view_order;
      MyLineView lineViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineViewOrder == null) {
        break missingId;
      }

      id = R.id.recycler_rate;
      RecyclerView recyclerRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // tv_reject_reason must be present like every other view, even though its content may not
      // apply to every record shown.
      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to;
      TextView tvWithdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, for instance when this
      // method is handed a view whose layout has a LinearLayout root and that still has all ten
      // ids.
      return new ActivityRateDetailBinding((ScrollView) rootView, lineViewAmount, lineViewConfirm,
          lineViewCreate, lineViewFee, lineViewMode, lineViewOrder, recyclerRate, tvAmount,
          tvRejectReason, tvWithdrawTo);
    }
    // The message uses the package:type/entry name. For example, a missing tv_reject_reason gives
    // a message ending in ":id/tv_reject_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
