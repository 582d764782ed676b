/*
 * Binds the activity_invite_rewards layout to 37 typed child views under a LinearLayout root.
 * These include text and layout views, eight ImageViews and eight TextViews numbered one to eight,
 * five plain Views named one1 to one5, a RecyclerView and a CardView. Both inflate overloads pass
 * the built tree to bind, which looks up each child by id in a fixed sequence. It calls the
 * private constructor only after every lookup succeeds. The first lookup that returns null stops
 * the sequence and bind throws with that id's resource name, so a returned binding never has a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteRewardsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout. bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView dialogInvitePager;

  @NonNull
  public final TextView intiveOldUser;

  @NonNull
  public final TextView intiveWaitUser;

  @NonNull
  public final LinearLayout intiveWaitUserLl;

  /**
   * The eight inviteImg fields are numbered One to Eight by name, but they are declared, passed
   * and looked up in alphabetical order: Eight, Five, Four, One, Seven, Six, Three, Two. Match
   * constructor arguments by name, not by number.
   */
  @NonNull
  public final ImageView inviteImgEight;

  @NonNull
  public final ImageView inviteImgFive;

  @NonNull
  public final ImageView inviteImgFour;

  @NonNull
  public final ImageView inviteImgOne;

  @NonNull
  public final ImageView inviteImgSeven;

  @NonNull
  public final ImageView inviteImgSix;

  @NonNull
  public final ImageView inviteImgThree;

  @NonNull
  public final ImageView inviteImgTwo;

  /**
   * These follow the same alphabetical order as the inviteImg fields. All eight are TextViews, so
   * two swapped arguments would still compile and bind the wrong view to a field.
   */
  @NonNull
  public final TextView inviteTvEight;

  @NonNull
  public final TextView inviteTvFive;

  @NonNull
  public final TextView inviteTvFour;

  @NonNull
  public final TextView inviteTvOne;

  @NonNull
  public final TextView inviteTvSeven;

  @NonNull
  public final TextView inviteTvSix;

  @NonNull
  public final TextView inviteTvThree;

  @NonNull
  public final TextView inviteTvTwo;

  /**
   * Its id R.id.mView has the same spelling as the field, as do one1 to one5 and rvDataView. The
   * other ids are snake_case.
   */
  @NonNull
  public final ImageView mView;

  /**
   * one1 to one5 are typed only as View, so any view class at those ids binds without a cast
   * failure, and callers get only View methods.
   */
  @NonNull
  public final View one1;

  @NonNull
  public final View one2;

  @NonNull
  public final View one3;

  @NonNull
  public final View one4;

  @NonNull
  public final View one5;

  @NonNull
  public final RecyclerView rvDataView;

  @NonNull
  public final TextView tvRegisterSuccess;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStartInviting;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvYhj;

  @NonNull
  public final TextView tvYuan;

  /**
   * Typed as CardView, so the view at user_logo_view must be a CardView or a subclass. Otherwise
   * the implicit cast from the lookup throws ClassCastException.
   */
  @NonNull
  public final CardView userLogoView;

  @NonNull
  public final TextView vipDec;

  @NonNull
  public final LinearLayout vipDecLogoLl;

  /**
   * The constructor is private and bind is its only caller. With 37 positional parameters, many of
   * the same type, the order here, in the field list and in the call at the end of bind must stay
   * aligned, or views land in the wrong fields with no compile error.
   */
  private ActivityInviteRewardsBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull ImageView dialogInvitePager, @NonNull TextView intiveOldUser,
      @NonNull TextView intiveWaitUser, @NonNull LinearLayout intiveWaitUserLl,
      @NonNull ImageView inviteImgEight, @NonNull ImageView inviteImgFive,
      @NonNull ImageView inviteImgFour, @NonNull ImageView inviteImgOne,
      @NonNull ImageView inviteImgSeven, @NonNull ImageView inviteImgSix,
      @NonNull ImageView inviteImgThree, @NonNull ImageView inviteImgTwo,
      @NonNull TextView inviteTvEight, @NonNull TextView inviteTvFive,
      @NonNull TextView inviteTvFour, @NonNull TextView inviteTvOne,
      @NonNull TextView inviteTvSeven, @NonNull TextView inviteTvSix,
      @NonNull TextView inviteTvThree, @NonNull TextView inviteTvTwo, @NonNull ImageView mView,
      @NonNull View one1, @NonNull View one2, @NonNull View one3, @NonNull View one4,
      @NonNull View one5, @NonNull RecyclerView rvDataView, @NonNull TextView tvRegisterSuccess,
      @NonNull TextView tvRule, @NonNull TextView tvStartInviting, @NonNull TextView tvVip,
      @NonNull TextView tvYhj, @NonNull TextView tvYuan, @NonNull CardView userLogoView,
      @NonNull TextView vipDec, @NonNull LinearLayout vipDecLogoLl) {
    // Every field is final and assigned exactly once here, so a binding never changes which views
    // it refers to.
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.dialogInvitePager = dialogInvitePager;
    this.intiveOldUser = intiveOldUser;
    this.intiveWaitUser = intiveWaitUser;
    this.intiveWaitUserLl = intiveWaitUserLl;
    this.inviteImgEight = inviteImgEight;
    this.inviteImgFive = inviteImgFive;
    this.inviteImgFour = inviteImgFour;
    this.inviteImgOne = inviteImgOne;
    this.inviteImgSeven = inviteImgSeven;
    this.inviteImgSix = inviteImgSix;
    this.inviteImgThree = inviteImgThree;
    this.inviteImgTwo = inviteImgTwo;
    this.inviteTvEight = inviteTvEight;
    this.inviteTvFive = inviteTvFive;
    this.inviteTvFour = inviteTvFour;
    this.inviteTvOne = inviteTvOne;
    this.inviteTvSeven = inviteTvSeven;
    this.inviteTvSix = inviteTvSix;
    this.inviteTvThree = inviteTvThree;
    this.inviteTvTwo = inviteTvTwo;
    this.mView = mView;
    this.one1 = one1;
    this.one2 = one2;
    this.one3 = one3;
    this.one4 = one4;
    this.one5 = one5;
    this.rvDataView = rvDataView;
    this.tvRegisterSuccess = tvRegisterSuccess;
    this.tvRule = tvRule;
    this.tvStartInviting = tvStartInviting;
    this.tvVip = tvVip;
    this.tvYhj = tvYhj;
    this.tvYuan = tvYuan;
    this.userLogoView = userLogoView;
    this.vipDec = vipDec;
    this.vipDecLogoLl = vipDecLogoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, since bind must receive that root. When attachToParent is true, the root is added
    // afterward, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow the field order. When several ids are absent, only the first one in this
      // sequence appears in the exception.
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.dialog_invite_pager;
      ImageView dialogInvitePager = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitePager == null) {
        break missingId;
      }

      id = R.id.intive_old_user;
      TextView intiveOldUser = ViewBindings.findChildViewById(rootView, id);
      if (intiveOldUser == null) {
        break missingId;
      }

      id = R.id.intive_wait_user;
      TextView intiveWaitUser = ViewBindings.findChildViewById(rootView, id);
      if (intiveWaitUser == null) {
        break missingId;
      }

      id = R.id.intive_wait_user_ll;
      LinearLayout intiveWaitUserLl = ViewBindings.findChildViewById(rootView, id);
      if (intiveWaitUserLl == null) {
        break missingId;
      }

      // Eight is looked up before One. For example, if both invite_img_eight and invite_img_one
      // are missing, the message names invite_img_eight.
      id = R.id.invite_img_eight;
      ImageView inviteImgEight = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgEight == null) {
        break missingId;
      }

      id = R.id.invite_img_five;
      ImageView inviteImgFive = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgFive == null) {
        break missingId;
      }

      id = R.id.invite_img_four;
      ImageView inviteImgFour = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgFour == null) {
        break missingId;
      }

      id = R.id.invite_img_one;
      ImageView inviteImgOne = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgOne == null) {
        break missingId;
      }

      id = R.id.invite_img_seven;
      ImageView inviteImgSeven = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgSeven == null) {
        break missingId;
      }

      id = R.id.invite_img_six;
      ImageView inviteImgSix = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgSix == null) {
        break missingId;
      }

      id = R.id.invite_img_three;
      ImageView inviteImgThree = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgThree == null) {
        break missingId;
      }

      id = R.id.invite_img_two;
      ImageView inviteImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (inviteImgTwo == null) {
        break missingId;
      }

      id = R.id.invite_tv_eight;
      TextView inviteTvEight = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvEight == null) {
        break missingId;
      }

      id = R.id.invite_tv_five;
      TextView inviteTvFive = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvFive == null) {
        break missingId;
      }

      id = R.id.invite_tv_four;
      TextView inviteTvFour = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvFour == null) {
        break missingId;
      }

      id = R.id.invite_tv_one;
      TextView inviteTvOne = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvOne == null) {
        break missingId;
      }

      id = R.id.invite_tv_seven;
      TextView inviteTvSeven = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvSeven == null) {
        break missingId;
      }

      id = R.id.invite_tv_six;
      TextView inviteTvSix = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvSix == null) {
        break missingId;
      }

      id = R.id.invite_tv_three;
      TextView inviteTvThree = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvThree == null) {
        break missingId;
      }

      id = R.id.invite_tv_two;
      TextView inviteTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (inviteTvTwo == null) {
        break missingId;
      }

      id = R.id.mView;
      ImageView mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // Because these five are typed View, their lookups can fail only when the id is absent,
      // never through a class mismatch.
      id = R.id.one1;
      View one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.one2;
      View one2 = ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.one3;
      View one3 = ViewBindings.findChildViewById(rootView, id);
      if (one3 == null) {
        break missingId;
      }

      id = R.id.one4;
      View one4 = ViewBindings.findChildViewById(rootView, id);
      if (one4 == null) {
        break missingId;
      }

      id = R.id.one5;
      View one5 = ViewBindings.findChildViewById(rootView, id);
      if (one5 == null) {
        break missingId;
      }

      id = R.id.rvDataView;
      RecyclerView rvDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvDataView == null) {
        break missingId;
      }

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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_yhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.user_logo_view;
      CardView userLogoView = ViewBindings.findChildViewById(rootView, id);
      if (userLogoView == null) {
        break missingId;
      }

      id = R.id.vip_dec;
      TextView vipDec = ViewBindings.findChildViewById(rootView, id);
      if (vipDec == null) {
        break missingId;
      }

      id = R.id.vip_dec_logo_ll;
      LinearLayout vipDecLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (vipDecLogoLl == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast requires the bound root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityInviteRewardsBinding((LinearLayout) rootView, codeTv, dialogInvitePager,
          intiveOldUser, intiveWaitUser, intiveWaitUserLl, inviteImgEight, inviteImgFive,
          inviteImgFour, inviteImgOne, inviteImgSeven, inviteImgSix, inviteImgThree, inviteImgTwo,
          inviteTvEight, inviteTvFive, inviteTvFour, inviteTvOne, inviteTvSeven, inviteTvSix,
          inviteTvThree, inviteTvTwo, mView, one1, one2, one3, one4, one5, rvDataView,
          tvRegisterSuccess, tvRule, tvStartInviting, tvVip, tvYhj, tvYuan, userLogoView, vipDec,
          vipDecLogoLl);
    }
    // id still holds the value set just before the lookup that failed. For example, if every view
    // up to tv_rule is found and tv_start_inviting is absent, the message is the prefix plus a
    // resource name of the form package:id/tv_start_inviting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
