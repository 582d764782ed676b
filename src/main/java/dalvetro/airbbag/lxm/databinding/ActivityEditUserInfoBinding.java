/*
 * Gives typed access to the activity_edit_user_info layout: an ImageView and five LeftRightBar
 * rows under a LinearLayout root. Both inflate overloads end in bind, which finds the six children
 * by id in declaration order and stores them in final fields. The constructor is private, so every
 * instance has passed all six lookups. A missing id stops binding with a NullPointerException that
 * names it, before a partly filled object can exist.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.view.LeftRightBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LeftRightBar mAddressLL;

  @NonNull
  public final LeftRightBar mBirthdayLL;

  @NonNull
  public final LeftRightBar userDecLL;

  @NonNull
  public final LeftRightBar userNameLL;

  @NonNull
  public final LeftRightBar usersexLL;

  /**
   * Private. Only bind calls it, after every lookup has succeeded.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull LeftRightBar mAddressLL,
      @NonNull LeftRightBar mBirthdayLL, @NonNull LeftRightBar userDecLL,
      @NonNull LeftRightBar userNameLL, @NonNull LeftRightBar usersexLL) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.mAddressLL = mAddressLL;
    this.mBirthdayLL = mBirthdayLL;
    this.userDecLL = userDecLL;
    this.userNameLL = userNameLL;
    this.usersexLL = usersexLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. With attachToParent true it must not be, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is set before each search, so after a break it holds the first absent id. For example, if
    // iv_user_icon and mAddressLL exist but mBirthdayLL does not, the message names mBirthdayLL,
    // and userDecLL, userNameLL and usersexLL are never searched.
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.mAddressLL;
      LeftRightBar mAddressLL = ViewBindings.findChildViewById(rootView, id);
      if (mAddressLL == null) {
        break missingId;
      }

      id = R.id.mBirthdayLL;
      LeftRightBar mBirthdayLL = ViewBindings.findChildViewById(rootView, id);
      if (mBirthdayLL == null) {
        break missingId;
      }

      id = R.id.userDecLL;
      LeftRightBar userDecLL = ViewBindings.findChildViewById(rootView, id);
      if (userDecLL == null) {
        break missingId;
      }

      id = R.id.userNameLL;
      LeftRightBar userNameLL = ViewBindings.findChildViewById(rootView, id);
      if (userNameLL == null) {
        break missingId;
      }

      id = R.id.usersexLL;
      LeftRightBar usersexLL = ViewBindings.findChildViewById(rootView, id);
      if (usersexLL == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, ivUserIcon, mAddressLL,
          mBirthdayLL, userDecLL, userNameLL, usersexLL);
    }
    // Turns the int id back into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
