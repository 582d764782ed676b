/*
 * Shows collected products in a two-column grid, loaded page by page through
 * CollectListPresenter.getCollectProduct with 3 as its second argument, and opens
 * ProductInfoActivity for a tapped cell. onResume shows the loading indicator and refreshes, and
 * scrolling to the end requests the next page. getProductListSuccess or getListFailure then apply
 * the reply to productAdapter and its backing collectList. The success path checks for a null row
 * list before each use.
 */
package dalvetro.airbbag.lxm.collect.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.collect.adapter.CollectProductAdapter;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.collect.listener.CollectListListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectListPresenter;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectProductFragment extends BaseFragment<CollectListPresenter> implements CollectListListener {

    private RecyclerView recycler_collect;
    private CollectProductAdapter productAdapter;
    /**
     * Backing list handed to productAdapter and read by the click handler; it changes only in
     * getProductListSuccess.
     */
    private List<MyCollectBean.RowsBean> collectList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    @Override
    public CollectListPresenter creatPresenter() {
        return new CollectListPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collect_product;
    }

    @Override
    protected void initViewsAndEvents() {

        // Found through the host activity, so recycler_product must be in the activity's layout
        // when this runs.
        recycler_collect = getActivity().findViewById(R.id.recycler_product);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        productAdapter = new CollectProductAdapter(collectList);
        recycler_collect.setLayoutManager(gridLayoutManager);
        recycler_collect.setAdapter(productAdapter);

        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Passes 3, the same second argument as the onResume refresh, so a next page
                // continues the same list.
                mPresenter.getCollectProduct(false, 3);
            }
        }, recycler_collect);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // Sends the row's typeId as a String productId and nothing else.
                intent.putExtra("productId", "" + collectList.get(position).getTypeId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getProductListSuccess(MyCollectBean bean, boolean isRefresh) {

        // Each reply hides the loading indicator and sets the adapter's no-match empty view before
        // the rows change.
        hideL();
        EmptyUtils.setAdapterEmptyView(productAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);

        if (isRefresh) {
            // On refresh, a null list counts as a short page: null or fewer than 10 rows lets the
            // adapter switch load-more off when the grid is not full, and 10 or more calls
            // loadMoreComplete.
            if (null == bean.getRows() || bean.getRows().size() < 10) {
                productAdapter.disableLoadMoreIfNotFullPage();
            } else {
                productAdapter.loadMoreComplete();
            }
        } else {
            // A null or empty next page calls loadMoreEnd. There is no return, so control still
            // reaches the update below, where a null list is skipped and an empty one appends
            // nothing, giving notifyItemRangeInserted(n, 0).
            if (null == bean.getRows() || bean.getRows().size() == 0) {
                productAdapter.loadMoreEnd();
            } else {
                productAdapter.loadMoreComplete();
            }
        }

        // The list is cleared even when rows are null, so a null refresh leaves an empty grid and
        // the empty view set above.
        if (isRefresh) {
            collectList.clear();
            if (null != bean.getRows()) {
                collectList.addAll(bean.getRows());
            }
            recycler_collect.scrollToPosition(0);
            productAdapter.notifyDataSetChanged();
        } else {
            if (null != bean.getRows()) {
                // For example, 20 existing rows plus 10 new ones gives notifyItemRangeInserted(20,
                // 10).
                int num = collectList.size();
                collectList.addAll(bean.getRows());
                productAdapter.notifyItemRangeInserted(num, bean.getRows().size());
            }
        }
    }

    @Override
    public void getDemandListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getPostsListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getListFailure() {

        hideL();
        EmptyUtils.setAdapterEmptyView(productAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // Marks a pending next-page request failed; a failed refresh only hides the indicator.
        if (productAdapter.isLoading()) {
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page with argument 3 on every resume, including the return from
        // ProductInfoActivity.
        showL();
        mPresenter.getCollectProduct(true, 3);
    }
}
