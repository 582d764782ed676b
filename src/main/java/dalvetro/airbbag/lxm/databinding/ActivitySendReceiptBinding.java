/*
 * Gives typed access to the two text views of the activity_send_receipt layout under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which requires
 * both views and names the first one missing.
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

public final class ActivitySendReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSum;

  private ActivitySendReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQty,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.tvQty = tvQty;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the add below runs only when requested. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_qty, then tv_sum. If tv_qty is missing, tv_sum is never looked up and the exception
   * names tv_qty.
   */
  @NonNull
  public static ActivitySendReceiptBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The argument order matters because both views are TextViews; swapping them would still
      // compile but would bind the wrong views.
      return new ActivitySendReceiptBinding((LinearLayout) rootView, tvQty, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
