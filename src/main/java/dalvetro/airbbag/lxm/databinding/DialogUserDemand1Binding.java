/*
 * Binds the dialog_user_demand1 layout. It finds a RecyclerView with ID rv and a text view with ID
 * tv_one under a LinearLayout root. The inflate overloads delegate the lookups to bind. bind
 * builds the binding only when both views exist. The RecyclerView is only located here; attaching
 * an adapter or layout manager is left to whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserDemand1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOne;

  private DialogUserDemand1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDemand1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDemand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_demand1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDemand1Binding bind(@NonNull View rootView) {
    int id;
    // The lookup runs rv first and then tv_one. After a break, id holds the first ID that was not
    // found, and later IDs are not searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUserDemand1Binding((LinearLayout) rootView, rv, tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
