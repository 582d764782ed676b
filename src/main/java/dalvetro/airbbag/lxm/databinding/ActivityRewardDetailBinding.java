/*
 * Maps the activity_reward_detail layout onto named fields: six MyLineView rows, a RecyclerView
 * and an amount TextView under a LinearLayout root. inflate builds the views from the layout and
 * delegates to bind, which resolves the eight children one after another. The holder exists only
 * if all eight resolve, so its fields never hold null. A layout edit that removes or renames one
 * of these ids surfaces as a NullPointerException from bind, not as a null field later.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineView lineViewAmount, @NonNull MyLineView lineViewConfirm,
      @NonNull MyLineView lineViewCreate, @NonNull MyLineView lineViewFee,
      @NonNull MyLineView lineViewMode, @NonNull MyLineView lineViewOrder,
      @NonNull RecyclerView recyclerRate, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.lineViewAmount = lineViewAmount;
    this.lineViewConfirm = lineViewConfirm;
    this.lineViewCreate = lineViewCreate;
    this.lineViewFee = lineViewFee;
    this.lineViewMode = lineViewMode;
    this.lineViewOrder = lineViewOrder;
    this.recyclerRate = recyclerRate;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    // addView runs only after inflation with attachment disabled, so the view is attached exactly
    // once. Passing true with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets the eight null checks share one error exit. A break leaves id
    // pointing at the failed lookup, and only passing every check reaches the return.
    missingId: {
      id = R.id.line_view_amount;
      // The generic lookup casts to MyLineView on assignment, so a row declared with another view
      // class fails with a ClassCastException instead of the missing-view error.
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

      return new ActivityRewardDetailBinding((LinearLayout) rootView, lineViewAmount,
          lineViewConfirm, lineViewCreate, lineViewFee, lineViewMode, lineViewOrder,
          recyclerRate, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
