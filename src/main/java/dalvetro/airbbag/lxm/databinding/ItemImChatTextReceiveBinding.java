/*
 * Binds the item_im_chat_text_receive layout, a LinearLayout root, to ivAvatar, an EaseImageView,
 * and tvBubble, a TextView. inflate inflates the layout and forwards the root to bind. bind looks
 * up iv_avatar and then tv_bubble, and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemImChatTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final TextView tvBubble;

  private ItemImChatTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull EaseImageView ivAvatar, @NonNull TextView tvBubble) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBubble = tvBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root joins it through addView when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_im_chat_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatTextReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If iv_avatar was found and tv_bubble is missing, id is R.id.tv_bubble at the break, so the
      // message names tv_bubble.
      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      return new ItemImChatTextReceiveBinding((LinearLayout) rootView, ivAvatar, tvBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
