/*
 * Resets the login password with an SMS code. On submit it takes the phone and country code from
 * the stored user record when that record has a phone, and otherwise from the typed number and the
 * picked or default country code. It then checks that number and password are non-empty and that
 * both password fields match before calling AccountPresenter.getBackPasswd. The country picker
 * updates nationCode through onActivityResult, and the send-code button requests a "login_sms"
 * code. getBackPasswd closes the screen on "200", and getCodeSuccess starts the 60-second
 * countdown on "200".
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.listener.AccountListener;
import dalvetro.airbbag.lxm.account.presenter.AccountPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.login.CountryCodeActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码界面
 * */
public class SetPwdActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, AccountListener{

    private TextView tv_submit_pwd;
    private EditText et_change_new_pwd;
    private EditText et_change_confirm_pwd;
    /**
     * Both start empty and are refilled from the trimmed fields on each submit.
     */
    private String newPassword = "";
    private String rePasswd = "";
    private EditText et_change_phone;
    /**
     * Taken from the app-wide country code when the activity object is created. It is then
     * replaced by the picker result, by "+86" on submit if empty, or by the label text on
     * send-code if empty.
     */
    private String nationCode = MyApplication.getPhoneCityCode();
    private String phone = "";
    private String identyCode = "";
    private TextView tv_sent_code;//验证码
    private EditText et_change_phone_code;
    private TimeCountUtil mTimeCountUtil;
    private TextView tv_country_code;
    private LinearLayout ll_country_code;
    /**
     * Country code actually sent with the reset. It comes from nationCode, or from the stored
     * region for a stored user with a phone.
     */
    private String countryCode = "";
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_submit_pwd = (TextView) findViewById(R.id.tv_submit_pwd);
        tv_submit_pwd.setOnClickListener(this);
        ll_country_code = (LinearLayout) findViewById(R.id.ll_country_code);
        ll_country_code.setOnClickListener(this);
        tv_country_code = (TextView) findViewById(R.id.tv_country_code);
        //确认密码
        et_change_confirm_pwd = (EditText) findViewById(R.id.et_change_confirm_pwd);
        //新密码
        et_change_new_pwd = (EditText) findViewById(R.id.et_change_new_pwd);
        //手机号码
        et_change_phone = (EditText) findViewById(R.id.et_change_phone);
        //手机验证码
        et_change_phone_code = (EditText) findViewById(R.id.et_change_phone_code);

        tv_sent_code = (TextView) findViewById(R.id.tv_sent_code);
        tv_sent_code.setOnClickListener(this);
        mTimeCountUtil = new TimeCountUtil(tv_sent_code,60000,1000);
    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    public AccountPresenter creatPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle("Set  Password");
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
            case R.id.tv_submit_pwd:
                // Three cases. With no stored user, or a stored user without a phone, the typed
                // number and nationCode are used. With a stored user that has a phone, the stored
                // phone and region are used and the typed number and picked code are ignored.
                if(SpUserUtils.getUserBean(this) == null){
                    phone = et_change_phone.getText().toString().trim();
                    if(nationCode.isEmpty()){
                        nationCode = "+86";
                    }
                    countryCode = nationCode;
                }else{
                    if (SpUserUtils.getUserBean(this).getUserPhone() == null){
                        phone = et_change_phone.getText().toString().trim();
                        if(nationCode.isEmpty()){
                            nationCode = "+86";
                        }
                        countryCode = nationCode;
                    }else {
                        phone = SpUserUtils.getUserBean(this).getUserPhone();
                        countryCode = SpUserUtils.getUserBean(this).getUserRegion();
                    }

                }
                newPassword = et_change_new_pwd.getText().toString().trim();
                rePasswd = et_change_confirm_pwd.getText().toString().trim();
                identyCode = et_change_phone_code.getText().toString().trim();
                // Checks run in order: phone, then password, then match. The SMS code is sent as
                // typed, even when empty.
                if (phone.isEmpty()){
                    Toast.makeText(this, getString(R.string.please_fill_in_your_phone_number),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(newPassword.isEmpty()){
                    Toast.makeText(this, getString(R.string.please_fill_in_the_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                // newPassword is non-empty at this point, so this comparison also rejects an empty
                // confirmation.
                if(!rePasswd.equals(newPassword)){
                    Toast.makeText(this, getString(R.string.passwords_are_inconsistent),Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both password fields are passed, with the country code chosen above and the
                // trimmed SMS code.
                mPresenter.getBackPasswd(newPassword,rePasswd,countryCode,phone,identyCode);
                break;
            case R.id.ll_country_code:
                // Request code SELECT_COUNTRY_CODE must match the check in onActivityResult.
                startActivityForResult(new Intent(this, CountryCodeActivity.class), InfoConfig.SELECT_COUNTRY_CODE);
                break;
            case R.id.tv_sent_code://发送验证码
                String phoneNum = et_change_phone.getText().toString().trim();
                // The label text is used only when nationCode is empty. The code request always
                // uses the typed number, not the stored phone.
                if(nationCode.isEmpty()){
                    nationCode = tv_country_code.getText().toString();
                }
                mPresenter.getSmsIdentyCode(phoneNum,nationCode,"login_sms",1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result updates both nationCode and the label, so later submits and code
        // requests use it.
        if(RESULT_OK == resultCode&&requestCode == InfoConfig.SELECT_COUNTRY_CODE){
            nationCode = data.getStringExtra("phoneCode");
            tv_country_code.setText(nationCode);
        }
    }

    @Override
    public void getBackPasswd(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // On "200" the screen closes. Any other code shows the server's msg and keeps the form
            // filled.
            if(object.optString("code").equals("200")){
                Toast.makeText(this, "Success",Toast.LENGTH_SHORT).show();
                finish();
            }else {
                Toast.makeText(this, object.optString("msg"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changePasswdSuccess(String result) {

    }

    @Override
    public void changeMobileSuccess(String result) {

    }

    @Override
    public void failed(String result) {

    }

    @Override
    public void getCodeSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // The timer starts only on "200", but the server's msg is shown in every case.
            if(object.optString("code").equals("200")){
                mTimeCountUtil.start();
            }
            Toast.makeText(this, ""+object.optString("msg"),Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTraderPwd(String result) {

    }
}
