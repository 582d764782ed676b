/*
 * Wraps the activity_upgrade layout so callers reach its root LinearLayout and its RecyclerView
 * through typed fields instead of repeated lookups. Both inflate overloads create the view tree
 * and pass it to bind, which resolves the one required child, recycler_upgrade, and builds the
 * instance. bind can also be called directly on a tree inflated elsewhere.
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

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerUpgrade;

  private ActivityUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerUpgrade) {
    this.rootView = rootView;
    this.recyclerUpgrade = recyclerUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, which bind needs. parent still supplies layout params, and attaching is done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView recyclerUpgrade = ViewBindings.findChildViewById(rootView, R.id.recycler_upgrade);
      if (recyclerUpgrade == null) {
        id = R.id.recycler_upgrade;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpgradeBinding((LinearLayout) rootView, recyclerUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
