/*
 * Binds the activity_public_post layout, whose root is a NestedScrollView, to eight child views:
 * two EditTexts, a RelativeLayout, two RecyclerViews, two TextViews and a Button. The static
 * inflate methods create the tree and pass its root to bind. bind resolves each id in a fixed
 * order and stops at the first missing one with a NullPointerException. Otherwise it constructs
 * the binding through the private constructor. All fields are final, so one binding always refers
 * to one view tree.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPublicPostBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot can return the concrete type; the cast in bind
   * enforces this.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etPostContent;

  @NonNull
  public final EditText etPostsTitle;

  @NonNull
  public final RelativeLayout lrPostsCat;

  @NonNull
  public final RecyclerView recyclerPost;

  @NonNull
  public final RecyclerView recyclerPost2;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvPostsCat;

  @NonNull
  public final Button tvSubmitPost;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPublicPostBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etPostContent, @NonNull EditText etPostsTitle,
      @NonNull RelativeLayout lrPostsCat, @NonNull RecyclerView recyclerPost,
      @NonNull RecyclerView recyclerPost2, @NonNull TextView tvPostContent,
      @NonNull TextView tvPostsCat, @NonNull Button tvSubmitPost) {
    this.rootView = rootView;
    this.etPostContent = etPostContent;
    this.etPostsTitle = etPostsTitle;
    this.lrPostsCat = lrPostsCat;
    this.recyclerPost = recyclerPost;
    this.recyclerPost2 = recyclerPost2;
    this.tvPostContent = tvPostContent;
    this.tvPostsCat = tvPostsCat;
    this.tvSubmitPost = tvSubmitPost;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only to create layout params.
    // Attaching is done below, so that root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_public_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicPostBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.et_post_content;
      EditText etPostContent = ViewBindings.findChildViewById(rootView, id);
      if (etPostContent == null) {
        break missingId;
      }

      id = R.id.et_posts_title;
      EditText etPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPostsTitle == null) {
        break missingId;
      }

      id = R.id.lr_posts_cat;
      RelativeLayout lrPostsCat = ViewBindings.findChildViewById(rootView, id);
      if (lrPostsCat == null) {
        break missingId;
      }

      id = R.id.recycler_post;
      RecyclerView recyclerPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPost == null) {
        break missingId;
      }

      // recycler_post2 is looked up after recycler_post, so if both are missing the message names
      // recycler_post.
      id = R.id.recycler_post2;
      RecyclerView recyclerPost2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPost2 == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_posts_cat;
      TextView tvPostsCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsCat == null) {
        break missingId;
      }

      id = R.id.tv_submit_post;
      // Assigned as a Button, so a view with this id but of another type fails with
      // ClassCastException instead of null.
      Button tvSubmitPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPost == null) {
        break missingId;
      }

      // Runs only when all eight lookups have returned views; the cast fails if the root is not a
      // NestedScrollView.
      return new ActivityPublicPostBinding((NestedScrollView) rootView, etPostContent, etPostsTitle,
          lrPostsCat, recyclerPost, recyclerPost2, tvPostContent, tvPostsCat, tvSubmitPost);
    }
    // Builds the message from the resource name, such as package:id/et_posts_title, instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
