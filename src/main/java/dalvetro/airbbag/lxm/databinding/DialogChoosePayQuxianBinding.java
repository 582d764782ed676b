/*
 * Binds the dialog_choose_pay_quxian layout, a RelativeLayout root holding four TextViews: cancel,
 * tv1, tv2 and yes. inflate builds the tree and passes it to bind, which searches for the four ids
 * in that order and builds the binding only when all of them exist. Compared with the two
 * ChoosePay bindings, it adds the tv1 and tv2 lookups between the shared cancel and yes lookups.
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

public final class DialogChoosePayQuxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView yes;

  private DialogChoosePayQuxianBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.yes = yes;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayQuxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayQuxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pay_quxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayQuxianBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with cancel, tv1 and yes but no tv2 leaves the block at the third check
    // with id set to tv2. The message then names tv2, and yes is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogChoosePayQuxianBinding((RelativeLayout) rootView, cancel, tv1, tv2, yes);
    }
    // The message is built only on failure, so getResourceName costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
