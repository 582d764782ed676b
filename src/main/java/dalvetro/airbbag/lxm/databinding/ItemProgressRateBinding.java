/*
 * Maps the item_progress_rate layout to four TextView fields under a LinearLayout root. Each
 * inflate call creates the layout, optionally adds it to a parent, and ends in bind. bind resolves
 * the four text views by id in a fixed order and returns a new instance when all are present. The
 * first id that cannot be found ends the lookup, and a NullPointerException is thrown with that
 * id's resource name.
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

public final class ItemProgressRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvWithdrawTime;

  /**
   * The constructor is private. Instances exist only after bind has confirmed every TextView.
   */
  private ItemProgressRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvBalanceType,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvWithdrawTime) {
    this.rootView = rootView;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceType = tvBalanceType;
    this.tvRecordStatus = tvRecordStatus;
    this.tvWithdrawTime = tvWithdrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is the layout's own root. This is
    // the view that bind searches and casts.
    View root = inflater.inflate(R.layout.item_progress_rate, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error only. For example, if tv_balance_money and tv_balance_type are
    // found but tv_record_status is not, the message names tv_record_status and tv_withdraw_time
    // is never looked up.
    missingId: {
      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_type;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Otherwise it throws ClassCastException.
      return new ItemProgressRateBinding((LinearLayout) rootView, tvBalanceMoney, tvBalanceType,
          tvRecordStatus, tvWithdrawTime);
    }
    // Runs only after a failed lookup and turns the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
