/*
 * Shows a paged list of stores for the signed-in user's distribution id and opens a store's home
 * page when its button is tapped. Setup asks SaleStorePresenter for the first page, and the
 * adapter's load-more callback asks for each later page. The presenter answers through
 * getSaleStore or getFailed. saleList is the one list shared with SaleStoreAdapter, so each
 * response is written into it in place and the adapter is notified, never replaced.
 */
package dalvetro.airbbag.lxm.store.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.store.adapter.SaleStoreAdapter;
import dalvetro.airbbag.lxm.store.bean.SaleStoreBean;
import dalvetro.airbbag.lxm.store.listener.SaleStoreListener;
import dalvetro.airbbag.lxm.store.presenter.SaleStorePresenter;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleStoreActivity extends BaseActivity<SaleStorePresenter> implements SaleStoreListener {

    /**
     * Handed to the adapter by reference, so every change here must be followed by a notify call
     * on saleStoreAdapter.
     */
    private List<SaleStoreBean> saleList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SaleStoreAdapter saleStoreAdapter;
    private RecyclerView recycler_store;
    private String distributionId;

    @Override
    public SaleStorePresenter creatPresenter() {
        return new SaleStorePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

        findView();

        layoutManager = new LinearLayoutManager(this);
        saleStoreAdapter = new SaleStoreAdapter(saleList);

        recycler_store.setLayoutManager(layoutManager);
        recycler_store.setAdapter(saleStoreAdapter);

        // Read once from the stored user data, so the first page and every load-more request query
        // the same id.
        distributionId = SpUserUtils.getUserBean(this).getDistributionId();

        // true marks a refresh; getSaleStore uses this flag to replace the list instead of
        // appending to it.
        mPresenter.getSaleStore(true,distributionId);

        saleStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.tv_go_store:

                        Intent storeIntent = new Intent(SaleStoreActivity.this, ShopHomePageActivity.class);
                        // position indexes saleList directly, which matches adapter positions
                        // because the adapter wraps this same list; the shop id travels under the
                        // "userId" key that ShopHomePageActivity reads.
                        storeIntent.putExtra("userId",saleList.get(position).getShopId());
                        startActivity(storeIntent);

                        break;
                }
            }
        });

        saleStoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // false marks an append request, so the response is added after the rows already
                // shown.
                mPresenter.getSaleStore(false,distributionId);
            }
        }, recycler_store);

    }

    @Override
    protected void initBar() {

        setTitle(getString(R.string.whole_sale_store));

        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {

                finish();

            }
        });
    }

    public void findView() {
        recycler_store = findViewById(R.id.recycler_store);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sale_store;
    }

    @Override
    public void getSaleStore(List<SaleStoreBean> saleStoreList, boolean isRefresh) {

        // Set on every response, so an empty result shows the no-match message and icon in place
        // of the list.
        EmptyUtils.setAdapterEmptyView(saleStoreAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);

        if (isRefresh) {
            // On a refresh, fewer than 10 rows means there is no further page;
            // disableLoadMoreIfNotFullPage turns paging off when the rows do not fill the screen,
            // and with 10 or more the footer is reset so the next page can be requested.
            if (saleStoreList.size() < 10) {
                saleStoreAdapter.disableLoadMoreIfNotFullPage();
            } else {
                saleStoreAdapter.loadMoreComplete();
            }
        } else {
            // On an append, a null or empty page ends paging with loadMoreEnd; any rows reset the
            // footer for another request.
            if (saleStoreList == null || saleStoreList.size() == 0) {
                saleStoreAdapter.loadMoreEnd();
            } else {
                saleStoreAdapter.loadMoreComplete();
            }
        }

        if (isRefresh) {
            saleList.clear();
            saleList.addAll(saleStoreList);
            recycler_store.scrollToPosition(0);
            saleStoreAdapter.notifyDataSetChanged();
        } else if (saleStoreList != null) {
            // loadIndex is the old size, so with 10 rows shown and 5 new ones the range inserted
            // is start 10, count 5, and only the new rows are redrawn.
            int loadIndex = saleList.size();
            saleList.addAll(saleStoreList);
            saleStoreAdapter.notifyItemRangeInserted(loadIndex, saleStoreList.size());
        }
    }

    @Override
    public void getFailed(String msg) {
        // Puts the load-more footer into its failed state so the user can retry; rows already
        // shown stay as they are.
        saleStoreAdapter.loadMoreFail();
    }
}
