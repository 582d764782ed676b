/*
 * Shows the signed-in user's own posts in a two-column grid, with pull-to-refresh and paged
 * loading at the end of the list. Every load goes through AddPostPresenter.postList with the user
 * code and a flag: true restarts from the first page, false asks for the next page. Replies come
 * back through getPostList, which updates the shared userPostList and the adapter's load-more
 * state, and errors come back through postFailure. Tapping a post opens its detail screen for a
 * result, and an OK result reloads the list from the start.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.post.adapter.MyPostAdapter;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPostActivity extends BaseActivity<AddPostPresenter> implements AddPostListener
{
    private RecyclerView recycler_my_post;
    private GridLayoutManager gridLayoutManager;
    private MyPostAdapter myPostAdapter;
    /**
     * Backing list handed to the adapter; it is only ever mutated in place, never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    private List<UserPostsBean.Data> userPostList = new ArrayList<>();
    private SwipeRefreshLayout swipe_my_posts;
    private int            postsPosition;

    @Override
    public AddPostPresenter creatPresenter()
    {
        return new AddPostPresenter(this);
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initViewsAndEvents()
    {
        recycler_my_post = findViewById(R.id.recycler_my_posts);
        swipe_my_posts = findViewById(R.id.swipe_my_posts);
        // The first-page request is made before the adapter below is built, while getPostList uses
        // myPostAdapter, so the reply has to arrive after this method returns.
        mPresenter.postList(MyApplication.getUserCode(), true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        myPostAdapter = new MyPostAdapter(userPostList);
        recycler_my_post.setLayoutManager(gridLayoutManager);
        recycler_my_post.setAdapter(myPostAdapter);
        myPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                ConfigUmeng.clickUmeng(153, MyPostActivity.this);
                postsPosition = position;
                Intent intent = new Intent(MyPostActivity.this, PostDetailsActivity.class);
                // The id is turned into a String by concatenation and sent under the key
                // "postsId".
                intent.putExtra("postsId", "" + userPostList.get(position).getId());
                // Request code 1113 must match the case in onActivityResult, which reloads the
                // list.
                startActivityForResult(intent, 1113);
            }
        });

        myPostAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // false tells the presenter to append the next page instead of restarting.
                mPresenter.postList(MyApplication.getUserCode(), false);
            }
        }, recycler_my_post);

        swipe_my_posts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                mPresenter.postList(MyApplication.getUserCode(), true);
            }
        });
    }

    @Override
    public void initData()
    {

    }

    @Override
    protected void initBar()
    {
        setTitle(getString(R.string.my_arilog));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener()
        {
            @Override
            public void onClick()
            {
                finish();
            }
        });
    }


    @Override
    public void getPostCat(PostsCatBean bean)
    {

    }

    @Override
    public void getPostList(UserPostsBean bean, boolean isRefresh)
    {
        // Set on every reply, so the placeholder shows whenever the list ends up empty.
        EmptyUtils.setAdapterEmptyView(myPostAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh)
        {
            swipe_my_posts.setRefreshing(false);
            // A first page shorter than 20 items means there is nothing more to load: for example,
            // 12 items disables load-more, while exactly 20 leaves it on so that scrolling to the
            // end asks for the next page.
            if (bean.getData().size() < 20)
            {
                myPostAdapter.disableLoadMoreIfNotFullPage();
            }
            else
            {
                myPostAdapter.loadMoreComplete();
            }
        }
        else
        {
            // For a paged request, a null or empty page ends paging with loadMoreEnd, and any
            // items keep it open.
            if ((bean.getData() != null && bean.getData().size() != 0))
            {
                myPostAdapter.loadMoreComplete();
            }
            else
            {
                myPostAdapter.loadMoreEnd();
            }
        }

        if (isRefresh)
        {
            // A refresh replaces the contents and scrolls back to the top, so the grid never shows
            // stale rows above the new first page.
            userPostList.clear();
            userPostList.addAll(bean.getData());
            recycler_my_post.scrollToPosition(0);
            myPostAdapter.notifyDataSetChanged();
        }
        else
        {
            if (bean.getData() != null)
            {
                // The old size is read before appending so that the inserted range starts at the
                // old end: with 20 rows and 20 new ones, this notifies positions 20 to 39.
                int size = userPostList.size();
                userPostList.addAll(bean.getData());
                myPostAdapter.notifyItemRangeInserted(size, bean.getData().size());
            }
        }
    }

    @Override
    public void getPostCat2(PostsCatBean2 bean)
    {

    }

    @Override
    public void getHotPostList(HotPostsBean bean, boolean isRefresh)
    {

    }

    @Override
    public void getPostsById(PostsByIdBean bean)
    {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen triggers a reload; cancelled results and other
        // codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 1113:
                    mPresenter.postList(MyApplication.getUserCode(), true);
                    break;
            }
        }
    }

    @Override
    public void addOrUpdatePost(String countId)
    {

    }

    @Override
    public void delPost(String msg)
    {

    }

    @Override
    public void postFailure(String msg)
    {
        // The spinner state decides which request failed. A pull-to-refresh stops the spinner;
        // otherwise the failure is treated as a load-more failure. The first load from
        // initViewsAndEvents never shows the spinner, so its failure also takes the loadMoreFail
        // branch.
        if (swipe_my_posts.isRefreshing())
        {
            swipe_my_posts.setRefreshing(false);
        }
        else
        {
            myPostAdapter.loadMoreFail();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
