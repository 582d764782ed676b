/*
 * Holds typed references to the views of the account layout, so callers reach them without looking
 * up ids. A binding is made either by inflating the layout or by binding an existing root view.
 * Both paths end in bind, which finds every required child by id and fails at the first one that
 * is absent. The root view must be a LinearLayout, since bind casts it to one.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the other fields are its children found by id.
   */
  private final LinearLayout rootView;

  public final RelativeLayout rlEditPwd;

  public final RelativeLayout rlEditTransactionPwd;

  public final RelativeLayout rlEmailNumber;

  public final RelativeLayout rlFacebookNumber;

  public final RelativeLayout rlGoogleNumber;

  public final RelativeLayout rlPhoneNumber;

  public final RelativeLayout rlWechatNumber;

  public final TextView tvFacebookLinked;

  public final TextView tvGoogleLinked;

  public final TextView tvUserEmail;

  public final TextView tvUserMobile;

  public final TextView tvWechatLinked;

  private ActivityAccountBinding(LinearLayout rootView, RelativeLayout rlEditPwd,
      RelativeLayout rlEditTransactionPwd, RelativeLayout rlEmailNumber,
      RelativeLayout rlFacebookNumber, RelativeLayout rlGoogleNumber,
      RelativeLayout rlPhoneNumber, RelativeLayout rlWechatNumber,
      TextView tvFacebookLinked, TextView tvGoogleLinked,
      TextView tvUserEmail, TextView tvUserMobile,
      TextView tvWechatLinked) {
    this.rootView = rootView;
    this.rlEditPwd = rlEditPwd;
    this.rlEditTransactionPwd = rlEditTransactionPwd;
    this.rlEmailNumber = rlEmailNumber;
    this.rlFacebookNumber = rlFacebookNumber;
    this.rlGoogleNumber = rlGoogleNumber;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlWechatNumber = rlWechatNumber;
    this.tvFacebookLinked = tvFacebookLinked;
    this.tvGoogleLinked = tvGoogleLinked;
    this.tvUserEmail = tvUserEmail;
    this.tvUserMobile = tvUserMobile;
    this.tvWechatLinked = tvWechatLinked;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards only when asked, so bind sees
    // the same root either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it names the first view that was not
    // found.
    int id;
    // The labeled block turns each missing view into a jump to the error path below instead of a
    // return.
    missingId: {
      id = R.id.rl_edit_pwd;
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported.
      RelativeLayout rlEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPwd == null) {
        break missingId;
      }

      id = R.id.rl_edit_transaction_pwd;
      RelativeLayout rlEditTransactionPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTransactionPwd == null) {
        break missingId;
      }

      id = R.id.rl_email_number;
      RelativeLayout rlEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailNumber == null) {
        break missingId;
      }

      id = R.id.rl_facebook_number;
      RelativeLayout rlFacebookNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebookNumber == null) {
        break missingId;
      }

      id = R.id.rl_google_number;
      RelativeLayout rlGoogleNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleNumber == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_wechat_number;
      RelativeLayout rlWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_facebook_linked;
      TextView tvFacebookLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLinked == null) {
        break missingId;
      }

      id = R.id.tv_google_linked;
      TextView tvGoogleLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLinked == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_wechat_linked;
      TextView tvWechatLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLinked == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, rlEditPwd, rlEditTransactionPwd,
          rlEmailNumber, rlFacebookNumber, rlGoogleNumber, rlPhoneNumber, rlWechatNumber,
          tvFacebookLinked, tvGoogleLinked, tvUserEmail, tvUserMobile, tvWechatLinked);
    }
    // Example: if rl_edit_pwd and rl_edit_transaction_pwd are found but rl_email_number is not, id
    // still holds R.id.rl_email_number, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
