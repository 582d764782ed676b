/*
 * Binds pay_password_layout, a LinearLayout root with five required children: a PasswordEditText
 * from the app's pay package alongside plain ImageView, LinearLayout and TextView children.
 * inflate builds the tree and hands it to bind. bind checks iv_close, lr_is_pwd, passwordEdt,
 * tv_set_trader_pwd and tv_title in that order. The binding exists only if every one is found, and
 * the first gap ends the process with an exception.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.pay.PasswordEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lrIsPwd;

  @NonNull
  public final PasswordEditText passwordEdt;

  @NonNull
  public final TextView tvSetTraderPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked by bind, so no null check is repeated here.
   */
  private PayPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lrIsPwd, @NonNull PasswordEditText passwordEdt,
      @NonNull TextView tvSetTraderPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lrIsPwd = lrIsPwd;
    this.passwordEdt = passwordEdt;
    this.tvSetTraderPwd = tvSetTraderPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lr_is_pwd;
      LinearLayout lrIsPwd = ViewBindings.findChildViewById(rootView, id);
      if (lrIsPwd == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      // The assignment casts the found view to PasswordEditText, so a view with this id of a
      // different class throws ClassCastException here.
      PasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.tv_set_trader_pwd;
      TextView tvSetTraderPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTraderPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PayPasswordLayoutBinding((LinearLayout) rootView, ivClose, lrIsPwd, passwordEdt,
          tvSetTraderPwd, tvTitle);
    }
    // If only tv_title is missing, the four earlier lookups succeed and id ends as R.id.tv_title,
    // whose resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
