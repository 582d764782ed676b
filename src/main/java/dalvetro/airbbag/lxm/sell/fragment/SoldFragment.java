/*
 * Shows the seller's sold orders in a list filtered by five status tabs, loading them through
 * SellOutPresenter and receiving them back through the SellOutListener callbacks. Selecting a tab,
 * pulling to refresh, resuming and a "submit_logistics" event each request the first page, while
 * scrolling to the end requests the next one; getSoldProduct then replaces or extends soldList,
 * which backs the adapter. Tapping a row or one of its buttons records soldPosition, and that
 * index is later used by the dialog actions, the cancel and delete responses, activity results and
 * events to update or remove the same row. The current tab's status string decides whether a
 * changed row stays and is redrawn or is removed because it no longer fits the filter.
 */
package dalvetro.airbbag.lxm.sell.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean2;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutDetailsActivity;
import dalvetro.airbbag.lxm.sell.adapter.SoldAdapter;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;
import dalvetro.airbbag.lxm.sell.dialog.SellDialog;
import dalvetro.airbbag.lxm.sell.listener.SellOutListener;
import dalvetro.airbbag.lxm.sell.presenter.SellOutPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SoldFragment extends BaseFragment<SellOutPresenter> implements SellOutListener, SellDialog.OnOperationClick {
    private TabLayout tab_order_type;
    /**
     * Shared by the row-button launches; the row click and the dialog "details" action use their
     * own local Intent instead.
     */
    private Intent intent;
    /**
     * Tab labels filled in initViewsAndEvents; a label's index is the status string the presenter
     * receives when that tab is selected.
     */
    private String[] mTitles = new String[5];
    private RecyclerView recycler_sell_sold;
    private SwipeRefreshLayout swipe_sell_sold;
    private SoldAdapter soldAdapter;
    /**
     * Index into soldList of the last row tapped, set by both click listeners; the dialog actions,
     * the cancel and delete responses, activity results and events all act on this row, so it must
     * be set before any of them runs.
     */
    private int soldPosition;
    private SellDialog sellDialog;
    /**
     * The same list instance is given to SoldAdapter, so it is changed in place and each change is
     * followed by a notify call.
     */
    private List<SoldBean.Data> soldList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Current filter: "" until a tab is selected, then "0" to "4" from the tab position.
     */
    private String status;


    @Override
    public void getPostedProduct(PostedBean bean, boolean isAdd) {

    }


    /**
     * Handles one response page; isAdd true means a first page that replaces the list, false means
     * a page appended by load-more.
     */
    @Override
    public void getSoldProduct(SoldBean bean, boolean isAdd) {
        // The empty view is set on every response, so a first page with no rows shows the no-match
        // message.
        EmptyUtils.setAdapterEmptyView(soldAdapter, getResources().getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        //刷新
        if (isAdd) {
            swipe_sell_sold.setRefreshing(false);
            // A first page with fewer than 20 rows, or none, is treated as the last one; for
            // example 12 rows turns load-more off when they do not fill the screen.
            if (bean.getData() == null || bean.getData().size() < 20) {
                soldAdapter.disableLoadMoreIfNotFullPage();
            } else {
                soldAdapter.loadMoreComplete();
            }
        } else {
            // An empty appended page ends paging so the footer stops asking for more.
            if (bean.getData() == null || bean.getData().size() == 0) {
                soldAdapter.loadMoreEnd();
            } else {
                soldAdapter.loadMoreComplete();
            }
        }
        if (isAdd) {
            soldList.clear();
            if (bean.getData() != null) {
                soldList.addAll(bean.getData());
            }
            // Scrolls back to the top so a new filter or refresh is shown from its first row.
            recycler_sell_sold.scrollToPosition(0);
            soldAdapter.notifyDataSetChanged();
        } else {
            // For example 20 rows shown and 15 arriving gives notifyItemRangeInserted(20, 15);
            // null data gives a count of 0.
            int index = soldList.size(); //原长度
            if (bean.getData() != null) {
                soldList.addAll(bean.getData());
            }
            soldAdapter.notifyItemRangeInserted(index, soldList.size() - index);
        }
    }


    @Override
    public void deleteProduct(String result) {
        try {
            // The response is JSON; the code is compared as text, and optString turns a numeric
            // 200 into "200" too, while a missing code yields "" and leads to the toast. A parse
            // failure is only logged and the list is left as it was.
            JSONObject object = new JSONObject(result);
            if (object.optString("code").equals("200")) {
                //成功
                soldList.remove(soldPosition);
                soldAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void cancelOrder(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.optString("code").equals("200")) {
                //成功
                if (status.isEmpty() || status.equals("0")) {
                    soldList.get(soldPosition).setStatus(9);
                    soldAdapter.notifyItemChanged(soldPosition);
                } else {
                    soldList.remove(soldPosition);
                    soldAdapter.notifyDataSetChanged();
                }

            } else {
                Toast.makeText(getActivity(), "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public SellOutPresenter creatPresenter() {
        return new SellOutPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with the current status.
        mPresenter.getSold(status, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sell_sold;
    }

    @Override
    protected void initViewsAndEvents() {
        //第一次加载
        mTitles[0] = getResources().getString(R.string.all);
        mTitles[1] = getResources().getString(R.string.unpaid);
        mTitles[2] = getResources().getString(R.string.unshipped);
        mTitles[3] = getResources().getString(R.string.shipped);
        mTitles[4] = getResources().getString(R.string.unrated);
        // Views are looked up in the hosting activity rather than in the fragment's own layout.
        tab_order_type = getActivity().findViewById(R.id.tab_order_type);
        for (int i = 0; i < mTitles.length; i++) {
            // Tabs are added before the selection listener is attached, so selecting the first
            // added tab sends no request; the first load comes from onResume.
            tab_order_type.addTab(tab_order_type.newTab().setText(mTitles[i]));
        }
        recycler_sell_sold = getActivity().findViewById(R.id.recycler_sell_sold);
        swipe_sell_sold = getActivity().findViewById(R.id.swipe_sell_sold);
        // The adapter shares soldList, so every later change to the list must be followed by a
        // notify call.
        soldAdapter = new SoldAdapter(soldList);
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_sell_sold.setLayoutManager(layoutManager);
        recycler_sell_sold.setAdapter(soldAdapter);

        //弹窗
        sellDialog = new SellDialog(getActivity());
        sellDialog.setOnOperationClick(this);

        //item点击事件
        soldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                soldPosition = position;
                Intent intent = new Intent(getActivity(), SellOutDetailsActivity.class);
                intent.putExtra("orderId", "" + soldList.get(position).getOrderId());
                // orderType carries the numeric order status; buyerId2 carries the row's second
                // valuation time, which may be null.
                intent.putExtra("orderType", soldList.get(position).getStatus());
                intent.putExtra("buyerId", "" + soldList.get(position).getBuyerId());
                intent.putExtra("buyerId2", soldList.get(position).getValuationTime2());
                if (soldList.get(position).getExpressNum() != null) {
                    // The express number is only sent when present, so the details screen gets no
                    // extra for orders without one.
                    intent.putExtra("express_num", soldList.get(position).getExpressNum());
                }
                startActivity(intent);
            }
        });
        //刷新
        swipe_sell_sold.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page for the current tab; getSoldProduct stops the spinner,
                // and getFailure stops it if the request fails.
                mPresenter.getSold(status, true);
            }
        });
        // Set before any listener can fire, so refreshes and resumes ask for "" until a tab is
        // chosen.
        status = "";
        tab_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 4 become "0" to "4".
                status = "" + tab.getPosition();
                mPresenter.getSold(status, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //加载更多
        soldAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the next page, which getSoldProduct appends.
                mPresenter.getSold(status, false);
            }
        }, recycler_sell_sold);

        //子项点击事件
        soldAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                soldPosition = position;
                SoldBean.Data data = soldList.get(position);
                switch (view.getId()) {
                    //卖出选项
                    case R.id.tv_sold_sel:
                        // Dialog type by order status: 1 gives 0, 2 gives 1, 3 and 4 give 3, 5
                        // gives 3 while the second valuation time is null and 2 otherwise, 9 gives
                        // 2; any other status opens no dialog.
                        int status1 = soldList.get(position).getStatus();
                        switch (status1) {
                            case 1://待付款
                                sellDialog.showType(0);
                                sellDialog.show();
                                break;
                            case 2://待发货
                                sellDialog.showType(1);
                                sellDialog.show();
                                break;
                            case 3://已发货
                            case 4://待评价
                                sellDialog.showType(3);
                                sellDialog.show();
                                break;
                            case 5://已完成
                                if ((soldList.get(position).getValuationTime2()) == null) {
                                    sellDialog.showType(3);
                                } else {
                                    sellDialog.showType(2);
                                }
                                sellDialog.show();
                                break;
                            case 9://已取消
                                sellDialog.showType(2);
                                sellDialog.show();
                                break;
                        }
                        break;
                    case R.id.tv_edit_price:
                        int status = soldList.get(position).getStatus();
                        // This button's action depends on the order status; statuses other than 2
                        // to 5 do nothing.
                        switch (status) {
                            case 2://待发货
                                ConfigUmeng.clickUmeng(192, getActivity());
                                intent = new Intent(getActivity(), EnterLogiticsDetailsActivity.class);
                                intent.putExtra("orderId", "" + soldList.get(position).getOrderId());
                                // SUBMIT_LOGISTICS is handled in onActivityResult, which marks the
                                // row shipped or removes it.
                                startActivityForResult(intent, InfoConfig.SUBMIT_LOGISTICS);
                                break;
                            case 3://待确认收货
                                ConfigUmeng.clickUmeng(197, getActivity());
                                intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                                intent.putExtra("express_num", soldList.get(position).getExpressNum());
                                intent.putExtra("type", 2);
                                intent.putExtra("orderSn", soldList.get(position).getOrderSn());
                                startActivity(intent);
                                break;
                            case 4://待评价
                                // Status 4 opens the review screen only once the buyer's valuation
                                // time is set; until then a toast asks the seller to wait for the
                                // buyer's review.
                                if (TextUtils.isEmpty(data.getValuation_time())) {
                                    Toast.makeText(getActivity(), "请先等待买家评价", Toast.LENGTH_SHORT).show();
                                } else {
                                    ConfigUmeng.clickUmeng(198, getActivity());
                                    intent = new Intent(getActivity(), SubmitReviewActivity.class);
                                    intent.putExtra("reviewType", "4");
                                    intent.putExtra("targetId", "" + soldList.get(position).getId());
                                    intent.putExtra("targetUserId", "" + soldList.get(position).getBuyerId());
                                    intent.putExtra("orderId", "" + soldList.get(position).getOrderId());
                                    intent.putExtra("SoldFragment", "222");
                                    // SUBMIT_REVIEW is handled in onActivityResult, which marks the
                                    // row reviewed or removes it.
                                    startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                }
                                break;
                            case 5://已完成
                                // A completed order can still be reviewed while its second
                                // valuation time is null; otherwise the button does nothing.
                                if (soldList.get(position).getValuationTime2() == null) {
                                    intent = new Intent(getActivity(), SubmitReviewActivity.class);
                                    intent.putExtra("reviewType", "4");
                                    intent.putExtra("targetId", "" + soldList.get(position).getId());
                                    intent.putExtra("targetUserId", "" + soldList.get(position).getBuyerId());
                                    intent.putExtra("orderId", "" + soldList.get(position).getOrderId());
                                    intent.putExtra("SoldFragment", "222");
                                    startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                }
                                break;
                        }
                        break;
                    case R.id.tv_contact:
                        ConfigUmeng.clickUmeng(187, getActivity());
                        // Opens a chat with the buyer using the row's buyer id, nickname and
                        // avatar.
                        ChatUtils.startChatActivity(data.getBuyerId(), data.getBuyerNickName(), data.getAvatar(), getActivity());
                        break;
                    case R.id.tv_see_log:
                        ConfigUmeng.clickUmeng(194, getActivity());
                        // Opens the same logistics screen as a status-3 tap on tv_edit_price, but
                        // for any status.
                        intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("express_num", soldList.get(position).getExpressNum());
                        intent.putExtra("orderSn", soldList.get(position).getOrderSn());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void updateSellCountry(String result1) {

    }


    /**
     * 弹窗
     */
    @Override
    public void operationClick(String field) {
        // Fields come from SellDialog and act on the row at soldPosition; the result of "cancel"
        // arrives in cancelOrder and that of "delete" in deleteProduct.
        switch (field) {
            case "details":
                Intent intent = new Intent(getActivity(), SellOutDetailsActivity.class);
                intent.putExtra("orderId", "" + soldList.get(soldPosition).getOrderId());
                intent.putExtra("orderType", soldList.get(soldPosition).getStatus());
                intent.putExtra("buyerId", "" + soldList.get(soldPosition).getBuyerId());
                intent.putExtra("buyerId2", soldList.get(soldPosition).getValuationTime2());
                if (soldList.get(soldPosition).getExpressNum() != null) {
                    intent.putExtra("express_num", soldList.get(soldPosition).getExpressNum());
                }
                startActivity(intent);
                break;

            case "cancel":
                // Which dialog type offers this action is decided in SellDialog; here only the
                // order id is sent.
                mPresenter.cancelOrder(soldList.get(soldPosition).getOrderId());
                break;
            case "delete":
                mPresenter.delProductOrder(soldList.get(soldPosition).getOrderId());
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SUBMIT_LOGISTICS:
                    // On tab "2", the unshipped filter, a just-shipped order no longer matches and
                    // is removed; elsewhere the row is redrawn with status 3.
                    if (!(status.equals("2"))) {
                        soldList.get(soldPosition).setStatus(3);
                        soldAdapter.notifyItemChanged(soldPosition);
                    } else {
                        soldList.remove(soldPosition);
                        soldAdapter.notifyDataSetChanged();
                    }
                    break;
                case InfoConfig.SUBMIT_REVIEW:
                    // On tab "4", the unrated filter, a reviewed order no longer matches and is
                    // removed; otherwise the row stays and is updated in place.
                    if (!(status.equals("4"))) {
                        if (status.equals('9')) {
                            soldList.get(soldPosition).setStatus(9);
                            soldAdapter.notifyItemChanged(soldPosition);
                        } else {
                            // A non-null second valuation time makes later taps treat the review
                            // as done: the dialog uses type 2 and tv_edit_price does nothing for
                            // status 5.
                            soldList.get(soldPosition).setStatus(5);
                            soldList.get(soldPosition).setValuationTime2("0000");
                            soldAdapter.notifyItemChanged(soldPosition);
                        }
                    } else {
                        soldList.remove(soldPosition);
                        soldAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    @Override
    public void getDetailsSuccess(PurchaseDetailsBean2 result) {

    }

    @Override
    public void getFailure(String meg) {
        // The spinner is stopped in every case, but loadMoreFail is called only while a page load
        // is pending, so a failed refresh leaves the footer alone.
        swipe_sell_sold.setRefreshing(false);
        if (soldAdapter.isLoading()) {
            soldAdapter.loadMoreFail();
        }
    }

    @Override
    public void deleteOrder(String result) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true has the base class bind this fragment to the event bus, which
        // onMessageEvent needs in order to receive events.
        return true;
    }

    /**
     * Delivered on the main thread because the handler changes the adapter and list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {

        eventBusModel.getIntent();

        if (eventBusModel == null) {
            return;
        }
        switch (eventBusModel.getType()) {
            case "submit_logistics":
                // Another screen has submitted logistics, so the first page of the current tab is
                // reloaded rather than a single row patched.
                mPresenter.getSold(status, true);
                break;
            // Handled the same way as a SUBMIT_REVIEW result: on tab "4" the row is removed,
            // elsewhere it is marked reviewed.
            case "cancel_release":
                if (!(status.equals("4"))) {
                    if (status.equals('9')) {
                        soldList.get(soldPosition).setStatus(9);
                        soldAdapter.notifyItemChanged(soldPosition);
                    } else {
                        soldList.get(soldPosition).setStatus(5);
                        soldList.get(soldPosition).setValuationTime2("0000");
                        soldAdapter.notifyItemChanged(soldPosition);
                    }
                } else {
                    soldList.remove(soldPosition);
                    soldAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
