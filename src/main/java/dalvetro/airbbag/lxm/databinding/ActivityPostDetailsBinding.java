/*
 * Wraps the post-details screen layout so callers can reach its twenty-six named child views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the
 * RelativeLayout root from R.layout.activity_post_details and passes it to bind. bind can also be
 * called directly on a view that is already inflated. It finds every required child by id and
 * calls the private constructor only after all of them are found, so a binding never exists with a
 * missing view. getRoot returns the same root the binding was built from.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;
import dalvetro.airbbag.lxm.post.CommentExpandableListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk.banner.Banner;

public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerPostDetails;

  @NonNull
  public final LinearLayout detailPageCommentContainer;

  /**
   * Typed as the app's CommentExpandableListView, so the view found under detail_page_lv_comment
   * must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CommentExpandableListView detailPageLvComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivOpenShare;

  @NonNull
  public final ImageView ivPostsHead;

  /**
   * Declared as LikeView rather than ImageView, unlike the other iv-prefixed fields, so callers
   * get LikeView's type directly without a cast.
   */
  @NonNull
  public final LikeView ivPraise;

  @NonNull
  public final LinearLayout llOpenShare;

  @NonNull
  public final LinearLayout lrPostsCollect;

  @NonNull
  public final LinearLayout lrPostsEdit;

  @NonNull
  public final LinearLayout lrPostsPraise;

  @NonNull
  public final RelativeLayout rlPostsTitle;

  @NonNull
  public final NestedScrollView scrollPosts;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostsContent;

  @NonNull
  public final TextView tvPostsDelete;

  @NonNull
  public final TextView tvPostsName;

  @NonNull
  public final TextView tvPostsReport;

  @NonNull
  public final TextView tvPostsShare;

  @NonNull
  public final TextView tvPostsTitle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSaySomething;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * parameter order must match the argument list in bind's return statement.
   */
  private ActivityPostDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerPostDetails, @NonNull LinearLayout detailPageCommentContainer,
      @NonNull CommentExpandableListView detailPageLvComment, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFinish, @NonNull ImageView ivOpenShare, @NonNull ImageView ivPostsHead,
      @NonNull LikeView ivPraise, @NonNull LinearLayout llOpenShare,
      @NonNull LinearLayout lrPostsCollect, @NonNull LinearLayout lrPostsEdit,
      @NonNull LinearLayout lrPostsPraise, @NonNull RelativeLayout rlPostsTitle,
      @NonNull NestedScrollView scrollPosts, @NonNull TextView tvCollect, @NonNull TextView tvEdit,
      @NonNull TextView tvFollow, @NonNull TextView tvPostTime, @NonNull TextView tvPostsContent,
      @NonNull TextView tvPostsDelete, @NonNull TextView tvPostsName,
      @NonNull TextView tvPostsReport, @NonNull TextView tvPostsShare,
      @NonNull TextView tvPostsTitle, @NonNull TextView tvPraise,
      @NonNull TextView tvSaySomething) {
    this.rootView = rootView;
    this.bannerPostDetails = bannerPostDetails;
    this.detailPageCommentContainer = detailPageCommentContainer;
    this.detailPageLvComment = detailPageLvComment;
    this.ivCollect = ivCollect;
    this.ivFinish = ivFinish;
    this.ivOpenShare = ivOpenShare;
    this.ivPostsHead = ivPostsHead;
    this.ivPraise = ivPraise;
    this.llOpenShare = llOpenShare;
    this.lrPostsCollect = lrPostsCollect;
    this.lrPostsEdit = lrPostsEdit;
    this.lrPostsPraise = lrPostsPraise;
    this.rlPostsTitle = rlPostsTitle;
    this.scrollPosts = scrollPosts;
    this.tvCollect = tvCollect;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvPostTime = tvPostTime;
    this.tvPostsContent = tvPostsContent;
    this.tvPostsDelete = tvPostsDelete;
    this.tvPostsName = tvPostsName;
    this.tvPostsReport = tvPostsReport;
    this.tvPostsShare = tvPostsShare;
    this.tvPostsTitle = tvPostsTitle;
    this.tvPraise = tvPraise;
    this.tvSaySomething = tvSaySomething;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout params are not resolved against any
   * container, and the caller must add the view itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards only when attachToParent
   * is true; LayoutInflater returns the parent when it attaches, and bind needs the layout's own
   * root instead.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      // parent is used only on this line, so with attachToParent false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found,
    // and leaving the block always means failure, because the success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both banner_post_details
      // and tv_praise were absent, only banner_post_details would be reported.
      id = R.id.banner_post_details;
      Banner bannerPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (bannerPostDetails == null) {
        break missingId;
      }

      id = R.id.detail_page_comment_container;
      LinearLayout detailPageCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageCommentContainer == null) {
        break missingId;
      }

      id = R.id.detail_page_lv_comment;
      CommentExpandableListView detailPageLvComment = ViewBindings.findChildViewById(rootView, id);
      if (detailPageLvComment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_open_share;
      ImageView ivOpenShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenShare == null) {
        break missingId;
      }

      id = R.id.iv_posts_head;
      ImageView ivPostsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHead == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      LikeView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_open_share;
      LinearLayout llOpenShare = ViewBindings.findChildViewById(rootView, id);
      if (llOpenShare == null) {
        break missingId;
      }

      id = R.id.lr_posts_collect;
      LinearLayout lrPostsCollect = ViewBindings.findChildViewById(rootView, id);
      if (lrPostsCollect == null) {
        break missingId;
      }

      id = R.id.lr_posts_edit;
      LinearLayout lrPostsEdit = ViewBindings.findChildViewById(rootView, id);
      if (lrPostsEdit == null) {
        break missingId;
      }

      id = R.id.lr_posts_praise;
      LinearLayout lrPostsPraise = ViewBindings.findChildViewById(rootView, id);
      if (lrPostsPraise == null) {
        break missingId;
      }

      id = R.id.rl_posts_title;
      RelativeLayout rlPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPostsTitle == null) {
        break missingId;
      }

      id = R.id.scroll_posts;
      NestedScrollView scrollPosts = ViewBindings.findChildViewById(rootView, id);
      if (scrollPosts == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_posts_content;
      TextView tvPostsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsContent == null) {
        break missingId;
      }

      id = R.id.tv_posts_delete;
      TextView tvPostsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDelete == null) {
        break missingId;
      }

      id = R.id.tv_posts_name;
      TextView tvPostsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsName == null) {
        break missingId;
      }

      id = R.id.tv_posts_report;
      TextView tvPostsReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsReport == null) {
        break missingId;
      }

      id = R.id.tv_posts_share;
      TextView tvPostsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsShare == null) {
        break missingId;
      }

      id = R.id.tv_posts_title;
      TextView tvPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_say_something;
      TextView tvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (tvSaySomething == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivityPostDetailsBinding((RelativeLayout) rootView, bannerPostDetails,
          detailPageCommentContainer, detailPageLvComment, ivCollect, ivFinish, ivOpenShare,
          ivPostsHead, ivPraise, llOpenShare, lrPostsCollect, lrPostsEdit, lrPostsPraise,
          rlPostsTitle, scrollPosts, tvCollect, tvEdit, tvFollow, tvPostTime, tvPostsContent,
          tvPostsDelete, tvPostsName, tvPostsReport, tvPostsShare, tvPostsTitle, tvPraise,
          tvSaySomething);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so a missing tv_say_something is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a layout and binding mismatch fail here at bind time, rather
    // than later when some field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
