/*
 * Shows the user's collected goods in a two-column grid, loaded page by page through
 * CollectListPresenter.getCollectProduct with 1 as its second argument. onResume shows the loading
 * indicator and requests a refresh, and reaching the end of the grid requests the next page.
 * Replies arrive through getProductListSuccess or getListFailure, which update goodsAdapter and
 * the shared collectList. Tapping a cell opens ProductDetailActivity. The class also implements
 * CarListener and hands itself to a CarPresenter; the cart callbacks and the demand and posts
 * callbacks all have empty bodies.
 */
package dalvetro.airbbag.lxm.collect.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.car.presenter.CarPresenter;
import dalvetro.airbbag.lxm.collect.adapter.CollectGoodsAdapter;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.collect.listener.CollectListListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectListPresenter;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.SpacesItemDecoration;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsFragment extends BaseFragment<CollectListPresenter> implements CollectListListener, CarListener {

    private RecyclerView recycler_collect;
    private CollectGoodsAdapter goodsAdapter;
    /**
     * Backing list passed to goodsAdapter's constructor and read by the click handler; it changes
     * only in getProductListSuccess, and each change is followed by a notify call.
     */
    private List<MyCollectBean.RowsBean> collectList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Built in initViewsAndEvents with this fragment as its listener, so any CarListener callback
     * it makes reaches the empty methods at the end of the class.
     */
    private CarPresenter carPresenter;

    @Override
    public CollectListPresenter creatPresenter() {
        return new CollectListPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collect_goods;
    }

    @Override
    protected void initViewsAndEvents() {

        carPresenter = new CarPresenter(this);
        // Found through the host activity, so recycler_goods must be in the activity's layout when
        // this runs.
        recycler_collect = getActivity().findViewById(R.id.recycler_goods);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        goodsAdapter = new CollectGoodsAdapter(collectList);
        recycler_collect.setLayoutManager(gridLayoutManager);
        recycler_collect.setAdapter(goodsAdapter);
        // The spacing is 5 dp passed through DensityUtils.dp2px rather than a fixed pixel count.
        recycler_collect.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getActivity(), 5.0F)));

        goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // This and the onResume refresh both pass 1 as the second argument; keep them
                // equal so a next page continues the same list.
                mPresenter.getCollectProduct(false, 1);
            }
        }, recycler_collect);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // Sends the row's typeId as productId, made a String by concatenation, and the
                // tapped adapter position as an int extra.
                intent.putExtra("productId", "" + collectList.get(position).getTypeId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getProductListSuccess(MyCollectBean bean, boolean isRefresh) {

        // Runs on every reply: it hides the indicator shown in onResume and gives the adapter its
        // no-match empty view before the rows change.
        hideL();
        EmptyUtils.setAdapterEmptyView(goodsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);

        // On refresh, fewer than 10 rows (say 6) lets the adapter switch load-more off if the grid
        // is not full; 10 rows calls loadMoreComplete, so the end of the grid can ask for more.
        if (isRefresh) {
            if (bean.getRows().size() < 10) {
                goodsAdapter.disableLoadMoreIfNotFullPage();
            } else {
                goodsAdapter.loadMoreComplete();
            }
        } else {
            // A null or empty next page calls loadMoreEnd, and the return skips the list update.
            if (null == bean.getRows() || bean.getRows().size() == 0) {
                goodsAdapter.loadMoreEnd();
                return;
            } else {
                goodsAdapter.loadMoreComplete();
            }
        }

        // A refresh swaps in the new rows and scrolls to the top. An appended page announces only
        // its range: 20 existing plus 10 new gives notifyItemRangeInserted(20, 10).
        if (isRefresh) {
            collectList.clear();
            collectList.addAll(bean.getRows());
            recycler_collect.scrollToPosition(0);
            goodsAdapter.notifyDataSetChanged();
        } else {
            int num = collectList.size();
            collectList.addAll(bean.getRows());
            goodsAdapter.notifyItemRangeInserted(num, bean.getRows().size());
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
        EmptyUtils.setAdapterEmptyView(goodsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        // A failure during load-more marks that request failed; a failed refresh only hides the
        // indicator and keeps the current rows.
        if (goodsAdapter.isLoading()) {
            goodsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from the top on every resume, so coming back from ProductDetailActivity
        // reloads the grid.
        showL();
        mPresenter.getCollectProduct(true, 1);
    }

    /**
     * The CarListener callbacks here do nothing.
     */
    @Override
    public void addCarSuccess(String result) {

    }

    @Override
    public void addProductDemand(String result) {

    }

    @Override
    public void delCarSuccess(String result, int position) {

    }

    @Override
    public void getCarList(CartBean bean, boolean isRefresh) {

    }

    @Override
    public void onFailure() {

    }
}
