/*
 * Lists the cities of one province in sorted order and hands the chosen city back, along with the
 * country and province this screen was given. initViewsAndEvents works out the display language,
 * reads the country and province ids and names from the launching intent, asks the presenter for
 * the city list and shows a loading indicator. getCitySuccess later fills addressBeanList, sorts
 * it and refreshes the adapter. Tapping a row posts an EventBusModel of type "selectAddress"
 * carrying all the ids and names, then closes the screen. The side bar jumps the list to the first
 * entry whose sort key starts with the touched letter.
 */
package dalvetro.airbbag.lxm.address.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.adapter.AddressAdapter;
import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.address.listener.AddressListener;
import dalvetro.airbbag.lxm.address.presenter.AddressPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.utils.PinYinUtils;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity<AddressPresenter> implements AddressListener {

    /**
     * Backs the adapter directly and is filled and reordered in place, so the adapter always sees
     * the same list object.
     */
    private List<AddressBean.Data> addressBeanList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_address;
    private SideBar sidebar_brand;
    /**
     * 1 means Chinese names (nameCn) are shown and used to build the sort key; 2 means the plain
     * name field is used.
     */
    private int language;
    private String selectedLanguage;
    /**
     * These start empty but are overwritten by getStringExtra in initViewsAndEvents, which gives
     * null when the launching intent lacks the key.
     */
    private String countyId = "";
    private String countyName = "";
    private String provinceId = "";
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    private String passingType = "";

    @Override
    public AddressPresenter creatPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initViewsAndEvents() {
        //获取当前语言
        SharedPreferences getLanguage = getSharedPreferences("language", Context.MODE_PRIVATE);
        // A saved "language" preference wins. An empty value means none was chosen yet, so the
        // device locale decides. For example, a stored "zh" gives 1 and any other stored value
        // gives 2.
        selectedLanguage = getLanguage.getString("language", "");
        //获取首次安装系统默认语言
        //默认英语
        if (TextUtils.isEmpty(selectedLanguage)) {
            Locale locale = getResources().getConfiguration().locale;
            String mLanguage = locale.getLanguage();
            if (mLanguage.endsWith("zh"))
                language = 1;
            else
                language = 2;
        } else {
            if (selectedLanguage.equals("zh"))
                language = 1;
            else
                language = 2;
        }
        recycler_address = (RecyclerView) findViewById(R.id.recycler_address);
        countyId = getIntent().getStringExtra("countyId");
        countyName = getIntent().getStringExtra("countyName");
        provinceId = getIntent().getStringExtra("provinceId");
        provinceName = getIntent().getStringExtra("provinceName");
        passingType = getIntent().getStringExtra("passingType");
        // The request goes out before the adapter is attached; getCitySuccess fills the list
        // afterwards and notifies the adapter.
        mPresenter.getCityList(provinceId);

        showL();
        linearLayoutManager = new LinearLayoutManager(this);
        addressAdapter = new AddressAdapter(addressBeanList, this);
        recycler_address.setLayoutManager(linearLayoutManager);
        recycler_address.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes addressBeanList, which holds the same sorted order the adapter
                // shows, so the tapped row maps to its own entry.
                cityId = addressBeanList.get(position).getId() + "";
                if (language == 1)
                    cityName = addressBeanList.get(position).getNameCn();
                else
                    cityName = addressBeanList.get(position).getName();
                Intent intent = new Intent();
                intent.putExtra("countyId", countyId);
                intent.putExtra("countyName", countyName);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", cityName);
                intent.putExtra("passingType",passingType);
                Log.e("passingType" , passingType);
                // Posting on the default event bus lets subscribers such as CountrysActivity's
                // onMessageEvent react to the final choice; this screen then closes itself.
                EventBusModel eventBusModel = new EventBusModel(intent, "selectAddress");
                EventBus.getDefault().post(eventBusModel);
                finish();
            }
        });

        sidebar_brand = (SideBar) findViewById(R.id.sidebar_brand);
        sidebar_brand.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String s) {
                for (int i = 0; i < addressBeanList.size(); i++) {
                    // Compares the touched letter with the first character of each entry's sort
                    // key. Because the list is sorted by that key, the first match is the start of
                    // that letter's group, and the loop stops there.
                    if (s.equals(addressBeanList.get(i).getPinyin().substring(0, 1))) {
                        int name = i;
                        if (name != -1) {
                            recycler_address.scrollToPosition(name);
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) recycler_address.getLayoutManager();
                            // Offset 0 places the matched row at the very top, not just somewhere
                            // in view.
                            mLayoutManager.scrollToPositionWithOffset(name, 0);
                        }
                        break;
                    }
                }
            }
        });
    }


    @Override
    protected void initBar() {
        setTitle(getString(R.string.city));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getCountrysSuccess(AddressBean data) {

    }

    @Override
    public void getProvinceSuccess(AddressBean data) {

    }

    @Override
    public void getCitySuccess(AddressBean data) {
        // Entries without a Chinese name are skipped, because the comparator falls back to
        // comparing nameCn.
        List<AddressBean.Data> list = data.getData();
        for (AddressBean.Data address : list) {
            if (TextUtils.isEmpty(address.getNameCn()))
                continue;
            // In Chinese mode the sort key is the pinyin of nameCn; otherwise the English name
            // itself is the key. For example, a city whose pinyin begins with "B" sorts under the
            // B group.
            if (language == 1)
                address.setPinyin(PinYinUtils.getPinYin(address.getNameCn()));
            else
                address.setPinyin(address.getName());
            addressBeanList.add(address);
        }
        Collections.sort(addressBeanList, new Comparator<AddressBean.Data>() {
            @Override
            public int compare(AddressBean.Data o1, AddressBean.Data o2) {
                // Equal keys are ordered by nameCn, and a key of exactly "#" goes after every
                // other key. All other keys compare with case-sensitive String.compareTo.
                if (o1.getPinyin().equals(o2.getPinyin())) {
                    return o1.getNameCn().compareTo(o2.getNameCn());
                } else {
                    if ("#".equals(o1.getPinyin())) {
                        return 1;
                    } else if ("#".equals(o2.getPinyin())) {
                        return -1;
                    }
                    return o1.getPinyin().compareTo(o2.getPinyin());
                }
            }
        });
        // Ends the loading indicator started in initViewsAndEvents before the refreshed list is
        // drawn.
        hideL();
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFailed(String error) {
        // Hides the indicator and shows the error text; the list keeps whatever it held before.
        hideL();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
