/*
 * Binds the item_hot_posts layout, a FrameLayout root, to two ImageViews and three TextViews.
 * inflate inflates the layout and passes the root to bind, which looks up iv_posts, iv_posts_head,
 * tv_amazing_num, tv_posts_content and tv_posts_name in that order. The first view not found stops
 * the search and is named in a NullPointerException, so a binding exists only when all five views
 * were found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHotPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPosts;

  @NonNull
  public final ImageView ivPostsHead;

  @NonNull
  public final TextView tvAmazingNum;

  @NonNull
  public final TextView tvPostsContent;

  @NonNull
  public final TextView tvPostsName;

  /**
   * Private, so instances come only from bind, which guarantees every argument here is non-null.
   */
  private ItemHotPostsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPosts,
      @NonNull ImageView ivPostsHead, @NonNull TextView tvAmazingNum,
      @NonNull TextView tvPostsContent, @NonNull TextView tvPostsName) {
    this.rootView = rootView;
    this.ivPosts = ivPosts;
    this.ivPostsHead = ivPostsHead;
    this.tvAmazingNum = tvAmazingNum;
    this.tvPostsContent = tvPostsContent;
    this.tvPostsName = tvPostsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params match it, but attaching waits for addView,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return below and falls through to the throw,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_posts;
      ImageView ivPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivPosts == null) {
        break missingId;
      }

      id = R.id.iv_posts_head;
      ImageView ivPostsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHead == null) {
        break missingId;
      }

      id = R.id.tv_amazing_num;
      TextView tvAmazingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazingNum == null) {
        break missingId;
      }

      id = R.id.tv_posts_content;
      TextView tvPostsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsContent == null) {
        break missingId;
      }

      // For example, if the first four views exist but tv_posts_name does not, id is
      // R.id.tv_posts_name at the break, and the message ends with that resource's full name.
      id = R.id.tv_posts_name;
      TextView tvPostsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsName == null) {
        break missingId;
      }

      return new ItemHotPostsBinding((FrameLayout) rootView, ivPosts, ivPostsHead, tvAmazingNum,
          tvPostsContent, tvPostsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
