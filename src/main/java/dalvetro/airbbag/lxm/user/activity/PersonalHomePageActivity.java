/*
 * Shows a user's profile page: a header with the avatar, a blurred copy of the avatar as
 * background, nickname, introduction and like, fan and follow counts, then a trip list and four
 * tabs that each show a lazily added fragment. initViewsAndEvents reads the "userId" extra and
 * sends requests to three presenters: UserInfoPresenter for profile, counts and trips,
 * FollowPresenter for follow state, and UserMemberPresenter for member status. Their answers come
 * back through the listener callbacks implemented here. getUserListInfoSuccess replaces userId
 * with the id from the response before it requests the trip list, so every later step uses that
 * id. Two TabLayouts are kept on the same position, and only tab_personal's listener switches
 * fragments.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.InvitePersonalDialogBean;
import dalvetro.airbbag.lxm.hcy.util.TimeUtils;
import dalvetro.airbbag.lxm.hcy.view.act.AllFansActivity;
import dalvetro.airbbag.lxm.hcy.view.act.UserSpeakActivity2;
import dalvetro.airbbag.lxm.hcy.view.dialog.InvitePersonalDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.adapter.TripListAdapter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.fragment.UserLifeFragment;
import dalvetro.airbbag.lxm.user.fragment.UserPurchasesFragment;
import dalvetro.airbbag.lxm.user.fragment.UserStoreFragment;
import dalvetro.airbbag.lxm.user.listener.FollowListener;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.listener.UserMemberListener;
import dalvetro.airbbag.lxm.user.presenter.FollowPresenter;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.user.presenter.UserMemberPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideBlurTransformation;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters at once, so one instance receives profile, trip, count,
 * member and follow callbacks.
 */
public class PersonalHomePageActivity extends BaseActivity<UserInfoPresenter> implements UserInfoListener, View.OnClickListener, UserMemberListener, FollowListener {
    private TabLayout tab_personal, tab_personal_top;
    private RelativeLayout rl_personal;
    private NestedScrollView scrollView;

    /**
     * Four titles whose order fixes the tab positions: 0 purchases, 1 store, 2 review score, 3
     * life, the same cases that setChoiceItem switches on.
     */
    private String[] mTitles = new String[4];
    private FragmentManager fManager;
    private UserPurchasesFragment purchasesFragment;
    private UserStoreFragment postFragment;
    private UserLifeFragment lifeFragment;
    private Intent intent;
    /**
     * Created only when the "userId" extra is present; otherwise it stays null and the fragments
     * get null arguments.
     */
    private Bundle bundle;
    private ImageView iv_home_user_avatar;
    private ImageView iv_user_back;
    private TextView tv_home_username;
    private TextView tv_home_desc;
    private ImageView mFollowIv;
    private TextView mFollowTv;
    private TextView tv_user_chat;
    private RecyclerView triplist_rv;
    private TripListAdapter tripListAdapter;
    private UserOwnInfo userOwnInfo;
    private UserMemberPresenter memberPresenter;
    /**
     * Set from the "member" flag of the member-description reply in getMemberDesc.
     */
    private boolean isVip;
    private String avatar;
    private String userName;
    private UserSpeakActivity2 userSpeakFragment;
    /**
     * Starts as the "userId" intent extra and is replaced by the server id once the profile
     * arrives.
     */
    private String userId;
    private ShareDialog shareDialog;
    private int startLevel;
    private FollowPresenter mFollowPresenter;
    private TextView mLikeTv;
    private TextView mFollowCountTv;
    private TextView mFansTv;
    /**
     * When true, the trip list is collapsed and the toggle view offers to expand it; each tap on
     * that view flips it.
     */
    private boolean mIsShowOnlyCount = true;  // 只显示一个停留机场
    private TextView mTripShow;
    private TextView mTripShowMap;
    private TextView mLoadMoreTripView;
    /**
     * The same nickname as userName; this copy feeds the trip headline and the trip invite dialog.
     */
    private String mUserName;

