/*
 * Provides typed access to the dialog_release_operation2 layout: a LinearLayout root holding three
 * TextViews. inflate inflates the layout, optionally adds the root to a parent, and hands it to
 * bind. bind finds the cancel, delete and details views in that order, and the private constructor
 * runs only if all three are present, so a returned binding never holds a null field. The first
 * view it cannot find produces a NullPointerException whose message carries that id's resource
 * name.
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

public final class DialogReleaseOperation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogOperationCancel;

  @NonNull
  public final TextView tvDialogOperationDelete;

  @NonNull
  public final TextView tvDialogOperationDetails;

  private DialogReleaseOperation2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogOperationCancel, @NonNull TextView tvDialogOperationDelete,
      @NonNull TextView tvDialogOperationDetails) {
    this.rootView = rootView;
    this.tvDialogOperationCancel = tvDialogOperationCancel;
    this.tvDialogOperationDelete = tvDialogOperationDelete;
    this.tvDialogOperationDetails = tvDialogOperationDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseOperation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller receives a detached root and must add
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseOperation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive the root's layout params; attaching stays under
    // attachToParent, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_release_operation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseOperation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if only tv_dialog_operation_details is missing, the first two lookups succeed, the
    // third breaks with id set to it, and that name is reported.
    missingId: {
      id = R.id.tv_dialog_operation_cancel;
      TextView tvDialogOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOperationCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_operation_delete;
      TextView tvDialogOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOperationDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_operation_details;
      TextView tvDialogOperationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOperationDetails == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // the three lookups have succeeded.
      return new DialogReleaseOperation2Binding((LinearLayout) rootView, tvDialogOperationCancel,
          tvDialogOperationDelete, tvDialogOperationDetails);
    }
    // getResourceName yields the package:type/entry form of id, so the message points to the exact
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
