/*
 * Binds the activity_set_transaction_pwd layout to typed fields: a LinearLayout root plus three
 * EditTexts and two TextViews. inflate builds the view tree and passes its root to bind. bind
 * looks up every child id before the private constructor runs, so a returned instance never holds
 * a null view. The first id not found aborts binding with a NullPointerException.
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

public final class ActivitySetTransactionPwdBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeConfirmPwd;

  @NonNull
  public final EditText etChangeNewPwd;

  @NonNull
  public final EditText etChangePhoneCode;

  @NonNull
  public final TextView tvEditTransactionPwdNext;

  @NonNull
  public final TextView tvSentCode;

  private ActivitySetTransactionPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeConfirmPwd, @NonNull EditText etChangeNewPwd,
      @NonNull EditText etChangePhoneCode, @NonNull TextView tvEditTransactionPwdNext,
      @NonNull TextView tvSentCode) {
    this.rootView = rootView;
    this.etChangeConfirmPwd = etChangeConfirmPwd;
    this.etChangeNewPwd = etChangeNewPwd;
    this.etChangePhoneCode = etChangePhoneCode;
    this.tvEditTransactionPwdNext = tvEditTransactionPwdNext;
    this.tvSentCode = tvSentCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTransactionPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies matching layout params. Attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_transaction_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTransactionPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, with et_change_new_pwd absent, the confirm field is found, the next check
    // breaks, and id names et_change_new_pwd.
    missingId: {
      id = R.id.et_change_confirm_pwd;
      EditText etChangeConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangeConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_change_new_pwd;
      EditText etChangeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangeNewPwd == null) {
        break missingId;
      }

      id = R.id.et_change_phone_code;
      EditText etChangePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_edit_transaction_pwd_next;
      TextView tvEditTransactionPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTransactionPwdNext == null) {
        break missingId;
      }

      id = R.id.tv_sent_code;
      TextView tvSentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSentCode == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivitySetTransactionPwdBinding((LinearLayout) rootView, etChangeConfirmPwd,
          etChangeNewPwd, etChangePhoneCode, tvEditTransactionPwdNext, tvSentCode);
    }
    // getResourceName yields the full package:id/name form, so the message ends with the missing
    // view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
