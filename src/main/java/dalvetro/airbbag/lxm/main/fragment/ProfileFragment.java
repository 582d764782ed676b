/*
 * Shows the signed-in user's profile screen, with avatar, nickname and three counters, plus a set
 * of entries that each open another activity. Requests go out through UserInfoPresenter from
 * onResume, from pull-to-refresh and from EventBus events, and the results come back through the
 * UserInfoListener callbacks, which fill the views and keep state in fields.
 * getUserListInfoSuccess is the central callback: it keeps the profile bean in user, copies
 * membership and distribution values into string fields that onClick reads later, and saves the
 * user to SharedPreferences and SpUserUtils. initViewsAndEvents must run before that callback,
 * because it creates the preferences editor the callback writes through.
 */
package dalvetro.airbbag.lxm.main.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.collect.MyCollectionActivity;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.chat.kefu.ChatActivity;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.hcy.view.act.AllFansActivity;
import dalvetro.airbbag.lxm.hcy.view.act.InviteActivity;
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.post.activity.MyPostActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutActivity;
import dalvetro.airbbag.lxm.setting.SettingActivity;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;
import dalvetro.airbbag.lxm.store.activity.InvitingActivity;
import dalvetro.airbbag.lxm.trip.MyTripActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.wallet.activity.WalletActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.yalantis.taurus.PullToRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment<UserInfoPresenter> implements UserInfoListener, View.OnClickListener {

    private TextView tv_my_buy_requests, tv_profile_name, tv_my_bought, tv_my_lifts, tv_my_trip, tv_my_gig,
            tv_my_store,tv_my_saved, tv_my_sold, tv_my_gig2, tv_my_wallet, tv_my_airlog, tv_my_free, tv_my_aircoins,
            tv_customer_support, gig_order;
    private TextView tv_my_invite, tv_my_coupon;
    private RelativeLayout rl_profile_vip;
    private PullToRefreshView pull_to_refresh_user;
    private ImageView iv_setting, iv_profile_head;
    /**
     * Shared by the onClick branches that add extras; each branch builds a new Intent before it
     * uses this field, so no extras carry over from one tap to the next.
     */
    private Intent intent;
    /**
     * Set only in getUserListInfoSuccess. Until the first successful load they stay null, and the
     * store entry then passes null extras.
     */
    private String userId, member, distributionName, distributionCountDown, distributionId;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private TextView mZanTv,mMsgTv,mLikeTv;

    /**
     * Runs each time the fragment comes back into view, so counters and profile data are reloaded
     * after returning from any screen opened below. All four requests are skipped while the user
     * code is empty, which leaves the views as they were when nobody is signed in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
            mPresenter.getNumFans(MyApplication.getUserCode());
            mPresenter.getUserListInfo(MyApplication.getUserCode());
            mPresenter.getUserInfo(MyApplication.getUserCode());
            mPresenter.getUserInfo2(getActivity());
        }
    }

    @Override

    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        sharedPreferences = getActivity().getSharedPreferences("User", Activity.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    UserOwnInfo userOwnInfo;

    /**
     * Looks up every view in mRootView and registers this fragment as the click handler for most
     * of them, so the taps all end in the single onClick switch below. The three counter views get
     * their listeners later, in num.
     */
    public void initView() {
        iv_profile_head = (ImageView) mRootView.findViewById(R.id.iv_profile_head);
        iv_profile_head.setOnClickListener(this);
        tv_profile_name = (TextView) mRootView.findViewById(R.id.tv_profile_name);
        tv_my_buy_requests = (TextView) mRootView.findViewById(R.id.tv_my_buy_requests);
        tv_my_buy_requests.setOnClickListener(this);
        tv_my_bought = (TextView) mRootView.findViewById(R.id.tv_my_bought);
        tv_my_bought.setOnClickListener(this);
        tv_my_lifts = (TextView) mRootView.findViewById(R.id.tv_my_lifts);
        tv_my_lifts.setOnClickListener(this);
        tv_my_trip = (TextView) mRootView.findViewById(R.id.tv_my_trip);
        tv_my_trip.setOnClickListener(this);
        tv_my_gig = (TextView) mRootView.findViewById(R.id.tv_my_gig);
        tv_my_gig2 = (TextView) mRootView.findViewById(R.id.tv_my_gig2);
        tv_my_gig2.setOnClickListener(this);
        tv_my_gig.setOnClickListener(this);
        tv_my_store = (TextView) mRootView.findViewById(R.id.tv_my_store);
        tv_my_store.setOnClickListener(this);
        tv_my_sold = (TextView) mRootView.findViewById(R.id.tv_my_sold);
        tv_my_sold.setOnClickListener(this);
        gig_order = (TextView) mRootView.findViewById(R.id.gig_order);
        gig_order.setOnClickListener(this);
        tv_my_wallet = (TextView) mRootView.findViewById(R.id.tv_my_wallet);
        tv_my_wallet.setOnClickListener(this);
        tv_my_airlog = (TextView) mRootView.findViewById(R.id.tv_my_airlog);
        tv_my_airlog.setOnClickListener(this);
        tv_my_free = (TextView) mRootView.findViewById(R.id.tv_my_free);
        tv_my_free.setOnClickListener(this);
        tv_my_saved = (TextView) mRootView.findViewById(R.id.tv_my_saved);
        tv_my_saved.setOnClickListener(this);
        tv_customer_support = (TextView) mRootView.findViewById(R.id.tv_customer_support);
        tv_customer_support.setOnClickListener(this);
        tv_my_aircoins = (TextView) mRootView.findViewById(R.id.tv_my_aircoins);
        tv_my_aircoins.setOnClickListener(this);
        tv_my_invite = (TextView) mRootView.findViewById(R.id.tv_my_invite);
        tv_my_invite.setOnClickListener(this);
        tv_my_coupon = (TextView) mRootView.findViewById(R.id.tv_my_coupon);
        tv_my_coupon.setOnClickListener(this);
        iv_setting = (ImageView) mRootView.findViewById(R.id.iv_setting);
        mZanTv = (TextView) mRootView.findViewById(R.id.user_zan);
        mLikeTv = (TextView) mRootView.findViewById(R.id.user_like);
        mMsgTv = (TextView) mRootView.findViewById(R.id.user_msg);
        iv_setting.setOnClickListener(this);
        pull_to_refresh_user = (PullToRefreshView) mRootView.findViewById(R.id.pull_to_refresh_user);
        // Pull-to-refresh reloads only the profile list data, not the counters. It does not check
        // the user code first, unlike onResume.
        pull_to_refresh_user.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getUserListInfo(MyApplication.getUserCode());
            }
        });
        rl_profile_vip = (RelativeLayout) mRootView.findViewById(R.id.rl_profile_vip);
        rl_profile_vip.setOnClickListener(this);
    }

    private UserListInfoBean.DataBean user;
    @Override
    public void getUserListInfoSuccess(final UserListInfoBean userInfoBean) {
        pull_to_refresh_user.setRefreshing(false);
        if (userInfoBean.getData() != null) {
            user = userInfoBean.getData();
            // Appending "" turns the id into a string; for example an id of 42 is stored as "42".
            userId = userInfoBean.getData().getId()+"";
            editor.putString("userId", userId);
            // commit writes synchronously, so the value is on disk before the code below runs.
            editor.commit();
            GlideUtils.displayCircleImage(userInfoBean.getData().getAvatar(), iv_profile_head);
            tv_profile_name.setText(userInfoBean.getData().getNickName());
            member = user.getMember()+"";
            distributionId = user.getDistributionId()+"";
            distributionName = user.getDistributionName();
            distributionCountDown = user.getDistributionCountDown();
            if (SpUserUtils.getUserBean(getActivity()) == null) {
                userOwnInfo = new UserOwnInfo();
            } else {
                // Loads the stored bean again and edits it, so any fields not set below keep their
                // earlier values.
                userOwnInfo = SpUserUtils.getUserBean(getActivity());
            }
            if((user.getSex()+"") == null) {
                userOwnInfo.setSex(2);
            }else {
                userOwnInfo.setSex(Integer.parseInt(user.getSex()+""));
            }
            userOwnInfo.setUserHead(user.getAvatar());
            userOwnInfo.setUserName(user.getNickName());
            userOwnInfo.setUserDesc(user.getIntroduction());
            userOwnInfo.setTraderPwd(user.isSetTraderpwd());
            userOwnInfo.setUserPhone(user.getPhone());
            userOwnInfo.setUserRegion(user.getNationCode());
            userOwnInfo.setIsVip(member);
            SpUserUtils.putUserBean(getActivity(), userOwnInfo);
            // The invite listener is attached only after a successful load, so tapping it earlier
            // does nothing. Each later load replaces it with one that captures the newest bean's
            // avatar.
            mRootView.findViewById(R.id.gig_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), InviteActivity.class);
                    intent.putExtra("user_img", userInfoBean.getData().getAvatar());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void num(String fans, String likeNo, String collectNo) {
        mZanTv.setText(fans);
        mMsgTv.setText(likeNo);
        mLikeTv.setText(collectNo);
        // One Intent is shared by both listeners. Each tap overwrites the same three extras before
        // starting, so show_fans_type is 1 after a tap on the fans count and 2 after a tap on the
        // likes count.
        Intent mIntent=new Intent(getActivity(),AllFansActivity.class);
        mZanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent.putExtra("allvity_name_id",MyApplication.getUserCode());
                mIntent.putExtra("show_fans_type",1);
                // The name is read from the view at tap time, so it reflects the latest loaded
                // nickname rather than the one at the moment num ran.
                mIntent.putExtra("all_user_name", tv_profile_name.getText().toString());
                startActivity(mIntent);
            }
        });   mMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent.putExtra("allvity_name_id",MyApplication.getUserCode());
                mIntent.putExtra("show_fans_type",2);
                mIntent.putExtra("all_user_name", tv_profile_name.getText().toString());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void getFailed(String type) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_profile_head:
                intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("userId", MyApplication.getUserCode());
                startActivity(intent);
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_profile_vip:
                // Returns before the profile has loaded at least once, because the VIP screen
                // needs the avatar and nickname from user.
                if (user == null) {
                    return;
                }
                intent = new Intent(getActivity(), VipActivity.class);
                intent.putExtra("sp_vip_id", member);
                intent.putExtra("sp_vip_img", user.getAvatar());
                intent.putExtra("sp_vip_name", user.getNickName());
                startActivity(intent);
                break;
            case R.id.tv_my_buy_requests:
                startActivity(new Intent(getActivity(), PushOrderActivity.class));
                break;
            case R.id.tv_my_bought:
                startActivity(new Intent(getActivity(), MyPurchaseActivity.class));
                break;
            // tv_my_lifts and tv_my_gig2 both open BuyOrderActivity.
            case R.id.tv_my_lifts:
                startActivity(new Intent(getActivity(), BuyOrderActivity.class));
                break;
            case R.id.tv_my_trip:
                startActivity(new Intent(getActivity(), MyTripActivity.class));
                break;
            case R.id.tv_my_gig:
                startActivity(new Intent(getActivity(), BringOrderActivity.class));
                break;
            case R.id.tv_my_store:
                intent = new Intent(getActivity(), MyStoreActivity.class);
                intent.putExtra("distributionId", distributionId);
                intent.putExtra("distributionName", distributionName);
                intent.putExtra("distributionCountDown", distributionCountDown);
                startActivity(intent);
                break;
            case R.id.tv_my_saved:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.tv_my_sold:
                startActivity(new Intent(getActivity(), SellOutActivity.class));
                break;
            case R.id.tv_my_gig2:
                startActivity(new Intent(getActivity(), BuyOrderActivity.class));
                break;
            case R.id.gig_order:
                startActivity(new Intent(getActivity(), HelpOrderActivity.class));
                break;
            case R.id.tv_my_wallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            // These two ids fall through to the same toast, so neither opens a screen.
            case R.id.tv_my_aircoins:
            case R.id.tv_my_free:
                ToastUtils.showToast(getContext(), getString(R.string.stay_tuned));
                break;
            case R.id.tv_my_airlog:
                startActivity(new Intent(getActivity(), MyPostActivity.class));
                break;
            case R.id.tv_customer_support:
                callPhone("+852 5550 0100");
                break;
            case R.id.tv_my_invite:
                startActivity(new Intent(getActivity(), InvitingActivity.class));
                break;
            case R.id.tv_my_coupon:
                startActivity(new Intent(getActivity(), AvailableCouponActivity.class));
                break;
        }
    }

    /**
     * Three outcomes. With no user code it opens login. If the IM client reports an earlier login
     * it opens ChatActivity with the nickname hidden. Otherwise it calls ImLogin.
     */
    public void callPhone(String phoneNumber) {
        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            // Starts as false so that, if the call below throws, the flow falls through to
            // ImLogin.
            boolean isLoggedIn = false;
            try {
                isLoggedIn = ChatClient.getInstance().isLoggedInBefore();
            } catch (Throwable e) {
                // Treat any failure of the IM SDK as not logged in
                Log.w("ProfileFragment", "ChatClient.isLoggedInBefore skipped: " + e.getMessage());
            }
            if (isLoggedIn) {
                startActivity(new IntentBuilder(getContext()).setTargetClass(ChatActivity.class)
                        .setShowUserNick(false)
                        .setServiceIMNumber("hxz")
                        .build());
            } else {
                ImLogin();
            }
        }
    }

    public void ImLogin() {
        // IM login is not performed; only a warning is logged
        Log.w("ProfileFragment", "HX IM login skipped (IM not initialized for Android 13+ compatibility)");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        if (model == null) {
            return;
        }
        // A "user_info" event reloads the profile only while a user code exists. It does not
        // reload the counters, which only onResume requests.
        if (model.getType().equals("user_info")) {
            if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
                mPresenter.getUserListInfo(MyApplication.getUserCode());
                mPresenter.getUserInfo2(getContext());
            }
        }
        // Checked independently of the branch above, so both requests would fire if one type
        // matched both strings.
        if (model.getType().equals("isLogin")) {
            mPresenter.isLogin();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void updateUserInfoSuccess(String s) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void isLogin(String userId) {

    }

    @Override
    public void getAirportFailure(String message) {

    }
}
