/*
 * Lets the user enter a new phone number and country code, request an SMS code for it, and submit
 * the change. The country code comes back from CountryCodeActivity through onActivityResult, which
 * writes it into tv_phone_city_code. Both the code request and the submit read the number and
 * country code from the views at click time. BindThirdPartyPresenter answers through listener
 * callbacks: getCodeSuccess starts the resend countdown, and changePhone saves the new number
 * locally and opens AccountActivity.
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.AccountActivity;
import dalvetro.airbbag.lxm.account.listener.BindThirdPartyListener;
import dalvetro.airbbag.lxm.account.presenter.BindThirdPartyPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.login.CountryCodeActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更改手机号码界面
 * */
public class ReplacePhoneNumActivity extends BaseActivity<BindThirdPartyPresenter> implements View.OnClickListener, BindThirdPartyListener{

    private TextView tv_phone_city_code;
    private EditText et_change_mobile_code;
    private EditText et_phone;
    /**
     * Country code as text. It is read from tv_phone_city_code on each click, or set from the
     * picker result.
     */
    private String nationCode;
    private String receiverPhone;
    private String identyCode;
    /**
     * Countdown bound to tv_count_down. It is started only after the server accepts a code
     * request.
     */
    private TimeCountUtil mTimeCountUtil;
    private TextView tv_count_down;
    private TextView tv_submit_phone;
    private Intent intent;
    /**
     * Number last read from et_phone. changePhone relies on it to pass on and save the new number,
     * so it must be set by a click before the reply arrives.
     */
    private String phone;
    private UserOwnInfo userOwnInfo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_replace_phone_num;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_submit_phone = (TextView) findViewById(R.id.tv_submit_phone);
        tv_submit_phone.setOnClickListener(this);
        tv_count_down = (TextView) findViewById(R.id.tv_count_down);
        tv_count_down.setOnClickListener(this);
        // Built with a 60000 ms total and a 1000 ms step. It is started only in getCodeSuccess on
        // a "200" reply, not at click time.
        mTimeCountUtil = new TimeCountUtil(tv_count_down,60000,1000);
        tv_phone_city_code = (TextView) findViewById(R.id.tv_phone_city_code);
        tv_phone_city_code.setOnClickListener(this);

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_change_mobile_code = (EditText) findViewById(R.id.et_change_mobile_code);

    }

    public void findView(){

    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    public BindThirdPartyPresenter creatPresenter() {
        return new BindThirdPartyPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.change_phone_number));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_phone_city_code:
                // Request code SELECT_COUNTRY_CODE must match the check in onActivityResult.
                startActivityForResult(new Intent(this, CountryCodeActivity.class), InfoConfig.SELECT_COUNTRY_CODE);
                break;
            case R.id.tv_count_down:
                phone = et_phone.getText().toString();
                nationCode = tv_phone_city_code.getText().toString();
                // The country code sent is whatever text the label currently shows. showL is
                // paired with hideL at the start of getCodeSuccess.
                mPresenter.getSmsIdentyCode(phone,nationCode,"authen_sms");
                showL();
                break;
            case R.id.tv_submit_phone:
                phone = et_phone.getText().toString();
                nationCode = tv_phone_city_code.getText().toString();
                identyCode = et_change_mobile_code.getText().toString();
                // Submits number, country code and SMS code with the same "authen_sms" type used
                // for the code request. The listener's changePhone callback handles a reply of
                // this shape.
                mPresenter.changePhone(nationCode,phone,identyCode,"authen_sms");
                break;
        }
    }

    @Override
    public void identyCode(String result) {

    }

    @Override
    public void bindThirdSuccess(String result) {

    }

    @Override
    public void bingFailure(String result) {

    }

    @Override
    public void getCodeSuccess(String result) {
        // hideL runs before parsing, so it is cleared on success codes, error codes and unparsable
        // replies alike. A JSONException only prints a stack trace.
        hideL();
        try {
            JSONObject object = new JSONObject(result);
            // optString returns "" for a missing code, so any reply without "200" falls to the
            // toast. The "" + msg form means a missing msg gives an empty toast.
            if(object.optString("code").equals("200")){
                mTimeCountUtil.start();
            }else {
                Toast.makeText(this,""+object.optString("msg"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changePhone(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // On "200" AccountActivity is started with the new number first. The stored user
            // record is then updated in the same call, before this method returns.
            if(object.optString("code").equals("200")){
                intent = new Intent(this,AccountActivity.class);
                intent.putExtra("phone",phone);
                startActivity(intent);
                // Falls back to a new UserOwnInfo when nothing is stored, so the new phone is
                // saved even without a cached user.
                if(SpUserUtils.getUserBean(this) == null){
                    userOwnInfo = new UserOwnInfo();
                }else {
                    userOwnInfo = SpUserUtils.getUserBean(this);
                }
                userOwnInfo.setUserPhone(phone);
                SpUserUtils.putUserBean(this,userOwnInfo);
            }else {
                Toast.makeText(this,""+object.optString("msg"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the SELECT_COUNTRY_CODE request is used; a cancelled picker
        // keeps the previous code. The "phoneCode" extra goes both into nationCode and onto the
        // label, which later clicks read.
        if(RESULT_OK == resultCode&&requestCode == InfoConfig.SELECT_COUNTRY_CODE){
            nationCode = data.getStringExtra("phoneCode");
            receiverPhone = nationCode;
            Log.e("phoencode====","===="+nationCode);
            tv_phone_city_code.setText(nationCode);
        }
    }
}
