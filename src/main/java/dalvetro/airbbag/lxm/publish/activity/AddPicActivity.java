/*
 * Hub screen for choosing what to publish. A tap on a panel logs a click number, then either opens
 * a publishing screen directly or asks a presenter first and acts on its callback. Requests, goods
 * and trips each keep a one-time flag in the "share" preferences, so the first tap opens an intro
 * screen and later taps open the real form. Selling waits for the checkDistribution reply and
 * trips wait for checkPassport. A failed check shows the shared confirm dialog and stores
 * checkType, which clickLeft later reads to pick the follow-up screen.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.guide.DutyFreeActivity;
import dalvetro.airbbag.lxm.guide.SellGoodsActivity;
import dalvetro.airbbag.lxm.guide.TripMoneyActivity;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.page.PushBuyDemandActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringActivity;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.listener.GetIndexListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetIndexPresenter;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.post.activity.PublishPostActivity;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.trip.listener.CheckStatusListener;
import dalvetro.airbbag.lxm.trip.presenter.CheckStatusPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, presenter results and dialog buttons. Only
 * getBanner, checkDistribution, checkPassport and clickLeft act; the other callbacks have empty
 * bodies.
 */
public class AddPicActivity extends BaseActivity<GetIndexPresenter> implements View.OnClickListener, GetIndexListener, ConfirmSeeDemandDialog.ConfirmDialogListener, CheckStatusListener {

    private ImageView iv_pic;


    /**
     * Stays null until getBanner gets a non-null first entry, so taps on the banner image do
     * nothing until the banner reply arrives.
     */
    private List<BannerBean.Data> bannerList;
    private ConfirmSeeDemandDialog confirmDialog;
    private String product_id = "";

    /**
     * Used by checkDistribution; the banner branch of onClick declares a local of the same name
     * that hides this field.
     */
    private Intent intent;



    /**
     * Builds the presenter with this activity as its listener, so banner, login and distribution
     * results come back through the GetIndexListener methods below.
     */
    @Override
    public GetIndexPresenter creatPresenter() {
        return new GetIndexPresenter(this);
    }

    private LinearLayout ll_publish_request, ll_publish_sell, ll_publish_life, ll_publish_trip, ll_publish_take;
    private ImageView iv_cancel_publish;
    /**
     * A second presenter just for the passport check, whose reply arrives in checkPassport because
     * this activity is its CheckStatusListener.
     */
    private CheckStatusPresenter statusPresenter;
    private ImageView iv_item, iv_request, iv_trip, iv_buy,iv_air;

    @Override
    protected void initViewsAndEvents() {
        ll_publish_request = findViewById(R.id.ll_publish_request);
        ll_publish_sell = findViewById(R.id.ll_publish_sell);
        ll_publish_life = findViewById(R.id.ll_publish_life);
        ll_publish_trip = findViewById(R.id.ll_publish_trip);
        iv_cancel_publish = findViewById(R.id.iv_cancel_publish);

        ll_publish_take = findViewById(R.id.ll_publish_take);
        ll_publish_request.setOnClickListener(this);
        ll_publish_sell.setOnClickListener(this);
        ll_publish_life.setOnClickListener(this);
        ll_publish_trip.setOnClickListener(this);

        iv_cancel_publish.setOnClickListener(this);
        ll_publish_take.setOnClickListener(this);
        iv_pic = findViewById(R.id.iv_pic);
        iv_pic.setOnClickListener(this);
        iv_request = findViewById(R.id.iv_request);
        iv_trip = findViewById(R.id.iv_trip);
        iv_item = findViewById(R.id.iv_item);
        iv_air = findViewById(R.id.iv_air);
        iv_buy = findViewById(R.id.iv_buy);
        iv_request.setOnClickListener(this);
        iv_trip.setOnClickListener(this);
        iv_item.setOnClickListener(this);
        iv_air.setOnClickListener(this);
        iv_buy.setOnClickListener(this);

        // Asks for banners of type 3; getBanner stores the list and shows the first image in
        // iv_pic.
        mPresenter.getBanner(3);
        statusPresenter = new CheckStatusPresenter(this);


        // The "share" preferences hold the isBuyFirst, isSellGoods and isFirstTrip flags read by
        // the click and status handlers.
        sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // The reply arrives in isLogin(String), which ignores it.
        mPresenter.isLogin();

        // One dialog serves both the delivery-address prompt and the passport prompt; its left
        // button goes to clickLeft, which uses checkType to tell them apart.
        confirmDialog = new ConfirmSeeDemandDialog(this);
        confirmDialog.setConfirmDialogListener(this);





    }

