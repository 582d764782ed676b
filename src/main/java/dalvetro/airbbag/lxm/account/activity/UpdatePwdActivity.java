/*
 * Screen where a signed-in user changes their login password. Clicking the submit view checks that
 * the three text fields are non-empty. It then passes them, with the user code from MyApplication,
 * to AccountPresenter.changePassword. The presenter answers later through the AccountListener
 * methods implemented here, and only changePasswdSuccess acts on a reply: it reads the JSON code,
 * and on "200" it returns RESULT_OK to the caller and closes.
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.account.listener.AccountListener;
import dalvetro.airbbag.lxm.account.presenter.AccountPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePwdActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, AccountListener {

    private TextView tv_submit_new_pwd;
    private EditText et_old_pwd, et_new_pwd, et_confirm_pwd;
    private SharedPreferences infoSp, userSp;

    /**
     * Supplies the presenter and passes this, which makes the activity the listener for every
     * result the presenter delivers.
     */
    @Override
    public AccountPresenter creatPresenter() {
        return new AccountPresenter(this);
    }


    @Override
    public void initData() {

    }

    /**
     * The views must be bound here before any click, since onClick reads the three fields
     * directly.
     */
    @Override
    protected void initViewsAndEvents() {
        infoSp = MyApplication.getContext().getSharedPreferences("config", MODE_PRIVATE);
        userSp = MyApplication.getContext().getSharedPreferences("User", MODE_PRIVATE);
        tv_submit_new_pwd = (TextView) findViewById(R.id.tv_submit_new_pwd);
        tv_submit_new_pwd.setOnClickListener(this);
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_confirm_pwd = (EditText) findViewById(R.id.et_confirm_pwd);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.edit_password));
        isLeftImgShow(true);
        // The top-left image closes the screen without setting a result.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        String old_pwd, new_pwd, confirm_pwd;
        switch (v.getId()) {
            case R.id.tv_submit_new_pwd:
                old_pwd = et_old_pwd.getText().toString();
                new_pwd = et_new_pwd.getText().toString();
                confirm_pwd = et_confirm_pwd.getText().toString();
                // The fields are checked in the order old, new, confirm. The first empty one shows
                // its own prompt and returns, so nothing is sent. The new and confirm values are
                // not compared here; both are sent as newPasswd and rePasswd.
                if (old_pwd.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.enter_old_pwd));
                    return;
                }
                if (new_pwd.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.enter_new_pwd));
                    return;
                }
                if (confirm_pwd.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.enter_password));
                    return;
                }
                mPresenter.changePassword(MyApplication.getUserCode(), old_pwd, new_pwd, confirm_pwd);
                break;
        }
    }

    @Override
    public void changeMobileSuccess(String s) {

    }

    /**
     * Receives the raw body of a successful request. optString gives an empty string for a missing
     * key, so a body without code falls to the else branch. Text that is not JSON lands in the
     * catch and shows no toast.
     */
    @Override
    public void changePasswdSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            // The code is compared as a string, so both {"code":"200"} and {"code":200} match,
            // because optString converts the number to "200".
            if (TextUtils.equals("200", code)) {
                Toast.makeText(this, getString(R.string.success_mod), Toast.LENGTH_SHORT).show();
                // RESULT_OK is set before finish so the launching screen can tell the change went
                // through.
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void failed(String s) {

    }

    @Override
    public void getBackPasswd(String s) {

    }

    @Override
    public void getCodeSuccess(String s) {

    }

    @Override
    public void setTraderPwd(String s) {

    }
}
