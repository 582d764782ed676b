/*
 * Binds the dialog_open_vip layout: bind fetches three TextViews and one plain View by ID under a
 * LinearLayout root and stores them in final fields. Both inflate overloads lead into bind, which
 * either returns a complete binding or throws naming the first ID it could not find.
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

public final class DialogOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Ok;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries the view ID.
   */
  @NonNull
  public final View view;

  private DialogOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView Ok,
      @NonNull TextView tvCel, @NonNull TextView tvShowContent, @NonNull View view) {
    this.rootView = rootView;
    this.Ok = Ok;
    this.tvCel = tvCel;
    this.tvShowContent = tvShowContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, giving the root no parent layout parameters and leaving it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Ok is looked up first, so if it and any later view are both absent, the message names Ok.
      id = R.id.Ok;
      TextView Ok = ViewBindings.findChildViewById(rootView, id);
      if (Ok == null) {
        break missingId;
      }

      id = R.id.tvCel;
      TextView tvCel = ViewBindings.findChildViewById(rootView, id);
      if (tvCel == null) {
        break missingId;
      }

      id = R.id.tvShowContent;
      TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContent == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when no view with the ID exists,
      // never because of the view's type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogOpenVipBinding((LinearLayout) rootView, Ok, tvCel, tvShowContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
