/*
 * Runs the sign-in screen. It offers a phone-or-email field with either a password or an SMS code,
 * plus WeChat, Facebook and Google sign-in, and the agreement checkbox gates the login and
 * third-party entry points. Clicks gather input and call the presenter, which answers through the
 * UserLoginListener callbacks. Each callback parses a JSON reply and, when its "code" is "200",
 * hands the "data" object to loginSuccess. Third-party sign-ins first ask findByUnionId whether
 * the account is known. A known account is bound through bindThirdPart; an unknown one opens
 * SelModeDialog, so the user can create a profile or bind. Fields such as phone, nationCode,
 * emailType, thirdType and partyLoginBean carry state from the click to the asynchronous reply.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SetPwdActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.login.dialog.SelModeDialog;
import dalvetro.airbbag.lxm.login.listener.UserLoginListener;
import dalvetro.airbbag.lxm.login.presenter.UserLoginPresenter;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<UserLoginPresenter> implements View.OnClickListener, UserLoginListener, ThirdPartyLogin.OnLoginSuccess, SelModeDialog.OnClickSelMore {

    private RelativeLayout rl_bar_start;
    /**
     * Preferences file "User", opened from the application context in initViewsAndEvents.
     * loginSuccess writes the token and id through it, so it must be set before any login reply
     * arrives.
     */
    SharedPreferences sp = null;
    private ImageView iv_wechat_login, iv_facebook_login, iv_google_login;
    private TextView tv_login_in, tv_phone_city_code, tv_forgot_password, tv_login_type, tv_sign_up, tv_login_send_code, tv_login_email;
    private EditText et_login_user, et_login_pwd, et_login_code;
    SharedPreferences.Editor editer;
    private ThirdPartyLogin partyLogin;//第三方登录
    /**
     * Profile of the third-party account. It is filled by handleSignInResult (Google) or by
     * loginSuccess(ThirdPartyLoginBean) (WeChat/Facebook), and read by the later findByUnionId,
     * bind and dialog callbacks.
     */
    private ThirdPartyLoginBean partyLoginBean;
    private RelativeLayout rl_login_code, rl_login_pwd;
    private Intent intent;
    private LinearLayout lr_login;
    private AppCompatCheckBox checkBox;
    private SelModeDialog selModeDialog;
    /**
     * true means password login and false means SMS-code login. Only the tv_login_type toggle
     * flips it.
     */
    private boolean loginType = true;
    /**
     * Country code sent with a phone number. It stays empty until the country picker returns or
     * the login click copies the shown code. Email password logins clear it again.
     */
    private String nationCode = "";
    private String phone = "";
    /**
     * Provider tag: "1" WeChat, "2" Facebook, "3" Google. The phone/email login sets it to null,
     * and loginSuccess uses null or empty to pick the phone/email branch.
     */
    private String thirdType;
    private TimeCountUtil mTimeCountUtil;
    private UserOwnInfo userOwnInfo;
    private SpannableString spannableString;
    String userId;
    /**
     * Becomes true only in onClickSell. When true, loginSuccess leaves the stored phone, email and
     * region untouched.
     */
    private boolean isThirdLogin;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * RC_SIGN_IN (11) must differ from the country picker request code SELECT_COUNTRY_CODE, because
     * onActivityResult tells the two apart by code. emailType is 1 for phone and 2 for email. It
     * is sent to the server and also saved as the account type.
     */
    private int RC_SIGN_IN = 11, emailType = 1;

    @Override
    public UserLoginPresenter creatPresenter() {
        return new UserLoginPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Requests the account id, profile and email. The id becomes the union id looked up on the
        // server.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().requestProfile().requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        initView();//获取登录界面数据
        sp = MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
        partyLogin = new ThirdPartyLogin();
        partyLogin.setOnLoginSuccess(this);
        selModeDialog = new SelModeDialog(this);
        selModeDialog.setOnClickSelMore(this);
        // Reuses the saved user bean when there is one, so loginSuccess updates the existing
        // record instead of replacing it.
        if (SpUserUtils.getUserBean(this) == null) {
            userOwnInfo = new UserOwnInfo();
        } else {
            userOwnInfo = SpUserUtils.getUserBean(this);
        }
        // Both agreement links open WebActivity with the page address under "web_type" and the
        // title under "web_type_name".
        findViewById(R.id.user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("web_type", "https://app-site.example/service.html");
                intent.putExtra("web_type_name", getString(R.string.terms_of_service));
                startActivity(intent);
            }
        });
        findViewById(R.id.yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("web_type", "https://app-site.example/privacy.html");
                intent.putExtra("web_type_name", getString(R.string.privacy_policy));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session timing; it must stay paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rl_bar_start);
        checkBox = findViewById(R.id.checkAi);
        rl_bar_start = (RelativeLayout) findViewById(R.id.rl_bar_start);
        tv_login_in = (TextView) findViewById(R.id.tv_login_in);
        tv_login_in.setOnClickListener(this);
