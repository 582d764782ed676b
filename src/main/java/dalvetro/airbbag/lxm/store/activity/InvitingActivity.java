/*
 * Runs the invite-a-friend screen: a ladder of discount steps with a progress bar beside it, a
 * scrolling line of recent sign-ups, a short tips list, two switchable fragments and a share
 * action. InvitingPresenter supplies the ladder rows and the sign-up names. A separate
 * UserInfoPresenter supplies the user's invite count, which sets how far the bar fills. The two
 * tab buttons switch between the friend and ranking fragments through setChoiceItem, which reuses
 * fragments found by tag and only hides or shows them.
 */
package dalvetro.airbbag.lxm.store.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.store.adapter.DiscountAdapter;
import dalvetro.airbbag.lxm.store.adapter.SkillAdapter;
import dalvetro.airbbag.lxm.store.bean.InviteBean;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.store.dialog.RuleDialog;
import dalvetro.airbbag.lxm.store.fragment.InviteFriendFragment;
import dalvetro.airbbag.lxm.store.fragment.InviteRankFragment;
import dalvetro.airbbag.lxm.store.listener.InvitingListener;
import dalvetro.airbbag.lxm.store.presenter.InvitingPresenter;
import dalvetro.airbbag.lxm.store.view.DiscountProgressBar;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 邀请有礼
 */
public class InvitingActivity extends BaseActivity<InvitingPresenter> implements View.OnClickListener, InvitingListener, UserInfoListener {

    private DiscountProgressBar progressBar;
    private RecyclerView recycler_discount;
    private LinearLayoutManager layoutManager;
    private DiscountAdapter discountAdapter;
    private TextView tv_invite_suc, tv_invite_list, tv_rule, tv_start_inviting;
    private FragmentManager fManager;
    private InviteFriendFragment friendFragment;
    private InviteRankFragment rankFragment;
    private RuleDialog ruleDialog;
    private ViewTreeObserver viewTreeObserver;
    private RecyclerView recycler_skill;
    private LinearLayoutManager skillLayoutManager;
    private SkillAdapter skillAdapter;
    List<String> messages = new ArrayList<>();
    /**
     * Rows of the discount ladder; DiscountAdapter draws from this instance, which getInvitingInfo
     * fills in place.
     */
    private List<InviteBean> inviteList = new ArrayList<>();//进度条
    private UserInfoPresenter userInfoPresenter;
    private ShareDialog shareDialog;
    /**
     * Holds the three tip strings added in initViewsAndEvents and is handed to SkillAdapter.
     */
    private List<String> successList = new ArrayList<>(3);
    private TextView tv_register_success;
    private ImageView iv_down;
    private String imageUrl = "http://data.cdn-host.example/20200513162918.jpg";

