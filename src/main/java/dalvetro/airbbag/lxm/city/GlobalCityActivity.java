/*
 * Lets the user pick a distribution country from a searchable city list, from a hot-city grid in
 * the list header, or from the device's current location. initViewsAndEvents builds the views and
 * asks the presenter for both city lists. getGlobalCitySuccess fills the list and then runs the
 * location permission check; a grant there leads to a one-shot Baidu location request. Each pick
 * path reports through the static onCallbackCity and closes the activity; the list and hot-city
 * paths, and the location path when it finds a matching id, also store the country id in the user
 * bean and under its own preference key.
 */
package dalvetro.airbbag.lxm.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.city.bean.GlobalCityBean;
import dalvetro.airbbag.lxm.city.listener.GetGlobalCityListener;
import dalvetro.airbbag.lxm.city.presenter.GetGlobalCityPresenter;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.utils.SideBar;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class GlobalCityActivity extends BaseActivity<GetGlobalCityPresenter> implements GetGlobalCityListener, View.OnClickListener {
    private ImageView iv_finish;
    private RecyclerView recycler_city;
    /**
     * Rows shown by globalCityAdapter. Search results replace its contents, so it may hold only
     * part of the loaded cities.
     */
    private List<GlobalCityBean.Data> allCitylist = new ArrayList<>();
    private GlobalCityAdapter globalCityAdapter;
    private SideBar sidebar_brand;
    private LinearLayoutManager layoutManager;
    private EditText et_search;
    private CityAdapter cityAdapter;
    private ArrayList<GlobalCityBean.Data> hotCityList = new ArrayList<>();
    /**
     * Static, so one listener is shared by every instance and stays set after this activity
     * finishes. Each pick path skips the callback when it is null.
     */
    private static OnCallbackCityListener onCallbackCity;//回调接口
    private List<GlobalCityBean.Data> searchCityList = new ArrayList<>();
    /**
     * Every city from the last load, kept unfiltered so each search runs against the whole list.
     */
    private List<GlobalCityBean.Data> fullCitylist = new ArrayList<>();
    private LinearLayout mLlCurrentLocation;
    private TextView mTvCurrentLocation;
    /**
     * Latest fix from MyLocationListener. Until it is set, tapping the current-location row only
     * closes the activity.
     */
    private BDLocation mLastLocation;
    private static final int REQUEST_CODE_SETTING = 1;
    private String selectedLanguage;
    /**
     * 1 for Chinese, 2 for anything else; it chooses the prefix of the current-location text.
     */
    private int language;
    private UserOwnInfo userOwnInfo;


    //实现回调的接口
    public interface OnCallbackCityListener {
        void setOnCallbackCity(String cityName,String cityId);
    }


    public void setOnCallbackCity(OnCallbackCityListener onCallbackCity) {
        this.onCallbackCity = onCallbackCity;
    }

    @Override
    public GetGlobalCityPresenter creatPresenter() {
        return new GetGlobalCityPresenter(this);
    }

    LocationClient mLocationClient;


    /**
     * 判断是否有权限
     */
    private void requestPermission(String... permission) {
        boolean isRequested = SPUtils.getInstance().getBoolean("requestPermission");
        
        if (XXPermissions.isGranted(this, permission)) {
            getUserGps();
        } else {
            if (!isRequested) {
                XXPermissions.with(this).permission(
                        permission
                ).request((permissions, all) -> {
                    if (all) {
                        getUserGps();

                    } else {

                        SPUtils.getInstance().put("requestPermission", true);
                        saveGps("40.7143528", "-74.0059731", "New York");
                        Intent intent = new Intent();
                        intent.putExtra("country", "United states");
                        intent.putExtra("city", "New York");
                        EventBus.getDefault().post(new EventBusModel(intent, "country"));

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a request that has not yet delivered a fix.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING: {
                try {
                    // Coming back from the settings screen re-runs the check, so a permission
                    // granted there starts location.
                    requestPermission(
                            Permission.ACCESS_FINE_LOCATION
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    private void getUserGps() {
        try {
            /**
             * 同意隐私政策
             */
            LocationClient.setAgreePrivacy(true);
            // A new client is created on each call, and the listener stops it after the first
            // result. Any exception during setup is caught and ignored, so neither a fix nor a
            // fallback event follows.
            mLocationClient = new LocationClient(this);

            LocationClientOption option = new LocationClientOption();
            mLocationClient.registerLocationListener(new GlobalCityActivity.MyLocationListener());
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            option.setCoorType("bd09ll");//  设置返回定位结果坐标系
            option.setIsNeedAddress(true);//设置需要地址信息
            option.setIsNeedLocationDescribe(false);//设置需要地址描述，不需要地址描述信息
            option.setNeedDeviceDirect(false);//设置是否需要设备方向结果
            option.setLocationNotify(false);//设置位置变化时，是否发送位置更新提醒
            option.setIgnoreKillProcess(true);// 设置stop时是否保留定位服务进程
            option.setIsNeedLocationDescribe(true);// 设置是否需要位置语义化
            option.setIsNeedLocationPoiList(true); // 设置是否需要poi结果
            option.SetIgnoreCacheException(false); // 设置是否收集crash信息
            option.setIsNeedAltitude(false);// 设置是否需要海拔高度信息

            //设置定位参数
            mLocationClient.setLocOption(option);

            //开启定位
            mLocationClient.start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViewsAndEvents() {
        SharedPreferences settings = getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        // A stored language choice wins over the system locale; an empty value means none was
        // made.
        selectedLanguage = settings.getString("language", "");

        if (TextUtils.isEmpty(selectedLanguage)) {
            Locale locale1 = getResources().getConfiguration().locale;
            String language = locale1.getLanguage();
            if (language.endsWith("zh")) {
                this.language = 1;
            } else {
                this.language = 2;
            }
        } else {
            if (selectedLanguage.equals("zh")) {
                this.language = 1;
            } else {
                this.language = 2;
            }
        }

        // A fresh UserOwnInfo is used when none is stored, so the pick handlers always have a bean
        // to set a distribution id on.
        if (SpUserUtils.getUserBean(this)==null){
            userOwnInfo=new UserOwnInfo();
        }else {
            userOwnInfo = SpUserUtils.getUserBean(this);
        }

        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        recycler_city = (RecyclerView) findViewById(R.id.recycler_city);
        sidebar_brand = (SideBar) findViewById(R.id.sidebar_brand);
        et_search = (EditText) findViewById(R.id.et_search);
        mLlCurrentLocation = (LinearLayout) findViewById(R.id.ll_current_location);
        mTvCurrentLocation = (TextView) findViewById(R.id.tv_current_location);

        mLlCurrentLocation.setOnClickListener(view -> {
            if (mLastLocation != null && onCallbackCity != null) {
                String country = mLastLocation.getCountry();
                // The located country is mapped to the name used in the city data, then matched
                // case-insensitively against country names in allCitylist, and the first match
                // gives the id. Because allCitylist holds the current search results, a narrowed
                // list can miss the country even when the full list has it.
                if ("中国".equals(country)) {
                    country = "china";
                }
                String id = null;
                for (GlobalCityBean.Data item : allCitylist) {
                    if (item.getCountryName() != null && item.getCountryName().equalsIgnoreCase(country)) {
                        id = item.getCountryId();
                        break;
                    }
                }
                if (id != null) {
                    onCallbackCity.setOnCallbackCity(country,id);
                    userOwnInfo.setDistributionId(id);
                    SpUserUtils.putUserBean(this,userOwnInfo);
                    SpUserUtils.putDistributionId(this,id);

                } else {
                    // With no matching id, the country is still reported, with a null id, and
                    // nothing is saved.
                    if (onCallbackCity != null) {
                        onCallbackCity.setOnCallbackCity(country,null);
                    }
                }
            }
            // Reached whether or not a location is known, so tapping the row always closes the
            // activity.
            finish();
        });

        // The adapter is given allCitylist, which is then changed in place and followed by
        // notifyDataSetChanged.
        globalCityAdapter = new GlobalCityAdapter(allCitylist);
        layoutManager = new LinearLayoutManager(this);
        recycler_city.setLayoutManager(layoutManager);
        View headView = initHeadView();
        globalCityAdapter.addHeaderView(headView);
        recycler_city.setAdapter(globalCityAdapter);

        // Both requests answer through the listener methods below. showL is closed by the hideL in
        // getGlobalCitySuccess or getFailed.
        mPresenter.getGlobalCity();
        mPresenter.getGlobalHotCity();
        showL();
        //触摸滑动监听
        sidebar_brand.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String index) {
                //该字母首次出现的位置
                for (int i = 0; i < allCitylist.size(); i++) {
                    // Matches on the first character of pinyin, which getGlobalCitySuccess sets to
                    // the English city name. The first match scrolls that row to the top; the
                    // list's first row is the hot-city header.
                    if (index.equals(allCitylist.get(i).getPinyin().substring(0,1))) {
                        if (i != -1) {
                            recycler_city.scrollToPosition(i + 1);
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recycler_city.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                        }
                        break;
                    }
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (et_search.getText().toString().isEmpty()) {
                        // An empty search reloads from the server. Both lists are cleared first
                        // because getGlobalCitySuccess appends to them, and that reload also
                        // re-runs the permission check.
                        allCitylist.clear();
                        fullCitylist.clear();
                        globalCityAdapter.notifyDataSetChanged();
                        mPresenter.getGlobalCity();
                        showL();
                    } else {
                        // Matching is a case-insensitive substring test on the English city name.
                        // The results replace allCitylist; each search looks within the full
                        // loaded list.
                        String cityNameEn = et_search.getText().toString().trim();
                        searchCityList.clear();
                        for (int j = 0; j < fullCitylist.size(); j++) {
                            String scityName = fullCitylist.get(j).getCityName();
                            if (scityName.toLowerCase().contains(cityNameEn.toLowerCase())) {
                                searchCityList.add(fullCitylist.get(j));
                            }
                        }
                        allCitylist.clear();
                        for (GlobalCityBean.Data data : searchCityList) {
                            allCitylist.add(data);
                        }
                        Log.e("searchCityList", "====" + searchCityList.size());
                        globalCityAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false does not consume the action, leaving it to the editor's default
                // handling.
                return false;
            }
        });

        globalCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes allCitylist directly, which is the list currently shown, search
                // results included.
                if (onCallbackCity != null) {
                    // Like the hot-city path, the id goes into the user bean and under its own key.
                    onCallbackCity.setOnCallbackCity(allCitylist.get(position).getCountryName(),allCitylist.get(position).getCountryId());
                    userOwnInfo.setDistributionId(allCitylist.get(position).getCountryId());
                    SpUserUtils.putUserBean(GlobalCityActivity.this,userOwnInfo);
                    SpUserUtils.putDistributionId(GlobalCityActivity.this,allCitylist.get(position).getCountryId());
                }
                // The activity closes even when no callback is set, in which case nothing is
                // saved.
                finish();

            }
        });
    }


    private View initHeadView(){
        View headView = getLayoutInflater().inflate(R.layout.global_headview, null);
        MyGridView gv_hot_city = headView.findViewById(R.id.gv_hot_city);
        // The grid adapter shares hotCityList, which getHotCitySuccess fills later, so the grid
        // starts empty.
        cityAdapter = new CityAdapter(getApplicationContext(), R.layout.gridview_item, hotCityList);
        gv_hot_city.setAdapter(cityAdapter);
        cityAdapter.setOnHotCityClickListener(new CityAdapter.OnHotCityClickListener() {
            @Override
            public void onHotCityClick(int position, GlobalCityBean.Data data) {
                if (onCallbackCity != null) {
                    // Same storage as a list pick, except the id is saved before the callback
                    // runs.
                    userOwnInfo.setDistributionId(data.getCountryId());
                    SpUserUtils.putUserBean(GlobalCityActivity.this,userOwnInfo);
                    SpUserUtils.putDistributionId(GlobalCityActivity.this,data.getCountryId());
                    onCallbackCity.setOnCallbackCity(data.getCountryName(),data.getCountryId());
                }
                finish();

            }
        });

        return headView;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_global_city;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {

    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    public void getGlobalCitySuccess(GlobalCityBean data) {
        // The loading indicator is closed here for the full list; the hot-city success path does
        // not touch it.
        hideL();

        // Rows are appended to both lists, not replacing them, so callers must clear the lists
        // before a reload, as the empty-search path does.
        for (int i = 0; i < data.getData().size(); i++) {
            data.getData().get(i).setPinyin(data.getData().get(i).getCityName());
            allCitylist.add(data.getData().get(i));
            fullCitylist.add(data.getData().get(i));
        }

        globalCityAdapter.notifyDataSetChanged();
        // Location is requested only after the city list has arrived, so the current-location row
        // can be matched against loaded countries.
        requestPermission(
                Permission.ACCESS_FINE_LOCATION
        );
    }

    @Override
    public void getFailed() {
        hideL();
    }

    @Override
    public void getHotCitySuccess(GlobalCityBean data) {
        // Appended to the list the grid adapter already holds, then redrawn.
        hotCityList.addAll(data.getData());
        cityAdapter.notifyDataSetChanged();

    }


    /**
     * Handles the result of the single location request started by getUserGps.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The fix is kept even when it has no city, for use by the current-location row.
            // Coordinates are sent to the server only when the longitude is nonzero and a city
            // name is present.
            mLastLocation = bdLocation;
            if (bdLocation.getLongitude() != 0){
                if (bdLocation.getCity()!=null){
                    saveGps(bdLocation.getLatitude()+"",bdLocation.getLongitude()+"",bdLocation.getCity());
                }
            }

            // 在获取到定位结果后，更新 mLlCurrentLocation 中的显示
            if (bdLocation.getCity() != null && mLlCurrentLocation != null) {

                //更新当前定位信息
                String city = bdLocation.getCity();
                String locationText = "";
                // Example: with language 2 and the city Paris, the row reads "Current: Paris".
                if(language == 1) {
                    locationText = "当前定位：" + city;
                }else{
                    locationText = "Current: " + city;
                }
                mTvCurrentLocation.setText(locationText);
                mLlCurrentLocation.setVisibility(View.VISIBLE);
            }

            //基础信息
            Intent intent = new Intent();
            // The event is posted for every fix, even when the city is null, with the country
            // mapped the same way as in the current-location row. After posting, the client is
            // stopped, so only one fix is handled per start.
            intent.putExtra("city", bdLocation.getCity());
            //将中国替换为china
            if ("中国".equals(bdLocation.getCountry())) {
                intent.putExtra("country", "china");
            } else {
                intent.putExtra("country", bdLocation.getCountry());
            }
            //发送事件
            EventBus.getDefault().post(new EventBusModel(intent, "country"));
            //获取到位置后停止定位
            mLocationClient.stop();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
        }
    }

    public void saveGps(String gps_x,String gps_y,String current_city){
        // Nothing is sent when no user code is known, and both the success and the failure of the
        // request are ignored.
        if (TextUtils.isEmpty(MyApplication.getUserCode())){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", MyApplication.getUserCode());
        params.put("gps_x",gps_x);
        params.put("gps_y",gps_y);
        params.put("current_city",current_city);
        ApiServer.getInstance().url(UrlFactory.SAVE_USER_GPS)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(int code, String err) {

                    }
                });
    }

}
