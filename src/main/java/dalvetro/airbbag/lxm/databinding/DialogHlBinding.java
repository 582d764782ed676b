/*
 * Binds the dialog_hl layout to typed fields. Either inflate method builds the view tree and hands
 * its root to bind. bind finds the close image, the ed1 edit field and three text views by id,
 * then packs them with the root into one holder whose fields never change. Callers either inflate
 * a fresh tree or wrap one that already exists, then show getRoot.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHlBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so a layout whose root is some other view
   * type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText ed1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvrmb;

  /**
   * Private, so the only way to get an instance is through bind, after it has found every view.
   */
  private DialogHlBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText ed1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvrmb) {
    this.rootView = rootView;
    this.close = close;
    this.ed1 = ed1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvrmb = tvrmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent. A
    // non-null parent is used only to build fitting layout params, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_hl, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the first missing id in id.
    // Lookups run from close to tvrmb, so that order decides which id gets reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ed1;
      EditText ed1 = ViewBindings.findChildViewById(rootView, id);
      if (ed1 == null) {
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

      id = R.id.tvrmb;
      TextView tvrmb = ViewBindings.findChildViewById(rootView, id);
      if (tvrmb == null) {
        break missingId;
      }

      return new DialogHlBinding((LinearLayout) rootView, close, ed1, tv1, tv2, tvrmb);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
