/*
 * Shows product search results in a two-column grid and pages through them. A search_product event
 * on the EventBus stores the keyword and asks SearchPresenter for the first page; scrolling to the
 * end asks for the next page with the same keyword. The presenter answers through
 * onSearchProducts, whose isFirst flag decides whether the page replaces or extends productLists,
 * the list the adapter was built on. The other SearchListener callbacks do nothing here, and
 * onFailed settles a pending load-more.
 */
package dalvetro.airbbag.lxm.search.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.bean.BuyerRequestBean;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.search.adapter.SearchProductAdapter;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.search.bean.SearchPostBean;
import dalvetro.airbbag.lxm.search.bean.SearchProductBean;
import dalvetro.airbbag.lxm.search.listener.SearchListener;
import dalvetro.airbbag.lxm.search.presenter.SearchPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehalfBuyFragment extends BaseFragment<SearchPresenter> implements SearchListener {
    /**
     * Same instance the adapter displays, so each change to it has to be followed by a notify call
     * on searchProductAdapter.
     */
    private List<SearchProductBean.ProductList> productLists = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recycler_search_product;

    private SearchProductAdapter searchProductAdapter;
    /**
     * Kept from the last search event so that load-more pages query the same term.
     */
    private String keyword;
    private String searchType;


    @Override
    public SearchPresenter creatPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_buy;
    }

    @Override
    protected void initViewsAndEvents() {

        recycler_search_product = mRootView.findViewById(R.id.recycler_search_product);

        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        searchProductAdapter = new SearchProductAdapter(productLists);
        recycler_search_product.setLayoutManager(gridLayoutManager);
        recycler_search_product.setAdapter(searchProductAdapter);
        // Fires when the grid scrolls to its end; false asks the presenter for the next page
        // rather than a fresh search.
        searchProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.searchProducts(keyword,false);
            }
        },recycler_search_product);

        searchProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // position indexes productLists directly because it is the adapter's own data
                // list; the id is sent as a String extra.
                intent.putExtra("productId",productLists.get(position).getId()+"");
                startActivity(intent);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        Intent intent = model.getIntent();
        if (model == null) {
            return;
        }
        // Only search_product events start a search; true marks a first page, and the loading
        // indicator shown next is hidden again in onSearchProducts or onFailed.
        if (model.getType().equals("search_product")){
            searchType = intent.getStringExtra("searchType");
            keyword = intent.getStringExtra("keyword");
            mPresenter.searchProducts(keyword,true);
            showL();
        }
    }

    @Override
    public void onSearchProducts(SearchProductBean data, boolean isFirst) {
        hideL();
        // Set on each response so that an empty result shows the no-results message and icon
        // instead of a blank grid.
        EmptyUtils.setAdapterEmptyView(searchProductAdapter, getString(R.string.no_results_found),R.mipmap.ic_no_result);
        if (isFirst) {
            // A first page under 20 items is taken as the whole result set: 12 hits, for example,
            // go to disableLoadMoreIfNotFullPage, while exactly 20 completes the load-more cycle
            // so the next scroll can request page two.
            if (data.getProductList().size() < 20) {
                searchProductAdapter.disableLoadMoreIfNotFullPage();
            } else {
                //获取成功
                searchProductAdapter.loadMoreComplete();
            }
        } else {
            //获取没有到数据
            if (data.getProductList() == null || data.getProductList().size() == 0) {
                //显示没有更多数据
                searchProductAdapter.loadMoreEnd();
            } else {
                //获取成功
                searchProductAdapter.loadMoreComplete();
            }
        }

        // A first page replaces the list and jumps back to the top so a new search never starts
        // mid-scroll; later pages append. With 20 items shown and 15 arriving,
        // notifyItemRangeInserted(20, 15) adds rows 20 to 34 and leaves the existing rows
        // untouched.
        if (isFirst) {
            productLists.clear();
            productLists.addAll(data.getProductList());
            recycler_search_product.scrollToPosition(0);
            searchProductAdapter.notifyDataSetChanged();
        } else if (data.getProductList() != null) {
            int lastSize = productLists.size();
            productLists.addAll(data.getProductList());
            searchProductAdapter.notifyItemRangeInserted(lastSize,productLists.size() - lastSize);
        }
    }

    @Override
    public void onSearchGigs(String data, boolean isFirst) {

    }

    @Override
    public void onSearchDemands(BuyerRequestBean data, boolean isFirst) {

    }

    @Override
    public void onSearchPosts(SearchPostBean data, boolean isFirst) {

    }

    @Override
    public void getSearchPaged(String data) {

    }

    @Override
    public void onDelKeyword(String data) {

    }

    @Override
    public void onGetSearchKeywords(SearchHistoryBean data) {

    }

    @Override
    public void onFailed(String msg) {
        hideL();
        // Only a request started by load-more has a footer to mark as failed; a failed first
        // search just hides the loading indicator.
        if (searchProductAdapter.isLoading()) {
            searchProductAdapter.loadMoreFail();
        }
    }
}
