/*
 * Gives typed, non-null access to the login screen's views: a LinearLayout root plus twenty-three
 * named children, which are three EditText inputs, one AppCompatCheckBox, seven ImageViews, nine
 * TextViews, two RelativeLayouts and a nested LinearLayout. Both inflate overloads end in bind,
 * which looks up each child in a fixed order. The object is built only once every lookup succeeds;
 * otherwise bind throws, naming the first id that was absent. All fields are final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which keeps the LinearLayout type instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAi;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUser;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * A nested LinearLayout found by its own id, separate from the root even though it has the same
   * type.
   */
  @NonNull
  public final LinearLayout lrLogin;

  /**
   * The field's type comes from the lookup in bind, which requires an ImageView for rl_bar_start
   * even though the sibling rl_ ids are RelativeLayouts.
   */
  @NonNull
  public final ImageView rlBarStart;

  @NonNull
  public final RelativeLayout rlLoginCode;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginIn;

  @NonNull
  public final TextView tvLoginSendCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneCityCode;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * and are stored without further checks, because bind has already rejected any null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkAi,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPwd, @NonNull EditText etLoginUser,
      @NonNull ImageView ivFacebookLogin, @NonNull ImageView ivGoogleLogin,
      @NonNull ImageView ivLoginCode, @NonNull ImageView ivLoginPhone,
      @NonNull ImageView ivLoginPwd, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout lrLogin, @NonNull ImageView rlBarStart,
      @NonNull RelativeLayout rlLoginCode, @NonNull RelativeLayout rlLoginPwd,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginEmail,
      @NonNull TextView tvLoginIn, @NonNull TextView tvLoginSendCode, @NonNull TextView tvLoginType,
      @NonNull TextView tvPhoneCityCode, @NonNull TextView tvSignUp, @NonNull TextView user,
      @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.checkAi = checkAi;
    this.etLoginCode = etLoginCode;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUser = etLoginUser;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivLoginCode = ivLoginCode;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPwd = ivLoginPwd;
    this.ivWechatLogin = ivWechatLogin;
    this.lrLogin = lrLogin;
    this.rlBarStart = rlBarStart;
    this.rlLoginCode = rlLoginCode;
    this.rlLoginPwd = rlLoginPwd;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginIn = tvLoginIn;
    this.tvLoginSendCode = tvLoginSendCode;
    this.tvLoginType = tvLoginType;
    this.tvPhoneCityCode = tvPhoneCityCode;
    this.tvSignUp = tvSignUp;
    this.user = user;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets default layout parameters; a
    // caller can add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToRoot is false here, so
    // inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup assigns id and then breaks out of this block, skipping the constructor
    // call. Because the throw below is reached only through a break, id always holds a value
    // there.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both checkAi and
      // yinsi were absent, the error would name checkAi only, and nothing after it would be
      // searched.
      AppCompatCheckBox checkAi = ViewBindings.findChildViewById(rootView, R.id.checkAi);
      if (checkAi == null) {
        id = R.id.checkAi;
        break missingId;
      }

      EditText etLoginCode = ViewBindings.findChildViewById(rootView, R.id.et_login_code);
      if (etLoginCode == null) {
        id = R.id.et_login_code;
        break missingId;
      }

      // The three EditText inputs come next, in this order: code, password, user.
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, R.id.et_login_pwd);
      if (etLoginPwd == null) {
        id = R.id.et_login_pwd;
        break missingId;
      }

      EditText etLoginUser = ViewBindings.findChildViewById(rootView, R.id.et_login_user);
      if (etLoginUser == null) {
        id = R.id.et_login_user;
        break missingId;
      }

      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, R.id.iv_facebook_login);
      if (ivFacebookLogin == null) {
        id = R.id.iv_facebook_login;
        break missingId;
      }

      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, R.id.iv_google_login);
      if (ivGoogleLogin == null) {
        id = R.id.iv_google_login;
        break missingId;
      }

      ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, R.id.iv_login_code);
      if (ivLoginCode == null) {
        id = R.id.iv_login_code;
        break missingId;
      }

      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, R.id.iv_login_phone);
      if (ivLoginPhone == null) {
        id = R.id.iv_login_phone;
        break missingId;
      }

      ImageView ivLoginPwd = ViewBindings.findChildViewById(rootView, R.id.iv_login_pwd);
      if (ivLoginPwd == null) {
        id = R.id.iv_login_pwd;
        break missingId;
      }

      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, R.id.iv_wechat_login);
      if (ivWechatLogin == null) {
        id = R.id.iv_wechat_login;
        break missingId;
      }

      LinearLayout lrLogin = ViewBindings.findChildViewById(rootView, R.id.lr_login);
      if (lrLogin == null) {
        id = R.id.lr_login;
        break missingId;
      }

      ImageView rlBarStart = ViewBindings.findChildViewById(rootView, R.id.rl_bar_start);
      if (rlBarStart == null) {
        id = R.id.rl_bar_start;
        break missingId;
      }

      RelativeLayout rlLoginCode = ViewBindings.findChildViewById(rootView, R.id.rl_login_code);
      if (rlLoginCode == null) {
        id = R.id.rl_login_code;
        break missingId;
      }

      RelativeLayout rlLoginPwd = ViewBindings.findChildViewById(rootView, R.id.rl_login_pwd);
      if (rlLoginPwd == null) {
        id = R.id.rl_login_pwd;
        break missingId;
      }

      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, R.id.tv_forgot_password);
      if (tvForgotPassword == null) {
        id = R.id.tv_forgot_password;
        break missingId;
      }

      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, R.id.tv_login_email);
      if (tvLoginEmail == null) {
        id = R.id.tv_login_email;
        break missingId;
      }

      TextView tvLoginIn = ViewBindings.findChildViewById(rootView, R.id.tv_login_in);
      if (tvLoginIn == null) {
        id = R.id.tv_login_in;
        break missingId;
      }

      TextView tvLoginSendCode = ViewBindings.findChildViewById(rootView, R.id.tv_login_send_code);
      if (tvLoginSendCode == null) {
        id = R.id.tv_login_send_code;
        break missingId;
      }

      TextView tvLoginType = ViewBindings.findChildViewById(rootView, R.id.tv_login_type);
      if (tvLoginType == null) {
        id = R.id.tv_login_type;
        break missingId;
      }

      TextView tvPhoneCityCode = ViewBindings.findChildViewById(rootView, R.id.tv_phone_city_code);
      if (tvPhoneCityCode == null) {
        id = R.id.tv_phone_city_code;
        break missingId;
      }

      TextView tvSignUp = ViewBindings.findChildViewById(rootView, R.id.tv_sign_up);
      if (tvSignUp == null) {
        id = R.id.tv_sign_up;
        break missingId;
      }

      TextView user = ViewBindings.findChildViewById(rootView, R.id.user);
      if (user == null) {
        id = R.id.user;
        break missingId;
      }

      TextView yinsi = ViewBindings.findChildViewById(rootView, R.id.yinsi);
      if (yinsi == null) {
        id = R.id.yinsi;
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views. The cast requires the
      // layout root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((LinearLayout) rootView, checkAi, etLoginCode, etLoginPwd,
          etLoginUser, ivFacebookLogin, ivGoogleLogin, ivLoginCode, ivLoginPhone, ivLoginPwd,
          ivWechatLogin, lrLogin, rlBarStart, rlLoginCode, rlLoginPwd, tvForgotPassword,
          tvLoginEmail, tvLoginIn, tvLoginSendCode, tvLoginType, tvPhoneCityCode, tvSignUp, user,
          yinsi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for instance one
    // ending in id/et_login_pwd, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
