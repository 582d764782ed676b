/*
 * Binds the item_earning_details layout, a RelativeLayout root with three TextViews. The inflate
 * overloads create the tree and call bind, which resolves the three IDs in a fixed order. bind
 * returns a holder of final fields, or throws NullPointerException naming the first missing ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEarningDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final TextView tvBalanceType;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemEarningDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvBalanceTime,
      @NonNull TextView tvBalanceType) {
    this.rootView = rootView;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceTime = tvBalanceTime;
    this.tvBalanceType = tvBalanceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; with attachToParent true the root is added by addView, so
    // a null parent there throws.
    View root = inflater.inflate(R.layout.item_earning_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_balance_money, tv_balance_time, tv_balance_type, so a tree
    // lacking the last two reports tv_balance_time.
    missingId: {
      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_time;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = R.id.tv_balance_type;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      return new ItemEarningDetailsBinding((RelativeLayout) rootView, tvBalanceMoney, tvBalanceTime,
          tvBalanceType);
    }
    // getResourceName yields the package:type/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
