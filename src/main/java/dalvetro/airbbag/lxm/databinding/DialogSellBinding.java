/*
 * Exposes the dialog_sell layout's LinearLayout root and three TextViews, all bound once when the
 * instance is created. inflate builds the tree from the layout resource and passes it to bind.
 * bind may also wrap a tree built elsewhere, as long as it contains all three ids and has a
 * LinearLayout root.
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

public final class DialogSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSellCancel;

  @NonNull
  public final TextView tvDialogSellDelete;

  @NonNull
  public final TextView tvDialogSellDetails;

  /**
   * Kept private so every instance passes through bind's checks and never holds a null field.
   */
  private DialogSellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSellCancel,
      @NonNull TextView tvDialogSellDelete, @NonNull TextView tvDialogSellDetails) {
    this.rootView = rootView;
    this.tvDialogSellCancel = tvDialogSellCancel;
    this.tvDialogSellDelete = tvDialogSellDelete;
    this.tvDialogSellDetails = tvDialogSellDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root is already in the parent. The lookups
    // search beneath root, so the parent's other children are not consulted.
    return bind(root);
  }

  @NonNull
  public static DialogSellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_dialog_sell_cancel;
      TextView tvDialogSellCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSellCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sell_delete;
      TextView tvDialogSellDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSellDelete == null) {
        break missingId;
      }

      // If this third lookup fails, id now holds R.id.tv_dialog_sell_details and the message names
      // it, even though cancel and delete were found.
      id = R.id.tv_dialog_sell_details;
      TextView tvDialogSellDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSellDetails == null) {
        break missingId;
      }

      return new DialogSellBinding((LinearLayout) rootView, tvDialogSellCancel, tvDialogSellDelete,
          tvDialogSellDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
