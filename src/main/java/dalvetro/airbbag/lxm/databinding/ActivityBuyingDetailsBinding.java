/*
 * Holds typed references to the views of the activity_buying_details layout so screen code can
 * reach them through fields instead of id lookups. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from bind called directly on a tree that is
 * already built. bind resolves each required child by id, wraps the included requirement section
 * in its own binding, and calls the private constructor only after every lookup has succeeded, so
 * a returned instance has no null field. A child that cannot be found ends bind with a
 * NullPointerException that names its id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBuyingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class, so a tree whose top view is another class passes every child
   * lookup and then fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YStarView buyStarLevel;

  /**
   * A nested binding rather than a raw View, so the included section's own children are reached
   * through this object's fields and not through lookups on this class.
   */
  @NonNull
  public final IncludeBuyDetailsRequirementBinding includeBuyRequirement;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LikeView ivFabulous;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBuyInteraction;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFeatured;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout lrDemandCollect;

  @NonNull
  public final LinearLayout lrDemandFabulous;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final RecyclerView recyclerFeatured;

  @NonNull
  public final RecyclerView recyclerInteraction;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TabLayout tabDetails;

  @NonNull
  public final TabLayout tabDetailsTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBuyDemand;

  @NonNull
  public final TextView tvBuyingTotalPrice;

  @NonNull
  public final TextView tvBuyingTraveler;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExperienceLevel;

  @NonNull
  public final TextView tvFeaturedNum;

  @NonNull
  public final TextView tvInteractionNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvSeize;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it; the constructor itself stores the references without checking them.
   */
  private ActivityBuyingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull YStarView buyStarLevel,
      @NonNull IncludeBuyDetailsRequirementBinding includeBuyRequirement,
      @NonNull ImageView ivCollect, @NonNull LikeView ivFabulous, @NonNull ImageView ivUser,
      @NonNull View line, @NonNull LinearLayout llBuyInteraction, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llFeatured, @NonNull LinearLayout llInteraction,
      @NonNull LinearLayout lrDemandCollect, @NonNull LinearLayout lrDemandFabulous,
      @NonNull RecyclerView recyclerDetails, @NonNull RecyclerView recyclerFeatured,
      @NonNull RecyclerView recyclerInteraction, @NonNull RelativeLayout rlName,
      @NonNull NestedScrollView scrollview, @NonNull TabLayout tabDetails,
      @NonNull TabLayout tabDetailsTop, @NonNull TextView time, @NonNull TextView tvBuyDemand,
      @NonNull TextView tvBuyingTotalPrice, @NonNull TextView tvBuyingTraveler,
      @NonNull TextView tvCategory, @NonNull TextView tvChat, @NonNull TextView tvConfirm,
      @NonNull TextView tvExperienceLevel, @NonNull TextView tvFeaturedNum,
      @NonNull TextView tvInteractionNum, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvRemake, @NonNull TextView tvSeize) {
    this.rootView = rootView;
    this.buyStarLevel = buyStarLevel;
    this.includeBuyRequirement = includeBuyRequirement;
    this.ivCollect = ivCollect;
    this.ivFabulous = ivFabulous;
    this.ivUser = ivUser;
    this.line = line;
    this.llBuyInteraction = llBuyInteraction;
    this.llDetail = llDetail;
    this.llFeatured = llFeatured;
    this.llInteraction = llInteraction;
    this.lrDemandCollect = lrDemandCollect;
    this.lrDemandFabulous = lrDemandFabulous;
    this.recyclerDetails = recyclerDetails;
    this.recyclerFeatured = recyclerFeatured;
    this.recyclerInteraction = recyclerInteraction;
    this.rlName = rlName;
    this.scrollview = scrollview;
    this.tabDetails = tabDetails;
    this.tabDetailsTop = tabDetailsTop;
    this.time = time;
    this.tvBuyDemand = tvBuyDemand;
    this.tvBuyingTotalPrice = tvBuyingTotalPrice;
    this.tvBuyingTraveler = tvBuyingTraveler;
    this.tvCategory = tvCategory;
    this.tvChat = tvChat;
    this.tvConfirm = tvConfirm;
    this.tvExperienceLevel = tvExperienceLevel;
    this.tvFeaturedNum = tvFeaturedNum;
    this.tvInteractionNum = tvInteractionNum;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRemake = tvRemake;
    this.tvSeize = tvSeize;
  }

  /**
   * Returns the same root on every call; this is the view a caller places on screen or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBuyingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater resolves the root's layout params against it. Setting
   * attachToParent to true with a null parent throws NullPointerException at addView, because the
   * parent is used there without a check.
   */
  @NonNull
  public static ActivityBuyingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, because an inflater asked to
    // attach returns the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_buying_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the freshly built tree, so a layout that lacks one of the required ids fails here
    // even though the inflation itself succeeded.
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry the required ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityBuyingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every failed check breaks out of this labeled block while id still holds the id just tried.
    // The return at the end of the block is its only normal exit, so reaching the code after it
    // always means a required child was absent.
    missingId: {
      id = R.id.buy_star_level;
      // findChildViewById yields null when no descendant has the id. The result is assigned to a
      // YStarView, so a view of another class under that id throws ClassCastException here instead
      // of taking the null path.
      YStarView buyStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (buyStarLevel == null) {
        break missingId;
      }

      // Only the presence of the include's root is checked here; its contents are handled by the
      // nested binding below.
      id = R.id.include_buy_requirement;
      View includeBuyRequirement = ViewBindings.findChildViewById(rootView, id);
      if (includeBuyRequirement == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the included section's own binding throws, that
      // failure surfaces first and no later child of this layout is checked.
      IncludeBuyDetailsRequirementBinding binding_includeBuyRequirement = IncludeBuyDetailsRequirementBinding.bind(includeBuyRequirement);

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      LikeView ivFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_buy_interaction;
      LinearLayout llBuyInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llBuyInteraction == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_featured;
      LinearLayout llFeatured = ViewBindings.findChildViewById(rootView, id);
      if (llFeatured == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.lr_demand_collect;
      LinearLayout lrDemandCollect = ViewBindings.findChildViewById(rootView, id);
      if (lrDemandCollect == null) {
        break missingId;
      }

      id = R.id.lr_demand_fabulous;
      LinearLayout lrDemandFabulous = ViewBindings.findChildViewById(rootView, id);
      if (lrDemandFabulous == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.recycler_featured;
      RecyclerView recyclerFeatured = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeatured == null) {
        break missingId;
      }

      id = R.id.recycler_interaction;
      RecyclerView recyclerInteraction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInteraction == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tab_details;
      TabLayout tabDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabDetails == null) {
        break missingId;
      }

      id = R.id.tab_details_top;
      TabLayout tabDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailsTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_buy_demand;
      TextView tvBuyDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDemand == null) {
        break missingId;
      }

      id = R.id.tv_buying_total_price;
      TextView tvBuyingTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_buying_traveler;
      TextView tvBuyingTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingTraveler == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order of their names, not in screen order. If both
      // tv_chat and tv_seize are missing, only tv_chat is named, because the chain stops at the
      // first failure.
      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_experience_level;
      TextView tvExperienceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceLevel == null) {
        break missingId;
      }

      id = R.id.tv_featured_num;
      TextView tvFeaturedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedNum == null) {
        break missingId;
      }

      id = R.id.tv_interaction_num;
      TextView tvInteractionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_seize;
      TextView tvSeize = ViewBindings.findChildViewById(rootView, id);
      if (tvSeize == null) {
        break missingId;
      }

      // All lookups have passed, so the root cast is the last point of failure; the nested
      // binding, not the raw included view, goes into the constructor.
      return new ActivityBuyingDetailsBinding((RelativeLayout) rootView, buyStarLevel,
          binding_includeBuyRequirement, ivCollect, ivFabulous, ivUser, line, llBuyInteraction,
          llDetail, llFeatured, llInteraction, lrDemandCollect, lrDemandFabulous, recyclerDetails,
          recyclerFeatured, recyclerInteraction, rlName, scrollview, tabDetails, tabDetailsTop,
          time, tvBuyDemand, tvBuyingTotalPrice, tvBuyingTraveler, tvCategory, tvChat, tvConfirm,
          tvExperienceLevel, tvFeaturedNum, tvInteractionNum, tvName, tvOnline, tvRemake, tvSeize);
    }
    // Runs only on the failure path and turns the numeric id left in id into its full resource
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
