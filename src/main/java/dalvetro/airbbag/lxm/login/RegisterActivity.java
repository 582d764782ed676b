/*
 * Registers a new account with a phone number or e-mail address, or signs in through WeChat,
 * Facebook or Google, then stores the returned token and user id and opens the next screen. Typing
 * in the number field switches registerType between 1 (phone) and 2 (e-mail) and updates the hint
 * and the country-code label. Sending a code is a chain: checkPhone, then isCheckPhone, which
 * calls getSmsIdentyCode, then getCodeSuccess, which starts the countdown. WeChat and Facebook go
 * from loginSuccess(ThirdPartyLoginBean) to findByUnionId and then to bindThirdPart or the
 * SelModeDialog choice; Google goes from onActivityResult straight to bindThirdPart. Both paths
 * end in loginSuccess(JSONObject), and the click handlers and callbacks pass state to each other
 * through the fields thirdType, partyLoginBean, nationCode and registerType.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.login.dialog.SelModeDialog;
import dalvetro.airbbag.lxm.login.listener.UserLoginListener;
import dalvetro.airbbag.lxm.login.presenter.UserLoginPresenter;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.activity.InterestActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class RegisterActivity extends BaseActivity<UserLoginPresenter> implements View.OnClickListener, UserLoginListener, ThirdPartyLogin.OnLoginSuccess , SelModeDialog.OnClickSelMore {

    private EditText et_register_number, et_register_code, et_register_pwd;
    private LinearLayout ll_register;
    private TextView tv_register_send_code, tv_register_sign_up, tv_go_login, tv_phone_city_code;
    private ImageView iv_facebook_login, iv_wechat_login , iv_google_login;

    /**
     * 1 for a phone number, 2 for an e-mail address; sent with every check, code and register
     * request, so it must match the text in the number field when the user clicks.
     */
    private int registerType;
    private String userId;
    private Intent intent;
    /**
     * Preferences file "User", assigned in initViewsAndEvents; on success "userAuto" gets the
     * token and "userId" gets the id.
     */
    SharedPreferences sp = null;
    SharedPreferences.Editor editer;
    /**
     * Loaded from SpUserUtils, or new when nothing is saved; success handlers change it and save
     * it back with SpUserUtils.putUserBean.
     */
    private UserOwnInfo userOwnInfo;
    private ThirdPartyLogin partyLogin;
    private SelModeDialog selModeDialog;
    /**
     * "1" WeChat, "2" Facebook, "3" Google; set by the icon click before sign-in starts and read
     * by every later callback. It stays null while the user only registers by phone or e-mail.
     */
    private String thirdType;
    /**
     * Empty until the country picker returns or a send or sign-up click copies the label text into
     * it; a send-code click in e-mail mode clears it again.
     */
    String nationCode = "";//电话国籍前缀码
    /**
     * Set only by loginSuccess(ThirdPartyLoginBean), so it holds the WeChat or Facebook profile;
     * the Google path passes the account data directly instead.
     */
    private ThirdPartyLoginBean partyLoginBean;
    /**
     * Counts down on the send-code button; it is started only when the code request answers "200".
     */
    private TimeCountUtil mTimeCountUtil;
    private SpannableString spannable;
    private AppCompatCheckBox checkBox;

    @Override
    public UserLoginPresenter creatPresenter() {
        return new UserLoginPresenter(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initBar() {
    }

    private GoogleSignInClient mGoogleApiClient;
    /**
     * Must differ from SELECT_COUNTRY_CODE, the country-code picker's request code, because
     * onActivityResult tells the two results apart only by this number.
     */
    private int RC_SIGN_IN = 11;

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setTranslucentForImageView(this, 0, ll_register);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId() // 返回的GoogleSigninAccount能拿到Id
                .requestProfile() // 返回的GoogleSigninAccount能拿到基本信息，如姓名和E-mail地址
                .requestEmail()// 返回的GoogleSigninAccount能拿到E-mail地址
                .build();
        // Its sign-in intent is launched by the Google icon click with RC_SIGN_IN, and the account
        // comes back through onActivityResult.
        mGoogleApiClient = GoogleSignIn.getClient(this, gso);

        // findView binds the widgets, so it must run before any line below touches a field such as
        // et_register_number.
        findView();
        // Phone mode is the default until the watcher sees an '@'.
        registerType = 1;
        if (SpUserUtils.getUserBean(RegisterActivity.this) == null) {
            userOwnInfo = new UserOwnInfo();
        } else {
            userOwnInfo = SpUserUtils.getUserBean(RegisterActivity.this);
        }
        // Token and id for both registration and third-party login are written to this preferences
        // file.
        sp = MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
        // 60000 ms total with a 1000 ms tick gives 60 one-second steps on the send-code button.
        mTimeCountUtil = new TimeCountUtil(tv_register_send_code, 60000, 1000);
        partyLogin = new ThirdPartyLogin();
        // Results of WeChat and Facebook sign-in come back to loginSuccess(ThirdPartyLoginBean).
        partyLogin.setOnLoginSuccess(this);
        selModeDialog = new SelModeDialog(this);
        // The user's choice in the dialog comes back to onClickSell with 1 or 2.
        selModeDialog.setOnClickSelMore(this);
        // The saved number is filled in before the watcher is attached, so it does not change
        // registerType or the hint.
        if (SpUserUtils.getOneUserPhone() != null) {
            et_register_number.setText(SpUserUtils.getOneUserPhone());
        }
        if (SpUserUtils.getOneUserPhoneCode() != null) {
            tv_phone_city_code.setText(SpUserUtils.getOneUserPhoneCode());
        }
        et_register_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit from the whole text: "a@b" gives 2, "12345" gives 1.
                if (editable.toString().contains("@")) {
                    registerType = 2;
                } else {
                    registerType = 1;
                }
                userRegisterType();
            }
        });
        // Opens the terms page in WebActivity; "web_type" carries the address and "web_type_name"
        // the page title.
        findViewById(R.id.user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("web_type", "https://portal.example/service.html");
                intent.putExtra("web_type_name",RegisterActivity.this.getString(R.string.terms_of_service));
                startActivity(intent);
            }
        });
        // Same as the terms link, but for the privacy policy page.
        findViewById(R.id.yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("web_type", "https://portal.example/privacy.html");
                intent.putExtra("web_type_name",RegisterActivity.this.getString(R.string.privacy_policy));
                startActivity(intent);
            }
        });
    }

    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts session tracking for this screen in the analytics SDK; onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    public void initData() {
    }

    /**
     * Routes clicks on the send, sign-up, country-code, background, back and three social views to
     * onClick; the checkbox gets no listener and is only read when one of those is clicked.
     */
    public void findView() {
        et_register_number = (EditText) findViewById(R.id.et_register_number);
        et_register_code = (EditText) findViewById(R.id.et_register_code);
        tv_register_send_code = (TextView) findViewById(R.id.tv_register_send_code);
        tv_register_send_code.setOnClickListener(this);
        et_register_pwd = (EditText) findViewById(R.id.et_register_pwd);
        tv_register_sign_up = (TextView) findViewById(R.id.tv_register_sign_up);
        tv_register_sign_up.setOnClickListener(this);
        tv_phone_city_code = findViewById(R.id.tv_phone_city_code);
        tv_phone_city_code.setOnClickListener(this);
        ll_register = findViewById(R.id.ll_register);
        ll_register.setOnClickListener(this);
        tv_go_login = findViewById(R.id.tv_go_login);
        tv_go_login.setOnClickListener(this);
        iv_facebook_login = findViewById(R.id.iv_facebook_login);
        iv_facebook_login.setOnClickListener(this);
        iv_wechat_login = findViewById(R.id.iv_wechat_login);
        iv_wechat_login.setOnClickListener(this);
        iv_google_login = findViewById(R.id.iv_google_login);
        iv_google_login.setOnClickListener(this);
        checkBox = findViewById(R.id.checkAi);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_sign_up:
                ConfigUmeng.clickUmeng(143, RegisterActivity.this);
                String phone = et_register_number.getText().toString().trim();
                String code = et_register_code.getText().toString().trim();
                String pwd = et_register_pwd.getText().toString().trim();
                // Checks run in this order: number, code, password, length, letter-and-digit mix,
                // then the agreement box. The first check that fails shows a toast and stops the
                // click. A 5-character or 19-character password fails the length check; 6 to 18
                // characters go on to isContainAll.
                if (phone.isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_your_number), Toast.LENGTH_SHORT).show();
                    return;
                } else if (code.isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_code), Toast.LENGTH_SHORT).show();
                    return;
                } else if (pwd.isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!(pwd.length() >= 6 && pwd.length() <= 18)) {
                    Toast.makeText(RegisterActivity.this, "密码长度为6~18位", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!CommonUtils.isContainAll(pwd)) {
                    Toast.makeText(this, "密码6~18位字母加数字", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!checkBox.isChecked()) {
                    Toast.makeText(RegisterActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // If the country picker was never used, the code shown in the label is used.
                if (nationCode.equals("")) {
                    nationCode = tv_phone_city_code.getText().toString().trim();
                }
                // In phone mode the number and nationCode fill the phone arguments; in e-mail mode
                // those are empty and the typed address goes in the last argument. The server's
                // answer arrives in registerSuccess.
                if (registerType == 1)
                    mPresenter.registerByPhone(code, pwd, phone, registerType, nationCode, "");
                else
                    mPresenter.registerByPhone(code, pwd, "", registerType, "", phone);
                break;
            case R.id.tv_register_send_code:
                if (nationCode.equals("")) {
                    nationCode = tv_phone_city_code.getText().toString().trim();
                }
                // An e-mail address needs no country code, so it is cleared; a later sign-up click
                // fills it again from the label.
                if (registerType == 2) {
                    nationCode = "";
                }
                // The loading indicator stays up until getCodeSuccess or a failed isCheckPhone
                // hides it.
                showL();
                // First step of sending a code; the answer arrives in isCheckPhone.
                mPresenter.checkPhone(et_register_number.getText().toString(), nationCode,registerType);
                break;

            case R.id.tv_phone_city_code:
                Intent intentRC = new Intent(RegisterActivity.this, CountryCodeActivity.class);
                // SELECT_COUNTRY_CODE is matched in onActivityResult to read the chosen "phoneCode"
                // extra.
                startActivityForResult(intentRC, InfoConfig.SELECT_COUNTRY_CODE);
                break;
            case R.id.ll_register:
                // A tap on the background hides the soft keyboard.
                Input(view);
                break;
            case R.id.tv_go_login:
                // Going back to login just closes this screen.
                finish();
                break;
            case R.id.iv_facebook_login:
                // Each social icon needs the agreement box to be ticked, and sets thirdType before
                // starting so the later callbacks know which provider answered.
                if (!checkBox.isChecked()) {
                    Toast.makeText(RegisterActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                thirdType = "2";
                partyLogin.faceBook();
                break;
            case R.id.iv_wechat_login:
                if (!checkBox.isChecked()) {
                    Toast.makeText(RegisterActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                thirdType = "1";
                partyLogin.weChat();
                break;
            case R.id.iv_google_login:
                if (!checkBox.isChecked()) {
                    Toast.makeText(RegisterActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                thirdType = "3";
                // Google's sign-in screen is launched only when Play services report SUCCESS;
                // otherwise the failure toast is shown at once.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                    Intent signInIntent = mGoogleApiClient.getSignInIntent();
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                } else {
                    showGoogleFail();
                }
                break;
        }
    }
    /**
     * Called on every edit of the number field: e-mail mode hides the country-code label and uses
     * the e-mail hint; phone mode shows the label and uses the number hint.
     */
    public void userRegisterType() {
        if (registerType == 2) {
            tv_phone_city_code.setVisibility(View.GONE);
            spannable = new SpannableString(getString(R.string.shuru_email));
        } else {
            tv_phone_city_code.setVisibility(View.VISIBLE);
            spannable = new SpannableString(getString(R.string.shuru_num));
        }
        et_register_number.setHint(spannable);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled country picker or a cancelled Google sign-in
        // leaves everything as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == InfoConfig.SELECT_COUNTRY_CODE) {
                // The picker returns its choice in "phoneCode", which replaces both nationCode and
                // the label text.
                nationCode = data.getStringExtra("phoneCode");
                tv_phone_city_code.setText(nationCode);
            }
            if (requestCode == RC_SIGN_IN) {
                // Any exception while reading the account ends in the same failure toast.
                try {
                    handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                } catch (Exception e) {
                    showGoogleFail();
                }
            }
        }
    }

    private void showGoogleFail() {
        Toast.makeText(this, "数据信息获取异常,查看手机是否支持Google Play!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Sends the Google display name and id to bindThirdPart with an empty avatar and a fixed 1 in
     * the sex position, then records the sign-in for analytics. The answer arrives in
     * bindThirdPartSuccess. Unlike WeChat and Facebook, no findByUnionId check runs first.
     */
    private void handleSignInResult(@NonNull Task<GoogleSignInAccount> completedTask) {
        GoogleSignInAccount account = completedTask.getResult();
        try {
            if (completedTask.isSuccessful()) {
                if (account != null) {
                    account.getPhotoUrl();
                    mPresenter.bindThirdPart(thirdType, "", account.getDisplayName(),1, account.getId());
                    MobclickAgent.onProfileSignIn("google", account.getId());
                }
            } else {
                showGoogleFail();
            }
        } catch (Exception e) {
            showGoogleFail();
        }
    }

    @Override
    public void getFailed(String msg) {

    }

    /**
     * Last step of sending a code. It hides the loading indicator, and on "200" starts the
     * 60-second countdown; any other code shows the server's "msg". JSON that fails to parse is
     * only logged.
     */
    @Override
    public void getCodeSuccess(String msg) {
        hideL();
        try {
            JSONObject object = new JSONObject(msg);
            String code = object.optString("code");
            if (code.equals("200")) {
                mTimeCountUtil.start();
                Toast.makeText(RegisterActivity.this, getString(R.string.captcha_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RegisterActivity.this, object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" it asks for the SMS code with purpose "register_sms", using the current nationCode
     * and registerType, and the loading indicator stays up until getCodeSuccess. Any other code
     * hides the indicator and shows "msg".
     */
    @Override
    public void isCheckPhone(String phone) {
        try {
            JSONObject jsonObject = new JSONObject(phone);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("200")) {
                mPresenter.getSmsIdentyCode(et_register_number.getText().toString(), nationCode, "register_sms",registerType);
            } else {
                hideL();
                Log.e("msg", "====" + msg);
                Toast.makeText(RegisterActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" it sets the bean's open status to "0" and account type to 1, stores the token and
     * id, and opens ProfileActivity with infoStatus equal to registerType (1 or 2). It then saves
     * the bean, and the distributionId if there is one. This screen stays open afterwards, unlike
     * after loginSuccess.
     */
    @Override
    public void registerSuccess(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String code = jsonObject.optString("code");
            String message = jsonObject.optString("msg");
            if (TextUtils.equals(code, "200")) {
                userOwnInfo.setOpenStatus("0");
                userOwnInfo.setAccountType(1);
                JSONObject object = jsonObject.optJSONObject("data");
                SharedPreferences.Editor editor = sp.edit();
                String id = object.optString("id");
                editor.putString("userAuto", object.optString("authorization"));
                editor.putString("userId", id);
                // commit writes to disk synchronously, so the token and id are stored before
                // ProfileActivity starts.
                editor.commit();
                MobclickAgent.onProfileSignIn(id);
                Log.e("SharedPreferences", "====" + MyApplication.getUserCode() + "===" + id);
                intent = new Intent(RegisterActivity.this, ProfileActivity.class);
                intent.putExtra("infoStatus", registerType);
                startActivity(intent);
                SpUserUtils.putUserBean(RegisterActivity.this, userOwnInfo);
                // isNull is true when the key is missing or JSON null, so the id is saved only
                // when the server sent a value.
                if (!object.isNull("distributionId"))
                    SpUserUtils.putDistributionId(RegisterActivity.this, object.optString("distributionId"));
            } else {
                Toast.makeText(RegisterActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginPhoneSuccess(String phone) {

    }

    @Override
    public void bindThirdPhone(String phone) {
    }

    /**
     * A "200" answer passes the "data" object to loginSuccess(JSONObject); other codes show the
     * server's "msg".
     */
    @Override
    public void bindThirdPartSuccess(String msg) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                loginSuccess(jsonObject.optJSONObject("data"));
            } else {
                Toast.makeText(RegisterActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void identyCode(String phone) {
    }

    /**
     * On "200" it binds right away with the stored WeChat or Facebook profile. Otherwise it hides
     * loading and shows SelModeDialog, and the user's choice continues in onClickSell.
     */
    @Override
    public void findByUnionId(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            String code = object.optString("code");
            if (code.equals("200")) {
                mPresenter.bindThirdPart(thirdType, partyLoginBean.getUserIcon(),partyLoginBean.getUserName(), partyLoginBean.getUserSex(), partyLoginBean.getUserID());
            } else {
                hideL();
                selModeDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the token and id, records the analytics sign-in, then picks the next screen from
     * infoStatus. "0" opens ProfileActivity: infoStatus 4 with the provider's avatar, sex and
     * nickname when thirdType is set, or registerType when it is not. "1" copies the server's
     * profile fields into the bean and opens InterestActivity. Any other value posts the loginIM,
     * user_info and close_app events. Any exception shows the "log in again" toast.
     */
    public void loginSuccess(JSONObject object) {
        try {
            String accessToken = object.optString("authorization");
            String userId = object.optString("id");
            editer = sp.edit();
            editer.putString("userAuto", accessToken);
            editer.putString("userId", userId);
            editer.commit();
            // There is no Google case because handleSignInResult already records the Google
            // sign-in.
            switch (thirdType) {
                case "1":
                    MobclickAgent.onProfileSignIn("weChat", partyLoginBean.getUserID());
                    break;
                case "2":
                    MobclickAgent.onProfileSignIn("facebook", partyLoginBean.getUserID());
                    break;
            }
            // The bean's open status mirrors the server's infoStatus, whichever branch below is
            // taken.
            userOwnInfo.setOpenStatus(object.optString("infoStatus"));
            if (object.optString("infoStatus").equals("0")) {
                intent = new Intent(RegisterActivity.this, ProfileActivity.class);
                if (thirdType != null) {
                    intent.putExtra("infoStatus", 4);
                    intent.putExtra("avatar", partyLoginBean.getUserIcon());
                    intent.putExtra("sex", partyLoginBean.getUserSex());
                    intent.putExtra("nickName", partyLoginBean.getUserName());
                } else {
                    intent.putExtra("infoStatus", registerType);
                }
                startActivity(intent);
            } else if (object.optString("infoStatus").equals("1")) { // 兴趣
                intent = new Intent(RegisterActivity.this, InterestActivity.class);
                userOwnInfo.setUserHead(object.optString("avatar"));
                userOwnInfo.setSex(object.optInt("sex"));
                userOwnInfo.setUserName(object.optString("nickName"));
                userOwnInfo.setUserPhone(object.optString("phone"));
                userOwnInfo.setUserRegion(object.optString("nationCode"));
                startActivity(intent);

            } else {
                EventBus.getDefault().post(new EventBusModel(null, "loginIM"));
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                EventBus.getDefault().post(new EventBusModel(null, "close_app"));
            }
            // finish only asks the system to close the screen, so the distributionId and bean
            // writes below still run.
            selModeDialog.dismiss();
            finish();
            if (!object.isNull("distributionId"))
                SpUserUtils.putDistributionId(RegisterActivity.this, object.optString("distributionId"));
            SpUserUtils.putUserBean(RegisterActivity.this, userOwnInfo); //存放用户数据
        } catch (Exception e) {
            Toast.makeText(RegisterActivity.this, "登录异常,请重新登陆!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Callback for WeChat and Facebook sign-in. It keeps the profile for the later steps and asks
     * findByUnionId, whose answer arrives in findByUnionId(String).
     */
    @Override
    public void loginSuccess(ThirdPartyLoginBean partyLoginBean) {
        this.partyLoginBean = partyLoginBean;
        showL();
        mPresenter.findByUnionId(thirdType, partyLoginBean.getUserID());
    }


    /**
     * Hides the soft keyboard for the window of the given view, only when the input method is
     * active.
     */
    public void Input(View v) {
        InputMethodManager imm = ((InputMethodManager) getSystemService(RegisterActivity.this.INPUT_METHOD_SERVICE));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Handles the SelModeDialog choice. 1 opens ProfileActivity with infoStatus 3 plus the unionId
     * and thirdType, and records the sign-in for the provider. 2 binds the account with the stored
     * profile, and the answer arrives in bindThirdPartSuccess.
     */
    @Override
    public void onClickSell(int i) {
        switch (i) {
            case 1:
                intent = new Intent(RegisterActivity.this, ProfileActivity.class);
                intent.putExtra("infoStatus", 3);
                if (thirdType != null || !thirdType.isEmpty()) {
                    intent.putExtra("unionId", partyLoginBean.getUserID());
                    intent.putExtra("thirdType", thirdType);
                }
                startActivity(intent);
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
                break;
            case 2:
                mPresenter.bindThirdPart(this.thirdType, partyLoginBean.getUserIcon(), partyLoginBean.getUserName(), partyLoginBean.getUserSex(), partyLoginBean.getUserID());
                break;
        }
    }
}
