/*
 * Shows one user's posts in a two-column grid, loading them page by page from AddPostPresenter.
 * initViewsAndEvents reads the userId argument and asks for the first page with isRefresh true. It
 * then sets up the adapter so that reaching the end of the list asks for the next page with
 * isRefresh false. The presenter answers through getPostList, which either replaces or appends to
 * postsList, and through postFailure when a request fails. The other listener callbacks are empty
 * here.
 */
package dalvetro.airbbag.lxm.user.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.user.adapter.UserLifeAdapter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 个人主页---social---动态
 */
public class UserLifeFragment extends BaseFragment<AddPostPresenter> implements AddPostListener {

    private RecyclerView recycler_life;
    private GridLayoutManager layoutManager;

    /**
     * Handed to UserLifeAdapter by reference, so changes made here only appear on screen after the
     * matching notify call.
     */
    private List<UserPostsBean.Data> postsList = new ArrayList<>();
    private UserLifeAdapter lifeAdapter;

    private String userId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_life;
    }

    @Override
    public AddPostPresenter creatPresenter() {
        return new AddPostPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {

        // Expects the fragment to be created with arguments holding "userId"; without any
        // arguments getArguments() returns null and the next line throws.
        Bundle arguments=getArguments();
        userId=arguments.getString("userId");
        // true marks a first-page request, which getPostList uses to clear and reload the list
        // instead of appending.
        mPresenter.postList(userId,true);

        recycler_life=mRootView.findViewById(R.id.recycler_life);
        layoutManager=new GridLayoutManager(getActivity(),2);
        lifeAdapter=new UserLifeAdapter(postsList);
        recycler_life.setLayoutManager(layoutManager);
        recycler_life.setAdapter(lifeAdapter);

        lifeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ConfigUmeng.clickUmeng(32,getActivity());
                Intent intent=new Intent(getActivity(), PostDetailsActivity.class);
                // i is the adapter position and indexes postsList directly, because the adapter
                // draws that same list; the id is sent as a String built by concatenation.
                intent.putExtra("postsId",""+postsList.get(i).getId());
                startActivity(intent);
            }
        });

        lifeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false tells getPostList to append this page to the items already shown.
                mPresenter.postList(userId,false);
            }
        },recycler_life);

    }

    @Override
    public void getPostList(UserPostsBean bean,boolean isRefresh) {

        // Set on every response, so an empty list shows the no-content text and image.
        EmptyUtils.setAdapterEmptyView(lifeAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);

        // A refresh only ends any load-more state. A follow-up page that comes back null or empty
        // calls loadMoreEnd, so the adapter stops asking; for example, a third page with 0 items
        // ends paging.
        if (isRefresh) {
            lifeAdapter.loadMoreComplete();
        } else {
            if (bean.getData() == null || bean.getData().size() == 0) {
                lifeAdapter.loadMoreEnd();
            } else {
                lifeAdapter.loadMoreComplete();
            }
        }

        if (isRefresh) {
            postsList.clear();
            if (bean.getData() != null) {
                postsList.addAll(bean.getData());
            }
            recycler_life.scrollToPosition(0);
            lifeAdapter.notifyDataSetChanged();
        } else {
            // Records the old size so that only the new rows are announced. With 10 items and a
            // page of 6, this inserts 6 rows starting at position 10; a null or empty page inserts
            // a count of 0.
            int position = postsList.size();
            if (bean.getData() != null) {
                postsList.addAll(bean.getData());
            }
            lifeAdapter.notifyItemRangeInserted(position, postsList.size() - position);
        }
    }

    @Override
    public void addOrUpdatePost(String result) {

    }

    @Override
    public void delPost(String result) {

    }

    @Override
    public void getHotPostList(HotPostsBean hotPostsBean,boolean isRefresh) {

    }

    @Override
    public void getPostCat(PostsCatBean postsCatBean) {

    }

    @Override
    public void getPostCat2(PostsCatBean2 postsCatBean) {

    }

    @Override
    public void getPostsById(PostsByIdBean postsByIdBean) {

    }

    @Override
    public void postFailure(String s) {
        // Only a load-more that is still pending is marked failed; a failed first load leaves the
        // adapter as it is.
        if (lifeAdapter.isLoading()) {
            lifeAdapter.loadMoreFail();
        }
    }
}
