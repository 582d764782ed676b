/*
 * Binds the inviterewardsactivitydialog layout: a LinearLayout root plus a TextView and two
 * ImageViews found by ID. inflate builds the tree, attaches it by hand when asked, and passes the
 * root to bind; bind runs the three lookups in order and either returns a binding or throws,
 * naming the first missing ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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

public final class InviterewardsactivitydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvote;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView showIv;

  private InviterewardsactivitydialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInvote, @NonNull ImageView close, @NonNull ImageView showIv) {
    this.rootView = rootView;
    this.btnInvote = btnInvote;
    this.close = close;
    this.showIv = showIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviterewardsactivitydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviterewardsactivitydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root, not parent, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.inviterewardsactivitydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviterewardsactivitydialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_invote is an ID also bound in InviteActivityBinding; this lookup searches only under
      // this rootView, so the two layouts do not interfere.
      id = R.id.btn_invote;
      TextView btnInvote = ViewBindings.findChildViewById(rootView, id);
      if (btnInvote == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.show_iv;
      ImageView showIv = ViewBindings.findChildViewById(rootView, id);
      if (showIv == null) {
        break missingId;
      }

      // Reached only when btn_invote, close and show_iv were all found; the root is cast to
      // LinearLayout last, so a root of another class throws ClassCastException only here.
      return new InviterewardsactivitydialogBinding((LinearLayout) rootView, btnInvote, close,
          showIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
