/*
 * Sets a six-digit transaction password after SMS verification. On create it loads the stored user
 * record, or a new one, and fetches the user's phone and country code from the getUserInfo
 * endpoint into mUserPhone and mUserPhoneCode. Both the send-code and submit buttons use those two
 * fields. Submit checks code, password and confirmation, then calls AccountPresenter.traderPwd.
 * setTraderPwd marks the local record as having a transaction password, saves it and returns
 * RESULT_OK.
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.listener.AccountListener;
import dalvetro.airbbag.lxm.account.presenter.AccountPresenter;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.bean.UserModel;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置交易密码界面
 * */
public class SetTransactionPwdActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, AccountListener{

    private EditText et_change_phone_code;
    private TextView tv_sent_code;
    private TimeCountUtil mTimeCountUtil;
    private EditText et_change_new_pwd;
    private EditText et_change_confirm_pwd;
    private TextView tv_edit_transaction_pwd_next;
    /**
     * Local user copy. It is updated and saved only after a successful set.
     */
    private UserOwnInfo userOwnInfo;
    private Intent intent;
    /**
     * Filled by the getUserInfo request in initViewsAndEvents, together with mUserPhoneCode. Both
     * are null until that reply arrives, and stay null if it fails or carries no data.
     */
    private String mUserPhone;
    private String mUserPhoneCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_transaction_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_edit_transaction_pwd_next = (TextView) findViewById(R.id.tv_edit_transaction_pwd_next);
        tv_edit_transaction_pwd_next.setOnClickListener(this);
        tv_sent_code = (TextView) findViewById(R.id.tv_sent_code);
        tv_sent_code.setOnClickListener(this);
        et_change_phone_code = (EditText) findViewById(R.id.et_change_phone_code);
        et_change_new_pwd = (EditText) findViewById(R.id.et_change_new_pwd);
        et_change_confirm_pwd = (EditText) findViewById(R.id.et_change_confirm_pwd);

        mTimeCountUtil = new TimeCountUtil(tv_sent_code,60000,1000);
        if(SpUserUtils.getUserBean(this)!=null){
            userOwnInfo = SpUserUtils.getUserBean(this);
        }else {
            userOwnInfo = new UserOwnInfo();
        }

        // The request path ends with the current user code, and the reply is parsed with Gson into
        // UserModel. onFailed is empty, so a failed fetch leaves phone and country code unset.
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + MyApplication.getUserCode()).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // A null result is ignored. Missing data also leaves both fields untouched.
                if (result == null) return;
                UserModel userModel = new Gson().fromJson(result, UserModel.class);
                if (userModel.getData() != null) {
                    mUserPhone = userModel.getData().getPhone();
                    mUserPhoneCode = userModel.getData().getNationCode();
                }
            }

            @Override
            public void onFailed(int showType, String msg) {

            }
        });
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
        setTitle(getString(R.string.set_transaction_password));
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
            case R.id.tv_edit_transaction_pwd_next:
                String identyCode = et_change_phone_code.getText().toString();
                String password = et_change_new_pwd.getText().toString();
                String ensurePassword = et_change_confirm_pwd.getText().toString();
                // Checks run in order: code, password, confirmation, match, then length. Only the
                // first failing check shows a message.
                if(identyCode.isEmpty()){
                    Toast.makeText(this, getString(R.string.enter_code),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(password.isEmpty()){
                    Toast.makeText(this, getString(R.string.enter_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(ensurePassword.isEmpty()){
                    Toast.makeText(this, getString(R.string.enter_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!TextUtils.equals(password,ensurePassword)){
                    Toast.makeText(this, getString(R.string.passwords_are_inconsistent),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Password and confirmation are already equal here, so one length check covers
                // both. Only the length is checked, not the characters.
                if (ensurePassword.length() != 6) {
                    ToastUtils.showToast(this, "交易密码请输入6位");
                    return;
                }

                // Sends the confirmation as the password, together with the fetched phone and
                // country code.
                mPresenter.traderPwd(identyCode,ensurePassword,mUserPhone,mUserPhoneCode);
                break;
            case R.id.tv_sent_code:
                // The countdown starts before the request, whatever the reply. getCodeSuccess only
                // shows the server's msg.
                mTimeCountUtil.start();
                mPresenter.getSmsIdentyCode(mUserPhone,mUserPhoneCode,"authen_sms",1);
                break;
        }
    }

    @Override
    public void getCodeSuccess(String result) {
        ToastUtils.showToast(this,JsonParseUtils.getString(result,"msg"));
    }

    @Override
    public void setTraderPwd(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            String message = object.optString("msg");
            // On "200" the flag is saved locally, and RESULT_OK is set for any caller that started
            // this screen for a result. Other codes show the server's msg and keep the screen
            // open.
            if(code.equals("200")){
                userOwnInfo.setTraderPwd(true);//已设置交易密码
                SpUserUtils.putUserBean(this,userOwnInfo);
                setResult(RESULT_OK);
                finish();
            }else {
                Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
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
        // Shows the presenter's failure text directly as a toast.
        ToastUtils.showToast(this, result);
    }

    @Override
    public void getBackPasswd(String result) {

    }
}