    @Override
    protected void initBar() {

        //设置标题
        setTitle(getResources().getString(R.string.add_a_request_or_trip_or_post));
        //设置左边图标显示
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initData() {

    }


    /**
     * Dispatches on the view id; publish panels open or check something, info icons only show a
     * message, and the banner image opens whatever screen its JSON names.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_publish_request:
                ConfigUmeng.clickUmeng(230,this);
                // The default of true means the first tap ever opens DutyFreeActivity; the flag is
                // written false with a synchronous commit, so every later tap opens
                // PushBuyDemandActivity.
                isBuyFirst = sharedPreferences.getBoolean("isBuyFirst",true);
                if (isBuyFirst) {
                    editor.putBoolean("isBuyFirst",false);
                    editor.commit();
                    startActivity(new Intent(this, DutyFreeActivity.class));
                } else {
                    startActivity(new Intent(this, PushBuyDemandActivity.class));
                }
                break;
            case R.id.ll_publish_sell:
                ConfigUmeng.clickUmeng(231,this);
                // No screen opens here; the choice between the address prompt, SellGoodsActivity
                // and PublishProductActivity is made in checkDistribution.
                mPresenter.checkDistribution();
                break;
            case R.id.ll_publish_life:
                ConfigUmeng.clickUmeng(232,this);
                startActivity(new Intent(this, PublishPostActivity.class));
                break;
            case R.id.ll_publish_trip:
                ConfigUmeng.clickUmeng(233,this);
                // Publishing a trip opens no screen here; the outcome arrives in checkPassport.
                statusPresenter.checkPassport();
                break;
            case R.id.iv_cancel_publish:
                finish();
                break;
            case R.id.ll_publish_take:
                // Unlike the other panels, this one logs no click number and runs no check before
                // opening.
                startActivity(new Intent(this, HelpBringActivity.class));
                break;
            case R.id.iv_request:
                // The info icons only explain a panel in a message dialog and open nothing.
                alert(getResources().getString(R.string.you_can_post_a_request_here_for_travelers_to_find));
                break;
            case R.id.iv_item:
                alert(getResources().getString(R.string.may_contact_you_for_purchase));
                break;
            case R.id.iv_trip:
                alert(getResources().getString(R.string.see_your_trips_and_contact_you_for_order_information));
                break;
            case R.id.iv_air:
                alert(getResources().getString(R.string.you_can_post_your_own_content_including_photos_and_text));
                break;
            case R.id.iv_buy:
                alert(getResources().getString(R.string.if_you_like_to_shop_at_duty_free_store));
                break;
            case R.id.iv_pic:
                // Guards taps made before the banner reply arrives or after an empty list.
                if (bannerList == null || bannerList.isEmpty()) {
                    break;
                }
                // Only the first banner is used, the same entry whose image getBanner shows.
                String content = bannerList.get(0).getContent();
                Intent intent;
                try {
                    JSONObject jo = new JSONObject(content);
                    // "activity" holds a class name loaded by reflection; a name that cannot be
                    // loaded throws ClassNotFoundException, which is caught and logged, so nothing
                    // opens.
                    activity = jo.optString("activity");
                    Class classActivity = Class.forName(activity);
                     intent = new Intent(this, classActivity);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The extras depend on how the class name ends, and each suffix reads its own
                    // keys from "parameter". For example, a name ending in ProductDetailActivity
                    // passes the string productId and the int store, the latter under "openType".
                    JSONObject jsonObject = jo.optJSONObject("parameter");
                    if(activity.endsWith("ProductInfoActivity")){
                        productId = jsonObject.optString("productId");
                        intent.putExtra("productId",""+productId);
                    }
                    if(activity.endsWith("BuyingDetailsActivity")){
                        demandId = jsonObject.optString("demandId");
                        catId = jsonObject.optString("categoryId");
                        buyerId = jsonObject.optString("uid");
                        intent.putExtra("demandId",""+demandId);
                        intent.putExtra("catId",""+catId);
                        intent.putExtra("buyerId",""+buyerId);
                    }
                    if(activity.endsWith("HelpBringDetailActivity")){
                        passingId = jsonObject.optInt("passingId");
                        intent.putExtra("passingId",passingId);
                    }
                    if(activity.endsWith("ProductDetailActivity")){
                        productsId = jsonObject.optString("productId");
                        store = jsonObject.optInt("store");
                        intent.putExtra("openType",store);
                        intent.putExtra("productId",productsId);
                    }

                    if(activity.endsWith("PostDetailsActivity")){
                        postId = jsonObject.optString("postsId");
                        intent.putExtra("postsId",postId);
                    }

                    // The banner URL is passed under the key "web_type", not "url".
                    if(activity.endsWith("WebImgActivity")){
                        String strIntentUrl = jsonObject.optString("url");
                        intent.putExtra("web_type",strIntentUrl);
                    }
                    startActivity(intent);
                }catch (JSONException e){
                    e.printStackTrace();
                }catch (ClassNotFoundException e){
                    e.printStackTrace();
                }


        }
    }


    /**
     * Shows the message with no buttons; builder dialogs are cancelable by default, so back or an
     * outside tap closes it.
     */
    public void alert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.show();
    }

