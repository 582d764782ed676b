/*
 * Same base as BaseActivity but with no top bar and no connectivity check: onCreate sets the
 * subclass layout directly, creates the presenter and dialogs, then runs initViewsAndEvents and
 * initData. EventBus registration spans onStart to onDestroy, and isTopActivity handles
 * confirmPrice and kick-out events as BaseActivity does. Analytics, language and presenter
 * teardown also match BaseActivity.
 */
package dalvetro.airbbag.lxm.api.base;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.app.KickOutDialog;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.language.LanguageUtil;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.released.PushBillDialogv2;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有activity的基类 没有bar的
 *
 */
public abstract class BaseActivity2<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    private LoadDialog loadDialog;
    private PushBillDialogv2 mPushBillDialogV2;
    private boolean isShow;
    /**
     * Blocks a second kick-out dialog while one is showing; reset when it is dismissed.
     */
    private boolean isKickOutShowing = false;
    /**
     * Built on the first kick-out event with that event's outType and reused for later ones.
     */
    private KickOutDialog outDialog;

    public interface OnImgClickListener {
        void onClick();
    }

    // 是否注册事件分发

    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void onStart() {
        // EventBus 注册
        if (isBindEventBus()
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Unlike BaseActivity, a zero layout id is not an error: no content view is set and setup
        // continues.
        if (getContentLayoutId() != 0) {
            setContentView(getContentLayoutId());
        }
        // 找到 P类
        if (mPresenter == null) {
            mPresenter = creatPresenter();
        }
        mPushBillDialogV2 = new PushBillDialogv2(this);
        loadDialog = new LoadDialog(this);
        // Not wrapped in try/catch: an exception here ends onCreate before initData runs.
        initViewsAndEvents();
        initData();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language code, empty by default, is applied to the base context before super.
        SharedPreferences preferences = newBase.getSharedPreferences("language", MODE_PRIVATE);
        String language = preferences.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }

    // Activity 的关键页面
    protected abstract int getContentLayoutId();

    // 获取 P类
    public abstract P creatPresenter();

    // 初始化数据
    public abstract void initData();

    // 初始化布局
    protected abstract void initViewsAndEvents();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and releases the presenter, which nulls its listener and Gson.
        if (isBindEventBus()
                && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityWithExtras(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showL() {
        // loadDialog is created in onCreate, so this must not run earlier.
        this.loadDialog.show();
    }

    @Override
    public void hideL() {
        if (this.loadDialog != null)
            this.loadDialog.dismiss();
    }


    /**
     * 接收推送消息， 确定所在页面位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isTopActivity(EventBusModel model) {
        if (model == null) return;
        // The price string is parsed to a double, e.g. "8" gives 8.0, and passed with images and
        // demandId to PushBillDialogv2.
        if (model.getType().equals("confirmPrice")) {
            Log.e("confirmPrice", "=====");
            Intent intent = model.getIntent();
            if (intent == null) return;
            String images = intent.getStringExtra("images");
            String priceStr = intent.getStringExtra("price");
            double price = Double.parseDouble(priceStr);
            String demandId = intent.getStringExtra("demandId");
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            // Only instances whose class equals the top activity of the most recent task react.
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity == null) return;
            if (topActivity.getClassName().equals(getClass().getName()) && topActivity != null) {
                mPushBillDialogV2.setDemand(demandId, "");
                mPushBillDialogV2.setDemandReceipt(images,price);
                mPushBillDialogV2.show();
                isShow = true;
            }
        }

        // The outType comes from ApiServer: 2 for 401 or 403 with a logged-in user, 1 for 402.
        if(model.getType().equals("userKickOut")){
            int outType = model.getIntent().getIntExtra("outType",0);
            if(isKickOutShowing) return;
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity == null) return;
            if (topActivity.getClassName().equals(getClass().getName()) && topActivity != null) {
                // The dialog is built once with the first event's outType and reused.
                if(outDialog == null)outDialog = new KickOutDialog(this,outType);
                if(outDialog == null) return;
                if(!outDialog.isShowing()){
                    isKickOutShowing = true;
                    outDialog.show();
                    outDialog.setOnDismissListener(dialog -> {
                        isKickOutShowing = false;
                    });
                }
            }

        }

        // Hides the loading dialog and toasts MESSAGE if it is non-empty.
        if(model.getType().equals("userKickOut2222")){
            hideL();
            String message = model.getIntent().getStringExtra("MESSAGE");
            if(!TextUtils.isEmpty(message)){
                Toast.makeText(this, message,Toast.LENGTH_SHORT).show();
            }
        }
    }
    public <T extends View> T  getId (int id){
        return findViewById(id);
    }
    // 扫描主页是否存在
    public boolean isExistMainActivity() {
        Intent intent = new Intent(this, MainHomeActivity.class);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1000);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;  //跳出循环
                }
            }
        }
        return flag;
    }

    /**
     * Hong Kong and Taiwan get a China- or 中国- prefix matching their language, e.g. "Hong Kong"
     * gives "China-Hong Kong"; other, empty or null input is returned as is.
     */
    public String changeName(String str){
        if(TextUtils.isEmpty(str))return str;
        switch (str){
            case "Hong Kong":
            case "Taiwan":
                return "China-"+str;
            case "香港":
            case "台湾":
                return "中国-"+str;
        }
        return str;
    }
}
