/*
 * Binds the registration layout, which needs eighteen child views: one AppCompatCheckBox, three
 * EditTexts, six ImageViews, a nested LinearLayout and seven TextViews. inflate loads
 * activity_register and passes its root to bind. bind resolves each id in turn and leaves the
 * labelled block at the first absent one, so the exception carries that id's resource name. The
 * private constructor runs only after all eighteen lookups succeed, so a returned binding never
 * has a null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus eighteen child references as public final fields. Callers can read and
 * configure the views but cannot swap them for others.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at this id must be an AppCompatCheckBox or a subclass. Otherwise the implicit cast on
   * the generic lookup result throws ClassCastException, and the code never reaches the
   * missing-view error.
   */
  @NonNull
  public final AppCompatCheckBox checkAi;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterNumber;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivRegisterCode;

  @NonNull
  public final ImageView ivRegisterPhone;

  @NonNull
  public final ImageView ivRegisterPwd;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * This is a LinearLayout separate from the LinearLayout root. The lookup searches only below the
   * root, so this id must belong to a nested view and can never match the root itself.
   */
  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPhoneCityCode;

  @NonNull
  public final TextView tvRegisterSendCode;

  @NonNull
  public final TextView tvRegisterSignUp;

  @NonNull
  public final TextView tvRegisterType;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so bind is the sole entry point; it receives only non-null views already checked, in
   * the same order as the fields.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkAi, @NonNull EditText etRegisterCode,
      @NonNull EditText etRegisterNumber, @NonNull EditText etRegisterPwd,
      @NonNull ImageView ivFacebookLogin, @NonNull ImageView ivGoogleLogin,
      @NonNull ImageView ivRegisterCode, @NonNull ImageView ivRegisterPhone,
      @NonNull ImageView ivRegisterPwd, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llRegister, @NonNull TextView tvGoLogin,
      @NonNull TextView tvPhoneCityCode, @NonNull TextView tvRegisterSendCode,
      @NonNull TextView tvRegisterSignUp, @NonNull TextView tvRegisterType, @NonNull TextView user,
      @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.checkAi = checkAi;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterNumber = etRegisterNumber;
    this.etRegisterPwd = etRegisterPwd;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivRegisterCode = ivRegisterCode;
    this.ivRegisterPhone = ivRegisterPhone;
    this.ivRegisterPwd = ivRegisterPwd;
    this.ivWechatLogin = ivWechatLogin;
    this.llRegister = llRegister;
    this.tvGoLogin = tvGoLogin;
    this.tvPhoneCityCode = tvPhoneCityCode;
    this.tvRegisterSendCode = tvRegisterSendCode;
    this.tvRegisterSignUp = tvRegisterSignUp;
    this.tvRegisterType = tvRegisterType;
    this.user = user;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and no parent-derived layout params, for a caller that installs
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while attaching false yields layout params fitted to that
    // parent. The view is then attached manually only when attachToParent is true, and in that
    // case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups go strictly in field order. If, say, both et_register_pwd and tv_go_login were
      // absent, only et_register_pwd would be reported, because the block exits at the first null.
      id = R.id.checkAi;
      AppCompatCheckBox checkAi = ViewBindings.findChildViewById(rootView, id);
      if (checkAi == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      // findChildViewById infers its return type from the variable, so each assignment also checks
      // the view's class. A view of the wrong type fails with ClassCastException here, not with
      // the missing-view message.
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_number;
      EditText etRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNumber == null) {
        break missingId;
      }

      id = R.id.et_register_pwd;
      EditText etRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwd == null) {
        break missingId;
      }

      id = R.id.iv_facebook_login;
      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.iv_register_code;
      ImageView ivRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterCode == null) {
        break missingId;
      }

      id = R.id.iv_register_phone;
      ImageView ivRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPhone == null) {
        break missingId;
      }

      id = R.id.iv_register_pwd;
      ImageView ivRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPwd == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_city_code;
      TextView tvPhoneCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCityCode == null) {
        break missingId;
      }

      id = R.id.tv_register_send_code;
      TextView tvRegisterSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSendCode == null) {
        break missingId;
      }

      id = R.id.tv_register_sign_up;
      TextView tvRegisterSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSignUp == null) {
        break missingId;
      }

      id = R.id.tv_register_type;
      TextView tvRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterType == null) {
        break missingId;
      }

      // These last two lookups work like the others: id is reassigned before each search, so a
      // null at either one reports that id.
      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // eighteen lookups have already passed.
      return new ActivityRegisterBinding((LinearLayout) rootView, checkAi, etRegisterCode,
          etRegisterNumber, etRegisterPwd, ivFacebookLogin, ivGoogleLogin, ivRegisterCode,
          ivRegisterPhone, ivRegisterPwd, ivWechatLogin, llRegister, tvGoLogin, tvPhoneCityCode,
          tvRegisterSendCode, tvRegisterSignUp, tvRegisterType, user, yinsi);
    }
    // getResourceName yields "package:id/entry", e.g. "dalvetro.airbbag.lxm:id/yinsi", so the
    // message names the missing view instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
