/*
 * Lets the user rewrite their introduction. The text passed in as the "userDesc" extra fills the
 * edit box, and the save button sends a fresh update through UserInfoPresenter while a loading
 * indicator shows. The presenter answers through updateUserInfoSuccess with the raw response text.
 * A code of "200" hands the edited text back to the caller as the "userDesc" result, posts a
 * "user_info" EventBus event and closes the screen; any other code shows the server's msg. The
 * other listener callbacks do nothing here.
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

public class EditIntroductionActivity extends BaseActivity<UserInfoPresenter> implements UserInfoListener {
    private EditText et_user_desc;
    private TextView tv_save_user_desc;
    /**
     * Rebuilt on every save click, so each request carries only the fields set in that click.
     */
    private UserInfoBean.Data userinfo;
    private UserInfoBean userInfoBean;

    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(EditIntroductionActivity.this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_introduction;
    }

    @Override
    protected void initViewsAndEvents() {

        et_user_desc = (EditText) findViewById(R.id.et_user_desc);
        tv_save_user_desc = (TextView) findViewById(R.id.tv_save_user_desc);
        String userDesc = getIntent().getStringExtra("userDesc");
        et_user_desc.setText(userDesc);
        tv_save_user_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Data object for each click, so the request fills only introduction and
                // infoStatus and leaves every other profile field at its default.
                userinfo = new UserInfoBean.Data();
                userInfoBean = new UserInfoBean();
                // The same status value EditUserNameActivity sends with its nickname update.
                userinfo.setInfoStatus(9);
                userinfo.setIntroduction(et_user_desc.getText().toString());
                userInfoBean.setData(userinfo);
                showL();
                mPresenter.updateUserInfo(userInfoBean);

            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.edit_introduction));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                EditIntroductionActivity.this.finish();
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
            // optString returns text even for a numeric code, so both 200 and "200" pass, and a
            // missing code gives an empty string instead of throwing.
            if (jsonObject.optString("code").equals("200")) {
                Intent intent = new Intent();
                // Reads the box when the reply arrives, so the caller gets whatever text it holds
                // at that moment.
                intent.putExtra("userDesc", et_user_desc.getText().toString());
                setResult(RESULT_OK, intent);
                Toast.makeText(this, getString(R.string.successfully_modified), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                finish();
            } else {

                // A response without msg shows an empty toast; the screen stays open so the user
                // can try again.
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // Unparseable response text is only logged; the loading indicator is already hidden
            // and the screen stays open.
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
