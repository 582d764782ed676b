/*
 * Shows buy-request search results in a two-column grid, filtered by a category spinner and
 * ordered by a sort spinner. When arguments are present, it reads the order type and location ids
 * and asks GetProductBigPresenter for the category list. onGetProductBigSuccess rebuilds the
 * category spinner and issues the first query through BuyRequestPresenter. Spinner picks,
 * pull-to-refresh and load-more all call getDemand with the same shared fields (bigId, orderType,
 * sortType, keyWord and the location ids), and getBuyRequestSuccess either replaces or extends the
 * list. A "searchDemand" event sets the keyword, resets the sort and reloads the categories, which
 * restarts that chain.
 */
package dalvetro.airbbag.lxm.search.fragment;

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

public class SearchBuyFragment extends BaseFragment<GetProductBigPresenter> implements
  GetProductBigListener,BuyRequestListener {
  /**
   * Backing list shared with requestAdapter. A first-page result replaces its contents and a later
   * page appends to it.
   */
  private List<DemandSearchBean.RowsBean> requestList = new ArrayList<>();
  private RequestAdapter requestAdapter;
  private GridLayoutManager gridLayoutManager;
  private RecyclerView recycler_request;
  /**
   * Parallel to bigList: spinner position i maps to bigCatList entry i, and entry 0 is the
   * synthetic "All" item with id 0.
   */
  private List<BigCatBean.Data> bigCatList = new ArrayList<>();
  /**
   * String form of the selected category id, passed as the first argument of every getDemand call.
   * It is null until the categories load, then set to "0".
   */
  private String bigId;
  private String orderType = "";
  private String sortType = "";
  private String keyWord;
  private BuyRequestPresenter buyRequestPresenter;
  private SwipeRefreshLayout swip_buy_request;
  private Spinner spinner_product_type;
  private ArrayAdapter<String> spinnerAdapter;
  private ArrayAdapter<String> spinnerByAdapter;
  private List<String> bigList = new ArrayList<>();
  private String cityId;

  /**
   * Labels in spinner order; onItemSelected maps position 0, 1 and 2 to sortType "3", "1" and "2".
   */
  String[] sortBy = new String[3];
  private Spinner spinner_sort_by;
  /**
   * Spinner calls onItemSelected once after its adapter is first set. This flag swallows that
   * first call so it does not send an extra query.
   */
  private boolean isInitial = true; //是否是进入页面初始化
  /**
   * Same first-call guard as isInitial, but for the sort spinner.
   */
  private boolean isSort = true; //是否是进入页面初始化
  private String countryId;
  private String stateId;

  public SearchBuyFragment() {
  }

  @Override
  public GetProductBigPresenter creatPresenter() {
    return new GetProductBigPresenter(this);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_demand;
  }

  @Override
  protected void initViewsAndEvents() {
    sortBy[0] = getString(R.string.latest_posts);
    sortBy[1] = getString(R.string.low_to_high);
    sortBy[2] = getString(R.string.high_to_low);
    Bundle arguments = getArguments();
    if (arguments != null) {
      orderType = arguments.getString("orderType");
      cityId = arguments.getString("cityId");
      stateId = arguments.getString("stateId");
      countryId = arguments.getString("countryId");
      // Categories, and with them the first query, load only when arguments were passed. Otherwise
      // nothing loads until a searchDemand event arrives.
      mPresenter.getProductBigCatList();
      showL();
    }
    buyRequestPresenter = new BuyRequestPresenter(this);
    swip_buy_request = mRootView.findViewById(R.id.swip_buy_request);
    recycler_request = mRootView.findViewById(R.id.recycler_request);
    requestAdapter = new RequestAdapter(requestList);
    gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    recycler_request.setLayoutManager(gridLayoutManager);
    recycler_request.setAdapter(requestAdapter);
    // With two spans, even positions are the left column. Those get flags 0, 2 and 3, while odd
    // positions get only 2 and 3, so flag 0 is set only for left-column items.
    recycler_request.addItemDecoration(new GridDecoration(getActivity(), 12) {
      @Override
      public boolean[] getItemSidesIsHaveOffsets(int position) {
        boolean[] bool = {false, false, false, false};
        switch (position % 2) {
          case 0:
            bool[3] = true;
            bool[2] = true;
            bool[0] = true;
            break;
          case 1:
            bool[3] = true;
            bool[2] = true;
            break;
        }
        return bool;
      }
    });
    // BaseQuickAdapter runs the item animation each time an item appears, not just the first time.
    requestAdapter.isFirstOnly(false);

    spinner_product_type = mRootView.findViewById(R.id.spinner_product_type);
    spinnerAdapter = new ArrayAdapter<>(getActivity(),
      android.R.layout.simple_spinner_item, bigList);
    //设置下拉列表的风格
    spinnerAdapter.setDropDownViewResource(
      android.R.layout.simple_spinner_dropdown_item);
    //将adapter 添加到spinner中
    spinner_product_type.setAdapter(spinnerAdapter);

    spinner_product_type.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (isInitial) {
            isInitial = false;
            return;
          }
          // Spinner position indexes bigCatList directly because both lists are built together;
          // position 0 yields "0" for "All".
          bigId = bigCatList.get(position).getId() + "";
          swip_buy_request.setRefreshing(true);
          // true marks a first-page load, so the result replaces the list rather than appending.
          buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId,null);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
      });

    spinner_sort_by = mRootView.findViewById(R.id.spinner_sort_by);
    spinnerByAdapter = new ArrayAdapter<>(getActivity(),
      android.R.layout.simple_spinner_item, sortBy);
    //设置下拉列表的风格
    spinnerByAdapter.setDropDownViewResource(
      android.R.layout.simple_spinner_dropdown_item);
    //将adapter 添加到spinner中
    spinner_sort_by.setAdapter(spinnerByAdapter);
    // Default "3" matches sortBy[0], so queries use the "latest" order until the user picks
    // another.
    sortType = "3";
    spinner_sort_by.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (isSort) {
            isSort = false;
            return;
          }
          swip_buy_request.setRefreshing(true);
          Log.e("请求", "====2222");
          switch (position) {
            case 0:
              sortType = "3";
              break;
            case 1:
              sortType = "1";
              break;
            case 2:
              sortType = "2";
              break;
          }
          buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId,null);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
      });


    requestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
    requestAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // false requests the next page; getBuyRequestSuccess appends the rows and ends or
        // completes the load-more state.
        buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, false, countryId, stateId,null);
      }
    }, recycler_request);


    swip_buy_request.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        Log.e("bigId", "====" + bigId);
        buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId,null);
      }
    });
  }

  @Override
  protected boolean isBindEventBus() {
    return true;
  }

  @Override
  public void onGetProductBigSuccess(BigCatBean bean) {
    // Every category reload resets the filter to "All". bigList is the list the spinner adapter
    // holds, so notifyDataSetChanged shows the new names.
    bigId = "0";
    bigCatList.clear();
    bigList.clear();
    BigCatBean.Data allBigBean = new BigCatBean.Data();
    allBigBean.setId(0);
    bigCatList.add(allBigBean);
    bigList.add("All");
    for (int i = 0; i < bean.getData().size(); i++) {
      bigCatList.add(bean.getData().get(i));
      bigList.add(bean.getData().get(i).getName());
    }
    spinnerAdapter.notifyDataSetChanged();
    // The query issued after categories load always filters on "All", with whatever keyword and
    // sort are current.
    buyRequestPresenter.getDemand(bigId, orderType, sortType, keyWord, cityId, true, countryId, stateId,null);
  }

  @Override
  public void getBuyRequestSuccess(DemandSearchBean bean, boolean isFirst) {
    hideL();
    // Set on each response so the "no match" view appears whenever the list stays empty.
    EmptyUtils.setAdapterEmptyView(requestAdapter,
      getString(R.string.there_is_no_match_found),
      R.mipmap.ic_no_content);
    List<DemandSearchBean.RowsBean> data =
      bean.getRows();
    if (data == null) {
      return;
    }
    if (isFirst) {
      swip_buy_request.setRefreshing(false);
      // A first page under 20 rows means there is nothing more to fetch. For example, 15 rows
      // disables load-more, while 20 rows keeps it available.
      if (data.size() < 20) {
        requestAdapter.disableLoadMoreIfNotFullPage();
      } else {
        requestAdapter.loadMoreComplete();
      }
    } else {
      // An empty later page means the end of the results, so load-more is ended and the list is
      // left unchanged.
      if (data == null || data.size() == 0) {
        requestAdapter.loadMoreEnd();
        return;
      } else {
        requestAdapter.loadMoreComplete();
      }
    }
    if (isFirst) {
      requestList.clear();
      requestList.addAll(data);
      recycler_request.scrollToPosition(0);
      requestAdapter.notifyDataSetChanged();
    } else {
      // For example, with 20 rows shown and 20 arriving, rows 20 to 39 are announced as inserted.
      int preSize = requestList.size();
      requestList.addAll(data);
      requestAdapter.notifyItemRangeInserted(preSize, data.size());
    }
  }

  @Override
  public void getAddIntentionUser(String bean) {

  }

  @Override
  public void getApplyPriceLogDetailsSuccess(ApplyPriceLogDetailsBean bean) {

  }

  @Override
  public void getDemandStatus(String bean) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventBusModel model) {
    Intent intent = model.getIntent();
    if (model == null) {
      return;
    }
    // Sort goes back to "3" and the category list reloads; onGetProductBigSuccess then resets
    // bigId to "0" and runs the new keyword query.
    if (model.getType().equals("searchDemand")) {
      Log.e("DemandFragment", "SEARCH_BUY");
      String searchType = intent.getStringExtra("searchType");
      keyWord = intent.getStringExtra("keyword");
      sortType = "3";
      mPresenter.getProductBigCatList();
    }
  }

  @Override
  public void onFailed(String bean) {

  }

  @Override
  public void getFailed() {
    hideL();
    swip_buy_request.setRefreshing(false);
    // Only a pending load-more is marked failed; the refresh indicator is cleared in every case.
    if (requestAdapter.isLoading()) {
      requestAdapter.loadMoreFail();
    }
  }

  @Override
  public void submitSmallTicketSuccess(String bean) {

  }

  @Override
  public void submitSmallTicketFailed(String bean) {

  }
}
