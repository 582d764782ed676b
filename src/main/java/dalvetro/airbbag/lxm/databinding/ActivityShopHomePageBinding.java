/*
 * Binds the activity_shop_home_page layout to fifteen typed fields under a RelativeLayout root:
 * layout containers (FrameLayout, LinearLayouts, RelativeLayouts, a NestedScrollView), two
 * ImageViews, six TextViews and a YStarView. inflate creates the tree, attaching it only when
 * asked, then delegates to bind. bind resolves each id in a fixed order and constructs the binding
 * only when all fifteen are present. The binding keeps no other state, but its fields keep the
 * whole view tree reachable for as long as the binding is referenced.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, not looked up by id: bind receives it directly and only casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShop;

  @NonNull
  public final ImageView ivHomeUserAvatar;

  @NonNull
  public final ImageView ivUserBack;

  @NonNull
  public final LinearLayout lrShop;

  @NonNull
  public final LinearLayout lrShopTop;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Declared as the androidx NestedScrollView type, so the view at scroll_shop must be that class
   * or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollShop;

  @NonNull
  public final TextView tvHomeUsername;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductTopNum;

  @NonNull
  public final TextView tvShopRating;

  @NonNull
  public final TextView tvShopTopRating;

  @NonNull
  public final TextView tvStoreDesc;

  @NonNull
  public final YStarView ystarStore;

  /**
   * Takes the root plus the fifteen children in the order bind found them; private, so only bind
   * can call it.
   */
  private ActivityShopHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShop, @NonNull ImageView ivHomeUserAvatar,
      @NonNull ImageView ivUserBack, @NonNull LinearLayout lrShop, @NonNull LinearLayout lrShopTop,
      @NonNull RelativeLayout rlShop, @NonNull RelativeLayout rlUserInfo,
      @NonNull NestedScrollView scrollShop, @NonNull TextView tvHomeUsername,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductTopNum,
      @NonNull TextView tvShopRating, @NonNull TextView tvShopTopRating,
      @NonNull TextView tvStoreDesc, @NonNull YStarView ystarStore) {
    this.rootView = rootView;
    this.frameShop = frameShop;
    this.ivHomeUserAvatar = ivHomeUserAvatar;
    this.ivUserBack = ivUserBack;
    this.lrShop = lrShop;
    this.lrShopTop = lrShopTop;
    this.rlShop = rlShop;
    this.rlUserInfo = rlUserInfo;
    this.scrollShop = scrollShop;
    this.tvHomeUsername = tvHomeUsername;
    this.tvProductNum = tvProductNum;
    this.tvProductTopNum = tvProductTopNum;
    this.tvShopRating = tvShopRating;
    this.tvShopTopRating = tvShopTopRating;
    this.tvStoreDesc = tvStoreDesc;
    this.ystarStore = ystarStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent serves only to derive layout
    // params. When attachToParent is true, the root is added through addView, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_shop_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each assigns id first, so a break leaves the failing
    // id in place. For example, with frame_shop and ystar_store both absent, the first check
    // breaks and only frame_shop is reported.
    missingId: {
      id = R.id.frame_shop;
      FrameLayout frameShop = ViewBindings.findChildViewById(rootView, id);
      if (frameShop == null) {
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

      id = R.id.lr_shop;
      LinearLayout lrShop = ViewBindings.findChildViewById(rootView, id);
      if (lrShop == null) {
        break missingId;
      }

      id = R.id.lr_shop_top;
      LinearLayout lrShopTop = ViewBindings.findChildViewById(rootView, id);
      if (lrShopTop == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.scroll_shop;
      NestedScrollView scrollShop = ViewBindings.findChildViewById(rootView, id);
      if (scrollShop == null) {
        break missingId;
      }

      id = R.id.tv_home_username;
      TextView tvHomeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUsername == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_top_num;
      TextView tvProductTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTopNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_rating;
      TextView tvShopRating = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRating == null) {
        break missingId;
      }

      id = R.id.tv_shop_top_rating;
      TextView tvShopTopRating = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTopRating == null) {
        break missingId;
      }

      id = R.id.tv_store_desc;
      TextView tvStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDesc == null) {
        break missingId;
      }

      // YStarView comes from the project's diyview package; the lookup only requires that the view
      // at ystar_store is an instance of it.
      id = R.id.ystar_store;
      YStarView ystarStore = ViewBindings.findChildViewById(rootView, id);
      if (ystarStore == null) {
        break missingId;
      }

      // All fifteen children were found. The cast throws ClassCastException if the inflated root
      // is not a RelativeLayout.
      return new ActivityShopHomePageBinding((RelativeLayout) rootView, frameShop,
          ivHomeUserAvatar, ivUserBack, lrShop, lrShopTop, rlShop, rlUserInfo, scrollShop,
          tvHomeUsername, tvProductNum, tvProductTopNum, tvShopRating, tvShopTopRating,
          tvStoreDesc, ystarStore);
    }
    // Converts the numeric id back to its full resource name so the message is readable, for
    // example ending in id/tv_store_desc when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
