/*
 * Inflates or wraps the item_im_chat_video_receive layout and exposes its root LinearLayout and
 * four child views as final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. The holder is built only after every lookup succeeds; otherwise bind
 * throws with the name of the first id it could not find. Nothing changes after construction, so
 * callers only read the fields and getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Every field is set once in the private constructor, which is reached only from bind, so a holder
 * never exists with a null view reference.
 */
public final class ItemImChatVideoReceiveBinding implements ViewBinding {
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

  private ItemImChatVideoReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoWrap, @NonNull EaseImageView ivAvatar,
      @NonNull RatioImageView ivImCover, @NonNull ImageView ivPlayIcon) {
    this.rootView = rootView;
    this.flVideoWrap = flVideoWrap;
    this.ivAvatar = ivAvatar;
    this.ivImCover = ivImCover;
    this.ivPlayIcon = ivPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies the root's layout params; the view is then added by hand if asked. Passing
   * attachToParent true with a null parent fails at the addView call.
   */
  @NonNull
  public static ItemImChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_video_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a LinearLayout that contains all four
   * ids; the root cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ItemImChatVideoReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      return new ItemImChatVideoReceiveBinding((LinearLayout) rootView, flVideoWrap, ivAvatar,
          ivImCover, ivPlayIcon);
    }
    // getResourceName gives the qualified resource name, so a missing cover view produces a
    // message ending in "id/iv_im_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
