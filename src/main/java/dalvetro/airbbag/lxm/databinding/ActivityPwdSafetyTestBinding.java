/*
 * Binds the password safety layout to typed references: an EditText and two TextViews under a
 * LinearLayout root. Either inflate overload builds the tree and hands it to bind. bind finds the
 * three views by id in a fixed order and returns a binding only when all are present, otherwise
 * throwing with the first missing id.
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

public final class ActivityPwdSafetyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangeMobileCode;

  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvFogetPwd;

  /**
   * Reachable only from bind, so each field is set to a view that bind has already checked for
   * null.
   */
  private ActivityPwdSafetyTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangeMobileCode, @NonNull TextView tvEditPwd,
      @NonNull TextView tvFogetPwd) {
    this.rootView = rootView;
    this.etChangeMobileCode = etChangeMobileCode;
    this.tvEditPwd = tvEditPwd;
    this.tvFogetPwd = tvFogetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSafetyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSafetyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pwd_safety_test, parent, false);
    // Needs a non-null parent here; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSafetyTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The EditText is checked first, so it is the id reported if it and either TextView are
      // missing together.
      id = R.id.et_change_mobile_code;
      EditText etChangeMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangeMobileCode == null) {
        break missingId;
      }

      id = R.id.tv_edit_pwd;
      TextView tvEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwd == null) {
        break missingId;
      }

      id = R.id.tv_foget_pwd;
      TextView tvFogetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFogetPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityPwdSafetyTestBinding((LinearLayout) rootView, etChangeMobileCode,
          tvEditPwd, tvFogetPwd);
    }
    // The resource name has package:type/entry form, so a missing tv_edit_pwd yields a message
    // ending in ":id/tv_edit_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
