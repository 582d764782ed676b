/*
 * Binds the comment_reply_item_layout, a RelativeLayout root with eight required children, to
 * final fields. Either inflate overload produces the tree and hands it to bind, which finds each
 * id in a fixed order and throws on the first absent one, so a returned binding never holds a null
 * view. The root is reachable only through getRoot.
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

public final class CommentReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final ImageView ivReplyLike;

  @NonNull
  public final ImageView ivReplyLogo;

  @NonNull
  public final LinearLayout lrReplayLike;

  @NonNull
  public final LinearLayout lrReply;

  @NonNull
  public final TextView replyItemContent;

  @NonNull
  public final TextView replyItemUser;

  @NonNull
  public final TextView tvCommentNums;

  private CommentReplyItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentItemTime, @NonNull ImageView ivReplyLike,
      @NonNull ImageView ivReplyLogo, @NonNull LinearLayout lrReplayLike,
      @NonNull LinearLayout lrReply, @NonNull TextView replyItemContent,
      @NonNull TextView replyItemUser, @NonNull TextView tvCommentNums) {
    this.rootView = rootView;
    this.commentItemTime = commentItemTime;
    this.ivReplyLike = ivReplyLike;
    this.ivReplyLogo = ivReplyLogo;
    this.lrReplayLike = lrReplayLike;
    this.lrReply = lrReply;
    this.replyItemContent = replyItemContent;
    this.replyItemUser = replyItemUser;
    this.tvCommentNums = tvCommentNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, which keeps the
    // inflated root as the value passed to bind; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comment_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, on a break, it identifies the one view that was
    // missing; the lookups after it are skipped.
    missingId: {
      id = R.id.comment_item_time;
      TextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.iv_reply_like;
      ImageView ivReplyLike = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyLike == null) {
        break missingId;
      }

      id = R.id.iv_reply_logo;
      ImageView ivReplyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyLogo == null) {
        break missingId;
      }

      // The lookup uses the id spelled lr_replay_like, so it fails and throws if the layout gives
      // this view any other id.
      id = R.id.lr_replay_like;
      LinearLayout lrReplayLike = ViewBindings.findChildViewById(rootView, id);
      if (lrReplayLike == null) {
        break missingId;
      }

      id = R.id.lr_reply;
      LinearLayout lrReply = ViewBindings.findChildViewById(rootView, id);
      if (lrReply == null) {
        break missingId;
      }

      id = R.id.reply_item_content;
      TextView replyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (replyItemContent == null) {
        break missingId;
      }

      id = R.id.reply_item_user;
      TextView replyItemUser = ViewBindings.findChildViewById(rootView, id);
      if (replyItemUser == null) {
        break missingId;
      }

      id = R.id.tv_comment_nums;
      TextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new CommentReplyItemLayoutBinding((RelativeLayout) rootView, commentItemTime,
          ivReplyLike, ivReplyLogo, lrReplayLike, lrReply, replyItemContent, replyItemUser,
          tvCommentNums);
    }
    // For example, with iv_reply_logo absent, two lookups pass, the third breaks, and the
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
