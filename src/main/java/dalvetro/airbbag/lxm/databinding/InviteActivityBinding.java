/*
 * Looks up each required view of the invite_activity layout once and holds it in a final field, so
 * callers reach views by field instead of repeated ID searches. Callers either inflate the layout
 * through one of the inflate methods, which then pass the new root to bind, or pass an already
 * inflated root to bind directly. bind checks the views in a fixed order and builds the object
 * only when all of them are present; otherwise it throws, naming the first ID it could not find.
 * Nothing changes after construction, so one instance stays tied to the single view tree it was
 * bound to.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private; inflate reaches the
 * constructor too, through bind, after creating the view tree. The class holds no state beyond the
 * references set at construction.
 */
public final class InviteActivityBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the View given to bind; it is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnInvote;

  @NonNull
  public final ImageView circleOne;

  @NonNull
  public final ImageView circleTwo;

  @NonNull
  public final TextView codeInttt;

  @NonNull
  public final RelativeLayout confirmationCodeRl;

  @NonNull
  public final TextView expirationData;

  @NonNull
  public final TextView intiveOldUser;

  @NonNull
  public final TextView intiveWaitUser;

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
   * Declared as plain View rather than a subclass, so whatever view class the layout uses for the
   * lines ID is accepted without a cast failure in bind.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llReg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRegisterSuccess;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final CardView userLogoView;

  @NonNull
  public final TextView userNum;

  @NonNull
  public final TextView userNumStatus;

  @NonNull
  public final LinearLayout userNumw;

  @NonNull
  public final TextView vipDec;

  @NonNull
  public final LinearLayout vipDecLogoLl;

  @NonNull
  public final TextView vipDecOne;

  @NonNull
  public final RelativeLayout vipDecRl;

  @NonNull
  public final TextView vipDecTwo;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final TextView vipNumStatus;

  /**
   * Takes one argument per field, in the same order as the field list; many arguments share a
   * type, so two swapped arguments of the same type would still compile while binding the wrong
   * views.
   */
  private InviteActivityBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnInvote,
      @NonNull ImageView circleOne, @NonNull ImageView circleTwo, @NonNull TextView codeInttt,
      @NonNull RelativeLayout confirmationCodeRl, @NonNull TextView expirationData,
      @NonNull TextView intiveOldUser, @NonNull TextView intiveWaitUser,
      @NonNull ImageView inviteImgEight, @NonNull ImageView inviteImgFive,
      @NonNull ImageView inviteImgFour, @NonNull ImageView inviteImgOne,
      @NonNull ImageView inviteImgSeven, @NonNull ImageView inviteImgSix,
      @NonNull ImageView inviteImgThree, @NonNull ImageView inviteImgTwo,
      @NonNull TextView inviteTvEight, @NonNull TextView inviteTvFive, @NonNull TextView inviteTvFour,
      @NonNull TextView inviteTvOne, @NonNull TextView inviteTvSeven, @NonNull TextView inviteTvSix,
      @NonNull TextView inviteTvThree, @NonNull TextView inviteTvTwo, @NonNull View lines,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llReg, @NonNull RecyclerView rv,
      @NonNull TextView tvRegisterSuccess, @NonNull TextView tvRule, @NonNull ImageView userLogo,
      @NonNull CardView userLogoView, @NonNull TextView userNum, @NonNull TextView userNumStatus,
      @NonNull LinearLayout userNumw, @NonNull TextView vipDec, @NonNull LinearLayout vipDecLogoLl,
      @NonNull TextView vipDecOne, @NonNull RelativeLayout vipDecRl, @NonNull TextView vipDecTwo,
      @NonNull TextView vipNum, @NonNull TextView vipNumStatus) {
    // Stores the references as given, with no checks of its own; bind has already rejected every
    // null before this runs.
    this.rootView = rootView;
    this.btnInvote = btnInvote;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.codeInttt = codeInttt;
    this.confirmationCodeRl = confirmationCodeRl;
    this.expirationData = expirationData;
    this.intiveOldUser = intiveOldUser;
    this.intiveWaitUser = intiveWaitUser;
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
    this.lines = lines;
    this.llOne = llOne;
    this.llReg = llReg;
    this.rv = rv;
    this.tvRegisterSuccess = tvRegisterSuccess;
    this.tvRule = tvRule;
    this.userLogo = userLogo;
    this.userLogoView = userLogoView;
    this.userNum = userNum;
    this.userNumStatus = userNumStatus;
    this.userNumw = userNumw;
    this.vipDec = vipDec;
    this.vipDecLogoLl = vipDecLogoLl;
    this.vipDecOne = vipDecOne;
    this.vipDecRl = vipDecRl;
    this.vipDecTwo = vipDecTwo;
    this.vipNum = vipNum;
    this.vipNumStatus = vipNumStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing it throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every successful path ends in the return at the bottom of this block; leaving the block by
    // break is the only way to reach the throw below it.
    missingId: {
      // Each ID is stored in id before its lookup, which lets the error message below name the
      // exact view that was missing.
      id = R.id.btn_invote;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of a different class throws ClassCastException here rather than
      // producing null.
      TextView btnInvote = ViewBindings.findChildViewById(rootView, id);
      if (btnInvote == null) {
        break missingId;
      }

      id = R.id.circle_one;
      ImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_two;
      ImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.code_inttt;
      TextView codeInttt = ViewBindings.findChildViewById(rootView, id);
      if (codeInttt == null) {
        break missingId;
      }

      id = R.id.confirmation_code_rl;
      RelativeLayout confirmationCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeRl == null) {
        break missingId;
      }

      id = R.id.expiration_data;
      TextView expirationData = ViewBindings.findChildViewById(rootView, id);
      if (expirationData == null) {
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

      // lines needs no narrower type than View, so only its absence can stop bind at this lookup.
      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayout llReg = ViewBindings.findChildViewById(rootView, id);
      if (llReg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.user_num;
      TextView userNum = ViewBindings.findChildViewById(rootView, id);
      if (userNum == null) {
        break missingId;
      }

      id = R.id.user_num_status;
      TextView userNumStatus = ViewBindings.findChildViewById(rootView, id);
      if (userNumStatus == null) {
        break missingId;
      }

      id = R.id.user_numw;
      LinearLayout userNumw = ViewBindings.findChildViewById(rootView, id);
      if (userNumw == null) {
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

      id = R.id.vip_dec_one;
      TextView vipDecOne = ViewBindings.findChildViewById(rootView, id);
      if (vipDecOne == null) {
        break missingId;
      }

      id = R.id.vip_dec_rl;
      RelativeLayout vipDecRl = ViewBindings.findChildViewById(rootView, id);
      if (vipDecRl == null) {
        break missingId;
      }

      id = R.id.vip_dec_two;
      TextView vipDecTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipDecTwo == null) {
        break missingId;
      }

      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.vip_num_status;
      TextView vipNumStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipNumStatus == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all child lookups succeed, so a root of
      // another class passes every lookup and then fails here with ClassCastException.
      return new InviteActivityBinding((NestedScrollView) rootView, btnInvote, circleOne,
          circleTwo, codeInttt, confirmationCodeRl, expirationData, intiveOldUser,
          intiveWaitUser, inviteImgEight, inviteImgFive, inviteImgFour, inviteImgOne,
          inviteImgSeven, inviteImgSix, inviteImgThree, inviteImgTwo, inviteTvEight,
          inviteTvFive, inviteTvFour, inviteTvOne, inviteTvSeven, inviteTvSix, inviteTvThree,
          inviteTvTwo, lines, llOne, llReg, rv, tvRegisterSuccess, tvRule, userLogo, userLogoView,
          userNum, userNumStatus, userNumw, vipDec, vipDecLogoLl, vipDecOne, vipDecRl, vipDecTwo,
          vipNum, vipNumStatus);
    }
    // Turns the failed ID into its full resource name in package:type/entry form, for example one
    // ending in id/circle_two, so the message points to the layout entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any one of the IDs can never yield a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
