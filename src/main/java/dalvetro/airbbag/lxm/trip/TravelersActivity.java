/*
 * Shows a paged, pull-to-refresh list of travelers fetched through AirportPresenter and filtered
 * by a departure and an arrival country picked in CountrysActivity. initViewsAndEvents wires the
 * views and starts the first full load. Swipe refresh and each country pick reload from the first
 * page, while scrolling to the end asks for the next page. Results arrive in getTravelListSuccess,
 * which replaces or extends travelList, the list passed to the adapter. Tapping an entry opens
 * that user's home page, and its child buttons open a share dialog or a dialog that chooses
 * between two demand screens.
 */
package dalvetro.airbbag.lxm.trip;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity;
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity2;
import dalvetro.airbbag.lxm.hcy.view.dialog.UserDemandDialog;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.trip.adapter.TravelersAdapter;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.AirportListener;
import dalvetro.airbbag.lxm.trip.presenter.AirportPresenter;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 代购帮手列表
 */

public class TravelersActivity extends BaseActivity<AirportPresenter> implements AirportListener,View.OnClickListener {
    private RecyclerView recycler_traveler;
    private SwipeRefreshLayout refresh_traveler;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cleared and refilled in place but never reassigned, because it is the list handed to
     * TravelersAdapter and the notify calls below assume the adapter sees these changes.
     */
    private List<TravelListBean.Data> travelList = new ArrayList<TravelListBean.Data>();
    private TravelersAdapter travelersAdapter;

    private TextView tv_take_off_airport;// 起飞国家
    private TextView arrival_the_airport;// 到达国家

    private String countryName;

    /**
     * Reused only for the country-picker launches in onClick; the item click builds its own local
     * Intent.
     */
    private Intent intent;
    private String tripType = "";
    /**
     * Both country ids stay null until a country is picked, so the first load and any refresh
     * before a pick send null filters.
     */
    private String fromCountryId ;
    private String toCountryId ;

    /**
     * Request codes that tell onActivityResult which picker returned; they must differ or both
     * branches there would run.
     */
    private int TAKE_OFF_CITY = 1;
    private int THE_CITY = 2;


    @Override
    public AirportPresenter creatPresenter() {
        return new AirportPresenter(this);
    }

