/*
 * Shows a two-column, paged grid of products and lets the user re-sort and filter it. Launch
 * extras (type, mallId, id, title) seed initData, which asks GetProductListPresenter for the first
 * page sorted by id descending. The presenter answers through getProductList or getFailed. The
 * sort fields sidx and order, and the filter fields set by ScreenDialog through setProduct, are
 * shared state that every later request re-sends in full: refresh, load-more, sort tap and filter.
 * initData uses screenDialog, so it must run after initViewsAndEvents has created it. The cart
 * count is fetched at start and again on each EventBus "refreshNum" event.
 */
package dalvetro.airbbag.lxm.product.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.ShoppingCartActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.category.listener.GetProductListListener;
import dalvetro.airbbag.lxm.main.category.presenter.GetProductListPresenter;
import dalvetro.airbbag.lxm.product.adapter.CategoryProductAdapter;
import dalvetro.airbbag.lxm.product.bean.PlatformProductBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;
import dalvetro.airbbag.lxm.product.dialog.ScreenDialog;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：分类Category
 */

public class CategoryProductActivity extends BaseActivity<GetProductListPresenter> implements View.OnClickListener, GetProductListListener, ScreenDialog.SetOnProduct {
    /**
     * Request parameters passed to every getProductList call. brandId, categoryId, countryId and
     * the two price bounds stay null until the filter dialog sets them, and mallId from the launch
     * intent is overwritten by the dialog's choice.
     */
    private String categoryId,id,brandId,mallId,countryId,bottomPrice,peakPrice,sidx,order,title;
    /**
     * clickType holds the last chosen sort tab so onClick can restyle it after any click; it
     * starts at 0, which setTextStyle ignores. type comes from the launch intent and defaults to
     * 0.
     */
    private int clickType,type;
    /**
     * Price sort toggle: false means the next price tap sorts ascending, true means it sorts
     * descending.
     */
    private boolean priceType;
    private Intent intent;
    private TextView tv_sales,tv_price,tv_synthesize,tv_title,tv_sc_num;//销量，价格，标题，综合，购物车数量
    private LinearLayout lr_price,lr_product_screen;//价格排序，筛选
    private RecyclerView recycler_platform_product;
    private SwipeRefreshLayout swipe_platform_product;
    /**
     * The same list instance backs productAdapter and is changed in place, so each change must be
     * followed by an adapter notify call.
     */
    private List<PlatformProductBean.Data> productList = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private CategoryProductAdapter productAdapter;
    private ScreenDialog screenDialog;
    /**
     * Sort-tab codes given to setTextStyle; they also mark which tab clickType refers to.
     */
    private static final int SYNTHESIZE = 1;
    private static final int SALES = 2;
    private static final int PRICE = 3;
    @Override
    public GetProductListPresenter creatPresenter() {
        return new GetProductListPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_category_product;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must run first, because initView and the listeners below use the views it looks up.
        findView();
        initView();
        screenDialog = new ScreenDialog(this);
        screenDialog.setSetOnProduct(this);
        setTextStyle(SYNTHESIZE);
        mPresenter.getShopNum();

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CategoryProductActivity.this, ProductInfoActivity.class);
                // The numeric id is turned into a string by concatenation, because
                // ProductInfoActivity receives it as a string extra.
                intent.putExtra("productId", "" + productList.get(position).getId());
                startActivity(intent);
            }
        });
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Repeats the current sort and filter with isRefresh false, so the callback
                // appends the returned page instead of replacing the list.
                mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,false);
            }
        }, recycler_platform_product);
        swipe_platform_product.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-sends the same parameters with isRefresh true, so the
                // callback replaces the whole list.
                mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initView() {
        layoutManager = new GridLayoutManager(this, 2);
        productAdapter = new CategoryProductAdapter(productList);
        recycler_platform_product.setLayoutManager(layoutManager);
        recycler_platform_product.setAdapter(productAdapter);
        recycler_platform_product.addItemDecoration(new AbSpacesItemDecoration(9));
    }

    /**
     * 初始化界面
     */
    private void findView() {
        ImageView backIv = findViewById(R.id.iv_bar_left_if);
        backIv.setOnClickListener(view -> finish());
        lr_product_screen = findViewById(R.id.lr_product_screen);
        lr_product_screen.setOnClickListener(this);
        recycler_platform_product = findViewById(R.id.recycler_platform_product);
        swipe_platform_product = findViewById(R.id.swipe_platform_product);
        tv_synthesize = findViewById(R.id.tv_synthesize);
        tv_synthesize.setOnClickListener(this);
        tv_sales = findViewById(R.id.tv_sales);
        tv_sales.setOnClickListener(this);
        lr_price = findViewById(R.id.lr_price);
        lr_price.setOnClickListener(this);
        tv_price = findViewById(R.id.tv_price);
        tv_title = findViewById(R.id.tv_title);
        tv_sc_num = findViewById(R.id.tv_sc_num);
        tv_sc_num.setOnClickListener(this);
    }

    @Override
    protected void initBar() {
        setTitle("Category");
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        mallId = getIntent().getStringExtra("mallId");
        id = getIntent().getStringExtra("id");
        sidx = "id";
        order = "desc";
        // First load: isRefresh true clears the list in the callback. showL is matched by hideL in
        // both getProductList and getFailed.
        mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
        showL();
        // The title extra is optional; when it is absent, setTitle is not called here.
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
            setTitle(title);
        }
        // Hands the launch type and id to the filter dialog. screenDialog must already exist,
        // which initViewsAndEvents ensures.
        screenDialog.setData(type, id);
    }

    private void setPriceIcon(int imageResource) {
        // Places the arrow at the end of the price label, at the drawable's own size.
        tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(imageResource), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //综合
            case R.id.tv_synthesize:
                // The sort key is set with descending order, matching the default and the icon.
                sidx = "id";
                order = "desc";
                clickType = SYNTHESIZE;
                setPriceIcon(R.drawable.price_high_low);
                mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
                break;
            //销量
            case R.id.tv_sales:
                // The sales tab sorts by the "collect_num" field, highest first.
                sidx = "collect_num";
                order = "desc";
                clickType = SALES;
                // Leaving the price tab resets its arrow to high-to-low, but priceType is kept.
                setPriceIcon(R.drawable.price_high_low);
                mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
                break;
            //价格
            case R.id.lr_price:
                ConfigUmeng.clickUmeng(202, this);
                sidx = "price_cn";
                clickType = PRICE;
                // Because priceType survives other tabs, a trace: price tap sorts asc and sets
                // true, sales tap, then price tap again sorts desc and sets false.
                if (priceType) {
                    order = "desc";
                    setPriceIcon(R.drawable.price_high_low);
                    mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
                    priceType = false;
                } else {
                    order = "asc";
                    setPriceIcon(R.drawable.price_low_high);
                    mPresenter.getProductList(id, brandId, categoryId,  mallId, countryId, bottomPrice, peakPrice, sidx, order, type,true);
                    priceType = true;
                }
                break;
            //筛选
            case R.id.lr_product_screen:
                screenDialog.show();
                ConfigUmeng.clickUmeng(201, this);
                break;
            case R.id.tv_sc_num:
                // With an empty user code the login screen opens instead of the cart; the return
                // skips setTextStyle.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), ShoppingCartActivity.class));
                }
                break;
            default:
                break;
        }
        // Re-applies the last sort tab's style. The filter click leaves clickType unchanged, and
        // before any sort tab is tapped clickType is 0, so nothing changes.
        setTextStyle(clickType);
    }

    /**
     * 获取商品列表回调
     */
    @Override
    public void getProductList(PlatformProductBean productBean, boolean isRefresh) {
        hideL();
        // Set on every callback so the "no match" view appears whenever the list ends up empty.
        EmptyUtils.setAdapterEmptyView(productAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // A null data list leaves the list and the load-more state untouched.
        if (productBean.getData() == null) {
            return;
        }
        if (isRefresh) {
            swipe_platform_product.setRefreshing(false);
            // Treats 20 as a full page. A refresh returning 12 items lets the adapter disable
            // load-more if they do not fill the screen, while 25 items keep load-more enabled.
            if (productBean.getData().size() < 20) {
                productAdapter.disableLoadMoreIfNotFullPage();
            } else {
                productAdapter.loadMoreComplete();
            }
        } else {
            // During load-more only an empty page ends paging; a short but non-empty page keeps
            // load-more active.
            if (productBean.getData().size() == 0) {
                productAdapter.loadMoreEnd();
            } else {
                productAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            productList.clear();
            productList.addAll(productBean.getData());
            // Scrolls back to the top, so a new sort or filter result is shown from its first
            // item.
            recycler_platform_product.scrollToPosition(0);
            productAdapter.notifyDataSetChanged();
        } else {
            // The old size is where the new rows start: 20 shown plus 20 loaded gives
            // notifyItemRangeInserted(20, 20).
            int posi = productList.size();
            productList.addAll(productBean.getData());
            productAdapter.notifyItemRangeInserted(posi, productBean.getData().size());
        }
    }

    @Override
    public void getScreenData(ScreenBean data) {

    }

    /**
     * 获取购物车商品数量
     */
    @Override
    public void getShopNum(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // Reads the count from the response's "data" field; optString gives an empty string
            // when it is missing, so the label shows "()".
            String shopNum = object.optString("data");
            tv_sc_num.setText("(" + shopNum + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, because it may start a request that updates tv_sc_num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        if (event == null) return;
        // This local type hides the type field for the rest of the method.
        String type = event.getType();
        if(type.equals("refreshNum")){
            mPresenter.getShopNum();
        }
    }

    @Override
    public void getFailed(String error) {
        // Stops all three loading indicators, so the user can pull or scroll again to retry.
        hideL();
        swipe_platform_product.setRefreshing(false);
        productAdapter.loadMoreComplete();
    }

    /**
     * 改变筛选文字大小,颜色
     * type 1是综合,2是销量,3是价格
     */
    public void setTextStyle(int type) {
        // The chosen tab is drawn at 14sp in #ff3e5066 and the other two at 12sp in black; any
        // other value leaves all three unchanged.
        switch (type) {
            case SYNTHESIZE:
                tv_synthesize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tv_sales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_synthesize.setTextColor(Color.parseColor("#ff3e5066"));
                tv_sales.setTextColor(Color.parseColor("#000000"));
                tv_price.setTextColor(Color.parseColor("#000000"));
                break;
            case SALES:
                tv_synthesize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_sales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_synthesize.setTextColor(Color.parseColor("#000000"));
                tv_sales.setTextColor(Color.parseColor("#ff3e5066"));
                tv_price.setTextColor(Color.parseColor("#000000"));
                break;
            case PRICE:
                tv_synthesize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_sales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tv_synthesize.setTextColor(Color.parseColor("#000000"));
                tv_sales.setTextColor(Color.parseColor("#000000"));
                tv_price.setTextColor(Color.parseColor("#ff3e5066"));
                break;
            default:
                break;
        }
    }

    /**
     * 筛选
     */
    @Override
    public void setProduct(String brand, String category, String country, String mall, String minPrice, String maxPrice) {
        // Each dialog value replaces the previous one, including a null, so a cleared filter is
        // dropped from the next request.
        brandId = brand;
        categoryId = category;
        mallId = mall;
        countryId = country;
        bottomPrice = minPrice;
        peakPrice = maxPrice;
        // Keeps the current sidx and order, so filtering does not reset the chosen sort; isRefresh
        // true replaces the list.
        mPresenter.getProductList(id, brandId, categoryId, mallId, countryId, bottomPrice, peakPrice, sidx, order, type, true);
    }

}
