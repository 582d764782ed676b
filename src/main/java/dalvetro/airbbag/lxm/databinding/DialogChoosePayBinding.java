/*
 * Binds the dialog_choose_pay layout, a RelativeLayout root containing two TextViews with ids
 * cancel and yes, to typed fields. Both inflate overloads end in bind, which resolves cancel and
 * then yes below the root. It either returns a binding holding both views or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogChoosePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView yes;

  private DialogChoosePayBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.yes = yes;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent and does not attach, so the root is built without
    // layout params from a container and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new DialogChoosePayBinding((RelativeLayout) rootView, cancel, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
