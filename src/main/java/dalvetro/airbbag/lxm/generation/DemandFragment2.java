/*
 * Shows buy requests in a two-column grid with no spinners, no pull-to-refresh and no saved
 * scroll. No demand request is made at startup: the list is filled by a "search_bu22y" event, by a
 * pending reload in onResume, or by load-more, and every call passes null location ids. Category
 * loading still fills bigCatList and bigList and sets bigId to "0" on success. Like events adjust
 * counts in place and set needRefreshOnResume when the item is missing.
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.adapter.RequestAdapter;
import dalvetro.airbbag.lxm.generation.bean.ApplyPriceLogDetailsBean;
import dalvetro.airbbag.lxm.generation.listener.BuyRequestListener;
import dalvetro.airbbag.lxm.generation.presenter.BuyRequestPresenter;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.v2.GridDecoration;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemandFragment2 extends BaseFragment<GetProductBigPresenter> implements GetProductBigListener, BuyRequestListener {

    private RecyclerView recycler_request;
    private RequestAdapter requestAdapter;
    private List<DemandSearchBean.RowsBean> requestList = new ArrayList<>();
    private BuyRequestPresenter buyRequestPresenter;
    private List<BigCatBean.Data> bigCatList = new ArrayList<>();
    private List<String> bigList = new ArrayList<>();
    /**
     * orderType stays null until a search event sets it, and load-more checks it before fetching.
     */
    private String bigId, sortType = "", orderType, keyWord, isNew;
    /**
     * Set when a like event names a demand that is not in the list; onResume reloads once and
     * clears it.
     */
    private boolean needRefreshOnResume = false;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_demand2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh list if needed
        if (needRefreshOnResume && buyRequestPresenter != null && bigId != null) {
            needRefreshOnResume = false;
            buyRequestPresenter.getDemand(bigId, "desc", sortType, keyWord, null, true, null, null, isNew);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public GetProductBigPresenter creatPresenter() {
        return new GetProductBigPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Only fills the category lists; this fragment never requests demands from the category
        // callbacks.
        mPresenter.getProductBigCatList();
        buyRequestPresenter = new BuyRequestPresenter(this);
        recycler_request = (RecyclerView) mRootView.findViewById(R.id.recycler_request);
        requestAdapter = new RequestAdapter(requestList);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycler_request.setLayoutManager(gridLayoutManager);
        recycler_request.setAdapter(requestAdapter);
        recycler_request.addItemDecoration(new GridDecoration(getActivity(), 12.0F) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int i) {
                boolean[] booleans = {false, false, false, false};
                // With two spans, even positions set side flag 0 in addition to flags 2 and 3,
                // which every item sets.
                switch (i % 2) {
                    case 0:
                        booleans[0] = true;
                        booleans[2] = true;
                        booleans[3] = true;
                        break;
                    case 1:
                        booleans[2] = true;
                        booleans[3] = true;
                        break;
                }
                return booleans;
            }
        });
        requestAdapter.isFirstOnly(false);
        requestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BuyingDetailsActivity.class);
                // Position indexes requestList directly; deliveryType travels under "catId" and
                // userId under "buyerId", all as strings.
                DemandSearchBean.RowsBean rowsBean = requestList.get(position);
                intent.putExtra("demandId", rowsBean.getDemandId() + "");
                intent.putExtra("catId", rowsBean.getDeliveryType() + "");
                intent.putExtra("buyerId", rowsBean.getUserId() + "");
                startActivity(intent);
            }
        });
        requestAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No paging until a search has supplied orderType.
                if (orderType == null)
                    return;
                buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, null, false, null, null, isNew);
            }
        }, recycler_request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel messageEvent) {
        Intent serviceIntent = messageEvent.getIntent();
        if (messageEvent == null) {
            return;
        }
        // Like or unlike event: updates the matching item's count locally instead of refetching.
        if (messageEvent.getType().equals("fabulous")) {
            if (serviceIntent == null)
                return;
            String demandId = serviceIntent.getStringExtra("demandId");
            boolean isAgree = serviceIntent.getBooleanExtra("isAgree", false);
            if (demandId == null)
                return;

            for (int i = 0; i < requestList.size(); i++) {
                DemandSearchBean.RowsBean item = requestList.get(i);
                if (item != null && demandId.equals(String.valueOf(item.getDemandId()))) {
                    int diff = isAgree ? 1 : -1;
                    // Floored at zero, so an unlike on 0 stays 0; notifyItemChanged(i) redraws
                    // only that cell.
                    item.setAmazingNum(Math.max(0, item.getAmazingNum() + diff));
                    requestAdapter.notifyItemChanged(i);
                    return;
                }
            }
            // 列表中找不到该项, 标记需要在返回时刷新
            needRefreshOnResume = true;
            return;
        }
        // A search stores orderType and keyWord for later pages and resets the sort to descending
        // and new before loading the first page.
        if (messageEvent.getType().equals("search_bu22y")) {
            orderType = serviceIntent.getStringExtra("searchType");
            keyWord = serviceIntent.getStringExtra("keyword");
            sortType = "desc";
            isNew = "new";
            buyRequestPresenter.getDemand(bigId, serviceIntent.getStringExtra("searchType"), sortType, serviceIntent.getStringExtra("keyword"), null, true, null, null, isNew);
        }
    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bigCatBean) {
        // bigId "0" selects all categories; the two lists are filled but are not bound to any view
        // here.
        this.bigId = "0";
        BigCatBean.Data noData = new BigCatBean.Data();
        noData.setId(0);
        bigCatList.add(noData);
        if (!LanguageUtil.isChinese()) {
            bigList.add("All");
        } else {
            bigList.add("全部");
        }
        for (int i = 0; i < bigCatBean.getData().size(); i++) {
            bigCatList.add(bigCatBean.getData().get(i));
            if (!LanguageUtil.isChinese())
                bigList.add(bigCatBean.getData().get(i).getName());
            else
                bigList.add(bigCatBean.getData().get(i).getNameCn());
        }
    }

    @Override
    public void onFailed(String error) {
    }

    @Override
    public void getBuyRequestSuccess(DemandSearchBean demandSearchBean, boolean isRefresh) {
        hideL();
        // Installs the empty-state view on every response, so an empty first page shows the
        // no-match message.
        EmptyUtils.setAdapterEmptyView(requestAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        List<DemandSearchBean.RowsBean> demandList = demandSearchBean.getRows();
        if (demandList == null)
            return;
        if (isRefresh) {
            // Twenty rows is treated as a full page; a shorter first page turns load-more off when
            // it does not fill the screen.
            if (demandList.size() < 20) {
                requestAdapter.disableLoadMoreIfNotFullPage();
            } else {
                requestAdapter.loadMoreComplete();
            }
        } else {
            // An empty next page marks the end of data, so load-more stops asking.
            if (demandList == null || demandList.size() == 0) {
                requestAdapter.loadMoreEnd();
                return;
            } else {
                requestAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            requestList.clear();
            requestList.addAll(demandList);
            recycler_request.scrollToPosition(0);
            requestAdapter.notifyDataSetChanged();
        } else {
            // With 20 rows loaded and 20 more arriving, this notifies the insertion of 20 items
            // starting at 20.
            int preEndIndex = requestList.size();
            requestList.addAll(demandList);
            requestAdapter.notifyItemRangeInserted(preEndIndex, demandList.size());
        }
    }

    @Override
    public void getFailed() {
        hideL();
        // Only a pending load-more is marked failed; a failed first-page load leaves the list as
        // it was.
        if (requestAdapter.isLoading()) {
            requestAdapter.loadMoreFail();
        }
    }

    /**
     * These callbacks are left empty, so this fragment ignores those results.
     */
    @Override
    public void getDemandStatus(String data) {

    }

    @Override
    public void getAddIntentionUser(String data) {

    }

    @Override
    public void getApplyPriceLogDetailsSuccess(ApplyPriceLogDetailsBean demandDetailsBean) {

    }

    @Override
    public void submitSmallTicketSuccess(String data) {

    }

    @Override
    public void submitSmallTicketFailed(String data) {

    }

}
