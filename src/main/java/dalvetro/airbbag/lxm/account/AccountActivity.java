/*
 * Shows the signed-in user's account settings: phone, email and whether WeChat, Facebook or Google
 * are linked. Each row opens a dialog, starts a third-party login or opens a password screen. A
 * successful third-party login goes to BindThirdPartyPresenter.bindThirdPart along with the cached
 * phone and country code and a type code kept in thirdType. bindThirdSuccess reads thirdType back
 * to mark the matching row as linked. Separately, UserInfoPresenter fetches the server's link
 * status once at start-up and getUserInfoSuccess applies it. Google sign-in returns through
 * onActivityResult under RC_SIGN_IN, and a finished password change returns under UPDATE_PWD.
 */
package dalvetro.airbbag.lxm.account;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.activity.SafetyTestActivity;
import dalvetro.airbbag.lxm.account.activity.SetTransactionPwdActivity;
import dalvetro.airbbag.lxm.account.activity.UpdatePwdActivity;
import dalvetro.airbbag.lxm.account.dialog.PhoneHandleDialog;
import dalvetro.airbbag.lxm.account.listener.BindThirdPartyListener;
import dalvetro.airbbag.lxm.account.presenter.BindThirdPartyPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.login.ThirdPartyLogin;
import dalvetro.airbbag.lxm.login.ThirdPartyLoginBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;

