/*
 * Binds the dialog_im_helper layout to six typed child views under a LinearLayout root. These are
 * two text views, the bjText edit field, two more text views and one plain View. Inflating always
 * goes through bind, which finds each child in a fixed order. It stops at the first one it cannot
 * find and reports that id in a NullPointerException. On success it builds one holder, and callers
 * reach the views through its fields.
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

public final class DialogImHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Ok;

  @NonNull
  public final EditText bjText;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvShowTitle;

  /**
   * Typed as plain View, so any widget with the view id will do and no cast can fail for this
   * field.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and by then every argument has been checked as non-null.
   */
  private DialogImHelperBinding(@NonNull LinearLayout rootView, @NonNull TextView Ok,
      @NonNull EditText bjText, @NonNull TextView showText, @NonNull TextView tvCel,
      @NonNull TextView tvShowTitle, @NonNull View view) {
    this.rootView = rootView;
    this.Ok = Ok;
    this.bjText = bjText;
    this.showText = showText;
    this.tvCel = tvCel;
    this.tvShowTitle = tvShowTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag is, so bind always gets the layout's own
    // root view.
    View root = inflater.inflate(R.layout.dialog_im_helper, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing true needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImHelperBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is Ok, bjText, showText, tvCel, tvShowTitle, view. When several ids are
    // missing, only the first in this order appears in the error.
    missingId: {
      id = R.id.Ok;
      // The generic lookup casts to the declared type. A view of another type with this id throws
      // ClassCastException here, not the missing-view exception.
      TextView Ok = ViewBindings.findChildViewById(rootView, id);
      if (Ok == null) {
        break missingId;
      }

      id = R.id.bjText;
      EditText bjText = ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.showText;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.tvCel;
      TextView tvCel = ViewBindings.findChildViewById(rootView, id);
      if (tvCel == null) {
        break missingId;
      }

      id = R.id.tvShowTitle;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new DialogImHelperBinding((LinearLayout) rootView, Ok, bjText, showText, tvCel,
          tvShowTitle, view);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