    /**
     * Passes this activity, which implements UserInfoListener, to the presenter that answers
     * profile, count and trip requests.
     */
    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateUserInfoSuccess(String uploadFileBean) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_personal_home_page;
    }

    /**
     * Order matters here: views must be found before the intent is read, and the fragment manager
     * must be set before setChoiceItem(0) runs at the end.
     */
    @Override
    protected void initViewsAndEvents() {
        mTitles[0] = getString(R.string.purchases);
        mTitles[1] = getString(R.string.store);
        mTitles[2] = getString(R.string.review_score);
        mTitles[3] = getString(R.string.life);
        findView();
        mFollowIv = findViewById(R.id.iv_bar_right);
        mFollowTv = findViewById(R.id.iv_bar_right_child);
        // Tapping the follow label shows the loading indicator and asks FollowPresenter to flip
        // the follow state.
        mFollowTv.setOnClickListener(view -> toggleFollow());
        mFollowPresenter = new FollowPresenter(this);
        // Without the extra, userId stays null, bundle stays null and no follow check is sent, but
        // the profile and count requests below still go out with a null id.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
            bundle = new Bundle();
            bundle.putString("userId", userId);
            mFollowPresenter.checkFollow(userId, MyApplication.getUserCode());
        }
        mPresenter.getUserListInfo(userId);
        mPresenter.getNumFans(userId);
        shareDialog = new ShareDialog(this);
        fManager = getSupportFragmentManager();
        // Comparing in this order avoids calling equals on a null id. A profile whose id equals
        // the signed-in user's code hides the chat button; any other shows chat and the follow
        // label instead of the follow icon.
        if (userId != null && userId.equals(MyApplication.getUserCode())) {
            tv_user_chat.setVisibility(View.GONE);
        } else {
            tv_user_chat.setVisibility(View.VISIBLE);
            mFollowIv.setVisibility(View.INVISIBLE);
            mFollowTv.setVisibility(View.VISIBLE);
        }

        memberPresenter = new UserMemberPresenter(this);
        memberPresenter.getMemberDesc();

        // Both bars get the same four titles in the same order, so a position in one bar matches
        // the same position in the other.
        for (int i = 0; i < mTitles.length; i++) {
            tab_personal.addTab(tab_personal.newTab().setText(mTitles[i]));
        }
        for (int i = 0; i < mTitles.length; i++) {
            tab_personal_top.addTab(tab_personal_top.newTab().setText(mTitles[i]));
        }

        // The bottom bar does the real work: it logs an analytics click for the tab, mirrors the
        // selection to the top bar and swaps the visible fragment.
        tab_personal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ConfigUmeng.clickUmeng(27, PersonalHomePageActivity.this);
                        break;
                    case 1:
                        ConfigUmeng.clickUmeng(28, PersonalHomePageActivity.this);
                        break;
                    case 2:
                        ConfigUmeng.clickUmeng(30, PersonalHomePageActivity.this);
                        break;
                    case 3:
                        ConfigUmeng.clickUmeng(29, PersonalHomePageActivity.this);
                    default:
                        break;
                }
                // Selecting the top tab fires its listener, which selects the same position here;
                // that tab is already selected, so TabLayout reports a reselect instead of a new
                // selection and the round trip stops.
                tab_personal_top.getTabAt(tab.getPosition()).select();//点击切换选项
                setChoiceItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The top bar only forwards its selection to tab_personal, whose listener then switches
        // the fragment.
        tab_personal_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab_personal.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });//正常设置监听

        // Gives the scroll view focus when the page opens, so focus does not start on a child view
        // inside it.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        // addTab selected the first tab before any listener was attached, so that selection never
        // reached setChoiceItem; this call shows the purchases fragment.
        setChoiceItem(0);
    }


    /**
     * Shows the loading indicator. followStatus hides it when the follow toggle
     * answers.
     */
    private void toggleFollow() {
        showL();
        mFollowPresenter.toggleFollow(userId, MyApplication.getUserCode());
    }

    /**
     * Looks up the header, tab and trip views. Only the chat button is wired here, and its taps go
     * to this activity's onClick.
     */
    public void findView() {
        iv_user_back = (ImageView) findViewById(R.id.iv_user_back);
        iv_home_user_avatar = (ImageView) findViewById(R.id.iv_home_user_avatar);
        tab_personal = (TabLayout) findViewById(R.id.tab_personal);
        scrollView = findViewById(R.id.scroll_personal);
        rl_personal = findViewById(R.id.rl_personal);
        tab_personal_top = findViewById(R.id.tab_personal_top);
        tv_user_chat = findViewById(R.id.tv_user_chat);
        tv_user_chat.setOnClickListener(this);
        tv_home_username = findViewById(R.id.tv_home_username);
        tv_home_desc = findViewById(R.id.tv_home_desc);
        triplist_rv = findViewById(R.id.triplist_rv);
        mLikeTv = findViewById(R.id.iv_fabulous);
        mFollowCountTv = findViewById(R.id.tv_follow);
        mFansTv = findViewById(R.id.tv_fans);
        mLoadMoreTripView = findViewById(R.id.load_more_tripe);
        mTripShow = findViewById(R.id.liucheng);
        mTripShowMap = findViewById(R.id.look_map);


    }

    /**
     * The back button finishes the page. If isExistMainActivity returns false, MainHomeActivity is
     * started first.
     */
    @Override
    protected void initBar() {
        setTitle(getString(R.string.personal_home_page));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(PersonalHomePageActivity.this, MainHomeActivity.class));
                    finish();
                }
            }
        });
        isRightShow(true);
        setTopRightButton(R.mipmap.ic_detail_share, new OnImgClickListener() {
            @Override
            public void onClick() {
                // Shares the nickname, avatar and a "helpbuy" path built from userId. Before the
                // profile reply arrives, the nickname and avatar are still null.
                shareDialog.setContent(52, userName, "helpbuy?userId=" + userId, avatar);
                shareDialog.show();
            }
        });


    }


    /**
     * Shows the fragment for a tab position inside one transaction. Fragments are first looked up
     * by tag, so ones the FragmentManager restored after recreation are reused instead of added a
     * second time. All known fragments are then hidden and the chosen one is either added with its
     * tag or shown. The tags here must match the ones used in add.
     */
    private void setChoiceItem(int index) {
        // 隐藏所有Fragment
        FragmentTransaction fTransaction = fManager.beginTransaction();
        if (purchasesFragment == null) {
            purchasesFragment = (UserPurchasesFragment) fManager.findFragmentByTag("user_purchases");
        }
        if (postFragment == null) {
            postFragment = (UserStoreFragment) fManager.findFragmentByTag("user_store");
        }
        if (userSpeakFragment == null) {
            userSpeakFragment = (UserSpeakActivity2) fManager.findFragmentByTag("user_speak");
        }
        if (lifeFragment == null) {
            lifeFragment = (UserLifeFragment) fManager.findFragmentByTag("user_life");
        }
        // Hiding runs before the switch. A fragment created in the switch is still null at this
        // point, so it is never hidden in the same transaction that adds it.
        hideFragments(fTransaction);
        switch (index) {
            case 0: {
                if (purchasesFragment == null) {
                    purchasesFragment = new UserPurchasesFragment();
                    purchasesFragment.setArguments(bundle);
                    fTransaction.add(R.id.frame_personal, purchasesFragment, "user_purchases");
                } else {
                    fTransaction.show(purchasesFragment);
                }
            }
            break;
            case 1: {
                if (postFragment == null) {
                    postFragment = new UserStoreFragment();
                    postFragment.setArguments(bundle);
                    fTransaction.add(R.id.frame_personal, postFragment, "user_store");
                } else {
                    fTransaction.show(postFragment);
                }
            }
            break;
            case 2: {
                if (userSpeakFragment == null) {
                    userSpeakFragment = new UserSpeakActivity2();
                    userSpeakFragment.setArguments(bundle);
                    fTransaction.add(R.id.frame_personal, userSpeakFragment, "user_speak");
                } else {
                    fTransaction.show(userSpeakFragment);
                }
            }
            break;
            case 3: {
                if (lifeFragment == null) {
                    lifeFragment = new UserLifeFragment();
                    lifeFragment.setArguments(bundle);
                    fTransaction.add(R.id.frame_personal, lifeFragment, "user_life");
                } else {
                    fTransaction.show(lifeFragment);
                }
            }
            break;
            default:
                break;
        }
        // commit schedules the transaction; the fragment change is applied asynchronously on the
        // main thread.
        fTransaction.commit();
    }

    /**
     * 隐藏Fragment
     *
     * @param fTransaction
     */
    private void hideFragments(FragmentTransaction fTransaction) {
        // Null fields are skipped because a fragment is created only when its tab is first chosen.
        if (purchasesFragment != null) {
            fTransaction.hide(purchasesFragment);
        }
        if (postFragment != null) {
            fTransaction.hide(postFragment);
        }
        if (lifeFragment != null) {
            fTransaction.hide(lifeFragment);
        }
        if (userSpeakFragment != null) {
            fTransaction.hide(userSpeakFragment);
        }
    }

    /**
     * Fills the header from the profile reply, wires the map button and then asks for the trip
     * list. A reply without data leaves the page unchanged and requests no trips.
     */
    @Override
    public void getUserListInfoSuccess(UserListInfoBean userInfoBean) {
        if (userInfoBean.getData() == null)
            return;

        mUserName = userInfoBean.getData().getNickName();
        // Non-Chinese locales get an English headline, for example a user "Ann" gets "Ann’s
        // travelling Schedule".
        if (!LanguageUtil.isChinese()) {
            mTripShow.setText(mUserName + "’s travelling Schedule");
        } else {
            mTripShow.setText(mUserName + "的旅行时间表");
        }

        SpUserUtils.getUserBean(this);
        GlideUtils.displayCircleImage(userInfoBean.getData().getAvatar(), iv_home_user_avatar);
        tv_home_username.setText(userInfoBean.getData().getNickName());
        userName = userInfoBean.getData().getNickName();
        avatar = userInfoBean.getData().getAvatar();
        // The numeric id becomes a string and replaces userId. The trip request, share link, chat
        // and the own-profile check in num all use this value from now on.
        userId = userInfoBean.getData().getId() + "";
        tv_home_desc.setText(userInfoBean.getData().getIntroduction());
        startLevel = userInfoBean.getData().getStarLevel();
        // The placeholder option is kept by reassigning the builder; the blur is added in the
        // chain that ends with into, so the background shows a blurred avatar.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(userInfoBean.getData().getAvatar());
        requestBuilder = requestBuilder.apply(new RequestOptions()
                .placeholder(R.mipmap.user_icon));
        requestBuilder.apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(PersonalHomePageActivity.this)))
                .into(iv_user_back);



        // The listener is set again on each profile reply and reads the map coordinates from that
        // reply.
        mTripShowMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigUmeng.clickUmeng(25, PersonalHomePageActivity.this);
                if (null != userInfoBean.getData()) {
                    Intent intent = new Intent(PersonalHomePageActivity.this, ViewMapActivity.class);
                    intent.putExtra("gpsX", userInfoBean.getData().getGpsX());
                    intent.putExtra("gpsY", userInfoBean.getData().getGpsY());
                    startActivity(intent);
                }
            }
        });


        // Sent only after userId has been replaced, so the trips are fetched for the server id.
        mPresenter.getTravelList(userId);

    }


    /**
     * Builds a new adapter for the trips. An empty list returns early and leaves any earlier
     * adapter in place. The toggle view appears only with two or more trips; for example, 3 trips
     * in English show "3 trips,Show more". With a single trip the view is hidden and
     * setShowOnlyCount is not called.
     */
    private void setTripeAdapter(List<TravelListBean.Data> dataList) {
        if (dataList.size() == 0)
            return;
        tripListAdapter = new TripListAdapter();
        tripListAdapter.setNewData(dataList);
        if (dataList.size() > 1) {
            tripListAdapter.setShowOnlyCount(mIsShowOnlyCount);
            mLoadMoreTripView.setVisibility(View.VISIBLE);
            if (!LanguageUtil.isChinese()) {
                mLoadMoreTripView.setText(dataList.size() + " trips,Show more");
            } else {
                mLoadMoreTripView.setText(dataList.size() + " 个行程, 点击展开");
            }
        } else {
            mLoadMoreTripView.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        triplist_rv.setLayoutManager(linearLayoutManager);
        triplist_rv.setHasFixedSize(true);
        triplist_rv.setNestedScrollingEnabled(false);
        tripListAdapter.bindToRecyclerView(triplist_rv);
        triplist_rv.setAdapter(tripListAdapter);
        // Each tap asks for the trips again, flips mIsShowOnlyCount, relabels the toggle and
        // passes the flag to the current adapter. Any adapter that setTripeAdapter builds later
        // reads the flag again, so the flag, not the adapter, holds the expanded state.
        mLoadMoreTripView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getTravelList(userId);
                mIsShowOnlyCount = !mIsShowOnlyCount;

                // Taps arrive on the UI thread, where runOnUiThread runs the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The count in the label comes from the list this listener was created
                        // with, for example "3 trips,Show less" after expanding.
                        if (mIsShowOnlyCount) {
                            if (LanguageUtil.isChinese()) {
                                mLoadMoreTripView.setText(dataList.size() + " 个行程, 点击展开");
                            } else {
                                mLoadMoreTripView.setText(dataList.size() + " trips,Show more");
                            }
                        } else {
                            if (LanguageUtil.isChinese()) {
                                mLoadMoreTripView.setText(dataList.size() + " 个行程, 点击关闭");
                            } else {
                                mLoadMoreTripView.setText(dataList.size() + " trips,Show less");
                            }
                        }
                    }
                });

                tripListAdapter.setShowOnlyCount(mIsShowOnlyCount);
            }
        });
        // Tapping a child view in a row opens an invite dialog filled with that trip's flight
        // number, cities, airports, arrival time and the profile nickname; position indexes the
        // adapter's current data.
        tripListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvitePersonalDialogBean tripDialogBean = new InvitePersonalDialogBean();
                TravelListBean.Data mdata = tripListAdapter.getData().get(position);
                tripDialogBean.setAirNum(mdata.getFlight_no());
                tripDialogBean.setToCity(mdata.getTo_city());
                tripDialogBean.setToCityNum(mdata.getTo_airport());
                tripDialogBean.setFromCity(mdata.getFrom_city());
                tripDialogBean.setFromCityNum(mdata.getFrom_airport());
                tripDialogBean.setAirNum(mdata.getFlight_no());
                tripDialogBean.setTime(TimeUtils.longTimeToData(mdata.getArrival_time()));
                tripDialogBean.setName(mUserName);
                getTripDialog().setDialogBean(tripDialogBean).show();
            }


        });
    }

    /**
     * Builds a new dialog on every call, so each tap shows a fresh one.
     */
    private InvitePersonalDialog getTripDialog() {
        return new InvitePersonalDialog(this);
    }


    @Override
    public void getFailure() {

    }

    @Override
    public void isLogin(String str) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean.getData() == null)
            return;
    }

    @Override
    public void getFailed(String msg) {
    }

    /**
     * Shows the three counts. Only on the signed-in user's own profile do likes and fans open
     * AllFansActivity, with show_fans_type 1 for likes and 2 for fans.
     */
    @Override
    public void num(String likeNum, String fansNum, String followNum) {
        mLikeTv.setText(likeNum);
        mFansTv.setText(fansNum);
        mFollowCountTv.setText(followNum);
        if (userId.equals(MyApplication.getUserCode())) {
            // One Intent is shared by both listeners; each click overwrites the extras before
            // starting, so the type always matches the view that was tapped.
            Intent mIntent = new Intent(this, AllFansActivity.class);
            mLikeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIntent.putExtra("allvity_name_id", userId);
                    mIntent.putExtra("show_fans_type", 1);
                    mIntent.putExtra("all_user_name", tv_home_username.getText().toString());
                    startActivity(mIntent);
                }
            });
            mFansTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIntent.putExtra("allvity_name_id", userId);
                    mIntent.putExtra("show_fans_type", 2);
                    mIntent.putExtra("all_user_name", tv_home_username.getText().toString());
                    startActivity(mIntent);
                }
            });
        }
    }

    @Override
    public void rechargeSuccess(String order) {

    }

    /**
     * A null or empty reply hides the trip list; otherwise setTripeAdapter builds it.
     */
    @Override
    public void getTravelListSuccess(TravelListBean bean) {
        if (bean == null || bean.getData().size() == 0) {
            triplist_rv.setVisibility(View.GONE);
        } else {
            setTripeAdapter(bean.getData());
        }
    }

    @Override
    public void getAirportFailure(String msg) {

    }


    /**
     * Only the chat button is handled. Without a user code the login page opens; a user who is not
     * a VIP gets the open-VIP dialog; otherwise chat starts with this profile's id, nickname and
     * avatar.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_user_chat) {
            ConfigUmeng.clickUmeng(21, this);
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (!VipModel.getInstance().isVip()) {
                    new OpenVipDialog(this).show();
                    return;
                }
                ChatUtils.startChatActivity(userId, userName, avatar, this);
            }

        }
    }

    /**
     * Reads the member flag only when "code" is "200"; optString also turns a numeric 200 into
     * "200". For example, {"code":"200","data":{"member":true}} sets isVip to true. optBoolean
     * gives false when "member" is absent. getJSONObject throws when "data" is missing or is not
     * an object; the catch logs it and isVip keeps its old value.
     */
    @Override
    public void getMemberDesc(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                isVip = data.optBoolean("member");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The adapter exists only after a non-empty trip list arrives, hence the null check before its
     * timers are cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != tripListAdapter) {
            tripListAdapter.cancelAllTimers();
        }
    }

    /**
     * Closes the loading indicator in every case. The server message is shown as a toast only when
     * the call came from a toggle. State 0 shows "follow", state 1 shows "following", and any
     * other state leaves the label as it was.
     */
    @Override
    public void followStatus(int followState, String msg, boolean toggled) {
        // Ends the loading indicator started in toggleFollow.
        hideL();
        if (toggled) {
            ToastUtils.showToast(this, msg);
        }
        switch (followState) {
            case 0:
                mFollowTv.setText(getString(R.string.follow));
                break;
            case 1:
                mFollowTv.setText(getString(R.string.following));
                break;
            default:
                break;
        }
    }

    /**
     * On failure the loading indicator is closed and the follow label keeps its previous text.
     */
    @Override
    public void onFollowFailed(String json) {
        hideL();
    }
}
