/*
 * Binds the dialog_order_sel layout, a LinearLayout with three TextViews, to final fields. inflate
 * turns the layout into views and passes the root to bind. bind checks the three IDs in order and
 * either builds the binding or throws a NullPointerException carrying the missing resource name. A
 * caller that already holds the view tree can call bind directly and skip inflation.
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

public final class DialogOrderSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvDetailsOrder;

  private DialogOrderSelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvDelOrder, @NonNull TextView tvDetailsOrder) {
    this.rootView = rootView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDelOrder = tvDelOrder;
    this.tvDetailsOrder = tvDetailsOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is decided only by attachToParent below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checks run in the order tv_cancel_order, tv_del_order, tv_details_order, and the first
    // one absent is the one reported.
    missingId: {
      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_del_order;
      TextView tvDelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_details_order;
      TextView tvDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsOrder == null) {
        break missingId;
      }

      // The three views are passed on only once all lookups have returned non-null, which keeps
      // the @NonNull fields true.
      return new DialogOrderSelBinding((LinearLayout) rootView, tvCancelOrder, tvDelOrder,
          tvDetailsOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
