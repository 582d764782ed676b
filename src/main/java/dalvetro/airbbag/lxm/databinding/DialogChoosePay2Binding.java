/*
 * Binds the dialog_choose_pay2 layout, a RelativeLayout root with two TextViews, cancel and yes.
 * inflate creates the tree, and bind finds both views by id, cancel first. It builds the binding
 * only if both are present; otherwise it throws with the missing id's name. It looks up the same
 * ids as DialogChoosePayBinding but inflates a different layout.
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

public final class DialogChoosePay2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView yes;

  private DialogChoosePay2Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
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
  public static DialogChoosePay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_choose_pay2 rather than dialog_choose_pay. The passed parent supplies layout
    // params while attach stays false, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_choose_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePay2Binding bind(@NonNull View rootView) {
    int id;
    // If cancel is missing, yes is never searched and the exception names cancel.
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

      return new DialogChoosePay2Binding((RelativeLayout) rootView, cancel, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
