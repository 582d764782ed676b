/*
 * Inflates the dialog_filtrate layout and binds six text views, tv_filtrate_all through
 * tv_filtrate_withdrawal, into final fields. Control runs from either inflate overload into bind,
 * which checks the six ids in the order listed and stops at the first one missing, throwing a
 * NullPointerException with its resource name. Only when all six are found does the private
 * constructor run, so each field of a returned binding is non-null.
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

public final class DialogFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFiltrateAll;

  @NonNull
  public final TextView tvFiltrateDeposit;

  @NonNull
  public final TextView tvFiltrateIncome;

  @NonNull
  public final TextView tvFiltratePaid;

  @NonNull
  public final TextView tvFiltrateRefund;

  @NonNull
  public final TextView tvFiltrateWithdrawal;

  /**
   * Parameter order must match the argument list in bind. All six share the TextView type, so a
   * swap would still compile but wire the wrong views to the fields.
   */
  private DialogFiltrateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFiltrateAll,
      @NonNull TextView tvFiltrateDeposit, @NonNull TextView tvFiltrateIncome,
      @NonNull TextView tvFiltratePaid, @NonNull TextView tvFiltrateRefund,
      @NonNull TextView tvFiltrateWithdrawal) {
    this.rootView = rootView;
    this.tvFiltrateAll = tvFiltrateAll;
    this.tvFiltrateDeposit = tvFiltrateDeposit;
    this.tvFiltrateIncome = tvFiltrateIncome;
    this.tvFiltratePaid = tvFiltratePaid;
    this.tvFiltrateRefund = tvFiltrateRefund;
    this.tvFiltrateWithdrawal = tvFiltrateWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups share this block, and the first null breaks out with id naming it. If only
    // tv_filtrate_refund is absent, the first four lookups succeed, the message ends in
    // id/tv_filtrate_refund, and tv_filtrate_withdrawal is never searched.
    missingId: {
      id = R.id.tv_filtrate_all;
      TextView tvFiltrateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateAll == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_deposit;
      TextView tvFiltrateDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateDeposit == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_income;
      TextView tvFiltrateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateIncome == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_paid;
      TextView tvFiltratePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltratePaid == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_refund;
      TextView tvFiltrateRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateRefund == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_withdrawal;
      TextView tvFiltrateWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateWithdrawal == null) {
        break missingId;
      }

      return new DialogFiltrateBinding((LinearLayout) rootView, tvFiltrateAll, tvFiltrateDeposit,
          tvFiltrateIncome, tvFiltratePaid, tvFiltrateRefund, tvFiltrateWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
