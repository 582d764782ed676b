/*
 * Binds the activity_personal_home_page layout, whose root is a RelativeLayout, into one object
 * with a typed final field for each of 18 required child views, among them a NestedScrollView, two
 * TabLayouts and a RecyclerView. Either inflate overload inflates the layout and passes the root
 * to bind, which searches for each ID in field order. The first absent ID ends the search with a
 * NullPointerException carrying its resource name. Otherwise the root is cast to RelativeLayout
 * and all views go to the private constructor.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPersonalHomePageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePersonal;

  /**
   * ivFabulous is declared as a TextView, not an ImageView, and bind casts the found view to
   * TextView, so the layout must use TextView or a subclass for this ID.
   */
  @NonNull
  public final TextView ivFabulous;

  @NonNull
  public final ImageView ivHomeUserAvatar;

  @NonNull
  public final ImageView ivUserBack;

  @NonNull
  public final TextView liucheng;

  @NonNull
  public final TextView loadMoreTripe;

  @NonNull
  public final TextView lookMap;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final NestedScrollView scrollPersonal;

  @NonNull
  public final TabLayout tabPersonal;

  /**
   * Two separate TabLayout fields are bound from distinct IDs, tab_personal and tab_personal_top;
   * nothing in this class links their selected tabs.
   */
  @NonNull
  public final TabLayout tabPersonalTop;

  @NonNull
  public final RecyclerView triplistRv;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHomeDesc;

  @NonNull
  public final TextView tvHomeUsername;

  @NonNull
  public final TextView tvUserChat;

  /**
   * Only bind calls this; many arguments share the TextView type, so they must follow field order
   * exactly or fields bind to the wrong views without any compile error.
   */
  private ActivityPersonalHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framePersonal, @NonNull TextView ivFabulous,
      @NonNull ImageView ivHomeUserAvatar, @NonNull ImageView ivUserBack, @NonNull TextView liucheng,
      @NonNull TextView loadMoreTripe, @NonNull TextView lookMap, @NonNull RelativeLayout rlPersonal,
      @NonNull RelativeLayout rlUserInfo, @NonNull NestedScrollView scrollPersonal,
      @NonNull TabLayout tabPersonal, @NonNull TabLayout tabPersonalTop,
      @NonNull RecyclerView triplistRv, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvHomeDesc, @NonNull TextView tvHomeUsername,
      @NonNull TextView tvUserChat) {
    this.rootView = rootView;
    this.framePersonal = framePersonal;
    this.ivFabulous = ivFabulous;
    this.ivHomeUserAvatar = ivHomeUserAvatar;
    this.ivUserBack = ivUserBack;
    this.liucheng = liucheng;
    this.loadMoreTripe = loadMoreTripe;
    this.lookMap = lookMap;
    this.rlPersonal = rlPersonal;
    this.rlUserInfo = rlUserInfo;
    this.scrollPersonal = scrollPersonal;
    this.tabPersonal = tabPersonal;
    this.tabPersonalTop = tabPersonalTop;
    this.triplistRv = triplistRv;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeUsername = tvHomeUsername;
    this.tvUserChat = tvUserChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater ignores the layout_ attributes
    // on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachment false lets it build LayoutParams while the return value
    // stays the inflated root; attaching then happens separately and needs a non-null parent, else
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the ID that was not found.
    int id;
    missingId: {
      id = R.id.frame_personal;
      FrameLayout framePersonal = ViewBindings.findChildViewById(rootView, id);
      if (framePersonal == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      TextView ivFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_home_user_avatar;
      ImageView ivHomeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_back;
      ImageView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.liucheng;
      TextView liucheng = ViewBindings.findChildViewById(rootView, id);
      if (liucheng == null) {
        break missingId;
      }

      id = R.id.load_more_tripe;
      TextView loadMoreTripe = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTripe == null) {
        break missingId;
      }

      id = R.id.look_map;
      TextView lookMap = ViewBindings.findChildViewById(rootView, id);
      if (lookMap == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      RelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.scroll_personal;
      // The NestedScrollView, TabLayout and RecyclerView results are cast on assignment; a view
      // with the right ID but an unrelated class throws ClassCastException rather than the
      // missing-ID error.
      NestedScrollView scrollPersonal = ViewBindings.findChildViewById(rootView, id);
      if (scrollPersonal == null) {
        break missingId;
      }

      id = R.id.tab_personal;
      TabLayout tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_personal_top;
      TabLayout tabPersonalTop = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalTop == null) {
        break missingId;
      }

      id = R.id.triplist_rv;
      RecyclerView triplistRv = ViewBindings.findChildViewById(rootView, id);
      if (triplistRv == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home_desc;
      TextView tvHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_username;
      TextView tvHomeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUsername == null) {
        break missingId;
      }

      id = R.id.tv_user_chat;
      TextView tvUserChat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChat == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivityPersonalHomePageBinding((RelativeLayout) rootView, framePersonal,
          ivFabulous, ivHomeUserAvatar, ivUserBack, liucheng, loadMoreTripe, lookMap, rlPersonal,
          rlUserInfo, scrollPersonal, tabPersonal, tabPersonalTop, triplistRv, tvFans, tvFollow,
          tvHomeDesc, tvHomeUsername, tvUserChat);
    }
    // Example: if frame_personal is found but iv_fabulous is not, the block breaks with id equal
    // to R.id.iv_fabulous, and the message ends with its full resource name in
    // package:id/iv_fabulous form; no instance is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
