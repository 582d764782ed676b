/*
 * Binds the dialog_tick_out layout. It finds the tv_out_text and tv_user_kick text views under a
 * RelativeLayout root and keeps them in final fields. The inflate overloads produce the tree and
 * rely on bind for every lookup. A binding exists only when both views were found, so neither
 * field is ever null.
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

public final class DialogTickOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOutText;

  @NonNull
  public final TextView tvUserKick;

  private DialogTickOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOutText,
      @NonNull TextView tvUserKick) {
    this.rootView = rootView;
    this.tvOutText = tvOutText;
    this.tvUserKick = tvUserKick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTickOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching instead,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tick_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTickOutBinding bind(@NonNull View rootView) {
    int id;
    // tv_out_text is searched first; if it is missing, the break leaves id on that ID,
    // tv_user_kick is never searched, and the exception names only tv_out_text.
    missingId: {
      id = R.id.tv_out_text;
      TextView tvOutText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutText == null) {
        break missingId;
      }

      id = R.id.tv_user_kick;
      TextView tvUserKick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserKick == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout.
      return new DialogTickOutBinding((RelativeLayout) rootView, tvOutText, tvUserKick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
