/*
 * Shows a paged, pull-to-refresh list of entries fetched through PassingPresenter, filtered by
 * origin and destination country ids that the user picks in CountrysActivity. initViewsAndEvents
 * wires the views and asks for the first page. The refresh, load-more and country-pick paths call
 * getPassingList with true to replace the list or false to append to it. The presenter answers
 * through getPassingList(bean, isRefresh) or onFailed. Row taps and chat taps store incidPosition,
 * which onActivityResult (request 66) and getMemberDesc later read to find the same row in
 * incidentList.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.incidentally.adapter.IncidentallyAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.search.fragment.SearchGigsFragment2;
import dalvetro.airbbag.lxm.user.listener.UserMemberListener;
import dalvetro.airbbag.lxm.user.presenter.UserMemberPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncidentallyListActivity extends BaseActivity<PassingPresenter>
        implements   PassingListener,UserMemberListener, View.OnClickListener {

    /**
     * Index of the last tapped row in incidentList, set by both click listeners and read after the
     * user returns from the detail screen or when a membership reply arrives.
     */
    private int incidPosition;

    private RecyclerView recycler_help;

    private SwipeRefreshLayout swipe_refresh_help;

    private Intent intent;

    private TextView arrival_the_city,tv_take_off_city;

    /**
     * Both ids stay null until a country is picked, and every getPassingList call passes them
     * unchanged; countryName only carries the label of the latest pick.
     */
    private String fromCountryId,toCountryId,countryName;

    private IncidentallyAdapter incidentallyAdapter;

    private LinearLayoutManager layoutManager;

    private UserMemberPresenter memberPresenter;

    /**
     * The list handed to the adapter; this activity mutates it and then calls a notify method, so
     * adapter positions and list indexes match.
     */
    private List<IncidentallyBean.Data> incidentList = new ArrayList<>();

    /**
     * Request codes that onActivityResult uses to tell the two country pickers apart; they must
     * differ from each other and from 66, the detail-screen code.
     */
    private int TAKE_OFF_CITY = 1;//出发城市

    private int THE_CITY = 2;//目的城市


    @Override
    public PassingPresenter creatPresenter() {
        return new PassingPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_incidentally_list;
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_help = findViewById(R.id.recycler_help);
        swipe_refresh_help = findViewById(R.id.swipe_refresh_help);
        tv_take_off_city = findViewById(R.id.tv_take_off_city);
        tv_take_off_city.setOnClickListener(this);
        arrival_the_city = findViewById(R.id.arrival_the_city);
        arrival_the_city.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(IncidentallyListActivity.this);
        incidentallyAdapter = new IncidentallyAdapter(incidentList);
        recycler_help.setLayoutManager(layoutManager);
        recycler_help.setAdapter(incidentallyAdapter);
        memberPresenter = new UserMemberPresenter(this);
        // First request with isRefresh true, sent before any country is chosen, so both ids are
        // still null.
        mPresenter.getPassingList(true, fromCountryId, toCountryId);

        // The loading indicator stays up until hideL runs in getPassingList or onFailed.
        showL();
        incidentallyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false makes the callback append the page instead of replacing the list.
                mPresenter.getPassingList(false, fromCountryId, toCountryId);
            }
        }, recycler_help);

        swipe_refresh_help.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPassingList(true, fromCountryId, toCountryId);
            }
        });

        incidentallyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An empty user code counts as not logged in, so login opens instead of the detail
                // screen.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(IncidentallyListActivity.this, LoginActivity.class));
                    return;
                }

                incidPosition = position;
                intent = new Intent(IncidentallyListActivity.this, HelpBringDetailActivity.class);
                intent.putExtra("passingId", incidentList.get(position).getId());
                // When the detail screen returns RESULT_OK for code 66, onActivityResult removes
                // the row at incidPosition.
                startActivityForResult(intent, 66);

            }
        });

        incidentallyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the login and VIP checks so that getMemberDesc can still find the
                // row.
                incidPosition = position;
                if (view.getId() == R.id.tv_incident_chat) {

                    if (MyApplication.getUserCode().isEmpty()) {
                        startActivity(new Intent(IncidentallyListActivity.this, LoginActivity.class));
                        return;
                    }

                    // Users who are not members get the upgrade dialog instead of the chat.
                    if (!VipModel.getInstance().isVip()) {
                        OpenVipDialog openVipDialog = new OpenVipDialog(IncidentallyListActivity.this);
                        openVipDialog.show();
                        return;
                    }
                    // Prefixing "" turns the user id into the String that startChatActivity
                    // receives.
                    ChatUtils.startChatActivity("" + incidentList.get(incidPosition).getUserId(),
                            incidentList.get(incidPosition).getNickName(),
                            incidentList.get(incidPosition).getAvatar(), IncidentallyListActivity.this);

                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.incideen_Str1));
        isLeftImgShow(true);
        isRightShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        setTopRightButton(R.mipmap.ic_bar_search, new OnImgClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(IncidentallyListActivity.this, SearchGigsFragment2.class);
                intent.putExtra("searchType", "Shun Dai");
                startActivity(intent);
            }
        });
    }


    /**
     * Example: a refresh returning 12 items is under 20, so load-more is disabled when the page is
     * not full, and the list is replaced by those 12. A refresh returning 20 calls
     * loadMoreComplete, so more pages can follow. A load-more returning an empty list calls
     * loadMoreEnd and appends nothing.
     */
    @Override
    public void getPassingList(IncidentallyBean incidentallyBean, boolean isRefresh) {
        hideL();
        // Set on every response so the placeholder appears whenever the list ends up empty.
        EmptyUtils.setAdapterEmptyView(incidentallyAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            // A refresh with null data empties the list and returns early; continuing would reach
            // addAll(null), which throws a NullPointerException.
            if (incidentallyBean.getData() == null) {
                swipe_refresh_help.setRefreshing(false);
                incidentList.clear();
                incidentallyAdapter.notifyDataSetChanged();
                EmptyUtils.setAdapterEmptyView(incidentallyAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
                return;
            }
            swipe_refresh_help.setRefreshing(false);
            if (incidentallyBean.getData().size() < 20) {
                incidentallyAdapter.disableLoadMoreIfNotFullPage();
            } else {
                incidentallyAdapter.loadMoreComplete();
            }
        } else {
            // Null or empty data on a load-more ends paging, so the footer stops asking for more.
            if (incidentallyBean.getData() == null || incidentallyBean.getData().size() == 0) {
                incidentallyAdapter.loadMoreEnd();
            } else {
                incidentallyAdapter.loadMoreComplete();
            }
        }

        if (isRefresh) {
            incidentList.clear();
            incidentList.addAll(incidentallyBean.getData());
            // Jumps back to the top, since the replaced list may be shorter than the old scroll
            // position.
            recycler_help.scrollToPosition(0);
            incidentallyAdapter.notifyDataSetChanged();
        } else {
            // no further page
            if (incidentallyBean.getData() == null) {
                return;
            }
            // Example: 20 rows plus a page of 15 gives notifyItemRangeInserted(20, 15), so only
            // the new rows are bound.
            int positionStart = incidentList.size();
            incidentList.addAll(incidentallyBean.getData());
            incidentallyAdapter.notifyItemRangeInserted(positionStart, incidentList.size() - positionStart);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick or detail screen leaves the list and filters
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 66) {
                // Removes by index, relying on incidPosition still pointing at the row that was
                // opened.
                incidentList.remove(incidPosition);
                incidentallyAdapter.notifyDataSetChanged();
            }

            if (requestCode == TAKE_OFF_CITY) {
                // Only one id changes per pick; the refresh sends both ids, so the other filter is
                // kept.
                fromCountryId = data.getStringExtra("countryId");
                countryName = data.getStringExtra("countryName");
                tv_take_off_city.setText(countryName);
                mPresenter.getPassingList(true, fromCountryId, toCountryId);
            }

            if (requestCode == THE_CITY) {
                toCountryId = data.getStringExtra("countryId");
                countryName = data.getStringExtra("countryName");
                arrival_the_city.setText(countryName);
                mPresenter.getPassingList(true, fromCountryId, toCountryId);
            }
        }


    }

    @Override
    public void getBringDetails(PassingInfoBean passingInfoBean) {

    }

    @Override
    public void onAddOrUpdatePassing(String s) {

    }

    @Override
    public void getFailure() {

    }

    @Override
    public void getCanIntent(String s) {

    }

    /**
     * The reply must carry code "200". If data.member is false, the upgrade dialog opens; if it is
     * true, chat opens for the row at incidPosition. Any other code does nothing. A missing "data"
     * object makes getJSONObject throw, and the exception is caught and printed.
     */
    @Override
    public void getMemberDesc(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                if (!jsonObject.getJSONObject("data").optBoolean("member")) {
                    OpenVipDialog openVipDialog = new OpenVipDialog(IncidentallyListActivity.this);
                    openVipDialog.show();
                    return;
                }
                    ChatUtils.startChatActivity("" + incidentList.get(incidPosition).getUserId(),
                            incidentList.get(incidPosition).getNickName(),
                            incidentList.get(incidPosition).getAvatar(), IncidentallyListActivity.this);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rechargeSuccess(String s) {

    }

    @Override
    public void addIntentUser(String s) {

    }

    /**
     * Stops both spinners. loadMoreFail is called only while a load-more is in progress, so a
     * failed refresh leaves the footer alone.
     */
    @Override
    public void onFailed() {
        hideL();
        swipe_refresh_help.setRefreshing(false);
        if (incidentallyAdapter.isLoading()) {
            incidentallyAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View view) {
        // Both pickers open CountrysActivity with checkType "1"; only the title and the request
        // code differ, and the request code routes the result.
        switch (view.getId()) {
            case R.id.tv_take_off_city:
                intent = new Intent(IncidentallyListActivity.this, CountrysActivity.class);
                intent.putExtra("title", getString(R.string.country_departure));
                intent.putExtra("checkType", "1");
                startActivityForResult(intent, TAKE_OFF_CITY);
                break;

            case R.id.arrival_the_city:
                intent = new Intent(IncidentallyListActivity.this, CountrysActivity.class);
                intent.putExtra("title", getString(R.string.reach_country));
                intent.putExtra("checkType", "1");
                startActivityForResult(intent, THE_CITY);
                break;

            default:
                break;
        }
    }
}
