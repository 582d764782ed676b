/*
 * Launch screen that shows the app version, asks for consent through a dialog until the user
 * accepts once, and then routes to the guide, the profile screen or the main screen after a
 * one-second delay. Consent and first-run state persist in the "share" preferences under
 * "isAgainFirst" and "isFirstRun". When the activity is opened from a link, it reads the shareType
 * query parameter and posts an "openAppGoods" EventBus event carrying an Intent with an openType
 * code and ids. This link handling runs in the same initViewsAndEvents call whether or not the
 * dialog is shown.
 */
package dalvetro.airbbag.lxm.welcome;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.login.ProfileActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends BaseActivity {
    private ImageView iv_welcome_back;
    private TextView tv_version_number;
    private CompAppDialog mCompAppDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Read only inside the timer task, at the moment the task fires.
     */
    boolean isFirstRun;
    boolean isAgainFirst;
    /**
     * Reused both as the navigation Intent and as the payload of link events.
     */
    Intent mainIntent;
    long startTime;
    private String demandId;
    private String userId;
    /**
     * Holds the link's shareType value, which selects the routing case below.
     */
    private String routeId;

    @Override
    protected int getContentLayoutId() {
        StatusBarUtil.setTranslucentForImageView(this, 0, iv_welcome_back);
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isShowTit() {
        return false;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected void initViewsAndEvents() {
        sharedPreferences = getSharedPreferences("share", MODE_PRIVATE); //私有数据
        editor = sharedPreferences.edit();//获取编辑器
        // Defaults to true, so a fresh install always sees the consent dialog; it only becomes
        // false after the accept button is pressed.
        isAgainFirst = sharedPreferences.getBoolean("isAgainFirst", true);
        iv_welcome_back = findViewById(R.id.iv_welcome_back);
        tv_version_number = findViewById(R.id.tv_version_number);
        tv_version_number.setText("v" + getVersionName());
        mCompAppDialog = new CompAppDialog(this);
        // With cancelable set to false, back or an outside touch cannot close the dialog, so the
        // user must choose exit or accept.
        mCompAppDialog.setCancelable(false);
        if (isAgainFirst) {
            mCompAppDialog.show();
        } else {
            startMainActivity();
        }
        // The listener is attached after show(), but in the same main-thread call, so it is in
        // place before any tap on the dialog can be handled.
        mCompAppDialog.setOnClickInterface(new CompAppDialog.IOnClickInterface() {

            @Override
            public void onExitClick() {
                mCompAppDialog.dismiss();
                // Exiting leaves the flag true, so the dialog appears again on the next launch.
                editor.putBoolean("isAgainFirst", true);
                editor.commit();
                finish();
            }

            @Override
            public void onComeClick() {
                mCompAppDialog.dismiss();
                // Accepting stores false, so later launches skip the dialog and go straight to
                // startMainActivity.
                editor.putBoolean("isAgainFirst", false);
                editor.commit();
                startMainActivity();
            }

            @Override
            public void onUserClick() {
                /**
                 * 使用条款
                 */
                Intent mIntent = new Intent(WelcomeActivity.this, WebActivity.class);
                // The terms page URL goes under web_type and its localized title under
                // web_type_name.
                mIntent.putExtra("web_type", "https://app.example/service.html");
                mIntent.putExtra("web_type_name", WelcomeActivity.this.getString(R.string.terms_of_service));
                startActivity(mIntent);
            }

            @Override
            public void onPrivacyClick() {
                Intent mIntent = new Intent(WelcomeActivity.this, WebActivity.class);
                mIntent.putExtra("web_type", "https://app.example/privacy.html");
                mIntent.putExtra("web_type_name", WelcomeActivity.this.getString(R.string.privacy_policy));
                startActivity(mIntent);
            }
        });

        /**
         * 调取链接
         */
        Intent intent = getIntent();
        // The data URI is non-null only when the activity is launched through a link.
        Uri data = intent.getData();
        if (data != null) {
            // Each parameter is copied only when it is present, so a missing one leaves the field
            // unchanged.
            if (data.getQueryParameter("shareType") != null) {
                routeId = data.getQueryParameter("shareType");
            }
            if (data.getQueryParameter("userId") != null) {
                userId = data.getQueryParameter("userId");
            }
            // The local userId declared here shadows the field, so the assignments in the cases
            // below write only to the local.
            String passingId, userId, catId;
            if (routeId != null) {
                // Each shareType maps to an openType code: "platformGoods" to 1, "demand" to 2,
                // "index" to 3, "goods" to 4, "personal" to 5 and "incidentally" to 6. Any other
                // value posts nothing. The posted Intent has no target component; it only carries
                // data to whoever subscribes to "openAppGoods".
                switch (routeId) {
                    case "incidentally":
                        passingId = data.getQueryParameter("passingId");
                        Log.e("passingId", "====" + passingId);
                        mainIntent = new Intent();
                        mainIntent.putExtra("openType", 6);
                        mainIntent.putExtra("passingId", passingId);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                    case "demand":
                        String demandId = data.getQueryParameter("demandId");
                        userId = data.getQueryParameter("userId");
                        catId = data.getQueryParameter("catId");
                        mainIntent = new Intent();
                        mainIntent.putExtra("openType", 2);
                        mainIntent.putExtra("demandId", demandId);
                        mainIntent.putExtra("catId", catId);
                        // The link's userId is sent under the key buyerId for demand links.
                        mainIntent.putExtra("buyerId", userId);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                    case "platformGoods":
                        String productId = data.getQueryParameter("productId");
                        mainIntent = new Intent();
                        mainIntent.putExtra("productId", productId);
                        mainIntent.putExtra("openType", 1);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                    case "goods":
                        String productImg = data.getQueryParameter("productImg");
                        productId = data.getQueryParameter("productId");
                        mainIntent = new Intent();
                        mainIntent.putExtra("openType", 4);
                        mainIntent.putExtra("productId", productId);
                        mainIntent.putExtra("productImg", productImg);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                    case "index":
                        String postsId = data.getQueryParameter("postsId");
                        mainIntent = new Intent();
                        mainIntent.putExtra("openType", 3);
                        mainIntent.putExtra("postsId", postsId);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                    case "personal":
                        userId = data.getQueryParameter("userId");
                        mainIntent = new Intent();
                        mainIntent.putExtra("openType", 5);
                        mainIntent.putExtra("userId", userId);
                        EventBus.getDefault().post(new EventBusModel(mainIntent, "openAppGoods"));
                        break;
                }
            }
        } else {
            // Reached when the activity was started without a link URI.
            Log.e("shareType", "null");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**友盟统计*/
        MobclickAgent.onResume(this);
        // Records in milliseconds when the screen last resumed.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**友盟统计*/
        MobclickAgent.onPause(this);
    }

    private void startMainActivity() {
        // The task runs once, 1000 ms after scheduling, on the Timer's own thread rather than the
        // main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
                if (isFirstRun) {
                    mainIntent = new Intent(WelcomeActivity.this, GuideActivity.class);
                    // The flag is committed before the guide opens, so the guide appears only on
                    // the first run after consent.
                    editor.putBoolean("isFirstRun", false);
                    editor.commit();
                    WelcomeActivity.this.startActivity(mainIntent);
                    WelcomeActivity.this.finish();
                } else {
                    // A non-empty user code sends routing through firstInfo, which chooses between
                    // the profile and main screens; an empty code goes directly to the main
                    // screen.
                    if (!MyApplication.getUserCode().isEmpty()) {
                        firstInfo();
                    } else {
                        mainIntent = new Intent(WelcomeActivity.this, MainHomeActivity.class);

                        WelcomeActivity.this.startActivity(mainIntent);
                        WelcomeActivity.this.finish();
                    }
                }
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 1000);
    }

    /**
     * Picks the next screen from the cached user's openStatus. If no user bean is stored, an empty
     * UserOwnInfo is used, and a null status opens the main screen and returns early.
     */
    public void firstInfo() {
        UserOwnInfo mDataBean;
        if (SpUserUtils.getUserBean(this) == null) {
            mDataBean = new UserOwnInfo();
        } else {
            mDataBean = SpUserUtils.getUserBean(this);
        }
        String openStatus = mDataBean.getOpenStatus();
        if (openStatus == null) {
            mainIntent = new Intent(WelcomeActivity.this, MainHomeActivity.class);
            startActivity(mainIntent);
            finish();
            return;
        }
        // "0" opens ProfileActivity; "1" and any other value open the main screen.
        switch (openStatus) {
            case "0":
                mainIntent = new Intent(WelcomeActivity.this, ProfileActivity.class);
                // A non-null thirdType passes the stored avatar, sex, nickname and thirdType along
                // with infoStatus; otherwise only infoStatus is sent, filled from the account
                // type.
                if (mDataBean.getThirdType() != null) {
                    mainIntent.putExtra("infoStatus", mDataBean.getInfoStatus());
                    mainIntent.putExtra("avatar", mDataBean.getUserHead());
                    mainIntent.putExtra("sex", mDataBean.getSex());
                    mainIntent.putExtra("nickName", mDataBean.getUserName());
                    mainIntent.putExtra("thirdType", mDataBean.getThirdType());
                } else {
                    mainIntent.putExtra("infoStatus", mDataBean.getAccountType());
                }
                startActivity(mainIntent);
                break;
            case "1":
                mainIntent = new Intent(WelcomeActivity.this, MainHomeActivity.class);
                startActivity(mainIntent);
                break;
            default:
                mainIntent = new Intent(WelcomeActivity.this, MainHomeActivity.class);
                startActivity(mainIntent);
                break;
        }
        // Every switch branch ends here, so the welcome screen never stays on the back stack.
        finish();

    }

    /**
     * 提交隐私条款授权结果
     * true 为允许SDK收取数据 false 为不允许SDK收集数据
     */
    private void submitPrivacyGrantResult(boolean b) {
        // Forwards the user's consent choice to MobSDK; both result callbacks are empty, so
        // success and failure are handled the same way.
        MobSDK.submitPolicyGrantResult(b, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {

                /**
                 * 成功回调
                 */
            }

            @Override
            public void onFailure(Throwable t) {
                /**
                 * 失败回调
                 */
            }
        });
    }

    /**
     * 返回版本号
     */

    private String getVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flags of 0 request the basic package info, which includes versionName.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException, after its stack trace
        // is printed.
        return null;
    }


    @Override
    public BasePresenter creatPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
