/*
 * A bottom dialog that lists a user's travel records fetched through AirportPresenter, pages more
 * in on scroll and reports the tapped record's boarding pass image and id. The constructor loads
 * the first page with empty airport ids, setFrom reloads with new ids, and the adapter's load-more
 * hook asks for further pages. Results arrive through the AirportListener callbacks, which keep
 * only the entries that have a passport image in travelList, the list the adapter was built on.
 */
package dalvetro.airbbag.lxm.product.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.product.adapter.TripPopAdapter;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.AirportListener;
import dalvetro.airbbag.lxm.trip.presenter.AirportPresenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TripPopWindow extends Dialog implements AirportListener {
    private Context context;
    private AirportPresenter travelPresenter;
    private TripPopAdapter tripPopAdapter;
    List<TravelListBean.Data> travelList = new ArrayList<>();
    private Window window;
    private String fromAId = "";
    private String toAId = "";
    /**
     * Read once when the dialog is created, so a user code that changes afterwards is not seen by
     * later requests.
     */
    private String mUserId = MyApplication.getUserCode(); //用户id
    private String tripType = ""; //类型

    /**
     * Stores the new ids and always issues a refresh request, so the next success callback
     * replaces the shown rows.
     */
    public void setFrom(String tripType, String fromAId, String toAId, boolean isRefresh) {
        this.fromAId = fromAId;
        this.toAId = toAId;
        travelPresenter.getTravelList(mUserId, fromAId, toAId, true);
    }

    public TripPopWindow(Context context) {
        super(context);
        this.context = context;
        // initView runs first so that the adapter and recyclerView exist, and the presenter is
        // created before the first getTravelList call, which needs it.
        initView();
        travelPresenter = new AirportPresenter(this);
        travelPresenter.getTravelList(mUserId, fromAId, toAId, true);
    }


    public interface TripPopOnClickLisener {
        void trippopAdapterItemOnClick(String picUrl, String id);
    }

    TripPopOnClickLisener popOnClickLisener;

    public void setPopOnClickLisener(TripPopOnClickLisener lisener) {
        popOnClickLisener = lisener;
    }

    private RecyclerView recyclerView;

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.trippop_layout, null);
        setContentView(view);
        window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = 900;
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);

        // 设置生效
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(0));


        recyclerView = (RecyclerView) view.findViewById(R.id.trip_rv);
        tripPopAdapter = new TripPopAdapter(travelList);
        recyclerView.setAdapter(tripPopAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        //分页添加
        tripPopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false so that the success callback appends the page instead of replacing
                // the list; the ids used are the latest ones set by setFrom.
                travelPresenter.getTravelList(mUserId, fromAId, toAId, false);
            }
        }, recyclerView);


        tripPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called without a null check, so setPopOnClickLisener must be
                // called before the first tap.
                popOnClickLisener.trippopAdapterItemOnClick(tripPopAdapter.getData().get(position).getBoarding_pass_image(),
                        tripPopAdapter.getData().get(position).getId());

            }
        });

    }


    @Override
    public void getAirportSuccess(AirportBean bean, boolean isRefresh) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean bean, boolean isRefresh) {

        //数据完成及分页
        if (isRefresh) {
            //判断是否显示加载完成
            if (bean.getData().size() < 20) {
                // The page-size test counts raw rows before the passport filter below. A refresh
                // that returns 12 rows turns load-more off. A refresh that returns 20 rows, 3 of
                // them lacking a passport image, leaves load-more on and shows 17 rows.
                tripPopAdapter.disableLoadMoreIfNotFullPage();
            } else {
                tripPopAdapter.loadMoreComplete();
            }
        } else {
            // An empty or null page marks the end of the list and returns before travelList is
            // touched.
            if (bean.getData() == null || bean.getData().size() == 0) {
                tripPopAdapter.loadMoreEnd();
                return;
            } else {
                tripPopAdapter.loadMoreComplete();
            }
        }

        //新增数据
        if (isRefresh) {

            travelList.clear();
            for (TravelListBean.Data data : bean.getData()) {
                if (data.getPassport_image() != null) {
                    travelList.add(data);
                }
            }
            recyclerView.scrollToPosition(0);
            tripPopAdapter.notifyDataSetChanged();
        } else {
            // Captured before appending, so the insert range covers only the new rows: with 20
            // rows shown and 17 kept from the next page, it notifies start 20 and count 17.
            int insertIndex = travelList.size();
            for (TravelListBean.Data data : bean.getData()) {
                if (data.getPassport_image() != null) {
                    travelList.add(data);
                }
            }
            tripPopAdapter.notifyItemRangeInserted(insertIndex, travelList.size() - insertIndex);
        }
    }

    @Override
    public void getHotAirportList(AirportBean bean, boolean isRefresh) {

    }

    @Override
    public void getAirportFailure(String msg) {
        // Only a pending load-more is marked as failed; a failed refresh leaves the current rows
        // and the adapter state unchanged.
        if (tripPopAdapter.isLoading()) {
            tripPopAdapter.loadMoreFail();
        }
    }
}
