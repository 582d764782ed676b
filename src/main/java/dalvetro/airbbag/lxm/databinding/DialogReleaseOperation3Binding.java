/*
 * Wraps the dialog_release_operation3 layout so callers get its root LinearLayout and its two
 * TextViews as typed fields instead of looking them up by id. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves both children and fails with a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogReleaseOperation3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogOperationCancel;

  @NonNull
  public final TextView tvDialogOperationDelete;

  private DialogReleaseOperation3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogOperationCancel, @NonNull TextView tvDialogOperationDelete) {
    this.rootView = rootView;
    this.tvDialogOperationCancel = tvDialogOperationCancel;
    this.tvDialogOperationDelete = tvDialogOperationDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseOperation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseOperation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off, so it only supplies layout parameters for the
    // root. Adding the view happens in the next step, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_release_operation3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseOperation3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when both children were found.
      return new DialogReleaseOperation3Binding((LinearLayout) rootView, tvDialogOperationCancel,
          tvDialogOperationDelete);
    }
    // getResourceName turns the int id into a readable package:type/name string, so the message
    // names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
