/*
 * Shows the outcome of a payment from the amount, result code, order type and order id passed in
 * the launching Intent. initViewsAndEvents reads those extras and broadcasts the result over
 * EventBus. It then picks text, icon and visibility by result code. On result "1" or "3",
 * uPDataMsg reports the payment to the server and, for some order types, setAdapter loads a
 * traveler list into a RecyclerView whose rows can send an invitation tied to this order or open a
 * share dialog. The home button, and for order types 1 to 3 the view-order button, start another
 * activity and finish this one.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.trip.adapter.TravelersAdapter;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果页面
 */

public class PaymentResultActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Read once from the "payPrice" extra, defaulting to 0, and only used to fill the amount text.
     */
    private double payPrice;
    private TextView tv_result_price;
    private TextView tv_pay_result;
    private TextView tv_view_order;
    /**
     * Only "1", "2" and "3" change the screen; any other value leaves the layout's default text
     * and icon.
     */
    private String payResult; //1成功，2失败，3取消
    private String orderId;
    private int orderType; //1商品，2代发，3代购, 4 支付的是会员费
    /**
     * Assigned only in uPDataMsg, where order type 3 becomes 2; it is sent to upPayMsg and decides
     * whether the traveler list loads.
     */
    private int mOrderType;
    private TravelersAdapter mAdapter;
    private RecyclerView mDataView;
    private ImageView mTypeIv;
    private LinearLayout mShowView;
    private FrameLayout mIsShowTUijian;//是否要显示一个推荐
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        VipModel.getInstance().setUsrVipTime();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_result;
    }


    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing "orderType" extra gives 0, which falls to the default branch below and keeps
        // the view-order button visible.
        payPrice = getIntent().getDoubleExtra("payPrice",0d);
        payResult = getIntent().getStringExtra("payResult");
        orderType = getIntent().getIntExtra("orderType", 0);
        orderId = getIntent().getStringExtra("orderId");
        tv_result_price = (TextView)findViewById(R.id.tv_result_price);
        tv_pay_result = (TextView)findViewById(R.id.tv_pay_result);
        // The pattern keeps exactly two decimals and at least one integer digit, so 12.5 shows as
        // "$12.50" and 0 as "$0.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        tv_result_price.setText("$" + df.format(payPrice));
        tv_view_order = (TextView)findViewById(R.id.tv_view_order);

        mTypeIv = findViewById(R.id.pay_type_img);
        mShowView = findViewById(R.id.isll);
        mDataView = findViewById(R.id.rv);
        mIsShowTUijian = findViewById(R.id.tuijian);
        tv_view_order.setOnClickListener(this);
        // Hidden first so that only order type 2 makes the recommendation container visible.
        mIsShowTUijian.setVisibility(View.GONE);
        switch (orderType){
            case 2:
                mIsShowTUijian.setVisibility(View.VISIBLE);
                break;
            // Case 7 has no break and falls through into case 4, so both types hide the view-order
            // button.
            case 7:
                //不显示查看订单按钮
            case 4:
                //会员费用
                tv_view_order.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        // Assigned to the field, not a local, because the home button's listener posts this same
        // Intent later; here it goes out with an empty tag.
        intent=new Intent();
        intent.putExtra("payResult",payResult);
        EventBus.getDefault().post(new EventBusModel(intent, ""));
        // Precondition: the "payResult" extra must be present, since a switch on a null String
        // throws NullPointerException.
        switch (payResult) {
            case "1"://成功
                tv_pay_result.setText(getString(R.string.payment_amount));

                mTypeIv.setBackgroundResource(R.drawable.ic_pay_success);
                uPDataMsg();
                break;
            // Failure hides the list container and skips uPDataMsg, so no payment update is sent.
            case "2"://失败
                tv_pay_result.setText(getString(R.string.failed_payment));

                mTypeIv.setBackgroundResource(R.drawable.ic_pal_fail);
                mShowView.setVisibility(View.GONE);
                break;
            // Cancel reuses the success icon and hides the amount, but still reports the payment
            // and may load the list.
            case "3"://取消
                tv_pay_result.setText(getString(R.string.payment_amount2));
                mTypeIv.setBackgroundResource(R.drawable.ic_pay_success);
                tv_result_price.setVisibility(View.GONE);
                uPDataMsg();
                break;
            default:
                break;
        }
        findViewById(R.id.tv_view_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentResultActivity.this, MainHomeActivity.class);
                startActivity(intent);
                // Posts the field intent built in initViewsAndEvents, which carries payResult, now
                // tagged "is_show_one_pager".
                EventBus.getDefault().post(new EventBusModel(PaymentResultActivity.this.intent, "is_show_one_pager"));
                finish();
            }
        });
    }


    private void setAdapter() {

        // Each call builds a fresh adapter; its only caller is uPDataMsg, which runs at most once
        // per initViewsAndEvents.
        mDataView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TravelersAdapter();
        mAdapter.bindToRecyclerView(mDataView);
        mDataView.setAdapter(mAdapter);
        // The arguments 1 and 100 are fixed, so the list never requests anything beyond that
        // single call.
        HttpManger.getInstance().getApiService(NetUrl.class).getTravelList(1, 100).subscribeWith(new ResultObserver<TravelListBean>() {
            @Override
            protected void onResult(TravelListBean data) {
                // Only a null list hides the container; an empty non-null list keeps it visible
                // with no rows.
                if(data.getData()==null){
                    mShowView.setVisibility(View.GONE);
                }else{
                    mShowView.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(data.getData());
                }
            }

            @Override
            protected void onFailure(Throwable t, String msg) {
                mShowView.setVisibility(View.GONE);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.yaoqing:
                        showL();
                        // Uses the raw orderType, not the mapped mOrderType, and sends the row's
                        // user id as a String by concatenating it with "".
                        HttpManger.getInstance().getApiService(NetUrl.class).upSendMsg(orderType,orderId,mAdapter.getData().get(position).getUser_id()+"").subscribeWith(new ResultObserver<String>() {
                            @Override
                            protected void onResult(String data) {
                                hideL();
                                int code = JsonParseUtils.getInt(data,"code");
                                // A response code of 200 counts as success; otherwise the server's
                                // "msg" field is shown.
                                if(code==200){
                                    // The success toast text depends on whether the device
                                    // language is Chinese.
                                    if(LanguageUtil.isChinese()){
                                        ToastUtils.showToast(PaymentResultActivity.this,"邀请成功!");
                                    }else{
                                        ToastUtils.showToast(PaymentResultActivity.this,"Success!");
                                    }
                                }else{
                                    ToastUtils.showToast(PaymentResultActivity.this,JsonParseUtils.getString(data,"msg"));
                                }
                            }

                            @Override
                            protected void onFailure(Throwable t, String msg) {
                                hideL();
                                ToastUtils.showToast(PaymentResultActivity.this,msg);
                            }
                        });
                        break;
                    case R.id.share_tripe:
                        ShareDialog dialog = new ShareDialog(PaymentResultActivity.this);
                        // The link is "helpbuy?userId=" plus the row's user id, so user 42 gives
                        // "helpbuy?userId=42"; the row's nickname and avatar fill the other
                        // fields.
                        dialog.setContent(
                                51,
                                mAdapter.getData().get(position).getNick_name(),
                                "helpbuy" +
                                        "?userId=" + mAdapter.getData().get(position).getUser_id(),
                                mAdapter.getData().get(position).getAvatar());
                        dialog.show();

                }
            }
        });
    }
    //调接口更新 支付信息状态  成功或取消时更新 失败时不用更新
    private void uPDataMsg() {
        // Order type 3 maps to 2 before sending; other types leave mOrderType unchanged.
        if (orderType == 3) {
            mOrderType = 2;
        }
        // The server call is skipped when orderId is null or empty, but the list decision below
        // still runs.
        if(!TextUtils.isEmpty(orderId)){
            HttpManger.getInstance().getApiService(NetUrl.class).upPayMsg(mOrderType + "", orderId).subscribeWith(new ResultObserver<String>() {
                @Override
                protected void onResult(String data) {
                }

                @Override
                protected void onFailure(Throwable t, String msg) {
                }
            });
        }

       // Example: orderType 3 sets mOrderType to 2 and loads the list; orderType 1 also loads it;
       // types 2 and 4 hide the container.
       if(mOrderType==2||orderType==1){
           mShowView.setVisibility(View.VISIBLE);
           setAdapter();
       }else{
           mShowView.setVisibility(View.GONE);
       }
    }

    private Intent intent;
    @Override
    protected void initBar() {
        setTitle(getString(R.string.payment_details));
        isLeftImgShow(true);
        // The back button only finishes; unlike the home button, it posts no EventBus event.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });





    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view_order:
                // Order type 4 and any unlisted type do nothing here, so the screen stays open.
                switch (orderType) {
                    case 1://商品订单
                        Intent intent = new Intent(this, PushOrderActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case 2://代购订单
                        Intent intent2 = new Intent(this, MyPurchaseActivity.class);
                        startActivity(intent2);
                        finish();
                        break;
                    case 3://代发订单
                        Intent intent1 = new Intent(this, BringOrderActivity.class);
                        startActivity(intent1);
                        finish();
                        break;
                    case 4://会员费用
                        //隐藏
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session timing needs onResume and onPause calls paired per activity.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
