/*
 * Settings screen built from eleven numbered rows and a sign-out button. On start it opens the
 * "config" and "User" preference files, binds the rows and refreshes the stored nation code and
 * phone from the server. Each row tap refreshes them again before acting on its number. Sign-out
 * passes through a confirmation dialog to the presenter. A "200" reply runs the HxHelper and
 * PushHealer cleanup and clears both preference files, then either opens LoginActivity or posts an
 * outLogin event. An update_data bus event starts the same sign-out but takes the LoginActivity
 * path.
 */
package dalvetro.airbbag.lxm.setting;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.AccountActivity;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.hcy.chat.HxHelper;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.DemoDBManager;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.PushHealer;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.view.act.CloserAccountActivity;
import dalvetro.airbbag.lxm.hcy.view.act.WebActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.user.activity.MyInformationActivity;
import dalvetro.airbbag.lxm.user.bean.UserModel;
import dalvetro.airbbag.lxm.utils.CacheUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingPresenter> implements MyLineView.OnRootClickListener, View.OnClickListener, SettingListener {

    private MyLineView line_set_personal_Info;
    private MyLineView line_set_account_security;

    private MyLineView line_set_check_updates;
    private MyLineView line_set_about_us;
    private MyLineView line_set_feedback;
    private MyLineView line_set_reset;
    private TextView tv_log_out;
    private AlertDialog dialog;

    /**
     * infoSp is the "config" file and userSp the "User" file; both are emptied on a successful
     * sign-out.
     */
    private SharedPreferences infoSp, userSp;
    private MyLineView mLineViewPrivacy;
    private MyLineView mLineViewTerms;
    private MyLineView mLineViewSdkDocs;
    private MyLineView mLineViewCloseUser;
    private MyLineView mLineViewPushSettings;

    /**
     * Defaults to 0 and is set to 1 only by the update_data event, which makes a successful
     * sign-out open LoginActivity instead of posting outLogin.
     */
    private int outType;

    @Override
    public SettingPresenter creatPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        infoSp = MyApplication.getContext().getSharedPreferences("config", MODE_PRIVATE);
        userSp = MyApplication.getContext().getSharedPreferences("User", MODE_PRIVATE);

        initBar();
        findview();

        getUserInfo2(this);
    }


    /**
     * Fetches the user record by user code. When the record has data, it writes the nation code
     * and phone into the "User" preferences as county_city_code and county_city_phone. Failures
     * and empty data leave the stored values as they were.
     */
    public void getUserInfo2(Context context) {

        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + MyApplication.getUserCode()).execute(new LoadTasksCallBack() {
            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onSuccess(String json) {
                // Without this check, Gson would return null for a null reply and the getData call
                // below would throw.
                if (json == null) return;
                Gson gson = new Gson();
                UserModel userModel = gson.fromJson(json, UserModel.class);
                if (userModel.getData() != null) {

                    SharedPreferences.Editor edit = context.getSharedPreferences("User", Context.MODE_PRIVATE).edit();
                    edit.putString("county_city_code", userModel.getData().getNationCode());
                    edit.putString("county_city_phone", userModel.getData().getPhone());
                    // commit writes synchronously, so the values are stored before the callback
                    // returns.
                    edit.commit();

                }
            }
        });

    }

    private void findview() {


        line_set_personal_Info = (MyLineView) findViewById(R.id.line_set_personal_Info);
        line_set_account_security = (MyLineView) findViewById(R.id.line_set_account_security);

        line_set_check_updates = (MyLineView) findViewById(R.id.line_set_check_updates);
        line_set_about_us = (MyLineView) findViewById(R.id.line_set_about_us);
        line_set_feedback = (MyLineView) findViewById(R.id.line_set_feedback);
        line_set_reset = (MyLineView) findViewById(R.id.line_set_reset);
        mLineViewPrivacy = (MyLineView) findViewById(R.id.line_set_yinsi);
        mLineViewTerms = (MyLineView) findViewById(R.id.line_set_xieyi);
        mLineViewSdkDocs = (MyLineView) findViewById(R.id.line_set_xieyi1);
        mLineViewPushSettings = (MyLineView) findViewById(R.id.line_set_xieyi2);
        mLineViewCloseUser = (MyLineView) findViewById(R.id.line_set_zhuxiao);

        tv_log_out = (TextView) findViewById(R.id.tv_log_out);
        tv_log_out.setOnClickListener(this);

        // Rows are registered with the numbers 1 to 11, the same numbers onRootClick switches on.
        line_set_personal_Info.initMine(0, getString(R.string.set_personal_information), "", true).setOnRootClickListener(this, 1);
        line_set_personal_Info.showLeftIcon(false);
        line_set_account_security.initMine(0, getString(R.string.account_security), "", true).setOnRootClickListener(this, 2);
        line_set_account_security.showLeftIcon(false);
        line_set_check_updates.initMine(0, "Check Updates", "", true).setOnRootClickListener(this, 3);
        line_set_check_updates.showLeftIcon(false);
        line_set_about_us.initMine(0, "About Us", "", true).setOnRootClickListener(this, 4);
        line_set_about_us.showLeftIcon(false);
        line_set_feedback.initMine(0, getString(R.string.feedback), "", true).setOnRootClickListener(this, 5);
        line_set_feedback.showLeftIcon(false);
        line_set_reset.initMine(0, getString(R.string.reset), "", true).setOnRootClickListener(this, 6);
        line_set_reset.showLeftIcon(false);
        mLineViewPrivacy.initMine(0, getString(R.string.privacy_policy), "", true).setOnRootClickListener(this, 7);
        mLineViewPrivacy.showLeftIcon(false);
        mLineViewTerms.initMine(0, getString(R.string.terms_of_service), "", true).setOnRootClickListener(this, 8);
        mLineViewTerms.showLeftIcon(false);

        mLineViewCloseUser.initMine(0, getString(R.string.terms_of_service2), "", true).setOnRootClickListener(this, 9);
        mLineViewCloseUser.showLeftIcon(false);

        mLineViewSdkDocs.initMine(0, "SDK文档说明", "", true).setOnRootClickListener(this, 10);
        mLineViewSdkDocs.showLeftIcon(false);

        mLineViewPushSettings.initMine(0, "推送设置", "", true).setOnRootClickListener(this, 11);
        mLineViewPushSettings.showLeftIcon(false);
        // The cache size is filled in on a best-effort basis; if measuring fails, the error is
        // printed and the row shows no size.
        try {
            line_set_reset.setRightText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBar() {
        setTitle(getString(R.string.settings));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                SettingActivity.this.finish();
            }
        });
    }

    @Override
    public void onRootClick(View view) {

        getUserInfo2(this);

        // Built before the switch but used only for tags 7 and 8, which pass a page address and a
        // title to WebActivity.
        Intent intent = new Intent(this, WebActivity.class);
        // Tag 3 has no case, so tapping that row only triggers the refresh above.
        switch ((int) view.getTag()) {
            case 1:
                startActivity(new Intent(this, MyInformationActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case 4:
                Toast.makeText(this, "About Us", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            // Clears the cache, then measures it again so the row shows the new size.
            case 6:
                CacheUtil.clearAllCache(this);
                try {
                    line_set_reset.setRightText(CacheUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                intent.putExtra("web_type", "https://app.example/privacy.html");
                intent.putExtra("web_type_name", getString(R.string.privacy_policy));
                startActivity(intent);
                break;
            case 8:
                intent.putExtra("web_type", "https://app.example/service.html");
                intent.putExtra("web_type_name", getString(R.string.terms_of_service));
                startActivity(intent);
                break;
            case 9:

                startActivity(new Intent(this, CloserAccountActivity.class));
                break;

            case 10:

                startActivity(new Intent(this, SDKActivity.class));
                break;

            case 11:

                startActivity(new Intent(this, SDK1Activity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_log_out:
                dialogShow();
                break;
        }
    }

    /**
     * Builds and shows a confirmation dialog; only the positive button goes on to the server
     * sign-out.
     */
    private void dialogShow() {
        dialog = new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.are_you_sure_you_want_to_sign_out))
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the field because the callback's own dialog parameter hides it.
                        SettingActivity.this.dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userLogOut();
                    }
                }).show();
        // getButton returns the buttons only once the dialog is shown, so the colouring has to
        // come after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    public void userLogOut() {
        mPresenter.logOut();
    }

    /**
     * SettingListener callback for the sign-out reply; any code other than "200" only shows the
     * reply's msg as a toast.
     */
    @Override
    public void logout(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optString("code").equals("200")) {
                //chat清理
                HxHelper.cleanDb(this);
                PushHealer.INSTANCE.unLogin();

                //logout
                SharedPreferences.Editor edit = infoSp.edit();
                // Both preference files are cleared with commit, so the data is gone before the
                // screen closes.
                edit.clear();
                edit.commit();
                SharedPreferences.Editor editor = userSp.edit();
                editor.clear();
                editor.commit();
                // finish only marks the activity to close; the remaining steps below still run in
                // this call.
                finish();
                // These two shutdowns are wrapped separately and each catches any Throwable, so a
                // failure is only logged and the steps after it still run.
                try { HxHelper.getClient().logout(true, null); }
                catch (Throwable e) { Log.w("SettingActivity", "HxHelper logout skipped: " + e); }
                try { DemoDBManager.getInstance().closeDB(); }
                catch (Throwable e) { Log.w("SettingActivity", "DemoDBManager closeDB skipped: " + e); }

                // refreshNum is posted on every successful sign-out, whichever value outType
                // holds.
                EventBus.getDefault().post(new EventBusModel(null, "refreshNum"));
                if (outType == 1) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    EventBus.getDefault().post(new EventBusModel(null, "outLogin"));
                }
                // Ends the analytics profile last, after the local data has been removed.
                MobclickAgent.onProfileSignOff();
            } else {
                ToastUtils.showToast(this, jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. Only the update_data type reacts: it sets outType first, so the
     * later logout reply takes the LoginActivity path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        if (event == null) {
            return;
        }

        if (event.getType().equals("update_data")) {
            outType = 1;
            mPresenter.logOut();
        }
    }

}
