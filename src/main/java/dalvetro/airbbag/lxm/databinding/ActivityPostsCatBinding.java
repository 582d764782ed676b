/*
 * Wraps the post-category layout, whose LinearLayout root must contain one RecyclerView. inflate
 * creates the view from R.layout.activity_posts_cat, and bind checks for that child before
 * building the binding.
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

public final class ActivityPostsCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPostsCat;

  private ActivityPostsCatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPostsCat) {
    this.rootView = rootView;
    this.recyclerPostsCat = recyclerPostsCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root bind needs;
    // attaching to parent happens separately, only when requested.
    View root = inflater.inflate(R.layout.activity_posts_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsCatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single lookup, the NullPointerException below always names recycler_posts_cat; a
      // root of another type than LinearLayout fails instead with ClassCastException at the cast.
      id = R.id.recycler_posts_cat;
      RecyclerView recyclerPostsCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPostsCat == null) {
        break missingId;
      }

      return new ActivityPostsCatBinding((LinearLayout) rootView, recyclerPostsCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
