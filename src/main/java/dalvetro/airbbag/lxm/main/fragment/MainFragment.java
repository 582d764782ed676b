/*
 * Assembles the home screen as one RecyclerView where a VirtualLayoutManager stacks
 * BaseDelegateAdapter sections in the order initView adds them, from hot categories and banners
 * down to personal products and a loading footer. Presenters and one direct ApiServer call answer
 * through the listener methods below. Those methods fill shared lists such as hotCatLists,
 * buyDemandLists and productsBeanList, then notify the section that reads them by position at bind
 * time. City and country changes arrive through setOnCallbackCity and onMessageEvent, and both
 * reload hot types and the first product page. Paging depends on hasmore from getPersonalSuccess
 * and isUpward from the scroll listener.
 */
package dalvetro.airbbag.lxm.main.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.city.GlobalCityActivity;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.view.act.AirPortMapActivity;
import dalvetro.airbbag.lxm.incidentally.activity.IncidentallyListActivity;
import dalvetro.airbbag.lxm.language.SwitchLanguageDialog;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.adapter.BaseDelegateAdapter;
import dalvetro.airbbag.lxm.main.adapter.FiveAdapter;
import dalvetro.airbbag.lxm.main.adapter.HotAdapter;
import dalvetro.airbbag.lxm.main.adapter.NewBannerAdapter;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.bean.EightCategories;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
import dalvetro.airbbag.lxm.main.home.bean.PersonalProductsBean;
import dalvetro.airbbag.lxm.main.home.listener.GetHotTypeListener;
import dalvetro.airbbag.lxm.main.home.listener.GetIndexListener;
import dalvetro.airbbag.lxm.main.home.listener.GetPersonalProductsListener;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetHotTypePresenter;
import dalvetro.airbbag.lxm.main.home.presenter.GetIndexPresenter;
import dalvetro.airbbag.lxm.main.home.presenter.GetPersonalProductsPresenter;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.post.activity.HotPostListActivity;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;
import dalvetro.airbbag.lxm.search.SearchActivity;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.store.activity.SaleStoreActivity;
import dalvetro.airbbag.lxm.trip.TravelersActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideImageLoader;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.IjkVideoLoader;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.yalantis.taurus.PullToRefreshView;
import com.zk.banner.Banner;
import com.zk.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen fragment that is also the listener of four presenters, the city picker callback and
 * the confirm dialog, so every network result and dialog button lands in a method of this class.
 * The GetIndexPresenter built by creatPresenter is reached through mPresenter; the other three
 * presenters are created at the end of initViewsAndEvents.
 */
