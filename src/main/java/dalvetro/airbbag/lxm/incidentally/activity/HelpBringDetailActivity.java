/*
 * Shows one carry-along order and lets the viewer offer to carry it or chat with the person who
 * posted it. On start it reads the order id from the intent and asks PassingPresenter for the
 * details. getBringDetails fills the views and stores the order in bring; unless the viewer posted
 * it, it also asks getCanIntent, which stores a trip id or disables the offer button. An offer
 * first looks up the viewer's trips, filtered by the airport ids that onActivityResult sets. With
 * one trip the offer is sent with travelId, several open TripPopWindow, and none shows a toast.
 * addIntentUser handles the offer reply.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.dialog.GoodInfoDialog;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.dialog.TripPopWindow;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.listener.UserMemberListener;
import dalvetro.airbbag.lxm.user.presenter.UserMemberPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.DateUtils;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.liji.imagezoom.util.ImageZoom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代带订单详情
 */
public class HelpBringDetailActivity extends BaseActivity<PassingPresenter> implements View.OnClickListener, PassingListener, UserMemberListener, TripPopWindow.TripPopOnClickLisener {

    private TextView tv_release_time;
    private ImageView iv_help_avatar;
    private TextView tv_help_name;
    private TextView tv_help_time;
    private TextView tv_help_remake;
    private TextView tv_help_money;
    private TextView tv_help_value;
    private TextView tv_help_from;
    private TextView tv_help_to;
    private ImageView iv_see_detail;
    private BGABanner ban_help_details;
    private TextView tv_make_offer,tv_chat;

    /**
     * Numeric order id from the intent; it is used only when the "passingIds" string extra is
     * empty.
     */
    private int passingId;
    /**
     * A value of 1 hides the offer button for the whole screen.
     */
    private int seeType;
    /**
     * The loaded order; it stays null until getBringDetails receives non-null data, and the share,
     * detail and chat actions check it first.
     */
    private PassingInfoBean.Data bring;
    private GoodInfoDialog goodInfoDialog;
    private ShareDialog shareDialog;
    /**
     * Trip id taken from the getCanIntent reply and sent with the offer when the viewer has
     * exactly one trip.
     */
    private String travelId;
    private boolean isReceiptOrder;
    private boolean isMake;
    private String offId = "";//附加订单始发机场id
    private String toId = "";//附加订单目的机场id
    private String tripType = "";
    private String trip_userId = "";
    private UserMemberPresenter memberPresenter;
    private TextView tv_deposit_price;
    /**
     * Popup that lists the viewer's trips when there are several; its picks come back through
     * trippopAdapterItemOnClick.
     */
    TripPopWindow tripPopWindow;

