/*
 * Binds the item_im_chat_text_send layout, a LinearLayout root, to an EaseImageView avatar, an
 * ImageView ivResend and two TextViews, tvBubble and tvStatus. inflate inflates the layout and
 * passes the root to bind, which looks up iv_avatar, iv_resend, tv_bubble and tv_status in that
 * order. The first absent view stops the search and is named in a NullPointerException, so a
 * binding exists only when all four were found.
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

import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemImChatTextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so each instance comes from bind and holds only views that passed its null checks.
   */
  private ItemImChatTextSendBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView ivAvatar,
      @NonNull ImageView ivResend, @NonNull TextView tvBubble, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivResend = ivResend;
    this.tvBubble = tvBubble;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView attaches only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chat_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatTextSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemImChatTextSendBinding((LinearLayout) rootView, ivAvatar, ivResend, tvBubble,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
