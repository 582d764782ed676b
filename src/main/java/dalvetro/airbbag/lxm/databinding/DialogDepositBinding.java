/*
 * Inflates the dialog_deposit layout and exposes three of its text views as final fields. Either
 * inflate overload passes the fresh root to bind, which requires tv_deposit, tv_deposit_status and
 * tv_ok in that order. bind throws a NullPointerException naming the first absent one, so a
 * half-filled binding is never returned.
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

public final class DialogDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositStatus;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DialogDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositStatus, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvDeposit = tvDeposit;
    this.tvDepositStatus = tvDepositStatus;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deposit, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first. Leaving the block by break therefore carries the failing id to
    // the lines after it, while a full match returns from inside the block.
    missingId: {
      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_status;
      TextView tvDepositStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositStatus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogDepositBinding((LinearLayout) rootView, tvDeposit, tvDepositStatus, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
