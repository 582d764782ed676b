/*
 * Builds the home screen and keeps it in step with NewHomePresenter. initViewsAndEvents inflates a
 * separate header view holding the banner, the category, shop and two horizontal shop lists, and a
 * free-product strip, hands the adapters to the presenter, then asks it for each section's data.
 * The results come back through the NewHomeListener callbacks, each of which checks for null and
 * then replaces one adapter's data. Pull-to-refresh repeats part of these requests, and a city
 * chosen through the GlobalCityActivity callback or sent as a "country" event changes the
 * presenter's city id and reloads the hot-type list.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.city.GlobalCityActivity;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.view.act.OkUtil;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.trip.TravelersActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends BaseFragment<NewHomePresenter> implements NewHomeListener, GlobalCityActivity.OnCallbackCityListener {

    /**
     * Top banner carousel found in the header view; it stays null until initViewsAndEvents runs,
     * which is why onDestroy checks it before stopping it.
     */
    private Banner mTopBanner;
    private NewBannerAdapter mBannerAdapter;

    /**
     * mListView lives in the fragment's root layout; the other four are found in the header view
     * and are wired to their adapters by the presenter.
     */
    private RecyclerView mListView, mHeaderCategoryView, mShopListView, mAirShopListView,mAirLogListView;

    private SmartRefreshLayout mSmartRefreshLayout;

    private HomeBuyDemandAdapter mHomeBuyDemandAdapter;
    private HeaderCategoryAdapter mHeaderCategoryAdapter;
    private HeaderShopAdapter mShopListAdapter;
    private AirShopThreeAdapter mAirShopThreeAdapter;
    private AirShopThreeAdapter2 mAirShopThreeAdapter2;

    private TextView mCityCity;

    /**
     * Created with new rather than launched; it carries this fragment as its city callback, which
     * arrives in setOnCallbackCity.
     */
    private GlobalCityActivity mGlobalCityActivity;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true opts this fragment into BaseFragment's event-bus binding; onMessageEvent
        // below is the subscriber that depends on it.
        return true;
    }
    @Override
    protected void initViewsAndEvents() {
        // Inflated with no parent, so the header's children must be looked up on headerView rather
        // than mRootView; setHeaderView below makes it the main list's header.
        View headerView = View.inflate(getContext(), R.layout.fragment_new_home_header, null);
        mPresenter.initTopView(getContext(), mRootView);
        mCityCity = mRootView.findViewById(R.id.tv_top_location);
        mSmartRefreshLayout = mRootView.findViewById(R.id.SmartRefreshLayout);
        mListView = mRootView.findViewById(R.id.listData);
        mGlobalCityActivity = new GlobalCityActivity();
        mGlobalCityActivity.setOnCallbackCity(NewHomeFragment.this);
        //初始化下拉上拉刷新控件
        initSmartRefreshLayout();
        //拿到头布局自定义组件
        mTopBanner = headerView.findViewById(R.id.banner);
        mHeaderCategoryView = headerView.findViewById(R.id.mHeaderCategoryView);
        mShopListView = headerView.findViewById(R.id.shopListView);
        mAirShopListView = headerView.findViewById(R.id.mAirShopListView);
        mAirLogListView = headerView.findViewById(R.id.mAirLogListView);
        //初始化首页头布局上方的八个跳转按钮
        mPresenter.initShortcutJumps(headerView, getContext());
        //主列表的数据源
        mHomeBuyDemandAdapter = new HomeBuyDemandAdapter();
        //头分类标列表的数据源
        mHeaderCategoryAdapter = new HeaderCategoryAdapter();
        //中间列表的数据源
        mShopListAdapter = new HeaderShopAdapter();
        //下方横向列表的数据源
        mAirShopThreeAdapter = new AirShopThreeAdapter();
        //下方横向列表的数据源
        mAirShopThreeAdapter2 = new AirShopThreeAdapter2();
        //设置头布局
        mHomeBuyDemandAdapter.setHeaderView(headerView);
        //设置数据源
        mPresenter.initListViewAndAdapter(getContext(), mListView, mHomeBuyDemandAdapter,
                mHeaderCategoryView, mHeaderCategoryAdapter,
                mShopListView, mShopListAdapter,
                mAirShopListView, mAirShopThreeAdapter,mAirLogListView,mAirShopThreeAdapter2);
        // Runs only after every adapter exists and has been passed to the presenter: onAdapterJump
        // receives these adapters and the data callbacks write into them, so calling it earlier
        // would hand over null references.
        initData();
        //免费新单商品
        LinearLayout mFreeRootView = headerView.findViewById(R.id.freeRvLl);
        // The free strip is wired here rather than by the presenter; its horizontal layout manager
        // is set once, while loadFreeList attaches a new adapter on every call.
        RecyclerView mFreeListRv = headerView.findViewById(R.id.freeRvList);
        mFreeListRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        loadFreeList(mFreeRootView,mFreeListRv);

        //刷新回调
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads only the air shop, air post, main list and free list; the
                // banner, categories and hot types keep their current data. The spinner is stopped
                // by the first of onAirShopData, onAirLogData or onListDataSuccess to run while
                // refreshing.
                mPresenter.getAirShopData();
                mPresenter.getAirPostData();
                mPresenter.getMainListData();
                loadFreeList(mFreeRootView,mFreeListRv);
            }

        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        //banner
        mPresenter.getBanner(1);
        //分类
        mPresenter.getCategoryData();
        //主数据
        mPresenter.getMainListData();
        //当前用户所在城市
        mPresenter.getHotTypeData("China");
        //获取跑腿列表数据
        mPresenter.getAirShopData();
        //获取跑腿列表数据
        mPresenter.getAirPostData();
        //设置每个条目点击
        mPresenter.onAdapterJump(getContext(), mShopListAdapter, mAirShopThreeAdapter, mHomeBuyDemandAdapter,mAirShopThreeAdapter2);
    }


    @Override
    public void onBannerData(BannerBean bannerBean, int total) {
        // A null bean or a null data list leaves the banner without an adapter and without a click
        // listener.
        if (bannerBean != null && bannerBean.getData() != null) {
            //设置适配器
            mBannerAdapter = new NewBannerAdapter(bannerBean.getData());
            // Each delivery builds a fresh adapter and stores it in mBannerAdapter, which the
            // click listener below reads, so clicks resolve against the latest data.
            mTopBanner.setAdapter(mBannerAdapter);
            mTopBanner.setIndicator(new RoundLinesIndicator(getActivity()));
            mTopBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(20));
            // Auto-scroll waits 6000 ms on each page and takes 1200 ms to slide to the next; start
            // begins the loop that onDestroy stops.
            mTopBanner.setLoopTime(6000);
            mTopBanner.setScrollTime(1200);
            mTopBanner.start();
            //设置banner点击回调
            mTopBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // If the presenter throws ClassNotFoundException for this entry, the click
                    // opens TravelersActivity instead.
                    try {
                        mPresenter.jumpBannerActivity(getContext(), mBannerAdapter.getData(position));
                    } catch (ClassNotFoundException e) {
                        startActivity(new Intent(getContext(), TravelersActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void onHeaderCategoryData(BigCatBean bigCatBean) {
        if (bigCatBean != null && bigCatBean.getData() != null) {
            // Replaces the category list; the click listener is set again on every delivery and
            // replaces the previous one.
            mHeaderCategoryAdapter.replaceData(bigCatBean.getData());
            mHeaderCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A non-empty user code counts as signed in. A signed-in tap posts two events
                    // in order, "setCurrMenu" then "curr_category"; the Intent has no target and
                    // only carries catId and catType 3 as extras. Anyone else is sent to
                    // LoginActivity.
                    if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
                        Intent intent = new Intent();
                        intent.putExtra("catId", mHeaderCategoryAdapter.getData().get(position).getId());
                        intent.putExtra("catType", 3);
                        EventBus.getDefault().post(new EventBusModel(null, "setCurrMenu"));
                        EventBus.getDefault().post(new EventBusModel(intent, "curr_category"));
                    } else {
                        startActivity(new Intent(getContext(),LoginActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void onHotTypeData(HotTypeBean hotTypeBean) {
        if (hotTypeBean != null && hotTypeBean.getData() != null) {
            mShopListAdapter.replaceData(hotTypeBean.getData());
        }
    }

    @Override
    public void onAirShopData(AirShopThreeBean airShopBeanThree) {
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (airShopBeanThree != null && airShopBeanThree.getData() != null) {
            mAirShopThreeAdapter.replaceData(airShopBeanThree.getData());
        }
    }

    @Override
    public void onAirLogData(AirShopThreeBean airShopBeanThree) {
        // Same pattern as onAirShopData, but it fills the second horizontal list, whose rows show
        // images only.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (airShopBeanThree != null && airShopBeanThree.getData() != null) {
            mAirShopThreeAdapter2.replaceData(airShopBeanThree.getData());
        }
    }

    @Override
    public void onListDataSuccess(QiuNiuMainListDataBean mainListDataBean) {
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mainListDataBean != null && mainListDataBean.getData() != null) {
            mHomeBuyDemandAdapter.replaceData(mainListDataBean.getData());
        }
    }

    @Override
    public NewHomePresenter creatPresenter() {
        return new NewHomePresenter(this);
    }


    private void initSmartRefreshLayout() {
        //设置Header为 Material风格
        mSmartRefreshLayout.setPrimaryColorsId(R.color.color_new_186A89, R.color.color_new_186A89, R.color.color_new_186A89);//设置主题颜色
        mSmartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll loop started in onBannerData.
        if (null != mTopBanner) {
            mTopBanner.stop();
        }
    }

    @Override
    public void setOnCallbackCity(String city, String cityId) {
        // The id goes to the presenter and the name goes to the top label; the hot-type list is
        // reloaded by city name, not by id.
        mPresenter.setCityId(cityId);
        mCityCity.setText(city);
        mPresenter.getHotTypeData(city);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {

        // Only "country" events that carry an Intent are handled. The country name and
        // distributionId are applied separately: an empty country skips the label and the reload,
        // but a non-empty distributionId still updates the city id.
        if (event != null && event.getIntent() != null && "country".equals(event.getType())) {
            Intent intent = event.getIntent();
            String region = intent.getStringExtra("city");
            String country = intent.getStringExtra("country");
            String distributionId = intent.getStringExtra("distributionId");
            if (!TextUtils.isEmpty(country)) {
                if (null != mCityCity) {
                    mCityCity.setText(country);
                }

            }
            if (!TextUtils.isEmpty(distributionId)) {
                mPresenter.setCityId(distributionId);
            }
            if (!TextUtils.isEmpty(country)) {
                mPresenter.getHotTypeData(country);
            }
        }
    }

    /**
     * Each call replaces the strip's adapter with a new empty one and starts a new request, so
     * during a refresh the strip is empty until the response arrives; mModelData belongs to this
     * call alone.
     */
    private void loadFreeList(LinearLayout mFreeRootView,RecyclerView mFreeListRv) {
        FreeListAdapter mFreeListAdapter = new FreeListAdapter();
        mFreeListRv.setAdapter(mFreeListAdapter);
        List<FreeListModel> mModelData = new ArrayList<>();
        mModelData.clear();
        // Fetches a fixed JSON array; on success it is parsed into FreeListModel items, and on
        // error the strip is hidden.
        OkUtil.Companion.getInstance().getOk("https://assets.example/json/freeProductData.json", new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String result) {
                // A body that parses to null leaves the list empty, so the strip is hidden.
                List<FreeListModel> parsed = JsonParseUtils.parseJsonArray2List(JsonParseUtils.getJSONArray(result), FreeListModel.class);
                if (parsed != null) {
                    mModelData.addAll(parsed);
                }
                mFreeListAdapter.replaceData(mModelData);
                // An empty list hides the whole strip. A non-empty list shows it again.
                if (mModelData.isEmpty()) {
                    mFreeRootView.setVisibility(View.GONE);
                } else {
                    mFreeRootView.setVisibility(View.VISIBLE);
                    // The ids are saved under "Free_Shop_List" as List.toString text, so ids 12
                    // and 7 are stored as "[12, 7]"; code that reads this key must parse that
                    // bracketed, comma-and-space format.
                    List<String> typeFreeId=new ArrayList<>();
                    typeFreeId.clear();
                    for (int i = 0; i <mModelData.size() ; i++) {
                        String productId = ""+mModelData.get(i).getId();
                        typeFreeId.add(productId);
                    }
                    SPUtils.getInstance().put("Free_Shop_List", typeFreeId.toString());
                }
                // The listener is attached only after a successful response, so on the error path
                // items are not clickable, and the strip is hidden there anyway. A tap opens
                // ProductDetailActivity with the id as a string and productType 1.
                mFreeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FreeListModel mHeaderShopBean = mFreeListAdapter.getData().get(position);
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("productId", "" + mHeaderShopBean.getId());
                        intent.putExtra("productType", 1);
                        getContext().startActivity(intent);
                    }
                });
            }

            @Override
            public void onError() {
                // Failure hides the strip but leaves the empty adapter attached; the next refresh
                // builds a new adapter and can show the strip again.
                mFreeRootView.setVisibility(View.GONE);
            }
        });
    }

}
