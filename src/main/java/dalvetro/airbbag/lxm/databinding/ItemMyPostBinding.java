/*
 * Binds the item_my_post layout: a LinearLayout root, two ImageViews (ivMyPost, ivPostsHead) and
 * two TextViews (tvMyPostsName, tvPostsTitle). The inflate overloads create the tree and pass it
 * to bind, which finds the four children by ID in a fixed order before calling the private
 * constructor. If any child is missing, bind throws a NullPointerException with that ID's resource
 * name, so callers never get a partly filled instance.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyPost;

  @NonNull
  public final ImageView ivPostsHead;

  @NonNull
  public final TextView tvMyPostsName;

  @NonNull
  public final TextView tvPostsTitle;

  /**
   * Private and called only from bind after all four lookups succeeded, so every field holds a
   * found view.
   */
  private ItemMyPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyPost,
      @NonNull ImageView ivPostsHead, @NonNull TextView tvMyPostsName,
      @NonNull TextView tvPostsTitle) {
    this.rootView = rootView;
    this.ivMyPost = ivMyPost;
    this.ivPostsHead = ivPostsHead;
    this.tvMyPostsName = tvMyPostsName;
    this.tvPostsTitle = tvPostsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found; the
    // order is iv_my_post, iv_posts_head, tv_my_posts_name, tv_posts_title.
    missingId: {
      id = R.id.iv_my_post;
      ImageView ivMyPost = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPost == null) {
        break missingId;
      }

      id = R.id.iv_posts_head;
      ImageView ivPostsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHead == null) {
        break missingId;
      }

      id = R.id.tv_my_posts_name;
      TextView tvMyPostsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPostsName == null) {
        break missingId;
      }

      id = R.id.tv_posts_title;
      TextView tvPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemMyPostBinding((LinearLayout) rootView, ivMyPost, ivPostsHead, tvMyPostsName,
          tvPostsTitle);
    }
    // Example: if only tv_posts_title is missing, the first three lookups pass and the message
    // names tv_posts_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
