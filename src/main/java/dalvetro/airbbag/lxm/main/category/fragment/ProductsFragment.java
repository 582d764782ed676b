/*
 * Shows a three-column grid of second-level categories for a parent category picked elsewhere,
 * with pull-to-refresh and load-more paging. The parent id arrives through an EventBus event of
 * type "getCategory", which stores categoryId and asks for a fresh first page. Refresh and
 * load-more later repeat the request with the same id. getSecondCategory either replaces the list
 * or appends to it and updates the load-more state, while getFailed clears the spinner and marks a
 * failed load. A tap opens CategoryProductActivity with type 2, the category id and a localized
 * title.
 */
package dalvetro.airbbag.lxm.main.category.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.main.category.adapter.ProductAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * type=1 品牌
 * type=2 二级分类
 * type=3 专柜
 */

public class ProductsFragment extends BaseFragment<GetCatProductsPresenter> implements GetCatProductsListener {
    private RecyclerView recycler_product_category;
    private GridLayoutManager gridLayoutManager;
    private ProductAdapter productAdapter;
    private Intent intent;
    /**
     * Backing list shared with productAdapter, so it is mutated in place and followed by notify
     * calls.
     */
    private List<SecondCategoryBean.Data> sercondList = new ArrayList<>();
    private SwipeRefreshLayout swipe_product;
    private String selectedLanguage;
    /**
     * Stays 0 until a "getCategory" event sets it, so a refresh or load-more before then asks with
     * id 0.
     */
    private int categoryId;

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_commodity;
    }


    @Override
    protected void initViewsAndEvents() {
        findView();
        selectedLanguage = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        intent = new Intent(getActivity(), CategoryProductActivity.class);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        productAdapter = new ProductAdapter(sercondList);
        recycler_product_category.setLayoutManager(gridLayoutManager);
        recycler_product_category.setAdapter(productAdapter);
        recycler_product_category.addItemDecoration(new AbSpacesItemDecoration(10));
        // Load-more passes false, so the reply is appended. Pull-to-refresh passes true, so the
        // reply replaces the list.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getSecondCategory(categoryId, false);
            }
        }, recycler_product_category);
        swipe_product.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getSecondCategory(categoryId, true);
            }
        });
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title follows the same rule as elsewhere: with no saved language a device
                // locale ending in "zh" gives getNameCn, otherwise a saved "zh" gives getNameCn
                // and anything else gives getName.
                intent.putExtra("id", "" + sercondList.get(position).getId());
                intent.putExtra("type", 2);
                if (TextUtils.isEmpty(selectedLanguage)) {
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                        intent.putExtra("title", sercondList.get(position).getNameCn());
                    } else {
                        intent.putExtra("title", sercondList.get(position).getName());
                    }
                } else {
                    if (selectedLanguage.equals("zh")) {
                        intent.putExtra("title", sercondList.get(position).getNameCn());
                    } else {
                        intent.putExtra("title", sercondList.get(position).getName());
                    }
                }

                startActivity(intent);
            }
        });

    }


    private void findView(){
        recycler_product_category = mRootView.findViewById(R.id.recycler_product_category);
        swipe_product = mRootView.findViewById(R.id.swipe_product);
    }

    @Override
    public GetCatProductsPresenter creatPresenter() {
        return new GetCatProductsPresenter(this);
    }

    /**
     * Delivered on the main thread, so the handler may touch views. An event without an Intent or
     * with another type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        if (event == null) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        if (event.getType().equals("getCategory")){
            // The views are looked up again before the request, and the category id falls back to
            // 0 when the extra is missing.
            findView();
            categoryId = intent.getIntExtra("categoryId", 0);
            mPresenter.getSecondCategory(categoryId, true);
        }
    }

    /**
     * The refresh spinner always stops, and the load-more footer is marked failed only while a
     * load-more is in flight, so a failed refresh leaves it alone.
     */
    @Override
    public void getFailed(String error) {
        swipe_product.setRefreshing(false);
        if (productAdapter.isLoading()) {
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void getFirstCategory(FirstCategoryBean bean) {

    }

    @Override
    public void getSecondCategory(SecondCategoryBean bean, boolean isRefresh) {

        // Sets the empty view on every reply, so an empty list shows the no-match image and text.
        EmptyUtils.setAdapterEmptyView(productAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);

        if (bean.getData() == null) {
            return;
        }

        List<SecondCategoryBean.Data> secondList = bean.getData();
        if (isRefresh) {
            swipe_product.setRefreshing(false);
            // On refresh, a short first page of 20 or fewer items turns load-more off when the
            // items do not fill the screen. For example 15 items gives no load-more, while 21 or
            // more keeps paging on.
            if (secondList.size() < 21) {
                productAdapter.disableLoadMoreIfNotFullPage();
            } else {
                productAdapter.loadMoreComplete();
            }
        } else {
            // On load-more, an empty page ends paging and any other size lets the next request
            // run.
            if (secondList.size() == 0) {
                productAdapter.loadMoreEnd();
            } else {
                productAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            // Refresh replaces the whole list and scrolls back to the top so the new first page is
            // visible.
            sercondList.clear();
            sercondList.addAll(bean.getData());
            recycler_product_category.scrollToPosition(0);
            productAdapter.notifyDataSetChanged();
        } else {
            // Append notifies only the new range. For example 21 existing items plus 21 new gives
            // an insert at 21 of 21 items.
            int positionStart = sercondList.size();
            sercondList.addAll(bean.getData());
            productAdapter.notifyItemRangeInserted(positionStart, secondList.size());
        }

    }

    @Override
    public void getBrandByPage(SecondBrandBean bean, boolean isRefresh) {

    }

    @Override
    public void getBrandCategory(HotBrandCategoryBean bean) {

    }

    @Override
    public void getShopNum(String numData) {

    }

    @Override
    public void setMsShopData(String data) {
        
    }
}
