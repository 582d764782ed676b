/*
 * Binds the three named child views of the item_collect_posts layout, two ImageViews and a
 * TextView, to final fields. The inflate overloads create the view tree and hand it to bind, which
 * can also be used on a view inflated elsewhere. bind checks iv_posts, iv_posts_head and
 * tv_posts_name in that order. It builds the object only when all three exist; the first missing
 * ID is named in a NullPointerException.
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

/**
 * ItemCollectPosts布局类
 */
public final class ItemCollectPostsBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView ivPosts;

  public final ImageView ivPostsHead;

  public final TextView tvPostsName;

  /**
   * Private; bind is the only caller and supplies non-null views of the declared types.
   */
  private ItemCollectPostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPosts,
      @NonNull ImageView ivPostsHead, @NonNull TextView tvPostsName) {
    this.rootView = rootView;
    this.ivPosts = ivPosts;
    this.ivPostsHead = ivPostsHead;
    this.tvPostsName = tvPostsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into layout
    // params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item_collect_posts root that bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.item_collect_posts, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPostsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_posts;
      ImageView ivPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivPosts == null) {
        break missingId;
      }

      id = R.id.iv_posts_head;
      // Looked up after iv_posts, so if both are missing only iv_posts is reported.
      ImageView ivPostsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHead == null) {
        break missingId;
      }

      id = R.id.tv_posts_name;
      TextView tvPostsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsName == null) {
        break missingId;
      }

      // All three lookups have passed; a rootView that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemCollectPostsBinding((LinearLayout) rootView, ivPosts, ivPostsHead,
          tvPostsName);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in id/tv_posts_name
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
