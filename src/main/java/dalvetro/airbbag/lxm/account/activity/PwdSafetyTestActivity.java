/*
 * Shows the security-authentication menu and sends each tapped entry to its next screen. The
 * forgot-password entry opens SafetyTestActivity with type "forgetPwd", and that screen's next
 * button uses the type to go on to SetPwdActivity. The edit-password entry opens UpdatePwdActivity
 * with no extras. No presenter is created, so this screen makes no network calls.
 */
package dalvetro.airbbag.lxm.account.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * 更改密码身份认证界面
 * */
public class PwdSafetyTestActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_foget_pwd;
    private TextView tv_edit_pwd;
    /**
     * Holds only the Intent from the latest forgot-password launch. It is rebuilt on every tap.
     */
    private Intent intent;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pwd_safety_test;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_foget_pwd = (TextView) findViewById(R.id.tv_foget_pwd);
        tv_foget_pwd.setOnClickListener(this);
        tv_edit_pwd = (TextView) findViewById(R.id.tv_edit_pwd);
        tv_edit_pwd.setOnClickListener(this);
    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    public BasePresenter creatPresenter() {
        // Returning null means this screen has no presenter, and nothing in this class reads
        // mPresenter.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle("Security Authentication");
        isLeftImgShow(true);
        // The top-left icon closes this screen and returns to whichever screen launched it.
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
            case R.id.tv_foget_pwd:
                intent = new Intent(this, SafetyTestActivity.class);
                // The "forgetPwd" value must match a case in SafetyTestActivity.onClick. Any
                // unmatched value makes that screen's next button do nothing.
                intent.putExtra("type","forgetPwd");
                startActivity(intent);
                break;
            case R.id.tv_edit_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
        }
    }
}
