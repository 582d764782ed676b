/*
 * Wraps the view tree of the dialog_phone_handle layout, whose root is a RelativeLayout holding
 * two TextViews, and exposes those views as typed final fields. Both inflate overloads end in
 * bind, which finds each child by id and builds the instance through the private constructor only
 * once every lookup succeeds. If any child is absent, binding stops with a NullPointerException
 * that names the absent id.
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

public final class DialogPhoneHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogReplacePhone;

  @NonNull
  public final TextView tvDialogUntyingPhone;

  private DialogPhoneHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogReplacePhone, @NonNull TextView tvDialogUntyingPhone) {
    this.rootView = rootView;
    this.tvDialogReplacePhone = tvDialogReplacePhone;
    this.tvDialogUntyingPhone = tvDialogUntyingPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-generated layout params, so the root's layout_ attributes
    // have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating unattached lets the parent supply layout params; the
    // attach is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneHandleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dialog_replace_phone;
      TextView tvDialogReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReplacePhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_untying_phone;
      TextView tvDialogUntyingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUntyingPhone == null) {
        break missingId;
      }

      return new DialogPhoneHandleBinding((RelativeLayout) rootView, tvDialogReplacePhone,
          tvDialogUntyingPhone);
    }
    // Reached only through a break, with id set to the first lookup that returned null; if both
    // views are missing, tv_dialog_replace_phone is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
