/*
 * Gives typed access to the views of the activity_set_pwd layout: four edit texts, a nested
 * LinearLayout and three text views under a LinearLayout root. Callers either inflate through this
 * class or bind an existing root. bind checks all eight children in declaration order and builds
 * the binding only when every one is present. Every field is final and set once in the private
 * constructor, so a binding always reflects the tree it was made from.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeConfirmPwd;

  @NonNull
  public final EditText etChangeNewPwd;

  @NonNull
  public final EditText etChangePhone;

  @NonNull
  public final EditText etChangePhoneCode;

  /**
   * A LinearLayout child, distinct from the root; bind finds it by id under the root rather than
   * taking the root itself.
   */
  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSentCode;

  @NonNull
  public final TextView tvSubmitPwd;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeConfirmPwd, @NonNull EditText etChangeNewPwd,
      @NonNull EditText etChangePhone, @NonNull EditText etChangePhoneCode,
      @NonNull LinearLayout llCountryCode, @NonNull TextView tvCountryCode,
      @NonNull TextView tvSentCode, @NonNull TextView tvSubmitPwd) {
    this.rootView = rootView;
    this.etChangeConfirmPwd = etChangeConfirmPwd;
    this.etChangeNewPwd = etChangeNewPwd;
    this.etChangePhone = etChangePhone;
    this.etChangePhoneCode = etChangePhoneCode;
    this.llCountryCode = llCountryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvSentCode = tvSentCode;
    this.tvSubmitPwd = tvSubmitPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params; the add
    // happens only under the flag. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all eight ids are found. For example, with tv_sent_code missing, the first
   * six lookups succeed, the seventh breaks out, and the exception names tv_sent_code without
   * checking tv_submit_pwd.
   */
  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_change_confirm_pwd;
      // The four edit texts share one type, so a mismatched id in the layout would bind the wrong
      // field without any error; only missing ids are caught.
      EditText etChangeConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangeConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_change_new_pwd;
      EditText etChangeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangeNewPwd == null) {
        break missingId;
      }

      id = R.id.et_change_phone;
      EditText etChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (etChangePhone == null) {
        break missingId;
      }

      id = R.id.et_change_phone_code;
      EditText etChangePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.ll_country_code;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_sent_code;
      TextView tvSentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSentCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_pwd;
      TextView tvSubmitPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPwd == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Several share the
      // EditText or TextView type, so a swap would still compile. The root must be a LinearLayout
      // for the cast to succeed.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etChangeConfirmPwd, etChangeNewPwd,
          etChangePhone, etChangePhoneCode, llCountryCode, tvCountryCode, tvSentCode, tvSubmitPwd);
    }
    // id holds the failing lookup's id at this point, and getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
