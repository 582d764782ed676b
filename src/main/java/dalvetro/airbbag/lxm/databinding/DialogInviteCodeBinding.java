/*
 * Binds the dialog_invite_code layout to three text views held under a LinearLayout root:
 * dialogInviteIKnow, dialogInvitePager and tv1. Inflation and binding are split, so callers can
 * either inflate a new tree or wrap one they already have. bind checks each id in order and either
 * returns a filled holder or throws, naming the first id it could not find.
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

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInviteIKnow;

  @NonNull
  public final TextView dialogInvitePager;

  @NonNull
  public final TextView tv1;

  /**
   * Private constructor: all instances come from bind with every argument already checked.
   */
  private DialogInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInviteIKnow, @NonNull TextView dialogInvitePager,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.dialogInviteIKnow = dialogInviteIKnow;
    this.dialogInvitePager = dialogInvitePager;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. This keeps the returned view the layout's own root, which
    // bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is dialog_invite_i_know, dialog_invite_pager, tv1. The id left after a break is the
      // earliest one missing.
      id = R.id.dialog_invite_i_know;
      TextView dialogInviteIKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteIKnow == null) {
        break missingId;
      }

      id = R.id.dialog_invite_pager;
      TextView dialogInvitePager = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitePager == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // view type.
      return new DialogInviteCodeBinding((LinearLayout) rootView, dialogInviteIKnow,
          dialogInvitePager, tv1);
    }
    // Looks up the resource name of the failed id, in package:id/entry form, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
