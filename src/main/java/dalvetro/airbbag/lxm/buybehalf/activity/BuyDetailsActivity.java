/*
 * Displays one buy-on-behalf order. initViewsAndEvents binds the views and asks the presenter for
 * details using the demandId and ordertype extras. getDetailsSuccess then fills in prices,
 * timestamps, products, the shipping address and the first applicant's quote and receipt media.
 * The first applicant's status becomes orderType, which initView turns into a progress step and a
 * bottom action, and which onClick uses to choose the next screen or request. Most handlers read
 * the buyer field, so they depend on the details having loaded first, and several completion paths
 * report to the caller through setResult with a "type" string before finishing.
 */
package dalvetro.airbbag.lxm.buybehalf.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.buybehalf.QRcodeDialog;
import dalvetro.airbbag.lxm.buybehalf.UseTeamNumDialog;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyOnBehalfBean;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;
import dalvetro.airbbag.lxm.buybehalf.listener.BuyBehalfListener;
import dalvetro.airbbag.lxm.buybehalf.presenter.BuyBehalfPresenter;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.generation.ConfirmPriceActivity;
import dalvetro.airbbag.lxm.hcy.Bean.OrderBeanUp;
import dalvetro.airbbag.lxm.hcy.Bean.ShopAddreseNeam;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.camera.QrModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.view.act.OkUtil;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.released.activity.ShopRvInfoAdapter2;
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity;
import dalvetro.airbbag.lxm.released.adapter.PhotoAdapter3;
import dalvetro.airbbag.lxm.released.adapter.PhotoBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.orderview.OrderTopStatusView;
import dalvetro.airbbag.lxm.v2.orderview.ShowTipsDialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's listener, receiving details, QR codes and order-action results, and as
 * the click handler for the logistics row and the bottom action button; the presenter is built
 * with this instance in creatPresenter.
 */
public class BuyDetailsActivity extends BaseActivity<BuyBehalfPresenter> implements BuyBehalfListener,View.OnClickListener{

    private RelativeLayout rl_see_logistics;
    private OrderTopStatusView details_order;
    private TextView tv_details_product_contact;
    private LinearLayoutCompat in_buy_receipt;
    private View in_buy_time;
    private TextView tv_order_pay;
    private TextView tv_details_price;
    private TextView tv_details_fee;
    /**
     * Identifier passed in by the caller and used only for the initial details request.
     */
    private String demandId;
    private QRcodeDialog qRcodeDialog;
    private TextView tv_order_number;
    private TextView tv_open_datetime;
    private TextView tv_purchase_datetime;
    private TextView tv_taken_order_datetime;
    private TextView tv_shpt_datetime;
    private TextView tv_review_datetime;
    private TextView tv_payment_datetime;
    /**
     * Status of the first applicant, or 9 when the order has no applicant; initView and the
     * action-button branch of onClick both switch on it, so it must be set before either runs.
     */
    private int orderType;
    private TextView tv_lifts_name;
    private TextView tv_lifts_name1;
    private TextView tv_lifts_name11;
    private TextView tv_lifts_name31;
    private RecyclerView tv_lifts_name3;
    private RecyclerView tv_lifts_nameview;
    /**
     * Loaded order data, null until getDetailsSuccess receives a non-null payload; the contact,
     * logistics, action-button, QR, product, delete and cancel paths all read it.
     */
    private BuyerDetailsBean.DataBean buyer;
    /**
     * Reused for each result Intent handed to setResult; each completion path overwrites it with a
     * fresh one.
     */
    private Intent intent;

    /**
     * The two rows below show the category name and regiment number that setMsd fills in, each
     * hidden when its value is null.
     */
    private RelativeLayout msdNumLl;
    private RelativeLayout msdlLl;
    private TextView msdlNumTv;
    private TextView msdlTv;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buy_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public BuyBehalfPresenter creatPresenter() {
        return new BuyBehalfPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // Read after findView so that the views exist, and before the request, because the same id
        // is the request key.
        demandId = getIntent().getStringExtra("demandId");
        qRcodeDialog = new QRcodeDialog(this);
        // The loaded data comes back through getDetailsSuccess, which this class implements as the
        // presenter's listener.
        mPresenter.getDetails(demandId,getIntent().getStringExtra("ordertype"));
    }

