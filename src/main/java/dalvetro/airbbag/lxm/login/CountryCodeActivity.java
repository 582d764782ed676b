/*
 * Lets the user pick a country phone code. The presenter loads the country list; each entry is
 * tagged with pinyin, the list is sorted, and it is shown in a main list with a letter side bar
 * for jumping. Typing in the search box fills a second list with matching copies and swaps it in.
 * Choosing an entry in either list returns its phone code as the phoneCode extra with RESULT_OK
 * and finishes the activity.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.address.listener.AddressListener;
import dalvetro.airbbag.lxm.address.presenter.AddressPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.login.adapter.CountryCodeAdapter;
import dalvetro.airbbag.lxm.login.adapter.SearchCodeAdapter;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PinYinUtils;
import dalvetro.airbbag.lxm.utils.SideBar;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 作用 ：区号展示页面
 */

public class CountryCodeActivity extends BaseActivity<AddressPresenter> implements AddressListener {

    private RecyclerView recycler_country_code;
    private RecyclerView recycler_search_code;
    private CountryCodeAdapter countryCodeAdapter;
    private SearchCodeAdapter searchCodeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager searchLinearManager;
    /**
     * Full sorted list; the main adapter is built on this same list, so positions in click
     * callbacks index into it directly.
     */
    private List<AddressBean.Data> addressBeanList = new ArrayList<>();
    private SideBar sideBar;
    private TextView tv_center;
    private EditText et_search_country;
    /**
     * Used only to hide the letter bubble one second after the side bar changes.
     */
    private Handler handler = new Handler();
    /**
     * Search results; cleared and refilled on every text change, and backing the search adapter.
     */
    private List<AddressBean.Data> slist = new ArrayList<>();

    @Override
    public AddressPresenter creatPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens over the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_country_code;
    }

    @Override
    protected void initViewsAndEvents() {
        // getCountrysSuccess uses countryCodeAdapter, which is only created further down in this
        // method.
        mPresenter.getCountryList();
        recycler_country_code = findViewById(R.id.recycler_country_code);
        recycler_search_code = findViewById(R.id.recycler_search_code);
        tv_center = findViewById(R.id.tv_center);
        sideBar = findViewById(R.id.sidebar_country_code);
        et_search_country = findViewById(R.id.et_search_country);

        linearLayoutManager = new LinearLayoutManager(this);
        countryCodeAdapter = new CountryCodeAdapter(addressBeanList);
        recycler_country_code.setLayoutManager(linearLayoutManager);
        recycler_country_code.setAdapter(countryCodeAdapter);

        searchCodeAdapter = new SearchCodeAdapter(slist);
        searchLinearManager = new LinearLayoutManager(this);
        recycler_search_code.setLayoutManager(searchLinearManager);
        recycler_search_code.setAdapter(searchCodeAdapter);

        //根据索引条滚动到对应item
        sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void OnIndexChange(String letter) {
                // The bubble shows the letter for one second. Each change posts another hide, so a
                // hide left over from an earlier touch can clear it sooner.
                tv_center.setVisibility(View.VISIBLE);
                tv_center.setText(letter);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_center.setVisibility(View.GONE);
                    }
                }, 1000);
                // This takes the first entry whose pinyin begins with exactly this letter, and the
                // match is case-sensitive: letter "C" matches a pinyin starting "C" but not one
                // starting "c". With no match, the list does not move.
                for (int i = 0; i < addressBeanList.size(); i++) {
                    if (letter.equals(addressBeanList.get(i).getPinyin().substring(0, 1))) {
                        if (i != -1) {
                            recycler_country_code.scrollToPosition(i);
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recycler_country_code.getLayoutManager();
                            // An offset of 0 puts the matched item at the top edge, which
                            // scrollToPosition alone does not guarantee.
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }
        });

        //监听内容变化
        et_search_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The results are rebuilt on every change. When LanguageUtil.isChinese() is
                // false, matching is case-insensitive on name; otherwise it is a plain substring
                // check on nameCn. Both trim the query, so a blank query matches every entry.
                slist.clear();
                for (int i = 0; i < addressBeanList.size(); i++) {
                    if (!LanguageUtil.isChinese()) {
                        // For the query " Chi ", "chi" is compared against the trimmed, lowercased
                        // name, so "China" matches.
                        if (addressBeanList.get(i).getName().trim().toLowerCase().contains(s.toString().trim().toLowerCase())) {
                            // Matches are copied into new Data objects, and only pinyin, name,
                            // Chinese name and phone code are set on each copy.
                            AddressBean.Data data = new AddressBean.Data();
                            data.setPinyin(addressBeanList.get(i).getPinyin());
                            data.setName(addressBeanList.get(i).getName());
                            data.setNameCn(addressBeanList.get(i).getNameCn());
                            data.setPhonecode(addressBeanList.get(i).getPhonecode());
                            slist.add(data);
                        }
                    } else {
                        if (addressBeanList.get(i).getNameCn().trim().contains(s.toString().trim())) {
                            AddressBean.Data data = new AddressBean.Data();
                            data.setPinyin(addressBeanList.get(i).getPinyin());
                            data.setName(addressBeanList.get(i).getName());
                            data.setNameCn(addressBeanList.get(i).getNameCn());
                            data.setPhonecode(addressBeanList.get(i).getPhonecode());
                            slist.add(data);
                        }
                    }
                }
                // Visibility changes only when at least one entry matches.
                if (slist.size() > 0) {
                    recycler_country_code.setVisibility(View.GONE);
                    recycler_search_code.setVisibility(View.VISIBLE);
                }
                // The adapter is notified on every change, so an empty result also empties the
                // search list.
                searchCodeAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        countryCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("phoneCode", addressBeanList.get(i).getPhonecode());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // This fires for clicks on a row's child views that are registered for clicks, not for the
        // row itself; the position indexes slist.
        searchCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("phoneCode", slist.get(position).getPhonecode());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.select_country_region));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getProvinceSuccess(AddressBean data) {

    }

    @Override
    public void getCitySuccess(AddressBean data) {

    }

    @Override
    public void getCountrysSuccess(AddressBean data) {
        // Each country gets a pinyin key derived from its name before it is appended. The list is
        // added to, not replaced, so a second response would add every country again.
        for (int i = 0; i < data.getData().size(); i++) {
            data.getData().get(i).setPinyin(PinYinUtils.getPinYin(data.getData().get(i).getName()));
            addressBeanList.add(data.getData().get(i));
        }
        // String.compareTo orders by character code, so all uppercase initials sort before
        // lowercase ones. Grouping entries by initial is what lets the side bar's first match land
        // at the start of a letter.
        Collections.sort(addressBeanList, new Comparator<AddressBean.Data>() {
            @Override
            public int compare(AddressBean.Data first, AddressBean.Data second) {
                return first.getPinyin().compareTo(second.getPinyin());
            }
        });
        // Only the main adapter is notified; the search list is refreshed by the next text change.
        countryCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFailed(String code) {

    }
}
