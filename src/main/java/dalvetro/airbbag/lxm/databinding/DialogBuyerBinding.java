/*
 * Binds the dialog_buyer layout, a LinearLayout root with a single TextView,
 * tv_dialog_operation_delete, exposed as a typed final field. Either inflate overload leads to
 * bind, which finds that TextView or throws a NullPointerException naming its id.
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

public final class DialogBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null once the binding exists, because bind throws rather than construct a
   * binding with a missing view.
   */
  @NonNull
  public final TextView tvDialogOperationDelete;

  private DialogBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogOperationDelete) {
    this.rootView = rootView;
    this.tvDialogOperationDelete = tvDialogOperationDelete;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_operation_delete;
      TextView tvDialogOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOperationDelete == null) {
        break missingId;
      }

      // The cast requires the root of dialog_buyer to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogBuyerBinding((LinearLayout) rootView, tvDialogOperationDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
