/*
 * Binds the help-with-order item, a RelativeLayout root, to seventeen typed child views: four
 * images, one LinearLayout, the custom YStarView widget and eleven text views. inflate builds the
 * tree from R.layout.item_help_with_order and delegates to bind. bind resolves each child by id in
 * a fixed order and stops at the first one that is missing. Every field is final and set once in
 * the private constructor, so a binding either holds all seventeen views or is never created.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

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

public final class ItemHelpWithOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelpAll;

  @NonNull
  public final ImageView ivHelpOrder;

  @NonNull
  public final ImageView ivHelpOrderAvatar;

  @NonNull
  public final ImageView ivHelpOrderSelect;

  @NonNull
  public final LinearLayout lrHelpInfo;

  /**
   * A custom view class from the app's diyview package. The layout must place exactly this type at
   * star_help, or the assignment in bind fails.
   */
  @NonNull
  public final YStarView starHelp;

  @NonNull
  public final TextView tvChatHelp;

  @NonNull
  public final TextView tvHelpFrom;

  @NonNull
  public final TextView tvHelpFromTo;

  @NonNull
  public final TextView tvHelpOne;

  @NonNull
  public final TextView tvHelpOrderName;

  @NonNull
  public final TextView tvHelpOrderType;

  @NonNull
  public final TextView tvHelpReward;

  @NonNull
  public final TextView tvHelpThree;

  @NonNull
  public final TextView tvHelpTime;

  @NonNull
  public final TextView tvHelpTo;

  @NonNull
  public final TextView tvHelpTwo;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private ItemHelpWithOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelpAll,
      @NonNull ImageView ivHelpOrder, @NonNull ImageView ivHelpOrderAvatar,
      @NonNull ImageView ivHelpOrderSelect, @NonNull LinearLayout lrHelpInfo,
      @NonNull YStarView starHelp, @NonNull TextView tvChatHelp, @NonNull TextView tvHelpFrom,
      @NonNull TextView tvHelpFromTo, @NonNull TextView tvHelpOne, @NonNull TextView tvHelpOrderName,
      @NonNull TextView tvHelpOrderType, @NonNull TextView tvHelpReward,
      @NonNull TextView tvHelpThree, @NonNull TextView tvHelpTime, @NonNull TextView tvHelpTo,
      @NonNull TextView tvHelpTwo) {
    this.rootView = rootView;
    this.ivHelpAll = ivHelpAll;
    this.ivHelpOrder = ivHelpOrder;
    this.ivHelpOrderAvatar = ivHelpOrderAvatar;
    this.ivHelpOrderSelect = ivHelpOrderSelect;
    this.lrHelpInfo = lrHelpInfo;
    this.starHelp = starHelp;
    this.tvChatHelp = tvChatHelp;
    this.tvHelpFrom = tvHelpFrom;
    this.tvHelpFromTo = tvHelpFromTo;
    this.tvHelpOne = tvHelpOne;
    this.tvHelpOrderName = tvHelpOrderName;
    this.tvHelpOrderType = tvHelpOrderType;
    this.tvHelpReward = tvHelpReward;
    this.tvHelpThree = tvHelpThree;
    this.tvHelpTime = tvHelpTime;
    this.tvHelpTo = tvHelpTo;
    this.tvHelpTwo = tvHelpTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpWithOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing. The caller must add getRoot() to a container, and the
    // root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpWithOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. parent only supplies layout params, and attaching is
    // done separately by the addView call below.
    View root = inflater.inflate(R.layout.item_help_with_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpWithOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the throw, with id left at the lookup
    // that failed. The return at the end of the block is the only other way out.
    missingId: {
      id = R.id.iv_help_all;
      ImageView ivHelpAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAll == null) {
        break missingId;
      }

      id = R.id.iv_help_order;
      ImageView ivHelpOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpOrder == null) {
        break missingId;
      }

      id = R.id.iv_help_order_avatar;
      ImageView ivHelpOrderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpOrderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_help_order_select;
      ImageView ivHelpOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpOrderSelect == null) {
        break missingId;
      }

      id = R.id.lr_help_info;
      // findChildViewById is generic, so the declared type here acts as an unchecked cast. If a
      // view of another class sits at this id, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayout lrHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (lrHelpInfo == null) {
        break missingId;
      }

      id = R.id.star_help;
      // The same typed-lookup rule applies to the custom star widget. It must be a YStarView, or a
      // subclass of it, at this id.
      YStarView starHelp = ViewBindings.findChildViewById(rootView, id);
      if (starHelp == null) {
        break missingId;
      }

      id = R.id.tv_chat_help;
      TextView tvChatHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_from;
      TextView tvHelpFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFrom == null) {
        break missingId;
      }

      id = R.id.tv_help_from_to;
      TextView tvHelpFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFromTo == null) {
        break missingId;
      }

      id = R.id.tv_help_one;
      TextView tvHelpOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOne == null) {
        break missingId;
      }

      id = R.id.tv_help_order_name;
      TextView tvHelpOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOrderName == null) {
        break missingId;
      }

      id = R.id.tv_help_order_type;
      TextView tvHelpOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOrderType == null) {
        break missingId;
      }

      id = R.id.tv_help_reward;
      TextView tvHelpReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpReward == null) {
        break missingId;
      }

      id = R.id.tv_help_three;
      TextView tvHelpThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpThree == null) {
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

      id = R.id.tv_help_two;
      TextView tvHelpTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemHelpWithOrderBinding((RelativeLayout) rootView, ivHelpAll, ivHelpOrder,
          ivHelpOrderAvatar, ivHelpOrderSelect, lrHelpInfo, starHelp, tvChatHelp, tvHelpFrom,
          tvHelpFromTo, tvHelpOne, tvHelpOrderName, tvHelpOrderType, tvHelpReward, tvHelpThree,
          tvHelpTime, tvHelpTo, tvHelpTwo);
    }
    // Worked case: only tv_help_to is absent. Every earlier lookup succeeds, id ends at
    // R.id.tv_help_to and the exception names it, while tv_help_two is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
