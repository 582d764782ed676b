/*
 * Binds the activity_my_post layout: a RelativeLayout root with a RecyclerView and a
 * SwipeRefreshLayout, both found by id. inflate creates the tree and passes its root to bind,
 * which throws if either view is missing and otherwise builds the binding.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"all"})
public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  // Only found by id here; no adapter, layout manager or refresh listener is set in this class.
  @NonNull
  public final RecyclerView recyclerMyPosts;

  @NonNull
  public final SwipeRefreshLayout swipeMyPosts;

  private ActivityMyPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerMyPosts, @NonNull SwipeRefreshLayout swipeMyPosts) {
    this.rootView = rootView;
    this.recyclerMyPosts = recyclerMyPosts;
    this.swipeMyPosts = swipeMyPosts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // With attachToParent true, parent must be non-null. The root is added after inflation and
  // before bind, so a failing bind leaves it attached.
  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // recycler_my_posts is checked before swipe_my_posts, so it is the one named when both are
      // absent.
      id = R.id.recycler_my_posts;
      RecyclerView recyclerMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyPosts == null) {
        break missingId;
      }

      id = R.id.swipe_my_posts;
      SwipeRefreshLayout swipeMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (swipeMyPosts == null) {
        break missingId;
      }

      return new ActivityMyPostBinding((RelativeLayout) rootView, recyclerMyPosts, swipeMyPosts);
    }
    // id still holds the failed lookup, because each break happens right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