    @Override
    public PassingPresenter creatPresenter() {
        return new PassingPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_bring_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // The popup is created and given this activity as its listener before any click can reach
        // checkTrip.
        tripPopWindow = new TripPopWindow(this);
        tripPopWindow.setPopOnClickLisener(this);
        findView();
        goodInfoDialog = new GoodInfoDialog(this);
        // Hiding the offer button here happens before the detail request, so seeType 1 suppresses
        // offers whatever the server returns.
        seeType = getIntent().getIntExtra("seeType", 0);
        if (seeType==1){
            tv_make_offer.setVisibility(View.GONE);
        }
        passingId = getIntent().getIntExtra("passingId", 0);
        // A non-empty "passingIds" string extra takes priority. Otherwise the int extra is sent as
        // text, so a missing extra requests id "0".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("passingIds"))){
            mPresenter.getBringOrderDetail(getIntent().getStringExtra("passingIds"));
        }else {
            mPresenter.getBringOrderDetail(passingId + "");
        }
        // Created with this activity as its UserMemberListener, so member replies arrive in
        // getMemberDesc.
        memberPresenter = new UserMemberPresenter(this);
    }

    private void findView() {
        iv_see_detail = (ImageView) findViewById(R.id.iv_see_detail);
        iv_see_detail.setOnClickListener(this);
        tv_release_time = (TextView) findViewById(R.id.tv_release_time);
        iv_help_avatar = (ImageView) findViewById(R.id.iv_help_avatar);
        tv_help_name = (TextView) findViewById(R.id.tv_help_name);
        tv_help_time = (TextView) findViewById(R.id.tv_help_time);
        tv_help_remake = (TextView) findViewById(R.id.tv_help_remake);
        tv_help_money = (TextView) findViewById(R.id.tv_help_money);
        tv_help_value = (TextView) findViewById(R.id.tv_help_value);
        tv_help_from = (TextView) findViewById(R.id.tv_help_from);
        tv_help_to = (TextView) findViewById(R.id.tv_help_to);
        tv_make_offer = (TextView) findViewById(R.id.tv_make_offer);
        tv_make_offer.setOnClickListener(this);
        tv_chat = (TextView) findViewById(R.id.tv_chat);
        tv_chat.setOnClickListener(this);
        ban_help_details = (BGABanner) findViewById(R.id.ban_help_details);
        tv_deposit_price = (TextView) findViewById(R.id.tv_deposit_price);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.detour_order_detail));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                // When isExistMainActivity() is false, MainHomeActivity is started before
                // finishing, so leaving this screen lands on the home screen.
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(HelpBringDetailActivity.this, MainHomeActivity.class));
                    finish();
                }
            }
        });
        isRightShow(true);
        setTopRightButton(R.mipmap.ic_detail_share, new OnImgClickListener() {
            @Override
            public void onClick() {
                // Sharing needs a logged-in user. shareDialog is built only in getBringDetails, so
                // both null checks block sharing until the order has loaded.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(HelpBringDetailActivity.this, LoginActivity.class));
                    return;
                }
                if (shareDialog == null || bring == null) return;
                // The shared path carries the order id, e.g. id 42 gives "orderdetail?goodId=42".
                shareDialog.setContent(1,bring.getDescription(),"orderdetail?goodId="+bring.getId(),bring.getAvatar());
                shareDialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave offId, toId and tripType unchanged.
        if (resultCode == Activity.RESULT_OK) {
            tripType = data.getStringExtra("tripType");
            String airportId = data.getStringExtra("airportId");
            data.getStringExtra("airportName");
            // Request code SELECT_TAKE_OF_TRIP only accepts an origin airport (tripType "1"), and
            // SELECT_TO_TRIP only a destination (tripType "2"). The ids narrow the trip lookup in
            // checkTrip and stay "" until picked.
            switch (requestCode) {
                case InfoConfig.SELECT_TAKE_OF_TRIP:
                    if (tripType.equals("1")){
                        offId = airportId;
                    }
                    break;
                case InfoConfig.SELECT_TO_TRIP:
                    if (tripType.equals("2")){
                        toId = airportId;
                    }
                    break;
            }
        }
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_see_detail:
                //弹框，查看更多详细
                if (bring == null) break;
                // The three dimensions each get a "cm" suffix and are joined with "*" in the order
                // length, width, height before the dialog shows them with price, deposit, weight
                // and fee.
                goodInfoDialog.setGoodInfo(bring.getPrice(),bring.getDepositPrice(),bring.getWeight(),bring.getLengthVol() + "cm*" + bring.getWidthVol() + "cm*" + bring.getHeightVol() + "cm",bring.getFee());
                goodInfoDialog.show();
                break;
            case R.id.tv_make_offer:
                //代带订单 提出报价
                checkTrip();
                break;

            case R.id.tv_chat:
                // Chat checks run in order: login, then VIP status, then whether the order has
                // loaded.
                if (MyApplication.getUserCode().isEmpty()){
                    startActivity(new Intent(this,LoginActivity.class));
                    return;
                }
                if (!VipModel.getInstance().isVip()){
                    new OpenVipDialog(this).show();
                    return;
                }
                if (bring == null) return;
                ChatUtils.startChatActivity(bring.getUserId()+"", bring.getNickName(), bring.getAvatar(), this);
                break;
        }
    }

    /**
     * Requests the first page of up to 20 of the viewer's trips. The airport ids filter the list
     * and are sent as "" until a picker result sets them.
     */
    private void checkTrip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("fromAirportId", offId);
        params.put("toAirportId", toId);
        params.put("pageNo", "1");
        params.put("pageSize", "20");
        ApiServer.getInstance().url(UrlFactory.GET_TRAVEL_LIST).setParams(params).execute(new LoadTasksCallBack() {

            @Override
            public void onSuccess(String data) {
                TravelListBean travelListBean = new Gson().fromJson(data, TravelListBean.class);
                // The number of trips returned chooses the path: none shows a toast, one sends the
                // offer at once, more lets the user pick.
                if (travelListBean.getData()==null||travelListBean.getData().size()==0){
                    ToastUtils.showToast(HelpBringDetailActivity.this, getString(R.string.you_can_not_take_this_order_without_adding_the_trips_first));
                }else if (travelListBean.getData().size()==1){
                    if (MyApplication.getUserCode().isEmpty()) {
                        startActivity(new Intent(HelpBringDetailActivity.this, LoginActivity.class));
                        return;
                    }
                    if (MyApplication.getUserCode().isEmpty()) {
                        startActivity(new Intent(HelpBringDetailActivity.this, LoginActivity.class));
                        return;
                    }
                    // The loading indicator shown here is hidden in addIntentUser or onFailed.
                    showL();
                    // travelId is whatever getCanIntent stored; it stays null until that reply
                    // arrives with code 200.
                    mPresenter.makeOffer(bring.getUserId(),bring.getId(),MyApplication.getUserCode(),bring.getFee(),bring.getDescription(),travelId);
                }else {
                    // The popup receives the user and airport ids to list trips; the trip the user
                    // picks is handled in trippopAdapterItemOnClick.
                    tripPopWindow.setFrom(MyApplication.getUserCode(), offId, toId,true);
                    tripPopWindow.show();
                }
            }

            @Override
            public void onFailed(int mCode, String me) {
                // The server message is shown only when LanguageUtil.isChinese() is true.
                // Otherwise a fixed English "Failed" is shown.
                if (LanguageUtil.isChinese()) {
                    ToastUtils.showToast(HelpBringDetailActivity.this, me);
                } else {
                    ToastUtils.showToast(HelpBringDetailActivity.this, "Failed");
                }
            }
        });
    }
    @Override
    public void addIntentUser(String s) {
        // Hides the loading indicator shown before makeOffer, whatever the reply holds.
        hideL();
        try {
            JSONObject object = new JSONObject(s);
            String code = object.optString("code");
            String msg = object.optString("msg");
            // The code is compared as text. optString returns "" for a missing key, so a reply
            // without "code" takes the else branch and shows its "msg" text, or "" if that is also
            // missing.
            if (code.equals("200")) {
                Toast.makeText(this, getString(R.string.your_offer_has_been_submitted), Toast.LENGTH_SHORT).show();
                // Greying and disabling the button blocks a second offer from this screen after
                // one succeeds.
                tv_make_offer.setBackgroundColor(Color.parseColor("#767676"));
                tv_make_offer.setEnabled(false);
                isMake = false;
            } else {
                Toast.makeText(this, msg + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed() {
        // A failed presenter request only clears the loading indicator; the button state is left
        // alone.
        hideL();
    }

    @Override
    public void getPassingList(IncidentallyBean data, boolean flag) {

    }

    @Override
    public void getBringDetails(PassingInfoBean data) {
        // Returning here keeps bring null, so the guarded share, detail and chat actions stay
        // inert.
        if (data.getData() == null) {
            return;
        }
        bring = data.getData();
        // The creation time goes through CommonUtils.getTimeZone. The same converted string is
        // parsed by getTimestamp and passed to DateUtils.getStandardDate for the second time
        // field.
        tv_release_time.setText(CommonUtils.getTimeZone(bring.getCreateTime()));
        GlideUtils.displayCircleImage(bring.getAvatar(), iv_help_avatar );
        tv_help_name.setText(bring.getNickName());
        tv_help_time.setText(DateUtils.getStandardDate(getTimestamp(CommonUtils.getTimeZone(bring.getCreateTime()))));
        tv_help_remake.setText(bring.getDescription());
        // The fee is formatted by DensityUtils.getStringDouble and prefixed with "$".
        tv_help_money.setText("$" + DensityUtils.getStringDouble(bring.getFee()));
        String str = getString(R.string.product_value) + ": $" + bring.getPrice();
        SpannableString s = new SpannableString(str);
        // The grey span runs from the start up to the first "$", so the label is grey and the
        // amount keeps the view's colour. For example, in "Value: $12" only "Value: " is grey.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, str.indexOf("$"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_help_value.setText(s);
        if(LanguageUtil.isChinese()){
            tv_help_from.setText(getString(R.string.from) + ": " + bring.getFromCountryNameCn());
            tv_help_to.setText(getString(R.string.to) + ": " + bring.getToCountryNameCn());
        }else{
            tv_help_from.setText(getString(R.string.from) + ": " + bring.getFromCountryName());
            tv_help_to.setText(getString(R.string.to) + ": " + bring.getToCountryName());
        }
        // For deposit type 3 the deposit line keeps the visibility set in the layout. Other types
        // show it with the same grey-label styling as the value line.
        if (bring.getDepositType()!=3){
            tv_deposit_price.setVisibility(View.VISIBLE);
            String money = "需交押金: $"+bring.getDepositPrice();
            SpannableString s1 = new SpannableString(money);
            s1.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, money.indexOf("$"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_deposit_price.setText(s1);
        }
        // The share dialog exists only after this point, which is what enables the share button's
        // action.
        shareDialog = new ShareDialog(this);
        // images is a comma-separated string, so "a.jpg,b.jpg" gives two banner pages. The same
        // list goes to ImageZoom, so the clicked position opens the matching image.
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(bring.getImages().split(",")));
        ban_help_details.setData(list, null);
        ban_help_details.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                PicassoLoad.INSTANCE.circle(model, itemView);
            }
        });
        ban_help_details.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                ImageZoom.show(HelpBringDetailActivity.this, position, list);
            }
        });

        // The poster's id is compared as text with the current user code. On their own order both
        // buttons are hidden and no getCanIntent request is made.
        if((bring.getUserId()+"").equals(MyApplication.getUserCode())){
            tv_make_offer.setVisibility(View.GONE);
            tv_chat.setVisibility(View.GONE);
        }else {
            mPresenter.getCanIntent(bring.getId());
        }

    }

    @Override
    public void getCanIntent(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // Code "200" stores the trip id from data.id. Any other code greys and disables the
            // offer button, and a JSON parse error leaves the button as it was.
            if (object.optString("code").equals("200")) {
                travelId = object.optJSONObject("data").optString("id");
            } else {
                tv_make_offer.setBackgroundColor(Color.parseColor("#767676"));
                tv_make_offer.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否加入了空运会回调
     *
     * @param data
     */
    @Override
    public void getMemberDesc(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.optString("code").equals("200")){
               // Chat opens only when the reply code is "200" and data.member is true.
               // getJSONObject throws if "data" is absent, and the catch below absorbs that.
               if (object.getJSONObject("data").optBoolean("member")){
                   ChatUtils.startChatActivity(bring.getUserId()+"", bring.getNickName(), bring.getAvatar(), this);
               }else {
                   Toast.makeText(this, getString(R.string.please_join_the_airclub_first), Toast.LENGTH_SHORT).show();
               }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rechargeSuccess(String s) {

    }

    @Override
    public void getFailure() {

    }

    @Override
    public void onAddOrUpdatePassing(String info) {

    }

    /**
     * 日期字符串转换为时间戳
     * @param timeStamp
     * @return
     */
    public Long getTimestamp(String timeStamp){
        // The pattern must match the string from CommonUtils.getTimeZone, e.g. "2020-01-02
        // 03:04:05". A string that does not parse makes this method return null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = null;
        try {
            Date date = sdf.parse(timeStamp);
            l = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    @Override
    public void trippopAdapterItemOnClick(String itemOnClick, String name) {
        // Trips picked from the popup skip the single-trip path. The name argument, not
        // itemOnClick, is sent to makeOffer as the trip id in place of travelId.
        if (MyApplication.getUserCode().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (tripPopWindow != null) tripPopWindow.dismiss();
        showL();
        mPresenter.makeOffer(bring.getUserId(),bring.getId(),MyApplication.getUserCode(),bring.getFee(),bring.getDescription(),name);
    }
}
