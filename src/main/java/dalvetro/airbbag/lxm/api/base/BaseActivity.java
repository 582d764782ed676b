/*
 * Base for screens that sit inside a shared top-bar layout: onCreate wraps the subclass layout in
 * view_content, checks connectivity, then runs the subclass hooks initViewsAndEvents, initBar and
 * initData in that order. Between onStart and onDestroy each instance is registered with EventBus,
 * and isTopActivity shows push and kick-out dialogs only on a screen whose class matches the top
 * activity. It also calls Umeng analytics in onResume and onPause, applies the saved language in
 * attachBaseContext, and destroys the presenter in onDestroy.
 */
package dalvetro.airbbag.lxm.api.base;

import dalvetro.airbbag.lxm.R;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有activity的基类
 *
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Created once in onCreate through creatPresenter() and released in onDestroy.
     */
    protected P mPresenter;
    // 内容布局
    private FrameLayout viewContent;
    private RelativeLayout br_rl, rl_bar_start,rl_not_network;
    private TextView mTitle;
    private ImageView iv_bar_left, iv_bar_right;//头部左右按钮 返回 下一步
    private LoadDialog loadDialog;
    // bar 按钮点击
    private OnImgClickListener onClickListenerTopLeft,onClickListenerTopRight;
    private PushBillDialogv2 mPushBillDialogV2;
    private boolean isShow;
    /**
     * Blocks a second kick-out dialog while one is on screen; cleared by the dialog's dismiss
     * listener.
     */
    private boolean isKickOutShowing = false;
    /**
     * Created on the first kick-out event with that event's outType and reused afterwards.
     */
    private KickOutDialog outDialog;
    // 是否显示statusbar
    protected boolean isShowBar() {
        return true;
    }
    /**
     * Controls rl_bar_start only, not the whole bar.
     */
    protected boolean isShowTit() {
        return true;
    }

    // 是否注册事件分发
    protected boolean isBindEventBus() {
        return true;
    }
    public interface OnImgClickListener {
        void onClick();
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
        Log.e("StatusBarUtil","BaseActivity");
        super.onCreate(bundle);
        // 锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 找到 P类
        if (mPresenter == null){
            mPresenter = creatPresenter();
        }
        mPushBillDialogV2 = new PushBillDialogv2(this);
        // 抛出异常 你必须返回布局文件
        if (getContentLayoutId() == 0) {
            throw new IllegalArgumentException(
                    "You must return a right contentView layout resource Id");
        }
        // The wrapper layout with the bar is set first; the subclass layout is then inflated into
        // its view_content frame.
        setContentView(R.layout.activity_top_bar);
        viewContent = (FrameLayout) findViewById(R.id.view_content);
        iv_bar_left = (ImageView) findViewById(R.id.iv_bar_left);
        iv_bar_right = (ImageView) findViewById(R.id.iv_bar_right);
        rl_bar_start = (RelativeLayout)findViewById(R.id.rl_bar_start);
        mTitle = (TextView) findViewById(R.id.tv_title);
        br_rl = (RelativeLayout) findViewById(R.id.br_rl);
        StatusBarUtil.setTranslucentForImageView(this, 0, br_rl);
        rl_not_network = (RelativeLayout)findViewById(R.id.rl_not_network);
        // 拿到继承者布局
        LayoutInflater.from(this).inflate(getContentLayoutId(),
                viewContent);
        // Offline at creation, only the no-network panel and a left button that finishes the
        // screen are shown. The method returns before loadDialog, initViewsAndEvents, initBar,
        // initData and the bar listeners are set up. The check runs once, so regaining the network
        // later does not rebuild the screen.
        if (!isNetworkAvailable(BaseActivity.this)) {
            //显示没有网络
            rl_not_network.setVisibility(View.VISIBLE);

            viewContent.setVisibility(View.GONE);
            br_rl.setVisibility(View.VISIBLE);
            iv_bar_left.setVisibility(View.VISIBLE);
            iv_bar_right.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);
            iv_bar_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }
        //设置是否显示标题栏
        if (isShowBar()) {
            br_rl.setVisibility(View.VISIBLE);
        } else {
            br_rl.setVisibility(View.GONE);
        }
        if(isShowTit()){
            rl_bar_start.setVisibility(View.VISIBLE);
        }else{
            rl_bar_start.setVisibility(View.GONE);
        }
        loadDialog = new LoadDialog(this);
        // Exceptions from initViewsAndEvents are printed and swallowed, so initBar and initData
        // still run.
        try {
            //initview
            initViewsAndEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initBar();
        initData();
        //开始左边栏
        iv_bar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerTopLeft != null) {
                    onClickListenerTopLeft.onClick();
                }
            }
        });
        iv_bar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerTopRight != null) {
                    onClickListenerTopRight.onClick();
                }
            }
        });

    }
    /**
     * 国际化相关
     * */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language code defaults to an empty string and is applied to the base context
        // before super, so the activity's resource lookups use it.
        SharedPreferences preferences = newBase.getSharedPreferences("language", MODE_PRIVATE);
        String language = preferences.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }
    /**
     * 设置头部右边按钮图标
     */
    protected void setTopRightButton(int resID, OnImgClickListener onClickListenerTopRight) {
        iv_bar_right.setImageResource(resID);
        this.onClickListenerTopRight = onClickListenerTopRight;
    }
    /**
     * 设置头部左边按钮图标
     */
    protected void setTopLeftButton(int resID, OnImgClickListener onClickListenerTopLeft) {
        iv_bar_left.setImageResource(resID);
        this.onClickListenerTopLeft = onClickListenerTopLeft;
    }
    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
    }
    /**
     * 是否显示左侧图标
     */
    protected void isLeftImgShow(boolean isShow){
        if(isShow)
            iv_bar_left.setVisibility(View.VISIBLE);
    }
    /**
     * 是否显示右侧图标
     */
    protected void isRightShow(boolean isShow){
        // Same rule as isLeftImgShow: false changes nothing.
        if(isShow)
            iv_bar_right.setVisibility(View.VISIBLE);
    }
    // Activity 的关键页面
    protected abstract int getContentLayoutId();
    // 获取 P类
    public abstract P creatPresenter();
    // 初始化数据
    public abstract void initData();
    // 自定义标题栏
    protected abstract void initBar();
    // 初始化布局
    protected abstract void initViewsAndEvents() throws Exception;

    /**
     * Unregisters from EventBus and releases the presenter, whose onDestroy nulls its listener and
     * Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBus()
                && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null){
            mPresenter.onDestroy();
        }
    }
    public void startActivity (Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
    /**
     * Every extra of the bundle is copied onto the new intent.
     */
    public void startActivityWithExtras(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void showL() {
        this.loadDialog.show();
    }

    @Override
    public void hideL() {
        if (this.loadDialog != null)
            this.loadDialog.dismiss();
    }
    /**
     * 判断是否有网
     */
    public static boolean isNetworkAvailable(Context ctx) {

        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {

            return false;

        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {

                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED ||
                            info[i].getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }

        }
        return false;
    }
    /**
     * 接收推送消息， 确定所在页面位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isTopActivity(EventBusModel model) {
        if (model == null) return;
        // confirmPrice carries images, price and demandId; the price string is parsed to a double,
        // e.g. "12.50" gives 12.5, and the three values go into PushBillDialogv2.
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
            // Looks at the top activity of the most recent task; only instances whose class name
            // equals it show the dialog.
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity == null) return;
            if (topActivity.getClassName().equals(getClass().getName()) && topActivity != null) {
                mPushBillDialogV2.setDemand(demandId, "");
                mPushBillDialogV2.setDemandReceipt(images,price);
                mPushBillDialogV2.show();
                isShow = true;
            }
        }

        // ApiServer posts this with outType 2 for 401 or 403 and with 1 for 402.
        if(model.getType().equals("userKickOut")){
            int outType = model.getIntent().getIntExtra("outType",0);
            if(isKickOutShowing) return;
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (topActivity == null) return;
            if (topActivity.getClassName().equals(getClass().getName()) && topActivity != null) {
                // The dialog keeps the outType it was built with; later events of another type
                // reuse it unchanged.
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

        // Closes the loading dialog and toasts the MESSAGE extra when it is non-empty.
        if(model.getType().equals("userKickOut2222")){
            hideL();
            String message = model.getIntent().getStringExtra("MESSAGE");
            if(!TextUtils.isEmpty(message)){
                Toast.makeText(this, message,Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Generic findViewById; the return type is inferred at the call site, so no cast is written.
     */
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
     * Prefixes Hong Kong and Taiwan with the country name in the matching language, e.g. "Taiwan"
     * gives "China-Taiwan" and "香港" gives "中国-香港"; any other string, empty or null, is returned as
     * given.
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
