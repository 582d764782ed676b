/*
 * Collects a carrier, a tracking number and a receiver phone for a shipment, and sends them
 * through LogisticsPresenter. On success it hands the tracking number back to the screen that
 * opened it. The caller's intent extras decide which presenter call is used: orderSn, passingId
 * and demandId choose among submitLogistics, submitPassingLogistics and submitProductLogistics.
 * The carrier and the phone prefix come back from LogisticsActivity and CountryCodeActivity
 * through onActivityResult and are kept in fields until submit. Of the LogisticsListener
 * callbacks, only submitLogistics and logisticFailure act here, and each of them ends the loading
 * state that submit starts with showL.
 */
package dalvetro.airbbag.lxm.buybehalf.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean;
import dalvetro.airbbag.lxm.buybehalf.bean.LogisticsInfoBean2;
import dalvetro.airbbag.lxm.buybehalf.listener.LogisticsListener;
import dalvetro.airbbag.lxm.buybehalf.presenter.LogisticsPresenter;
import dalvetro.airbbag.lxm.login.CountryCodeActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterLogiticsDetailsActivity extends BaseActivity<LogisticsPresenter> implements View.OnClickListener, LogisticsListener {
    private RelativeLayout rl_logistics;
    private TextView tv_logistics_name;
    private EditText et_logistics_number, et_logistics_phone;
    private TextView tv_submit_logistics;
    /**
     * Stays empty until a carrier is picked in LogisticsActivity, and submit refuses to send while
     * it is empty.
     */
    private String logisticsId = "";
    private String demandId = "";
    private String productId = "";
    /**
     * Read from the field on submit and kept so that submitLogistics can return it to the caller
     * once the server accepts.
     */
    private String logisticsNum;
    /**
     * Phone prefix, which stays "+86" until CountryCodeActivity returns another one; it is put in
     * front of the typed number.
     */
    String nationCode = "+86";
    private TextView tv_phone_city_code;
    private String receiverPhone;
    /**
     * Passed as it is to submitLogistics; it is empty when the caller gives no "type" extra.
     */
    private String type = "";
    /**
     * Is 0 when the caller passes no "passingId"; any other value sends the shipment through
     * submitPassingLogistics.
     */
    private int passingId;
    private String orderSn = "";


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_logitics_details;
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
        // Each extra is copied only when it is present, so the empty-string defaults stay in place
        // and the isEmpty checks in onClick never meet null.
        if (getIntent().getStringExtra("demandId")!=null){
            demandId = getIntent().getStringExtra("demandId");
        }
        if (getIntent().getStringExtra("orderId")!=null){
            productId = getIntent().getStringExtra("orderId");
        }
        if (getIntent().getStringExtra("type")!=null){
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("orderSn")!=null){
            orderSn = getIntent().getStringExtra("orderSn");
        }
        passingId = getIntent().getIntExtra("passingId",0);
        rl_logistics = (RelativeLayout)findViewById(R.id.rl_logistics);
        rl_logistics.setOnClickListener(this);
        tv_logistics_name = (TextView)findViewById(R.id.tv_logistics_name);
        et_logistics_number = (EditText) findViewById(R.id.et_logistics_number);
        et_logistics_phone = (EditText) findViewById(R.id.et_logistics_phone);
        tv_submit_logistics = (TextView) findViewById(R.id.tv_submit_logistics);
        tv_submit_logistics.setOnClickListener(this);
        tv_phone_city_code = (TextView) findViewById(R.id.tv_phone_city_code);
        tv_phone_city_code.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_logistics:
                Intent intent = new Intent(this,LogisticsActivity.class);
                // Request code SELECT_LOGISTICS is matched in onActivityResult to read the chosen
                // carrier.
                startActivityForResult(intent,InfoConfig.SELECT_LOGISTICS);
                break;
            case R.id.tv_submit_logistics:
                ConfigUmeng.clickUmeng(100, this);
                logisticsNum = et_logistics_number.getText().toString().trim();
                // The carrier is checked before the number, so with both missing only the carrier
                // prompt is shown. The phone is not checked and may be empty.
                if (logisticsId.isEmpty()){
                    ToastUtils.showToast(this,getString(R.string.please_select_a)+" "+getString(R.string.logistics_company));
                    return;
                }
                if (logisticsNum.isEmpty()){
                    ToastUtils.showToast(this,getString(R.string.please_fill_in_the_logistics_number));
                    return;
                }
                // For example, prefix "+86" and typed "13800000000" give "+8613800000000"; an
                // empty phone field leaves just the prefix.
                receiverPhone = nationCode+et_logistics_phone.getText().toString().trim();

                showL();
                // A non-empty orderSn sends submitLogistics keyed by it; the passingId branch
                // below is then also taken, on its own conditions.
                if (!orderSn.isEmpty()){
                    mPresenter.submitLogistics(orderSn,logisticsId,logisticsNum,receiverPhone,type);
                }
                // With passingId 0, a demandId sends submitLogistics with that id; without one,
                // the shipment is filed against productId, which comes from the "orderId" extra.
                if (passingId == 0){
                    if (demandId.isEmpty()){
                        mPresenter.submitProductLogistics(productId,logisticsId,logisticsNum,receiverPhone);
                    }else{
                        mPresenter.submitLogistics(demandId,logisticsId,logisticsNum,receiverPhone,type);
                    }
                }else{
                    // passingId is an int and the presenter takes a string, so it is joined to "";
                    // for example, 42 becomes "42".
                    mPresenter.submitPassingLogistics(passingId+"",logisticsId,logisticsNum,receiverPhone);
                }
                break;
            case R.id.tv_phone_city_code:
                // Request code SELECT_COUNTRY_CODE returns the chosen prefix under "phoneCode".
                startActivityForResult(new Intent(EnterLogiticsDetailsActivity.this, CountryCodeActivity.class), InfoConfig.SELECT_COUNTRY_CODE);
                break;
        }
    }

    @Override
    public void getLogisticsList(LogisticsBean logisticsBean) {

    }

    @Override
    public void getLogisticsInfo(LogisticsInfoBean2 logisticsInfoBean) {

    }

    @Override
    public void getLogisticsInfo2(LogisticsInfoBean infoBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that is backed out of leaves the carrier and the prefix as they were.
        if (resultCode == RESULT_OK){
            if (requestCode == InfoConfig.SELECT_LOGISTICS){
                // Only the id goes into the request; the name from "logisticsCn" is only shown.
                logisticsId = data.getStringExtra("logisticsId");
                tv_logistics_name.setText(data.getStringExtra("logisticsCn"));
            }
            if (requestCode == InfoConfig.SELECT_COUNTRY_CODE) {
                nationCode = data.getStringExtra("phoneCode");

                // onClick rebuilds receiverPhone from the field before sending, so this value only
                // lasts until the next submit.
                receiverPhone = nationCode+et_logistics_phone.getText().toString().trim();
                Log.e("phoencode====","===="+nationCode);
                tv_phone_city_code.setText(nationCode);
            }
        }
    }

    @Override
    public void submitLogistics(String msg) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Only a "code" of "200" closes the screen. Any other code, or a body that is not
            // JSON, leaves the screen open with the form as filled.
            if (jsonObject.optString("code").equals("200")){
                Intent intent = new Intent();
                intent.putExtra("logisticsNum",logisticsNum);
                setResult(RESULT_OK,intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void logisticFailure(String msg) {
        // Ends the loading state begun on submit so the user can try again; the message itself is
        // not shown.
        hideL();
    }
}
