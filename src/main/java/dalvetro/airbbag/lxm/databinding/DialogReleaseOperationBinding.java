/*
 * Gives typed access to the dialog_release_operation layout: a LinearLayout root plus four
 * TextViews, all resolved once when the binding is created and held in final fields. The inflate
 * overloads create the view tree from the layout resource and pass it to bind. bind may also be
 * called directly on a tree inflated elsewhere. Construction succeeds only when all four children
 * are present.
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

public final class DialogReleaseOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogOperationCancel;

  @NonNull
  public final TextView tvDialogOperationDelete;

  @NonNull
  public final TextView tvDialogOperationDetails;

  @NonNull
  public final TextView tvDialogOperationLogitics;

  private DialogReleaseOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogOperationCancel, @NonNull TextView tvDialogOperationDelete,
      @NonNull TextView tvDialogOperationDetails, @NonNull TextView tvDialogOperationLogitics) {
    this.rootView = rootView;
    this.tvDialogOperationCancel = tvDialogOperationCancel;
    this.tvDialogOperationDelete = tvDialogOperationDelete;
    this.tvDialogOperationDetails = tvDialogOperationDetails;
    this.tvDialogOperationLogitics = tvDialogOperationLogitics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no container from which to
    // build LayoutParams for the root until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_release_operation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseOperationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Lookups run in field order: cancel, delete, details, logitics. If details is missing, for
    // example, cancel and delete were already found, logitics is never searched, and the exception
    // names tv_dialog_operation_details.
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

      id = R.id.tv_dialog_operation_logitics;
      TextView tvDialogOperationLogitics = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOperationLogitics == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which is what lets the fields carry
      // @NonNull.
      return new DialogReleaseOperationBinding((LinearLayout) rootView, tvDialogOperationCancel,
          tvDialogOperationDelete, tvDialogOperationDetails, tvDialogOperationLogitics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
