/*
 * Lists records fetched by getMyHelper for type 2 as checkable rows and sends the checked rows'
 * passing ids through upSendMsg, tagged 2 and with the "user_id" intent extra. Each load asks for
 * one page of up to 200 rows and replaces the adapter contents. When fewer than 200 rows come
 * back, the list is marked as finished. Row taps flip a check flag that upMsg later reads. mListId
 * and mSingleOrder hold the gathered ids and are cleared after each tap and each send outcome. A
 * reply code of 200 shows a success toast and closes the screen.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.adapter.UserDemandAdapter2;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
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

public class UserDemandActivity2 extends BaseActivity {

    private RecyclerView mRecycle;

    private TextView mOrderBtn;

    private UserDemandAdapter2 mAdapter;

    /**
     * Only initData reads this starting page; refresh passes 1 directly.
     */
    private int mPager=1;

    private int type =2;

    private SwipeRefreshLayout mSw;


    /**
     * Holds either the single checked id or every id with a trailing comma.
     */
    private String mSingleOrder="";
    /**
     * Filled only by appending in upMsg, so every tap and every send outcome empties it.
     */
    private List<String> mListId =new ArrayList<>();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_demand;
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.userdemand_str2));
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
        mAdapter =new UserDemandAdapter2();

        mAdapter.bindToRecyclerView(mRecycle);
        mRecycle.setAdapter(mAdapter);

        mRecycle.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

            mOrderBtn.setText(R.string.please_order);

        initEvent();
    }

    private void initEvent() {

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
                // The flag lives on the row object, so the choice survives redraws until the data
                // is replaced.
                BringOrderBean.Data item = mAdapter.getData().get(position);
                if(!item.isCheck()){
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
                // Discards ids from a previous attempt before the next button press rebuilds them.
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
        // Asks for the given page with a page size of 200.
        HttpManger.getInstance().getApiService(NetUrl.class).getMyHelper(MyApplication.getUserCode(),type,page,200).
                subscribeWith(new ResultObserver<BringOrderBean>() {
            @Override
            protected void onResult(BringOrderBean pushOrderData) {
                if(mSw.isRefreshing()){
                    mSw.setRefreshing(false);
                }
                EmptyUtils.setAdapterEmptyView(mAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
                // A null data list leaves the adapter untouched, so the previous rows stay on
                // screen.
                if(pushOrderData.getData()!=null){
                    // 200 matches the requested page size: 150 rows means this is the last page,
                    // while exactly 200 means more may exist and loadMoreComplete is called.
                    if (pushOrderData.getData().size() < 200) {
                        // 如果不够一页,显示没有更多数据布局
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                        // Runs after the load-more state is set and swaps in this page's rows.
                        mAdapter.replaceData(pushOrderData.getData());
                }
                hideL();

            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                if(mSw.isRefreshing()){
                    mSw.setRefreshing(false);
                }
                hideL();
                // Puts the adapter's load-more view into its failed state.
                mAdapter.loadMoreFail();
            }

        });
    }

    /**
     * Builds the id string from checked rows and posts it; with none checked it only shows a
     * toast.
     */
    private void upMsg() {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).isCheck()){
                mListId.add(mAdapter.getData().get(i).getPassingId()+"");
            }
        }
        if(mListId.size()==0){
            ToastUtils.showToast(this,getString(R.string.choose_order));
            return;
        }else if(mListId.size()==1){
            mSingleOrder=mListId.get(0);
        }else {
            for (int i = 0; i < mListId.size(); i++) {
                // Ids 3 and 8 become "3,8,"; a lone id stays "3" through the branch above.
                mSingleOrder+=mListId.get(i)+",";
            }
        }
        showL();
        // hideL in each callback pairs with the showL above.
        HttpManger.getInstance().getApiService(NetUrl.class).upSendMsg(2,mSingleOrder,getIntent().getStringExtra("user_id")).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String json) {
                hideL();
                // Cleared before the reply is read so any retry starts from empty state.
                mListId.removeAll(mListId);
                mSingleOrder = "";
                // Code 200 toasts success and finishes; other codes toast the reply's "msg" and
                // stay.
                if(JsonParseUtils.getInt(json,"code")==200){
                    ToastUtils.showToast(UserDemandActivity2.this,getString(R.string.invitationsuccessful));
                    finish();
                }else {
                    ToastUtils.showToast(UserDemandActivity2.this,JsonParseUtils.getString(json,"msg"));
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideL();
                // Checked rows keep their flags, so the user can retry directly.
                mListId.removeAll(mListId);
                mSingleOrder = "";
            }
        });
    }


}
