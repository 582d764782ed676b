/*
 * Lets the user change their nickname. The "username" extra fills the edit box, and the save
 * button sends a new update through UserInfoPresenter with a loading indicator shown. The reply
 * reaches updateUserInfoSuccess as raw JSON text. On code "200" the edited name goes back to the
 * caller as the "username" result, a "user_info" event is posted on EventBus so other screens can
 * refresh, and the screen closes; otherwise the server's msg appears in a toast. The remaining
 * UserInfoListener callbacks have no work here.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditUserNameActivity extends BaseActivity<UserInfoPresenter> implements UserInfoListener {
    private EditText edit_user_name;
    private TextView tv_save_user_name;
    /**
     * Replaced on each save click rather than reused, so no value from an earlier attempt leaks
     * into a later request.
     */
    private UserInfoBean.Data userinfo;
    private UserInfoBean userInfoBean;

    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(EditUserNameActivity.this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    protected void initViewsAndEvents() {

        edit_user_name = (EditText) findViewById(R.id.edit_user_name);
        tv_save_user_name = (TextView) findViewById(R.id.tv_save_user_name);

        String username = getIntent().getStringExtra("username");
        edit_user_name.setText(username);
        tv_save_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Data object means only nickName and infoStatus reach the request; other
                // profile fields stay at their defaults.
                userinfo = new UserInfoBean.Data();
                userInfoBean = new UserInfoBean();
                userinfo.setNickName(edit_user_name.getText().toString());
                // Matches the status EditIntroductionActivity sends with its own field update.
                userinfo.setInfoStatus(9);
                userInfoBean.setData(userinfo);
                showL();
                mPresenter.updateUserInfo(userInfoBean);
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.edit_username));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                EditUserNameActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateUserInfoSuccess(String o) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(o);
            // optString turns a numeric 200 into "200" and a missing code into an empty string, so
            // this check never throws on either.
            if (jsonObject.optString("code").equals("200")) {
                Intent intent = new Intent();
                // Taken from the box at reply time, so the caller receives the text as it stands
                // when the server answers.
                intent.putExtra("username", edit_user_name.getText().toString());
                setResult(RESULT_OK, intent);
                Toast.makeText(this, getString(R.string.successfully_modified), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                finish();
            } else {
                // Non-200 replies keep the screen open; a missing msg shows an empty toast.
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Bad JSON is only logged; loading was already hidden above, so the user can save
            // again.
            e.printStackTrace();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean data) {

    }

    @Override
    public void getFailed(String error) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void isLogin(String loginBean) {

    }

    @Override
    public void num(String collectionNum, String userFanCount, String travelCount) {

    }

    @Override
    public void getAirportFailure(String error) {

    }
}
