/*
 * Gives typed access to the nine child views of the activity_friend_pager layout: six TextViews,
 * two ImageViews and a CardView under a LinearLayout root. inflate builds the tree without
 * attaching it, adds it to a parent if asked, then passes the root to bind. bind looks up the nine
 * ids in a fixed order and keeps the current id, so a failure names the first absent view. It
 * calls the private constructor only when all nine are present, so every public field of a
 * returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFriendPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ImageView ddd;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final CardView userLogoView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userVip;

  /**
   * Private. bind is the only caller, and it passes views it has already checked.
   */
  private ActivityFriendPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView bio,
      @NonNull TextView bioText, @NonNull TextView chat, @NonNull ImageView ddd,
      @NonNull TextView userLevel, @NonNull ImageView userLogo, @NonNull CardView userLogoView,
      @NonNull TextView userName, @NonNull TextView userVip) {
    this.rootView = rootView;
    this.bio = bio;
    this.bioText = bioText;
    this.chat = chat;
    this.ddd = ddd;
    this.userLevel = userLevel;
    this.userLogo = userLogo;
    this.userLogoView = userLogoView;
    this.userName = userName;
    this.userVip = userVip;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups follow the order bio, bio_text, chat, ddd, user_level, user_logo, user_logo_view,
    // user_name, user_vip. For example, if the first six exist but user_logo_view does not, id
    // holds user_logo_view at the break. The message names it, and user_name and user_vip are
    // never searched.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_text;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.ddd;
      ImageView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_logo_view;
      CardView userLogoView = ViewBindings.findChildViewById(rootView, id);
      if (userLogoView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip;
      TextView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      // All nine views were found, but the cast to LinearLayout can still throw ClassCastException
      // if the root is a different view type.
      return new ActivityFriendPagerBinding((LinearLayout) rootView, bio, bioText, chat, ddd,
          userLevel, userLogo, userLogoView, userName, userVip);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
