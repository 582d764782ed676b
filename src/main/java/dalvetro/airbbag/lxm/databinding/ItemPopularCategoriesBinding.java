/*
 * Exposes the single RecyclerView of the item_popular_categories layout, whose root is a
 * LinearLayout. The inflate methods create the layout and pass the root to bind. bind looks up
 * recycler_hot_cat below that root and wraps both views in a new instance. If the RecyclerView is
 * absent, bind throws a NullPointerException naming its id.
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

public final class ItemPopularCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHotCat;

  /**
   * The constructor is private, so instances come only from bind once the RecyclerView is known to
   * exist.
   */
  private ItemPopularCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHotCat) {
    this.rootView = rootView;
    this.recyclerHotCat = recyclerHotCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent. bind depends on
    // that.
    View root = inflater.inflate(R.layout.item_popular_categories, parent, false);
    // If attaching, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one view to check, the block either returns an instance or exits with id set to
    // R.id.recycler_hot_cat.
    missingId: {
      id = R.id.recycler_hot_cat;
      RecyclerView recyclerHotCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotCat == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemPopularCategoriesBinding((LinearLayout) rootView, recyclerHotCat);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