public class MainFragment extends BaseFragment<GetIndexPresenter> implements View.OnClickListener, GetIndexListener
        , GetHotTypeListener, GetPersonalProductsListener, GetProductBigListener, GlobalCityActivity.OnCallbackCityListener
        , ConfirmSeeDemandDialog.ConfirmDialogListener {
    /**
     * Adapter of the horizontal new-shop list. It is created in setNewShopAdapter, filled by the
     * request started there, and attached to the nested RecyclerView each time that row binds.
     */
    private NewShopAdapter mAdapter;
    /**
     * Container of the new-shop row. It is assigned only inside that row's onBindViewHolder, and
     * the request callbacks in setNewShopAdapter show or hide it depending on whether products
     * came back.
     */
    private LinearLayout isHasData;
    /**
     * Looked up from the host activity rather than from mRootView, and must be set before initView
     * attaches the layout manager and the delegate adapter to it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Staggered two-column section over productsBeanList. getPersonalSuccess notifies it after
     * each refresh or appended page.
     */
    private BaseDelegateAdapter personalRequestAdapter;
    /**
     * Opened by getCityId when the same-city lookup returns no data. Its two buttons call back
     * clickLeft and clickRight.
     */
    private ConfirmSeeDemandDialog confirmDialog;
    private VirtualLayoutManager layoutManager;
    /**
     * Root adapter whose sub-adapters appear on screen in the order addAdapter is called, so
     * moving an addAdapter call moves that section.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Horizontal manager handed to the nested hot list. The hot section has one item, so one
     * nested RecyclerView uses it.
     */
    private LinearLayoutManager hotLinearLayoutManager;
    /**
     * Built on hotCatLists itself, so adding to or clearing that list changes what this adapter
     * shows once the outer section is notified.
     */
    private HotAdapter hotAdapter;
    private BaseDelegateAdapter hotDelegateAdapter;
    private BaseDelegateAdapter gridAdapter;
    /**
     * One-row header above the buyer-demand grid holding the see-all link.
     */
    private BaseDelegateAdapter buyViewAdapter;
    /**
     * Two-column grid of buyer demands. Its item count comes from the live buyDemandLists field.
     */
    private BaseDelegateAdapter buyRequestAdapter;
    /**
     * One-row business banner section. getBanner with position 2 notifies it.
     */
    private BaseDelegateAdapter shopBannerAdapter;
    private BaseDelegateAdapter btnDelegateAdapter;
    /**
     * Horizontal manager for the nested big-category list inside fiveDelegateAdapter.
     */
    private LinearLayoutManager fiveLinearLaoutManager;
    private BaseDelegateAdapter fiveDelegateAdapter;
    // 初始化的搜索框
    private List<BannerBean.Data> mainBannerList = new ArrayList<>();
    /**
     * Entries for banner position 2. The business banner click reads getContent() from the entry
     * at the clicked index.
     */
    private List<BannerBean.Data> businessBannerList = new ArrayList<>();
    /**
     * Image urls only, index-aligned with mainBannerList (here) and businessBannerList (next).
     * Banner clicks use the index to read the matching entry's content.
     */
    private List<String> mainBannerImages = new ArrayList<>();
    private List<String> businessBannerImages = new ArrayList<>();
    // s商家推荐
    private List<DemandSearchBean.RowsBean> buyDemandLists = new ArrayList<>();
    // 热门类型
    private List<HotTypeBean.Data> hotCatLists = new ArrayList<>();
    // 代购产品
    private List<PersonalProductsBean.Data> productsBeanList = new ArrayList<>();
    // 五个按钮全部类目
    private List<BigCatBean.Data> bigcatList = new ArrayList<>();
    /**
     * Pull-to-refresh wrapper. Its listener reloads only the first page of personal products, and
     * both personal-product callbacks turn its spinner off.
     */
    private PullToRefreshView pull_to_refresh_main;
    /**
     * Shows a random keyword chosen by onGetSearchKeywords. The same word is kept in hotSearch.
     */
    private TextView search_tv_search;
    /**
     * Shows the city name from setOnCallbackCity or the "city" extra of a country event.
     */
    private TextView tv_location_city;
    private LinearLayout lr_location_city;
    /**
     * Created with new only to register this fragment through setOnCallbackCity. It is not the
     * activity started from the location button.
     */
    private GlobalCityActivity globalCityActivity;
    private boolean demandIsPraise;
    /**
     * Scratch fields that the banner click handlers overwrite with the last parsed parameters.
     * Each click reads them back only to fill its own intent.
     */
    String activity;
    String demandId;
    String catId;
    String buyerId;
    String productId;
    private String postId;
    private int store;
    private String productsId;
    int passingId;
    private GetProductBigPresenter getProductBigPresenter;
    private GetHotTypePresenter getHotTypePresenter;
    private GetPersonalProductsPresenter getPersonalProductsPresenter;
    /**
     * Null until onGetSearchKeywords picks a word. It is passed to SearchActivity as the
     * "hotSearch" extra, null or not.
     */
    private String hotSearch;
    private RelativeLayout search_ll_search;
    /**
     * Shared intent field reused by several click handlers. Each handler assigns a new Intent
     * before adding extras, so no extras carry over between taps.
     */
    private Intent intent;
    private SwitchLanguageDialog languageDialog;
    private TextView tv_switch_language;
    /**
     * Either the saved user bean or a fresh one. getCountryId stores the distribution id into it
     * and writes it back through SpUserUtils.
     */
    private UserOwnInfo userOwnInfo;
    /**
     * Set by getCountryId and setOnCallbackCity, and null before either runs. It is sent with
     * every personal-product request and to the store list screens.
     */
    private String distributionId;
    private ImageView iv_bar_message;
    /**
     * cityId, stateId and countryId come from a successful getCityId. clickRight forwards cityId
     * with whatever value it last held.
     */
    private String cityId;
    /**
     * Last country from a "country" event, with a fallback name when the extra is missing. A
     * "loginIM" event reuses it, and it is null before any country event.
     */
    private String country;
    private String stateId;
    private String countryId;

    /**
     * Handles the top-bar views that findView registered. Other ids fall through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bar_message:
                // Opens nothing itself. It posts an EventBusModel of type "setCurrChat" with no
                // intent for whichever subscriber handles it.
                EventBus.getDefault().post(new EventBusModel(null, "setCurrChat"));
                break;
            case R.id.lr_location_city:
                //友盟埋点
                ConfigUmeng.clickUmeng(37,getActivity());
                startActivity(new Intent(getActivity(), GlobalCityActivity.class));
                break;
            case R.id.search_ll_search://跳转搜索页面
                //搜索判断登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                //友盟埋点
                ConfigUmeng.clickUmeng(39,getActivity());
                intent = new Intent(getActivity(), SearchActivity.class);
                // Carries the current hint word so the search screen can start from it. It may be
                // null if no keywords have arrived yet.
                intent.putExtra("hotSearch", hotSearch);
                startActivity(intent);
                break;
            case R.id.tv_switch_language:
                // The dialog is created in initViewsAndEvents, which must run before this tap can
                // arrive.
                languageDialog.show();

                break;

        }
    }

    /**
     * Left button of the confirm dialog: opens the trip editor and then dismisses the dialog.
     */
    @Override
    public void clickLeft() {
        // 增加行程
        startActivity(new Intent(getActivity(), AddTripActivity.class));

        confirmDialog.dismiss();
    }

    /**
     * Right button of the confirm dialog: opens the all-tags demand list with order type "1". It
     * sends only cityId, not the state or country ids, and leaves the dialog open, unlike
     * clickLeft.
     */
    @Override
    public void clickRight() {
        // 发布需求

        intent = new Intent(getActivity(), BuyerRequestActivity.class);
        intent.putExtra("orderType", "1");
        intent.putExtra("cityId", cityId);
        intent.putExtra("title", getString(R.string.all_tags));
        startActivity(intent);
    }

    /**
     * Position 1 fills the main banner and position 2 the business banner; other values are
     * ignored. The image url lists are built in the same order as the data lists, so a click at
     * banner index n reads the content of item n in mainBannerList or businessBannerList. Keep
     * both lists of a pair in step. A null data list changes nothing.
     */
    @Override
    public void getBanner(BannerBean bannerBean, int position) {
        if (bannerBean.getData() == null) {
            return;
        }
        switch (position) {
            case 1:
                mainBannerList.addAll(bannerBean.getData());
                for (int i = 0; i < mainBannerList.size(); i++) {
                    mainBannerImages.add(mainBannerList.get(i).getImage());
                }
                bannerAdapter.notifyDataSetChanged();
                break;
            case 2:
                businessBannerList.addAll(bannerBean.getData());
                for (int i = 0; i < businessBannerList.size(); i++) {
                    businessBannerImages.add(businessBannerList.get(i).getImage());
                }
                shopBannerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Banner detail results are ignored on this screen.
     */
    @Override
    public void getBannerDetailsSuccess(String detailsBean) {

    }

    @Override
    public void getBannerDetailsFailed(String message) {

    }

    /**
     * Layout inflated by BaseFragment. findView reads its ids from mRootView.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main;
    }

    /**
     * Supplies the index presenter with this fragment as its listener, so banner, index, city and
     * country results call back into the methods here.
     */
    @Override
    public GetIndexPresenter creatPresenter() {
        return new GetIndexPresenter(this);
    }

    @Override
    public void getIndexDataSuccess(DemandSearchBean demandSearchBean) {
        // A null rows list keeps the demands already shown. A non-null list, even an empty one,
        // replaces them and notifies the grid.
        if (demandSearchBean.getRows() != null) {
            buyDemandLists = demandSearchBean.getRows();
            buyRequestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getIndexDataFailed(String message) {
    }

    /**
     * Result of mPresenter.getTravelDestinationCityId from the same-city tile. Only code "200"
     * acts: optString also turns a numeric 200 into "200". A null or missing data object opens the
     * confirm dialog; otherwise the three ids are saved and the same-city list opens. Example:
     * {"code":"200","data":null} leads to confirmDialog.show(). Any other code, or unparsable
     * text, leaves the screen as it is.
     */
    @Override
    public void getCityId(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.optString("code").equals("200")) {
                JSONObject data = object.optJSONObject("data");
                if (data == null) {
                    confirmDialog.show();
                } else {
                    cityId = data.optString("cityId");
                    stateId = data.optString("stateId");
                    countryId = data.optString("countryId");
                    intent = new Intent(getActivity(), BuyerRequestActivity.class);
                    intent.putExtra("orderType", "1");
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("countryId", countryId);
                    intent.putExtra("title", getString(R.string.same_city_tags));
                    startActivity(intent);
                    // Closes the dialog in case an earlier empty result had opened it.
                    confirmDialog.dismiss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic failures from the index presenter are ignored. The screen keeps its current data.
     */
    @Override
    public void onFailed(String message) {
    }

    /**
     * Picks one history keyword uniformly at random as the search hint. For a list of size 3,
     * nextInt(3) returns 0, 1 or 2. An empty list keeps the previous hint and hotSearch.
     */
    @Override
    public void onGetSearchKeywords(SearchHistoryBean bean) {
        //搜索框热词
        Random random = new Random();
        // Only the size is checked. getData() and getHistoryWordList() are expected to be non-null
        // here.
        if (bean.getData().getHistoryWordList().size() != 0) {
            int i = random.nextInt(bean.getData().getHistoryWordList().size());
            hotSearch = bean.getData().getHistoryWordList().get(i).getKeywords();
            search_tv_search.setText(hotSearch);
        }
    }

    /**
     * Distribution check results are not used by this screen.
     */
    @Override
    public void checkDistribution(String result) {

    }

    /**
     * Result of mPresenter.getCountryId. Given a data object, it stores the distribution id on the
     * user bean and saves it, tells other screens through the "distributionId" event, and reloads
     * page one of personal products for that id. A missing data object or invalid JSON changes
     * nothing.
     */
    @Override
    public void getCountryId(String resultJson) {
        JSONObject object = null;
        try {
            object = new JSONObject(resultJson);
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                // The saved bean is reused so other user fields survive the rewrite. A new
                // UserOwnInfo is used only when none is stored.
                if (SpUserUtils.getUserBean(getActivity()) == null) {
                    userOwnInfo = new UserOwnInfo();
                } else {
                    userOwnInfo = SpUserUtils.getUserBean(getActivity());
                }
                distributionId = data.optString("id");
                userOwnInfo.setDistributionId(distributionId);
                // When "id" is JSON null, isNull skips putDistributionId. The field and the user
                // bean still take whatever optString returned.
                if (!data.isNull("id")) {
                    SpUserUtils.putDistributionId(getContext(), data.optString("id"));
                }
                SpUserUtils.putUserBean(getActivity(), userOwnInfo);
                Intent intent = new Intent();
                intent.putExtra("distributionId", distributionId);
                //更新Mine界面的distributionId
                EventBus.getDefault().post(new EventBusModel(intent, "distributionId"));
                //更新个人产品列表
                getPersonalProductsPresenter.getPersonal(true, distributionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null string returns early. Otherwise Gson parses it, and replaceData swaps the whole list;
     * a null data array keeps the current items.
     */
    @Override
    public void setMsShopData(String resultJson) {
        if (resultJson == null) {
            return;
        }
        NewBannerAdapterBean bean = new Gson().fromJson(resultJson, NewBannerAdapterBean.class);
        if (bean.getData() != null) {
            mBannerNewAdapter.replaceData(bean.getData());
        }
    }

    /**
     * Login status reported by the index presenter is not used here.
     */
    @Override
    public void isLogin(String isLogi) {

    }

    /**
     * Like results are not used on the home screen.
     */
    @Override
    public void fabulousSuccess(String isLogi, boolean isFabulous) {
    }

    /**
     * A null data list leaves the hot section as it was. Results are appended, not replaced, so
     * the callers clear hotCatLists first to keep a new city from stacking on the old one.
     */
    @Override
    public void getHotTypeSuccess(HotTypeBean hotTypeBean) {
        if (hotTypeBean.getData() == null) {
            return;
        }
        for (int i = 0; i < hotTypeBean.getData().size(); i++) {
            hotCatLists.add(hotTypeBean.getData().get(i));
        }
        // The outer section is notified rather than hotAdapter, so the row rebinds and reattaches
        // hotAdapter with the grown list.
        hotDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHotTypeFailed(String message) {

    }

    /**
     * Stops the refresh spinner, then sets hasmore. A refresh sets it true unless the page is
     * empty. A load-more sets it false when the page is empty or shorter than 20, the page size
     * used for these requests. Example: a refresh returning 20 items gives true, and a next page
     * of 7 gives false, so the footer then shows the no-more text. A refresh returning 5 items
     * still gives true, so the next scroll to the bottom requests one more page.
     */
    @Override
    public void getPersonalSuccess(PersonalProductsBean bean, boolean isrefresh) {
        pull_to_refresh_main.setRefreshing(false);
        if (isrefresh) { // 刷新
            hasmore = true;
            if (bean.getData() == null || bean.getData().size() == 0) {
                hasmore = false;
            }
        } else {
            if (bean.getData() == null || bean.getData().size() == 0) {
                hasmore = false;
            } else {
                if (bean.getData().size() < 20) {
                    hasmore = false;
                }
            }
        }
        // A refresh clears the list first, so a null or empty page empties the grid. A load-more
        // keeps earlier items and appends. The same list object is kept in both cases, and the
        // adapter reads it live.
        if (isrefresh) {
            productsBeanList.clear();
            if (bean.getData() != null) {
                productsBeanList.addAll(bean.getData());
            }
            personalRequestAdapter.notifyDataSetChanged();
        } else {
            int startindex = productsBeanList.size();
            if (bean.getData() != null) {
                productsBeanList.addAll(bean.getData());
            }
            personalRequestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the spinner only. The list and hasmore stay as they were, so the next scroll to the
     * bottom can request the same page again.
     */
    @Override
    public void getPersonalFailed(String message) {
        pull_to_refresh_main.setRefreshing(false);
    }

    /**
     * Appends the big categories that loadData requests and notifies the five section. A null data
     * list leaves it unchanged.
     */
    @Override
    public void onGetProductBigSuccess(BigCatBean productBigBean) {
        if (productBigBean.getData() == null) {
            return;
        }
        for (int i = 0; i < productBigBean.getData().size(); i++) {
            bigcatList.add(productBigBean.getData().get(i));
        }
        fiveDelegateAdapter.notifyDataSetChanged();
    }

    /**
     * City picker callback. It stores the new distribution id and city name, clears hot types
     * before asking for the city's list, and reloads page one of personal products for the new id.
     */
    @Override
    public void setOnCallbackCity(String CityTv, String distributionId) {
        this.distributionId = distributionId;
        tv_location_city.setText(CityTv);
        hotCatLists.clear();
        getHotTypePresenter.getHotType(CityTv);
        getPersonalProductsPresenter.getPersonal(true, distributionId);
    }

    /**
     * EventBus subscriber delivered on the main thread. It handles two event types, "country" and
     * "loginIM"; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBus) {
        Intent intent = eventBus.getIntent();
        if (eventBus == null) return;
        // A country change refreshes hot types and the city label, then asks for the country's
        // distribution id. getCountryId later reloads the product list. getHotType receives the
        // raw "country" extra, while getCountryId receives country with the fallback applied.
        if (eventBus.getType().equals("country")) {
            country = intent.getStringExtra("country");
            if (country == null) {
                country = "United states";
            }
            hotCatLists.clear();
            getHotTypePresenter.getHotType(intent.getStringExtra("country"));
            tv_location_city.setText(intent.getStringExtra("city"));

            mPresenter.getCountryId(country);
        }

        // After a login event, the distribution id lookup is repeated with the last known country
        // and the buyer demands are reloaded.
        if (eventBus.getType().equals("loginIM")) {
            mPresenter.getCountryId(country);
            mPresenter.getIndexData();
        }
    }

    /**
     * View type ids handed to BaseDelegateAdapter. Several sections share a value: BUY_VIEW_TYPE
     * is used by the demand header, the demand grid and the product grid, and BANNER_VIEW_TYPE by
     * the main banner and the new-shop row.
     */
    interface Config {
        int HOT_VIEW_TYPE = 1;
        int BANNER_VIEW_TYPE = 2;
        int FIVE_VIEW_TYPE = 3;
        int CATEGORY_VIEW_TYPE = 4;
        int BUY_VIEW_TYPE = 5;
        int BUSINESS_BANNER_VIEW_TYPE = 6;
        int BTN_VIEW_TYPE = 7;
        int ADAPTER_FOOTER = 8;
        int TWO_STORE = 9;
    }
    /**
     * One-row main banner section over mainBannerImages. getBanner with position 1 notifies it.
     */
    private BaseDelegateAdapter bannerAdapter;
    /**
     * Starts false, so load-more stays off until the first personal page sets it. The footer reads
     * it at bind time to pick between the loading text and the no-more text.
     */
    private boolean hasmore = false;
    /**
     * Direction of the last scroll step. onScrolled sets it true when dy is positive, which means
     * the content moved toward its end.
     */
    private boolean isUpward = false;
    /**
     * Order matters: mRecyclerView must be found before initView attaches adapters to it. The
     * dialogs and scroll listener come next. The three extra presenters are created last, and the
     * code that uses them runs only on later events such as refresh, scroll, callbacks and
     * loadData.
     */
    @Override
    protected void initViewsAndEvents() {
        mRecyclerView=getActivity().findViewById(R.id.recy_main);
        findView();
        initView();
        confirmDialog = new ConfirmSeeDemandDialog(getActivity());
        confirmDialog.setConfirmDialogListener(this);
        globalCityActivity = new GlobalCityActivity();
        globalCityActivity.setOnCallbackCity(this);
         languageDialog = new SwitchLanguageDialog(getActivity());

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The cast holds because VirtualLayoutManager is a LinearLayoutManager subclass,
                // and it lets the listener ask for the last fully visible position.
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                //当状态为不滑动的状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部，并且是向上滚动

                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount()-1 && isUpward && hasmore) {

                        //加载更多功能的代码
                        getPersonalProductsPresenter.getPersonal(false, distributionId);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0则表示向上滚动
                isUpward = dy > 0;
            }
        });

        getProductBigPresenter = new GetProductBigPresenter(this);
        getHotTypePresenter = new GetHotTypePresenter(this);
        getPersonalProductsPresenter = new GetPersonalProductsPresenter(this);
    }

    /**
     * Fires five requests from a new thread: demands, both banners, big categories and page one of
     * personal products. Each result comes back through its listener method. distributionId may
     * still be null for this first product request.
     */
    @Override
    public void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getIndexData();
                mPresenter.getBanner(1);
                mPresenter.getBanner(2);
                getProductBigPresenter.getProductBigCatList();
                getPersonalProductsPresenter.getPersonal(true, distributionId);
            }
        }).start();

    }

    /**
     * Binds the header views from mRootView and routes their taps to onClick. tv_location_city
     * gets no listener of its own; its parent lr_location_city handles taps.
     */
    private void findView() {
        // view
        search_ll_search = mRootView.findViewById(R.id.search_ll_search);
        search_ll_search.setOnClickListener(this);
        iv_bar_message = mRootView.findViewById(R.id.iv_bar_message);
        iv_bar_message.setOnClickListener(this);
        tv_location_city = mRootView.findViewById(R.id.tv_location_city);
        tv_switch_language = mRootView.findViewById(R.id.tv_switch_language);
        tv_switch_language.setOnClickListener(this);
        search_tv_search = mRootView.findViewById(R.id.search_tv_search);
        lr_location_city = mRootView.findViewById(R.id.lr_location_city);
        lr_location_city.setOnClickListener(this);
        pull_to_refresh_main = mRootView.findViewById(R.id.pull_to_refresh_main);
        // A pull reloads only the first page of personal products. Banners, demands and categories
        // are not fetched again.
        pull_to_refresh_main.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPersonalProductsPresenter.getPersonal(true, distributionId);

            }
        });
        mRootView.findViewById(R.id.mapAirPort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),AirPortMapActivity.class));
            }
        });
    }

    /**
     * Builds every section and adds it to delegateAdapter in display order: hot, main banner, new
     * shop, five categories, eight tiles, demand header, demand grid, business banner, buttons,
     * products, footer.
     */
    private void initView() {
        layoutManager = new VirtualLayoutManager(getActivity());
        hotLinearLayoutManager = new LinearLayoutManager(getActivity());
        hotLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fiveLinearLaoutManager = new LinearLayoutManager(getActivity());
        fiveLinearLaoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // With false, DelegateAdapter does not treat equal item types from different sub-adapters
        // as the same type. The repeated Config values therefore do not make sections share view
        // holders.
        delegateAdapter = new DelegateAdapter(layoutManager, false);


        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);
        // 单个布局
        LinearLayoutHelper singleLayoutHelper = new LinearLayoutHelper();
        hotAdapter = new HotAdapter(hotCatLists);
        // One item holding a nested horizontal RecyclerView. Each bind reattaches the shared
        // manager and hotAdapter and resets the item click listener.
        hotDelegateAdapter = new BaseDelegateAdapter(getActivity(), singleLayoutHelper, R.layout.item_hot_linear, 1, Config.HOT_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);


                RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_hot);

                recyclerView.setLayoutManager(hotLinearLayoutManager);
                recyclerView.setAdapter(hotAdapter);

                hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 友盟埋点
                        ConfigUmeng.clickUmeng(42,getActivity());
                        Intent intent = new Intent();
                        // Uses the clicked position to read hotCatLists, the same list hotAdapter
                        // shows. No activity is started here; navigation is left to the
                        // subscribers of the two events posted below.
                        intent.putExtra("catId", hotCatLists.get(position).getParentId());
                        intent.putExtra("id", hotCatLists.get(position).getId());
                        intent.putExtra("catType", 3);
                        intent.putExtra("proType", 1);
                        EventBus.getDefault().post(new EventBusModel(null, "setCurrMenu"));
                        EventBus.getDefault().post(new EventBusModel(intent, "curr_category"));
                    }
                });
            }
        };
        delegateAdapter.addAdapter(hotDelegateAdapter);


        // ViewPager布局

        bannerAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(),
                R.layout.item_single_layout, 1, Config.BANNER_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                Banner banner = holder.getView(R.id.recycler_shop);
                banner.setImages(mainBannerImages)
                        .setImageLoader(new GlideImageLoader())
                        .setVideoLoader(new IjkVideoLoader())
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // 判断是否登录
                        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        //友盟统计
                        ConfigUmeng.clickUmeng(41, getActivity());
                        // Relies on mainBannerImages and mainBannerList being filled in the same
                        // order, so banner index n maps to data entry n.
                        String content = mainBannerList.get(position).getContent();
                        Logger.d(content);
                            try {
                                // The content is JSON naming a full class name under "activity",
                                // which Class.forName loads, plus a "parameter" object. The
                                // endsWith checks choose which parameter keys become extras.
                                // Example: an activity ending in PostDetailsActivity with
                                // parameter {"postsId":"12"} opens that screen with postsId "12".
                                // Unmatched suffixes start the activity with no extras.
                                JSONObject object = new JSONObject(content);
                                activity = object.optString("activity");
                                //根据activity字段判断跳转页面
                                Class<?> aClass = Class.forName(activity);
                                Intent intent1 = new Intent(getActivity(), aClass);
                                // Adds NEW_TASK to the intent started from the fragment.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                JSONObject parameter = object.optJSONObject("parameter");
                                if (activity.endsWith("ProductInfoActivity")) {
                                    productId = parameter.optString("productId");
                                    // optString returns an empty string for a missing key, so
                                    // these extras are empty strings rather than null.
                                    intent1.putExtra("productId", productId + "");
                                }
                                if (activity.endsWith("BuyingDetailsActivity")) {
                                    demandId = parameter.optString("demandId");
                                    catId = parameter.optString("categoryId");
                                    buyerId = parameter.optString("uid");
                                    intent1.putExtra("demandId", demandId + "");
                                    intent1.putExtra("catId", catId + "");
                                    intent1.putExtra("buyerId", buyerId + "");
                                }
                                if (activity.endsWith("HelpBringDetailActivity")) {
                                    // optInt gives 0 when passingId is missing or not numeric.
                                    passingId = parameter.optInt("passingId");
                                    intent1.putExtra("passingId", passingId);
                                }
                                if (activity.endsWith("ProductDetailActivity")) {
                                    productsId = parameter.optString("productId");
                                    store = parameter.optInt("store");
                                    intent1.putExtra("openType", store);
                                    intent1.putExtra("productId", productsId);
                                }
                                if (activity.endsWith("PostDetailsActivity")) {
                                    postId = parameter.optString("postsId");
                                    intent1.putExtra("postsId", postId);
                                }
                                if (activity.endsWith("ShopHomePageActivity")) {
                                    intent1.putExtra("userId", parameter.optInt("userId") + "");
                                }

                                startActivity(intent1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }

                    }
                });
            }
        };

        // Adapter绑定操作
        delegateAdapter.addAdapter(bannerAdapter);

        // Called here so that the new-shop row is added directly after the main banner.
        setNewShopAdapter();
        // FiveAdapter wraps bigcatList directly, so onGetProductBigSuccess only has to append and
        // notify fiveDelegateAdapter.
        FiveAdapter fiveAdapter = new FiveAdapter(bigcatList);
        GridLayoutHelper fiveGridLayoutHelper = new GridLayoutHelper(2);


        fiveDelegateAdapter = new BaseDelegateAdapter(getActivity(), fiveGridLayoutHelper, R.layout.item_five_linear,
                1, Config.FIVE_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_five);

                    recyclerView.setLayoutManager(fiveLinearLaoutManager);

                    recyclerView.setAdapter(fiveAdapter);

                // The catId comes from the clicked big category. Positions 0 to 4 each send their
                // own ConfigUmeng code, and later positions send none but still post both events.
                fiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        intent = new Intent();
                        intent.putExtra("catId", bigcatList.get(position).getId());
                        intent.putExtra("catType", 3);
                        switch (position){
                            case 0:
                                ConfigUmeng.clickUmeng(43, getActivity());
                                break;
                            case 1:
                                ConfigUmeng.clickUmeng(44, getActivity());
                                break;
                            case 2:
                                ConfigUmeng.clickUmeng(46, getActivity());
                                break;
                            case 3:
                                ConfigUmeng.clickUmeng(45, getActivity());
                                break;
                            case 4:
                                ConfigUmeng.clickUmeng(47, getActivity());
                                break;
                            default:
                                break;
                        }
                        EventBus.getDefault().post(new EventBusModel(null, "setCurrMenu"));
                        EventBus.getDefault().post(new EventBusModel(intent, "curr_category"));
                    }
                });
            }
        };
        delegateAdapter.addAdapter(fiveDelegateAdapter);


        // 两行四列

        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        // Fixed shortcut tiles. The list index is the position the click switch below uses, so
        // reordering tiles means reordering the matching cases.
        List<EightCategories> categoryList = new ArrayList<>();

        EightCategories category = new EightCategories();
        category.setImg(R.mipmap.ic_same_city);
        category.setDesc(getResources().getString(R.string.same_city));
        categoryList.add(0, category);

        EightCategories category1 = new EightCategories();
        category1.setImg(R.mipmap.ic_delivery);
        category1.setDesc(getResources().getString(R.string.delivery));
        categoryList.add(1, category1);

        EightCategories category2 = new EightCategories();
        category2.setImg(R.mipmap.ic_quick_buy);
        category2.setDesc(getResources().getString(R.string.quick_buy));
        categoryList.add(2, category2);

        EightCategories category3 = new EightCategories();
        category3.setImg(R.mipmap.ic_confirm_first);
        category3.setDesc(getResources().getString(R.string.confirmation));
        categoryList.add(3, category3);

        EightCategories category4 = new EightCategories();
        category4.setImg(R.mipmap.ic_non_dfs);
        category4.setDesc(getResources().getString(R.string.travelers));
        categoryList.add(4, category4);

        EightCategories category5 = new EightCategories();
        category5.setImg(R.mipmap.ic_car_boat);
        category5.setDesc(getResources().getString(R.string.user_store));
        categoryList.add(5, category5);

        EightCategories category6 = new EightCategories();
        category6.setImg(R.mipmap.ic_special_buy);
        category6.setDesc(getResources().getString(R.string.gigs));
        categoryList.add(6, category6);

        EightCategories category7 = new EightCategories();
        category7.setImg(R.mipmap.ic_category);
        category7.setDesc(getResources().getString(R.string.airshop));
        categoryList.add(7, category7);

        // Eight items in a four-column grid render as two rows of four.
        gridAdapter = new BaseDelegateAdapter(getActivity(), gridLayoutHelper, R.layout.item_grid_layout,
                categoryList.size(), Config.CATEGORY_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.setImageResource(R.id.iv_category, categoryList.get(position).getImg());
                holder.setText(R.id.tv_category, categoryList.get(position).getDesc());
                LinearLayout ll_type = holder.itemView.findViewById(R.id.ll_type);
                ll_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (MyApplication.getUserCode().isEmpty()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        // Built for the demand list, but cases 0, 4, 5, 6 and 7 never start it.
                        // Cases 5 and 7 replace it.
                        intent = new Intent(getActivity(), BuyerRequestActivity.class);
                        switch (position) {
                            case 0: // 同城
                                //友盟统计
                                ConfigUmeng.clickUmeng(48,getActivity());
                                //初始化cityId
                                mPresenter.getTravelDestinationCityId();
                                break;
                            case 1: // 快递
                                //友盟统计
                                ConfigUmeng.clickUmeng(49,getActivity());
                                intent.putExtra("orderType", "2");
                                intent.putExtra("title", getString(R.string.courrier_tags));

                                startActivity(intent);
                                break;
                            case 2: // 快速
                                //友盟统计
                                ConfigUmeng.clickUmeng(50,getActivity());
                                intent.putExtra("orderType", "3");
                                intent.putExtra("title", getString(R.string.quick_buy_tags));
                                startActivity(intent);
                                break;
                            case 3: // 确认
                                //友盟统计
                                ConfigUmeng.clickUmeng(51,getActivity());
                                intent.putExtra("orderType", "4");
                                intent.putExtra("title", getString(R.string.confirmation_tags));
                                startActivity(intent);
                                break;
                            case 4: // 行商用户
                                // The traveler list opens with no tracking call and no extras.
                                startActivity(new Intent(getActivity(), TravelersActivity.class));
                                break;
                            case 5://店铺集合
                                intent = new Intent(getActivity(), PersonalProductListActivity.class);
                                // Passes the current distributionId, which stays null until
                                // getCountryId or the city picker sets it.
                                intent.putExtra("distributionId", distributionId);
                                startActivity(intent);
                                break;
                            case 6: // 随手买
                                //友盟统计
                                ConfigUmeng.clickUmeng(55,getActivity());
                                startActivity(new Intent(getActivity(), IncidentallyListActivity.class));
                                break;
                            case 7: //Airshop招商店铺列表
                                intent = new Intent(getActivity(), SaleStoreActivity.class);
                                // Like case 5, the store list receives the current distribution
                                // id.
                                intent.putExtra("distributionId", distributionId);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        };


        delegateAdapter.addAdapter(gridAdapter);

        // 买
        buyViewAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_buy,
                1, Config.BUY_VIEW_TYPE) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textView = holder.itemView.findViewById(R.id.tv_see_all);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigUmeng.clickUmeng(56,getActivity());
                        intent = new Intent(getActivity(), BuyerRequestActivity.class);
                        intent.putExtra("requestType", "1");
                        intent.putExtra("orderType", "5");
                        intent.putExtra("title", getString(R.string.all_tags));
                        startActivity(intent);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(buyViewAdapter);

        // 买手需求列表
        GridLayoutHelper grid1 = new GridLayoutHelper(2);
        grid1.setPadding(30, 28, 30, 30);
        grid1.setVGap(10);
        grid1.setHGap(10);
        grid1.setBgColor(Color.WHITE);
        grid1.setAutoExpand(false);


        // buyDemandLists is empty when this is built, but getItemCount is overridden below to read
        // the live list.
        buyRequestAdapter = new BaseDelegateAdapter(getActivity(), grid1, R.layout.item_buy_request,
                buyDemandLists.size(), Config.BUY_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                DemandSearchBean.RowsBean rowsBean = buyDemandLists.get(position);

                if(rowsBean.getImages()!=null){
                    // The images field is a comma-separated list, and only the first entry is
                    // shown as the cover. Example: "a.jpg,b.jpg" shows a.jpg.
                    List<String> list = Arrays.asList(rowsBean.getImages().split(","));
                    if(list.size()>0){
                        GlideUtils.displayImage(list.get(0),(ImageView)holder.itemView.findViewById(R.id.iv_buy));

                    }
                }
                DemandSearchBean.RowsBean.UsersBean usersBean = rowsBean.getUsers();
                if(usersBean!=null){
                    GlideUtils.displayCircleImage(usersBean.getAvatar(),(ImageView)holder.itemView.findViewById(R.id.iv_buy_head));
                    holder.setText(R.id.tv_buy_nick, usersBean.getNickName());
                    YStarView starView = holder.itemView.findViewById(R.id.buy_start_bar);
                    starView.setStarCount(5);
                    if(usersBean.getStarLevel()!=null){
                        // The star level arrives as text and is parsed to a whole number of stars
                        // out of five. Example: "4" fills four stars.
                        starView.setRating(Integer.parseInt(usersBean.getStarLevel()));
                    }

                    starView.setStar(R.drawable.ic_sel_star,R.mipmap.ic_empty_star);

                }
                // The price is formatted by DensityUtils.getStringDouble and prefixed with the
                // budget label and a dollar sign.
                holder.setText(R.id.tv_buy_price, getContext().getString(R.string.budget)+"$"+DensityUtils.getStringDouble(rowsBean.getPriceFee()));
                holder.setText(R.id.tv_fabulous_num, rowsBean.getAmazingNum()+"");
                holder.setText(R.id.tv_buy_remark, rowsBean.getRemark());
                // A pay status of 0 picks need_to_confirm2. Any other value picks
                // need_to_confirm3.
                if (rowsBean.getPayStatus()==0) {
                    holder.setText(R.id.tv_buy_type, getString(R.string.need_to_confirm2));
                } else {
                    holder.setText(R.id.tv_buy_type, getString(R.string.need_to_confirm3));
                }
                // 买手需求发布状态
                switch (rowsBean.getDeliveryType()) {
                    case 1:
                        // 面交
                        holder.setText(R.id.tv_delivery_type, getString(R.string.pick_up));

                        break;
                    case 2: //  点对点
                        holder.setText(R.id.tv_delivery_type, getString(R.string.shipping2));
                        break;

                    case 3:
                        // 机场面交
                        holder.setText(R.id.tv_delivery_type, getString(R.string.meet_at_airport));
                        break;
                }

                View rlItemBuy = holder.itemView.findViewById(R.id.lr_main_buy_request);
                rlItemBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 友盟
                        ConfigUmeng.clickUmeng(57,getActivity());
                        Intent intent = new Intent();
                        // Tracking fires before the login check. Without a login, the same intent
                        // is pointed at LoginActivity instead of the demand details.
                        if (TextUtils.isEmpty(MyApplication.getUserCode()))
                            intent.setClass(getContext(), LoginActivity.class);
                        else {
                            intent.putExtra("demandId", buyDemandLists.get(position).getDemandId() + "");
                            // Here the catId extra is filled from deliveryType, while the banner
                            // route fills it from categoryId.
                            intent.putExtra("catId", buyDemandLists.get(position).getDeliveryType() + "");
                            intent.putExtra("buyerId", buyDemandLists.get(position).getUserId() + "");
                            intent.setClass(getContext(), BuyingDetailsActivity.class);
                        }
                        startActivity(intent);
                    }
                });
                // 需求来源
                switch (rowsBean.getSource()) {
                    case 1:
                        // 精选
                        holder.setText(R.id.tv_source, getString(R.string.selected));
                        break;
                    case 2://  用户自发
                        holder.setText(R.id.tv_source, getString(R.string.created));
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return buyDemandLists.size();
            }
        };
        delegateAdapter.addAdapter(buyRequestAdapter);

        // ViewPager布局
        shopBannerAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(),
                R.layout.item_business_banner, 1, Config.BUSINESS_BANNER_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                Banner banner = holder.getView(R.id.business_banner);
                banner.setImages(businessBannerImages)
                        .setImageLoader(new GlideImageLoader())
                        .setVideoLoader(new IjkVideoLoader())
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        ConfigUmeng.clickUmeng(59,getActivity());
                        String content = businessBannerList.get(position).getContent();
                        try {
                            JSONObject object = new JSONObject(content);
                            activity = object.optString("activity");
                            //根据activity字段判断跳转页面
                            Class<?> aClass = Class.forName(activity);
                            Intent intent1 = new Intent(getActivity(), aClass);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            JSONObject parameter = object.optJSONObject("parameter");
                            if (activity.endsWith("ProductInfoActivity")) {
                                productId = parameter.optString("productId");
                                intent1.putExtra("productId", productId + "");
                            }
                            if (activity.endsWith("BuyingDetailsActivity")) {
                                demandId = parameter.optString("demandId");
                                catId = parameter.optString("categoryId");
                                buyerId = parameter.optString("uid");
                                intent1.putExtra("demandId", demandId + "");
                                intent1.putExtra("catId", catId + "");
                                intent1.putExtra("buyerId", buyerId + "");
                            }
                            if (activity.endsWith("HelpBringDetailActivity")) {
                                passingId = parameter.optInt("passingId");
                                intent1.putExtra("passingId", passingId);
                            }
                            if (activity.endsWith("ProductDetailActivity")) {
                                productsId = parameter.optString("productId");
                                store = parameter.optInt("store");
                                intent1.putExtra("openType", store);
                                intent1.putExtra("productId", productsId);
                            }
                            if (activity.endsWith("PostDetailsActivity")) {
                                postId = parameter.optString("postsId");
                                intent1.putExtra("postsId", postId);
                            }
                            // The web target receives the url from the parameter object as
                            // "web_type" and the app name as its title.
                            if (activity.endsWith("WebActivity")) {
                                intent1.putExtra("web_type",parameter.optString("url"));
                                intent1.putExtra("web_type_name",getString(R.string.app_name));
                            }

                            startActivity(intent1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        delegateAdapter.addAdapter(shopBannerAdapter);

        //三个按钮
        btnDelegateAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_btn_type,
                1, Config.BTN_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                View tv_personal_stores = holder.itemView.findViewById(R.id.tv_personal_stores);
                tv_personal_stores.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigUmeng.clickUmeng(61,getActivity());
                        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(getActivity(), PersonalProductListActivity.class));
                    }
                });
                View tv_hot_comments = holder.itemView.findViewById(R.id.tv_hot_comments);
                tv_hot_comments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigUmeng.clickUmeng(62,getActivity());
                        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(getActivity(), HotPostListActivity.class));
                    }
                });
                View tv_most_popular = holder.itemView.findViewById(R.id.tv_most_popular);
                tv_most_popular.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigUmeng.clickUmeng(60,getActivity());
                        Intent intent = new Intent();
                        intent.putExtra("catId", 100);
                        intent.putExtra("catType", 1);
                        EventBus.getDefault().post(new EventBusModel(null, "setCurrMenu"));
                        EventBus.getDefault().post(new EventBusModel(intent, "curr_category"));
                    }
                });

            }
        };
        delegateAdapter.addAdapter(btnDelegateAdapter);

        // 个人商铺商品
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2);

        staggeredGridLayoutHelper.setPadding(30, 28, 30, 30);
        staggeredGridLayoutHelper.setVGap(18);
        staggeredGridLayoutHelper.setHGap(18);
        staggeredGridLayoutHelper.setBgColor(Color.WHITE);
        // Built with size 0 like the demand grid. The getItemCount override below reads
        // productsBeanList live.
        personalRequestAdapter = new BaseDelegateAdapter(getActivity(), staggeredGridLayoutHelper, R.layout.item_commodity_list, productsBeanList.size(),
                Config.BUY_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                PersonalProductsBean.Data data = productsBeanList.get(position);
                ImageView selleriv = holder.itemView.findViewById(R.id.iv_seller_product);
                if (data.getImage() != null) {
                    List<String> imageList = Arrays.asList(data.getImage().split(","));
                    if (imageList.size() > 0) {
                        Glide.with(getActivity()).load(imageList.get(0)).into(selleriv);
                    }
                }

                holder.setText(R.id.tv_seller_desc, productsBeanList.get(position).getProductName());
                holder.setText(R.id.tv_seller_price, "$" + productsBeanList.get(position).getPrice());
                // Like counts are hidden for every product card on this screen.
                holder.getView(R.id.tv_seller_fabulous_num).setVisibility(View.GONE);
                holder.getView(R.id.iv_product_fabulous).setVisibility(View.GONE);
                RelativeLayout rl_product = (RelativeLayout) holder.getView(R.id.rl_product);
                TextView tv_airshop = (TextView) holder.getView(R.id.tv_airshop);
                holder.setText(R.id.tv_country, productsBeanList.get(position).getDistribution_name());
                GlideUtils.displayCircleImage(productsBeanList.get(position).getAvatar(), (ImageView) holder.getView(R.id.iv_seller_avatar));
                holder.setText(R.id.tv_seller_name, productsBeanList.get(position).getNick_name());
                // Both branches set the background and badge, so a recycled holder never keeps the
                // previous product's store styling.
                if (data.getStore() == 1) {
                    rl_product.setBackgroundResource(R.drawable.shape_airshop);
                    tv_airshop.setVisibility(View.VISIBLE);
                } else {
                    rl_product.setBackgroundResource(R.drawable.shape_white_back);
                    tv_airshop.setVisibility(View.GONE);
                }
                //跳转详情页面产品数据封装
                rl_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfigUmeng.clickUmeng(63,getActivity());
                        // Copies the fields needed by the detail screen into a
                        // SellerProductBean.Data that is sent as the "product" extra. It is built
                        // before the login check and dropped when the user is not logged in.
                        SellerProductBean.Data data1 = new SellerProductBean.Data();
                        data1.setId(data.getId());
                        data1.setPrice(data.getPrice());
                        data1.setProductName(data.getProductName());
                        data1.setImage(productsBeanList.get(position).getImage());
                        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("productId", data1.getId() + "");
                        intent.putExtra("product", data1);
                        // The position is the index inside productsBeanList, not inside the whole
                        // delegate list.
                        intent.putExtra("position", position);
                        intent.putExtra("productType",data1.getStore());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return productsBeanList.size();
            }
        };

        delegateAdapter.addAdapter(personalRequestAdapter);


        // 底部提示
        SingleLayoutHelper footerHelper = new SingleLayoutHelper();

        // Last section, so its row is the one the scroll listener checks for load-more. The text
        // and spinner are chosen from hasmore when the row binds.
        BaseDelegateAdapter footerAdapter = new BaseDelegateAdapter(getActivity(), footerHelper,
                R.layout.item_footer, 1, Config.ADAPTER_FOOTER) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView tv_footer = holder.itemView.findViewById(R.id.textview);
                ProgressBar progressBar = holder.itemView.findViewById(R.id.progressbar);
                if (hasmore) {
                    tv_footer.setText(getResources().getString(R.string.brvah_loading));
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    tv_footer.setText(getResources().getString(R.string.no_more_date));
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
        // 绑定操作
        delegateAdapter.addAdapter(footerAdapter);
    }

    private BaseDelegateAdapter mNewShopBaseAdapter;
    /**
     * Creates the new-shop row and its horizontal list, then requests page 1 of 20 seller products
     * with activi "1" directly through ApiServer. On success with data, the container is shown and
     * the list replaced. An empty result or a failure hides the container. The section is added to
     * delegateAdapter after the request has started, and the callbacks reach the container through
     * isHasData, which that row's bind assigns.
     */
    private void setNewShopAdapter() {
        mAdapter = new NewShopAdapter();
        // Local manager captured by the anonymous section below. Each bind reattaches it to the
        // nested list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mNewShopBaseAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_new, 1, Config.BANNER_VIEW_TYPE) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv);
                isHasData = holder.itemView.findViewById(R.id.isShowAction);

                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(mAdapter);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-in users open product details with the clicked product's id, its store
                // flag as productType, and isNewShop 1. Others are sent to login.
                if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("productId", mAdapter.getData().get(position).getId() + "");
                    intent.putExtra("productType", mAdapter.getData().get(position).getStore());
                    intent.putExtra("isNewShop",1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        //查询商品列表
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        map.put("activi", "1");

        ApiServer.getInstance().url(UrlFactory.GET_SELLER_PRODUCT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                NewShopBean newShopBean = JsonParseUtils.json2Obj(str, NewShopBean.class);
                if (newShopBean.getData() == null || newShopBean.getData().size() == 0) {
                    isHasData.setVisibility(View.GONE);
                    return;
                } else {
                    isHasData.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(newShopBean.getData());
                }

            }

            @Override
            public void onFailed(int code, String errorInfo) {
                isHasData.setVisibility(View.GONE);
                Logger.d(Thread.currentThread().getName()+"");
            }
        });
        delegateAdapter.addAdapter(mNewShopBaseAdapter);
    }
    private BaseDelegateAdapter mHotmBannerNewAdapter;

    private NewBannerAdapter mBannerNewAdapter;
    private void setDutyFreeShop() {
        mBannerNewAdapter = new NewBannerAdapter();
        mHotmBannerNewAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(),
                R.layout.item_two_store, 1, Config.BANNER_VIEW_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv);
                TextView main = holder.itemView.findViewById(R.id.tv);
                TextView other = holder.itemView.findViewById(R.id.tv1);
                if (!LanguageUtil.isChinese()) {
                    main.setVisibility(View.GONE);
                    other.setVisibility(View.GONE);
                } else {
                    main.setVisibility(View.VISIBLE);
                    other.setVisibility(View.VISIBLE);
                }
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setAdapter(mBannerNewAdapter);
            }
        };

        SharedPreferences share = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = share.getString("language", "");
        mBannerNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), CategoryProductActivity.class);
                intent.putExtra("id", mBannerNewAdapter.getData().get(position).getId() + "");
                intent.putExtra("mallId", mBannerNewAdapter.getData().get(position).getMallId());
                intent.putExtra("type", 3);
                if (TextUtils.isEmpty(language)) {
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                        intent.putExtra("title", mBannerNewAdapter.getData().get(position).getMallName());
                    } else {
                        intent.putExtra("title", mBannerNewAdapter.getData().get(position).getEnglishName());
                    }
                } else {
                    if (language.equals("zh")) {
                        intent.putExtra("title", mBannerNewAdapter.getData().get(position).getMallName());
                    } else {
                        intent.putExtra("title", mBannerNewAdapter.getData().get(position).getEnglishName());
                    }
                }

                startActivity(intent);
            }
        });

        delegateAdapter.addAdapter(mHotmBannerNewAdapter);
    }
}
