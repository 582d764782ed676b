/*
 * Runs the checkout screen for a single product. It reads the product and the isNewShop flag from
 * the launching intent, shows the picture, name, unit price and total, and lets the buyer choose
 * quantity, shipping address and coupon. On start it asks ShipAddrPresenter for the address list,
 * whose first entry becomes the default, and CouponPresenter for coupons, whose count fills the
 * coupon row; both answers arrive through the listener callbacks below. The address and coupon
 * pickers return through onActivityResult and update addressId, shipCountryId, fee and offPrice,
 * which the pay button then passes to buyProduct. A successful order response opens PayActivity
 * and closes this screen.
 */
package dalvetro.airbbag.lxm.product.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.address.presenter.ShipAddrPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;
import dalvetro.airbbag.lxm.product.listener.BuyProductListener;
import dalvetro.airbbag.lxm.product.presenter.BuyProductPresenter;
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity;
import dalvetro.airbbag.lxm.store.bean.CouponBean;
import dalvetro.airbbag.lxm.store.listener.CouponListener;
import dalvetro.airbbag.lxm.store.presenter.CouponPresenter;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the purchase, address and coupon listener interfaces so that all three presenters
 * call back into this activity; most of those callbacks do nothing here.
 */
public class ProductPayActivity extends BaseActivity<BuyProductPresenter> implements View.OnClickListener, BuyProductListener, ShipAddrListener, CouponListener {
    private ImageView iv_product_pic;
    private TextView tv_product_name, tv_product_price, tv_product_username, tv_product_address, tv_product_phone, tv_product_total, tv_product_pay;
    private RelativeLayout rl_product_address;
    private TextView tv_product_address_null;
    /**
     * Set only from the "product" intent extra; if it is missing, initViewsAndEvents stops early,
     * but setPrice and the pay button still read it.
     */
    private ProductDetailBean.Data product;
    private ShipAddrPresenter addrPresenter;
    private CouponPresenter couponPresenter;
    /**
     * Stays empty until an address is loaded or picked; the pay button refuses to order while it
     * is empty.
     */
    private String addressId = "";
    private int couponId;
    /**
     * Percentage of the price still paid, so 80 means pay 80%; 0 means no coupon, and setPrice
     * then skips the discount.
     */
    private double couponOffCn;
    /**
     * Used only to build the non-Chinese coupon label.
     */
    private int couponOffEn;
    private  String shipCountryId;
    private RelativeLayout rl_sel_coupon;
    private Intent intent;
    private TextView tv_available_num;
    /**
     * Request code for the coupon picker, matched in onActivityResult next to 1016 for the address
     * picker.
     */
    private final int SEL_COUPON = 332;
    private UserInfoPresenter userInfoPresenter;
    /**
     * fee is the amount currently payable; totalPrice is overwritten with fee just before
     * ordering.
     */
    private Double fee, totalPrice;
    /**
     * Discount amount sent with the order; it stays 0 until a coupon is applied.
     */
    private double offPrice;
    String selectedLanguage;

    /**
     * Quantity, kept between 1 and mMaxNum by the minus and plus buttons.
     */
    private int mCurrentNum = 1;

