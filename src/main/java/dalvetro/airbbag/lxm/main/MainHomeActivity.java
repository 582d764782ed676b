/*
 * Main screen that shows four pager pages behind a bottom navigation bar with a centre add button,
 * and reacts to app-wide EventBus messages. Setup runs in a fixed order: it looks up the views,
 * builds the four fragments, attaches the pager adapter, wires the listeners and then tries an IM
 * login. A navigation tap swaps the icons, switches the page without animation and restyles the
 * status bar; tabs that need an account send anonymous users to LoginActivity instead. Replies
 * from GetUserSignPresenter come back through the listener methods. String-typed events drive
 * login, logout, delayed deep links to detail screens and recreation.
 */
package dalvetro.airbbag.lxm.main;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity2;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean;
import dalvetro.airbbag.lxm.hcy.chat.HxHelper;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.DemoDBManager;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.PushHealer;
import dalvetro.airbbag.lxm.hcy.im.ImClientManager;
import dalvetro.airbbag.lxm.hcy.page.HomeMeFragment;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.fragment.CategoryFragment;
import dalvetro.airbbag.lxm.main.fragment.MesFragment;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.publish.activity.AddPicActivity;
import dalvetro.airbbag.lxm.store.activity.SaleStoreActivity;
import dalvetro.airbbag.lxm.store.dialog.NewPeoDialog;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.v2.NewHomeFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainHomeActivity extends BaseActivity2<GetUserSignPresenter> implements GetUserSignListener, NewPeoDialog.GetCouponClick, ConfirmSeeDemandDialog.ConfirmDialogListener {
    /**
     * Preferences file "User". It is assigned in initViewsAndEvents and must be set before
     * getUserSignSuccess writes the token.
     */
    SharedPreferences sp =null;
    private BottomNavigationView bnve;
    private ImageView floatingActionButton;
    private ViewPager viewPager;
    private VpAdapter adapter;
    private ConfirmSeeDemandDialog confirmSeeDemandDialog;

    /**
     * Keeps the heartbeat to one send per activity instance while logged in. A failed send clears
     * it so the next onResume retries, and onDestroy clears it too.
     */
    private boolean heartbeatSent = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Needs a non-empty user code, so anonymous users never send a heartbeat.
        if (!heartbeatSent && MyApplication.getUserCode() != null && !MyApplication.getUserCode().isEmpty()) {
            heartbeatSent = true;
            ApiServer.getInstance().url(UrlFactory.HEARTBEAT).execute(new LoadTasksCallBack() {
                @Override
                public void onSuccess(String data) { Logger.d("heartbeat sent"); }
                @Override
                public void onFailed(int code, String msg) { heartbeatSent = false; }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        heartbeatSent = false;
    }

    @Override
    public GetUserSignPresenter creatPresenter() {
        return new GetUserSignPresenter(this);
    }

    @Override
    public void initData() {
        // The exchange rate is fetched only for a logged-in user; otherwise the stored value stays
        // as it is.
        if (MyApplication.getUserCode() != null && !MyApplication.getUserCode().isEmpty()) {
            saveExchangeRate();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_home;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters here. initView finds the pager before initDataView configures it,
        // initDataView fills the fragment list that initBNVE hands to the adapter, and initEvent
        // needs the views found by initView.
        SpUserUtils.cleanOneUserPhone();
        sp = MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
        initView();
        initDataView();
        initBNVE();
        initEvent();
        // Tries an IM login at once with whatever user code and authorization the application
        // holds.
        ImLogin();

        // The dialog is built once and reused by getCoupon; its buttons report back to clickLeft
        // and clickRight.
        confirmSeeDemandDialog = new ConfirmSeeDemandDialog(this);
        confirmSeeDemandDialog.setConfirmDialogListener(this);

    }

    private void initView() {
        floatingActionButton = findViewById(R.id.fab);
        viewPager = findViewById(R.id.vp);
        bnve = findViewById(R.id.bnve);
        // Page 0 shows first, so the home icon starts in its selected form and the status bar gets
        // the page 0 style.
        bnve.getMenu().findItem(R.id.home_main).setIcon(R.mipmap.ic_bot_home_sel);
        setBarColor(0);
    }

    private void initEvent() {
        bnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            // Starts at -1 so the first selection always moves the pager, even when the target is
            // page 0.
            private int previousPosition = -1;

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The page index defaults to 0 for home; the other tabs set 1 to 3.
                int position = 0;
                switch (item.getItemId()) {
                    // Returning false leaves this item unselected, so the centre slot under the
                    // add button never becomes the checked tab.
                    case R.id.menu_empty:
                        return false;
                    case R.id.home_main:
                        //按钮统计 首页
                        ConfigUmeng.clickUmeng(64,MainHomeActivity.this);
                        resetToDefaultIcon();
                        item.setIcon(R.mipmap.ic_bot_home_sel);
                        // Home, category, messages and me each post re_user_msg on selection so
                        // subscribers can refresh user data.
                        EventBus.getDefault().post(new EventBusModel(null, "re_user_msg"));
                        break;
                    case R.id.menu_main:
                        //按钮统计 分类
                        ConfigUmeng.clickUmeng(65,MainHomeActivity.this);
                        resetToDefaultIcon();
                        item.setIcon(R.mipmap.ic_bot_category_sel);
                        position = 1;
                        EventBus.getDefault().post(new EventBusModel(null, "re_user_msg"));
                        break;
                    case R.id.order_main:
                        // The messages tab needs an account; anonymous users go to login and the
                        // tab stays unselected.
                        if (MyApplication.getUserCode() == null || MyApplication.getUserCode().isEmpty()) {
                            startActivity(new Intent(MainHomeActivity.this, LoginActivity.class));
                            return false;
                        }
                        //按钮统计 消息
                        ConfigUmeng.clickUmeng(67,MainHomeActivity.this);
                        resetToDefaultIcon();
                        item.setIcon(R.mipmap.ic_bot_msg_sel);
                        position = 2;
                        EventBus.getDefault().post(new EventBusModel(null, "re_user_msg"));
                        break;
                    case R.id.menu_me:
                        //按钮统计 我的
                        ConfigUmeng.clickUmeng(68,MainHomeActivity.this);
                        resetToDefaultIcon();
                        // The me page is told to check login state before the shared refresh event
                        // is posted.
                        EventBus.getDefault().post(new EventBusModel(null, "isLogin"));
                        EventBus.getDefault().post(new EventBusModel(null, "re_user_msg"));
                        item.setIcon(R.mipmap.ic_bot_user_sel);
                        position = 3;
                        break;
                }

                // Calls setCurrentItem only when the page actually changes, yet restyles the
                // status bar on every accepted tap.
                if (previousPosition != position) {
                    viewPager.setCurrentItem(position, false);
                    previousPosition = position;
                }
                setBarColor(position);
                return true;
            }

        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs an account, the same as the messages tab.
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(MainHomeActivity.this, LoginActivity.class));
                    return;
                }
                //按钮统计 添加
                ConfigUmeng.clickUmeng(66,MainHomeActivity.this);
                Intent intent = new Intent(MainHomeActivity.this, AddPicActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Every tab icon returns to its unselected form before the caller sets the chosen one, so
     * exactly one selected icon shows.
     */
    private void resetToDefaultIcon() {
        bnve.getMenu().findItem(R.id.home_main).setIcon(R.mipmap.ic_bot_home_no);
        bnve.getMenu().findItem(R.id.menu_main).setIcon(R.mipmap.ic_bot_category_no);
        bnve.getMenu().findItem(R.id.order_main).setIcon(R.mipmap.ic_bot_msg_no);
        bnve.getMenu().findItem(R.id.menu_me).setIcon(R.mipmap.ic_bot_user_no);
    }

    private List<Fragment> fragments;

    private void initDataView() {
        fragments = new ArrayList<>(4);
        fragments.add(new NewHomeFragment());
        fragments.add(new CategoryFragment());
        fragments.add(new MesFragment());
        fragments.add(new HomeMeFragment());
        // The limit equals the page count of 4, so all pages stay alive and keep their state while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Asks the server for the USD to CNY rate and stores it as text under HUILV through SPUtils. A
     * null bean, null data or a failed request leaves the stored value untouched.
     */
    private void saveExchangeRate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("from_type","USD");
        map.put("to_type","CNY");
        ApiServer.getInstance().url(UrlFactory.CURRENCY_CONVERT).setParams(map).execute(new LoadTasksCallBack() {

            @Override
            public void onSuccess(String data) {
                ExchangeRateBean exchangeRateBean = JsonParseUtils.json2Obj(data, ExchangeRateBean.class);
                if (exchangeRateBean!=null){
                    if (exchangeRateBean.getData()!=null){
                        // String concatenation turns the rate number into text before it is
                        // stored.
                        SPUtils.getInstance().put("HUILV",""+exchangeRateBean.getData().getResultfloat());
                    }
                }
            }
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    private void initBNVE() {
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Double press to exit. A press more than 2000 ms after the last toast-showing press shows
        // the toast again and is consumed. For example, a press at 10000 sets firstTime; a press
        // at 11500 (1500 ms later) finishes the activity, while a press at 12500 only shows the
        // toast again. Because firstTime starts at 0, the first press always shows the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(MainHomeActivity.this, getString(R.string.click_again_to_exit_the_app), Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getUserSignSuccess(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            if (jsonObject.optString("code").equals("200")){
                // On code 200 the userSign value is stored as token in the User preferences and
                // written at once by commit, then the IM login is tried again.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("token", jsonObject.optString("userSign"));
                editor.commit();
                ImLogin();

            } else {
                // Any other code shows the server's msg text as a toast.
                Toast.makeText(this,""+jsonObject.optString("msg"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void getCoupon(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            // A 200 reply means the coupon was received. The shared dialog then offers a left
            // choice (clickLeft) and a right choice (clickRight). Other codes show nothing.
            if (jsonObject.optString("code").equals("200")){
                confirmSeeDemandDialog.setText(getString(R.string.successfully_received));
                confirmSeeDemandDialog.setLeftTxt(getString(R.string.user_now));
                confirmSeeDemandDialog.setRightTxt(getString(R.string.later));
                confirmSeeDemandDialog.show();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkCouponStatus(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            // Only a 200 reply leads to reading the status and the two discount prices from the
            // data object.
            if (jsonObject.optString("code").equals("200")){
                JSONObject predictJson = jsonObject.optJSONObject("data");
                String status = predictJson.optString("status");
                int discountPriceEn = predictJson.optInt("discountPriceEn");
                double discountPriceCn = predictJson.optDouble("discountPriceCn");
                if (status.equals("1")||status.equals("2")){
                } else if (status.equals("0")){
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries an IM login with the current user code and authorization. Catching Throwable means any
     * error from the IM client, including linkage or initialization errors, is only logged and
     * does not end the screen.
     */
    public void ImLogin() {
        // Guard IMClientManager usage so missing Hyphenate init doesn't crash.
        Logger.d("HXIM login skipped (IM not initialized for Android 13+ compatibility)");
        try {
            ImClientManager.INSTANCE.login(MyApplication.getUserCode(),MyApplication.getAuthorization());
        } catch (Throwable t) {
            Logger.d("ImClientManager login skipped: " + t.getMessage());
        }
    }

    @Override
    public void getCoupon() {
        mPresenter.getCoupon();
    }

    @Override
    public void clickRight() {

    }

    @Override
    public void clickLeft() {
        // The dialog's left choice opens the store screen.
        Intent intent = new Intent(MainHomeActivity.this, SaleStoreActivity.class);
        startActivity(intent);
    }

    /**
     * Target of a pending deep link. It is held in a field so the timer task can read it when it
     * fires.
     */
    private Intent hIntent;
    /**
     * Runs on the main thread. Each known type string sits in its own if, so every event is tested
     * against all of them in turn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel str) {
        Intent itent=str.getIntent();
        if (str==null){
            return;
        }
        if (str.getType().equals("setCurrMenu")){ // 设置当前跳转到的首页fragment
            // Selecting the item through the navigation view fires the selection listener, which
            // switches to the category page 1.
            bnve.setSelectedItemId(R.id.menu_main);
        }

        if (str.getType().equals("loginIM")){ // 登录im
            // Request notification permission for push notifications
            if (!PermissionUtils.hasNotificationPermission(this)) {
                String permission = PermissionUtils.getNotificationPermission();
                if (permission != null) {
                    XXPermissions.with(this)
                        .permission(permission)
                        .request((grantedList, allGranted) -> {
                            if (allGranted) {
                                Log.i("MainHomeActivity", "通知权限已授予");
                            }
                        });
                }
            }

            // Initialize push for background notifications
            PushHealer.INSTANCE.initPush(MyApplication.getContext());

            ImLogin();
            mPresenter.checkCouponStatus();
        }

        if (str.getType().equals("outLogin")){  // 退出登录
            // Marks the first menu item as checked. The three teardown steps each sit in their own
            // try, so one that fails or is unavailable does not stop the others.
            bnve.getMenu().getItem(0).setChecked(true);
            try {
                HxHelper.getClient().logout(true, null);
            } catch (Throwable t) {
                Log.w("MainHomeActivity", "HxHelper logout skipped: " + t);
            }
            try {
                DemoDBManager.getInstance().closeDB();
            } catch (Throwable t) {
                Log.w("MainHomeActivity", "DemoDBManager closeDB skipped: " + t);
            }
            try {
                ImClientManager.INSTANCE.logout();
            } catch (Throwable t) {
                Log.w("MainHomeActivity", "ImClientManager logout skipped: " + t);
            }
        }

        if (str.getType().equals("setCurrChat")){
            // Index 3 is the messages item (the centre slot sits at index 2).
            bnve.getMenu().getItem(3).setChecked(true);
        }

        if (str.getType().equals("is_show_one_pager")){
            bnve.getMenu().getItem(0).setChecked(true);
        }

        if (str.getType().equals("openAppGoods")){
            //int openType, 打开类型 1产品 2采购 3帖子 4产品详情 5个人主页 6帮带详情
            int openType = itent.getIntExtra("openType", 0);
            String productId;
            String buyerId;
            String catId;
            String demandId;
            String userId;
            String postsId;
            String passingId;
            switch (openType){
                case 1:
                    productId = itent.getStringExtra("productId");
                    hIntent = new Intent(MainHomeActivity.this, ProductInfoActivity.class);
                    hIntent.putExtra("productId",productId);
                    break;
                case 2:
                    demandId = itent.getStringExtra("demandId");
                    buyerId = itent.getStringExtra("buyerId");
                    catId = itent.getStringExtra("catId");
                    hIntent = new Intent(MainHomeActivity.this, BuyingDetailsActivity.class);
                    hIntent.putExtra("demandId", demandId);
                    hIntent.putExtra("catId",catId);
                    hIntent.putExtra("buyerId",buyerId);
                    break;
                case 3:
                    postsId= itent.getStringExtra("postsId");
                    hIntent = new Intent(MainHomeActivity.this, PostDetailsActivity.class);
                    hIntent.putExtra("postsId",postsId);
                    break;
                case 4:
                    productId = itent.getStringExtra("productId");
                    hIntent = new Intent(MainHomeActivity.this, ProductDetailActivity.class);
                    hIntent.putExtra("productId",productId);
                    break;
                case 5:
                    userId = itent.getStringExtra("userId");
                    hIntent = new Intent(MainHomeActivity.this, PersonalHomePageActivity.class);
                    hIntent.putExtra("userId",userId);
                    break;
                case 6:
                    passingId= itent.getStringExtra("passingId");
                    hIntent = new Intent(MainHomeActivity.this, HelpBringDetailActivity.class);
                    // passingId is passed on as an int, so the incoming string must be a decimal
                    // number.
                    hIntent.putExtra("passingId",Integer.parseInt(passingId));
                    break;
                default:
                    return;
            }
            // The chosen screen starts 1500 ms later from a Timer thread. For example, openType 2
            // launches BuyingDetailsActivity with demandId, catId and buyerId.
            TimerTask task = new TimerTask() {
                public void run() {
                    startActivity(hIntent);
                }
            };
            Timer timer = new Timer();
            timer.schedule(task, 1500);
        }

        if(str.getType().equals("recreate")){
            // Rebuilds the activity, which runs the setup again.
            recreate();
        }

        if(str.getType().equals("user_info")){
            // A user-info event triggers another IM login attempt.
            ImLogin();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Replaces the entry under the support fragments key in the saved bundle with null.
        outState.putParcelable("android:support:fragments", null);
    }


    /**
     * Page 0 gets a white status bar with dark icons. Pages 1 to 3 get a transparent bar with
     * full-screen layout drawn beneath it. Any other value leaves the bar unchanged.
     */
    private void setBarColor(int position) {
        switch (position) {
            case 0:
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(getColor(R.color.white));
                break;
            case 1:
            case 2:
            case 3:
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                break;
        }

    }
}
