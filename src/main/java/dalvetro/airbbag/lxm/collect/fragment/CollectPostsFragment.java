/*
 * Shows the user's collected posts in a two-column grid, loaded page by page through
 * CollectListPresenter.getCollectPosts. onResume shows the loading indicator and requests a
 * refresh, and the adapter's load-more callback requests further pages. The presenter answers
 * through getPostsListSuccess or getListFailure, which update postsAdapter and the collectList it
 * was built on. Tapping a post opens PostDetailsActivity for a result; the product and demand
 * callbacks have empty bodies.
 */
package dalvetro.airbbag.lxm.collect.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.collect.adapter.CollectPostsAdapter;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.collect.listener.CollectListListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectListPresenter;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectPostsFragment extends BaseFragment<CollectListPresenter> implements CollectListListener {

    private RecyclerView recycler_collect;
    private ImageView iv_all_del;
    private CollectPostsAdapter postsAdapter;
    /**
     * Backing list given to postsAdapter and read by the click handler; it changes only in
     * getPostsListSuccess, and each change is followed by a notify call.
     */
    private List<MyCollectBean.RowsBean> collectList = new ArrayList<>();
    private GridLayoutManager layoutManager;

    @Override
    public CollectListPresenter creatPresenter() {
        return new CollectListPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collect_posts;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

        // Both views are found through the host activity, so recycler_posts and iv_all_del must be
        // in the activity's layout at this point.
        recycler_collect = getActivity().findViewById(R.id.recycler_posts);
        iv_all_del = getActivity().findViewById(R.id.iv_all_del);
        // Unlike the demand and goods grids, no item decoration is added, so this class puts no
        // extra spacing between cells.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        postsAdapter = new CollectPostsAdapter(collectList);
        recycler_collect.setLayoutManager(layoutManager);
        recycler_collect.setAdapter(postsAdapter);

        postsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Called when the user reaches the end of the grid; false asks for the next page
                // instead of a refresh.
                mPresenter.getCollectPosts(false);
            }
        }, recycler_collect);

        postsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                intent.putExtra("postsId", "" + collectList.get(position).getTypeId());
                // The post's typeId goes out as postsId; request code 1113 tags this launch so a
                // result can be matched to it.
                startActivityForResult(intent, 1113);
            }
        });
    }

    @Override
    public void getProductListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getDemandListSuccess(MyCollectBean bean, boolean isRefresh) {

    }

    @Override
    public void getPostsListSuccess(MyCollectBean bean, boolean isRefresh) {

        // Every reply hides the loading indicator and sets the adapter's no-match empty view
        // before the list changes.
        hideL();
        EmptyUtils.setAdapterEmptyView(postsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // On refresh, a page under 10 rows (say 4) lets the adapter drop load-more when the grid
        // is not full; a full 10 calls loadMoreComplete so paging can go on.
        if (isRefresh) {
            if (bean.getRows().size() < 10) {
                postsAdapter.disableLoadMoreIfNotFullPage();
            } else {
                postsAdapter.loadMoreComplete();
            }
        } else {
            // A null or empty next page ends paging with loadMoreEnd and returns before the list
            // is touched.
            if (null == bean.getRows() || bean.getRows().size() == 0) {
                postsAdapter.loadMoreEnd();
                return;
            } else {
                postsAdapter.loadMoreComplete();
            }
        }

        // A refresh replaces the list and scrolls to the top. A next page is appended with only
        // its range announced: 10 existing plus 3 new gives notifyItemRangeInserted(10, 3).
        if (isRefresh) {
            collectList.clear();
            collectList.addAll(bean.getRows());
            recycler_collect.scrollToPosition(0);
            postsAdapter.notifyDataSetChanged();
        } else {
            int num = collectList.size();
            collectList.addAll(bean.getRows());
            postsAdapter.notifyItemRangeInserted(num, bean.getRows().size());
        }
    }

    @Override
    public void getListFailure() {

        hideL();
        EmptyUtils.setAdapterEmptyView(postsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // Only a pending load-more is marked failed; a failed refresh keeps the current rows.
        if (postsAdapter.isLoading()) {
            postsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the return from PostDetailsActivity.
        showL();
        mPresenter.getCollectPosts(true);
    }

}
