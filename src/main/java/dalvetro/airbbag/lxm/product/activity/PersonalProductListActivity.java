/*
 * Shows one distributor's products in a two-column grid that can be filtered by category and
 * sorted. Startup resolves the distribution id and requests the category list. When the categories
 * arrive they fill the category spinner and trigger the first product load with category "0". From
 * then on, spinner changes, pull-to-refresh and scroll-to-bottom each call the same product
 * request; its success callback either replaces or appends to sellerList. A tapped row is
 * remembered in pit and its status is checked; the status reply opens the detail screen for that
 * row.
 */
package dalvetro.airbbag.lxm.product.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.listener.GetSellerProductListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.main.home.presenter.GetSellerProductPresenter;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.product.adapter.PersonalProductListAdapter3;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.BuyProductListener;
import dalvetro.airbbag.lxm.product.presenter.BuyProductPresenter;
import dalvetro.airbbag.lxm.search.SearchSpecificActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.SpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的个人 商店列表
 */

public class PersonalProductListActivity extends BaseActivity<GetSellerProductPresenter> implements GetSellerProductListener,
        GetProductBigListener, BuyProductListener {
    private RecyclerView recycler_personal_product;
    private PersonalProductListAdapter3 commodityListAdapter;
    private StaggeredGridLayoutManager gridLayoutManager;
    private SwipeRefreshLayout swip_buy_request;
    /**
     * Backing list of the grid adapter, which is given this same instance, so it is changed in
     * place and followed by a notify call.
     */
    private List<SellerProductBean.Data> sellerList = new ArrayList<>();
    /**
     * Kept index-aligned with bigList: position i in the category spinner maps to
     * bigCatList.get(i), and position 0 is the synthetic "all" entry with id 0.
     */
    private List<BigCatBean.Data> bigCatList = new ArrayList<>();
    private List<String> bigList = new ArrayList<>();
    private ArrayAdapter<String> spinnerAdapter, spinnerAdapter2;


    private Spinner spinner_product_type, spinner_sort_by;

    private GetProductBigPresenter bigPresenter;
    private String sortType = "";
    private String bigId, distributionId;

    /**
     * Each of these flags swallows the first onItemSelected callback of its spinner. Spinners
     * report a selection on their own once they are laid out or filled, and without the flag that
     * automatic callback would trigger a duplicate product request.
     */
    private boolean isInitial = true;
    private boolean isSort= true;
    String[] sortBy = new String[3];
    private BuyProductPresenter productPresenter;

    /**
     * Row index of the last tapped product, kept so that checkStatus, which receives only the
     * server reply, knows which row to open.
     */
    public int pit;

    @Override
    public GetSellerProductPresenter creatPresenter() {
        return new GetSellerProductPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        sortBy[0] = getString(R.string.latest_posts);
        sortBy[1] = getString(R.string.low_to_high);
        sortBy[2] = getString(R.string.high_to_low);

        // Without a stored user, the id has to come from the launching intent. With a user, the
        // separately stored distribution id takes precedence over the one inside the user bean.
        if (SpUserUtils.getUserBean(this) == null) {
            distributionId = getIntent().getStringExtra("distributionId");
        } else {
            if (SpUserUtils.getDistributionId(this) != null) {
                distributionId = SpUserUtils.getDistributionId(this);
            } else {
                distributionId = SpUserUtils.getUserBean(this).getDistributionId();
            }
        }

        bigPresenter = new GetProductBigPresenter(this);
        // The first product request is not sent here but from onGetProductBigSuccess, once a
        // category list exists.
        bigPresenter.getProductBigCatList();
        productPresenter = new BuyProductPresenter(this);

        initBar();
        initView();
    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_commodities_list;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.personal_stores));
        isLeftImgShow(true);
        isRightShow(true);

        // Opens the search screen with a fixed searchType extra.
        setTopRightButton(R.mipmap.ic_bar_search, new OnImgClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(PersonalProductListActivity.this, SearchSpecificActivity.class);
                intent.putExtra("searchType", "商品");
                startActivity(intent);
            }
        });


        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    public void initView() {
        recycler_personal_product = (RecyclerView) findViewById(R.id.recycler_personal_product);
        // Two vertical columns; the staggered layout lets cells of different heights pack without
        // gaps.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_personal_product.setLayoutManager(gridLayoutManager);
        commodityListAdapter = new PersonalProductListAdapter3(sellerList);

        recycler_personal_product.setAdapter(commodityListAdapter);
        // The 5 dp spacing is converted to pixels for the current screen density before being
        // passed to the decoration.
        recycler_personal_product.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(PersonalProductListActivity.this, 5)));

        swip_buy_request = (SwipeRefreshLayout) findViewById(R.id.swip_personal_product);
        spinner_product_type = (Spinner) findViewById(R.id.spinner_product_type);
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bigList);
        //加载下拉列表的每一项样式
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_product_type.setAdapter(spinnerAdapter);
        spinner_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isInitial) {
                    isInitial = false;
                    return;
                }
                // The position indexes bigCatList, which is built in step with bigList. For
                // example, with two server categories, picking position 2 sends the second
                // category's id, and position 0 sends "0".
                bigId = "" + bigCatList.get(position).getId();
                swip_buy_request.setRefreshing(true);
                Log.e("请求", "====" + bigId);

                mPresenter.getProducts(bigId, sortType, true, distributionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        /**
         * 设置排序方式
         * */
        spinner_sort_by = (Spinner) findViewById(R.id.spinner_sort_by);
        spinnerAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sortBy);
        //加载下拉列表的每一项样式
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_sort_by.setAdapter(spinnerAdapter2);
        // Matches the first sort label (latest posts), which the spinner shows by default, so
        // requests made before any sort change use code "3".
        sortType = "3";
        spinner_sort_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isSort) {
                    isSort = false;
                    return;
                }

                // Spinner positions map to server codes in a non-obvious order: 0 gives "3", 1
                // gives "1" and 2 gives "2". A position outside 0–2 keeps the previous code.
                switch (position) {
                    case 0:
                        sortType = "3";

                        break;
                    case 1:
                        sortType = "1";

                        break;
                    case 2:
                        sortType = "2";

                        break;
                }
                swip_buy_request.setRefreshing(true);
                mPresenter.getProducts(bigId, sortType, true, distributionId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        //上拉加载
        commodityListAdapter.loadMoreComplete();
        commodityListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request is sent with the refresh flag false, so that the reply appends a
                // page to the list instead of replacing it.
                mPresenter.getProducts(bigId, sortType, false, distributionId);
            }
        }, recycler_personal_product);
        //下拉刷新
        swip_buy_request.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                  @Override
                                                  public void onRefresh() {
                                                      // Re-requests with the current category and sort
                                                      // with the refresh flag true, which replaces the
                                                      // whole list.
                                                      mPresenter.getProducts(bigId, sortType, true, distributionId);
                                                  }
                                              }
        );

        //设置点击事件
        commodityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                pit = position;

                // The detail screen is not opened here; it opens only after checkStatus gets a
                // "200" reply for this product's id.
                productPresenter.checkSellerProStatus("" + sellerList.get(position).getId());

            }
        });
    }


    @Override
    public void onFailed(String error) {

    }

    @Override
    public void getSellerListSuccess(SellerProductBean apiModel, boolean isRefresh) {
        hideL();
        // The empty view is set before the list changes, so a refresh that returns nothing shows
        // the "no match" placeholder.
        EmptyUtils.setAdapterEmptyView(commodityListAdapter, getString(R.string.there_is_no_match_found),
                R.mipmap.ic_no_content);
        // A refresh stops the swipe spinner and re-arms load-more. An append that returns no data
        // calls loadMoreEnd, which stops further page requests until the next refresh.
        if (isRefresh) {
            swip_buy_request.setRefreshing(false);
            commodityListAdapter.loadMoreComplete();
        } else if (apiModel.getData() != null && apiModel.getData().size() != 0) {
            commodityListAdapter.loadMoreComplete();
        } else {
            commodityListAdapter.loadMoreEnd();
        }
        if (isRefresh) {
            sellerList.clear();
            if (apiModel.getData() != null) {
                sellerList.addAll(apiModel.getData());
            }
            recycler_personal_product.scrollToPosition(0);
            commodityListAdapter.notifyDataSetChanged();
        } else if (apiModel.getData() != null) {
            // The old size is the first inserted index. For example, with 20 rows and a page of
            // 10, rows 20 to 29 are announced as inserted, so the existing rows are not redrawn.
            int startNum = sellerList.size();
            sellerList.addAll(apiModel.getData());
            commodityListAdapter.notifyItemRangeInserted(startNum, apiModel.getData().size());
        }
    }

    @Override
    public void getSellerListFailed(String error) {
        hideL();
        swip_buy_request.setRefreshing(false);
        // Only a pending load-more is marked as failed, so the footer leaves its loading state; a
        // failed refresh just stops the swipe spinner.
        if (commodityListAdapter.isLoading()) {
            commodityListAdapter.loadMoreFail();
        }
        ToastUtils.showToast(PersonalProductListActivity.this, error);
    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bean) {
        // Category "0" is the id of the prepended "all" entry, so the first load and any later
        // load-more or refresh without a spinner change cover every category.
        bigId = "0";
        BigCatBean.Data data = new BigCatBean.Data();
        data.setId(0);
        bigCatList.add(data);
        if (LanguageUtil.isChinese()) {
            bigList.add("全部");
        } else {
            bigList.add("All");

        }
        // Each server category adds one entry to both lists at the same index. The label is the
        // English name, or the Chinese name (nameCn) when the device language is Chinese.
        for (int i = 0; i < bean.getData().size(); i++) {
            bigCatList.add(bean.getData().get(i));
            if (!LanguageUtil.isChinese())
                bigList.add(bean.getData().get(i).getName());
            else
                bigList.add(bean.getData().get(i).getNameCn());
        }
        spinnerAdapter.notifyDataSetChanged();
        mPresenter.getProducts("0", sortType, true, distributionId);
        // The loading view is hidden again by hideL in either getSellerListSuccess or
        // getSellerListFailed.
        showL();


    }


    /**
     * These listener callbacks are left empty; of the buy-product callbacks, only checkStatus acts
     * on this screen.
     */
    @Override
    public void getComment(String message) {

    }

    @Override
    public void getComment(CommentDetailBean bean) {

    }

    @Override
    public void buyProductSuccess(String message) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void getProductDetail(ProductDetailBean detailBean) {

    }

    @Override
    public void getRecommendProduct(List<RecommendProductBean> detailBeanList) {

    }

    @Override
    public void Failed(String message) {

    }

    /**
     * EventBus delivers on the main thread, which adapter notify calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel busModel) {

        if (busModel == null) {
            return;
        } else {
            Intent intent = busModel.getIntent();

            /**
             * 点赞
             *
             * */
            if (busModel.getType().equals("fabulous")) {

                // Both like and collect events only redraw one row, the one at the intent's
                // productPosition, or row 0 when that extra is missing. The row's new state must
                // already be in the shared item object, because the list is not reloaded.
                int position = intent.getIntExtra("productPosition", 0);
                commodityListAdapter.notifyItemChanged(position);
            }
            /**
             * 收藏
             *
             * */
            if (busModel.getType().equals("collect")) {

                int position = intent.getIntExtra("productPosition", 0);
                commodityListAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void checkStatus(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString turns the code into text, so a numeric 200 and a string "200" both count
            // as success. Any other code shows the server's msg in a toast.
            if (jsonObject.optString("code").equals("200")) {

                Intent intent = new Intent(PersonalProductListActivity.this, ProductDetailActivity.class);
                //商品id
                intent.putExtra("productId", "" + sellerList.get(pit).getId());
                intent.putExtra("prodUserId", "" + sellerList.get(pit).getUserId());
                // Passes the whole product object together with its id, owner id, store type and
                // list position. The position lets later like or collect events point back to this
                // row.
                intent.putExtra("product", sellerList.get(pit));
                intent.putExtra("productType", sellerList.get(pit).getStore());
                intent.putExtra("position", pit);
                startActivity(intent);
            } else {

                Toast.makeText(PersonalProductListActivity.this, "" + jsonObject.optString("msg"), Toast
                        .LENGTH_SHORT)
                        .show();
            }


        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, so the tap gives no visible response.
            e.printStackTrace();
        }
    }
}
