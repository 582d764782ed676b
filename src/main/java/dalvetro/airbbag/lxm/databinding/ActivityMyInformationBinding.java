/*
 * Binds the activity_my_information layout, a RelativeLayout root holding ten child views: two
 * ImageViews, two RelativeLayouts and six TextViews. The tree is built either by inflate and then
 * bind, or by bind alone on a tree inflated elsewhere. bind looks up each id in field order and
 * stops with a NullPointerException naming the first absent one. Only a complete set of views
 * reaches the private constructor.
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

@SuppressWarnings({"all"})
public final class ActivityMyInformationBinding implements ViewBinding {
  // The root is typed RelativeLayout and bind casts to it, so giving bind a view of another class
  // throws ClassCastException.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserUpdateInfo;

  @NonNull
  public final RelativeLayout rlPassportAuth;

  // Held as a RelativeLayout under the ship_address id; a view of another class there makes bind
  // throw ClassCastException on assignment.
  @NonNull
  public final RelativeLayout shipAddress;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserGender;

  @NonNull
  public final TextView tvUserName;

  // Only bind calls this, after checking every argument, so the @NonNull marks hold for each
  // field.
  private ActivityMyInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserUpdateInfo,
      @NonNull RelativeLayout rlPassportAuth, @NonNull RelativeLayout shipAddress,
      @NonNull TextView tvPassport, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserBirthday, @NonNull TextView tvUserDesc, @NonNull TextView tvUserGender,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.ivUserUpdateInfo = ivUserUpdateInfo;
    this.rlPassportAuth = rlPassportAuth;
    this.shipAddress = shipAddress;
    this.tvPassport = tvPassport;
    this.tvUserAddress = tvUserAddress;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserDesc = tvUserDesc;
    this.tvUserGender = tvUserGender;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // No parent is given, so the root carries no layout parameters from a container until it is
  // added to one.
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching is left to addView, so the
    // inflater returns the layout root itself and not parent.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Throws NullPointerException for a missing id, and ClassCastException for a root or child of
  // the wrong class.
  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Storing id first means a break leaves the failing id behind. If only tv_user_name is
      // missing, all nine earlier lookups pass and tv_user_name is reported.
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_update_info;
      ImageView ivUserUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserUpdateInfo == null) {
        break missingId;
      }

      id = R.id.rl_passport_auth;
      RelativeLayout rlPassportAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlPassportAuth == null) {
        break missingId;
      }

      id = R.id.ship_address;
      RelativeLayout shipAddress = ViewBindings.findChildViewById(rootView, id);
      if (shipAddress == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_gender;
      TextView tvUserGender = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGender == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityMyInformationBinding((RelativeLayout) rootView, ivUserIcon, ivUserUpdateInfo,
          rlPassportAuth, shipAddress, tvPassport, tvUserAddress, tvUserBirthday, tvUserDesc,
          tvUserGender, tvUserName);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
