/*
 * Drives a one-time interest picker. It reads the saved user bean, asks InterestPresenter for
 * interests matching the user's sex, and shows them in a four-column grid where taps toggle each
 * item's isSel flag within a limit of 20. Submitting with at least five picks joins the chosen
 * titles into an introduction such as "He like A,B" and sends it through a separate
 * UserInfoPresenter. On a "200" reply it updates the stored bean, keeps any distributionId, opens
 * MainHomeActivity, posts "loginIM" and "user_info" events and closes. The back key is swallowed,
 * so within this class the screen closes only through that successful reply.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.adapter.InterestAdapter;
import dalvetro.airbbag.lxm.user.bean.InterestBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.InterestListener;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.InterestPresenter;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.SpacesItemDecoration;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestActivity extends BaseActivity<InterestPresenter> implements View.OnClickListener, InterestListener, UserInfoListener {

    /**
     * Shared with the adapter; each item's isSel flag is the selection state the grid draws and
     * the submit step reads.
     */
    private List<InterestBean.Data> interestList = new ArrayList<>();
    private RecyclerView recycler_interest;
    private TextView tv_submit_interest;
    /**
     * Moved by one on every toggle in the click handler and capped at 20 there; submit requires at
     * least 5.
     */
    private int selectNum;
    private UserOwnInfo userOwnInfo;
    private InterestAdapter interestAdapter;
    private GridLayoutManager gridLayoutManager;

    private UserInfoPresenter userInfoPresenter;
    /**
     * Copied from the saved bean's sex; it picks the interest list and the He/She wording.
     */
    private int gender;
    private String userId;
    private int infoStatus;
    SharedPreferences sp = null;
    /**
     * Created once with the activity, so repeated submits reuse this object and overwrite its id,
     * introduction and status.
     */
    UserInfoBean.Data userInfo = new UserInfoBean.Data();

    @Override
    public InterestPresenter creatPresenter() {
        return new InterestPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected void initViewsAndEvents() {
        sp = MyApplication.getContext().getSharedPreferences("User", MODE_PRIVATE);

        // Expects a bean already saved by SpUserUtils; with none stored this returns null and the
        // next line throws.
        userOwnInfo = SpUserUtils.getUserBean(InterestActivity.this);
        gender = userOwnInfo.getSex();

        // Set only when the caller passes it; otherwise it stays null.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        infoStatus = getIntent().getIntExtra("infoStatus", 0);
        // The sex is sent as text, for example 1 becomes "1".
        mPresenter.getInterestList(gender + "");
        userInfoPresenter = new UserInfoPresenter(this);

        recycler_interest = (RecyclerView) findViewById(R.id.recycler_interest);
        tv_submit_interest = (TextView) findViewById(R.id.tv_submit_interest);
        tv_submit_interest.setOnClickListener(this);

        interestAdapter = new InterestAdapter(interestList);
        gridLayoutManager = new GridLayoutManager(InterestActivity.this, 4);
        recycler_interest.setLayoutManager(gridLayoutManager);
        recycler_interest.setAdapter(interestAdapter);


        recycler_interest.addItemDecoration(new SpacesItemDecoration(5));
        interestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // at the limit only deselection is allowed
                if (selectNum == 20 && !interestList.get(position).isSel) {
                    Toast.makeText(InterestActivity.this, getString(R.string.good_enough), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (interestList.get(position).isSel) {
                    interestList.get(position).setSel(false);
                    selectNum--;
                } else {
                    interestList.get(position).setSel(true);
                    selectNum++;
                }
                // Only the tapped cell is redrawn, so the rest of the grid keeps its state.
                interestAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    private String desc;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_interest:
                // Example: with 4 picked, tapping submit only shows the toast and sends nothing.
                if (selectNum < 5) {
                    Toast.makeText(InterestActivity.this, getString(R.string.minimum_five), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Collects titles in list order, each followed by a comma.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < interestList.size(); i++) {
                    if (interestList.get(i).isSel) {
                        builder.append(interestList.get(i).getTitle() + ",");
                    }
                }
                if (gender == 1) {
                    // deleteCharAt drops the trailing comma: picks A and B give "A,B," and then
                    // "He like A,B".
                    desc = "He like " + builder.deleteCharAt(builder.length() - 1);

                } else {
                    // Any gender other than 1, including 0, uses "She like".
                    desc = "She like " + builder.deleteCharAt(builder.length() - 1);
                }
                // The loading indicator shown here is hidden in updateUserInfoSuccess or
                // getFailed.
                showL();
                Log.e("====","====="+userInfo);
                if(userInfo==null){
                    return;
                }
                // The id comes from MyApplication.getUserCode(), not from the userId extra.
                userInfo.setId(MyApplication.getUserCode());
                userInfo.setIntroduction(desc);
                // Status 2 here, unlike the 9 sent by the single-field edit screens.
                userInfo.setInfoStatus(2);
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setData(userInfo);
                // Sent through userInfoPresenter, not mPresenter, which serves only the interest
                // list; both presenters report back to this activity as their listener.
                userInfoPresenter.updateUserInfo(userInfoBean);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) { //防止返回键退出
        // Returning true consumes both the press and the release of back, so it never reaches the
        // default handling that would close the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.dispatchKeyEvent(event);

    }

    @Override
    public void getInterestList(InterestBean interestBean) {
        // Appends, so a second response would add its items after the first rather than replace
        // them.
        interestList.addAll(interestBean.getData());
        interestAdapter.notifyDataSetChanged();

    }

    @Override
    public void getInterestFailure(String error) {
    }

    @Override
    public void updateUserInfoSuccess(String o) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(o);
            // Any other code falls through with loading hidden and the screen still open for
            // another submit.
            if (jsonObject.optString("code").equals("200")) {


                Log.e("SharedPreferences", "====" + MyApplication.getUserCode() + "===" + userId);

                // Writes the sent values into the local copy so the stored bean matches the server
                // without fetching it again.
                userOwnInfo.setOpenStatus("2");
                userOwnInfo.setUserDesc(desc);
                SpUserUtils.putUserBean(InterestActivity.this, userOwnInfo);

                //分销推广人
                if (!jsonObject.isNull("distributionId")) {
                    SpUserUtils.putDistributionId(this, jsonObject.optString("distributionId"));
                }

                // The next screen is started before the events are posted and this screen closes,
                // so MainHomeActivity is already on the way when listeners react.
                startActivity(new Intent(InterestActivity.this, MainHomeActivity.class));
                EventBus.getDefault().post(new EventBusModel(null, "loginIM"));
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void num(String collectionNum, String userFanCount, String travelCount) {

    }

    @Override
    public void getFailed(String error) {
        // Only hides loading; no message is shown and the selection stays as it was.
        hideL();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean data) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void isLogin(String loginBean) {

    }

    @Override
    public void getAirportFailure(String error) {

    }
}
