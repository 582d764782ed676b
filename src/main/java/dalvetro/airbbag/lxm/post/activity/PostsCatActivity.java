/*
 * Category picker that lists post categories and hands the chosen one back to the screen that
 * started it. On start it asks AddPostPresenter.getPostsCat2 for the categories, and the
 * getPostCat2 callback copies them into postsList, which backs the adapter. A tap puts the
 * category's id and its localized name into a result Intent, sets RESULT_OK and closes the screen.
 * The other AddPostListener callbacks have empty bodies here.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.post.adapter.PostsCatAdapter;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostsCatActivity extends BaseActivity<AddPostPresenter> implements AddPostListener
{

    private RecyclerView recycler_posts_cat;
    private PostsCatAdapter postsCatAdapter;
    /**
     * Backing list shared with PostsCatAdapter; it must be mutated in place so the adapter sees
     * new items.
     */
    private List<PostsCatBean2.DataBean> postsList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    public AddPostPresenter creatPresenter()
    {
        return new AddPostPresenter(this);
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_posts_cat;
    }

    @Override
    protected void initViewsAndEvents()
    {
        recycler_posts_cat = findViewById(R.id.recycler_posts_cat);
        postsCatAdapter = new PostsCatAdapter(postsList);
        layoutManager = new LinearLayoutManager(this);
        recycler_posts_cat.setLayoutManager(layoutManager);
        recycler_posts_cat.setAdapter(postsCatAdapter);
        // The request is made after the adapter is attached, so the getPostCat2 callback can
        // notify it at once.
        mPresenter.getPostsCat2();

        postsCatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent();
                // The id is sent as a String under "catId", and the display name under "catName";
                // the caller reads both from the result Intent.
                intent.putExtra("catId", "" + postsList.get(position).getId());
                // name_cn is returned when LanguageUtil.isChinese() is true, and name otherwise.
                if (LanguageUtil.isChinese())
                {
                    intent.putExtra("catName", postsList.get(position).getName_cn());
                }
                else
                {
                    intent.putExtra("catName", postsList.get(position).getName());
                }
                // Leaving through the top-left button calls finish without setResult, so the
                // caller then receives RESULT_CANCELED and no extras.
                setResult(Activity.RESULT_OK, intent);
                finish();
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
        setTitle(getString(R.string.select_category_text));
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

    }

    @Override
    public void getPostCat2(PostsCatBean2 bean)
    {
        // Items are appended without clearing first, so each call adds its categories after any
        // already shown; this screen requests them once per launch.
        for (int i = 0; i < bean.getData().size(); i++)
        {
            postsList.add(bean.getData().get(i));
        }
        // A full refresh is used because the whole category list arrives in one reply.
        postsCatAdapter.notifyDataSetChanged();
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

    }
}
