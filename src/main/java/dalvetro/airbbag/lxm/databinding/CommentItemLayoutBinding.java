/*
 * Binds the comment_item_layout, a RelativeLayout root with eight required children: text views
 * for content, time, user name and a count, two image views and two LinearLayout containers. The
 * inflate overloads create the tree and funnel into bind, which resolves the ids in a fixed order
 * and either returns a binding with every field non-null or throws a NullPointerException naming
 * the first id that is absent. The fields are final and public, so callers read the views straight
 * off the binding once it is built.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final ImageView commentItemLike;

  @NonNull
  public final ImageView commentItemLogo;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final TextView commentItemUserName;

  @NonNull
  public final LinearLayout lrComment;

  @NonNull
  public final LinearLayout lrCommentLike;

  @NonNull
  public final TextView tvCommentNum;

  private CommentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentItemContent, @NonNull ImageView commentItemLike,
      @NonNull ImageView commentItemLogo, @NonNull TextView commentItemTime,
      @NonNull TextView commentItemUserName, @NonNull LinearLayout lrComment,
      @NonNull LinearLayout lrCommentLike, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemLike = commentItemLike;
    this.commentItemLogo = commentItemLogo;
    this.commentItemTime = commentItemTime;
    this.commentItemUserName = commentItemUserName;
    this.lrComment = lrComment;
    this.lrCommentLike = lrCommentLike;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it is not attached and its layout_* params are
    // not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent instead of the root;
    // the manual addView attaches when asked to, and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the constructor call; id is assigned before
    // each search, so it always names the lookup that failed.
    missingId: {
      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_like;
      ImageView commentItemLike = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLike == null) {
        break missingId;
      }

      id = R.id.comment_item_logo;
      ImageView commentItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLogo == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      TextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.comment_item_userName;
      TextView commentItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemUserName == null) {
        break missingId;
      }

      id = R.id.lr_comment;
      LinearLayout lrComment = ViewBindings.findChildViewById(rootView, id);
      if (lrComment == null) {
        break missingId;
      }

      id = R.id.lr_comment_like;
      LinearLayout lrCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (lrCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new CommentItemLayoutBinding((RelativeLayout) rootView, commentItemContent,
          commentItemLike, commentItemLogo, commentItemTime, commentItemUserName, lrComment,
          lrCommentLike, tvCommentNum);
    }
    // For example, if lr_comment_like alone is missing, six lookups succeed, the seventh breaks
    // out, and the message ends with that id's resource name; tv_comment_num is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
