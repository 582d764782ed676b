/*
 * Inflates or wraps the item_logistics layout and exposes its root LinearLayout and a single child
 * text view, failing in bind if that child is absent.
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

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogistics;

  /**
   * Receives the child only after bind has confirmed it is non-null.
   */
  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogistics) {
    this.rootView = rootView;
    this.tvLogistics = tvLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; addView runs afterwards on request and throws if the
   * parent is null.
   */
  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view if it is missing.
    int id;
    // With one child there is just one lookup, so the exception can only name tv_logistics.
    missingId: {
      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child was found, so a wrong root type surfaces
      // as ClassCastException.
      return new ItemLogisticsBinding((LinearLayout) rootView, tvLogistics);
    }
    // The name comes back qualified, ending in "id/tv_logistics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
