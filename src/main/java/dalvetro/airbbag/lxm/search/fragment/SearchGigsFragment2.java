/*
 * A keyword search screen for passing-by listings, with locally stored search history. A keyword
 * can come from three places: the IME search action on the text box, a tap on a history row, or a
 * "search_buy22" EventBus event. Each sets mDecName and calls getData(true), which loads page 1 in
 * pages of 20, and scrolling to the end calls getData(false) for the next page. The page field is
 * shared by these calls and only moves forward on a successful response. The no-argument getData()
 * is a separate overload that reads the stored history instead of the network. Tapping a result
 * opens its detail screen, and tapping its chat view first checks club membership; both need a
 * non-empty user code, otherwise the login screen opens.
 */
package dalvetro.airbbag.lxm.search.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.db.HistoryBean;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchShunDai;
import dalvetro.airbbag.lxm.hcy.db.SearchAdapter;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.incidentally.adapter.IncidentallyAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as an activity; isBindEventBus returns true, so onMessageEvent receives posted events while
 * the base class keeps it registered.
 */
public class SearchGigsFragment2 extends BaseActivity {

    private EditText mEditText;
    private ImageView mDelIv;
    private RecyclerView mSeaRvView;

    private LinearLayout mIsShowHistory;
    private SearchAdapter mAdapter;

    /**
     * Next page number to request: a pull sets it to 1 and each successful response adds one, so
     * after a successful pull it holds 2.
     */
    private int page;
    /**
     * Current search keyword, null until the first search, which is why load-more is ignored until
     * then.
     */
    private String mDecName;

    private RecyclerView recycler_help;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with incidentallyAdapter; getData(boolean) changes it in place and then
     * notifies the adapter, so the list object itself must stay the same.
     */
    private List<IncidentallyBean.Data> incidentList = new ArrayList<>();
    private IncidentallyAdapter incidentallyAdapter;
    private Intent intent;
    /**
     * Row of the last result tap, read later inside getMemberDesc's asynchronous callback to
     * choose the chat partner.
     */
    private int incidPosition;
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_search_gigs2;
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_help = findViewById(R.id.recycler_help);
        mSeaRvView = findViewById(R.id.recycler_history);
        mIsShowHistory = findViewById(R.id.history_ll);
        mDelIv = findViewById(R.id.del_iv);
        mDelIv.setOnClickListener(view -> delData());
        findViewById(R.id.iv_finish).setOnClickListener(view -> finish());

        mEditText = findViewById(R.id.et_search);

        mSeaRvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchAdapter();
        mSeaRvView.setAdapter(mAdapter);

        layoutManager = new LinearLayoutManager(this);
        incidentallyAdapter = new IncidentallyAdapter(incidentList);
        recycler_help.setLayoutManager(layoutManager);
        recycler_help.setAdapter(incidentallyAdapter);

        // A null history list hides the panel, but an empty non-null list leaves it visible with
        // no rows.
        if (getData() == null) {
            mIsShowHistory.setVisibility(View.GONE);
        } else {
            mAdapter.replaceData(getData());
        }

        incidentallyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no keyword yet there is nothing to page through, so no request is sent.
                if (mDecName==null){
                    return;
                }
                getData(false);
            }
        }, recycler_help);

        incidentallyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(SearchGigsFragment2.this, LoginActivity.class));
                } else {
                    incidPosition = position;
                    intent = new Intent(SearchGigsFragment2.this, HelpBringDetailActivity.class);
                    intent.putExtra("passingId", incidentList.get(position).getId());
                    // Opens the detail screen with the row's id in the "passingId" extra, using
                    // request code 66.
                    startActivityForResult(intent, 66);
                }
            }
        });

        incidentallyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the view check so that getMemberDesc, whose response arrives
                // later, knows which row was tapped.
                incidPosition = position;
                switch (view.getId()) {
                    case R.id.tv_incident_chat:
                        if (MyApplication.getUserCode().isEmpty()) {
                            startActivity(new Intent(SearchGigsFragment2.this, LoginActivity.class));
                        } else {
                            getMemberDesc();
                        }
                        break;
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action triggers a query; returning false leaves the key event to
                // the default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    // The trimmed text is used as it is, so an empty string is both saved to
                    // history and searched.
                    mDecName = mEditText.getText().toString().trim();
                    // The keyword is stored in history before the fetch, so it is kept even if the
                    // request fails.
                    putData(mDecName);
                    getData(true);
                    closeKey();
                    mIsShowHistory.setVisibility(View.GONE);
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mIsShowHistory.setVisibility(View.GONE);
                closeKey();
                // A tapped history entry becomes the keyword but is not saved again.
                mDecName = mAdapter.getData().get(position).getName();
                getData(true);
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    public void initData() {

    }

    /**
     * 获取圈子信息
     */
    public void getMemberDesc() {
        HashMap<String, String> params = new HashMap<>();
        // Membership is checked for the signed-in user, not for the owner of the tapped listing.
        params.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.GET_MEMBER_DESC).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code "200" with data.member true opens a chat; other codes, like
                    // onFailed, show nothing.
                    if (jsonObject.optString("code").equals("200")) {
                        if (jsonObject.getJSONObject("data").optBoolean("member")) {
                            // The row is looked up when the response arrives, so another tap
                            // before then changes which user the chat opens with.
                            ChatUtils.startChatActivity("" + incidentList.get(incidPosition).getUserId(),
                                    incidentList.get(incidPosition).getNickName(),
                                    incidentList.get(incidPosition).getAvatar(), SearchGigsFragment2.this);
                        } else {
                            Toast.makeText(SearchGigsFragment2.this, getString(R.string.please_join_the_airclub_first), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String mess) {

            }
        });
    }

    /**
     * 获取顺带代数据
     *
     * @param isPull 是否从第一页重新加载
     */
    private void getData(boolean isPull) {
        // A pull starts from page 1, while load-more reuses whatever page the last success left.
        if (isPull) {
            page = 1;
        }
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .getPassingByList(page, 20, mDecName)
                .subscribeWith(new ResultObserver<IncidentallyBean>() {
                    @Override
                    protected void onResult(IncidentallyBean result) {
                        // Incremented on every success, including empty pages, so the next
                        // load-more asks for the following page.
                        page++;
                        EmptyUtils.setAdapterEmptyView(incidentallyAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
                        if (isPull) {
                            // A pull that returns null data stops here and leaves the previous
                            // results on screen.
                            if (result.getData() == null)
                                return;
                            // A short first page means there are no more pages: for example, 12
                            // results turn load-more off, while exactly 20 keep it on.
                            if (result.getData().size() < 20) {
                                incidentallyAdapter.disableLoadMoreIfNotFullPage();
                            } else {
                                incidentallyAdapter.loadMoreComplete();
                            }
                        } else {
                            // During load-more, an empty or null page ends paging and any other
                            // page completes it.
                            if (result.getData() == null || result.getData().size() == 0) {
                                incidentallyAdapter.loadMoreEnd();
                            } else {
                                incidentallyAdapter.loadMoreComplete();
                            }
                        }

                        if (isPull) {
                            // Cleared and refilled in place, then scrolled to the top so the new
                            // results start at the first row.
                            incidentList.clear();
                            incidentList.addAll(result.getData());
                            recycler_help.scrollToPosition(0);
                            incidentallyAdapter.notifyDataSetChanged();
                        } else if (result.getData() != null) {
                            // The insert range starts at the old size: 20 existing rows plus 20
                            // new ones notify positions 20 through 39.
                            int index = incidentList.size();
                            incidentList.addAll(result.getData());
                            incidentallyAdapter.notifyItemRangeInserted(index, result.getData().size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg) {
                        // A failed pull resets the page. A failed load-more marks the footer as
                        // failed without moving page, so a retry asks for the same page.
                        if (isPull) {
                            page = 1;
                        } else {
                            incidentallyAdapter.loadMoreFail();
                        }
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        Intent intent = eventBusModel.getIntent();
        if (eventBusModel == null) {
            return;
        }
        // Only this event type starts a search, taking the keyword from the "keyword" extra
        // without saving it to history.
        if (eventBusModel.getType().equals("search_buy22")) {
            mDecName = intent.getStringExtra("keyword"); //接收搜索关键字
            Logger.d(mDecName);
            getData(true);
        }
    }

    /**
     * 添加历史记录
     */
    private void putData(String name) {
        Context context = SearchGigsFragment2.this;
        // Writes go through the shared history store instance for this context.
        HistorySearchShunDai.Companion.getInstance(context).putNewSearch(name);
    }

    private List<HistoryBean> getData() {
        List<HistoryBean> data = new ArrayList<>();
        Context context = SearchGigsFragment2.this;
        List<String> list = HistorySearchShunDai.Companion.getInstance(context).queryHistorySearchList();
        // A null result from the store is passed on as null, which tells the caller to hide the
        // history panel.
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            data.add(new HistoryBean(list.get(i)));
        }
        return data;
    }

    /**
     * 删除所有历史记录
     */
    private void delData() {
        Context context = SearchGigsFragment2.this;
        HistorySearchShunDai.Companion.getInstance(context).deleteAllHistorySearch();
        // The stored history is cleared and the panel hidden; the adapter rows are left as they
        // are, only out of view.
        mIsShowHistory.setVisibility(View.GONE);
    }

    /**
     * 关闭软键盘
     */
    private void closeKey() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view has a
        // window token to hide it from.
        if (inputMethodManager.isActive() && (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
