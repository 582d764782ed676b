/*
 * Binds the activity_help_bring_detail layout: a RelativeLayout root holding a BGABanner, two
 * ImageViews and twelve TextViews, all kept in public final fields. Callers either inflate, which
 * builds the view tree and then calls bind, or call bind on a tree they already have. bind checks
 * the fifteen ids in field order and throws at the first one missing from the tree. Otherwise it
 * hands every found view to the private constructor, so each field of a returned instance refers
 * to a child of getRoot().
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

public final class ActivityHelpBringDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's BGABanner, so the view with ban_help_details must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final BGABanner banHelpDetails;

  @NonNull
  public final ImageView ivHelpAvatar;

  @NonNull
  public final ImageView ivSeeDetail;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvHelpFrom;

  @NonNull
  public final TextView tvHelpMoney;

  @NonNull
  public final TextView tvHelpName;

  @NonNull
  public final TextView tvHelpRemake;

  @NonNull
  public final TextView tvHelpReward;

  @NonNull
  public final TextView tvHelpTime;

  @NonNull
  public final TextView tvHelpTo;

  @NonNull
  public final TextView tvHelpValue;

  @NonNull
  public final TextView tvMakeOffer;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the constructor itself
   * checks nothing.
   */
  private ActivityHelpBringDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner banHelpDetails, @NonNull ImageView ivHelpAvatar,
      @NonNull ImageView ivSeeDetail, @NonNull TextView tvChat, @NonNull TextView tvDepositPrice,
      @NonNull TextView tvHelpFrom, @NonNull TextView tvHelpMoney, @NonNull TextView tvHelpName,
      @NonNull TextView tvHelpRemake, @NonNull TextView tvHelpReward, @NonNull TextView tvHelpTime,
      @NonNull TextView tvHelpTo, @NonNull TextView tvHelpValue, @NonNull TextView tvMakeOffer,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.banHelpDetails = banHelpDetails;
    this.ivHelpAvatar = ivHelpAvatar;
    this.ivSeeDetail = ivSeeDetail;
    this.tvChat = tvChat;
    this.tvDepositPrice = tvDepositPrice;
    this.tvHelpFrom = tvHelpFrom;
    this.tvHelpMoney = tvHelpMoney;
    this.tvHelpName = tvHelpName;
    this.tvHelpRemake = tvHelpRemake;
    this.tvHelpReward = tvHelpReward;
    this.tvHelpTime = tvHelpTime;
    this.tvHelpTo = tvHelpTo;
    this.tvHelpValue = tvHelpValue;
    this.tvMakeOffer = tvMakeOffer;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBringDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBringDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below does the attaching and appends the root as
    // the parent's last child. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_help_bring_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBringDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup just failed.
    missingId: {
      id = R.id.ban_help_details;
      // The lookup searches the descendants of rootView. A view found under this id but of another
      // class makes the implicit cast throw ClassCastException.
      BGABanner banHelpDetails = ViewBindings.findChildViewById(rootView, id);
      if (banHelpDetails == null) {
        break missingId;
      }

      id = R.id.iv_help_avatar;
      ImageView ivHelpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAvatar == null) {
        break missingId;
      }

      id = R.id.iv_see_detail;
      ImageView ivSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tv_help_from;
      TextView tvHelpFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFrom == null) {
        break missingId;
      }

      id = R.id.tv_help_money;
      TextView tvHelpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMoney == null) {
        break missingId;
      }

      id = R.id.tv_help_name;
      TextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpName == null) {
        break missingId;
      }

      id = R.id.tv_help_remake;
      TextView tvHelpRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpRemake == null) {
        break missingId;
      }

      id = R.id.tv_help_reward;
      TextView tvHelpReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReward == null) {
        break missingId;
      }

      id = R.id.tv_help_time;
      TextView tvHelpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTime == null) {
        break missingId;
      }

      id = R.id.tv_help_to;
      TextView tvHelpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTo == null) {
        break missingId;
      }

      id = R.id.tv_help_value;
      TextView tvHelpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpValue == null) {
        break missingId;
      }

      id = R.id.tv_make_offer;
      TextView tvMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOffer == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only if none of the fifteen checks broke out of the block.
      return new ActivityHelpBringDetailBinding((RelativeLayout) rootView, banHelpDetails,
          ivHelpAvatar, ivSeeDetail, tvChat, tvDepositPrice, tvHelpFrom, tvHelpMoney, tvHelpName,
          tvHelpRemake, tvHelpReward, tvHelpTime, tvHelpTo, tvHelpValue, tvMakeOffer, tvReleaseTime);
    }
    // Example: ban_help_details, iv_help_avatar, iv_see_detail and tv_chat are found but
    // tv_deposit_price is not. Here id is R.id.tv_deposit_price, the message ends in that
    // resource's full name, and the ten ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
