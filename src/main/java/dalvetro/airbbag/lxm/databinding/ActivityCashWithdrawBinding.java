/*
 * Gives typed access to the activity_cash_withdraw layout under a LinearLayout root: its input
 * fields, the recycler list, the layouts that group them and the text labels. inflate builds the
 * layout and hands the root to bind. bind looks up each required child in alphabetical order of
 * its id name, from br_rl to tv_withdraw_desc, and calls the private constructor only after all
 * fourteen are found. The first absent child stops the chain, and its id is named in a
 * NullPointerException.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCashWithdrawBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final EditText etCashWithdrawalAmount;

  @NonNull
  public final EditText etWithdrawAccount;

  @NonNull
  public final EditText etWithdrawName;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout lrTips;

  @NonNull
  public final LinearLayout lrWithdrawAccount;

  @NonNull
  public final LinearLayout lrWithdrawName;

  @NonNull
  public final RecyclerView recyclerMethod;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawDesc;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed that every
   * argument is non-null.
   */
  private ActivityCashWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brRl, @NonNull EditText etCashWithdrawalAmount,
      @NonNull EditText etWithdrawAccount, @NonNull EditText etWithdrawName,
      @NonNull ImageView ivFinish, @NonNull LinearLayout lrTips,
      @NonNull LinearLayout lrWithdrawAccount, @NonNull LinearLayout lrWithdrawName,
      @NonNull RecyclerView recyclerMethod, @NonNull TextView tvAllAmount,
      @NonNull TextView tvBarRight, @NonNull TextView tvTitle, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawDesc) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.etCashWithdrawalAmount = etCashWithdrawalAmount;
    this.etWithdrawAccount = etWithdrawAccount;
    this.etWithdrawName = etWithdrawName;
    this.ivFinish = ivFinish;
    this.lrTips = lrTips;
    this.lrWithdrawAccount = lrWithdrawAccount;
    this.lrWithdrawName = lrWithdrawName;
    this.recyclerMethod = recyclerMethod;
    this.tvAllAmount = tvAllAmount;
    this.tvBarRight = tvBarRight;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawDesc = tvWithdrawDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityCashWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, since addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityCashWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here so the call returns the layout's root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_cash_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each failing check leaves through break with id still set, so the code after the block knows
    // which lookup failed; for example, with lr_tips absent, id is R.id.lr_tips.
    missingId: {
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.et_cash_withdrawal_amount;
      // Assigned to EditText, so a view of an unrelated class under this id throws
      // ClassCastException rather than reaching the null check.
      EditText etCashWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCashWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.et_withdraw_account;
      EditText etWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.et_withdraw_name;
      EditText etWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawName == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.lr_tips;
      LinearLayout lrTips = ViewBindings.findChildViewById(rootView, id);
      if (lrTips == null) {
        break missingId;
      }

      id = R.id.lr_withdraw_account;
      LinearLayout lrWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (lrWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.lr_withdraw_name;
      LinearLayout lrWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (lrWithdrawName == null) {
        break missingId;
      }

      id = R.id.recycler_method;
      RecyclerView recyclerMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMethod == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast is the last check that can
      // still fail.
      return new ActivityCashWithdrawBinding((LinearLayout) rootView, brRl,
          etCashWithdrawalAmount, etWithdrawAccount, etWithdrawName, ivFinish, lrTips,
          lrWithdrawAccount, lrWithdrawName, recyclerMethod, tvAllAmount, tvBarRight,
          tvTitle, tvWithdraw, tvWithdrawDesc);
    }
    // Turns the stored numeric id into its resource name only on the failure path, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
