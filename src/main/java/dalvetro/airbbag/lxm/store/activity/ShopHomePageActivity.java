/*
 * Shows one user's shop page: a profile header filled by UserInfoPresenter above a
 * UserStoreFragment that lists that user's products. Setup reads "userId" from the intent, builds
 * the fragment arguments from it, requests the user info, attaches the fragment, and adds a scroll
 * listener that shows a pinned top bar once the header has scrolled out of view. The presenter
 * reports back through UserInfoListener. Only getUserInfoSuccess acts; it fills the avatar,
 * blurred backdrop, name, description and star rating, and the other callbacks are empty.
 */
package dalvetro.airbbag.lxm.store.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.hcy.view.act.UserSpeakActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.fragment.UserStoreFragment;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.GlideBlurTransformation;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ShopHomePageActivity extends BaseActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoListener {

    private LinearLayout lr_shop_top;
    private NestedScrollView scroll_shop;
    private FragmentManager fManager;
    private UserStoreFragment postFragment;
    private RelativeLayout rl_shop;
    private TextView tv_product_num, tv_product_top_num, tv_shop_rating, tv_shop_top_rating,tv_home_username,tv_store_desc;
    private ImageView iv_home_user_avatar,iv_user_back;
    /**
     * Arguments for UserStoreFragment; it stays null when the intent carries no "userId", and the
     * fragment is then created with no arguments.
     */
    private Bundle bundle;
    private String userId;
    private YStarView ystar_store;
    /**
     * Star level from the last successful user-info response; set in getUserInfoSuccess.
     */
    private int startLevel;

    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

        findView();

        fManager = getSupportFragmentManager();

        // The bundle is built only when an id is present; it carries productType 1 together with
        // the id.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
            bundle = new Bundle();
            bundle.putInt("productType", 1);
            bundle.putString("userId", userId);
        }

        // userId is null here when the extra is missing, and it is passed to the presenter
        // unchanged.
        mPresenter.getUserInfo(userId);

        // The scroll view takes focus at startup, so focus does not start on a focusable child
        // inside it, such as the fragment's list.
        scroll_shop.setFocusable(true);
        scroll_shop.setFocusableInTouchMode(true);
        scroll_shop.requestFocus();

        // Must run after the bundle is built, because setChoiceItem hands bundle to a newly
        // created fragment.
        setChoiceItem();

        scroll_shop.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header height is the threshold: with rl_shop 300px tall, scrollY 301 shows
                // the pinned bar and 300 or less hides it again.
                if (scrollY > rl_shop.getHeight()) {
                    lr_shop_top.setVisibility(View.VISIBLE);
                } else {
                    lr_shop_top.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.personal_home_page));

        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    public void findView() {
        lr_shop_top = findViewById(R.id.lr_shop_top);
        scroll_shop = findViewById(R.id.scroll_shop);
        rl_shop = findViewById(R.id.rl_shop);
        tv_product_num = findViewById(R.id.tv_product_num);
        tv_product_top_num = findViewById(R.id.tv_product_num);
        tv_shop_rating = findViewById(R.id.tv_shop_rating);
        // Both rating views share this activity as their click handler; onClick matches them by
        // view id.
        tv_shop_rating.setOnClickListener(this);
        tv_shop_top_rating = findViewById(R.id.tv_shop_rating);
        tv_shop_top_rating.setOnClickListener(this);
        iv_home_user_avatar = findViewById(R.id.iv_home_user_avatar);
        tv_home_username = findViewById(R.id.tv_home_username);
        ystar_store = findViewById(R.id.ystar_store);
        tv_store_desc = findViewById(R.id.tv_store_desc);
        iv_user_back = findViewById(R.id.iv_user_back);

    }

    /**
     * Looks up an existing fragment by the tag "user_store" first, so a fragment the manager still
     * holds after the activity is recreated is shown again instead of a second copy being added.
     */
    private void setChoiceItem() {
        FragmentTransaction transaction = fManager.beginTransaction();
        if (postFragment == null) {
            postFragment = (UserStoreFragment) fManager.findFragmentByTag("user_store");
        }
        // Hiding and then showing the same fragment within one transaction leaves it visible;
        // hideFragments does nothing while postFragment is null.
        hideFragments(transaction);

        if (postFragment == null) {
            postFragment = new UserStoreFragment();
            postFragment.setArguments(bundle);
            transaction.add(R.id.frame_shop, postFragment, "user_store");
        } else {
            transaction.show(postFragment);

        }
        // commit schedules the transaction on the main thread instead of running it at once, so
        // the fragment is not attached when this method returns.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (postFragment != null) {
            transaction.hide(postFragment);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_home_page;
    }

    @Override
    public void onClick(View view) {
        // Only the tv_shop_rating id opens UserSpeakActivity, and userId is sent under the
        // "startLevel" key; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_shop_rating:
                Intent intent = new Intent(this, UserSpeakActivity.class);
                intent.putExtra("startLevel",userId);
                startActivity(intent);

                break;
                default:break;

        }
    }

    @Override
    public void isLogin(String Msg) {

    }

    @Override
    public void updateUserInfoSuccess(String msg) {

    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void getAirportFailure(String msg) {

    }

    @Override
    public void num(String number, String conformNum, String waitNum) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean travelListBean) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

        // A response with null data leaves every header view at its layout default.
        if (userInfoBean.getData()!=null){

            UserInfoBean.Data data=userInfoBean.getData();
            GlideUtils.displayCircleImage(data.getAvatar(),iv_home_user_avatar);
            tv_store_desc.setText(data.getIntroduction());
            tv_home_username.setText(userInfoBean.getData().getNickName());
            startLevel=data.getStarLevel();
            // The widget gets a five-star scale, then the user's star level as its rating, then
            // the filled and empty star images.
            ystar_store.setStarCount(5);
            ystar_store.setRating(data.getStarLevel());
            ystar_store.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);

            // The same avatar URL is loaded a second time, blurred into the backdrop iv_user_back,
            // with user_icon shown while it loads.
            RequestBuilder<Drawable> load = Glide.with(this).load(data.getAvatar());
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.user_icon);
            load.apply(options).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this))).into(iv_user_back);


        }

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean userInfoBean) {

    }
}
