/*
 * Shows the current user's orders as a checkable list and sends the checked ones through
 * upSendMsg, tagged 1 and with the "user_id" intent extra. initData loads the list,
 * pull-to-refresh reloads it, and each load replaces the whole adapter contents. Row taps flip
 * each row's check flag. The send button reads those flags and builds an id string in mSingleOrder
 * via mListId. Both fields are reset after every tap and every send outcome, so ids never carry
 * over between attempts. A success code closes the screen.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.adapter.UserDemandAdapter;
import dalvetro.airbbag.lxm.hcy.buyorder.UpOrderData;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderData2;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserDemandActivity extends BaseActivity {

    private RecyclerView mRecycle;

    private TextView mOrderBtn;

    private UserDemandAdapter mAdapter;

    /**
     * Never changed here; getData sends this field as the page, so each request asks for page 1.
     */
    private int mPager=1;

    private int type =1;

    private SwipeRefreshLayout mSw;


    /**
     * Built by upMsg: one id alone, or each id followed by a comma when several are checked.
     */
    private String mSingleOrder="";
    /**
     * upMsg only appends to this list, so it must be emptied before the next gather.
     */
    private List<String> mListId =new ArrayList<>();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_demand;
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.userdemand_str));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }



    @Override
    protected void initViewsAndEvents() {
        mRecycle = (RecyclerView) findViewById(R.id.rv);
        mOrderBtn = (TextView) findViewById(R.id.btn_order);
        mSw = (SwipeRefreshLayout) findViewById(R.id.sw);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter =new UserDemandAdapter();

        mAdapter.bindToRecyclerView(mRecycle);
        mRecycle.setAdapter(mAdapter);

        mRecycle.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

            mOrderBtn.setText(R.string.please_order);

        initEvent();
    }

    private void initEvent() {

        // Pull-to-refresh reloads; both request callbacks stop the spinner.
        mSw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });

        mOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upMsg();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PushOrderData2.RowsBean item = mAdapter.getData().get(position);
                if(!item.isCheck()){
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
                // Drops ids left from an earlier attempt so the next upMsg starts from an empty
                // list and string.
                mListId.removeAll(mListId);
                mSingleOrder = "";
            }
        });
    }

    @Override
    public void initData() {
        getData(mPager);
    }

    private void getData(int page ) {
        showL();
        // The page argument is not forwarded; the request carries mPager, -1, type, the user code
        // and "order_sn".
        HttpManger.getInstance().getApiService(NetUrl.class).getMyOrders(new UpOrderData(mPager,-1,type, MyApplication.getUserCode(),"order_sn")).
                subscribeWith(new ResultObserver<PushOrderData2>() {
            @Override
            protected void onResult(PushOrderData2 pushOrderData) {
                if(mSw.isRefreshing()){
                    mSw.setRefreshing(false);
                }
                // Installed before the data so an empty rows list shows the no-match message and
                // icon.
                EmptyUtils.setAdapterEmptyView(mAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
                mAdapter.replaceData(pushOrderData.getRows());
                hideL();
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                if(mSw.isRefreshing()){
                    mSw.setRefreshing(false);
                }
                hideL();
                mAdapter.loadMoreFail();
            }

        });
    }

    /**
     * Gathers the type ids of checked rows, refuses to send when none are checked, and joins them
     * into mSingleOrder before posting.
     */
    private void upMsg() {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).isCheck()){
                mListId.add(mAdapter.getData().get(i).getTypeId()+"");
            }
        }
        if(mListId.size()==0){
            ToastUtils.showToast(this,getString(R.string.choose_order));
            return;
        }else if(mListId.size()==1){
            // A single id is used as is, e.g. "7".
            mSingleOrder=mListId.get(0);
        }else {
            // Appending relies on mSingleOrder being empty on entry: ids 5 and 9 give "5,9,".
            for (int i = 0; i < mListId.size(); i++) {
                mSingleOrder+=mListId.get(i)+",";
            }
        }
        showL();
        // showL here is matched by hideL in both callbacks.
        HttpManger.getInstance().getApiService(NetUrl.class).upSendMsg(1,mSingleOrder,getIntent().getStringExtra("user_id")).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String json) {
                hideL();
                // Reset before the code is read so any retry gathers ids afresh.
                mListId.removeAll(mListId);
                mSingleOrder = "";
                // Only a code of 200 counts as success; other codes show the reply's "msg" and
                // keep the screen open.
                if(JsonParseUtils.getInt(json,"code")==200){
                    ToastUtils.showToast(UserDemandActivity.this,getString(R.string.invitationsuccessful));
                    finish();
                }else {
                    ToastUtils.showToast(UserDemandActivity.this,JsonParseUtils.getString(json,"msg"));
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideL();
                // The row flags are left untouched, so the user can press again without
                // re-checking.
                mListId.removeAll(mListId);
                mSingleOrder = "";
            }
        });
    }


}
