/*
 * Binds the item_hot_linear layout, a LinearLayout root wrapping one RecyclerView, to the
 * recyclerHot field. inflate inflates the layout and routes the root through bind, which finds
 * recycler_hot and returns the binding or throws a NullPointerException naming that id.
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

public final class ItemHotLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only exposes the view
   * found under recycler_hot.
   */
  @NonNull
  public final RecyclerView recyclerHot;

  private ItemHotLinearBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHot) {
    this.rootView = rootView;
    this.recyclerHot = recyclerHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_hot;
      // findChildViewById searches below rootView, so the root itself is never matched even if it
      // carried this id.
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      return new ItemHotLinearBinding((LinearLayout) rootView, recyclerHot);
    }
    // Reached only through the break, since the block otherwise returns; id names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
