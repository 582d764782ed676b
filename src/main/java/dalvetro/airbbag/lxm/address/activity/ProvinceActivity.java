/*
 * Lists the provinces of the country given by the "countyId" extra, sorted by a pinyin or name
 * key. A SideBar jumps to the first entry under a chosen letter. The list is requested through
 * AddressPresenter and filled in getProvinceSuccess. Picking a province with a count of zero posts
 * a "selectAddress" event carrying the country and province ids and names, then closes the screen.
 * Any other count opens CityActivity with the same extras. A "selectAddress" event received here
 * also closes this screen.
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

import android.content.Intent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceActivity extends BaseActivity<AddressPresenter> implements AddressListener {

    private LinearLayoutManager linearLayoutManager;
    private AddressAdapter addressAdapter;
    private List<AddressBean.Data> addressBeanList = new ArrayList<>();

    /**
     * 1 selects Chinese names with pinyin sort keys. 2 selects the plain name for both the shown
     * name and the key.
     */
    private int language;
    private String selectedLanguage;
    private SideBar sidebar_brand;
    private RecyclerView recycler_address;
    String countyId = "";
    String countyName = "";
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
        return R.layout.activity_province;
    }

    @Override
    protected void initViewsAndEvents() {

        // A saved "language" preference wins. When it is empty, the system locale is used, and any
        // language ending in "zh" counts as Chinese.
        selectedLanguage = getSharedPreferences("language", MODE_PRIVATE).getString("language", "");
        if (TextUtils.isEmpty(selectedLanguage)) {
            if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                language=1;
            }else {
                language=2;
            }
        }else if (selectedLanguage.equals("zh")){
            language=1;
        }else {
            language=2;
        }
        recycler_address = (RecyclerView) findViewById(R.id.recycler_address);
        countyId = getIntent().getStringExtra("countyId");
        countyName=getIntent().getStringExtra("countyName");
        passingType=getIntent().getStringExtra("passingType");
        // The request starts before the adapter is attached. showL stays up until hideL runs in
        // getProvinceSuccess or getFailed.
        mPresenter.getProvinceList(countyId);
        showL();
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter holds the same list instance, so items appended in getProvinceSuccess appear
        // after notifyDataSetChanged.
        addressAdapter = new AddressAdapter(addressBeanList, this);
        recycler_address.setLayoutManager(linearLayoutManager);
        recycler_address.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_select_address:
                        Intent intent = new Intent(ProvinceActivity.this, CityActivity.class);
                        // The id is sent as a String, and countyId, countyName and passingType are
                        // passed along so later screens can build the full address.
                        intent.putExtra("provinceId", addressBeanList.get(position).getId() + "");
                        intent.putExtra("countyId", countyId);
                        intent.putExtra("passingType", passingType);
                        intent.putExtra("countyName", countyName);
                        if (language==1){
                            intent.putExtra("provinceName", addressBeanList.get(position).getNameCn());
                        }else {
                            intent.putExtra("provinceName", addressBeanList.get(position).getName());
                        }
                        Log.e("passingType",passingType);
                        // A count of zero makes this province the final choice. The event carries
                        // no city extras, so the receiver stores city id "0".
                        if (addressBeanList.get(position).getCount() == 0) {
                            EventBus.getDefault().post(new EventBusModel(intent, "selectAddress"));
                             finish();
                        } else {
                            startActivity(intent);
                        }

                        break;
                }
            }
        });
        sidebar_brand = (SideBar) findViewById(R.id.sidebar_brand);
        sidebar_brand.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String letter) {
                // Scans for the first item whose key starts with the letter. The comparison is
                // case-sensitive, and no match leaves the list where it is.
                int position = -1;
                for (int i = 0; i < addressBeanList.size(); i++) {
                    String pinyin = addressBeanList.get(i).getPinyin().substring(0, 1);
                    if (letter.equals(pinyin)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    recycler_address.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recycler_address.getLayoutManager();
                    // Scrolling with offset 0 puts the matched item at the top of the view, not
                    // just somewhere on screen.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.province));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    @Override
    public void getCountrysSuccess(AddressBean addressBean) {

    }

    @Override
    public void getProvinceSuccess(AddressBean addressBean) {
        List<AddressBean.Data> data = addressBean.getData();
        for (AddressBean.Data bean : data) {
            // Entries with an empty Chinese name are dropped in both language modes.
            if (TextUtils.isEmpty(bean.getNameCn()))
                continue;
            if (language==1){
                String pinYin = PinYinUtils.getPinYin(bean.getNameCn());
                bean.setPinyin(pinYin);
            }else {
                bean.setPinyin(bean.getName());
            }

            // Items are appended without clearing the list first, so each success call adds to
            // what is already there.
            addressBeanList.add(bean);
        }
        // Equal keys fall back to comparing Chinese names. A "#" key sorts after every other key,
        // and the rest compare as plain strings, so "Anhui" comes before "Beijing" and "#" comes
        // last.
        Collections.sort(addressBeanList, new Comparator<AddressBean.Data>() {
            @Override
            public int compare(AddressBean.Data bean, AddressBean.Data t1) {
                if (bean.getPinyin().equals(t1.getPinyin())) {
                    return bean.getNameCn().compareTo(t1.getNameCn());
                } else {
                    if ("#".equals(bean.getPinyin())) {
                        return 1;
                    } else if ("#".equals(t1.getPinyin())) {
                        return -1;
                    } else {
                        return bean.getPinyin().compareTo(t1.getPinyin());
                    }
                }
            }
        });
        hideL();
        addressAdapter.notifyDataSetChanged();

    }

    @Override
    public void getCitySuccess(AddressBean addressBean) {

    }

    @Override
    public void getFailed(String message) {
        hideL();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel bus) {
        bus.getIntent();
        if (null == bus) {
            return;
        }
        // Any "selectAddress" event closes this screen, including one posted after a city is
        // picked further on.
        if (bus.getType().equals("selectAddress")) {
           finish();
        }
    }
}
