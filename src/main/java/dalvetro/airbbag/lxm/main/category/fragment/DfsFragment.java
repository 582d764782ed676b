/*
 * Lists shops in a two-column grid with pull-to-refresh and paging, driven by DfsPresenter through
 * getMsShopData. Each refreshed result rebuilds the list as two fixed entries from addHKData
 * followed by the server's first page, and load-more pages are appended after them. getFailed
 * resets the spinner and the load-more footer. Tapping a shop opens CategoryProductActivity with
 * its id, mallId, type 3 and a title that is the mall name or the English name depending on
 * language.
 */
package dalvetro.airbbag.lxm.main.category.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.main.adapter.NewBannerAdapter;
import dalvetro.airbbag.lxm.main.category.listener.DfsListener;
import dalvetro.airbbag.lxm.main.category.presenter.DfsPresenter;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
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

public class DfsFragment extends BaseFragment<DfsPresenter> implements DfsListener {

    private SwipeRefreshLayout mSwipeLayout;
    private RecyclerView mRootRvView;
    private NewBannerAdapter mAdapter;
    /**
     * Holds the two local entries plus all fetched pages, so adapter positions sit two places
     * after the server's ordering.
     */
    private List<NewBannerAdapterBean.DataBean> mTotalBeanList = new ArrayList<>();
    private String selectedLanguage;
    private Intent intent;

    @Override
    public DfsPresenter creatPresenter() {
        return new DfsPresenter(this);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_dfs;
    }

    @Override
    protected void initViewsAndEvents() {
        mRootRvView = mRootView.findViewById(R.id.recycler_dfs_hot);
        selectedLanguage = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("language", "");
        // The refresh layout in fragment_dfs uses the id swipe_brand.
        mSwipeLayout = mRootView.findViewById(R.id.swipe_brand);
        mAdapter = new NewBannerAdapter(mTotalBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        mRootRvView.setLayoutManager(gridLayoutManager);
        mRootRvView.setAdapter(mAdapter);
        mRootRvView.addItemDecoration(new AbSpacesItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.dp_10)));//设置Item间距


        // The first load counts as a refresh, so the two local entries appear only once the first
        // response with a list arrives.
        mPresenter.getMsShopData(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMsShopData(false);
            }
        }, mRootRvView);

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMsShopData(true); }
        });

        // Created once and reused; every click overwrites id, mallId, type and title, so no extra
        // carries over from an earlier tap.
        intent = new Intent(getActivity(), CategoryProductActivity.class);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up in the adapter's data by position; the id is sent as a
                // string and the mallId as stored on the item.
                intent.putExtra("id",""+mAdapter.getData().get(position).getId());
                intent.putExtra("mallId",mAdapter.getData().get(position).getMallId());
                intent.putExtra("type",3);
                // Mall name when the saved language is exactly "zh", or when none is saved and the
                // locale language ends in "zh"; English name in every other case.
                if (TextUtils.isEmpty(selectedLanguage)){
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                        intent.putExtra("title",mAdapter.getData().get(position).getMallName());
                    }else {
                        intent.putExtra("title",mAdapter.getData().get(position).getEnglishName());
                    }
                }else {
                    if (selectedLanguage.equals("zh")){
                        intent.putExtra("title",mAdapter.getData().get(position).getMallName());
                    }else {
                        intent.putExtra("title",mAdapter.getData().get(position).getEnglishName());
                    }
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void getShopByPage(NewBannerAdapterBean data, boolean isRefresh) {
        // Installed before any check, so the empty view exists even for a response without a list.
        EmptyUtils.setAdapterEmptyView(mAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        List<NewBannerAdapterBean.DataBean> newBannerList = data.getData();
        if (newBannerList==null){
            return ;
        }
        // The size test counts only server items, not the two local ones: a refresh with 20 shops
        // shows 22 rows but still takes the under-21 branch.
        if (isRefresh) {
            mSwipeLayout.setRefreshing(false);
            if (newBannerList.size() < 21) {
                mAdapter.disableLoadMoreIfNotFullPage();
            }else {
                mAdapter.loadMoreComplete();
            }
        } else {
            if (newBannerList.size()==0){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
        // Example: a refresh of 21 shops yields 23 rows, two local then 21 fetched; a following
        // page of 21 starts at 23 and notifies positions 23 through 43.
        if (isRefresh) {
            mTotalBeanList.clear();
            mTotalBeanList.addAll(addHKData());
            mTotalBeanList.addAll(data.getData());
            mRootRvView.scrollToPosition(0);
            mAdapter.notifyDataSetChanged();
        } else {
            int start = mTotalBeanList.size();
            mTotalBeanList.addAll(data.getData());
            mAdapter.notifyItemRangeInserted(start, data.getData().size());
        }
    }

    /**
     * Builds a new list on each call with two fixed entries, ids 104 then 103, each given its mall
     * id, English, local and original names, link, logo and pictures, with the remaining text
     * fields set to empty strings.
     */
    private List<NewBannerAdapterBean.DataBean> addHKData(){
        NewBannerAdapterBean.DataBean dataBean = new NewBannerAdapterBean.DataBean();
        dataBean.setId(104);
        dataBean.setAddress("");
        dataBean.setBusinessTime("");
        dataBean.setDescription("");
        dataBean.setCityId("");
        dataBean.setEnglishName("HK Airport");
        dataBean.setTelephone("");
        dataBean.setMallId("hkairportshop_hk");
        dataBean.setMallLink("https://www.hkairportshop.com/");
        dataBean.setMallLogo("https://img.example/FmtBt-kMkvebbEEstcVWLo-c4EQ2");
        dataBean.setMallName("香港机场免税店");
        dataBean.setMallPic("https://img.example/FkwgN82Y5tiyJ1hB4d-m1M06N1MX");
        dataBean.setMallType("1");
        dataBean.setOriginalName("HK Airport");
        dataBean.setPopularPic("https://img.example/FnX5N0qR2y08CQze3PcbenByYk15");

        NewBannerAdapterBean.DataBean dataBean2 = new NewBannerAdapterBean.DataBean();
        dataBean2.setId(103);
        dataBean2.setAddress("");
        dataBean2.setBusinessTime("");
        dataBean2.setDescription("");
        dataBean2.setCityId("");
        dataBean2.setEnglishName("DFS HongKong");
        dataBean2.setTelephone("");
        dataBean2.setMallId("dfs_hkt");
        dataBean2.setMallLink("https://www.dfs.com/cn/hong-kong");
        dataBean2.setMallLogo("https://img.example/FrBvZ0U5K0qXestUW3ltKvAEKt2g");
        dataBean2.setMallName("DFS(香港店)");
        dataBean2.setMallPic("https://img.example/FoRlju-5db0lRwnQtAx1JG4OvcOU");
        dataBean2.setMallType("1");
        dataBean2.setOriginalName("DFS HongKong");
        dataBean2.setPopularPic("https://img.example/Fgd1EJNvuCjOi1rcUMvvZtN0B9CQ");

        List<NewBannerAdapterBean.DataBean> list = new ArrayList<>();
        list.add(dataBean);
        list.add(dataBean2);
        return list;
    }

    @Override
    public void getFailed(String msg) {
        mSwipeLayout.setRefreshing(false);
        // The footer is flagged failed only during a load-more; a refresh failure only clears the
        // spinner.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
    }
}
