/*
 * Verifies identity with an SMS code sent to the phone number in the locally stored user record,
 * then moves on to a screen chosen by the launcher's "type" extra. On create it reads that number
 * and the app-wide country code and shows the number masked by getStarMobile. For "replacePhone"
 * the next button asks BindThirdPartyPresenter to check the code, and a "200" reply in identyCode
 * opens ReplacePhoneNumActivity. The password types go straight to SetPwdActivity. The countdown
 * button starts the timer and requests a code.
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.listener.BindThirdPartyListener;
import dalvetro.airbbag.lxm.account.presenter.BindThirdPartyPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全身份认证
 * */
public class SafetyTestActivity extends BaseActivity<BindThirdPartyPresenter> implements View.OnClickListener, BindThirdPartyListener {

    private TextView tv_phone;
    private TextView tv_safety_next;
    /**
     * Set only when a stored user record exists. Otherwise this and phone stay null and are still
     * passed to the presenter.
     */
    private String nationCode;
    private String phone;
    private TimeCountUtil mTimeCountUtil;
    private TextView tv_count_down;
    private String type; //身份认证的类型
    private EditText et_code;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_safety_test;
    }

    @Override
    protected void initViewsAndEvents() {
        // The type chooses the next-button path. The handled values are replacePhone,
        // forgetTransactionPwd, transactionPwd and forgetPwd.
        type = getIntent().getStringExtra("type");
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_safety_next = (TextView) findViewById(R.id.tv_safety_next);
        tv_safety_next.setOnClickListener(this);

        tv_count_down = (TextView) findViewById(R.id.tv_count_down);
        tv_count_down.setOnClickListener(this);
        mTimeCountUtil = new TimeCountUtil(tv_count_down,60000,1000);
        if(SpUserUtils.getUserBean(this) != null){
            //身份认证界面显示的手机号码的部分
            phone = SpUserUtils.getUserBean(this).getUserPhone();
            nationCode = MyApplication.getPhoneCityCode();
            tv_phone.setText(getString(R.string.verification_code_has_ben_sent_to)+getStarMobile(phone));
        }

        et_code = (EditText) findViewById(R.id.et_code);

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
        setTitle(getString(R.string.security_authentication));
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
            switch (view.getId()) {
                case R.id.tv_safety_next:
                    // The three password types fall through to one branch that opens
                    // SetPwdActivity directly, with no presenter call. Any other value does
                    // nothing.
                    switch (type) {
                        case "replacePhone":
                            mPresenter.checkIdentyCode(phone,nationCode,et_code.getText().toString(),"authen_sms");
                            break;
                        case "forgetTransactionPwd":

                        case "transactionPwd":

                        case "forgetPwd":

                            startActivity(new Intent(this, SetPwdActivity.class));
                            break;
                    }
                    break;
                case R.id.tv_count_down:
                    // The countdown starts before the request is sent, whatever the server later
                    // replies.
                    mTimeCountUtil.start();
                    mPresenter.getSmsIdentyCode(phone,nationCode,"authen_sms");
                    break;
            }
    }

    @Override
    public void changePhone(String result) {

    }

    @Override
    public void identyCode(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // Only a "200" reply moves on. Other codes and parse errors leave the user on this
            // screen with no message.
            if (object.optString("code").equals("200")) {
                startActivity(new Intent(this, ReplacePhoneNumActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindThirdSuccess(String result) {

    }

    @Override
    public void bingFailure(String result) {

    }

    @Override
    public void getCodeSuccess(String result) {
        // Shows the server's msg for every code reply, whether it succeeded or not.
        ToastUtils.showToast(this,JsonParseUtils.getString(result,"msg"));
    }

    /**
     * Returns "" for null or empty input and leaves numbers shorter than 11 characters unchanged.
     * For 11 or more, indexes 0-2 are kept, indexes 3-6 become four stars and the rest from index
     * 7 is kept, so "13812345678" becomes "138****5678".
     */
    public static String getStarMobile(String phoneNumber){
        if(!TextUtils.isEmpty(phoneNumber)){
            String phone = phoneNumber;
            int len = phone.length();
            if(11<=len){
                //把手机号码第4位到第7位用星号代替
                int start = 3;
                int end = 7;
                phone = phone.substring(0,start)+"****"+phone.substring(end,len);
            }
            return  phone;
        }else {
            return "";
        }
    }
}
