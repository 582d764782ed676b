/*
 * Shows brands in a three-column grid with pull-to-refresh and paging, backed by
 * GetCatProductsPresenter. Setup builds the views, requests the first page, and wires swipe and
 * load-more to getBrand with true for a fresh first page or false for the next. getBrandByPage
 * replaces or extends brandList and updates the loading footer, while getFailed resets the spinner
 * and footer. Tapping a brand opens CategoryProductActivity with the brand id, type 1 and a
 * localized title.
 */
package dalvetro.airbbag.lxm.main.category.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.main.category.adapter.BrandAdapter;
import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondCategoryBean;
import dalvetro.airbbag.lxm.main.category.listener.GetCatProductsListener;
import dalvetro.airbbag.lxm.main.category.presenter.GetCatProductsPresenter;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandFragment extends BaseFragment<GetCatProductsPresenter> implements GetCatProductsListener {
    private SwipeRefreshLayout swipe_brand;
    private RecyclerView recycler_brand;
    /**
     * Backing data for the adapter; it is changed in place and followed by notify calls, and click
     * handling indexes it by adapter position.
     */
    private List<SecondBrandBean.Data> brandList = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private GridLayoutManager layoutManager;
    private String selectedLanguage;
    /**
     * Created once during setup and reused for every click; each click overwrites the same extras
     * before starting the activity.
     */
    private Intent intent;

    @Override
    public GetCatProductsPresenter creatPresenter() {
        return new GetCatProductsPresenter(this);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand;
    }
    @Override
    protected void initViewsAndEvents() {
        // Must run first, since the load-more and click listeners below are set on the adapter it
        // creates.
        initView();
        selectedLanguage = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("language", "");
        intent = new Intent(getActivity(), CategoryProductActivity.class);
        // true asks for a fresh first page whose result replaces the list; false, used by
        // load-more, appends to it.
        mPresenter.getBrand(true);
        brandAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getBrand(false);

            }
        }, recycler_brand);
        swipe_brand.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getBrand(true);
            }
        });


        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is sent as a string; the title follows the same language rule as
                // BrandAdapter, where an empty preference defers to the device locale and
                // otherwise only "zh" picks the Chinese title.
                intent.putExtra("id",""+brandList.get(position).getId());
                intent.putExtra("type",1);
                if (TextUtils.isEmpty(selectedLanguage)){
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                        intent.putExtra("title",brandList.get(position).getTitleCn());
                    }else {
                        intent.putExtra("title",brandList.get(position).getTitleEn());
                    }
                }else {
                    if (selectedLanguage.equals("zh")){
                        intent.putExtra("title",brandList.get(position).getTitleCn());
                    }else {
                        intent.putExtra("title",brandList.get(position).getTitleEn());
                    }
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty, as are the other non-brand callbacks: this screen only reacts to brand pages and
     * failures.
     */
    @Override
    public void getShopNum(String data) {

    }

    @Override
    public void getBrandCategory(HotBrandCategoryBean data) {

    }

    @Override
    public void getFirstCategory(FirstCategoryBean data) {

    }

    @Override
    public void getSecondCategory(SecondCategoryBean data, boolean isRefresh) {

    }

    @Override
    public void getBrandByPage(SecondBrandBean data, boolean isRefresh) {
        // Set before the null check, so the empty view is in place whenever any response arrives.
        EmptyUtils.setAdapterEmptyView(brandAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (data.getData() == null || data == null ){
            return ;
        }
        List<SecondBrandBean.Data> shopList = data.getData();
        // A first page with fewer than 21 items lets the adapter switch off load-more when the
        // list does not fill the screen; 21 or more just ends the loading state. On later pages an
        // empty result marks the end, and any other size allows another request.
        if (isRefresh) {
            swipe_brand.setRefreshing(false);
            if (shopList.size() < 21) {
                brandAdapter.disableLoadMoreIfNotFullPage();
            }else {
                brandAdapter.loadMoreComplete();
            }
        } else {
            if (shopList.size()==0){
                brandAdapter.loadMoreEnd();
            }else {
                brandAdapter.loadMoreComplete();
            }
        }
        // Example: a refresh of 21 brands replaces the list and scrolls to the top; a next page of
        // 10 then calls notifyItemRangeInserted(21, 10), covering positions 21 to 30.
        if (isRefresh) {
            brandList.clear();
            brandList.addAll(data.getData());
            recycler_brand.scrollToPosition(0);
            brandAdapter.notifyDataSetChanged();
        } else {
            int dataSize = brandList.size();
            brandList.addAll(data.getData());
            brandAdapter.notifyItemRangeInserted(dataSize, data.getData().size());
        }
    }

    @Override
    public void getFailed(String msg) {
        swipe_brand.setRefreshing(false);
        // Load-more is marked failed only while one is in progress, so a failed refresh just stops
        // the spinner.
        if (brandAdapter.isLoading()) {
            brandAdapter.loadMoreFail();
        }
    }

    @Override
    public void setMsShopData(String data) {

    }

    public void initView() {
        swipe_brand = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_brand);
        recycler_brand = (RecyclerView) mRootView.findViewById(R.id.recycler_brand);
        brandAdapter = new BrandAdapter(brandList);
        // Three columns, with the dp_10 dimension converted to pixels as item spacing.
        layoutManager = new GridLayoutManager(getActivity(),3);
        recycler_brand.setLayoutManager(layoutManager);
        recycler_brand.setAdapter(brandAdapter);
        recycler_brand.addItemDecoration(new AbSpacesItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.dp_10)));
    }

}
