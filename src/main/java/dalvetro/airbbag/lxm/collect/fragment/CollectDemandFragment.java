/*
 * Shows the user's collected demand entries in a two-column grid, loaded page by page through
 * CollectListPresenter.getCollectDemand. Each onResume shows the loading indicator and asks for a
 * refresh, and reaching the end of the grid asks for the next page. The presenter answers through
 * getDemandListSuccess or getListFailure. The success path first settles the adapter's load-more
 * state, then replaces or extends collectList, the list the adapter was built on and the one the
 * click handler reads. Tapping a cell opens BuyingDetailsActivity with that row's ids; the product
 * and posts callbacks have empty bodies here.
 */
package dalvetro.airbbag.lxm.collect.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.collect.adapter.CollectDemandAdapter;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.collect.listener.CollectListListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectListPresenter;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.v2.GridDecoration;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectDemandFragment extends BaseFragment<CollectListPresenter> implements CollectListListener {

    private RecyclerView recycler_collect;
    private CollectDemandAdapter requestAdapter;
    /**
     * Backing list handed to requestAdapter's constructor and read again by the click handler; it
     * changes only in getDemandListSuccess, and each change is followed by a notify call.
     */
    private List<MyCollectBean.RowsBean> collectList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    @Override
    public CollectListPresenter creatPresenter() {
        return new CollectListPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collect_demand;
    }

    @Override
    protected void initViewsAndEvents() {

        // The view is found through the host activity rather than the fragment's own view, so
        // recycler_demand must be in the activity's layout when this runs.
        recycler_collect = getActivity().findViewById(R.id.recycler_demand);
        // Two spans per row, so a position's parity tells which column it sits in; the decoration
        // below relies on that.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        requestAdapter = new CollectDemandAdapter(collectList);
        recycler_collect.setLayoutManager(gridLayoutManager);
        recycler_collect.setAdapter(requestAdapter);
        recycler_collect.addItemDecoration(new GridDecoration(getActivity(),12.0F) {
            // With two spans, even positions are the first column and odd positions the second.
            // The arrays differ only in the first flag: position 4 gets {true,false,true,true} and
            // position 5 gets {false,false,true,true}.
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                //item间距规则，
                boolean[] hasOffsets = new boolean[4];
                if (position % 2 == 0) {
                    hasOffsets[0] = true;
                    hasOffsets[1] = false;
                    hasOffsets[2] = true;
                    hasOffsets[3] = true;
                } else if (position % 2 == 1) {
                    hasOffsets[0] = false;
                    hasOffsets[1] = false;
                    hasOffsets[2] = true;
                    hasOffsets[3] = true;
                }
                return hasOffsets;
            }
        });

        //加载更多
        requestAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // The adapter calls this when the user reaches the end of the grid; false marks a
            // next-page request, as opposed to the true sent from onResume.
            @Override
            public void onLoadMoreRequested() {

                mPresenter.getCollectDemand(false);
            }
        }, recycler_collect);

        requestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), BuyingDetailsActivity.class);
                // The row's typeId goes out as demandId and toUserId as buyerId, each made a
                // String by concatenating with an empty string; catId is sent empty.
                intent.putExtra("demandId", "" + collectList.get(position).getTypeId());
                intent.putExtra("catId", "");
                intent.putExtra("buyerId", "" + collectList.get(position).getToUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getProductListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getDemandListSuccess(MyCollectBean bean, boolean isRefresh) {

        // Runs on every reply, so the loading indicator from onResume is hidden and the adapter
        // gets the no-match text and icon for its empty view before the rows change.
        hideL();
        EmptyUtils.setAdapterEmptyView(requestAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);

        // On refresh, 10 rows marks a full page. With 7 rows the adapter may switch load-more off
        // when the grid does not fill the screen; with exactly 10, loadMoreComplete lets the end
        // of the grid ask for another page.
        if (isRefresh) {
            if (bean.getRows().size() < 10) {
                requestAdapter.disableLoadMoreIfNotFullPage();
            } else {
                requestAdapter.loadMoreComplete();
            }
        } else {
            // A null or empty next page ends paging through loadMoreEnd, and the return leaves
            // collectList untouched.
            if (null == bean.getRows()||bean.getRows().size() == 0) {
                requestAdapter.loadMoreEnd();
                return;
            } else {
                requestAdapter.loadMoreComplete();
            }
        }

        // A refresh replaces the whole list and scrolls to the top. A next page is appended and
        // only the new range is announced: 10 existing rows plus 10 new gives
        // notifyItemRangeInserted(10, 10).
        if (isRefresh) {
            collectList.clear();
            collectList.addAll(bean.getRows());
            recycler_collect.scrollToPosition(0);
            requestAdapter.notifyDataSetChanged();
        } else {
            int num = collectList.size();
            collectList.addAll(bean.getRows());
            requestAdapter.notifyItemRangeInserted(num, bean.getRows().size());
        }
    }

    @Override
    public void getPostsListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getListFailure() {

        hideL();
        EmptyUtils.setAdapterEmptyView(requestAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // Only a pending next-page request is marked failed; after a failed refresh the current
        // rows stay and only the indicator is hidden.
        if (requestAdapter.isLoading()) {
            requestAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including the return from
        // BuyingDetailsActivity.
        showL();
        mPresenter.getCollectDemand(true);
    }
}
