/*
 * Shows buy requests in a two-column grid, filtered by a product-category spinner and a sort
 * spinner, and keeps that list in step with search and like events. At startup the base presenter
 * loads categories; its success or failure callback sets bigId to "0" and asks BuyRequestPresenter
 * for the first page. getBuyRequestSuccess and getFailed then fill or page the list. Every fetch
 * reads the same shared filter fields, so spinners, pull-to-refresh, load-more and events only
 * change those fields before calling getDemand. Scroll position is saved in onPause and restored
 * in onResume.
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
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemandFragment extends BaseFragment<GetProductBigPresenter>
        implements GetProductBigListener, BuyRequestListener {

    private RecyclerView recycler_request;
    private RequestAdapter requestAdapter;
    /**
     * Backing list handed to RequestAdapter; refreshes replace its contents and load-more appends,
     * always in place, so the adapter keeps seeing the same list object.
     */
    private List<DemandSearchBean.RowsBean> requestList = new ArrayList<>();
    private BuyRequestPresenter buyRequestPresenter;
    /**
     * Parallel to bigList: index i in both describes the same spinner entry, and index 0 is the
     * synthetic id-0 "All" entry added when categories load.
     */
    private List<BigCatBean.Data> bigCatList = new ArrayList<>();
    private List<String> bigList = new ArrayList<>();
    private Spinner spinner_product_type, spinner_sort_by;
    private ArrayAdapter<String> spinnerAdapter, spinnerByAdapter;
    private SwipeRefreshLayout swip_buy_request;
    /**
     * Labels for the sort spinner, filled in initViewsAndEvents; positions 0, 1 and 2 are matched
     * by the switch in the sort listener.
     */
    String[] sortBy = new String[3];
    private String bigId, sortType = "", orderType = "", keyWord, isNew, cityId, stateId, countryId;
    /**
     * Each flag swallows the first onItemSelected call its spinner delivers, so only later
     * selections trigger a reload.
     */
    private boolean isInitial = true, isSort = true;
    /**
     * Set when a like event names a demand that is not in the loaded list; onResume then reloads
     * once and clears it.
     */
    private boolean needRefreshOnResume = false;
    /**
     * Adapter position and pixel offset of the first visible item, captured in onPause and
     * replayed in onResume.
     */
    private int savedScrollPosition = 0;
    private int savedScrollOffset = 0;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_demand;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Save scroll position
        if (recycler_request != null && gridLayoutManager != null) {
            View firstVisibleView = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstVisibleItemPosition());
            if (firstVisibleView != null) {
                savedScrollPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // Offset is measured from the padding edge so scrollToPositionWithOffset puts the
                // item back in the same spot; for example, a top of 40 with padding 16 saves 24.
                savedScrollOffset = firstVisibleView.getTop() - recycler_request.getPaddingTop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh list if needed
        if (needRefreshOnResume && buyRequestPresenter != null && bigId != null && orderType != null) {
            // Cleared before the call, so one pending like event causes at most one reload.
            needRefreshOnResume = false;
            buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
        }

        // Restore scroll position once the list is laid out
        if (savedScrollPosition > 0 && recycler_request != null && gridLayoutManager != null) {
            final int pos = savedScrollPosition;
            final int offset = savedScrollOffset;
            recycler_request.post(new Runnable() {
                @Override
                public void run() {
                    gridLayoutManager.scrollToPositionWithOffset(pos, offset);
                }
            });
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
        // Labels must be set before spinnerByAdapter wraps the array further down.
        sortBy[0] = getString(R.string.latest_posts);
        sortBy[1] = getString(R.string.low_to_high);
        sortBy[2] = getString(R.string.high_to_low);
        Bundle arguments = getArguments();
        // Optional arguments preset the order type and location ids used by every getDemand call;
        // with no bundle, orderType keeps its initial empty string.
        if (arguments != null) {
            orderType = arguments.getString("orderType");
            cityId = arguments.getString("cityId");
            stateId = arguments.getString("stateId");
            countryId = arguments.getString("countryId");
        }

        // Categories load asynchronously; the first demand page is requested from
        // onGetProductBigSuccess or onFailed, not here.
        mPresenter.getProductBigCatList();
        buyRequestPresenter = new BuyRequestPresenter(this);
        swip_buy_request = (SwipeRefreshLayout) mRootView.findViewById(R.id.swip_buy_request);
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
        spinner_product_type = (Spinner) mRootView.findViewById(R.id.spinner_product_type);
        spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, bigList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_product_type.setAdapter(spinnerAdapter);
        spinner_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isInitial) {
                    isInitial = false;
                    return;
                }
                // Index i lines up with bigCatList, so choosing the first entry sends bigId "0".
                bigId = bigCatList.get(i).getId() + "";
                swip_buy_request.setRefreshing(true);
                buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_sort_by = (Spinner) mRootView.findViewById(R.id.spinner_sort_by);
        spinnerByAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sortBy);
        spinnerByAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_sort_by.setAdapter(spinnerByAdapter);
        // Defaults match sort label 0, latest posts: descending with isNew set to "new".
        sortType = "desc";
        isNew = "new";
        spinner_sort_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isSort) {
                    isSort = false;
                    return;
                }
                swip_buy_request.setRefreshing(true);
                // Position 0 means descending and new; 1 means ascending with isNew null; 2 means
                // descending with isNew null.
                switch (i) {
                    case 0:
                        isNew = "new";
                        sortType = "desc";
                        break;
                    case 1:
                        sortType = "asc";
                        isNew = null;
                        break;
                    case 2:
                        sortType = "desc";
                        isNew = null;
                        break;
                }
                buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        requestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BuyingDetailsActivity.class);
                // Position indexes requestList directly because the adapter was built on it;
                // deliveryType travels under "catId" and userId under "buyerId", all as strings.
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
                // The only getDemand call here that passes false; every other call passes true and
                // so reaches getBuyRequestSuccess as a refresh.
                buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, false, countryId, stateId, isNew);
            }
        }, recycler_request);
        swip_buy_request.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("bigId", "====" + bigId);
                buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel messageEvent) {
        Intent serviceIntent = messageEvent.getIntent();
        if (messageEvent == null) {
            return;
        }
        // Like or unlike event: adjusts the matching item's count locally instead of refetching
        // the page.
        if (messageEvent.getType().equals("fabulous")) {
            if (serviceIntent == null)
                return;
            String demandId = serviceIntent.getStringExtra("demandId");
            boolean isAgree = serviceIntent.getBooleanExtra("isAgree", false);
            Log.e("DemandFragment", "FABUlOUS: demandId=" + demandId + ", isAgree=" + isAgree + ", listSize=" + requestList.size());
            if (demandId == null)
                return;

            for (int i = 0; i < requestList.size(); i++) {
                DemandSearchBean.RowsBean item = requestList.get(i);
                if (item != null && demandId.equals(String.valueOf(item.getDemandId()))) {
                    // The count is floored at zero: 0 followed by an unlike stays 0, and 5
                    // followed by a like becomes 6.
                    int diff = isAgree ? 1 : -1;
                    int oldVal = item.getAmazingNum();
                    item.setAmazingNum(Math.max(0, item.getAmazingNum() + diff));
                    Log.e("DemandFragment", "Found idx=" + i + ", old=" + oldVal + ", new=" + item.getAmazingNum());
                    requestAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // 列表中找不到该项, 标记需要在返回时刷新
            Log.e("DemandFragment", "demandId not found in list, will refresh on resume");
            needRefreshOnResume = true;
            return;
        }
        // Reloads the first page with all current filters unchanged.
        if (messageEvent.getType().equals("search_buy33333")) {
            buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
        }
        // A search replaces orderType and keyWord and resets the sort to latest posts; the sort
        // spinner's shown selection is not changed.
        if (messageEvent.getType().equals("search_buy")) {
            orderType = serviceIntent.getStringExtra("searchType");
            keyWord = serviceIntent.getStringExtra("keyword");
            sortType = "desc";
            isNew = "new";
            buyRequestPresenter.getDemand(bigId, serviceIntent.getStringExtra("searchType"), sortType, serviceIntent.getStringExtra("keyword"), cityId, true, countryId, stateId, isNew);
        }
    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bigCatBean) {
        this.bigId = "0";
        // A synthetic id-0 entry at index 0 keeps spinner positions aligned with bigCatList.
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
        spinnerAdapter.notifyDataSetChanged();
        // The first page is requested only after the spinner labels exist, filtered as "All".
        buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
    }

    @Override
    public void onFailed(String error) {
        // Without categories the list still loads, filtered as "All".
        this.bigId = "0";
        buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId, isNew);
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
            swip_buy_request.setRefreshing(false);
            // Twenty rows is treated as a full page. A shorter first page turns load-more off when
            // it does not fill the screen; a full page leaves paging on.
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
        swip_buy_request.setRefreshing(false);
        // Only a pending load-more is marked failed; a failed refresh just stops the refresh
        // spinner.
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
