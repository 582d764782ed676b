/*
 * Binds the activity_update_pwd layout to three EditText fields and one TextView under a
 * LinearLayout root. The inflate methods create the view tree and rely on bind to resolve each
 * child by id. Missing any one of the four ends binding with a NullPointerException that names its
 * resource, so a returned instance has every field set.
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

public final class ActivityUpdatePwdBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextView tvSubmitNewPwd;

  /**
   * Private, so construction happens only in bind, after all four lookups succeed.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmPwd,
      @NonNull EditText etNewPwd, @NonNull EditText etOldPwd, @NonNull TextView tvSubmitNewPwd) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.tvSubmitNewPwd = tvSubmitNewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root; a true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order et_confirm_pwd, et_new_pwd, et_old_pwd, tv_submit_new_pwd. With
    // et_new_pwd and et_old_pwd both absent, the thrown message names et_new_pwd only.
    missingId: {
      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.tv_submit_new_pwd;
      // Typed as TextView, so the view with id tv_submit_new_pwd must be a TextView or a subclass
      // of it, or the assignment throws ClassCastException.
      TextView tvSubmitNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNewPwd == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root class fails this cast.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, etConfirmPwd, etNewPwd, etOldPwd,
          tvSubmitNewPwd);
    }
    // Reached only by a break, so id is the view that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
