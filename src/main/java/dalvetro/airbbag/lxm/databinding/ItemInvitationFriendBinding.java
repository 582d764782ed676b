/*
 * Inflates or wraps the item_invitation_friend layout and exposes its root LinearLayout and three
 * child views as final fields. Both inflate overloads pass the new root to bind. bind resolves
 * iv_friend_avatar, iv_friend_nike and tv_friend_coupon in order, and either returns the immutable
 * holder or throws with the name of the first id not found.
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

public final class ItemInvitationFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriendAvatar;

  /**
   * Holds a TextView, so it receives text rather than images.
   */
  @NonNull
  public final TextView ivFriendNike;

  @NonNull
  public final TextView tvFriendCoupon;

  private ItemInvitationFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriendAvatar, @NonNull TextView ivFriendNike,
      @NonNull TextView tvFriendCoupon) {
    this.rootView = rootView;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivFriendNike = ivFriendNike;
    this.tvFriendCoupon = tvFriendCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is returned unattached.
   */
  @NonNull
  public static ItemInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes layout params during inflation; addView runs afterwards
   * only on request and throws if the parent is null.
   */
  @NonNull
  public static ItemInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If iv_friend_avatar is missing, the block exits at once with that id, and the other two ids
    // are never looked up.
    missingId: {
      id = R.id.iv_friend_avatar;
      ImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_nike;
      // The TextView type is enforced at this assignment; a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      TextView ivFriendNike = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNike == null) {
        break missingId;
      }

      id = R.id.tv_friend_coupon;
      TextView tvFriendCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCoupon == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only once every child is found.
      return new ItemInvitationFriendBinding((LinearLayout) rootView, ivFriendAvatar, ivFriendNike,
          tvFriendCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