    @Override
    public InvitingPresenter creatPresenter() {
        return new InvitingPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inviting;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // Must be set before setChoiceItem runs below, because that method builds its transaction
        // from it.
        fManager = getSupportFragmentManager();
        ruleDialog = new RuleDialog(InvitingActivity.this, 1);
        new SimpleMF<String>(InvitingActivity.this).setData(messages);
        // Opens on the friend tab, the same state the first tab button selects.
        setChoiceItem(0);
        mPresenter.getInvitingInfo();//获取邀请信息(进度条)
        mPresenter.getRaceUser();//获取跑马灯数据
        shareDialog = new ShareDialog(this);//分享弹窗
        userInfoPresenter = new UserInfoPresenter(this);//获取用户信息
        // Answers through getUserInfoSuccess, which turns the invite count into a progress value.
        userInfoPresenter.getUserInfo(MyApplication.getUserCode());
        layoutManager = new LinearLayoutManager(this);
        discountAdapter = new DiscountAdapter(inviteList);
        recycler_discount.setLayoutManager(layoutManager);
        recycler_discount.setAdapter(discountAdapter);
        recycler_discount.addItemDecoration(new AbSpacesItemDecoration(19));
        //适配高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // The progress bar's own layout params object is changed in place by the listener below
        // and set again only when the height differs.
        viewTreeObserver = recycler_discount.getViewTreeObserver();
        // This runs on every layout pass, not just once. It keeps the bar as tall as the discount
        // list after rows arrive from getInvitingInfo; only a changed height asks for a new layout.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutParams.height != recycler_discount.getHeight()) {
                    layoutParams.height = recycler_discount.getHeight();
                    progressBar.setLayoutParams(layoutParams);
                }
            }
        });
        //玩法介绍
        successList.add(0, getString(R.string.by_inviting_friends_and_families));
        successList.add(1, getString(R.string.shared_in_group_chatting));
        successList.add(2, getString(R.string.share_this_coupons_tips_with_your_friends));
        skillLayoutManager = new LinearLayoutManager(this);
        // The three tips were inserted at indexes 0, 1 and 2 of an empty list, so they always
        // appear in that order.
        skillAdapter = new SkillAdapter(successList);
        recycler_skill.setLayoutManager(skillLayoutManager);
        recycler_skill.setAdapter(skillAdapter);
        recycler_skill.addItemDecoration(new AbSpacesItemDecoration(6));
        // Moves the arrow 50 pixels down and back over 600 ms, repeating for as long as the
        // animator runs.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv_down, "translationY", 0.0f, 50.0f, 0.0f);
        objectAnimator.setDuration(600);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.get_a_coupons_by_inviting_a_friend));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void findView() {
        progressBar = (DiscountProgressBar) findViewById(R.id.progress_bar);
        recycler_discount = (RecyclerView) findViewById(R.id.recycler_discount);
        tv_invite_suc = (TextView) findViewById(R.id.tv_invite_suc);
        tv_invite_suc.setOnClickListener(this);
        tv_invite_list = (TextView) findViewById(R.id.tv_invite_list);
        tv_invite_list.setOnClickListener(this);
        recycler_skill = (RecyclerView) findViewById(R.id.recycler_skill);
        tv_rule = (TextView) findViewById(R.id.tv_rule);
        tv_rule.setOnClickListener(this);
        tv_start_inviting = (TextView) findViewById(R.id.tv_start_inviting);
        tv_start_inviting.setOnClickListener(this);
        tv_register_success = (TextView) findViewById(R.id.tv_register_success);
        iv_down = (ImageView) findViewById(R.id.iv_down);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite_suc:
                // Each tab button switches fragments and swaps the checked and unchecked drawables
                // and text colours of both buttons so only one looks selected.
                setChoiceItem(0);
                tv_invite_suc.setBackgroundResource(R.drawable.shape_left_checked);
                tv_invite_suc.setTextColor(Color.parseColor("#ffffff"));
                tv_invite_list.setBackgroundResource(R.drawable.shape_right_unchecked);
                tv_invite_list.setTextColor(Color.parseColor("#FF7272"));
                break;
            case R.id.tv_invite_list:
                setChoiceItem(1);
                tv_invite_list.setBackgroundResource(R.drawable.shape_right_checked);
                tv_invite_list.setTextColor(Color.parseColor("#ffffff"));
                tv_invite_suc.setBackgroundResource(R.drawable.shape_left_unchecked);
                tv_invite_suc.setTextColor(Color.parseColor("#FF7272"));
                break;
            case R.id.tv_rule:
                ruleDialog.show();
                break;
            case R.id.tv_start_inviting:
                // An empty user code is treated as logged out; the login screen opens and no share
                // dialog is shown.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(InvitingActivity.this, LoginActivity.class));
                    return;
                }
                // The user code is appended to the share path so the link carries who sent the
                // invite.
                shareDialog.setContent(7, getString(R.string.airbbag_bring_travelers_and_shoppers), "api/share/register?userId=" + MyApplication.getUserCode(), "http://data.cdn-host.example/20200513162918.jpg");
                shareDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void getInvitingInfo(List<InviteBean> inviteData) {
        // An empty response leaves the ladder as it is; otherwise the rows are appended to what is
        // already there.
        if (inviteData.size() > 0) {
            inviteList.addAll(inviteData);
            discountAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getInvitingFriend(List<InviteFriendBean> data, boolean isRefresh) {

    }

    @Override
    public void getInvitingList(List<InviteFriendBean> data) {

    }

    @Override
    public void getAirportFailure(String msg) {

    }

    @Override
    public void getMarquee(List<String> data) {
        if (data.isEmpty()) {
            return;
        }
        // The start index falls between 0 and size minus 1, and every entry from there to the end
        // is joined, each followed by the registered-as-new-user text. Example: with 4 names and a
        // start of 2, only names 2 and 3 are shown.
        int max = new Random().nextInt(data.size());
        String current = "";

        for (int i = max; i < data.size(); i++) {
            current = current + data.get(i) + getString(R.string.friend_jst_registered_as_a_new_user);
        }
        tv_register_success.setText(current);
        // Marking the view selected lets it scroll when the layout gives it marquee ellipsizing.
        tv_register_success.setSelected(true);
    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean user) {
        // With no data nothing happens and the bar keeps its current state.
        if (user.getData() != null) {
            int extensionNum = user.getData().getExtensionNum();
            int progress = 0;
            // The invite count maps to fixed fill levels: 0 gives 0, 1 gives 17, 2 to 5 give 35, 6
            // to 10 give 51, 11 to 15 give 75 and 16 or more give 100. Example: 7 invites fall in
            // the 6 to 10 band and fill to 51. A negative count keeps the starting 0.
            if (extensionNum == 0) {
                progress = 0;
            } else if (extensionNum == 1) {
                progress = 17;
            } else if (extensionNum <= 5 && extensionNum >= 2) {
                progress = 35;
            } else if (extensionNum <= 10 && extensionNum >= 6) {
                progress = 51;
            } else if (extensionNum <= 15 && extensionNum >= 11) {
                progress = 75;
            } else if (extensionNum >= 16) {
                progress = 100;
            }
            // The animation always starts from 0, so each new user info response replays the fill
            // from empty.
            progressBar.startAnim(0, progress);
        }
    }

    @Override
    public void isLogin(String msg) {

    }

    @Override
    public void updateUserInfoSuccess(String msg) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean users) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travel) {

    }

    @Override
    public void num(String fansNum, String followNum, String likeNum) {

    }

    /**
     * Shows the fragment for index 0 (friends) or 1 (ranking) inside frame_invite, creating it
     * only the first time. Any other index just hides both fragments.
     */
    private void setChoiceItem(int index) {
        FragmentTransaction fTransaction = fManager.beginTransaction();
        if (friendFragment == null) {
            // Looking up by tag picks up fragments the fragment manager already holds, so a second
            // copy is not added over one that survived.
            friendFragment = (InviteFriendFragment) fManager.findFragmentByTag("invite_friend");
        }
        if (rankFragment == null) {
            rankFragment = (InviteRankFragment) fManager.findFragmentByTag("invite_rank");
        }
        // Both fragments are hidden in the same transaction before the chosen one is added or
        // shown, so only one is visible once it commits.
        hideFragments(fTransaction);
        switch (index) {
            case 0:
                if (friendFragment == null) {
                    friendFragment = new InviteFriendFragment();
                    fTransaction.add(R.id.frame_invite, friendFragment, "invite_friend");
                } else {
                    fTransaction.show(friendFragment);
                }
                break;
            case 1:
                if (rankFragment == null) {
                    rankFragment = new InviteRankFragment();
                    fTransaction.add(R.id.frame_invite, rankFragment, "invite_rank");
                } else {
                    fTransaction.show(rankFragment);
                }
                break;
            default:
                break;
        }
        fTransaction.commit();
    }

    /**
     * Fragments not yet created are skipped, so this works before either tab has been opened.
     */
    private void hideFragments(FragmentTransaction fTransaction) {
        if (friendFragment != null) {
            fTransaction.hide(friendFragment);
        }
        if (rankFragment != null) {
            fTransaction.hide(rankFragment);
        }
    }

}
