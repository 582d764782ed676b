/*
 * Shows the account log as a paged list that can be filtered by type. The type string picked in
 * the filter dialog is kept in a field and sent with every request, so load-more pages use the
 * same filter as the refresh that started the list. GetAccountPresenter answers through
 * getAccountLogs, whose isRefresh flag says whether to replace or append to logList, and through
 * getFailure on error. The close button returns to MainHomeActivity, starting it first when
 * isExistMainActivity reports it is not running.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.wallet.adapter.EarningDetailsAdapter;
import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;
import dalvetro.airbbag.lxm.wallet.dialog.FiltrateDialog;
import dalvetro.airbbag.lxm.wallet.listener.GetAccountListener;
import dalvetro.airbbag.lxm.wallet.presenter.GetAccountPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class EarningDetailsActivity extends BaseActivity<GetAccountPresenter> implements GetAccountListener, View.OnClickListener, FiltrateDialog.OnTypeClickListener {
    private ImageView iv_finish;
    private RecyclerView recycler_details;
    private TextView tv_filtrate;
    private LinearLayoutManager layoutManager;
    private EarningDetailsAdapter detailsAdapter;
    /**
     * Backing list of detailsAdapter, which is built on this same object; it is only cleared and
     * appended in place, then the adapter is notified, never reassigned.
     */
    private List<AccountLogBean.Data> logList = new ArrayList<>();
    private FiltrateDialog filtrateDialog;

    /**
     * Type string sent with each log request; the empty string is both the initial value and the
     * value for dialog option 0.
     */
    private String type;

    @Override
    public GetAccountPresenter creatPresenter() {
        return new GetAccountPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        filtrateDialog = new FiltrateDialog(this);
        filtrateDialog.setOnTypeClickListener(this);
        type = "";
        // getAccountLogs uses detailsAdapter, which is only created a few lines below, so this
        // reply must not be delivered before those lines run.
        mPresenter.getAccountLog(type, true);

        layoutManager = new LinearLayoutManager(this);
        detailsAdapter = new EarningDetailsAdapter(logList);
        recycler_details.setLayoutManager(layoutManager);
        recycler_details.setAdapter(detailsAdapter);

        // Load-more asks again with the current type and isRefresh false, so the reply is appended
        // instead of replacing the list.
        detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getAccountLog(type, false);
            }
        }, recycler_details);

    }

    private void findView() {
        recycler_details = (RecyclerView) findViewById(R.id.recycler_details);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        tv_filtrate = (TextView) findViewById(R.id.tv_filtrate);
        tv_filtrate.setOnClickListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_earning_details;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {
    }

    @Override
    public void getAccountSuccess(String data) {

    }

    @Override
    public void getFailure(String data) {
        // Only a pending load-more is marked failed; a failed refresh leaves the list as it was.
        if (detailsAdapter.isLoading()) {
            detailsAdapter.loadMoreFail();
        }
    }

    @Override
    public void rechargeSuccess(String data) {

    }

    @Override
    public void getAccountLogs(AccountLogBean data, boolean isRefresh) {
        // The empty view is set on every reply, so a refresh that returns nothing shows the
        // no-match message and icon.
        EmptyUtils.setAdapterEmptyView(detailsAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            // A first page under 20 items means nothing more to load: for example 12 rows turn
            // load-more off if they do not fill the screen, while 20 rows leave it on.
            if (data.getData().size() < 20) {
                detailsAdapter.disableLoadMoreIfNotFullPage();
            } else {
                detailsAdapter.loadMoreComplete();
            }
        } else {
            // On a later page only an empty result ends paging; any non-empty page, even a short
            // one, keeps load-more open for another request.
            if (data.getData().size() == 0 || data.getData() == null) {
                detailsAdapter.loadMoreEnd();
            } else {
                detailsAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            // A refresh, such as after a new filter, replaces every row and scrolls back to the
            // top.
            logList.clear();
            logList.addAll(data.getData());
            recycler_details.scrollToPosition(0);
            detailsAdapter.notifyDataSetChanged();
        } else {
            // Only the appended range is notified: with 20 rows and 20 new ones, positions 20 to
            // 39 are inserted.
            int size = logList.size();
            logList.addAll(data.getData());
            detailsAdapter.notifyItemRangeInserted(size, logList.size() - size);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                if (isExistMainActivity()) { //判断是否存在MainHomeActivity
                    finish(); //存在直接finish()该界面
                } else {
                    startActivity(new Intent(this, MainHomeActivity.class)); //跳转到MainHomeActivity
                    finish();
                }
                break;
            case R.id.tv_filtrate:
                filtrateDialog.show();
                break;
        }
    }

    @Override
    public void onTypeClick(int type) {
        // Maps the dialog's option index 0 to 5 to the type string the presenter sends; an index
        // outside that range keeps the previous type but still reloads.
        switch (type) {
            case 0:
                this.type = "";
                break;
            case 1:
                this.type = "5";
                break;
            case 2:
                this.type = "0";
                break;
            case 3:
                this.type = "50";
                break;
            case 4:
                this.type = "1";
                break;
            case 5:
                this.type = "2";
                break;

        }
        // Reloads from the start with isRefresh true so rows of the old type are cleared.
        mPresenter.getAccountLog(this.type, true);
    }
}
