/*
 * Binds the dialog_user_demand layout. It finds three text views, with IDs tv_one, tv_threr and
 * tv_two, under a LinearLayout root. inflate builds the tree and bind resolves each ID. The
 * binding is constructed only when all three views are found. The lookup order is tv_one,
 * tv_threr, tv_two, and the constructor takes the views in that same order.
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

public final class DialogUserDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThrer;

  @NonNull
  public final TextView tvTwo;

  private DialogUserDemandBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvThrer, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvThrer = tvThrer;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, and it requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. If, say, tv_threr is missing, the break leaves id on
    // that ID, tv_two is skipped, and the exception names only tv_threr.
    missingId: {
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_threr;
      TextView tvThrer = ViewBindings.findChildViewById(rootView, id);
      if (tvThrer == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new DialogUserDemandBinding((LinearLayout) rootView, tvOne, tvThrer, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