    /**
     * Read from the intent; 0 shows the quantity controls, and any other value hides them, so the
     * quantity stays 1.
     */
    private int isNewShop = 0;
    private List<String> imgList;
    @Override
    public BuyProductPresenter creatPresenter() {
        return new BuyProductPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Must run first, because every later step writes to views that findView looks up.
        findView();
        product = (ProductDetailBean.Data) getIntent().getSerializableExtra("product");
        isNewShop =getIntent().getIntExtra("isNewShop",0);
        addrPresenter = new ShipAddrPresenter(this);
        // Both requests go out before the product null check, so the address and coupon rows fill
        // even when no product was passed.
        addrPresenter.getShipAddrList(MyApplication.getUserCode());
        couponPresenter = new CouponPresenter(this);
        couponPresenter.getCouponList(1, true, true);
        SharedPreferences sp = getSharedPreferences("language", MODE_PRIVATE);
        // An empty value means the user never picked a language; the coupon label then follows the
        // device locale.
        selectedLanguage = sp.getString("language", "");
        if(product==null){
            return;
        }
        if (product.getProductType() == 1) {
            rl_sel_coupon.setVisibility(View.VISIBLE);
        }
        tv_product_price.setText("$"+ DensityUtils.getStringDouble(product.getPrice()));

        // stock_num must be a plain integer string, or Integer.parseInt throws and the screen
        // fails to start.
        mMaxNum = Integer.parseInt(product.getStock_num());
        mPushNumAdd.setText(""+mCurrentNum);

        // The image field holds comma-separated URLs; only the first is displayed.
        imgList = Arrays.asList(product.getImage().split(","));
        if(imgList!=null && imgList.size()>0)
            GlideUtils.displayImage(imgList.get(0),iv_product_pic);
        tv_product_name.setText(product.getProduct_name());
        // Initial total for quantity 1 with no coupon, e.g. price 12.5 gives fee 12.5.
        fee = Double.valueOf(product.getPrice()) * mCurrentNum;
        // The inline font tag colors only the amount; Html.fromHtml turns it into styled text.
        String totalMoney = getString(R.string.total_price) + "<font color='#FFA340'>$" + DensityUtils.getStringDouble(fee) + "</font>";
        tv_product_total.setText(Html.fromHtml(totalMoney));
        if (isNewShop==0){
            mIsShowAdd.setVisibility(View.VISIBLE);
        }else {
            // the 0.15 USD item also shows its fixed RMB price
            if (product.getPrice()==0.15){
                TextView tv_product_price_rmb=((TextView)findViewById(R.id.tv_product_price_rmb));
                tv_product_price_rmb.setVisibility(View.VISIBLE);
                tv_product_price_rmb.setText("¥0.99");
            }
            mIsShowAdd.setVisibility(View.GONE);
        }
    }
    private ImageView icOff,icAdd;
    private int mMaxNum = 0;
   private LinearLayout mIsShowAdd;
    private TextView mPushNumAdd;
    public void findView() {
        iv_product_pic = (ImageView) findViewById(R.id.iv_product_pic);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_product_price = (TextView) findViewById(R.id.tv_product_price);
        tv_product_username = (TextView) findViewById(R.id.tv_product_username);
        tv_product_address = (TextView) findViewById(R.id.tv_product_address);
        tv_product_phone = (TextView) findViewById(R.id.tv_product_phone);
        tv_product_total = (TextView) findViewById(R.id.tv_product_total);
        tv_product_pay = findViewById(R.id.tv_product_pay);
        tv_product_pay.setOnClickListener(this);
        rl_product_address = (RelativeLayout) findViewById(R.id.rl_product_address);
        rl_product_address.setOnClickListener(this);
        tv_product_address_null = (TextView) findViewById(R.id.tv_product_address_null);
        rl_sel_coupon = findViewById(R.id.rl_sel_coupon);
        rl_sel_coupon.setOnClickListener(this);
        tv_available_num =  findViewById(R.id.tv_available_num);

        icOff=  findViewById(R.id.off);
        icAdd=  findViewById(R.id.add);
        mPushNumAdd=  findViewById(R.id.num);
        mIsShowAdd=  findViewById(R.id.is_shjow);
        // Minus button: at quantity 1 it shows a toast instead of decrementing, so the quantity
        // never drops below 1.
        icOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( mCurrentNum==1){
                    ToastUtils.showToast(ProductPayActivity.this,"不能再少了!");
                }else {
                    mCurrentNum--;
                    setPrice(mCurrentNum);
                }
            }
        });
        icAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus button: uses >= so the quantity never exceeds stock; with stock 3, pressing
                // plus at 3 only shows a toast.
                if (mCurrentNum>=mMaxNum){
                    ToastUtils.showToast(ProductPayActivity.this,"不能再多了了!");
                }else {
                    mCurrentNum++;
                    setPrice(mCurrentNum);
                }

            }
        });
    }
    /**
     * Recomputes fee from unit price and quantity, then reapplies any chosen coupon. Example:
     * price 10, quantity 3, couponOffCn 80 gives fee 30, offPrice from 30 − 24, then fee 24.
     */
    private void setPrice(int mCurrentNum) {
        mPushNumAdd.setText(""+mCurrentNum);
        fee = Double.valueOf(product.getPrice()) * mCurrentNum;
        if (couponOffCn > 0) {
            // offPrice is taken before fee is overwritten, because it needs the undiscounted
            // amount.
            offPrice = PriceUtils.getPrice(fee - fee * (couponOffCn / 100));
            fee = fee * (couponOffCn / 100);
        }
        String totalMoney = getString(R.string.total_price) + "<font color='#FFA340'>$" + DensityUtils.getStringDouble(fee) + "</font>";
        tv_product_total.setText(Html.fromHtml(totalMoney));
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.payment));
        isLeftImgShow(true);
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
            case R.id.tv_product_pay:
                // Ordering needs a shipping address; without one the user gets a toast and no
                // request is sent.
                if (TextUtils.isEmpty(addressId)) {
                    Toast.makeText(ProductPayActivity.this, getString(R.string.please_select_receiving_address), Toast.LENGTH_SHORT).show();
                    return;
                }
                totalPrice = fee;
                // Sends fee as the payable amount, unit price × quantity as the subtotal string,
                // and the quantity, coupon id, discount, ship country and isNewShop flag.
                mPresenter.buyProduct("" + product.getId(), MyApplication.getUserCode(), fee, "" + product.getUser_id(), "" + product.getPrice() * mCurrentNum, ""+mCurrentNum, "" + totalPrice, addressId, couponId, offPrice, shipCountryId,isNewShop);
                break;
            case R.id.rl_product_address:
                intent = new Intent(ProductPayActivity.this, ReceivingAddressActivity.class);
                // Opens the address list; the chosen address comes back under request code 1016.
                intent.putExtra("addressType", "demand");
                startActivityForResult(intent, 1016);
                break;
            case R.id.rl_sel_coupon:
                intent = new Intent(ProductPayActivity.this, AvailableCouponActivity.class);
                // Opens the coupon list; the chosen coupon comes back under SEL_COUPON.
                intent.putExtra("useType", 1);
                startActivityForResult(intent, SEL_COUPON);
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_pay;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return no data and are ignored, so the previous address or coupon
        // stays in effect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SEL_COUPON:
                    // A result without these extras yields 0, which leaves setPrice without a
                    // discount.
                    couponId = data.getIntExtra("couponId", 0);
                    couponOffCn = data.getDoubleExtra("couponOffCn", 0);
                    couponOffEn = data.getIntExtra("couponOffEn", 0);
                    if (TextUtils.isEmpty(selectedLanguage)) {
                        //未选择语言
                        if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                            // Chinese coupons are labelled in tenths: 80 becomes 8.0, which has no
                            // fraction and shows as "8折优惠券", while 85 shows as "8.5折优惠券".
                            if ((couponOffCn / 10) % 1 == 0) {
                                tv_available_num.setText((int) (couponOffCn / 10) + "折优惠券");
                            } else {
                                tv_available_num.setText((couponOffCn / 10) + "折优惠券");
                            }
                        } else {
                            // For a non-Chinese locale the label uses the English percentage value
                            // from the picker.
                            tv_available_num.setText(couponOffEn + "% off coupon");
                        }
                    } else {
                        //选择了语言
                        if (selectedLanguage.equals("zh")) {
                            if ((couponOffCn / 10) % 1 == 0) {
                                tv_available_num.setText((int) (couponOffCn / 10) + "折优惠券");
                            } else {
                                tv_available_num.setText((couponOffCn / 10) + "折优惠券");
                            }
                        } else {
                            tv_available_num.setText(couponOffEn + "% off coupon");
                        }
                    }
                    // Uses the quantity at selection time; a later quantity change goes through
                    // setPrice, which applies couponOffCn again to the new amount.
                    offPrice = PriceUtils.getPrice(product.getPrice()*mCurrentNum - (product.getPrice() * mCurrentNum * (couponOffCn / 100)));
                    fee = product.getPrice() * mCurrentNum * (couponOffCn / 100);
                    // This per-unit value is replaced by fee when the pay button is pressed, so
                    // the order always sends the full discounted amount.
                    totalPrice = product.getPrice() * (couponOffCn / 100);
                    // Unlike initViewsAndEvents and setPrice, this label uses R.string.total
                    // followed by ": ".
                    String totalMoney = getString(R.string.total) + ": <font color='#FFA340'>$" + DensityUtils.getStringDouble(fee) + "</font>";
                    tv_product_total.setText(Html.fromHtml(totalMoney));
                    break;
                case 1016:
                    // Builds the address line from the available parts: with no city it shows
                    // address, state and country; with a city but no state it shows address and
                    // country; otherwise all four.
                    ShipAddrBean.Data addr = (ShipAddrBean.Data) data.getSerializableExtra("address");
                    shipCountryId = addr.getCountryId();
                    if (addr.getCityName() == null) {
                        tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getStateName() + "," + addr.getCountryName());
                    } else if (addr.getStateName() == null) {
                        tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getCountryName());
                    } else {
                        tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getCityName() + "," + addr.getStateName() + "," + addr.getCountryName());
                    }
                    // Storing the id is what lets the pay button go ahead.
                    addressId = addr.getId();
                    tv_product_phone.setText(addr.getReceiverPhone());
                    tv_product_username.setText(addr.getReceiver());
                    tv_product_address_null.setVisibility(View.GONE);
                    tv_product_address.setVisibility(View.VISIBLE);
                    tv_product_phone.setVisibility(View.VISIBLE);
                    tv_product_username.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void buyProductSuccess(String buyProductBean) {
        // Hides the loading indicator before the response is parsed, so it closes on both the
        // success and error paths.
        hideL();
        try {
            JSONObject json = new JSONObject(buyProductBean);
            // The response code is compared as the string "200"; any other code shows the server's
            // msg text.
            if (json.optString("code").equals("200")) {
                JSONObject data = json.optJSONObject("data");
                Intent intent = new Intent(ProductPayActivity.this, PayActivity.class);
                intent.putExtra("orderType", 2);
                // getString throws JSONException if totalMoney or orderSn is missing, which the
                // catch below reports as a toast.
                intent.putExtra("payPrice", data.getString("totalMoney"));
                intent.putExtra("orderSn", data.getString("orderSn"));
                intent.putExtra("act", isNewShop);
                startActivity(intent);
                // Closing this screen means going back from the payment screen skips the checkout
                // form.
                finish();
            } else {
                ToastUtils.showToast(this, json.optString("msg") + "");
            }
        } catch (JSONException e) {
            ToastUtils.showToast(this, e.getMessage());
        }

    }

    @Override
    public void fail() {

    }

    @Override
    public void getShipAddrListSuccess(ShipAddrBean shipaddbean) {
        // A null or empty list shows the "no address" placeholder and hides the receiver, phone
        // and address views, so addressId stays empty.
        if (shipaddbean.getData() == null || shipaddbean.getData().size() == 0) {
            tv_product_address_null.setVisibility(View.VISIBLE);
            tv_product_address.setVisibility(View.GONE);
            tv_product_phone.setVisibility(View.GONE);
            tv_product_username.setVisibility(View.GONE);
        } else {
            // The first address in the list becomes the default until the user picks another.
            ShipAddrBean.Data addr = shipaddbean.getData().get(0);
            Log.e("shipaddbean", "===" + addr.getAddress());
            addressId = addr.getId();
            shipCountryId = addr.getCountryId();
            if (addr.getCityName() == null) {
                tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getStateName() + "," + addr.getCountryName());
            } else if (addr.getStateName() == null) {
                tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getCountryName());
            } else {
                tv_product_address.setText(getString(R.string.receipt_address) + ":" + addr.getAddress() + "," + addr.getCityName() + "," + addr.getStateName() + "," + addr.getCountryName());
            }
            tv_product_phone.setText(addr.getReceiverPhone());
            tv_product_username.setText(addr.getReceiver());
            tv_product_address_null.setVisibility(View.GONE);
            tv_product_address.setVisibility(View.VISIBLE);
            tv_product_phone.setVisibility(View.VISIBLE);
            tv_product_username.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failShipAddrListSuccess(String description) {

    }

    @Override
    public void addOrModifyShipAddrSuccess(String bean) {

    }

    @Override
    public void deleteShipAddrSuccess(String bean) {

    }

    @Override
    public void getCouponList(List<CouponBean> couponBeanList, boolean isDown) {
        // Shows how many coupons are available; choosing a coupon later replaces this text with
        // the coupon's own label.
        tv_available_num.setText(couponBeanList.size() + " " + getString(R.string.available));
    }

    @Override
    public void Failed(String description) {

    }

    @Override
    public void getRecommendProduct(List<RecommendProductBean> productBeanList) {

    }

    @Override
    public void failed(String description) {

    }

    @Override
    public void checkStatus(String str) {

    }

    @Override
    public void getComment(CommentDetailBean str) {

    }

    @Override
    public void getComment(String str) {

    }

    @Override
    public void getFailed(String str) {

    }
}
