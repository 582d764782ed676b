/*
 * Binds the dialog_qr_code layout, a LinearLayout root with three TextViews and one plain View, to
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * Ok, tvCel, tvShowContent and view in that order, and only a complete set reaches the private
 * constructor. A missing child makes bind throw a NullPointerException naming that id.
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

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Ok;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Typed as plain View, so whatever widget class the layout places under the id view satisfies
   * this binding.
   */
  @NonNull
  public final View view;

  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView Ok,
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
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then adding manually, leaves the returned root identical whether or
    // not attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks straight to the throw below; e.g. if Ok resolves but tvCel does not,
    // id is R.id.tvCel and the later two lookups never run.
    missingId: {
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

      id = R.id.view;
      // No cast can fail here because the expected type is View, so the only way this step fails
      // is an absent id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; passing another layout's root throws
      // ClassCastException even when all four ids are present beneath it.
      return new DialogQrCodeBinding((LinearLayout) rootView, Ok, tvCel, tvShowContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
