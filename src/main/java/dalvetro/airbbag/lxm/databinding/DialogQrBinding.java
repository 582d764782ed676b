/*
 * Exposes the dialog_qr layout's LinearLayout root, two TextViews and an ImageView through typed
 * final fields. inflate creates the tree and forwards it to bind, which resolves tv_group_num,
 * tv_QR and tv_refresh_qr in that order. The binding is constructed only when all three exist.
 * Otherwise bind throws a NullPointerException that names the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupNum;

  /**
   * tvQR is bound as an ImageView, so the layout must declare an ImageView (or subclass) under
   * tv_QR, and callers use it as one.
   */
  @NonNull
  public final ImageView tvQR;

  @NonNull
  public final TextView tvRefreshQr;

  private DialogQrBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupNum,
      @NonNull ImageView tvQR, @NonNull TextView tvRefreshQr) {
    this.rootView = rootView;
    this.tvGroupNum = tvGroupNum;
    this.tvQR = tvQR;
    this.tvRefreshQr = tvRefreshQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; it gains the root only through the addView below,
    // which requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_QR;
      // A non-ImageView under tv_QR makes this generic lookup throw ClassCastException rather than
      // break to the named error.
      ImageView tvQR = ViewBindings.findChildViewById(rootView, id);
      if (tvQR == null) {
        break missingId;
      }

      id = R.id.tv_refresh_qr;
      TextView tvRefreshQr = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshQr == null) {
        break missingId;
      }

      return new DialogQrBinding((LinearLayout) rootView, tvGroupNum, tvQR, tvRefreshQr);
    }
    // With tv_group_num present but tv_QR absent, id is R.id.tv_QR at the break, so that name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
