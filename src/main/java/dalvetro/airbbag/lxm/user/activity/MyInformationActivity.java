/*
 * Shows the signed-in user's profile screen. On setup it asks UserInfoPresenter for the user's
 * data, using the code from MyApplication, and asks AuthentictionPresenter for the passport
 * status. Each presenter calls back into this activity through the listener methods it implements.
 * getUserInfoSuccess keeps the returned bean and fills the views through setUserData, and
 * onGetAuthSuccess styles the passport label. The edit icon and the passport row each start a
 * screen for a result, and onActivityResult either takes the edited bean back or asks for the
 * passport status again, while a "user_info" event delivered on the main thread reloads the
 * profile.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.passportcredit.AuthentictionBean;
import dalvetro.airbbag.lxm.passportcredit.AuthentictionListener;
import dalvetro.airbbag.lxm.passportcredit.AuthentictionPresenter;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInformationActivity extends BaseActivity<UserInfoPresenter> implements View.OnClickListener,
        UserInfoListener, AuthentictionListener{

    private RelativeLayout rl_passport_auth;
    private TextView tv_passport;
    private TextView tv_user_name;
    private TextView tv_user_gender;
    private TextView tv_user_birthday;
    private TextView tv_user_address;
    private TextView tv_user_desc;
    private ImageView iv_user_icon;
    /**
     * Last loaded or edited profile. It stays null until getUserInfoSuccess or an edit result sets
     * it, and it is passed as the "user" extra to the edit screen, so tapping edit before the
     * first load finishes sends a null extra.
     */
    private UserInfoBean user;
    /**
     * Created in initViewsAndEvents and reused by onActivityResult to fetch the passport status
     * again.
     */
    private AuthentictionPresenter authentictionPresenter;

    private ImageView iv_user_update_info;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    public void initData() {

    }

    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initBar();
        // Views must be bound before any result arrives, since both success callbacks write into
        // them.
        findView();
        mPresenter.getUserInfo(MyApplication.getUserCode());
        authentictionPresenter = new AuthentictionPresenter(this);
        // The same call with 1 is made again in onActivityResult after a passport result.
        authentictionPresenter.getAuthInfo(1);
    }

    @Override
    public void getAirportFailure(String failureMessage) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean userListInfoBean) {

    }

    public void findView() {
        tv_passport = (TextView) findViewById(R.id.tv_passport);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_user_gender = (TextView) findViewById(R.id.tv_user_gender);
        tv_user_birthday = (TextView) findViewById(R.id.tv_user_birthday);
        tv_user_address = (TextView) findViewById(R.id.tv_user_address);
        tv_user_desc = (TextView) findViewById(R.id.tv_user_desc);
        iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);

        iv_user_update_info = (ImageView) findViewById(R.id.iv_user_update_info);
        iv_user_update_info.setOnClickListener(this);
        rl_passport_auth = (RelativeLayout) findViewById(R.id.rl_passport_auth);
        rl_passport_auth.setOnClickListener(this);
        // The shipping address row has its own listener and opens ReceivingAddressActivity without
        // expecting a result, so nothing on this screen refreshes when that screen closes.
        findViewById(R.id.ship_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInformationActivity.this,ReceivingAddressActivity.class));
            }
        });
    }

    @Override
    public void initBar() {
        setTitle(getString(R.string.my_information));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                MyInformationActivity.this.finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the two views given this listener in findView arrive here.
        switch (v.getId()) {
            case R.id.rl_passport_auth:
                Intent intent = new Intent(this, PassportAuthenticationActivity.class);
                startActivityForResult(intent, InfoConfig.PASSPORT_AUTH);
                break;
            case R.id.iv_user_update_info:
                Intent intent2 = new Intent(this, EditUserInfoActivity.class);
                intent2.putExtra("user", user);
                startActivityForResult(intent2, InfoConfig.EDIT_INFO);
                break;
        }
    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void getFailed(String failureMessage) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // A response without data is ignored, leaving the previous user and the views unchanged.
        if (userInfoBean.getData() != null) {
            user = userInfoBean;
            setUserData(userInfoBean);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is read from the returned intent unless the screen ended with RESULT_OK, so a
        // cancelled edit keeps the current data.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case InfoConfig.EDIT_INFO:
                // Takes the edited bean straight from EditUserInfoActivity instead of reloading
                // from the server; setUserData calls getData() on it without a check, so the
                // result must carry a bean whose data is set.
                user = (UserInfoBean) data.getSerializableExtra("user");
                setUserData(user);
                break;
            case InfoConfig.PASSPORT_AUTH:
                //如果修改了实名信息，则需要重新获取实名信息，以便选择是否是已实名认证实名
                authentictionPresenter.getAuthInfo(1);
                break;

        }
    }

    @Override
    public void updateUserInfoSuccess(String successMessage) {

    }

    @Override
    public void isLogin(String message) {

    }

    @Override
    public void num(String num, String attentionNum, String fansNum) {

    }

    /**
     * Fills every profile view from the bean's data, which must be non-null; getUserInfoSuccess
     * checks this before calling, and the edit result is used as returned.
     */
    public void setUserData(UserInfoBean userInfoBean) {
        tv_user_name.setText(userInfoBean.getData().getNickName());
        if (userInfoBean.getData().getSex() + "" != null) {
            // The sex value is turned into text to match the string cases: 0 shows female, 1 male
            // and 2 secret, and any other value leaves the gender label as it was.
            switch (userInfoBean.getData().getSex() + "") {
                case "0":
                    tv_user_gender.setText(getString(R.string.gender) + ":" + getString(R.string.female));
                    break;
                case "1":
                    tv_user_gender.setText(getString(R.string.gender) + ":" + getString(R.string.male));
                    break;
                case "2":
                    tv_user_gender.setText(getString(R.string.gender) + ":" + getString(R.string.secret));
                    break;
                default:
                    break;
            }
        } else {
            tv_user_gender.setText(getString(R.string.gender) + ":" + getString(R.string.secret));
        }
        if (userInfoBean.getData().getBirthday() == null) {
            // Once hidden, the birthday view stays hidden until a later reload brings a
            // birthday, which makes it visible again.
            tv_user_birthday.setVisibility(View.GONE);
        } else {
            tv_user_birthday.setVisibility(View.VISIBLE);
            // The birthday is held as a millisecond timestamp in a string; for example "86400000"
            // is shown as 1970-01-02 when the device time zone is UTC.
            tv_user_birthday.setText(getString(R.string.Borndate) + formatDate(userInfoBean.getData().getBirthday()));
        }

        if (userInfoBean.getData().getCountryName() != null && userInfoBean.getData().getCountryName() != null) {
            tv_user_address.setVisibility(View.VISIBLE);
            // State and city names are joined as they are, so a null one appears as the text null
            // between the spaces.
            tv_user_address.setText(getString(R.string.address) + ":" + userInfoBean.getData().getCountryName() + " " + userInfoBean.getData().getStateName() + " " + userInfoBean.getData().getCityName());
        } else {
            // Like the birthday view, the address view is shown again by a later reload with an address.
            tv_user_address.setVisibility(View.GONE);
        }
        // A null or empty introduction shows the yet placeholder; only non-empty text is shown as
        // written.
        if (userInfoBean.getData().getIntroduction() != null) {
            if (userInfoBean.getData().getIntroduction().isEmpty()) {
                tv_user_desc.setText(getString(R.string.introduction) + "："+getString(R.string.yet));
            } else {
                tv_user_desc.setText(getString(R.string.introduction) + "：" + userInfoBean.getData().getIntroduction());
            }
        } else {
            tv_user_desc.setText(getString(R.string.introduction)+"："+getString(R.string.yet));
        }
        GlideUtils.displayCircleImage(userInfoBean.getData().getAvatar(), iv_user_icon, R.mipmap.ic_user_head);
    }

    //收到消息后处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        if (event == null) return;
        // Only events of type "user_info" trigger a reload, and its result goes through
        // getUserInfoSuccess like the first load.
        if (event.getType().equals("user_info")) {
            mPresenter.getUserInfo(MyApplication.getUserCode());

        }
    }
    @Override
    public void onGetAuthSuccess(AuthentictionBean authentictionBean) {
        if (authentictionBean.getData() != null) {
            // Statuses 0, 1 and 2 each set a white background, a text colour and a label; any
            // other status, or missing data, leaves the label as the layout or an earlier call
            // left it.
            switch (authentictionBean.getData().getStatus()) {
                case 0:
                    tv_passport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_passport.setTextColor(Color.parseColor("#999999"));
                    tv_passport.setText(getString(R.string.under_review));
                    break;
                case 1:
                    tv_passport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_passport.setTextColor(Color.parseColor("#3D4F65"));
                    tv_passport.setText(getString(R.string.authenticated));
                    break;
                case 2:
                    tv_passport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_passport.setTextColor(Color.parseColor("#FF2121"));
                    tv_passport.setText(getString(R.string.your_application_has_been_rejected));
                    break;
            }
        }
    }




    private String formatDate(String time) {
        // A new formatter is made on each call, and it formats in the device's default time zone,
        // so the shown day can differ from the UTC day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException when the birthday string is not a plain whole
        // number, and the exception is not caught here.
        Date date = new Date(Long.valueOf(time));
        return format.format(date);
    }

    @Override
    public void onAuthFailed(String throwable) {

    }

    @Override
    public void onAuthSuccess(String message) {

    }

}
