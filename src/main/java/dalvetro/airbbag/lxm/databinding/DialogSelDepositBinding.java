/*
 * Binds the dialog_sel_deposit layout to a LinearLayout root and three TextViews held in final
 * fields. The inflate overloads create the tree from the layout and delegate to bind. bind
 * resolves tv_appoint_money, tv_no_need and tv_sure_money in that order and builds the binding
 * only once all three exist.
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

public final class DialogSelDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointMoney;

  @NonNull
  public final TextView tvNoNeed;

  @NonNull
  public final TextView tvSureMoney;

  private DialogSelDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointMoney, @NonNull TextView tvNoNeed,
      @NonNull TextView tvSureMoney) {
    this.rootView = rootView;
    this.tvAppointMoney = tvAppointMoney;
    this.tvNoNeed = tvNoNeed;
    this.tvSureMoney = tvSureMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, not its parent.
    return rootView;
  }

  @NonNull
  public static DialogSelDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets the inflater build the root's
    // LayoutParams from the parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_sel_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDepositBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_appoint_money;
      TextView tvAppointMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_need;
      TextView tvNoNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeed == null) {
        break missingId;
      }

      // This is the last lookup. If only this one fails, the other two views were found but are
      // dropped when the exception is thrown.
      id = R.id.tv_sure_money;
      TextView tvSureMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSureMoney == null) {
        break missingId;
      }

      return new DialogSelDepositBinding((LinearLayout) rootView, tvAppointMoney, tvNoNeed,
          tvSureMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
