/*
 * Shows a sorted list of countries and runs one of two flows, depending on the "checkType" extra.
 * With no checkType, a tap opens ProvinceActivity for that country, or, when the country's count
 * is zero, posts the selection at once as a "selectAddress" EventBusModel and closes. With a
 * checkType, the chosen id and name go back to the caller through setResult. getCountryList on the
 * presenter loads the data, and getCountrysSuccess fills, sorts and shows it. onMessageEvent
 * closes this screen whenever a "selectAddress" event arrives, and a header row returns an empty
 * id with an "all" label.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountrysActivity extends BaseActivity<AddressPresenter> implements AddressListener {

    private List<AddressBean.Data> addressBeanList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_address;
    private SideBar sidebar_brand;
    private int language;
    private String selectedLanguage;
    /**
     * Empty selects the province and city drill-down flow; any non-empty value makes this screen
     * only pick a country for its caller.
     */
    private String checkType = "";
    private String passingType = "";
    private String contryName;

    @Override
    public AddressPresenter creatPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected void initViewsAndEvents() {
        // The header row returns an empty countryId with the localized all-countries label,
        // without touching any list entry.
        findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("countryId", "");
                intent.putExtra("countryName", getString(R.string.country_departure_all));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //获取当前语言
        SharedPreferences getLanguage = getSharedPreferences("language", Context.MODE_PRIVATE);
        // A saved "language" preference wins; when it is empty the device locale decides. A stored
        // "zh" gives 1 and anything else gives 2.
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
        // Null extras are turned into "" so the isEmpty check on tap works and ProvinceActivity
        // never receives a null passingType.
        checkType = getIntent().getStringExtra("checkType");
        if (checkType == null)
            checkType = "";
        passingType = getIntent().getStringExtra("passingType");
        if (passingType == null)
            passingType = "";
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }

        // Loading starts before the adapter is attached; getCountrysSuccess adds the rows and
        // notifies the adapter.
        mPresenter.getCountryList();
        showL();
        linearLayoutManager = new LinearLayoutManager(this);
        addressAdapter = new AddressAdapter(addressBeanList, this);
        recycler_address.setLayoutManager(linearLayoutManager);
        recycler_address.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_select_address child act; taps on other child views are
                // ignored.
                switch (view.getId()) {
                    case R.id.rl_select_address:
                        if (checkType.isEmpty()) {
                            Intent intent = new Intent(CountrysActivity.this, ProvinceActivity.class);
                            // These "countyId" and "countyName" keys match the ones CityActivity
                            // reads from its own intent.
                            intent.putExtra("countyId", addressBeanList.get(position).getId() + "");
                            if (language == 1)
                                intent.putExtra("countyName", addressBeanList.get(position).getNameCn());
                            else
                                intent.putExtra("countyName", addressBeanList.get(position).getName());
                            intent.putExtra("passingType", passingType);
                            Log.e("passingTyp" , passingType);
                            // When getCount() is 0, the country is posted straight away as the
                            // final selection and ProvinceActivity is skipped. Otherwise the same
                            // intent starts ProvinceActivity, and this screen stays open until a
                            // "selectAddress" event arrives.
                            if (addressBeanList.get(position).getCount() == 0) {
                                EventBusModel eventBusModel = new EventBusModel(intent, "selectAddress");
                                EventBus.getDefault().post(eventBusModel);
                                finish();
                            } else {
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent();
                            // In picker mode the keys are "countryId" and "countryName", not the
                            // "county" keys of the drill-down flow. Appending "" turns a null name
                            // into the text "null".
                            intent.putExtra("countryId", addressBeanList.get(position).getId() + "");
                            if (language == 1) {
                                intent.putExtra("countryName",
                                        addressBeanList.get(position).getNameCn() + "");
                            } else {
                                intent.putExtra("countryName",
                                        addressBeanList.get(position).getName() + "");
                            }
                            // Sends the result back to the activity that started this screen for a
                            // result.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        sidebar_brand = (SideBar) findViewById(R.id.sidebar_brand);
        sidebar_brand.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String s) {
                for (int i = 0; i < addressBeanList.size(); i++) {
                    // Because the list is sorted by key, the first entry whose key starts with the
                    // touched letter begins that letter's group; scrolling uses offset 0 to pin it
                    // at the top.
                    if (s.equals(addressBeanList.get(i).getPinyin().substring(0, 1))) {
                        int name = i;
                        if (name != -1) {
                            recycler_address.scrollToPosition(name);
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) recycler_address.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(name, 0);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. Any "selectAddress" event closes this screen, including one posted
     * by CityActivity after a city is picked, so the chain of address screens unwinds together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel messageEvent) {
        Intent intent = messageEvent.getIntent();
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getType().equals("selectAddress")) {
            finish();
        }
    }


    @Override
    protected void initBar() {
        setTitle(getString(R.string.country1));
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
        List<AddressBean.Data> list = data.getData();
        // Entries without a Chinese name are skipped, since the comparator below compares nameCn
        // for equal keys.
        for (AddressBean.Data address : list) {
            if (TextUtils.isEmpty(address.getNameCn()))
                continue;
            // In Chinese mode the key is the pinyin of nameCn; otherwise it is the English name.
            // This key drives both the sort order and the side bar lookup.
            if (language == 1)
                address.setPinyin(PinYinUtils.getPinYin(address.getNameCn()));
            else
                address.setPinyin(address.getName());
            addressBeanList.add(address);
        }
        // Equal keys fall back to nameCn, and a key of exactly "#" sorts after all others. The
        // rest compare with case-sensitive String.compareTo, so "Zambia" comes before "albania".
        Collections.sort(addressBeanList, new Comparator<AddressBean.Data>() {
            @Override
            public int compare(AddressBean.Data o1, AddressBean.Data o2) {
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
        hideL();
        addressAdapter.notifyDataSetChanged();
    }


    @Override
    public void getProvinceSuccess(AddressBean data) {

    }

    @Override
    public void getCitySuccess(AddressBean data) {

    }

    @Override
    public void getFailed(String error) {
        // Only the loading indicator is hidden; no message is shown and the list keeps its current
        // contents.
        hideL();
    }
}