    /**
     * 根据目前的订单的status操作
     */
    public void initView() {
        //最终在底部显示的操作按钮 value
        int value;
        // Maps the status to the step index drawn by details_order: 1→2, 2→3, 3→4, 4→5 and 5→6,
        // while anything else, including the 9 used when there is no applicant, maps to 0 and
        // hides the action button. Cases 1 to 4 hide every timestamp row; getDetailsSuccess calls
        // this method before it re-shows the rows whose times are present, and reversing that
        // order would hide times that exist.
        switch (orderType) {
            //根据不同的status设置不同的显示
            case 1:
                //订单状态是1 在【待处理-已询价】
                value = 2;
                // Status 1 is the only case that reveals the contact button, which findView hides
                // by default.
                tv_payment_datetime.setVisibility(View.GONE);
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_purchase_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_pay.setText(getString(R.string.send_photos_of_the_invoice));
                tv_details_product_contact.setVisibility(View.VISIBLE);
                break;
            case 2:
                value = 3;
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.GONE);
                tv_purchase_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_pay.setText(getString(R.string.deliver));
                //订单状态是2已付款代发货
                break;
            case 3:
                value = 4;
                //订单状态是3已发货待收货
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.GONE);
                tv_purchase_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_pay.setText(getString(R.string.notify_shpt));
                break;
            case 4:
                //订单状态是4已收货待评价
                value = 5;
                tv_taken_order_datetime.setVisibility(View.GONE);
                tv_payment_datetime.setVisibility(View.GONE);
                tv_purchase_datetime.setVisibility(View.GONE);
                tv_shpt_datetime.setVisibility(View.GONE);
                tv_review_datetime.setVisibility(View.GONE);
                tv_order_pay.setText(getString(R.string.store_ratings));
                break;
            // Unlike cases 1 to 4, this branch leaves the timestamp rows as they are, so their
            // visibility comes from the layout until getDetailsSuccess sets it.
            case 5:
                value = 6;
                //已评价显示，不显示操作按钮
                tv_order_pay.setVisibility(View.GONE);
                break;
            default:
                value = 0;
                tv_order_pay.setVisibility(View.GONE);
                break;
        }
        // The five labels name the steps in order; value selects how far along the bar is drawn.
        details_order.initView(value, getString(R.string.open), getString(R.string.pending_ticket), getString(R.string.unshipped),
                getString(R.string.shipped), getString(R.string.received));
        TextView delorder = findViewById(R.id.del_order_and_can);
        // The delete or cancel button appears only when no progress step applies, that is, for
        // statuses outside 1 to 5.
        if (value == 0) {
            delorder.setVisibility(View.VISIBLE);
            if (orderType == 5) {
                delorder.setText(getString(R.string.delete));
                delorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delOrder();
                    }
                });
            } else {
                // The isGuoQi extra defaults to true, so the button reads delete unless the caller
                // passes false. With false it reads cancel, and value becomes 21 so the dialog is
                // shown in its cancel variant.
                ShowTipsDialog dialog = new ShowTipsDialog(this);
                if (getIntent().getBooleanExtra("isGuoQi", true)) {
                    delorder.setText(getString(R.string.delete));
                } else {
                    delorder.setText(getString(R.string.cancel));
                    value = 21;
                }
                dialog.showStatusType("BuyDetailsActivity", value);
                // The dialog reports back with the type it was shown for: 0 runs delOrder and 21
                // runs canOrder.
                dialog.setListener(new ShowTipsDialog.Listener() {
                    @Override
                    public void onShowTipsClick(int type) {
                        if (type == 0) {
                            delOrder();
                        } else if (type == 21) {
                            canOrder();
                        }
                    }
                });

                // One dialog is built per initView call and only shown on tap, so its listener and
                // status type are already set when it opens.
                delorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.show();
                    }
                });
            }
        }
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.order_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                // When MainHomeActivity is already on the stack, finishing returns to it;
                // otherwise it is started so the user does not leave the app from this screen.
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(BuyDetailsActivity.this, MainHomeActivity.class));
                }
            }
        });
    }

    /**
     * Must run before any method that touches views; initViewsAndEvents calls it first.
     */
    public void findView() {
        details_order = findViewById(R.id.details_order);
        rl_see_logistics = findViewById(R.id.rl_see_logistics);
        tv_details_product_contact = findViewById(R.id.tv_details_product_contact);
        rl_see_logistics.setOnClickListener(this);
        in_buy_receipt = findViewById(R.id.in_buy_receipt);
        in_buy_time = findViewById(R.id.in_buy_time);
        tv_order_pay = findViewById(R.id.tv_order_pay);
        tv_order_pay.setOnClickListener(this);
        tv_details_price = findViewById(R.id.tv_details_price);
        tv_details_fee = findViewById(R.id.tv_details_fee);

        //在这直接用陪购人ID联系
        tv_details_product_contact.setVisibility(View.GONE);
        // Requests a QR code for the first applicant's applyId; the answer arrives in
        // getQrCode(QrModel), which opens qRcodeDialog. Taps before an applicant exists do
        // nothing.
        tv_details_product_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buyer.getApply() != null && buyer.getApply().size() != 0) {
                    mPresenter.getQrCode(buyer.getApply().get(0).getApplyId() + "");
                }
            }
        });

        // These rows are looked up inside the included in_buy_time layout rather than the whole
        // window.
        tv_order_number = in_buy_time.findViewById(R.id.tv_order_number);
        tv_open_datetime = in_buy_time.findViewById(R.id.tv_open_datetime);
        tv_payment_datetime = in_buy_time.findViewById(R.id.tv_payment_datetime);
        tv_taken_order_datetime = in_buy_time.findViewById(R.id.tv_taken_order_datetime);
        tv_purchase_datetime = in_buy_time.findViewById(R.id.tv_purchase_datetime);
        tv_shpt_datetime = in_buy_time.findViewById(R.id.tv_shpt_datetime);
        tv_review_datetime = in_buy_time.findViewById(R.id.tv_review_datetime);
        // The first three views hold the applicant's quoted price, remark and media; the next
        // three hold the receipt's price, remark and media.
        tv_lifts_name = findViewById(R.id.tv_lifts_name);
        tv_lifts_name1 = findViewById(R.id.tv_lifts_name2);
        tv_lifts_name3 = findViewById(R.id.lr_lifts_img);
        tv_lifts_name11 = findViewById(R.id.tv_lifts_name22);
        tv_lifts_name31 = findViewById(R.id.tv_lifts_name222);
        tv_lifts_nameview = findViewById(R.id.lr_lifts_img2);
        msdNumLl = findViewById(R.id.msd_xiao_numll);
        msdlLl = findViewById(R.id.msd_xiao_ll);
        msdlNumTv = findViewById(R.id.msd_num);
        msdlTv = findViewById(R.id.msd_name);
    }

    @Override
    public void getDetailsSuccess(BuyerDetailsBean buyerDetailsBean) {
        // A response without data leaves the screen unfilled, and orderType keeps its default of
        // 0.
        if (buyerDetailsBean.getData() != null) {
            buyer = buyerDetailsBean.getData();
            boolean hasApply = buyer.getApply() != null && buyer.getApply().size() > 0;
            if (hasApply) {
                orderType = buyer.getApply().get(0).getStatus();
            } else {
                // 9 is not one of initView's cases, so an order without an applicant falls to the
                // default branch and shows the delete/cancel button.
                orderType = 9;
            }
            initView();
            // The regiment number comes from the first applicant, so without one the number row is
            // hidden.
            setMsd(buyer.getCategoryName(), hasApply ? buyer.getApply().get(0).getRegimentNumber() : null);
            // Amounts are formatted by DensityUtils.getDoubleString and prefixed with "$".
            tv_details_price.setText("$" + DensityUtils.getDoubleString(buyer.getOrderDetails().getPriceFee()));
            tv_details_fee.setText("$" + DensityUtils.getDoubleString(buyer.getDemandDetails().getTravelerFee()));
            setShopInfo(buyerDetailsBean.getData().getProducts());
            tv_order_number.setText(getString(R.string.order_number) + ":" + buyer.getOrderDetails().getOrderSn());
            if (!TextUtils.isEmpty(buyer.getOrderDetails().getCreateTime()) && buyer.getOrderDetails().getCreateTime() != null) {
                tv_open_datetime.setVisibility(View.VISIBLE);
                tv_open_datetime.setText(getString(R.string.transaction_time) + ":" + CommonUtils.getTimeZone(buyer.getOrderDetails().getCreateTime()));
            }
            // Appending "" turns a null pay time into the text "null", so isEmpty is false here,
            // and only the null check that follows keeps a missing time hidden. The payment time
            // is written into the tv_purchase_datetime row.
            if (!TextUtils.isEmpty(buyer.getOrderDetails().getPayTime() + "") && buyer.getOrderDetails().getPayTime() != null) {
                tv_purchase_datetime.setVisibility(View.VISIBLE);
                tv_purchase_datetime.setText(getString(R.string.payment_time) + ":" + CommonUtils.getTimeZone(buyer.getOrderDetails().getPayTime()));
            }
            // The delivery time fills tv_taken_order_datetime, and the receive time below fills
            // tv_shpt_datetime; each row becomes visible only when its time is non-empty.
            if (buyer.getOrderDetails().getDeliveryTime() != null && !TextUtils.isEmpty(buyer.getOrderDetails().getDeliveryTime())) {
                tv_taken_order_datetime.setVisibility(View.VISIBLE);
                tv_taken_order_datetime.setText(getString(R.string.shipping_time) + ":" + CommonUtils.getTimeZone(buyer.getOrderDetails().getDeliveryTime()));
            }
            if (buyer.getOrderDetails().getReceiveTime() != null && !TextUtils.isEmpty(buyer.getOrderDetails().getReceiveTime())) {
                tv_shpt_datetime.setVisibility(View.VISIBLE);
                tv_shpt_datetime.setText(getString(R.string.order_delivery_time) + ":" + CommonUtils.getTimeZone(buyer.getOrderDetails().getReceiveTime()));
            }
            if (!TextUtils.isEmpty(buyer.getOrderDetails().getValuationTime2()) && buyer.getOrderDetails().getValuationTime2() != null) {
                tv_review_datetime.setVisibility(View.VISIBLE);
                tv_review_datetime.setText(getString(R.string.rating_time) + ":" + CommonUtils.getTimeZone(buyer.getOrderDetails().getValuationTime2()));
            }

            //获取用户地址
            getAddress(buyer.getOrderDetails().getShipAddrId() + "");


            if (hasApply) {
                // Only the first applicant is displayed, matching the one whose status set
                // orderType.
                final BuyerDetailsBean.DataBean.ApplyBean bean = buyer.getApply().get(0);
                tv_lifts_name1.setText(bean.getApplyRemark());
                tv_lifts_name.setText(getString(R.string.price)+": $" + bean.getApplyPrice());
                if (bean.getApplyImages() != null) {
                    // Image URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                    // gives two entries, and "a.jpg," gives one because split drops trailing empty
                    // parts, while an empty string still gives a single empty entry.
                    List<String> strurl = Arrays.asList(String.valueOf(bean.getApplyImages()).split(","));
                    List<PhotoBean> list = new ArrayList<>();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    tv_lifts_name3.setLayoutManager(layoutManager);//给外部的RecyclerView设置LayoutManager
                    PhotoAdapter3 photoAdapter = new PhotoAdapter3();
                    tv_lifts_name3.setAdapter(photoAdapter);
                    // Any video is added before the images, so it is the first item in the
                    // horizontal strip.
                    if (bean.getApplyVideo() != null && !TextUtils.isEmpty(bean.getApplyVideo()))
                        list.add(new PhotoBean(bean.getApplyVideo()));
                    for (int i = 0; i < strurl.size(); i++) {
                        list.add(new PhotoBean(strurl.get(i)));
                    }
                    photoAdapter.replaceData(list);
                }
                List<String> strurl = null;

                // The receipt block is filled only when receipt images exist; otherwise the whole
                // in_buy_receipt section is hidden, including its price and remark.
                if (bean.getSmallTicketImage() != null) {
                    tv_lifts_name11.setText(getString(R.string.price)+": $" + bean.getTransactionPrice());
                    if (bean.getSmallTicketRemark() != null) {
                        tv_lifts_name31.setText(bean.getSmallTicketRemark());
                    }
                    // The receipt images are split on commas the same way as the quote images
                    // above.
                    strurl = Arrays.asList(String.valueOf(bean.getSmallTicketImage()).split(","));
                    List<PhotoBean> list = new ArrayList<>();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    tv_lifts_nameview.setLayoutManager(layoutManager);//给外部的RecyclerView设置LayoutManager
                    PhotoAdapter3 photoAdapter = new PhotoAdapter3();
                    tv_lifts_nameview.setAdapter(photoAdapter);
                    if (bean.getSmallTicketVideo() != null && !TextUtils.isEmpty(bean.getSmallTicketVideo()))
                        list.add(new PhotoBean(bean.getSmallTicketVideo()));
                    for (int i = 0; i < strurl.size(); i++) {
                        list.add(new PhotoBean(strurl.get(i)));
                    }
                    photoAdapter.replaceData(list);
                } else {
                    in_buy_receipt.setVisibility(View.GONE);
                }
                // The logistics row appears only when an express number exists. This check sits
                // inside the applicant branch, so without an applicant the row keeps its layout
                // visibility.
                if (buyer.getOrderDetails().getExpressNum() != null) {
                    rl_see_logistics.setVisibility(View.VISIBLE);
                } else {
                    rl_see_logistics.setVisibility(View.GONE);
                }

            }
        }
    }

    private void setShopInfo(List<BuyerDetailsBean.DataBean.ProductsBean> products) {
        // A null product list leaves the product RecyclerView without an adapter.
        if (products == null) {
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.shop_info_rv);
        ShopRvInfoAdapter2 adapter = new ShopRvInfoAdapter2();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.replaceData(products);
        // Every product row opens the same BuyingDetailsActivity for this order's demand and
        // category; the tapped position is not used.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(BuyDetailsActivity.this, BuyingDetailsActivity.class);
                i.putExtra("demandId", buyer.getDemandDetails().getDemandId() + "");
                i.putExtra("catId", buyer.getDemandDetails().getCategoryId());
                i.putExtra("buyerId", MyApplication.getUserCode());
                startActivity(i);
            }
        });
    }


    private void setMsd(String msdName, String msdNum) {
        // A null value hides its row, but an empty string still shows the row with blank text.
        if (msdName != null) {
            msdlLl.setVisibility(View.VISIBLE);
            msdlTv.setText(msdName);
        } else {
            msdlLl.setVisibility(View.GONE);
        }

        if (msdNum != null) {
            msdNumLl.setVisibility(View.VISIBLE);
            msdlNumTv.setText(msdNum);
        } else {
            msdNumLl.setVisibility(View.GONE);
        }
        // The help dialog listener is attached again on each call, replacing the previous one.
        findViewById(R.id.showUserThDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UseTeamNumDialog dialog = new UseTeamNumDialog(BuyDetailsActivity.this);
                dialog.show();
            }
        });
    }


    //订单里面的地址
    private void getAddress(String address) {
        // The address views are looked up on each call; the result fills them asynchronously from
        // the network callback.
        View rl_see_address = findViewById(R.id.rl_see_address);
        TextView userName = findViewById(R.id.tv_help_username);
        TextView userNamePhone = findViewById(R.id.tv_help_phone);
        TextView userNameInfo = findViewById(R.id.tv_help_address);
        // A GET to BaseUrl.LOCAL plus the address path and id. Both a failed request and an
        // unparseable body hide the whole address block.
        OkUtil.Companion.getInstance().getOk(BaseUrl.LOCAL + "api/user/getShipaddrById/" + address
                , new OkUtil.OnNetListener() {
                    @Override
                    public void onSuccess(String json) {
                        ShopAddreseNeam shieName = JsonParseUtils.json2Obj(json, ShopAddreseNeam.class);
                        if (shieName != null) {
                            userName.setText(shieName.getReceiver());
                            // The phone code and number are joined with no separator.
                            userNamePhone.setText(shieName.getPhonecode() + shieName.getReceiverPhone());
                            // When isChinese is true the Cn place names are used. Parts are
                            // joined with "." and the street address comes last.
                            if (!LanguageUtil.isChinese()) {
                                userNameInfo.setText(shieName.getCountryName() + "." + shieName.getStateName() + "." + shieName.getCityName() + "." + shieName.getAddress());
                            } else {
                                userNameInfo.setText(shieName.getCountryNameCn() + "." + shieName.getStateNameCn() + "." + shieName.getCityNameCn() + "." + shieName.getAddress());
                            }

                        } else {
                            rl_see_address.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                        rl_see_address.setVisibility(View.GONE);
                    }
                });
    }

    //获取二维码
    @Override
    public void getQrCode(QrModel qrModel) {
        // Whatever the data, the server message is shown as a toast at the end.
        if (qrModel.getData() != null) {
            // The current time is formatted at minute precision so that it compares at the same
            // granularity as the expiry string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String nowTime = sdf.format(new Date(System.currentTimeMillis()));
            // timeCompare gives 1 when the expiry is before now, 2 when both fall in the same
            // minute, 3 when the expiry is later, and 0 when either string fails to parse. For
            // example, now 10:05 against an expiry of 10:00 gives 1.
            int type = timeCompare(nowTime, qrModel.getData().getExpireTime());
            // Content is set only when an applicant exists; the QR id and expiry type are always
            // passed.
            if (buyer.getApply() != null && buyer.getApply().size() != 0) {
                qRcodeDialog.setContent(qrModel, buyer.getApply().get(0).getApplyId() + "");
            }
            qRcodeDialog.setStrQR(qrModel.getData().getId() + "", type);
            // Guards against showing the dialog again when a repeated request returns while it is
            // open.
            if (!qRcodeDialog.isShowing()) {
                qRcodeDialog.show();
            }
        }
        ToastUtils.showToast(this, qrModel.getMsg());
    }

    @Override
    public void getQrCode(String strUrl) {
        // The overload taking a String only displays that text.
        ToastUtils.showToast(this, strUrl);
    }

    /**
     * Parses both strings with the same pattern, default locale and time zone, so only their
     * relative order matters. Any parse failure, including a null argument, is swallowed and
     * leaves the flag at 0.
     */
    public static int timeCompare(String timeStart, String timeEnd) {
        String format = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        int flag = 0;
        try {
            Date dateStart = sdf.parse(timeStart);
            Date dateEnd = sdf.parse(timeEnd);
            // Compares epoch milliseconds, with the end time measured against the start time.
            if (dateEnd.getTime() < dateStart.getTime()) {
                flag = 1;
            } else if (dateEnd.getTime() == dateStart.getTime()) {
                flag = 2;
            } else if (dateEnd.getTime() > dateStart.getTime()) {
                flag = 3;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    @Override
    public void getBuyFailure() {

    }

    @Override
    public void getBuyOrderSuccess(BuyOnBehalfBean buyOnBehalfBean, boolean refresh) {

    }

    /**
     * 取消订单
     *
     * @param cancelSuccess
     */
    @Override
    public void cancelBuySuccess(String cancelSuccess) {
        // Only a "code" of "200" closes the screen with result type "1". optString returns "" when
        // the key is missing, so other replies leave the screen open, and malformed JSON is only
        // logged.
        try {
            JSONObject jsonObject = new JSONObject(cancelSuccess);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("type", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除订单
     *
     * @param deleteSuccess
     */
    @Override
    public void deleteBuySuccess(String deleteSuccess) {
        // Mirrors cancelBuySuccess, but reports result type "5".
        try {
            JSONObject jsonObject = new JSONObject(deleteSuccess);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                intent = new Intent();
                intent.putExtra("type", "5");
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 买手通知
     *
     * @param s
     */
    @Override
    public void buyerReceiveSuccess(String s) {
        // Confirms that the reminder was sent and does not use the response text.
        Toast.makeText(this, getString(R.string.reminder_sent), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        // Shared by the tv_order_pay branches; the logistics branch builds its own intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_see_logistics:
                // Passes the order SN, the order type as a string, the express number and an
                // isNewPay marker of 101 to the logistics screen.
                Intent intent2 = new Intent(this, LogisticsDetailsActivity.class);
                intent2.putExtra("orderSn", buyer.getOrderDetails().getOrderSn());
                intent2.putExtra("type", buyer.getOrderDetails().getType() + "");
                intent2.putExtra("express_num", buyer.getOrderDetails().getExpressNum());
                intent2.putExtra("isNewPay", 101);
                startActivity(intent2);
                break;
            case R.id.tv_order_pay:
                //不同的status操作不同的活动
                switch (orderType) {
                    case 1:
                        //接单-已上传小票
                        if (buyer.getApply() != null) {
                            // Opens the price confirmation screen for the first applicant and
                            // closes this one, with jump_type naming BuyOrderActivity.
                            intent.setClass(this, ConfirmPriceActivity.class);
                            intent.putExtra("jump_type", BuyOrderActivity.class.getName());
                            intent.putExtra("apply_id", buyer.getApply().get(0).getApplyId()+"");
                            intent.putExtra("deId", buyer.getApply().get(0).getDemandId()+"");
                            intent.putExtra("mTitleName","提交小票");
                            startActivity(intent);
                            finish();
                            break;
                        }
                        break;
                    case 2:
                        //已付款-填写物流信息
                        intent.setClass(this, EnterLogiticsDetailsActivity.class);
                        intent.putExtra("jump_type", BuyOrderActivity.class.getName());
                        intent.putExtra("orderSn",buyer.getOrderDetails().getOrderSn());
                        intent.putExtra("type",buyer.getOrderDetails().getType()+"");
                        startActivity(intent);
                        finish();
                        break;
                    case 3:
                        //已发货-买手通知
                        HttpManger.getInstance().getApiService(NetUrl.class).remindOrder(
                                buyer.getOrderDetails().getOrderSn(), "3"
                        ).subscribe(new ResultObserver<String>() {
                            @Override
                            protected void onResult(String bean) {

                                ToastUtils.showToast(BuyDetailsActivity.this, "已提醒");
                            }

                            @Override
                            protected void onFailure(Throwable e, String error) {
                                ToastUtils.showToast(BuyDetailsActivity.this, "已提醒");
                            }
                        });
                        break;
                    case 4:
                        //评价
                        intent.setClass(this, SubmitReviewActivity.class);
                        intent.putExtra("reviewType", "2");
                        intent.putExtra("orderId", buyer.getOrderDetails().getOrderSn());
                        intent.putExtra("targetUserId", buyer.getOrderDetails().getUserId()+"");
                        intent.putExtra("targetId", buyer.getOrderDetails().getTypeId()+"");
                        intent.putExtra("send", "lere");
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than the three below, leave this
        // screen open.
        if (resultCode == RESULT_OK) {
            // Request codes SUBMIT_REVIEW, SUBMIT_LOGISTICS and SAMLL_TICKET map to result types
            // "4", "2" and "3". Each sets RESULT_OK and closes this screen.
            if (requestCode == InfoConfig.SUBMIT_REVIEW) {
                intent = new Intent();
                intent.putExtra("type", "4");
                setResult(RESULT_OK, intent);
                finish();
            }
            if (requestCode == InfoConfig.SUBMIT_LOGISTICS) {
                intent = new Intent();
                intent.putExtra("type", "2");
                setResult(RESULT_OK, intent);
                finish();
            }
            if (requestCode == InfoConfig.SAMLL_TICKET) {
                intent = new Intent();
                intent.putExtra("type", "3");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Does nothing until details with at least one applicant have loaded, because the request is
     * keyed by the first applyId.
     */
    private void delOrder() {
        if (buyer == null || buyer.getApply() == null || buyer.getApply().isEmpty()) {
            return;
        }
        // showL and hideL bracket the request; the failure path also calls hideL so that the
        // loading indicator does not stay up.
        showL();
        // The body carries the applyId, a fixed "2" and the order type as a string. On success the
        // screen finishes without calling setResult.
        HttpManger.getInstance().getApiService(NetUrl.class)
                .deleteOrder(new OrderBeanUp(buyer.getApply().get(0).getApplyId() + "", "2",
                        buyer.getOrderDetails().getType() + ""))
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String t) {
                        hideL();
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String error) {
                        hideL();
                    }
                });
    }

    /**
     * Uses the same guard and body shape as delOrder, but calls cancelOrder.
     */
    private void canOrder() {
        if (buyer == null || buyer.getApply() == null || buyer.getApply().isEmpty()) {
            return;
        }
        showL();
        HttpManger.getInstance().getApiService(NetUrl.class)
                .cancelOrder(new OrderBeanUp(buyer.getApply().get(0).getApplyId() + ""
                        , "2", buyer.getOrderDetails().getType() + ""))
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String t) {
                        hideL();
                        // Shows the "msg" field of the response before closing; a failure only
                        // hides the loading indicator and keeps the screen open.
                        ToastUtils.showToast(BuyDetailsActivity.this
                                , JsonParseUtils.getString(t, "msg"));
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String s) {
                        hideL();
                    }
                });
    }
}
