/*
 * Holds typed references to the views of the fragment_profile layout so callers can read them as
 * fields instead of looking each one up by id. An instance comes from one of the inflate
 * overloads, which build the view tree and pass it to bind, or from bind called directly on an
 * existing tree. bind resolves every child view in one pass and passes them, with the root, to the
 * private constructor. As a result, a returned object never holds a null view. If any required id
 * is absent, bind throws instead of returning a partial object.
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

import com.yalantis.taurus.PullToRefreshView;

/**
 * Final, with a private constructor, so instances exist only after bind has found every view; all
 * fields are final, so the references cannot change after construction.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gigInvite;

  @NonNull
  public final TextView gigOrder;

  @NonNull
  public final ImageView ivProfileHead;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as a container rather than a text widget. The lookup in bind assigns it to a
   * LinearLayout variable, so the layout must declare this id as a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout lrOrder;

  /**
   * Its type comes from the com.yalantis.taurus library rather than the Android framework. bind
   * resolves it exactly like the plain views, so it is equally required.
   */
  @NonNull
  public final PullToRefreshView pullToRefreshUser;

  @NonNull
  public final RelativeLayout rlProfileVip;

  @NonNull
  public final TextView tvCustomerSupport;

  @NonNull
  public final TextView tvMyAircoins;

  @NonNull
  public final TextView tvMyAirlog;

  @NonNull
  public final TextView tvMyBought;

  @NonNull
  public final TextView tvMyBuyRequests;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvMyFree;

  @NonNull
  public final TextView tvMyGig;

  @NonNull
  public final TextView tvMyGig2;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMyLifts;

  @NonNull
  public final TextView tvMySaved;

  @NonNull
  public final TextView tvMySold;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvMyTrip;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView userLike;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userZan;

  /**
   * Stores the arguments in field order and checks nothing itself; bind has already rejected every
   * null before calling it.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView gigInvite,
      @NonNull TextView gigOrder, @NonNull ImageView ivProfileHead, @NonNull ImageView ivSetting,
      @NonNull LinearLayout lrOrder, @NonNull PullToRefreshView pullToRefreshUser,
      @NonNull RelativeLayout rlProfileVip, @NonNull TextView tvCustomerSupport,
      @NonNull TextView tvMyAircoins, @NonNull TextView tvMyAirlog, @NonNull TextView tvMyBought,
      @NonNull TextView tvMyBuyRequests, @NonNull TextView tvMyCoupon, @NonNull TextView tvMyFree,
      @NonNull TextView tvMyGig, @NonNull TextView tvMyGig2, @NonNull TextView tvMyInvite,
      @NonNull TextView tvMyLifts, @NonNull TextView tvMySaved, @NonNull TextView tvMySold,
      @NonNull TextView tvMyStore, @NonNull TextView tvMyTrip, @NonNull TextView tvMyWallet,
      @NonNull TextView tvProfileName, @NonNull TextView userLike, @NonNull TextView userMsg,
      @NonNull TextView userZan) {
    this.rootView = rootView;
    this.gigInvite = gigInvite;
    this.gigOrder = gigOrder;
    this.ivProfileHead = ivProfileHead;
    this.ivSetting = ivSetting;
    this.lrOrder = lrOrder;
    this.pullToRefreshUser = pullToRefreshUser;
    this.rlProfileVip = rlProfileVip;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvMyAircoins = tvMyAircoins;
    this.tvMyAirlog = tvMyAirlog;
    this.tvMyBought = tvMyBought;
    this.tvMyBuyRequests = tvMyBuyRequests;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyFree = tvMyFree;
    this.tvMyGig = tvMyGig;
    this.tvMyGig2 = tvMyGig2;
    this.tvMyInvite = tvMyInvite;
    this.tvMyLifts = tvMyLifts;
    this.tvMySaved = tvMySaved;
    this.tvMySold = tvMySold;
    this.tvMyStore = tvMyStore;
    this.tvMyTrip = tvMyTrip;
    this.tvMyWallet = tvMyWallet;
    this.tvProfileName = tvProfileName;
    this.userLike = userLike;
    this.userMsg = userMsg;
    this.userZan = userZan;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. No container supplies layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout's own root, and bind would search the wrong view. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching happens by hand and only on request. parent is used directly here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView in a fixed order and stops at the first one
   * that is absent. For example, if the layout lacks tv_my_coupon, the lookups from gig_invite
   * through tv_my_buy_requests succeed. The block is then left with id equal to R.id.tv_my_coupon,
   * and the later ids are never checked. rootView must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Every lookup sits inside this labeled block. A break skips the return and falls through to
    // the throw, so the return is the only normal way out.
    missingId: {
      id = R.id.gig_invite;
      TextView gigInvite = ViewBindings.findChildViewById(rootView, id);
      if (gigInvite == null) {
        break missingId;
      }

      id = R.id.gig_order;
      TextView gigOrder = ViewBindings.findChildViewById(rootView, id);
      if (gigOrder == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      ImageView ivProfileHead = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lr_order;
      LinearLayout lrOrder = ViewBindings.findChildViewById(rootView, id);
      if (lrOrder == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_user;
      PullToRefreshView pullToRefreshUser = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUser == null) {
        break missingId;
      }

      id = R.id.rl_profile_vip;
      RelativeLayout rlProfileVip = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileVip == null) {
        break missingId;
      }

      id = R.id.tv_customer_support;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_my_aircoins;
      TextView tvMyAircoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAircoins == null) {
        break missingId;
      }

      id = R.id.tv_my_airlog;
      TextView tvMyAirlog = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAirlog == null) {
        break missingId;
      }

      id = R.id.tv_my_bought;
      TextView tvMyBought = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBought == null) {
        break missingId;
      }

      id = R.id.tv_my_buy_requests;
      TextView tvMyBuyRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyRequests == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_free;
      TextView tvMyFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFree == null) {
        break missingId;
      }

      id = R.id.tv_my_gig;
      TextView tvMyGig = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGig == null) {
        break missingId;
      }

      id = R.id.tv_my_gig2;
      TextView tvMyGig2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGig2 == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_lifts;
      TextView tvMyLifts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLifts == null) {
        break missingId;
      }

      id = R.id.tv_my_saved;
      TextView tvMySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvMySaved == null) {
        break missingId;
      }

      id = R.id.tv_my_sold;
      TextView tvMySold = ViewBindings.findChildViewById(rootView, id);
      if (tvMySold == null) {
        break missingId;
      }

      id = R.id.tv_my_store;
      TextView tvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStore == null) {
        break missingId;
      }

      id = R.id.tv_my_trip;
      TextView tvMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrip == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.user_like;
      TextView userLike = ViewBindings.findChildViewById(rootView, id);
      if (userLike == null) {
        break missingId;
      }

      id = R.id.user_msg;
      TextView userMsg = ViewBindings.findChildViewById(rootView, id);
      if (userMsg == null) {
        break missingId;
      }

      id = R.id.user_zan;
      TextView userZan = ViewBindings.findChildViewById(rootView, id);
      if (userZan == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. This cast is the one place where
      // the root's type is checked.
      return new FragmentProfileBinding((LinearLayout) rootView, gigInvite, gigOrder, ivProfileHead,
          ivSetting, lrOrder, pullToRefreshUser, rlProfileVip, tvCustomerSupport, tvMyAircoins,
          tvMyAirlog, tvMyBought, tvMyBuyRequests, tvMyCoupon, tvMyFree, tvMyGig, tvMyGig2,
          tvMyInvite, tvMyLifts, tvMySaved, tvMySold, tvMyStore, tvMyTrip, tvMyWallet,
          tvProfileName, userLike, userMsg, userZan);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example
    // dalvetro.airbbag.lxm:id/tv_my_coupon, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind. Views already found are discarded and no binding object exists for
    // this tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
