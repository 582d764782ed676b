/*
 * Binds the dialog_invite_app layout to three text views: gotoSpeaker, noSpeaker and waitSpeaker,
 * under a LinearLayout root. Either inflate builds the tree and calls bind. bind looks the views
 * up in that order and stops at the first one it cannot find, so it either returns a holder with
 * all three views or throws. Fields are final and set once, so a holder stays tied to the tree it
 * was bound to.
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

public final class DialogInviteAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoSpeaker;

  @NonNull
  public final TextView noSpeaker;

  @NonNull
  public final TextView waitSpeaker;

  /**
   * Reachable only from bind, once all three views are known to be present.
   */
  private DialogInviteAppBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoSpeaker,
      @NonNull TextView noSpeaker, @NonNull TextView waitSpeaker) {
    this.rootView = rootView;
    this.gotoSpeaker = gotoSpeaker;
    this.noSpeaker = noSpeaker;
    this.waitSpeaker = waitSpeaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag is. Attaching is a separate addView, so bind
    // always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_invite_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup, so a failed lookup leaves it pointing at the view
      // that was not found.
      id = R.id.goto_speaker;
      TextView gotoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (gotoSpeaker == null) {
        break missingId;
      }

      id = R.id.no_speaker;
      TextView noSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (noSpeaker == null) {
        break missingId;
      }

      id = R.id.wait_speaker;
      TextView waitSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (waitSpeaker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogInviteAppBinding((LinearLayout) rootView, gotoSpeaker, noSpeaker,
          waitSpeaker);
    }
    // For example, if wait_speaker is absent, id still holds R.id.wait_speaker, and the message
    // ends with that resource's package:id/wait_speaker name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
