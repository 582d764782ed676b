/*
 * Binds the activity_inviting layout to typed fields under a LinearLayout root: a FrameLayout, an
 * ImageView, a DiscountProgressBar, two RecyclerViews and five TextViews. Both inflate overloads
 * pass the built tree to bind, which looks up each of the ten children by id in a fixed order. It
 * calls the private constructor only when all ten are found. The first absent child ends the
 * lookup, and bind throws with that child's resource name, so a returned binding never holds a
 * null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.view.DiscountProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameInvite;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as DiscountProgressBar, so the view at progress_bar in the layout must be that class or
   * a subclass for binding to succeed.
   */
  @NonNull
  public final DiscountProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDiscount;

  @NonNull
  public final RecyclerView recyclerSkill;

  @NonNull
  public final TextView tvInviteList;

  @NonNull
  public final TextView tvInviteSuc;

  @NonNull
  public final TextView tvRegisterSuccess;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStartInviting;

  /**
   * Parameters are positional and five share the TextView type. The argument order in bind must
   * match this list exactly, or text views are silently swapped.
   */
  private ActivityInvitingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameInvite, @NonNull ImageView ivDown,
      @NonNull DiscountProgressBar progressBar, @NonNull RecyclerView recyclerDiscount,
      @NonNull RecyclerView recyclerSkill, @NonNull TextView tvInviteList,
      @NonNull TextView tvInviteSuc, @NonNull TextView tvRegisterSuccess, @NonNull TextView tvRule,
      @NonNull TextView tvStartInviting) {
    this.rootView = rootView;
    this.frameInvite = frameInvite;
    this.ivDown = ivDown;
    this.progressBar = progressBar;
    this.recyclerDiscount = recyclerDiscount;
    this.recyclerSkill = recyclerSkill;
    this.tvInviteList = tvInviteList;
    this.tvInviteSuc = tvInviteSuc;
    this.tvRegisterSuccess = tvRegisterSuccess;
    this.tvRule = tvRule;
    this.tvStartInviting = tvStartInviting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.frame_invite;
      FrameLayout frameInvite = ViewBindings.findChildViewById(rootView, id);
      if (frameInvite == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // A view of another class under this id makes the implicit cast from findChildViewById throw
      // ClassCastException, rather than taking the missing-view path.
      id = R.id.progress_bar;
      DiscountProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_discount;
      RecyclerView recyclerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscount == null) {
        break missingId;
      }

      id = R.id.recycler_skill;
      RecyclerView recyclerSkill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkill == null) {
        break missingId;
      }

      id = R.id.tv_invite_list;
      TextView tvInviteList = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteList == null) {
        break missingId;
      }

      id = R.id.tv_invite_suc;
      TextView tvInviteSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSuc == null) {
        break missingId;
      }

      // tv_register_success, tv_rule and tv_start_inviting are also bound by
      // ActivityInviteRewardsBinding. Each binding searches only below its own root, so sharing
      // the id values does not mix the two layouts.
      id = R.id.tv_register_success;
      TextView tvRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSuccess == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start_inviting;
      TextView tvStartInviting = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInviting == null) {
        break missingId;
      }

      return new ActivityInvitingBinding((LinearLayout) rootView, frameInvite, ivDown,
          progressBar, recyclerDiscount, recyclerSkill, tvInviteList, tvInviteSuc,
          tvRegisterSuccess, tvRule, tvStartInviting);
    }
    // Reached only through a break, so id holds the first id in the order above that was not
    // found. For example, with frame_invite present and iv_down absent, the message ends in
    // id/iv_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