//        第三方登录
        iv_facebook_login = (ImageView) findViewById(R.id.iv_facebook_login);
        iv_facebook_login.setOnClickListener(this);
        iv_wechat_login = (ImageView) findViewById(R.id.iv_wechat_login);
        iv_wechat_login.setOnClickListener(this);
        iv_google_login = (ImageView) findViewById(R.id.iv_google_login);
        iv_google_login.setOnClickListener(this);

        //手机密码登录
        et_login_user = (EditText) findViewById(R.id.et_login_user);
        et_login_pwd = (EditText) findViewById(R.id.et_login_pwd);
        tv_login_type = (TextView) findViewById(R.id.tv_login_type);
        tv_login_type.setOnClickListener(this);
        rl_login_code = (RelativeLayout) findViewById(R.id.rl_login_code);
        rl_login_pwd = (RelativeLayout) findViewById(R.id.rl_login_pwd);
        tv_sign_up = (TextView) findViewById(R.id.tv_sign_up);
        tv_sign_up.setOnClickListener(this);
        tv_forgot_password = (TextView) findViewById(R.id.tv_forgot_password);
        tv_forgot_password.setOnClickListener(this);
        tv_phone_city_code = (TextView) findViewById(R.id.tv_phone_city_code);
        tv_phone_city_code.setOnClickListener(this);
        et_login_code = (EditText) findViewById(R.id.et_login_code);
        et_login_code.setOnClickListener(this);
        tv_login_send_code = (TextView) findViewById(R.id.tv_login_send_code);
        tv_login_send_code.setOnClickListener(this);
        // Countdown on the send-code button: 60000 ms in total, ticking every 1000 ms.
        // getCodeSuccess starts it only after the server accepts the send.
        mTimeCountUtil = new TimeCountUtil(tv_login_send_code, 60000, 1000);


        //邮箱登录
        tv_login_email = findViewById(R.id.tv_login_email);
        tv_login_email.setOnClickListener(this);
        //        默认是手机号登录
        et_login_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any "@" switches the field to email mode. For example, typing "a@b" sets
                // emailType 2 and hides the country code and the SMS toggle, and deleting the "@"
                // sets it back to 1. useLoginType refreshes the views on every keystroke.
                String phoneStr = charSequence.toString();
                if (phoneStr.contains("@")) {
                    emailType = 2;
                } else {
                    emailType = 1;
                }
                useLoginType();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        lr_login = (LinearLayout) findViewById(R.id.lr_login);
        lr_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //微信登陆
            case R.id.iv_wechat_login:
                // Each third-party option shows the agreement toast and does nothing else until
                // the checkbox is ticked.
                if (!checkBox.isChecked()){
                    Toast.makeText(this,"请先阅读协议",Toast.LENGTH_SHORT).show();
                    break;
                }
                // thirdType is recorded before the provider starts, because the asynchronous
                // callbacks read it to know which provider answered.
                thirdType = "1";
                partyLogin.weChat();
                break;
            //facebook登陆
            case R.id.iv_facebook_login:
                if (!checkBox.isChecked()){
                    Toast.makeText(this,"请先阅读协议",Toast.LENGTH_SHORT).show();
                    break;
                }
                thirdType = "2";
                partyLogin.faceBook();
                break;
            //google登陆
            case R.id.iv_google_login:
                if (!checkBox.isChecked()){
                    Toast.makeText(this,"请先阅读协议",Toast.LENGTH_SHORT).show();
                    break;
                }
                thirdType = "3";
                // Google sign-in starts only when Play services report SUCCESS. The account comes
                // back in onActivityResult under RC_SIGN_IN.
                GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
                int isAvailable = apiAvailability.isGooglePlayServicesAvailable(this);
                if (isAvailable == ConnectionResult.SUCCESS) {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                } else {
                    showGoogleFail();
                }
                break;

            //手机密码登陆
            case R.id.tv_login_in:                                             //登陆按钮点击事件
                ConfigUmeng.clickUmeng(144, this);
                // phone and phoneOrEmail hold the same trimmed text. phone is the field that
                // loginSuccess later saves.
                phone = et_login_user.getText().toString().trim();
                String phoneOrEmail = et_login_user.getText().toString().trim();
                String pwd = et_login_pwd.getText().toString().trim();
                String code = et_login_code.getText().toString().trim();
                if (!checkBox.isChecked()){
                    Toast.makeText(this,"请先阅读协议",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Without a country picked, the code currently shown in tv_phone_city_code is
                // used.
                if (nationCode.isEmpty()) {
                    nationCode = tv_phone_city_code.getText().toString();
                }

                if (phoneOrEmail.isEmpty()) {
                    Toast.makeText(this, R.string.str1, Toast.LENGTH_SHORT).show();
                    break;
                }

                // Clearing thirdType makes loginSuccess take the phone/email branch and send
                // emailType to the profile screen.
                thirdType = null;
                if (loginType) {
//          密码登录
                    if (pwd.isEmpty()) {
                        Toast.makeText(this, R.string.str2, Toast.LENGTH_SHORT).show();
                        // return and break have the same effect here, because nothing follows the
                        // switch.
                        return;
                    }
                    if (emailType == 2) {
                        nationCode = "";
                    }
                    showL();
                    // The phone and code are stored before the request is sent, whatever its
                    // outcome.
                    SpUserUtils.putOneUserPhone(phone,nationCode);
                    mPresenter.loginByPhone(phone, nationCode, pwd, this.emailType);
                } else {
//                 短信登录
                    if (code.isEmpty()) {
                        Toast.makeText(this, R.string.please_enter_the_code, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showL();
                    SpUserUtils.putOneUserPhone(phone,nationCode);
                    // The argument order here is nationCode, phone, code, unlike loginByPhone. The
                    // reply arrives in phoneCodeSuccess.
                    mPresenter.phoneCodeLogin(nationCode, phone, code);
                }

                break;
//              选择国家
            case R.id.tv_phone_city_code:
                // The result returns to onActivityResult, matched by
                // InfoConfig.SELECT_COUNTRY_CODE.
                this.intent = new Intent(this, CountryCodeActivity.class);
                startActivityForResult(this.intent, InfoConfig.SELECT_COUNTRY_CODE);
                break;
            case R.id.lr_login:                                                //登陆y隐藏输入法

                /**
                 * 关闭软键盘的操作
                 */
                Input(view);

                break;
//            注冊
            case R.id.tv_sign_up:                                              //注册按钮
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;

//            修改密碼
            case R.id.tv_forgot_password:
                intent = new Intent(this, SetPwdActivity.class);
                startActivity(intent);
                break;

//          短信登陆切換
            case R.id.tv_login_type:                                           //短信登录，密码登录按钮事件
                // The label names the mode the next tap switches to, and only the matching input
                // row stays visible.
                if (loginType) {
                    tv_login_type.setText(getString(R.string.password_login));
                    loginType = false;
                    rl_login_pwd.setVisibility(View.GONE);
                    rl_login_code.setVisibility(View.VISIBLE);
                } else {
                    tv_login_type.setText(getString(R.string.mobile_login));
                    loginType = true;
                    rl_login_code.setVisibility(View.GONE);
                    rl_login_pwd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_login_send_code:                                      //获取登陆验证码
                // nationCode is read from the label each time, so it matches whatever the picker
                // last displayed.
                phone = et_login_user.getText().toString();
                nationCode = tv_phone_city_code.getText().toString();
                if (phone.isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_your_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                showL();
                // "login_sms" tags the code's purpose for the server. The reply is handled in
                // getCodeSuccess.
                mPresenter.getSmsIdentyCode(phone, nationCode, "login_sms", this.emailType);
                break;
        }
    }

    /**
     * Email mode hides the country code and the SMS/password toggle, because email logins here use
     * only a password. Phone mode shows both again.
     */
    public void useLoginType() {
        if (emailType == 2) {
            tv_phone_city_code.setVisibility(View.GONE);
            spannableString = new SpannableString(getString(R.string.enter_your_email));
            et_login_user.setHint(spannableString);
            tv_login_type.setVisibility(View.GONE);
        } else {
            tv_phone_city_code.setVisibility(View.VISIBLE);
            spannableString = new SpannableString(getString(R.string.enter_your_number));
            et_login_user.setHint(spannableString);
            tv_login_type.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its code under "phoneCode". Both the field and the label are updated,
        // so later reads agree.
        if (resultCode == RESULT_OK && requestCode == InfoConfig.SELECT_COUNTRY_CODE) {
            String s = data.getStringExtra("phoneCode");
            nationCode = s;
            tv_phone_city_code.setText(s);
        }
        // Handled whatever the resultCode is. Getting the account from a cancelled or failed
        // sign-in throws, and the catch turns that into the Google failure toast.
        if (requestCode == RC_SIGN_IN) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } catch (Exception e) {
                showGoogleFail();
            }

        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        // getResult throws when the task failed, so the exception reaches onActivityResult's catch
        // and the else branches below handle only a null account.
        GoogleSignInAccount account = task.getResult();
        if (task.isSuccessful()) {
            if (account != null) {
                partyLoginBean = new ThirdPartyLoginBean();
                partyLoginBean.setUserIcon(TextUtils.isEmpty(account.getPhotoUrl() + "") ? "http://img.media-host.example/photo.png" : account.getPhotoUrl() + "");
                // The Google account id is the union id. Together with thirdType "3" it decides in
                // findByUnionId whether the account already exists. Sex is fixed to 1.
                partyLoginBean.setUserID(account.getId());
                partyLoginBean.setUserName(account.getDisplayName());
                partyLoginBean.setUserSex(1);
                mPresenter.findByUnionId(thirdType, partyLoginBean.getUserID());
            } else {
                showGoogleFail();
            }
        } else {
            showGoogleFail();
        }

    }

    private void showGoogleFail() {
        Toast.makeText(LoginActivity.this, "数据信息获取异常,查看手机是否支持Google Play!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    public void registerSuccess(String s) {

    }

    @Override
    public void isCheckPhone(String s) {

    }

    @Override
    public void identyCode(String s) {

    }

    @Override
    public void getCodeSuccess(String s) {
        // Hides the loading view first, so a rejected request also clears it. The countdown runs
        // only on code "200"; otherwise the server's "msg" is shown.
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                mTimeCountUtil.start();
                Toast.makeText(this, R.string.been_sent, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginPhoneSuccess(String s) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                // getJSONObject throws when "data" is missing, and that exception is caught below.
                // The sibling callbacks use optJSONObject, which passes null on to loginSuccess
                // and its catch.
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                loginSuccess(jsonObject1);
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void phoneCodeSuccess(String s) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                loginSuccess(jsonObject1);
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes any successful login. It saves the authorization token, user id, country code and
     * phone, updates and saves UserOwnInfo, routes by "infoStatus", closes the screen and posts
     * "loginIM".
     */
    public void loginSuccess(JSONObject jsonObject) {
        try {
            String userAuto = jsonObject.optString("authorization");
            String userId = jsonObject.optString("id");
            editer = sp.edit();
            editer.putString("userAuto", userAuto);
            editer.putString("userId", userId);
            editer.putString("county_city_code", nationCode);
            editer.putString("county_city_phone", phone);
            // commit writes synchronously, so listeners of "refreshNum" can read the new token and
            // id right away.
            editer.commit();
            EventBus.getDefault().post(new EventBusModel(null, "refreshNum"));
            if (!isThirdLogin) {
                if (emailType == 2) {
                    userOwnInfo.setUserEmail(phone);
                }
                userOwnInfo.setUserPhone(phone);
                userOwnInfo.setUserRegion(nationCode);
                SpUserUtils.putUserBean(this, userOwnInfo);
            }
            userOwnInfo.setOpenStatus(jsonObject.optString("infoStatus"));
            // "0" means the profile is incomplete and ProfileActivity opens. Its "infoStatus"
            // extra is 1 (phone) or 2 (email) for direct logins, or 4 with avatar, sex, nickname
            // and thirdType for third-party ones. Any other value copies the server's avatar and
            // nickname and posts "user_info".
            if (jsonObject.optString("infoStatus").equals("0")) {
                intent = new Intent(this, ProfileActivity.class);
                if (thirdType == null || thirdType.isEmpty()) {
                    userOwnInfo.setAccountType(emailType);
                    intent.putExtra("infoStatus", emailType);
                } else {
                    intent.putExtra("infoStatus", 4);
                    intent.putExtra("avatar", partyLoginBean.getUserIcon());
                    intent.putExtra("sex", partyLoginBean.getUserSex());
                    intent.putExtra("nickName", partyLoginBean.getUserName());
                    intent.putExtra("thirdType", thirdType);
                    userOwnInfo.setUserHead(partyLoginBean.getUserIcon());
                    userOwnInfo.setSex(partyLoginBean.getUserSex());
                    userOwnInfo.setUserName(partyLoginBean.getUserName());
                }
                startActivity(intent);
            } else if (jsonObject.optString("infoStatus").equals("1")) {
                userOwnInfo.setUserHead(jsonObject.optString("avatar"));
                userOwnInfo.setUserName(jsonObject.optString("nickName"));
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
            } else {
                userOwnInfo.setUserHead(jsonObject.optString("avatar"));
                userOwnInfo.setUserName(jsonObject.optString("nickName"));
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
            }
            // finish only schedules the close, so the dialog dismissal and the storage steps below
            // still run.
            finish();
            selModeDialog.dismiss();
            // distributionId and parentId are saved only when present and not JSON null.
            if (!jsonObject.isNull("distributionId")) {
                SpUserUtils.putDistributionId(this, jsonObject.optString("distributionId"));
            }
            if (!jsonObject.isNull("parentId")) {
                SpUserUtils.putParentId(jsonObject.optInt("parentId"));
            }
            // Saved again here so that openStatus and the profile fields set above are kept.
            SpUserUtils.putUserBean(this, userOwnInfo);
            EventBus.getDefault().post(new EventBusModel(null, "loginIM"));
        } catch (Exception e) {
            Toast.makeText(LoginActivity.this, "登录异常,请重新登陆!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void bindThirdPartSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                loginSuccess(jsonObject1);
                // Records the analytics sign-in under the provider's name, after loginSuccess has
                // already stored the session.
                switch (thirdType) {
                    case "1":
                        MobclickAgent.onProfileSignIn("weChat", partyLoginBean.getUserID());
                        break;
                    case "2":
                        MobclickAgent.onProfileSignIn("facebook", partyLoginBean.getUserID());
                        break;
                    case "3":
                        MobclickAgent.onProfileSignIn("google", partyLoginBean.getUserID());
                        break;
                }
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void findByUnionId(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                mPresenter.bindThirdPart(thirdType, partyLoginBean.getUserIcon(), partyLoginBean.getUserName(), partyLoginBean.getUserSex(), partyLoginBean.getUserID());
            } else {
                selModeDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFailed(String s) {
        // Only hides the loading view; no message is shown for a failed request.
        hideL();
    }

    @Override
    public void bindThirdPhone(String s) {
        // Same handling as phoneCodeSuccess, but without hiding the loading view.
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                loginSuccess(jsonObject1);
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess(ThirdPartyLoginBean loginBean) {                         //第三方
        this.partyLoginBean = loginBean;
        mPresenter.findByUnionId(thirdType, partyLoginBean.getUserID());
    }

    /**
     * 接受EventBusModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        eventBusModel.getIntent();
        if (eventBusModel == null) {
            return;
        }
//        关闭当前activity
        if (eventBusModel.getType().equals("close_app")) {
            finish();
        }
    }


    /**
     * 关闭软键盘的操作
     */
    public void Input(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while an input method is active for this window.
        if (inputMethodManager.isActive()) {
            //隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClickSell(int i) {
        isThirdLogin = true;
        switch (i) {
            case 1:

                intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("infoStatus", 3);
                if (thirdType != null || !thirdType.isEmpty()) {
                    intent.putExtra("unionId", partyLoginBean.getUserID());
                    intent.putExtra("thirdType", thirdType);
                }
                // Only WeChat and Facebook are recorded to analytics here; Google ("3") matches no
                // case.
                switch (thirdType) {
                    case "1":
                        MobclickAgent.onProfileSignIn("weChat", partyLoginBean.getUserID());
                        break;
                    case "2":
                        MobclickAgent.onProfileSignIn("facebook", partyLoginBean.getUserID());
                        break;
                }
                startActivity(intent);
                finish();
                userOwnInfo.setOpenStatus("0");
                break;
            case 2:
                mPresenter.bindThirdPart(thirdType, partyLoginBean.getUserIcon(), partyLoginBean.getUserName(), partyLoginBean.getUserSex(), partyLoginBean.getUserID());
                break;
        }
    }
}
