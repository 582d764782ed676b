/*
 * Lists hot posts in a two-column grid, filtered by a horizontal category row, two popular/all
 * toggles, a search box and a sort dialog. Every filter change writes the shared fields catId,
 * indexShow, title and order and then calls mPresenter.getPostsList with refresh true; swipe
 * refresh reuses them with true and load-more with false, so each page is requested under the same
 * filters. Results come back through the listener methods getHotPostList, getPostCat2 and
 * postFailure. Startup first fetches categories, and only their arrival in getPostCat2 triggers
 * the first post request. Results from PostDetailsActivity update or remove one row in place.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.post.FilterDialog;
import dalvetro.airbbag.lxm.post.MorePostCatDialog;
import dalvetro.airbbag.lxm.post.adapter.HotPostsAdapter;
import dalvetro.airbbag.lxm.post.adapter.HotPostsCatAdapter;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotPostListActivity extends BaseActivity<AddPostPresenter> implements AddPostListener, View.OnClickListener, FilterDialog.SetFilterItemClick, MorePostCatDialog.OnCatIdClick {

    private SwipeRefreshLayout swipe_posts;
    private RecyclerView recycler_posts;
    private GridLayoutManager gridLayoutManager;
    private HotPostsAdapter postsAdapter;
    /**
     * Backs postsAdapter; refresh pages replace it, load-more pages append to it, and the row
     * positions sent to PostDetailsActivity index it.
     */
    private List<HotPostsBean.Data> hotList = new ArrayList<>();
    private ImageView iv_bar_sort;
    private EditText et_posts_search;
    private FilterDialog filterDialog;
    private LinearLayoutManager layoutManager;
    private RecyclerView recycler_hot_cat;
    private HotPostsCatAdapter hotPostsCatAdapter;
    /**
     * The top category row: the categories that fit (at most six), plus a placeholder "More" entry
     * at index 6 when there are more than six.
     */
    private List<PostsCatBean2.DataBean> catList = new ArrayList<>();
    /**
     * Every category as received; MorePostCatDialog shows this list, so its click positions index
     * this list and not catList.
     */
    private List<PostsCatBean2.DataBean> catLists = new ArrayList<>();
    /**
     * Sort mode: 0 until the filter dialog sets 1 (publish choice) or 2 (call choice).
     */
    private int order;
    private TextView tv_cat_popular;
    private TextView tv_cat_popular2;
    /**
     * Empty for the initial load and after either toggle, otherwise the id of the selected
     * category as a string.
     */
    private String catId = "";
    /**
     * "" after the all toggle and for the first load, "1" after the popular toggle, "0" after a
     * category pick.
     */
    private String indexShow = "";
    private MorePostCatDialog catDialog;
    private ImageView iv_finish;
    /**
     * Kept equal to the search box text on every edit, so any request, not only a search action,
     * sends the current text.
     */
    private String title = "";

    @Override
    public AddPostPresenter creatPresenter() {
        return new AddPostPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        gridLayoutManager = new GridLayoutManager(HotPostListActivity.this, 2);
        postsAdapter = new HotPostsAdapter(hotList);
        recycler_posts.setLayoutManager(gridLayoutManager);
        recycler_posts.setAdapter(postsAdapter);
        // Posts are not requested here; getPostCat2 sends the first getPostsList once categories
        // arrive, and the loading indicator from showL is hidden by getHotPostList or postFailure.
        mPresenter.getPostsCat2();
        showL();
        filterDialog = new FilterDialog(this);
        filterDialog.setSetFilterItemClick(this);
        hotPostsCatAdapter = new HotPostsCatAdapter(catList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_hot_cat.setLayoutManager(layoutManager);
        recycler_hot_cat.setAdapter(hotPostsCatAdapter);
        catDialog = new MorePostCatDialog(this);
        catDialog.setOnCatIdClick(this);
        order = 0;

        postsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HotPostListActivity.this, PostDetailsActivity.class);
                // Both extras are strings; onActivityResult parses position back with
                // Integer.parseInt, and 1113 is the request code it matches.
                intent.putExtra("postsId", "" + hotList.get(position).getId());
                intent.putExtra("position", "" + position);
                startActivityForResult(intent, 1113);
            }
        });


        hotPostsCatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 6 is the appended "More" entry when there are more than six categories; it
                // opens the full list in the dialog instead of filtering.
                if (position == 6) {
                    catDialog.setCatList(catLists);
                    catDialog.show();
                } else {
                    // The toggles call setChange(true), while a category pick calls
                    // setChange(false) with setItem; both toggle texts go back to normal weight
                    // because a category is now the filter.
                    hotPostsCatAdapter.setChange(false);
                    hotPostsCatAdapter.setItem(position);
                    hotPostsCatAdapter.notifyDataSetChanged();
                    catId = "" + catList.get(position).getId();
                    indexShow = "0";
                    tv_cat_popular.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_cat_popular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_cat_popular2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_cat_popular2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mPresenter.getPostsList(catId, indexShow, title, order, true);
                }

            }
        });


        postsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false marks an appended page; getHotPostList adds it after the existing rows.
                mPresenter.getPostsList(catId, indexShow, title, order, false);
            }
        }, recycler_posts);

        swipe_posts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true makes getHotPostList replace hotList and scroll back to the top.
                mPresenter.getPostsList(catId, indexShow, title, order, true);
            }
        });
    }


    public void findView() {
        swipe_posts = findViewById(R.id.swipe_posts);
        recycler_posts = findViewById(R.id.recycler_posts);
        recycler_hot_cat = findViewById(R.id.recycler_hot_cat);
        tv_cat_popular = findViewById(R.id.tv_cat_popular);
        tv_cat_popular2 = findViewById(R.id.tv_cat_popular_all);
        tv_cat_popular.setOnClickListener(this);
        tv_cat_popular2.setOnClickListener(this);
        et_posts_search = findViewById(R.id.et_posts_search);

        et_posts_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; no request is made until the search action or another
                // filter change.
                title = s.toString();
            }
        });

        et_posts_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行网络请求操作
                    mPresenter.getPostsList(catId, indexShow, title, order, true);
                    // Returning false leaves the action unconsumed, so the editor still applies
                    // its default handling after the request starts.
                    return false;
                }
                return false;
            }
        });
        iv_finish = findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        iv_bar_sort = findViewById(R.id.iv_bar_sort);
        iv_bar_sort.setOnClickListener(this);
    }


    @Override
    public void getHotPostList(HotPostsBean collects, boolean isShowLoad) {
        // isShowLoad is the refresh flag passed to getPostsList: true replaces the list, false
        // appends a page.
        hideL();
        EmptyUtils.setAdapterEmptyView(postsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isShowLoad) {
            swipe_posts.setRefreshing(false);
            postsAdapter.loadMoreComplete();
        } else {
            // An empty or null page on load-more calls loadMoreEnd, which stops further load-more
            // requests; any nonempty page allows another one.
            if (collects.getData() != null && collects.getData().size() != 0) {
                postsAdapter.loadMoreComplete();
            } else {
                postsAdapter.loadMoreEnd();
            }
        }


        if (isShowLoad) {
            hotList.clear();
            hotList.addAll(collects.getData());
            recycler_posts.scrollToPosition(0);
            postsAdapter.notifyDataSetChanged();
        } else if (collects.getData() != null) {
            // Example: 10 rows followed by a page of 10 gives startPos 10 and endPos 20, so only
            // rows 10 to 19 are announced as inserted.
            int startPos = hotList.size();
            hotList.addAll(collects.getData());
            int endPos = hotList.size();
            postsAdapter.notifyItemRangeInserted(startPos, endPos - startPos);
        }
    }

    @Override
    public void getPostList(UserPostsBean collects, boolean isShowLoad) {
    }

    @Override
    public void delPost(String collects) {

    }

    @Override
    public void getPostCat(PostsCatBean collects) {

    }

    @Override
    public void getPostCat2(PostsCatBean2 collects) {
        // catLists receives the full list for the dialog, while catList receives only what fits in
        // the row.
        List<PostsCatBean2.DataBean> catList2 = collects.getData();
        catLists.addAll(collects.getData());
        // Example with 9 categories: the loop bound 9 - (9 - 6) is 6, so indices 0 to 5 are copied
        // and the placeholder becomes index 6, the position the row's click handler treats as
        // More; with 6 or fewer, all are copied and no placeholder is added.
        if (catList2.size() > 6) {
            for (int i = 0; i < catList2.size() - (catList2.size() - 6); i++) {
                catList.add(catList2.get(i));
            }
            // The placeholder is not added to catLists, so the dialog never shows it.
            PostsCatBean2.DataBean dataBean = new PostsCatBean2.DataBean();
            dataBean.setId(99);
            dataBean.setName("More");
            dataBean.setName_cn("更多");
            catList.add(dataBean);
        } else {
            for (int i = 0; i < catList2.size(); i++) {
                catList.add(catList2.get(i));
            }
        }

        // The screen starts in the same state the all toggle sets: setChange(true), all toggle
        // bold, catId empty; then the first page is loaded with refresh true.
        hotPostsCatAdapter.setChange(true);
        tv_cat_popular2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_cat_popular2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_cat_popular.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_cat_popular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        hotPostsCatAdapter.notifyDataSetChanged();
        catId = "";
        mPresenter.getPostsList(catId, indexShow, title, order, true);


    }

    @Override
    public void addOrUpdatePost(String collects) {

    }

    @Override
    public void getPostsById(PostsByIdBean collects) {

    }

    @Override
    public void postFailure(String message) {
        hideL();
        swipe_posts.setRefreshing(false);
        // loadMoreFail runs only when a page load was in flight, so a failed refresh or category
        // load leaves the load-more footer alone.
        if (postsAdapter.isLoading()) {
            postsAdapter.loadMoreFail();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hot_post_list;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cat_popular_all:
                // Both toggles clear the category and call setChange(true) on the row; they differ
                // only in which text is bold and in indexShow, "" here and "1" for popular.
                catId = "";
                hotPostsCatAdapter.setChange(true);
                hotPostsCatAdapter.notifyDataSetChanged();
                tv_cat_popular2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_cat_popular2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cat_popular.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_cat_popular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indexShow = "";
                // The toggles pass the stored order, so the first page, later refreshes and
                // load-mores all send the same order.
                mPresenter.getPostsList(catId, indexShow, title, order, true);
                break;
            case R.id.tv_cat_popular:
                catId = "";
                hotPostsCatAdapter.setChange(true);
                hotPostsCatAdapter.notifyDataSetChanged();
                tv_cat_popular.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_cat_popular.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cat_popular2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_cat_popular2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indexShow = "1";
                mPresenter.getPostsList(catId, indexShow, title, order, true);
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_bar_sort:
                filterDialog.show();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1113 that carry a position are handled; when amazingNum is
        // present the row's count is updated, and without it the row at that position is removed.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1113 && data.hasExtra("position")) {
                if (data.hasExtra("amazingNum")) {
                    String position = data.getStringExtra("position");
                    int amazingNum = data.getIntExtra("amazingNum", 0);
                    // position was sent as a string from the item click, so it is parsed back to
                    // the hotList index.
                    int positions = Integer.parseInt(position);
                    if (positions >= 0 && positions < hotList.size()) {
                        hotList.get(positions).setAmazingNum(amazingNum);
                        postsAdapter.notifyItemChanged(positions);
                    }
                } else {
                    String position = data.getStringExtra("position");
                    int positions = Integer.parseInt(position);
                    hotList.remove(positions);
                    // Rebinding every row keeps the positions of later rows consistent after the
                    // removal.
                    postsAdapter.notifyDataSetChanged();
                }
            }
        }

    }


    @Override
    public void onFilterClick(String type) {
        // Only "1" and "2" change order; each reloads the first page under the new sort and keeps
        // all other filters.
        switch (type) {
            case "1":
                order = 1;
                mPresenter.getPostsList(catId, indexShow, title, order, true);
                break;
            case "2":
                order = 2;
                mPresenter.getPostsList(catId, indexShow, title, order, true);
                break;
            default:
                break;
        }
    }


    @Override
    public void catClick(int position) {
        tv_cat_popular.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_cat_popular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_cat_popular2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_cat_popular2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The bound catList.size() - (catList.size() - 6) is always 6, so only the six row entries
        // before the More placeholder are searched for the id chosen in the dialog.
        for (int j = 0; j < catList.size() - (catList.size() - 6); j++) {
            if (catList.get(j).getId() == catLists.get(position).getId()) {
                // If the chosen category is already in the row, it is selected and scrolled to
                // there, and the method returns after loading its posts.
                hotPostsCatAdapter.setItem(j);
                hotPostsCatAdapter.setChange(false);
                hotPostsCatAdapter.notifyDataSetChanged();
                catId = "" + catList.get(j).getId();
                recycler_hot_cat.scrollToPosition(j);
                indexShow = "0";
                mPresenter.getPostsList(catId, indexShow, title, order, true);
                return;
            }
        }
        // When the chosen category is not among the first six, index 0 already differs, so this
        // runs once: the category is inserted at the front and, with the size now 8, index 6 is
        // removed, which drops the old sixth entry and keeps More last.
        for (int i = 0; i < catList.size() - (catList.size() - 6); i++) {
            if (catList.get(i).getId() != catLists.get(position).getId()) {
                catList.add(0, catLists.get(position));
                hotPostsCatAdapter.setItem(0);
                hotPostsCatAdapter.setChange(false);
                catList.remove(catList.size() - 2);
                hotPostsCatAdapter.notifyDataSetChanged();
                catId = "" + catList.get(0).getId();
                recycler_hot_cat.scrollToPosition(0);
                break;
            }
        }
        // Reached only after the insertion path, since a match in the first loop returns early.
        indexShow = "0";
        mPresenter.getPostsList(catId, indexShow, title, order, true);
    }
}
