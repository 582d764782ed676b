/*
 * Binds the activity_deposit_funds layout's EditText and TextView to typed fields under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which throws before
 * construction if either child is missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDepositFundsBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepositMoney;

  @NonNull
  public final TextView tvDeposit;

  private ActivityDepositFundsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepositMoney, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.etDepositMoney = etDepositMoney;
    this.tvDeposit = tvDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositFundsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_deposit_money;
      EditText etDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDepositFundsBinding((LinearLayout) rootView, etDepositMoney, tvDeposit);
    }
    // Reached through a break, so id names the first missing child: et_deposit_money if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