    @Override
    public void getBanner(BannerBean bannerBean, int type) {
        // A null list or a null first entry leaves bannerList unchanged and iv_pic without an
        // image.
        if (bannerBean.getData() == null) {
        } else if (bannerBean.getData().get(0) == null) {

        } else {
            bannerList = bannerBean.getData();
            GlideUtils.displayImage(bannerBean.getData().get(0).getImage(), iv_pic);
        }

    }

    @Override
    public void getBannerDetailsSuccess(String data) {

    }

    @Override
    public void getBannerDetailsFailed(String error) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void getIndexDataSuccess(DemandSearchBean demandSearchBean) {

    }

    @Override
    public void getIndexDataFailed(String failMsg) {

    }

    @Override
    public void onGetSearchKeywords(SearchHistoryBean data) {

    }

    @Override
    public void getCountryId(String data) {

    }

    @Override
    public void getCityId(String data) {

    }


    @Override
    public void fabulousSuccess(String data, boolean isFabulous) {

    }

    /**
     * checkType is 1 after a failed passport check, which opens PassportAuthenticationActivity. It
     * is 2 after the missing-address code, and that value, like any other including the initial 0,
     * opens MyStoreActivity.
     */
    @Override
    public void clickLeft() {
        if (checkType == 1) {
            startActivity(new Intent(this, PassportAuthenticationActivity.class));
        } else {
            startActivity(new Intent(this, MyStoreActivity.class));
        }

    }

    /**
     * The right button ("later") only closes the prompt; nothing else happens here.
     */
    @Override
    public void clickRight() {

    }

    private String postId;
    /**
     * Records which prompt the shared dialog shows, so clickLeft can route its left button.
     */
    private int checkType;
    private int store;
    private String productsId;
    boolean isBuyFirst;
    boolean isSellGoods;
    boolean isFirstTrip;
    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;
    int passingId;
    String demandId;
    String catId;
    String buyerId;
    String activity;
    String productId;

    @Override
    public void setMsShopData(String data) {

    }

    @Override
    public void isLogin(String data) {

    }


    /**
     * Handles the reply to mPresenter.checkDistribution(). Code "10047" shows the address prompt
     * and sets checkType to 2. Any other code needs a "data" object; without it the method returns
     * silently. A parse failure is only logged.
     */
    @Override
    public void checkDistribution(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("code");
            if (code.equals("10047")) {
                checkType = 2;
                //提示需要设置发货地址
                confirmDialog.setText(getString(R.string.you_need_to_set_up_a_delivery_address));
                confirmDialog.setLeftTxt(getString(R.string.add_now));
                confirmDialog.setRightTxt(getString(R.string.later));
                confirmDialog.show();
            } else {
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                if (jsonObject1 == null) {
                    return;
                }
                // Same one-time pattern as the request flow: the first pass opens
                // SellGoodsActivity, later passes open PublishProductActivity, and both get
                // distributionId and distributionName from "data".
                isSellGoods = sharedPreferences.getBoolean("isSellGoods",true);
                if (isSellGoods) {
                    editor.putBoolean("isSellGoods",false);
                    editor.commit();
                    intent = new Intent(this, SellGoodsActivity.class);
                    intent.putExtra("distributionId", jsonObject1.optString("distributionId"));
                    intent.putExtra("distributionName", jsonObject1.optString("distributionName"));
                    startActivity(intent);
                } else {
                    intent = new Intent(this, PublishProductActivity.class);
                    intent.putExtra("distributionId", jsonObject1.optString("distributionId"));
                    intent.putExtra("distributionName", jsonObject1.optString("distributionName"));
                    startActivity(intent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is the whole JSON reply, not a code. Only a "code" of "200" continues to the
     * trip screens; any other value shows the passport prompt, including the empty string
     * optString returns when the key is missing.
     */
    @Override
    public void checkPassport(String code) {
        try {
            JSONObject jsonObject = new JSONObject(code);
            String code1 = jsonObject.optString("code");
            if (code1.equals("200")) {
                // The first successful check opens TripMoneyActivity and clears the flag, so later
                // ones open AddTripActivity directly.
                isFirstTrip = sharedPreferences.getBoolean("isFirstTrip",true);
                if (isFirstTrip) {
                    editor.putBoolean("isFirstTrip",false);
                    editor.commit();
                    startActivity(new Intent(this, TripMoneyActivity.class));
                } else {
                    startActivity(new Intent(this, AddTripActivity.class));
                }
            } else {
                // Marks the dialog as the passport prompt so its left button opens
                // PassportAuthenticationActivity.
                checkType = 1;
                confirmDialog.setText(getString(R.string.Passport_is_not_certified_or_has_expired_please_go_to_improve));
                confirmDialog.setLeftTxt(getString(R.string.add_now));
                confirmDialog.setRightTxt(getString(R.string.later));
                confirmDialog.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
