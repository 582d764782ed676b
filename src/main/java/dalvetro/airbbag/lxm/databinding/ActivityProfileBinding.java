/*
 * Wraps one inflated activity_profile layout, whose root is a LinearLayout, and exposes twenty of
 * its child views as final fields so callers reach them without repeated lookups. Control runs
 * from inflate to bind to the private constructor. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally attaches it, and hands the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. It builds the instance only when all children are found. After that the object
 * holds no mutable state, and getRoot returns the same root view each time.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final EditText etProfileCode;

  @NonNull
  public final EditText etProfileName;

  @NonNull
  public final EditText etProfilePleaseCode;

  @NonNull
  public final EditText etProfilePwd;

  @NonNull
  public final EditText etProfileUser;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPleaseCode;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final ImageView ivProfileHead;

  @NonNull
  public final LinearLayout lrProfilePhone;

  @NonNull
  public final LinearLayout lrUpdateInfo;

  @NonNull
  public final RelativeLayout rlLoginCode;

  @NonNull
  public final RelativeLayout rlLoginPlease;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final TextView tvProfileCityCode;

  @NonNull
  public final TextView tvProfileFemale;

  @NonNull
  public final TextView tvProfileMale;

  @NonNull
  public final TextView tvProfileSendCode;

  @NonNull
  public final TextView tvSubmitProfile;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etProfileCode,
      @NonNull EditText etProfileName, @NonNull EditText etProfilePleaseCode,
      @NonNull EditText etProfilePwd, @NonNull EditText etProfileUser,
      @NonNull ImageView ivLoginCode, @NonNull ImageView ivLoginPhone,
      @NonNull ImageView ivLoginPleaseCode, @NonNull ImageView ivLoginPwd,
      @NonNull ImageView ivProfileHead, @NonNull LinearLayout lrProfilePhone,
      @NonNull LinearLayout lrUpdateInfo, @NonNull RelativeLayout rlLoginCode,
      @NonNull RelativeLayout rlLoginPlease, @NonNull RelativeLayout rlLoginPwd,
      @NonNull TextView tvProfileCityCode, @NonNull TextView tvProfileFemale,
      @NonNull TextView tvProfileMale, @NonNull TextView tvProfileSendCode,
      @NonNull TextView tvSubmitProfile) {
    this.rootView = rootView;
    this.etProfileCode = etProfileCode;
    this.etProfileName = etProfileName;
    this.etProfilePleaseCode = etProfilePleaseCode;
    this.etProfilePwd = etProfilePwd;
    this.etProfileUser = etProfileUser;
    this.ivLoginCode = ivLoginCode;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPleaseCode = ivLoginPleaseCode;
    this.ivLoginPwd = ivLoginPwd;
    this.ivProfileHead = ivProfileHead;
    this.lrProfilePhone = lrProfilePhone;
    this.lrUpdateInfo = lrUpdateInfo;
    this.rlLoginCode = rlLoginCode;
    this.rlLoginPlease = rlLoginPlease;
    this.rlLoginPwd = rlLoginPwd;
    this.tvProfileCityCode = tvProfileCityCode;
    this.tvProfileFemale = tvProfileFemale;
    this.tvProfileMale = tvProfileMale;
    this.tvProfileSendCode = tvProfileSendCode;
    this.tvSubmitProfile = tvSubmitProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. The parent is
    // still passed so that the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view; a true flag with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent only the earliest is reported.
   * For example, if both et_profile_name and tv_submit_profile are missing, the message names
   * et_profile_name.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.et_profile_code;
      // The generic result is cast to EditText on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out of the block.
      EditText etProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCode == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.et_profile_please_code;
      EditText etProfilePleaseCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePleaseCode == null) {
        break missingId;
      }

      id = R.id.et_profile_pwd;
      EditText etProfilePwd = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePwd == null) {
        break missingId;
      }

      id = R.id.et_profile_user;
      EditText etProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (etProfileUser == null) {
        break missingId;
      }

      id = R.id.iv_login_code;
      ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_please_code;
      ImageView ivLoginPleaseCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPleaseCode == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd;
      ImageView ivLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      ImageView ivProfileHead = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHead == null) {
        break missingId;
      }

      id = R.id.lr_profile_phone;
      LinearLayout lrProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (lrProfilePhone == null) {
        break missingId;
      }

      id = R.id.lr_update_info;
      LinearLayout lrUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (lrUpdateInfo == null) {
        break missingId;
      }

      id = R.id.rl_login_code;
      RelativeLayout rlLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginCode == null) {
        break missingId;
      }

      id = R.id.rl_login_please;
      RelativeLayout rlLoginPlease = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPlease == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_profile_city_code;
      TextView tvProfileCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCityCode == null) {
        break missingId;
      }

      id = R.id.tv_profile_female;
      TextView tvProfileFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFemale == null) {
        break missingId;
      }

      id = R.id.tv_profile_male;
      TextView tvProfileMale = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMale == null) {
        break missingId;
      }

      id = R.id.tv_profile_send_code;
      TextView tvProfileSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_profile;
      TextView tvSubmitProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitProfile == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, etProfileCode, etProfileName,
          etProfilePleaseCode, etProfilePwd, etProfileUser, ivLoginCode, ivLoginPhone,
          ivLoginPleaseCode, ivLoginPwd, ivProfileHead, lrProfilePhone, lrUpdateInfo, rlLoginCode,
          rlLoginPlease, rlLoginPwd, tvProfileCityCode, tvProfileFemale, tvProfileMale,
          tvProfileSendCode, tvSubmitProfile);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, such
    // as package:id/et_profile_pwd, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
