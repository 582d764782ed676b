/*
 * Shows post search results in a two-column grid, with the same flow as the product search screen:
 * a search_post EventBus event stores the keyword and requests the first page from
 * SearchPresenter, scrolling to the end requests the next, and onSearchPosts replaces or extends
 * postList, the list backing SearchPostsAdapter. Tapping a post opens its details screen for a
 * result. Of the SearchListener callbacks only onSearchPosts and onFailed act.
 */
package dalvetro.airbbag.lxm.search.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.bean.BuyerRequestBean;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.search.adapter.SearchPostsAdapter;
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

public class PostFragment extends BaseFragment<SearchPresenter> implements SearchListener {
    private List<SearchPostBean.Data> postList = new ArrayList<>();

    private GridLayoutManager layoutManager;
    private SearchPostsAdapter postsAdapter;
    private RecyclerView recycler_search_posts;
    /**
     * Starts empty rather than null, so a load-more fired before any search event passes an empty
     * keyword.
     */
    String keyword = "";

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
        return R.layout.fragment_search_post;
    }

    @Override
    protected void initViewsAndEvents() {

        recycler_search_posts = mRootView.findViewById(R.id.recycler_search_posts);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        postsAdapter = new SearchPostsAdapter(postList);
        recycler_search_posts.setLayoutManager(layoutManager);
        recycler_search_posts.setAdapter(postsAdapter);
        postsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Unlike the product screen, load-more here also shows the loading indicator,
                // which the response or failure callback hides.
                mPresenter.searchPosts(keyword, false);
                showL();
            }
        }, recycler_search_posts);
        postsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                // Both the post id and the clicked position travel as String extras; request code
                // 1113 identifies this launch when the activity returns a result.
                intent.putExtra("postsId",postList.get(position).getId() + "");
                intent.putExtra("position",position + "");
                startActivityForResult(intent, 1113);
            }
        });
    }

    @Override
    public void onSearchPosts(SearchPostBean data, boolean isFirst) {
        hideL();
        EmptyUtils.setAdapterEmptyView(postsAdapter, getString(R.string.no_results_found),R.mipmap.ic_no_result);
        if (isFirst) {
            // Same page-size rule as product search: a first page under 20 posts goes to
            // disableLoadMoreIfNotFullPage, 20 or more completes the cycle so scrolling can fetch
            // the next page.
            if (data.getData().size() < 20) {
                postsAdapter.disableLoadMoreIfNotFullPage();
            } else {
                //获取成功
                postsAdapter.loadMoreComplete();
            }
        } else {
            //获取没有到数据
            if (data.getData() == null || data.getData().size() == 0) {
                //显示没有更多数据
                postsAdapter.loadMoreEnd();
            } else {
                //获取成功
                postsAdapter.loadMoreComplete();
            }
        }

        // postList is the adapter's data list, so each change is followed by a notify; appending
        // 20 posts to 40 calls notifyItemRangeInserted(40, 20).
        if (isFirst) {
            postList.clear();
            postList.addAll(data.getData());
            recycler_search_posts.scrollToPosition(0);
            postsAdapter.notifyDataSetChanged();
        } else if (data.getData() != null) {
            int lastSize = postList.size();
            postList.addAll(data.getData());
            postsAdapter.notifyItemRangeInserted(lastSize,postList.size() - lastSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        Intent intent = model.getIntent();
        if (model == null) {
            return;
        }
        // true starts a fresh search whose response clears the grid and scrolls it back to the
        // top.
        if (model.getType().equals("search_post")) {
            keyword = intent.getStringExtra("keyword");
            mPresenter.searchPosts(keyword, true);
            showL();
        }
    }

    @Override
    public void onSearchGigs(String data, boolean isFirst) {

    }

    @Override
    public void onSearchProducts(SearchProductBean data, boolean isFirst) {

    }

    @Override
    public void onSearchDemands(BuyerRequestBean data, boolean isFirst) {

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
        // A failed load-more switches the footer to its failed state; a failed first search only
        // hides the loading indicator.
        if (postsAdapter.isLoading()) {
            postsAdapter.loadMoreFail();
        }
    }
}
