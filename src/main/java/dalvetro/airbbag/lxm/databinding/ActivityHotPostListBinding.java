/*
 * Binds the nine named child views of the activity_hot_post_list layout to non-null fields; they
 * include a search field, two RecyclerViews and a SwipeRefreshLayout. Both inflate overloads
 * inflate the layout detached and hand its root to bind. bind looks up each id in order and throws
 * on the first absent one, naming it; only a complete set reaches the constructor.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHotPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final EditText etPostsSearch;

  @NonNull
  public final ImageView ivBarSort;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerHotCat;

  @NonNull
  public final RecyclerView recyclerPosts;

  /**
   * bind only checks that each id exists below the root, not how the views nest, so where the
   * SwipeRefreshLayout sits in the tree is up to the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipePosts;

  @NonNull
  public final TextView tvCatPopular;

  @NonNull
  public final TextView tvCatPopularAll;

  private ActivityHotPostListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout brRl,
      @NonNull EditText etPostsSearch, @NonNull ImageView ivBarSort, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerHotCat, @NonNull RecyclerView recyclerPosts,
      @NonNull SwipeRefreshLayout swipePosts, @NonNull TextView tvCatPopular,
      @NonNull TextView tvCatPopularAll) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.etPostsSearch = etPostsSearch;
    this.ivBarSort = ivBarSort;
    this.ivFinish = ivFinish;
    this.recyclerHotCat = recyclerHotCat;
    this.recyclerPosts = recyclerPosts;
    this.swipePosts = swipePosts;
    this.tvCatPopular = tvCatPopular;
    this.tvCatPopularAll = tvCatPopularAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_hot_post_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotPostListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout lacking both iv_bar_sort and swipe_posts
      // reports only iv_bar_sort; the break happens before swipe_posts is ever searched.
      id = R.id.br_rl;
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.et_posts_search;
      EditText etPostsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPostsSearch == null) {
        break missingId;
      }

      id = R.id.iv_bar_sort;
      ImageView ivBarSort = ViewBindings.findChildViewById(rootView, id);
      if (ivBarSort == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recycler_hot_cat;
      RecyclerView recyclerHotCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotCat == null) {
        break missingId;
      }

      id = R.id.recycler_posts;
      RecyclerView recyclerPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosts == null) {
        break missingId;
      }

      id = R.id.swipe_posts;
      SwipeRefreshLayout swipePosts = ViewBindings.findChildViewById(rootView, id);
      if (swipePosts == null) {
        break missingId;
      }

      id = R.id.tv_cat_popular;
      TextView tvCatPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvCatPopular == null) {
        break missingId;
      }

      id = R.id.tv_cat_popular_all;
      TextView tvCatPopularAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCatPopularAll == null) {
        break missingId;
      }

      // Casts the root to LinearLayout once all nine views are found; a layout whose root is
      // another class fails here with a ClassCastException.
      return new ActivityHotPostListBinding((LinearLayout) rootView, brRl, etPostsSearch, ivBarSort,
          ivFinish, recyclerHotCat, recyclerPosts, swipePosts, tvCatPopular, tvCatPopularAll);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
