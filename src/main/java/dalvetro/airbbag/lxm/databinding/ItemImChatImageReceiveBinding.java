/*
 * Binds the item_im_chat_image_receive layout, a LinearLayout root, to ivAvatar, an EaseImageView,
 * and ivImImage, a RatioImageView. inflate inflates the layout and passes its root to bind. bind
 * looks up iv_avatar and then iv_im_image, constructs the binding only when both exist, and
 * otherwise throws a NullPointerException naming the first id not found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.im.view.RatioImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemImChatImageReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final RatioImageView ivImImage;

  private ItemImChatImageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull EaseImageView ivAvatar, @NonNull RatioImageView ivImImage) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImImage = ivImImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that parent, while false keeps it detached
    // until the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatImageReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If iv_avatar was found but this lookup fails, id is R.id.iv_im_image when the block is
      // left, so the message names iv_im_image.
      id = R.id.iv_im_image;
      RatioImageView ivImImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImImage == null) {
        break missingId;
      }

      return new ItemImChatImageReceiveBinding((LinearLayout) rootView, ivAvatar, ivImImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
