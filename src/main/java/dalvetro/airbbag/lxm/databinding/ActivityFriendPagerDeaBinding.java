/*
 * Binds the views of the activity_friend_pager_dea layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods funnel into bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up six child views in a fixed order and either
 * builds the binding or throws naming the first absent id. The object keeps no other state, and
 * its fields never change after construction.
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

public final class ActivityFriendPagerDeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delUser;

  @NonNull
  public final TextView logoName;

  @NonNull
  public final RelativeLayout lookChat;

  @NonNull
  public final RelativeLayout lookChat2;

  @NonNull
  public final RelativeLayout remake;

  @NonNull
  public final ImageView userLogo;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no field is null.
   */
  private ActivityFriendPagerDeaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout delUser, @NonNull TextView logoName,
      @NonNull RelativeLayout lookChat, @NonNull RelativeLayout lookChat2,
      @NonNull RelativeLayout remake, @NonNull ImageView userLogo) {
    this.rootView = rootView;
    this.delUser = delUser;
    this.logoName = logoName;
    this.lookChat = lookChat;
    this.lookChat2 = lookChat2;
    this.remake = remake;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPagerDeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPagerDeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own top view rather than the parent, and bind needs that view as its root.
    View root = inflater.inflate(R.layout.activity_friend_pager_dea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPagerDeaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the view that
    // failed: with del_user and logo_name found but look_chat absent, the exception names
    // look_chat and the later lookups never run.
    missingId: {
      id = R.id.del_user;
      RelativeLayout delUser = ViewBindings.findChildViewById(rootView, id);
      if (delUser == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.look_chat;
      RelativeLayout lookChat = ViewBindings.findChildViewById(rootView, id);
      if (lookChat == null) {
        break missingId;
      }

      id = R.id.look_chat2;
      RelativeLayout lookChat2 = ViewBindings.findChildViewById(rootView, id);
      if (lookChat2 == null) {
        break missingId;
      }

      id = R.id.remake;
      RelativeLayout remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other class throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityFriendPagerDeaBinding((LinearLayout) rootView, delUser, logoName,
          lookChat, lookChat2, remake, userLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
