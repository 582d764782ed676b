/*
 * Shows a form to create or edit one shipping address. It is filled from a ShipAddrBean.Data
 * passed as the "shipAddress" extra when there is one. The area comes from either a
 * ChooseCityDialog or a "selectAddress" EventBus event, and both write the countyId, provinceId
 * and cityId fields and the label in line_select_area. Save checks the required fields in order
 * and then passes every value, including nationCode and shipType, to ShipAddrPresenter. Delete
 * goes through a confirmation dialog. The presenter's success callbacks close the screen with
 * RESULT_OK and an "addOk" or "delOk" extra when the reply's code is "200".
 */
package dalvetro.airbbag.lxm.address.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.address.presenter.ShipAddrPresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.ChooseCityDialog;
import dalvetro.airbbag.lxm.login.CountryCodeActivity;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends BaseActivity<ShipAddrPresenter> implements MyLineView.OnRootClickListener, View.OnClickListener, ShipAddrListener {
    private MyLineView line_select_area;
    private TextView tv_save_ship_address;
    private CheckBox cb_default_address;
    private EditText ed_address_details;
    private EditText et_receiver_name;
    private EditText et_receiver_phone;
    private String receiverName;
    private String receiverPhone;
    /**
     * Holds 1 when this is the default address and 0 when it is not. It follows cb_default_address
     * and is sent unchanged on save.
     */
    private int checkDefault = 0;
    /**
     * These six fields start empty. Save refuses while countyId is empty, so an area must first
     * come from a passed address, the dialog or an event. The name fields only build the text
     * shown in line_select_area.
     */
    private String countyId = "";
    private String countyName = "";
    private String provinceId = "";
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    private String address;
    private ShipAddrBean.Data shipAddrBean;
    /**
     * Stays null unless a passed address supplies it. The same value goes to both
     * addOrModifyShipAddr and deleteShipAddr.
     */
    private String addressId;
    private String shipType;
    private AlertDialog dialog;
    private TextView tv_del_ship_address;
    private TextView tv_phone_city_code;
    private String email;
    private EditText et_address_email;
    /**
     * This is the dial code sent on save. A passed-in address sets it, and a result from the
     * country-code picker (request SELECT_COUNTRY_CODE) changes it.
     */
    String nationCode = "+86";

    @Override
    public ShipAddrPresenter creatPresenter() {
        return new ShipAddrPresenter(this);
    }

    @Override
    public void initData() {

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.edit_add_address));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        findView();

        shipAddrBean = new ShipAddrBean.Data();
        // shipType comes only from the launching intent and is forwarded unchanged to the
        // presenter on save.
        shipType = getIntent().getStringExtra("shipType");
        if (getIntent().getSerializableExtra("shipAddress") != null) {
            shipAddrBean = (ShipAddrBean.Data) getIntent().getSerializableExtra("shipAddress");


            // When LanguageUtil.isChinese() is true the Chinese names are shown; the levels are
            // joined with "." either way.
            if (LanguageUtil.isChinese()) {
                line_select_area.setTextContent(shipAddrBean.getCountryNameCn() + "." + shipAddrBean.getStateNameCn() + "." + shipAddrBean.getCityNameCn());
            } else {
                line_select_area.setTextContent(shipAddrBean.getCountryName() + "." + shipAddrBean.getStateName() + "." + shipAddrBean.getCityName());
            }

            ed_address_details.setText(shipAddrBean.getAddress());
            et_receiver_name.setText(shipAddrBean.getReceiver());
            // Falls back to "+86" when the passed address has no phone code, so the code view
            // never shows null here.
            nationCode = shipAddrBean.getPhonecode()!=null?shipAddrBean.getPhonecode():"+86";
            tv_phone_city_code.setText(nationCode);
            et_receiver_phone.setText(shipAddrBean.getReceiverPhone());

            addressId = shipAddrBean.getId();
            // Each id is turned into a String with +"" to match the form that the dialog and event
            // paths store.
            countyId = shipAddrBean.getCountryId()+"";
            provinceId = shipAddrBean.getStateId()+"";
            cityId = shipAddrBean.getCityId()+"";
            email=shipAddrBean.getEmail();
            et_address_email.setText(email);
            // Any nonzero value ticks the box, but the checkbox listener only ever stores 0 or 1.
            checkDefault = shipAddrBean.getDefaultAddr();
            if (checkDefault == 0) {
                cb_default_address.setChecked(false);
            } else {
                cb_default_address.setChecked(true);
            }

        }

        // The listener is attached after the initial setChecked, so it records only the user's
        // toggles. The stored value matches the box either way.
        cb_default_address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkDefault = 1;
                } else {
                    checkDefault = 0;
                }
            }
        });

    }

    /**
     * 初始化view
     */
    private void findView() {
        line_select_area = (MyLineView) findViewById(R.id.line_select_area);
        tv_save_ship_address = (TextView) findViewById(R.id.tv_save_ship_address);
        tv_save_ship_address.setOnClickListener(this);
        cb_default_address = (CheckBox) findViewById(R.id.cb_default_address);
        ed_address_details = (EditText) findViewById(R.id.ed_address_details);
        et_receiver_name = (EditText) findViewById(R.id.et_receiver_name);
        et_receiver_phone = (EditText) findViewById(R.id.et_receiver_phone);
        tv_del_ship_address = (TextView) findViewById(R.id.tv_del_ship_address);
        tv_del_ship_address.setOnClickListener(this);
        tv_phone_city_code = (TextView) findViewById(R.id.tv_phone_city_code);
        tv_phone_city_code.setOnClickListener(this);
        et_address_email = (EditText) findViewById(R.id.et_address_email);
        // The 1 passed here is the tag that onRootClick matches in case 1 to open the area dialog.
        line_select_area.initMine(0, getString(R.string.select_country), "", true).setOnRootClickListener(this, 1);
        line_select_area.showLeftIcon(false);
    }

    @Override
    public void onRootClick(View view) {
        // Casts the view tag to int, so it assumes the tag was set to an Integer.
        int tag = (int) view.getTag();
        switch (tag) {
            case 1:
                getDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_ship_address:
                // The checks run in this order: area, detail address, receiver name, phone. The
                // first empty one shows its toast and stops, so only one message appears per tap.
                if (countyId.isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.select_receiving_address), Toast.LENGTH_SHORT).show();
                    return;
                }
                address = ed_address_details.getText().toString();
                if (address.isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.specific_address), Toast.LENGTH_SHORT).show();
                    return;
                }
                receiverName = et_receiver_name.getText().toString();
                if (receiverName.isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.consignee_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_receiver_phone.getText().toString().isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.mobile_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Email is read but not checked, so an empty string can be sent.
                email = et_address_email.getText().toString();
                receiverPhone = et_receiver_phone.getText().toString();
                // Passes countyId, provinceId and cityId in that order. Unpicked levels arrive as
                // "0" from the dialog or event paths.
                mPresenter.addOrModifyShipAddr(shipType, addressId, MyApplication.getUserCode(), countyId, provinceId, cityId, address, receiverName, receiverPhone, checkDefault,nationCode,email);
                break;
            case R.id.tv_del_ship_address:
                dialogDelShow();
                break;
            case R.id.tv_phone_city_code:
                // The picked code comes back through onActivityResult under the same request
                // constant.
                startActivityForResult(new Intent(this, CountryCodeActivity.class), InfoConfig.SELECT_COUNTRY_CODE);
                break;
        }
    }

    @Override
    public void getShipAddrListSuccess(ShipAddrBean bean) {

    }

    @Override
    public void addOrModifyShipAddrSuccess(String result) {
        try {
            // optString returns an empty string for a missing key, so a reply without "code" falls
            // into the toast branch instead of throwing.
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("200")) {
                Intent intent = new Intent();
                intent.putExtra("addOk", "1");
                // The caller gets RESULT_OK together with "addOk" set to "1".
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Prefixing "" makes the toast text a String even when msg is empty.
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged. The screen stays open and shows no
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteShipAddrSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("200")) {
                Intent intent = new Intent();
                intent.putExtra("delOk", "1");
                // This mirrors the save path, but the caller can tell a deletion from a save by
                // the "delOk" extra.
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void failShipAddrListSuccess(String message) {

    }

    @Override
    public void failed(String message) {

    }

    /**
     * Handles "selectAddress" events whose intent carries countyId, countyName and, optionally,
     * province and city extras. For example, countyName "China" and provinceName "Guangdong" with
     * no cityId set cityId to "0" and show "China.Guangdong".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel bus) {
        Intent intent = bus.getIntent();
        if (null == bus) {
            return;
        }
        if (bus.getType().equals("selectAddress")) {
            countyId = intent.getStringExtra("countyId");
            countyName = intent.getStringExtra("countyName");
            // A missing level becomes id "0" with no name. Present names get a leading "." so the
            // three parts join into one dotted label.
            if (intent.getStringExtra("provinceId") == null) {
                provinceId = "0";
                provinceName = "";
            } else {
                provinceId = intent.getStringExtra("provinceId");
                provinceName = "." + intent.getStringExtra("provinceName");

            }
            if (intent.getStringExtra("cityId") == null) {
                cityId = "0";
                cityName = "";
            } else {
                cityId = intent.getStringExtra("cityId");
                cityName = "." + intent.getStringExtra("cityName");
            }
            address = countyName + provinceName + cityName;
            line_select_area.setTextContent(address);

        }
    }

    private void dialogDelShow() {
        // The dialog is kept in a field, and the buttons are recoloured after show().
        dialog = new AlertDialog.Builder(this).setTitle("Tips")//设置对话框标题
                .setMessage(getResources().getString(R.string.are_you_sure_you_want_to_delete_this_information))//设置显示的内容
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {//添加返回按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//响应事件
                        dialog.dismiss();
                    }
                }).setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {//响应事件
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the delete as soon as the positive button is pressed. The result
                        // arrives in deleteShipAddrSuccess.
                        mPresenter.deleteShipAddr(addressId, MyApplication.getUserCode());
                    }
                }).show();
        // AlertDialog.getButton returns the buttons only after the dialog has been shown, so these
        // calls must follow show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves nationCode and the code view as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.SELECT_COUNTRY_CODE:
                    nationCode = data.getStringExtra("phoneCode");
                    tv_phone_city_code.setText(nationCode);
                    break;
            }
        }
    }

    /**
     * The dialog's three levels shift down one slot: its province fills countyId, its city fills
     * provinceId and its district fills cityId. A null id stores "0" and an empty name. The names
     * are joined with no separator, unlike the event path.
     */
    private void getDialog(){
        ChooseCityDialog dialog = new ChooseCityDialog(this);
        dialog.setListener(new ChooseCityDialog.ChooseListener() {
            @Override
            public void onChooseCity(String provinceNameCn, String provinceNameEn, Integer provinceId, String cityNameCn, String cityNameEn, Integer cityId, String districtNameCn, String districtNameEn, Integer districtId) {
                if (provinceId == null) {
                    countyId = "0";
                    countyName = "";
                } else {
                    countyId = provinceId + "";
                    // Uses the English name unless LanguageUtil.isChinese() is true.
                    countyName =  !LanguageUtil.isChinese()?provinceNameEn:provinceNameCn;
                }
                if (cityId == null) {
                    EditAddressActivity.this.provinceId = "0";
                    EditAddressActivity.this.provinceName = "";
                } else {
                    EditAddressActivity.this.provinceId = cityId + "";
                    EditAddressActivity.this.provinceName =!LanguageUtil.isChinese()?cityNameEn: cityNameCn;
                }
                if (districtId == null) {
                    EditAddressActivity.this.cityId = "0";
                    EditAddressActivity.this.cityName = "";
                } else {
                    EditAddressActivity.this.cityId = districtId + "";
                    EditAddressActivity.this.cityName = !LanguageUtil.isChinese()?districtNameEn:districtNameCn;
                }
                address = countyName + provinceName + cityName;
                // The label is overwritten on every pick. For example, province "Guangdong" with
                // null city and district shows just "Guangdong" and stores ids like "44", "0",
                // "0".
                line_select_area.setTextContent(address);


            }
        });
        dialog.show();
    }
}
