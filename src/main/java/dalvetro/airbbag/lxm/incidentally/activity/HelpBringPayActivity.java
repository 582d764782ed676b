/*
 * Shows a checkout screen for the item passed in the "passBean" intent extra: its first image,
 * description and price, a 5.2% transaction fee and the total. On start it also requests the
 * user's shipping addresses and preselects the first one, and the user can pick another through
 * the address picker. Both paths write the shared addressId, which the pay button requires. Paying
 * sends the item and address through PassingPresenter. A "200" reply opens PayActivity with the
 * computed totalPrice, posts a "finish" event and closes this screen.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.ReceivingAddressActivity;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.address.presenter.ShipAddrPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to two presenters: its own PassingPresenter (mPresenter) for the pay request and a
 * separate ShipAddrPresenter for the address list.
 */
public class HelpBringPayActivity extends BaseActivity<PassingPresenter> implements View.OnClickListener, ShipAddrListener, PassingListener {

    private TextView tv_help_name, tv_help_price, tv_help_username, tv_help_address,
            tv_help_phone, tv_help_total, tv_help_pay, tv_help_address_null, tv_transaction_fee;
    private RelativeLayout rl_help_address;
    private ImageView iv_help_pic;
    private PassingInfoBean.Data passBean;
    /**
     * Empty means no address is chosen, and the pay button refuses to proceed until the list
     * callback or the picker result fills it in.
     */
    private String addressId = "";
    private ShipAddrPresenter addrPresenter;
    private List<String> imgList;
    /**
     * Computed once in initViewsAndEvents; totalPrice is read again in onAddOrUpdatePassing to
     * build the payPrice extra.
     */
    private Double fee, totalPrice;

    @Override
    public PassingPresenter creatPresenter() {
        return new PassingPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_bring_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        addrPresenter = new ShipAddrPresenter(this);
        // Asynchronous; the result arrives in getShipAddrListSuccess, which selects the first
        // address in the list.
        addrPresenter.getShipAddrList(MyApplication.getUserCode());
        passBean = (PassingInfoBean.Data) getIntent().getSerializableExtra("passBean");

        tv_help_price.setText("$" + DensityUtils.getStringDouble(passBean.getPrice()));
        // Splits the comma-separated image string, e.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg], and
        // only the first entry is displayed.
        imgList = Arrays.asList(passBean.getImages().split(","));
        if (imgList != null && imgList.size() > 0) {
            GlideUtils.displayImage(imgList.get(0), iv_help_pic);
        }
        tv_help_name.setText(passBean.getDescription());
        // transaction fee is 5.2% of the item price
        fee = passBean.getPrice() * 0.052;
        tv_transaction_fee.setText("Transaction fee: $" + DensityUtils.getStringDouble(fee));
        // Example: a price of 100 gives a fee of 5.2 and a totalPrice of 105.2, both formatted by
        // DensityUtils.getStringDouble for display.
        totalPrice = passBean.getPrice() + fee;
        // The font tag colours only the amount, and Html.fromHtml turns the markup into styled
        // text.
        String str = "Total: <font color='#FFA340'>$"+DensityUtils.getStringDouble(totalPrice)+"</font>";
        tv_help_total.setText(Html.fromHtml(str));
    }