    @Override
    public void initData() {
        ConfigUmeng.clickUmeng(215,this);
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_traveler = findViewById(R.id.recycler_traveler);
        refresh_traveler = findViewById(R.id.refresh_traveler);

        tv_take_off_airport = findViewById(R.id.tv_take_off_airport);
        arrival_the_airport = findViewById(R.id.arrival_the_airport);

        tv_take_off_airport.setOnClickListener(this);
        arrival_the_airport.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        travelersAdapter = new TravelersAdapter(travelList);
        recycler_traveler.setLayoutManager(linearLayoutManager);
        recycler_traveler.setAdapter(travelersAdapter);

        //默认空
        mPresenter.getTravelList2("",fromCountryId,toCountryId,true);


        // Refresh passes true, so getTravelListSuccess clears travelList and stops the spinner.
        refresh_traveler.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getTravelList2("",fromCountryId,toCountryId,true);
            }
        });

        // Passes false, so the returned page is appended after the current items instead of
        // replacing them.
        travelersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getTravelList2("",fromCountryId,toCountryId,false);
            }
        },recycler_traveler);

        // The position indexes travelList directly, and the user id becomes a String extra through
        // string concatenation.
        travelersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TravelersActivity.this, PersonalHomePageActivity.class);
                intent.putExtra("userId","" + travelList.get(position).getUser_id());
                startActivity(intent);
            }
        });


        // These handlers read from travelersAdapter.getData() rather than travelList, so both need
        // to refer to the same rows for the position to match.
        travelersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.share_tripe:
                        //分享给好友
                        ShareDialog dialog = new ShareDialog(TravelersActivity.this);
                        // The share link path is built from the row's user id, for example user 42
                        // gives "helpbuy?userId=42", with the row's nickname and avatar as the
                        // shown content.
                        dialog.setContent(51,travelersAdapter.getData().get(position).getNick_name(),
                                "helpbuy?userId=" + travelersAdapter.getData().get(position).getUser_id(),travelersAdapter.getData().get(position).getAvatar());
                        dialog.show();
                        break;
                    // 邀请下单
                    case R.id.yaoqing:
                        getUserDemandDialog(travelersAdapter.getData().get(position).getUser_id()+"").show();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Both dialog choices pass the same user id as the "user_id" extra, to UserDemandActivity or
     * UserDemandActivity2. Each choice dismisses the dialog after starting its screen.
     */
    private UserDemandDialog getUserDemandDialog(String userId){
        UserDemandDialog mDialog = new UserDemandDialog(this);
        mDialog.setContent(getString(R.string.choose_buy),getString(R.string.buy_string_xuqiu),getString(R.string.please_buy_string_xuqiu));
        mDialog.show();
        mDialog.setListener(new UserDemandDialog.ChooseListener() {
            @Override
            public void onOneListener() {
                Intent intent = new Intent(TravelersActivity.this, UserDemandActivity.class);
                intent.putExtra("user_id",userId);
                startActivity(intent);
                mDialog.dismiss();

            }

            @Override
            public void onTwoListener() {
                Intent intent = new Intent(TravelersActivity.this, UserDemandActivity2.class);
                intent.putExtra("user_id",userId);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
       return mDialog;
    }



    @Override
    protected void initBar() {
        setTitle(getString(R.string.travelers));
        isLeftImgShow(true);
        // 标题栏左边的按钮的监听.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getTravelListSuccess(dalvetro.airbbag.lxm.trip.bean.TravelListBean bean, boolean isRefresh) {
        // Load-more state is settled first. A refresh always stops the spinner and marks load-more
        // complete. A page with items marks complete. A null or empty page calls loadMoreEnd,
        // which stops further load-more requests.
        if (isRefresh){
            refresh_traveler.setRefreshing(false);
            travelersAdapter.loadMoreComplete();
        }else if (bean.getData() != null && bean.getData().size() != 0) {
            travelersAdapter.loadMoreComplete();
        }else {
            travelersAdapter.loadMoreEnd();
        }
        // On refresh the rows are replaced and the view scrolls back to the top. On load-more only
        // the new range is announced. For example, with 20 rows and a page of 10, size is 20 and
        // notifyItemRangeInserted(20, 10) runs. A null page gives a count of 0.
        if (isRefresh){
            travelList.clear();
            if (bean.getData() != null) {
                travelList.addAll(bean.getData());
            }
            recycler_traveler.scrollToPosition(0);
            travelersAdapter.notifyDataSetChanged();
        }else {
            int size = travelList.size();
            if (bean.getData() != null) {
                travelList.addAll(bean.getData());
            }
            travelersAdapter.notifyItemRangeInserted(size, travelList.size() - size);
        }
    }

    @Override
    public void getAirportSuccess(AirportBean bean, boolean isRefresh) {

    }

    /**
     * Stops the refresh spinner in every case, but reports a load-more failure only when a
     * load-more is actually running, so a failed refresh leaves the load-more footer untouched.
     */
    @Override
    public void getAirportFailure(String msg) {
        refresh_traveler.setRefreshing(false);
        if (travelersAdapter.isLoading()) {
            travelersAdapter.loadMoreFail();
        }
    }

    @Override
    public void getHotAirportList(AirportBean bean, boolean isRefresh) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_travekers;
    }


    @Override
    public void onClick(View view) {
        // Both labels open the same picker with "checkType" set to "1" and differ only in title
        // and request code, which decides the field the result fills.
        switch (view.getId()) {
            case R.id.tv_take_off_airport:
                // 选择出发国家
                intent = new Intent(this, CountrysActivity.class);
                intent.putExtra("title", getString(R.string.country_departure));
                intent.putExtra("checkType", "1");
                startActivityForResult(intent, TAKE_OFF_CITY);
                break;

            case R.id.arrival_the_airport:
                // 选择到达国家
                intent = new Intent(this, CountrysActivity.class);
                intent.putExtra("title", getString(R.string.reach_country));
                intent.putExtra("checkType", "1");
                startActivityForResult(intent, THE_CITY);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面销毁取消定时器
        travelersAdapter.cancelAllTimers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data Intent ends early; resultCode is not checked, so any returned Intent is
        // read.
        if (data == null) {
            return;
        }
        // Each pick stores its id, shows the name and reloads from the first page, keeping the
        // other direction's filter as it was.
        if (requestCode == TAKE_OFF_CITY) {
            // 选择出发国家
            fromCountryId = data.getStringExtra("countryId");
            countryName =  data.getStringExtra("countryName");
            tv_take_off_airport.setText(countryName);
            mPresenter.getTravelList2("",fromCountryId,toCountryId,true);

        }if (requestCode == THE_CITY) {
            // 选择到达国家
            toCountryId = data.getStringExtra("countryId");
            countryName =  data.getStringExtra("countryName");
            arrival_the_airport.setText(countryName);
            mPresenter.getTravelList2("",fromCountryId,toCountryId,true);
        }
    }
}
