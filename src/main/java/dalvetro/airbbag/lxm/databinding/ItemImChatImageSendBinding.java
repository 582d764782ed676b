/*
 * Binds the item_im_chat_image_send layout, a LinearLayout root, to four views: an EaseImageView
 * avatar, a RatioImageView image, an ImageView ivResend and a TextView tvStatus. inflate inflates
 * the layout and passes the root to bind, which looks them up by id in the order iv_avatar,
 * iv_im_image, iv_resend, tv_status. The first absent view ends the search and is named in a
 * NullPointerException; only a complete set yields a binding.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.im.view.RatioImageView;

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

public final class ItemImChatImageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final RatioImageView ivImImage;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind constructs instances, and each argument has already passed a null check.
   */
  private ItemImChatImageSendBinding(@NonNull LinearLayout rootView,
      @NonNull EaseImageView ivAvatar, @NonNull RatioImageView ivImImage,
      @NonNull ImageView ivResend, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImImage = ivImImage;
    this.ivResend = ivResend;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params without attaching; the explicit addView then
    // attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_im_chat_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatImageSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return, so reaching the code after the block
    // means a lookup failed and id holds its id.
    missingId: {
      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_im_image;
      RatioImageView ivImImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImImage == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemImChatImageSendBinding((LinearLayout) rootView, ivAvatar, ivImImage, ivResend,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
