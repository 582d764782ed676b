/*
 * Holds typed references to the views of the item_bring_with_order layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by resource ID in a fixed order and passes them, with the
 * root cast to RelativeLayout, to the private constructor. The fields are final and set once, so a
 * binding reflects only the tree it was built from; to reach another tree, call bind again on that
 * tree's root. If any child is absent, bind throws instead of returning a partly filled binding.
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

public final class ItemBringWithOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its declared type forces the cast in bind, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkLiftsAll;

  @NonNull
  public final ImageView ivBringOrder;

  @NonNull
  public final ImageView ivBringOrderAvatar;

  @NonNull
  public final ImageView ivBringOrderSelect;

  @NonNull
  public final LinearLayout lrBringInfo;

  @NonNull
  public final LinearLayout lrIntentUser;

  @NonNull
  public final LinearLayout lrIntentUsers;

  @NonNull
  public final RelativeLayout rlOrderOperation;

  @NonNull
  public final YStarView starBring;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvBringChat;

  @NonNull
  public final TextView tvBringFrom;

  @NonNull
  public final TextView tvBringFromTo;

  @NonNull
  public final TextView tvBringOne;

  @NonNull
  public final TextView tvBringOrderName;

  @NonNull
  public final TextView tvBringOrderType;

  @NonNull
  public final TextView tvBringReward;

  @NonNull
  public final TextView tvBringThree;

  @NonNull
  public final TextView tvBringTime;

  @NonNull
  public final TextView tvBringTo;

  @NonNull
  public final TextView tvBringTwo;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ItemBringWithOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkLiftsAll, @NonNull ImageView ivBringOrder,
      @NonNull ImageView ivBringOrderAvatar, @NonNull ImageView ivBringOrderSelect,
      @NonNull LinearLayout lrBringInfo, @NonNull LinearLayout lrIntentUser,
      @NonNull LinearLayout lrIntentUsers, @NonNull RelativeLayout rlOrderOperation,
      @NonNull YStarView starBring, @NonNull TextView tvApplicant, @NonNull TextView tvBringChat,
      @NonNull TextView tvBringFrom, @NonNull TextView tvBringFromTo, @NonNull TextView tvBringOne,
      @NonNull TextView tvBringOrderName, @NonNull TextView tvBringOrderType,
      @NonNull TextView tvBringReward, @NonNull TextView tvBringThree, @NonNull TextView tvBringTime,
      @NonNull TextView tvBringTo, @NonNull TextView tvBringTwo) {
    this.rootView = rootView;
    this.checkLiftsAll = checkLiftsAll;
    this.ivBringOrder = ivBringOrder;
    this.ivBringOrderAvatar = ivBringOrderAvatar;
    this.ivBringOrderSelect = ivBringOrderSelect;
    this.lrBringInfo = lrBringInfo;
    this.lrIntentUser = lrIntentUser;
    this.lrIntentUsers = lrIntentUsers;
    this.rlOrderOperation = rlOrderOperation;
    this.starBring = starBring;
    this.tvApplicant = tvApplicant;
    this.tvBringChat = tvBringChat;
    this.tvBringFrom = tvBringFrom;
    this.tvBringFromTo = tvBringFromTo;
    this.tvBringOne = tvBringOne;
    this.tvBringOrderName = tvBringOrderName;
    this.tvBringOrderType = tvBringOrderType;
    this.tvBringReward = tvBringReward;
    this.tvBringThree = tvBringThree;
    this.tvBringTime = tvBringTime;
    this.tvBringTo = tvBringTo;
    this.tvBringTwo = tvBringTwo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBringWithOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and left
    // detached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBringWithOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching; this way bind receives the item root,
    // not the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_bring_with_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBringWithOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so after a break id still names the
    // view that was missing; e.g. if tv_applicant is absent, the nine lookups before it succeed
    // and id is left at R.id.tv_applicant.
    missingId: {
      id = R.id.check_lifts_all;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // view with this ID exists under the root.
      ImageView checkLiftsAll = ViewBindings.findChildViewById(rootView, id);
      if (checkLiftsAll == null) {
        break missingId;
      }

      id = R.id.iv_bring_order;
      ImageView ivBringOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivBringOrder == null) {
        break missingId;
      }

      id = R.id.iv_bring_order_avatar;
      ImageView ivBringOrderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBringOrderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bring_order_select;
      ImageView ivBringOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBringOrderSelect == null) {
        break missingId;
      }

      id = R.id.lr_bring_info;
      LinearLayout lrBringInfo = ViewBindings.findChildViewById(rootView, id);
      if (lrBringInfo == null) {
        break missingId;
      }

      id = R.id.lr_intent_user;
      LinearLayout lrIntentUser = ViewBindings.findChildViewById(rootView, id);
      if (lrIntentUser == null) {
        break missingId;
      }

      id = R.id.lr_intent_users;
      LinearLayout lrIntentUsers = ViewBindings.findChildViewById(rootView, id);
      if (lrIntentUsers == null) {
        break missingId;
      }

      id = R.id.rl_order_operation;
      RelativeLayout rlOrderOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderOperation == null) {
        break missingId;
      }

      id = R.id.star_bring;
      // The assignment casts the found view to YStarView, so a view of another class under
      // star_bring fails with ClassCastException rather than returning null.
      YStarView starBring = ViewBindings.findChildViewById(rootView, id);
      if (starBring == null) {
        break missingId;
      }

      id = R.id.tv_applicant;
      TextView tvApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_bring_chat;
      TextView tvBringChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBringChat == null) {
        break missingId;
      }

      id = R.id.tv_bring_from;
      TextView tvBringFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBringFrom == null) {
        break missingId;
      }

      id = R.id.tv_bring_from_to;
      TextView tvBringFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBringFromTo == null) {
        break missingId;
      }

      id = R.id.tv_bring_one;
      TextView tvBringOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBringOne == null) {
        break missingId;
      }

      id = R.id.tv_bring_order_name;
      TextView tvBringOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvBringOrderName == null) {
        break missingId;
      }

      id = R.id.tv_bring_order_type;
      TextView tvBringOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvBringOrderType == null) {
        break missingId;
      }

      id = R.id.tv_bring_reward;
      TextView tvBringReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBringReward == null) {
        break missingId;
      }

      id = R.id.tv_bring_three;
      TextView tvBringThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBringThree == null) {
        break missingId;
      }

      id = R.id.tv_bring_time;
      TextView tvBringTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBringTime == null) {
        break missingId;
      }

      id = R.id.tv_bring_to;
      TextView tvBringTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBringTo == null) {
        break missingId;
      }

      id = R.id.tv_bring_two;
      TextView tvBringTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBringTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemBringWithOrderBinding((RelativeLayout) rootView, checkLiftsAll, ivBringOrder,
          ivBringOrderAvatar, ivBringOrderSelect, lrBringInfo, lrIntentUser, lrIntentUsers,
          rlOrderOperation, starBring, tvApplicant, tvBringChat, tvBringFrom, tvBringFromTo,
          tvBringOne, tvBringOrderName, tvBringOrderType, tvBringReward, tvBringThree, tvBringTime,
          tvBringTo, tvBringTwo);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a half-bound item from reaching callers that rely on the @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
