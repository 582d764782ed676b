/*
 * Inflates or wraps the item_im_chat_video_send layout and exposes its root LinearLayout and six
 * child views as final fields. The inflate overloads hand the root to bind. bind resolves
 * fl_video_wrap, iv_avatar, iv_im_cover, iv_play_icon, iv_resend and tv_status in that order, and
 * either builds the immutable holder or throws with the name of the first missing id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.im.view.RatioImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemImChatVideoSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoWrap;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final RatioImageView ivImCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final TextView tvStatus;

  /**
   * Performs no checks of its own; it relies on bind having verified every view as non-null before
   * calling it.
   */
  private ItemImChatVideoSendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoWrap, @NonNull EaseImageView ivAvatar,
      @NonNull RatioImageView ivImCover, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivResend, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flVideoWrap = flVideoWrap;
    this.ivAvatar = ivAvatar;
    this.ivImCover = ivImCover;
    this.ivPlayIcon = ivPlayIcon;
    this.ivResend = ivResend;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemImChatVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; attaching is done
    // separately below so that the returned root is always the inflated view itself.
    View root = inflater.inflate(R.layout.item_im_chat_video_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatVideoSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order matters for error reporting: if both iv_resend and tv_status are absent, id still
    // holds iv_resend when the block exits, so only that id appears in the exception.
    missingId: {
      id = R.id.fl_video_wrap;
      FrameLayout flVideoWrap = ViewBindings.findChildViewById(rootView, id);
      if (flVideoWrap == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_im_cover;
      RatioImageView ivImCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImCover == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      // findChildViewById is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment rather than returning null.
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once all six
      // children have been found.
      return new ItemImChatVideoSendBinding((LinearLayout) rootView, flVideoWrap, ivAvatar,
          ivImCover, ivPlayIcon, ivResend, tvStatus);
    }
    // The exception names only one id even when several are missing; fixing it and rebinding may
    // reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
