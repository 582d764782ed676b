/*
 * Binds the rate deposit layout to typed fields for its seven views under a LinearLayout root.
 * There are four MyLineView rows, a RecyclerView and two TextViews. inflate produces the tree and
 * passes it to bind. bind looks the views up by id in declaration order and constructs the binding
 * only if every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null view.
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

public final class ActivityRateDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLineView lineViewAmount;

  @NonNull
  public final MyLineView lineViewConfirm;

  @NonNull
  public final MyLineView lineViewCreate;

  @NonNull
  public final MyLineView lineViewOrder;

  @NonNull
  public final RecyclerView recyclerRate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvWithdrawTo;

  /**
   * Private; bind is the sole caller and passes views already checked for null.
   */
  private ActivityRateDepositBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineView lineViewAmount, @NonNull MyLineView lineViewConfirm,
      @NonNull MyLineView lineViewCreate, @NonNull MyLineView lineViewOrder,
      @NonNull RecyclerView recyclerRate, @NonNull TextView tvAmount,
      @NonNull TextView tvWithdrawTo) {
    this.rootView = rootView;
    this.lineViewAmount = lineViewAmount;
    this.lineViewConfirm = lineViewConfirm;
    this.lineViewCreate = lineViewCreate;
    this.lineViewOrder = lineViewOrder;
    this.recyclerRate = recyclerRate;
    this.tvAmount = tvAmount;
    this.tvWithdrawTo = tvWithdrawTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines so that root is the inflated layout and not the
    // parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_rate_deposit, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The four MyLineView fields share one type and are told apart only by id. Binding them
      // under swapped ids would still succeed but would place each field on the wrong row.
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

      id = R.id.line_view_order;
      MyLineView lineViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineViewOrder == null) {
        break missingId;
      }

      // The RecyclerView is found but not configured here; setting its adapter and layout manager
      // is left to the code that holds the binding.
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

      id = R.id.tv_withdraw_to;
      TextView tvWithdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise; this is
      // checked only after all seven lookups have passed.
      return new ActivityRateDepositBinding((LinearLayout) rootView, lineViewAmount, lineViewConfirm,
          lineViewCreate, lineViewOrder, recyclerRate, tvAmount, tvWithdrawTo);
    }
    // For example, if line_view_order and tv_amount are both absent, the message ends in
    // ":id/line_view_order" because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
