/*
 * Provides the dialog_sel layout's LinearLayout root and its two TextViews as final typed fields,
 * created only through inflate or bind. bind fails with a NullPointerException naming the first
 * missing id.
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

public final class DialogSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelHave;

  @NonNull
  public final TextView tvSelNew;

  private DialogSelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelHave,
      @NonNull TextView tvSelNew) {
    this.rootView = rootView;
    this.tvSelHave = tvSelHave;
    this.tvSelNew = tvSelNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel, parent, false);
    // Only valid with a non-null parent, because addView is invoked without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // With two lookups, tv_sel_have is checked first, so if both are missing the message names
    // tv_sel_have.
    missingId: {
      id = R.id.tv_sel_have;
      TextView tvSelHave = ViewBindings.findChildViewById(rootView, id);
      if (tvSelHave == null) {
        break missingId;
      }

      id = R.id.tv_sel_new;
      TextView tvSelNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNew == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching the declared return type of getRoot.
      return new DialogSelBinding((LinearLayout) rootView, tvSelHave, tvSelNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
