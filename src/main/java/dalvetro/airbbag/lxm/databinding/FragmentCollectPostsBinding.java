/*
 * Holds direct references to the fragment_collect_posts views: a RelativeLayout root, the
 * iv_all_del ImageView and the recycler_posts list. inflate builds the tree and calls bind, which
 * checks both children in turn. The holder is constructed only when each child is found, and the
 * private constructor means no instance exists with a null view.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllDel;

  @NonNull
  public final RecyclerView recyclerPosts;

  private FragmentCollectPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllDel, @NonNull RecyclerView recyclerPosts) {
    this.rootView = rootView;
    this.ivAllDel = ivAllDel;
    this.recyclerPosts = recyclerPosts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only provides layout params, and the addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.fragment_collect_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectPostsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked before recycler_posts, so if both views are missing the exception reports
      // iv_all_del.
      id = R.id.iv_all_del;
      ImageView ivAllDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDel == null) {
        break missingId;
      }

      id = R.id.recycler_posts;
      RecyclerView recyclerPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosts == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a RelativeLayout.
      return new FragmentCollectPostsBinding((RelativeLayout) rootView, ivAllDel, recyclerPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
