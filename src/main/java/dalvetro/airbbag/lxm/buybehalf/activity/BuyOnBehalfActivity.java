/*
 * Shows a paged list of buy-on-behalf orders, filtered by six status tabs, with actions on each
 * row. Tab changes, pull-to-refresh and load-more all call mPresenter.getBuyBehalf with the
 * current state string, and the presenter answers through getBuyOrderSuccess, which replaces or
 * extends buyList. A row or child-view click records the row in fields first. The two dialogs, the
 * presenter's success callbacks and onActivityResult act on those fields later and edit buyList in
 * place at behalfPosition. The state field holds the selected tab index as a string and is reused
 * by every reload, so later results are applied against the tab the user is on.
 */
package dalvetro.airbbag.lxm.buybehalf.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.QRcodeDialog;
import dalvetro.airbbag.lxm.buybehalf.adapter.BuyOnBehalfAdapter;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyOnBehalfBean;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.QRFarameBean;
import dalvetro.airbbag.lxm.buybehalf.listener.BuyBehalfListener;
import dalvetro.airbbag.lxm.buybehalf.presenter.BuyBehalfPresenter;
import dalvetro.airbbag.lxm.generation.SmallTicketActivity;
import dalvetro.airbbag.lxm.released.ReleasedDialog;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the presenter's listener, the ReleasedDialog operation handler and the
 * QRcodeDialog refresh handler, so all three paths share the row fields set on clicks.
 */
public class BuyOnBehalfActivity extends BaseActivity<BuyBehalfPresenter> implements BuyBehalfListener, ReleasedDialog.OnOperationClick, QRcodeDialog.OnRefreshQrListener {


    private TabLayout tab_order_type;
    private RecyclerView recycler_buy_behalf;
    /**
     * Holds exactly six titles, filled by initStr; their order must match tab positions because
     * the tab position becomes the state value sent to the presenter.
     */
    private String[] mTitles = new String[6];
    private LinearLayoutManager layoutManager;
    private BuyOnBehalfAdapter buyOnBehalfAdapter;
    private SwipeRefreshLayout swipe_buy_behalf;
    /**
     * The adapter is built on this same list object, so every change here must be followed by a
     * notify call for the rows to update.
     */
    private List<BuyOnBehalfBean.Data> buyList = new ArrayList<>();
    private String demandId = "";
    private Intent intent;
    private ReleasedDialog releasedDialog;
    /**
     * Id from the most recent QR response, sent back by onRefreshQr so the presenter can refresh
     * that same code.
     */
    private String qrId;
    private QRcodeDialog qRcodeDialog;
    private boolean isDialogShow;
    /**
     * Starts as "" and then holds "0" to "5" from the selected tab; both "" and "0" are treated as
     * the all-orders tab when deciding whether to update a row or remove it.
     */
    private String state;
    /**
     * Index into buyList of the last clicked row; it is only valid while the list has not been
     * reloaded since that click.
     */
    private int behalfPosition;
    private BuyOnBehalfBean.Data behalf;

    @Override
    public BuyBehalfPresenter creatPresenter() {
        return new BuyBehalfPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buy_on_behalf;
    }