    @Override
    protected void initBar() {
        setTitle("Payment");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void findView() {
        iv_help_pic = (ImageView) findViewById(R.id.iv_help_pic);
        tv_help_name = (TextView) findViewById(R.id.tv_help_name);
        tv_help_price = (TextView) findViewById(R.id.tv_help_price);
        tv_help_username = (TextView) findViewById(R.id.tv_help_username);
        tv_help_address = (TextView) findViewById(R.id.tv_help_address);
        tv_help_phone = (TextView) findViewById(R.id.tv_help_phone);
        tv_help_total = (TextView) findViewById(R.id.tv_help_total);
        tv_help_pay = (TextView) findViewById(R.id.tv_help_pay);
        tv_help_pay.setOnClickListener(this);
        rl_help_address = (RelativeLayout) findViewById(R.id.rl_help_address);
        rl_help_address.setOnClickListener(this);
        tv_help_address_null = (TextView) findViewById(R.id.tv_help_address_null);
        tv_transaction_fee = (TextView) findViewById(R.id.tv_transaction_fee);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_help_address:
                intent = new Intent(this, ReceivingAddressActivity.class);
                intent.putExtra("addressType", "demand");
                // The DEMAND_ADDRESS request code is what onActivityResult checks to recognise the
                // picker's reply.
                startActivityForResult(intent, InfoConfig.DEMAND_ADDRESS);
                break;
            case R.id.tv_help_pay:
                // Blocks payment while no address has been preselected from the list or picked in
                // the address screen.
                if (TextUtils.isEmpty(addressId)) {
                    Toast.makeText(HelpBringPayActivity.this, "Please select receiving address", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server reply comes back through onAddOrUpdatePassing.
                mPresenter.updateAddPassing(passBean, addressId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DEMAND_ADDRESS must match the request code used when opening the address picker. With
        // RESULT_OK, the result is expected to carry an "address" extra.
        if (resultCode == RESULT_OK && requestCode == InfoConfig.DEMAND_ADDRESS) {
            ShipAddrBean.Data data2 = (ShipAddrBean.Data) data.getSerializableExtra("address");
            // A picked address replaces any preselected one and makes visible the fields that an
            // empty address list had hidden.
            tv_help_address.setText("Address:" + data2.getAddress() + "," + data2.getCityName() + "," + data2.getStateName() + "," + data2.getCountryName());
            addressId = data2.getId();
            tv_help_phone.setText(data2.getReceiverPhone());
            tv_help_username.setText(data2.getReceiver());
            tv_help_address_null.setVisibility(View.GONE);
            tv_help_address.setVisibility(View.VISIBLE);
            tv_help_phone.setVisibility(View.VISIBLE);
            tv_help_username.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getShipAddrListSuccess(ShipAddrBean data) {
        // With no saved addresses, only the placeholder is shown and addressId stays empty, so the
        // user must add or pick an address before paying.
        if (data.getData() == null || data.getData().size() == 0) {
            tv_help_address_null.setVisibility(View.VISIBLE);
            tv_help_address.setVisibility(View.GONE);
            tv_help_phone.setVisibility(View.GONE);
            tv_help_username.setVisibility(View.GONE);
        } else {
            // The first address returned becomes the default selection.
            ShipAddrBean.Data shipAddrBean = data.getData().get(0);

            Log.e("shipaddbean", "===" + shipAddrBean.getAddress());
            addressId = shipAddrBean.getId();
            tv_help_address.setText("Address: " + shipAddrBean.getAddress() + "," + shipAddrBean.getCityName() + "," + shipAddrBean.getStateName() + "," + shipAddrBean.getCountryName());
            tv_help_phone.setText(shipAddrBean.getReceiverPhone());
            tv_help_username.setText(shipAddrBean.getReceiver());
            tv_help_address_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void failShipAddrListSuccess(String data) {

    }

    @Override
    public void addOrModifyShipAddrSuccess(String data) {

    }

    @Override
    public void deleteShipAddrSuccess(String data) {

    }

    @Override
    public void getPassingList(IncidentallyBean model, boolean isRefresh) {

    }

    @Override
    public void getBringDetails(PassingInfoBean bean) {

    }

    /**
     * Parses the raw reply as JSON with "code", "message" and "data" keys and navigates to payment
     * only on success.
     */
    @Override
    public void onAddOrUpdatePassing(String obj) {
        try {
            JSONObject result = new JSONObject(obj);
            String code = result.optString("code");
            String msg = result.optString("message");
            String data = result.optString("data");
            // optString yields an empty string for a missing key, so a reply without "code" falls
            // to the else branch and toasts the message.
            if (TextUtils.equals(code, "200")) {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("orderType", 6);
                // The "data" value of the reply is forwarded as the passId for the payment screen.
                intent.putExtra("passId", "" + data);
                // The amount to pay is the fee-inclusive totalPrice, formatted by
                // PriceUtils.getPrice.
                intent.putExtra("payPrice", "" + PriceUtils.getPrice(totalPrice));
                startActivity(intent);
                // Notifies any EventBus subscriber with a "finish" event, then closes this screen
                // so going back from payment does not return here.
                EventBus.getDefault().post(new EventBusModel(null, "finish"));
                finish();
            } else
                Toast.makeText(HelpBringPayActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            // Malformed JSON is only logged, so the user sees neither a toast nor navigation.
            e.printStackTrace();
        }
    }

    @Override
    public void addIntentUser(String data) {

    }

    @Override
    public void getCanIntent(String data) {

    }

    @Override
    public void failed(String msg) {

    }

    @Override
    public void onFailed() {

    }

}
