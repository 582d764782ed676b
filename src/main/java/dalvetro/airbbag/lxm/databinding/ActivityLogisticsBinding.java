/*
 * Binds a layout with a LinearLayout root and a single RecyclerView, exposed as recyclerLogistics.
 * Inflating and binding an existing view both go through bind. bind checks that the list exists
 * under the root by id; if it does not, bind throws with the id's resource name instead of
 * returning a binding with a null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogistics;

  /**
   * Private constructor; bind is its only caller, so recyclerLogistics is always non-null.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLogistics) {
    this.rootView = rootView;
    this.recyclerLogistics = recyclerLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // Attachment is a separate step that needs a non-null parent; inflate(inflater) passes null
    // with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, R.id.recycler_logistics);
      if (recyclerLogistics == null) {
        id = R.id.recycler_logistics;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; another root type throws
      // ClassCastException.
      return new ActivityLogisticsBinding((LinearLayout) rootView, recyclerLogistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
