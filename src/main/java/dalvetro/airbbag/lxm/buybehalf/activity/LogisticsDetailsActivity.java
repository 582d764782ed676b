/*
 * Shows the shipment details and tracking history for one order. On start it reads "express_num",
 * "orderSn", "type" and "isNewPay" from the intent and asks LogisticsPresenter.getExpress for the
 * record. The answer arrives through getLogisticsInfo or getLogisticsInfo2, which handle two
 * response shapes and fill the same header text views and the same tracking list. In both, the
 * tracking entries come as JSON text, which is wrapped into an object and parsed with Gson into
 * LogContentBean before being added to the list the adapter shows.
 */
package dalvetro.airbbag.lxm.buybehalf.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.bean.LogContentBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean2;
import dalvetro.airbbag.lxm.buybehalf.listener.LogisticsListener;
import dalvetro.airbbag.lxm.buybehalf.presenter.LogisticsPresenter;
import dalvetro.airbbag.lxm.trip.adapter.LogisticsInfoAdapter;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsListener {
    /**
     * Set to an empty string when the intent has no "orderSn", so getExpress never gets null for
     * it.
     */
    private String orderSn;
    private int type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    public LogisticsPresenter creatPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    public void initData() {

    }

    private RecyclerView rv_logistics;
    private TextView tv_logistics_name, tv_logistics_address, tv_logistics_number, tv_logistics_company, tv_logistics_phone;
    /**
     * Stays null when the intent has no "express_num", and is passed to getExpress as it is.
     */
    private String logId;
    private List<LogContentBean.Data> logContentList = new ArrayList<>();
    private LogisticsInfoAdapter logisticsInfoAdapter;
    //物流列表展示
    @Override
    protected void initViewsAndEvents() {
        // Runs first so the header views are found before any response fills them.
        findView();
        if (getIntent().getStringExtra("express_num") != null) {
            logId = getIntent().getStringExtra("express_num");
        }
        if (getIntent().getStringExtra("orderSn") != null) {
            orderSn = getIntent().getStringExtra("orderSn");
        } else {
            orderSn = "";
        }
        type = getIntent().getIntExtra("type", 0);
        rv_logistics = (RecyclerView) findViewById(R.id.rv_logistics);

        rv_logistics.setLayoutManager(new LinearLayoutManager(this));
        rv_logistics.setFocusable(false);
        rv_logistics.setNestedScrollingEnabled(false);
        rv_logistics.setHasFixedSize(true);

        logisticsInfoAdapter = new LogisticsInfoAdapter(this, R.layout.item_logistics_details, logContentList);
        rv_logistics.setAdapter(logisticsInfoAdapter);
        // Both type and isNewPay default to 0 when not passed. The answer fills the list above, so
        // it is asked for once the list has its adapter.
        mPresenter.getExpress(orderSn, logId, type, getIntent().getIntExtra("isNewPay", 0));


    }

    public void findView() {
        tv_logistics_name = (TextView) findViewById(R.id.tv_logistics_name);
        tv_logistics_address = (TextView) findViewById(R.id.tv_logistics_address);
        tv_logistics_number = (TextView) findViewById(R.id.tv_logistics_number);
        tv_logistics_company = (TextView) findViewById(R.id.tv_logistics_company);
        tv_logistics_phone = (TextView) findViewById(R.id.tv_logistics_phone);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.logistics_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    @Override
    public void getLogisticsList(LogisticsBean logisticsBean) {

    }

    @Override
    public void getLogisticsInfo(LogisticsInfoBean2 logisticsInfoBean) {
        // Header fields are filled only when data is present; otherwise they keep whatever they
        // held.
        LogisticsInfoBean2.DataBean data = logisticsInfoBean.getData();
        if (data != null) {
            tv_logistics_name.setText(getString(R.string.consignee) + ":" + data.getNickName());
            tv_logistics_address.setText(getString(R.string.address) + ":" + data.getAddressEn());
            tv_logistics_number.setText(getString(R.string.logistics_number) + ":" + data.getExpressNum());
            tv_logistics_company.setText(getString(R.string.logistics_company) + ":" + data.getNameCn());
            // The phone is shown with no label, unlike the other header fields.
            tv_logistics_phone.setText(data.getPhone());
        }
        if (data != null && data.getContent() != null) {
            // The content's data is joined into a string as JSON text, so it is wrapped as a
            // "data" field to match LogContentBean. For example, [{…},{…}] becomes
            // {"data":[{…},{…}]} and parses to two entries.
            String msg2 = "{\"data\":" + data.getContent().getData() + "}";
            Gson gson2 = new Gson();
            LogContentBean logContentBean = gson2.fromJson(msg2, LogContentBean.class);
            // If the text was "null", data parses to null and the list is left as it is.
            if (logContentBean.getData() != null) {
                logContentList.addAll(logContentBean.getData());
            }
        }

        // Runs even when nothing was added, so an empty response still redraws the list.
        logisticsInfoAdapter.notifyDataSetChanged();

    }

    @Override
    public void getLogisticsInfo2(LogisticsInfoBean infoBean) {
        if (infoBean.getData() != null) {
            LogisticsInfoBean.Data data = infoBean.getData();
            tv_logistics_name.setText(getString(R.string.consignee) + ":" + data.getReceiver());
            // Parts are joined with "."; for example, address "1 A St", city "B", state "C" and
            // country "D" give "1 A St.B.C.D". A null part prints as "null".
            tv_logistics_address.setText(getString(R.string.address) + ":" + data.getAddress() + "." + data.getCityName() + "." + data.getStateName() + "." + data.getCountryName());
            tv_logistics_number.setText(getString(R.string.logistics_number) + ":" + data.getExpressNum());
            tv_logistics_company.setText(getString(R.string.logistics_company) + ":" + data.getAliCode());
            // Prefix and number are separated by three spaces; for example, "+44" and "7700900000"
            // show as "+44   7700900000".
            tv_logistics_phone.setText(data.getPhonecode() + "   " + data.getReceiverPhone());
        }
        if (infoBean.getData() != null && infoBean.getData().getContent()!=null){


        // Uses the same wrapping as getLogisticsInfo, so both response shapes parse into
        // LogContentBean.
        String msg2 = "{\"data\":" + infoBean.getData().getContent().getData() + "}";
        Log.e("data","==="+msg2);
        Gson gson2 = new Gson();
        LogContentBean logContentBean = gson2.fromJson(msg2, LogContentBean.class);
        if (logContentBean.getData() != null) {
            logContentList.addAll(logContentBean.getData());
        }
        }
        logisticsInfoAdapter.notifyDataSetChanged();

    }

    @Override
    public void logisticFailure(String msg) {

    }

    @Override
    public void submitLogistics(String msg) {

    }
}
