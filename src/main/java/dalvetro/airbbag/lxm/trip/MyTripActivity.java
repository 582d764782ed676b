/*
 * Lists trips from TravelPresenter in a paged, pull-to-refresh RecyclerView and lets the user open
 * a trip owner's profile, edit a trip or cancel it. Each onResume, swipe refresh and return from a
 * successful edit asks the presenter for the first page, while scrolling to the end asks for the
 * next. onGetTravel updates the adapter's load-more state and then replaces or appends to
 * travelList, which backs myTripAdapter. Cancelling takes two steps: the item's index is kept in
 * tripPosition, the confirmation dialog sends that trip's id to delTravel, and onDelTravel removes
 * that index once the server answers with code 200.
 */
package dalvetro.airbbag.lxm.trip;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.trip.adapter.TripAdapter;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.TravelListener;
import dalvetro.airbbag.lxm.trip.presenter.TravelPresenter;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTripActivity extends BaseActivity<TravelPresenter> implements TravelListener {

    private TripAdapter myTripAdapter;

    private List<TravelBean.DataBean> travelList = new ArrayList<>();
    private RecyclerView recycler_my_travel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the trip awaiting cancellation, set when the cancel dialog opens and read both by
     * its positive button and by onDelTravel.
     */
    private int tripPosition;
    private boolean isDown;
    private AlertDialog dialog;
    private Intent intent;
    private SwipeRefreshLayout refresh_trip;

    @Override
    public TravelPresenter creatPresenter() {
        return new TravelPresenter(this);
    }

    @Override
    public void getTravelListSuccess(TravelListBean response, boolean isRefresh) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every resume, including the first, so the list is fetched here
        // while initData stays empty.
        mPresenter.getTravel(true);
    }
    // 添加旅程成功
    @Override
    public void onAddOrUpdateTravel(String dataBean) {

    }

    @Override
    protected void initViewsAndEvents() {
        recycler_my_travel = findViewById(R.id.recycler_my_travel);
        linearLayoutManager = new LinearLayoutManager(this);
        myTripAdapter = new TripAdapter(travelList);

        recycler_my_travel.setLayoutManager(linearLayoutManager);
        recycler_my_travel.setAdapter(myTripAdapter);
        refresh_trip = findViewById(R.id.refresh_trip);

        myTripAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_trip_head:
                        intent = new Intent(MyTripActivity.this,PersonalHomePageActivity.class);
                        // The id is sent as a string, built by concatenating it onto an empty
                        // string.
                        intent.putExtra("userId", ""+travelList.get(position).getUserId());
                        startActivity(intent);
                        break;
                    case R.id.iv_update_travel:
                        // Only trips with status 3 open the edit screen; any other status offers
                        // cancellation instead.
                        if(myTripAdapter.getData().get(position).getStatus() == 3){
                            ConfigUmeng.clickUmeng(164,MyTripActivity.this);
                            intent = new Intent(MyTripActivity.this,UpdateTripActivity.class);
                            intent.putExtra("tripBean",travelList.get(position));
                            // Request code UPDATE_TRIP is matched in onActivityResult to reload the
                            // list after an edit.
                            startActivityForResult(intent,InfoConfig.UPDATE_TRIP);
                        }else {
                            ConfigUmeng.clickUmeng(165,MyTripActivity.this);
                            dialogShow();
                            // show() does not wait for a button tap, so tripPosition is stored
                            // here before the positive button can read it.
                            tripPosition = position;
                        }
                        break;
                }
            }
        });

        myTripAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getTravel(false);
            }
        },recycler_my_travel);

        refresh_trip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getTravel(true);
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_trip));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                MyTripActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDelTravel(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            if(code.equals("200")){
                // Removes the entry at the index saved when the dialog opened; any other reply
                // code leaves the list untouched, and unparsable JSON is only logged.
                travelList.remove(tripPosition);
                myTripAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetTravel(TravelBean travelBean, boolean isRefresh) {
        hideL();
        EmptyUtils.setAdapterEmptyView(myTripAdapter,this);
        if(isRefresh){
            refresh_trip.setRefreshing(false);
            // A first page with fewer than 20 rows, or none, is handed to
            // disableLoadMoreIfNotFullPage; 20 or more marks the load complete so the next page
            // can be requested.
            if(travelBean.getData() == null || travelBean.getData().size() < 20){
                myTripAdapter.disableLoadMoreIfNotFullPage();
            }else{
               myTripAdapter.loadMoreComplete();
            }
        }else {
            // On a later page, an empty or missing result marks the end of the list; anything else
            // lets load-more fire again.
            if(travelBean.getData() == null || travelBean.getData().size() == 0){
                myTripAdapter.loadMoreEnd();
            }else{
                myTripAdapter.loadMoreComplete();
            }
        }
        if(isRefresh){
            travelList.clear();
            if(travelBean.getData() != null){
                travelList.addAll(travelBean.getData());
            }
            recycler_my_travel.scrollToPosition(0);
            myTripAdapter.notifyDataSetChanged();
        }else{
            // Appended rows are announced as an inserted range: with 20 rows shown and 15
            // arriving, start is 20 and the count is 15.
            int start = travelList.size();
            if(travelBean.getData() != null){
                travelList.addAll(travelBean.getData());
            }
            myTripAdapter.notifyItemRangeInserted(start,travelList.size() - start);
        }
    }

    @Override
    public void onFailed(String failed) {
        hideL();
        refresh_trip.setRefreshing(false);
        // The load-more footer is failed only when a page load was in progress, so a failed
        // refresh just stops the spinner.
        if(myTripAdapter.isLoading()){
            myTripAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_trip;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen (request UPDATE_TRIP) triggers a reload.
        if(resultCode == RESULT_OK){
            if(requestCode == InfoConfig.UPDATE_TRIP){
                mPresenter.getTravel(true);
            }
        }
    }

    private void dialogShow(){
        dialog  = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.can_cle_trip)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The id is sent as a string; the list itself changes only later, in
                        // onDelTravel.
                        mPresenter.delTravel(travelList.get(tripPosition).getId()+"");
                    }
                }).show();
        // getButton is called after show(), since the dialog's buttons exist only once it has been
        // created.
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextColor(Color.BLACK);
        Button  negative= dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setTextColor(Color.BLACK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the adapter to cancel all its timers as the screen is destroyed.
        myTripAdapter.cancelAllTimers();
    }

}
