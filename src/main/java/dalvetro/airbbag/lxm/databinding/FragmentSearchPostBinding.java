/*
 * Gives typed access to the fragment_search_post layout: a LinearLayout root with one
 * RecyclerView. Both inflate overloads create the tree and call bind. bind looks up the list and
 * builds the object, or throws an exception naming the id if the list is absent.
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

/**
 * Only bind can create an instance, so recyclerSearchPosts always holds a view that was found.
 */
public final class FragmentSearchPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSearchPosts;

  private FragmentSearchPostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearchPosts) {
    this.rootView = rootView;
    this.recyclerSearchPosts = recyclerSearchPosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root and not the parent.
    // The optional addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_search_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only possible failure reports R.id.recycler_search_posts, as a name like
   * dalvetro.airbbag.lxm:id/recycler_search_posts. A root that is not a LinearLayout makes the
   * cast throw ClassCastException.
   */
  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler_search_posts;
      RecyclerView recyclerSearchPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchPosts == null) {
        break missingId;
      }

      return new FragmentSearchPostBinding((LinearLayout) rootView, recyclerSearchPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
