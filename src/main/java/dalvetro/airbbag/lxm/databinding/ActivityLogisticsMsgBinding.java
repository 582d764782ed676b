/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView exposed as recyclerLogistics.
 * The list id matches the one in the LinearLayout-rooted logistics layout, but this class is tied
 * to a different layout and root type. Both inflate overloads pass through bind, which either
 * builds the object or throws, naming the absent id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLogisticsMsgBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the cast in bind must agree with
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogistics;

  private ActivityLogisticsMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLogistics) {
    this.rootView = rootView;
    this.recyclerLogistics = recyclerLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because attachToRoot is false; the separate
    // attach step follows.
    View root = inflater.inflate(R.layout.activity_logistics_msg, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, R.id.recycler_logistics);
      if (recyclerLogistics == null) {
        id = R.id.recycler_logistics;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Passing a view inflated from a
      // LinearLayout-rooted layout with the same list id would throw ClassCastException here.
      return new ActivityLogisticsMsgBinding((ConstraintLayout) rootView, recyclerLogistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