    /**
     * Must run before the tabs are built, which is why initViewsAndEvents calls it first.
     */
    public void initStr() {
        mTitles[0] = getString(R.string.all);
        mTitles[1] = getString(R.string.applied);
        mTitles[2] = getString(R.string.confirmed);
        mTitles[3] = getString(R.string.unshipped);
        mTitles[4] = getString(R.string.shipped);
        mTitles[5] = getString(R.string.received);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_lifts));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        initStr();
        // Both dialogs are created once and reused for every row; their callbacks read the row
        // fields rather than receiving the row.
        releasedDialog = new ReleasedDialog(this);
        releasedDialog.setOnOperationClick(this);
        qRcodeDialog = new QRcodeDialog(this);
        qRcodeDialog.setOnRefreshQrListener(this);
        tab_order_type = (TabLayout) findViewById(R.id.tab_order_type);
        recycler_buy_behalf = (RecyclerView) findViewById(R.id.recycler_buy_behalf);
        swipe_buy_behalf = (SwipeRefreshLayout) findViewById(R.id.swipe_buy_behalf);


        // Tabs are added before the selection listener is attached, so building them does not
        // start a request; the explicit call below performs the first load.
        for (int i = 0; i < mTitles.length; i++) {//添加tab位置
            tab_order_type.addTab(tab_order_type.newTab().setText(mTitles[i]));
        }
        layoutManager = new LinearLayoutManager(this);//线性布局
        buyOnBehalfAdapter = new BuyOnBehalfAdapter(buyList);
        recycler_buy_behalf.setLayoutManager(layoutManager);//设置线性布局
        recycler_buy_behalf.setAdapter(buyOnBehalfAdapter);

        // The empty state requests the unfiltered list, the same as tab 0, and true marks it as a
        // first-page refresh.
        state = "";
        mPresenter.getBuyBehalf(state, true);
        //tab页切换监听
        tab_order_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position becomes the filter, e.g. the fourth tab sends "3".
                state = tab.getPosition() + "";
                // Shows the spinner manually, because a tab switch is not a pull gesture;
                // getBuyOrderSuccess clears it on the refresh path.
                swipe_buy_behalf.setRefreshing(true);
                mPresenter.getBuyBehalf(state, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //刷新
        swipe_buy_behalf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getBuyBehalf(state, true);
            }
        });


        //加载更多
        buyOnBehalfAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // False asks for the next page of the same filter, which getBuyOrderSuccess
                // appends instead of replacing.
                mPresenter.getBuyBehalf(state, false);
            }
        }, recycler_buy_behalf);

        //点击事件
        buyOnBehalfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index is stored here; the detail screen's answer comes back under
                // request code 1159 and is applied to this row in onActivityResult.
                behalfPosition = position;
                Intent intent = new Intent(BuyOnBehalfActivity.this, BuyDetailsActivity.class);
                intent.putExtra("orderType", buyList.get(position).getStatus());
                intent.putExtra("demandId", buyList.get(position).getDemand_id() + "");
                intent.putExtra("buyerId", buyList.get(position).getBuyer_id() + "");
                intent.putExtra("deliveryType", buyList.get(position).getDelivery_type());
                intent.putExtra("nickName", buyList.get(position).getNick_name());
                intent.putExtra("avatar", buyList.get(position).getAvatar());

                // 1159 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 1159);
            }
        });

        //点击子view
        buyOnBehalfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row index, demand id and bean are kept in fields. The dialog callbacks
                // (operationClick, onRefreshQr) and onActivityResult act on them later. A
                // child-view click sets all three; a row click sets only the index.
                behalfPosition = position;
                demandId = buyList.get(position).getDemand_id() + "";
                behalf = buyList.get(position);
                switch (view.getId()) {
                    case R.id.iv_buy_behalf_select://更多
                        // Statuses 1 to 3 get menu type 1, and 4 to 8 get type 4 for delivery type
                        // 2, otherwise type 3. Any other status skips showType, so the dialog
                        // opens with whatever type it showed last.
                        switch (buyList.get(position).getStatus()) {
                            case 1:
                            case 2:
                            case 3:
                                releasedDialog.showType(1);
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                if (behalf.getDelivery_type() == 2) {
                                    releasedDialog.showType(4);
                                } else {
                                    releasedDialog.showType(3);
                                }
                                break;
                        }
                        releasedDialog.show();
                        break;

                    case R.id.tv_buy_behalf_contact://联系买家

                        ChatUtils.startChatActivity(behalf.getBuyer_id(), behalf.getNick_name(), behalf.getAvatar(), BuyOnBehalfActivity.this);
                        break;
                    case R.id.tv_buy_behalf_shpt://物流信息
                        // Status 2 asks the presenter for QR parameters, and the answer opens the
                        // dialog in getQRFramer. Statuses 3 to 5 open logistics details. Other
                        // statuses do nothing here.
                        switch (behalf.getStatus()) {
                            case 2://待发货
                                // The empty last argument requests a fresh code; onRefreshQr
                                // passes the stored qrId instead.
                                mPresenter.getQRParame(demandId, behalf.getDemandIntentionUserId(), "");
                                break;
                            case 3://已发货
                            case 4://待收货
                            case 5://交易完成（双方评价完成）
                                intent = new Intent(BuyOnBehalfActivity.this, LogisticsDetailsActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("express_num", behalf.getExpress_num());
                                intent.putExtra("orderSn", behalf.getOrderSn());
                                startActivity(intent);
                                break;

                        }

                        break;
                    case R.id.tv_buy_behalf_review://评价：七天确认收货因为状态为待评论先评价在确认收货

                        // Each status leads to one next step. 6 opens logistics, 5 opens review
                        // (SUBMIT_REVIEW), 4 sends a reminder, 3 enters logistics
                        // (SUBMIT_LOGISTICS) and 2 sends a small ticket (SAMLL_TICKET). The
                        // launched screens' results are handled in onActivityResult.
                        switch (behalf.getStatus()) {
                            case 6://待评价
                                ConfigUmeng.clickUmeng(114, BuyOnBehalfActivity.this);
                                intent = new Intent(BuyOnBehalfActivity.this, LogisticsDetailsActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("orderSn", behalf.getOrderSn());
                                intent.putExtra("express_num", behalf.getExpress_num());
                                startActivity(intent);
                                break;
                            case 5:
                                ConfigUmeng.clickUmeng(110, BuyOnBehalfActivity.this);
                                intent = new Intent(BuyOnBehalfActivity.this, SubmitReviewActivity.class);
                                intent.putExtra("reviewType", "2");
                                intent.putExtra("targetId", behalf.getDemand_id() + "");
                                intent.putExtra("targetUserId", behalf.getBuyer_id());
                                startActivityForResult(intent, InfoConfig.SUBMIT_REVIEW);
                                break;
                            case 4:
                                // The presenter's success comes back to buyerReceiveSuccess, which
                                // only shows a toast; the row's status is left unchanged.
                                mPresenter.buyerReceive(buyList.get(position).getDemand_id() + "", getString(R.string.remind), getString(R.string.send_a_small_ticket));
                                break;
                            case 3:
                                intent = new Intent(BuyOnBehalfActivity.this, EnterLogiticsDetailsActivity.class);
                                intent.putExtra("demandId", buyList.get(position).getDemand_id() + "");
                                // A RESULT_OK from this screen sets the row to status 4 and
                                // reloads, in onActivityResult.
                                startActivityForResult(intent, InfoConfig.SUBMIT_LOGISTICS);

                                break;
                            case 2:

                                ConfigUmeng.clickUmeng(96, BuyOnBehalfActivity.this);

                                intent = new Intent(BuyOnBehalfActivity.this, SmallTicketActivity.class);
                                intent.putExtra("demandId", buyList.get(position).getDemand_id() + "");
                                intent.putExtra("demandUserId", buyList.get(position).getDemandIntentionUserId() + "");
                                intent.putExtra("buyerId", buyList.get(position).getBuyer_id());
                                intent.putExtra("sendType", "2");
                                startActivityForResult(intent, InfoConfig.SAMLL_TICKET);
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void getDetailsSuccess(BuyerDetailsBean buyerDetailsBean) {

    }

    /**
     * Handles both first-page and next-page responses. isRefresh chooses between replacing buyList
     * and appending to it, and between the two load-more states.
     */
    @Override
    public void getBuyOrderSuccess(BuyOnBehalfBean bean, boolean isRefresh) {

        // Reapplied on every response so an empty first page shows the no-match placeholder.
        EmptyUtils.setAdapterEmptyView(buyOnBehalfAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            swipe_buy_behalf.setRefreshing(false);
            // Assumes a page holds 20 rows. A shorter first page, e.g. 12 rows, cannot have more
            // behind it, so load-more is turned off when the list does not fill the screen.
            if (bean.getData().size() < 20) {
                buyOnBehalfAdapter.disableLoadMoreIfNotFullPage();
            } else {
                buyOnBehalfAdapter.loadMoreComplete();
            }
        } else {
            // An empty next page ends paging and returns before the list is touched.
            if (bean.getData() == null || bean.getData().size() == 0) {
                buyOnBehalfAdapter.loadMoreEnd();
                return;
            } else {
                buyOnBehalfAdapter.loadMoreComplete();
            }
        }


        // Statuses 1 and 2 get item type 0 and every other status gets 1, and the adapter uses
        // this to choose the row form.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getStatus() == 1 || bean.getData().get(i).getStatus() == 2) {
                bean.getData().get(i).setItemType(0);
            } else {
                bean.getData().get(i).setItemType(1);
            }
        }

        if (isRefresh) {
            buyList.clear();
            buyList.addAll(bean.getData());
            // Jumps to the top so the new first page is visible after a tab switch.
            recycler_buy_behalf.scrollToPosition(0);
            buyOnBehalfAdapter.notifyDataSetChanged();
        } else {
            // Notifies only the new range, e.g. 20 rows plus a page of 20 inserts positions 20 to
            // 39.
            int size = buyList.size();
            buyList.addAll(bean.getData());
            buyOnBehalfAdapter.notifyItemRangeInserted(size, bean.getData().size());
        }

    }

    @Override
    public void getBuyFailure() {

    }

    @Override
    public void buyerReceiveSuccess(String msg) {//买家收货

        // Shows fixed text; the server message in msg is not shown.
        Toast.makeText(BuyOnBehalfActivity.this, "Shipment reminded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelBuySuccess(String msg) {

        // Acts only on code "200"; other codes and unparsable text change nothing. In the
        // all-orders tab the row stays and shows status 7, while in a filtered tab it no longer
        // belongs and is removed.
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.optString("code").equals("200")) {
                if (state.isEmpty() || state.equals("0")) {
                    buyList.get(behalfPosition).setStatus(7);
                    buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
                } else {
                    buyList.remove(behalfPosition);
                    buyOnBehalfAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteBuySuccess(String msg) {

        // Code "200" removes the clicked row; any other code shows the server's msg field as a
        // toast.
        try {
            JSONObject jsonObject = new JSONObject(msg);

            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                buyList.remove(behalfPosition);
                buyOnBehalfAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(BuyOnBehalfActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getQRFramer(QRFarameBean qrFaramebean) {

        // A response without data leaves the dialog untouched.
        if (qrFaramebean.getData() != null) {
            QRFarameBean data = qrFaramebean.getData();
            qrId = data.getId();
            // The current time is formatted to the minute so it matches the minute precision of
            // the expire time in timeCompare.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //你想转换成的格式
            String format = sdf.format(new Date(System.currentTimeMillis()));
            int compare = timeCompare(format, data
                    .getExpireTime());//时间比较（0，1，2，3）
            // The compare code lets the dialog know whether the code has expired: 3 means the
            // expire time is still ahead and 1 means it has passed.
            qRcodeDialog.setStrQR(qrId, compare);
            // When a refresh answer arrives while the dialog is open, the contents are updated in
            // place without calling show again.
            if (!qRcodeDialog.isShowing()) {
                qRcodeDialog.show();
            }
        }


    }

    /**
     * @param from 较短的时间
     * @param to   较长的时间
     * @return 0，传入的时间格式有问题；1，from时间大；2，时间相等；3，to时间大
     */
    public static int timeCompare(String from, String to) {

        // Stays 0 if either string fails to parse or is null, because the caught exception leaves
        // result unchanged. For example, to five minutes after from gives 3, and to one minute
        // before gives 1.
        int result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date db = sdf.parse(from);
            Date de = sdf.parse(to);
            if (de.getTime() < db.getTime()) {
                result = 1;
            } else if (de.getTime() == db.getTime()) {
                result = 2;
            } else if (de.getTime() > db.getTime()) {
                result = 3;
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so screens closed with back leave the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == InfoConfig.SUBMIT_LOGISTICS) {//要求收货
                // The row is updated at once for feedback, and the full reload that follows
                // replaces it with server data.
                buyList.get(behalfPosition).setStatus(4);
                buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
                mPresenter.getBuyBehalf(state, true);

            }
            if (requestCode == InfoConfig.SAMLL_TICKET) {//发小票
                mPresenter.getBuyBehalf(state, true);
            }
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {//评价买手
                // Marked reviewed locally without a reload, so the row keeps its place even in a
                // filtered tab.
                buyList.get(behalfPosition).setStatus(6);
                buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
            }
            if (requestCode == 1159) {//跳转买家信息
                // The detail screen must return data with a type extra; switching on a null string
                // throws NullPointerException.
                String type = data.getStringExtra("type");
                switch (type) {
                    case "1"://取消
                        if (state.isEmpty() || state.equals("0")) {
                            buyList.get(behalfPosition).setStatus(7);
                            buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
                        } else {
                            buyList.remove(behalfPosition);
                            buyOnBehalfAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "2":
                        // As in cancelBuySuccess, the all-orders tab keeps and updates the row,
                        // while a filtered tab drops it; a reload then follows for this case only.
                        if (state.isEmpty() || state.equals("0")) {
                            buyList.get(behalfPosition).setStatus(4);
                            buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
                        } else {
                            buyList.remove(behalfPosition);
                            buyOnBehalfAdapter.notifyDataSetChanged();
                        }
                        mPresenter.getBuyBehalf(state, true);
                        break;
                    case "3":
                        mPresenter.getBuyBehalf(state, true);

                        break;
                    case "4":
                        if (state.isEmpty() || state.equals("0")) {
                            buyList.get(behalfPosition).setStatus(6);
                            buyOnBehalfAdapter.notifyItemChanged(behalfPosition);
                        } else {
                            buyList.remove(behalfPosition);
                            buyOnBehalfAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "5"://删除
                        // Deletion removes the row in every tab, because a deleted order belongs
                        // in none of them.
                        buyList.remove(behalfPosition);
                        buyOnBehalfAdapter.notifyDataSetChanged();
                        break;

                }
            }

        }
    }

    @Override
    public void operationClick(String string) {
        switch (string) {
            case "cancel":
                ConfigUmeng.clickUmeng(115, this);
                ConfigUmeng.clickUmeng(102, this);
                mPresenter.cancelBuy(demandId, 2);
                break;
            case "delete":
                ConfigUmeng.clickUmeng(116, this);
                ConfigUmeng.clickUmeng(103, this);
                mPresenter.deleteBuy(demandId, 2, behalf.getDemandIntentionUserId());
                break;
        }
    }

    @Override
    public void onRefreshQr() {
        // Sends the stored qrId so the presenter renews the same code; the answer returns through
        // getQRFramer, which refreshes the open dialog.
        isDialogShow = true;
        mPresenter.getQRParame(demandId, behalf.getDemandIntentionUserId(), qrId);
    }
}
