/*
 * Lists the carriers returned by LogisticsPresenter.getLogisticsList and returns the tapped one to
 * the caller. The list field is the same object the adapter is built on, so getLogisticsList fills
 * it in place and then redraws the adapter. A tap sets RESULT_OK with the carrier's id and names
 * and closes the screen; EnterLogiticsDetailsActivity reads "logisticsId" and "logisticsCn" from
 * that result.
 */
package dalvetro.airbbag.lxm.buybehalf.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.adapter.LogisticsAdapter;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean2;
import dalvetro.airbbag.lxm.buybehalf.listener.LogisticsListener;
import dalvetro.airbbag.lxm.buybehalf.presenter.LogisticsPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsListener {
    private RecyclerView recycler_logistics;
    private LinearLayoutManager layoutManager;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Shared with the adapter, so it has to be changed in place; assigning a new list would leave
     * the adapter showing the old one.
     */
    private List<LogisticsBean.Data> logisticList = new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public LogisticsPresenter creatPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter.getLogisticsList();
        recycler_logistics =(RecyclerView)findViewById(R.id.recycler_logistics);
        layoutManager = new LinearLayoutManager(this);
        logisticsAdapter = new LogisticsAdapter(logisticList);
        recycler_logistics.setLayoutManager(layoutManager);
        recycler_logistics.setAdapter(logisticsAdapter);

        logisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Each value is joined to "" so that it becomes a string extra; a null name
                // becomes the text "null".
                intent.putExtra("logisticsId",""+logisticList.get(position).getId());
                intent.putExtra("logisticsCn",""+logisticList.get(position).getName_cn());
                intent.putExtra("logisticsEn",""+logisticList.get(position).getName_en());

                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle("Select Logistics");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                // Finishing without setResult gives the caller RESULT_CANCELED, so it keeps any
                // carrier it already had.
                finish();
            }
        });

    }

    @Override
    public void getLogisticsList(LogisticsBean logisticsBean) {
        // Adds the response's carriers to the shared list, then redraws it so the new rows appear.
        logisticList.addAll(logisticsBean.getData());
        logisticsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLogisticsInfo(LogisticsInfoBean2 logisticsInfoBean) {

    }

    @Override
    public void getLogisticsInfo2(LogisticsInfoBean infoBean) {

    }

    @Override
    public void logisticFailure(String msg) {

    }

    @Override
    public void submitLogistics(String msg) {

    }
}