public class AccountActivity extends BaseActivity<BindThirdPartyPresenter> implements View.OnClickListener, PhoneHandleDialog.OnPhoneClick,
        ThirdPartyLogin.OnLoginSuccess, BindThirdPartyListener, UserInfoListener {

    private RelativeLayout rl_phone_number;
    private RelativeLayout rl_wechat_number;
    private RelativeLayout rl_facebook_number;
    private RelativeLayout rl_google_number;
    private RelativeLayout rl_email_number;
    private TextView tv_user_mobile;
    private TextView tv_user_email;
    private RelativeLayout rl_edit_pwd;
    private RelativeLayout rl_edit_transaction_pwd;
    private UserOwnInfo userOwnInfo;
    private PhoneHandleDialog phoneHandleDialog;
    private Intent intent;
    /**
     * Because this value is non-empty, the transaction-password row opens
     * SetTransactionPwdActivity directly. An empty string would first route through
     * SafetyTestActivity with type "transactionPwd".
     */
    private String transactionPwd = "1";
    private ThirdPartyLogin partyLogin;
    private String phone;
    private String countryCode;
    /**
     * Holds "1" for WeChat, "2" for Facebook or "3" for Google. It is set in onClick before a
     * login starts, sent to bindThirdPart, and read again in bindThirdSuccess to pick which label
     * to update.
     */
    private String thirdType;
    private GoogleSignInClient mGoogleApiClient;
    /**
     * This request code (17) and UPDATE_PWD (10) must differ, because onActivityResult tells the
     * two results apart only by these values.
     */
    private int RC_SIGN_IN = 17;
    private TextView tv_wechat_linked;
    private TextView tv_facebook_linked;
    private TextView tv_google_linked;
    private UserInfoPresenter userInfoPresenter;
    private int UPDATE_PWD = 10;

    @Override
    public BindThirdPartyPresenter creatPresenter() {
        return new BindThirdPartyPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // findView must run before anything below touches tv_user_mobile or tv_user_email;
        // otherwise those fields are still null.
        initBar();
        findView();
        phoneHandleDialog = new PhoneHandleDialog(this);
        phoneHandleDialog.setOnPhoneClick(this);
        partyLogin = new ThirdPartyLogin();
        partyLogin.setOnLoginSuccess(this);
        userInfoPresenter=new UserInfoPresenter(this);
        // The answer arrives asynchronously in getUserInfoSuccess, which overwrites the three link
        // labels with the server's state.
        userInfoPresenter.getUserInfo(MyApplication.getUserCode());

        // The locally stored profile supplies phone and countryCode, which both bind paths later
        // send. When no profile is stored, both stay null and the mobile label shows a
        // placeholder.
        if (SpUserUtils.getUserBean(this) != null) {
            userOwnInfo = SpUserUtils.getUserBean(this);
            phone = userOwnInfo.getUserPhone();
            countryCode = userOwnInfo.getUserRegion();
            tv_user_mobile.setText(phone);
            if (userOwnInfo.getUserEmail() != null) {
                tv_user_email.setText(userOwnInfo.getUserEmail());
            }
        } else {
            userOwnInfo = new UserOwnInfo();
            tv_user_mobile.setText("Linked Pend");
        }



        // Requests the account id, profile and email. Only the id is used later, as the
        // third-party user id passed to bindThirdPart.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();

        mGoogleApiClient = GoogleSignIn.getClient(this, gso);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initBar() {
        setTitle(getString(R.string.account));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    public void findView() {
        rl_phone_number = (RelativeLayout) findViewById(R.id.rl_phone_number);
        rl_phone_number.setOnClickListener(this);
        rl_wechat_number = (RelativeLayout) findViewById(R.id.rl_wechat_number);
        rl_wechat_number.setOnClickListener(this);
        rl_facebook_number = (RelativeLayout) findViewById(R.id.rl_facebook_number);
        rl_facebook_number.setOnClickListener(this);
        rl_google_number = (RelativeLayout) findViewById(R.id.rl_google_number);
        rl_google_number.setOnClickListener(this);
        rl_email_number = (RelativeLayout) findViewById(R.id.rl_email_number);
        rl_email_number.setOnClickListener(this);
        rl_edit_pwd = (RelativeLayout) findViewById(R.id.rl_edit_pwd);
        rl_edit_pwd.setOnClickListener(this);
        rl_edit_transaction_pwd = (RelativeLayout) findViewById(R.id.rl_edit_transaction_pwd);
        rl_edit_transaction_pwd.setOnClickListener(this);

        tv_user_mobile = (TextView) findViewById(R.id.tv_user_mobile);
        tv_wechat_linked = (TextView) findViewById(R.id.tv_wechat_linked);
        tv_facebook_linked = (TextView) findViewById(R.id.tv_facebook_linked);
        tv_google_linked = (TextView) findViewById(R.id.tv_google_linked);
        tv_user_email = (TextView) findViewById(R.id.tv_user_email);
        tv_user_email.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_phone_number:
                phoneHandleDialog.show();
                break;
            case R.id.rl_wechat_number:
                thirdType = "1";
                partyLogin.weChat();
                break;
            case R.id.rl_facebook_number:
                thirdType = "2";
                partyLogin.faceBook();
                break;
            case R.id.rl_google_number:
                thirdType = "3";
                // Checks Google Play services first, so devices without them get the failure toast
                // instead of a sign-in intent that cannot be handled.
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
                if (resultCode == ConnectionResult.SUCCESS) {
                    Intent signInIntent = mGoogleApiClient.getSignInIntent();
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                } else {
                    showGoogleFail();
                }
                break;
            case R.id.rl_edit_pwd:
                Intent updatePwdIntent = new Intent(this, UpdatePwdActivity.class);
                // Started for a result so that onActivityResult can close this screen once the
                // password has been changed.
                startActivityForResult(updatePwdIntent, UPDATE_PWD);
                break;
            case R.id.rl_edit_transaction_pwd:
                if (transactionPwd.isEmpty()) {
                    intent = new Intent(this, SafetyTestActivity.class);
                    intent.putExtra("type", "transactionPwd");
                } else {
                    intent = new Intent(this, SetTransactionPwdActivity.class);
                }
                startActivity(intent);
                break;
        }

    }

    /**
     * Chosen from the phone dialog: opens the verification screen in "replacePhone" mode, then
     * closes the dialog.
     */
    @Override
    public void onReplacePhoneClick() {
        intent = new Intent(this, SafetyTestActivity.class);
        intent.putExtra("type", "replacePhone");
        startActivity(intent);
        phoneHandleDialog.dismiss();
    }

    @Override
    public void onUntyingPhoneClick() {
        // Shows this message on every call without checking whether a phone is actually bound.
        Toast.makeText(this, "You don't have a cell phone number bound.Can't Untie Mobile Phone", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSuccess(ThirdPartyLoginBean loginBean) {
        // Called back by ThirdPartyLogin for the WeChat and Facebook paths. The login's user id is
        // paired with the thirdType chosen at click time.
        mPresenter.bindThirdPart(MyApplication.getUserCode(), phone, countryCode, loginBean.getUserID(), thirdType);
    }

    @Override
    public void bindThirdSuccess(String msg) {
        // msg is ignored. A thirdType outside "1" to "3", including null, leaves every label
        // unchanged.
        switch (thirdType) {
            case "1":
                //微信
                tv_wechat_linked.setText(getString(R.string.linked));
                break;
            case "2":
                //facebook
                tv_facebook_linked.setText(getString(R.string.linked));
                break;
            case "3":
                //google
                tv_google_linked.setText(getString(R.string.linked));
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored silently, so a cancelled Google sign-in shows no
        // toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SIGN_IN) {
                try {
                    // Any exception raised while reading the sign-in result becomes the same
                    // failure toast as an unsuccessful task.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(task);
                } catch (Exception e) {
                    showGoogleFail();
                }
            }

            if (requestCode == UPDATE_PWD) {
                // After a successful password change the screen closes and posts an "update_data"
                // event so that EventBus subscribers can refresh their data.
                finish();
                EventBus.getDefault().post(new EventBusModel(null, "update_data"));
            }
        }
    }

    private void showGoogleFail() {
        Toast.makeText(this, "数据信息获取异常,查看手机是否支持Google Play!", Toast.LENGTH_SHORT).show();
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {

        // An unsuccessful task and a successful task with a null account are handled the same way:
        // no bind call, only the failure toast.
        if (completedTask.isSuccessful()) {
            if (completedTask.getResult() != null) {
                mPresenter.bindThirdPart(MyApplication.getUserCode(), phone, countryCode, completedTask.getResult().getId(), thirdType);
            } else {
                showGoogleFail();
            }
        } else {
            showGoogleFail();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (SpUserUtils.getUserBean(this) == null) {
            userOwnInfo = new UserOwnInfo();
        }else {
            userOwnInfo = SpUserUtils.getUserBean(this);
        }

        tv_user_mobile.setText(userOwnInfo.getUserPhone());
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // A response with null data leaves all labels as they were. For each platform, a non-null
        // bind field shows "linked"; otherwise the label shows "link pend" and is disabled. The
        // surrounding row keeps its own click listener.
        if (userInfoBean.getData()!=null){
            UserInfoBean.Data data = userInfoBean.getData();
            if (data.getBindWeixin()!=null){
                tv_wechat_linked.setText(getString(R.string.linked));
            }else {
                tv_wechat_linked.setText(getString(R.string.link_pend));
                tv_wechat_linked.setEnabled(false);
            }
            if (data.getBindFacebook()!=null){
                tv_facebook_linked.setText(getString(R.string.linked));
            }else {
                tv_facebook_linked.setText(getString(R.string.link_pend));
                tv_facebook_linked.setEnabled(false);
            }
            if (data.getBindGoogle()!=null){
                tv_google_linked.setText(getString(R.string.linked));
            }else {
                tv_google_linked.setText(getString(R.string.link_pend));
                tv_google_linked.setEnabled(false);
            }

        }
    }

    /**
     * This and the remaining listener callbacks have empty bodies. Failures reported by either
     * presenter therefore change nothing on screen and show no message.
     */
    @Override
    public void getAirportFailure(String msg) {

    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void bingFailure(String msg) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean userListInfoBean) {

    }

    @Override
    public void updateUserInfoSuccess(String msg) {

    }

    @Override
    public void getCodeSuccess(String msg) {

    }

    @Override
    public void changePhone(String msg) {

    }

    @Override
    public void identyCode(String msg) {

    }

    @Override
    public void isLogin(String msg) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void num(String one, String pagesize, String travelID) {

    }
}
