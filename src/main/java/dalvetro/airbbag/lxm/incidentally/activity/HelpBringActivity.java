/*
 * Collects a request to have an item carried between two places: the route, item size and weight,
 * declared value, traveler fee, photos, deposit choice and a receiving address. It creates a new
 * request, or edits an existing one when started with a nonzero "passingId" extra. The form's
 * values build up in passBean, filled by getBringDetails, the ChooseCityDialog callbacks,
 * onActivityResult, selDepositClick and EventBus messages. The submit branch of onClick checks the
 * inputs and uploads any local photos before calling PassingPresenter.updateAddPassing.
 * onAddOrUpdatePassing then opens PayActivity, opens PassingPriceDialog for a raised fee, or
 * closes the screen.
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
import dalvetro.airbbag.lxm.hcy.Bean.VideoBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.ChooseCityDialog;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.dialog.PassingPriceDialog;
import dalvetro.airbbag.lxm.incidentally.dialog.SelDepositDialog;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.incidentally.presenter.PassingPresenter;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写顺路代带信息
 */
public class HelpBringActivity extends BaseActivity<PassingPresenter> implements View.OnClickListener, PassingListener, PassingPriceDialog.OnPassingPrice, ShipAddrListener, SelDepositDialog.OnSelDepositClickListener {

    private RecyclerView recycler_incidentally_photo;
    private EditText et_passing_desc, et_incidentally_weight, et_incidentally_length, et_incidentally_wide, et_incidentally_height, et_passing_value, et_traveler_fee;
    private TextView tv_passing_price, tv_submit_passing, tv_from_address, tv_to_address, tv_help_address_null, tv_help_phone, tv_help_username;
    private TextView tv_help_address;
    private GridImageAdapter adapter;
    /**
     * Images picked in the gallery during this visit. Each picker result replaces the whole list.
     * On submit it stands in for netMediaList only when it is non-empty.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Images already stored for the request, filled by getBringDetails. Each URL is wrapped as a
     * LocalMedia so the grid adapter and the upload loop can handle it like a local pick.
     */
    List<LocalMedia> netMediaList = new ArrayList<>();
    /**
     * The same limit goes to both the grid adapter and the picker, so the grid and the selection
     * stay in step.
     */
    private int maxSelectNum = 9;// 图片最大可选数量
    /**
     * value and fee mirror the value and fee fields through the TextWatchers in initView, and
     * submit reads these fields instead of parsing the text again. payFee and totalPrice are
     * worked out from fee in the fee watcher.
     */
    private double totalPrice = 0.000, value = 0.000, fee = 0.000, payFee = 0.0;
    /**
     * Written only by the "selectAddress" event. The province and city names are stored with a
     * leading "." so they join straight onto the country name in the route label.
     */
    private String countyId = "", provinceId = "", provinceName = "", cityId = "", cityName = "";
    /**
     * Read only by the "pictureAddress" event, where its size is compared with the number of new
     * picks.
     */
    private List<String> productImg = new ArrayList<>();
    /**
     * address holds the comma-joined image list sent as the request's images. mOrderId is the "id"
     * from the save response and is passed on to PayActivity.
     */
    private String headUrl = "", countyName = "", address, mOrderId;
    /**
     * The server copy of the request in edit mode. onAddOrUpdatePassing and setOnPassingPrice read
     * its fee as the baseline, so those edit paths rely on getBringDetails having run first.
     */
    private PassingInfoBean.Data bring;
    /**
     * The request object sent on submit. It is created in initViewsAndEvents, and every writer in
     * this class runs from callbacks after that point.
     */
    private PassingInfoBean.Data passBean;
    private Intent intent;
    private boolean isEdit;
    /**
     * A nonzero passingId marks edit mode. status comes from the loaded request and selects the
     * branches in getBringDetails, onAddOrUpdatePassing and setOnPassingPrice.
     */
    private int passingId, status;
    private PassingPriceDialog priceDialog;
    private String orderSn;
    private int editType;
    private RelativeLayout rl_help_address;
    private LinearLayout lr_deposit;
    private TextView tv_deposit;
    private SelDepositDialog selDepositDialog;
    private ShipAddrPresenter addrPresenter;
    /**
     * The deposit amount as text, kept in step with depositType by getBringDetails and
     * selDepositClick and copied into passBean.
     */
    private String depositPrice;
    private int depositType;
    /**
     * Stays null until the saved address list loads or the user picks an address. Submit stops
     * with a message while it is null.
     */
    private String addressId;
    /**
     * These hold the last region levels picked for the origin and destination, as IDs plus Chinese
     * and English names. Both ChooseCityDialogs are seeded from them through setContentId, so
     * reopening a dialog shows the earlier choice.
     */
    private Integer mFormSmallId;
    private Integer mFormBigId;
    private Integer mFormVerySmallId;
    private Integer mToBigId;
    private Integer mToSmallId;
    private Integer mToVerySmallId;
    private String mToBig;
    private String mToSma;
    private String mToVery;
    private String mFormBig;
    private String mFormSma;
    private String mFormVery;
    private String mToBigEn;
    private String mToSmaEn;
    private String mToVeryEn;
    private String mFormBigEn;
    private String mFormSmaEn;
    private String mFormVeryEn;

    private CheckBox check_confirm;
    private TextView tv_trip_agr;
    /**
     * Mirrors check_confirm. Submit is refused while it is false.
     */
    private boolean isAgr;

    @Override
    public PassingPresenter creatPresenter() {
        return new PassingPresenter(this);
    }

    /**
     * Fills the form from a loaded request and copies the same values into passBean, so a submit
     * without changes sends the stored data back. Numeric IDs are turned into text by
     * concatenation before they go into passBean's string fields.
     */
    @Override
    public void getBringDetails(PassingInfoBean bringBean) {
        bring = bringBean.getData();
        status = bring.getStatus();

        // Shows the most specific non-empty place name (city, else state, else country), using
        // Chinese names when LanguageUtil.isChinese() is true. A null country shows as an empty
        // label.
        String fromCountryNameCn = LanguageUtil.isChinese() ? bring.getFromCountryNameCn() : bring.getFromCountryName();
        String fromStateNameCn = LanguageUtil.isChinese() ? bring.getFromStateNameCn() : bring.getFromStateName();
        String fromCityNameCn = LanguageUtil.isChinese() ? bring.getFromCityNameCn() : bring.getFromCityName();
        if (fromCityNameCn != null && !fromCityNameCn.isEmpty()) {
            tv_from_address.setText(fromCityNameCn);
        } else if (fromStateNameCn != null && !fromStateNameCn.isEmpty()) {
            tv_from_address.setText(fromStateNameCn);
        } else {
            tv_from_address.setText(fromCountryNameCn == null ? "" : fromCountryNameCn);
        }

        String toCountryNameCn = LanguageUtil.isChinese() ? bring.getToCountryNameCn() : bring.getToCountryName();
        String toStateNameCn = LanguageUtil.isChinese() ? bring.getToStateNameCn() : bring.getToStateName();
        String toCityNameCn = LanguageUtil.isChinese() ? bring.getToCityNameCn() : bring.getToCityName();
        if (toCityNameCn != null && !toCityNameCn.isEmpty()) {
            tv_to_address.setText(toCityNameCn);
        } else if (toStateNameCn != null && !toStateNameCn.isEmpty()) {
            tv_to_address.setText(toStateNameCn);
        } else {
            tv_to_address.setText(toCountryNameCn == null ? "" : toCountryNameCn);
        }

        // Each number is concatenated onto "" to turn it into text for the fields.
        et_incidentally_weight.setText("" + bring.getWeight());
        et_incidentally_length.setText("" + bring.getLengthVol());
        et_incidentally_wide.setText("" + bring.getWidthVol());
        et_incidentally_height.setText("" + bring.getHeightVol());
        // The value and fee fields are filled here, which also runs their TextWatchers. That sets
        // value, fee, payFee and totalPrice from the loaded request.
        et_passing_value.setText(PriceUtils.format(bring.getPrice()));
        et_traveler_fee.setText(PriceUtils.format(bring.getFee()));
        tv_passing_price.setText("$" + PriceUtils.format(bring.getFee()));
        et_passing_desc.setText(bring.getDescription());
        passBean.setId(bring.getId());
        passBean.setFromCountryId("" + bring.getFromCountryId());
        passBean.setFromCountryName("" + bring.getFromCountryName());
        passBean.setFromStateId("" + bring.getFromStateId());
        passBean.setFromStateName("" + bring.getFromStateName());
        passBean.setFromCityId("" + bring.getFromCityId());
        passBean.setFromCityName("" + bring.getFromCityName());
        passBean.setFromAddress(bring.getToAddress());
        passBean.setToCountryId("" + bring.getToCountryId());
        passBean.setToCountryName("" + bring.getToCountryName());
        passBean.setToStateId("" + bring.getToStateId());
        passBean.setToStateName("" + bring.getToStateName());
        passBean.setToCityId("" + bring.getToCityId());
        passBean.setToCityName(bring.getToCityName());
        passBean.setToAddress(bring.getToAddress());
        passBean.setDescription(bring.getDescription());
        passBean.setWeight(bring.getWeight());
        passBean.setLengthVol(bring.getLengthVol());
        passBean.setWidthVol(bring.getWidthVol());
        passBean.setHeightVol(bring.getHeightVol());
        passBean.setPrice(bring.getPrice());
        passBean.setFee(bring.getFee());
        passBean.setImages(bring.getImages());
        passBean.setPayFee(bring.getPayFee());
        passBean.setDepositType(bring.getDepositType());
        passBean.setDepositPrice(bring.getDepositPrice());
        // This second setText replaces the label set a few lines earlier with fee plus payFee, as
        // plain double concatenation. For example, a fee of 50 and a payFee of 5 show "$55.0".
        tv_passing_price.setText("$" + (bring.getFee() + bring.getPayFee()));
        if (bringBean.getData().getImages() != null) {
            // String.split drops trailing empty strings, so a stored list such as "a,b," gives two
            // images rather than three.
            List<String> images = Arrays.asList(bringBean.getData().getImages().split(","));
            if (images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    // The URL is used as the compress, original and cut path. When submit reads
                    // getCompressPath it sees the "http" prefix and keeps the entry as a URL
                    // instead of uploading it.
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(images.get(i));
                    localMedia.setPath(images.get(i));
                    localMedia.setCutPath(images.get(i));
                    netMediaList.add(localMedia);
                }
                // The grid now shows netMediaList, and mediaList stays empty until the picker
                // returns.
                adapter.setList(netMediaList);//更新
                adapter.notifyDataSetChanged();//刷新
            }
        }
        // When status is above 3 the deposit label is disabled, so its click cannot open the
        // deposit dialog.
        if (status > 3) {
            tv_deposit.setEnabled(false);
        }
        // Type 1 sets "30", type 2 sets the server's custom amount and type 3 sets "0". Any other
        // value leaves the label and depositPrice unchanged. Only depositPrice changes here: the
        // depositType field keeps its value and passBean got its type above.
        switch (bring.getDepositType()) {
            case 1:
                tv_deposit.setText(getString(R.string.usd_30));
                depositPrice = "30";
                break;
            case 2:
                tv_deposit.setText("自定义金额");
                depositPrice = bring.getDepositPrice();
                break;
            case 3:
                tv_deposit.setText(getString(R.string.no_need_for_deposit));
                depositPrice = "0";
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help_bring;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.detour_request));
        isRightShow(false);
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

        initView();

        addrPresenter = new ShipAddrPresenter(this);
        addrPresenter.getShipAddrList(MyApplication.getUserCode());

        // A missing "passingId" extra reads as 0, which keeps the screen in create mode.
        if (getIntent().getIntExtra("passingId", 0) != 0) {
            passingId = getIntent().getIntExtra("passingId", 0);
            // getBringDetails writes to adapter and passBean, which are created further down. It
            // depends on the response arriving after this method has returned.
            mPresenter.getBringOrderDetail(passingId + "");
        }

        editType = getIntent().getIntExtra("editType", 0);
        // Photos show in a 3-column grid. The adapter starts on the empty mediaList, and tapping
        // its add cell calls onAddPicClickListener.
        recycler_incidentally_photo.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(maxSelectNum);
        recycler_incidentally_photo.setAdapter(adapter);
        passBean = new PassingInfoBean.Data();
        priceDialog = new PassingPriceDialog(this);
        priceDialog.setOnPassingPrice(this);

        selDepositDialog = new SelDepositDialog(this);
        selDepositDialog.setOnSelDepositClickListener(this);
        // The deposit starts as type 3 with price "0", in both the fields and passBean.
        // getBringDetails or selDepositClick can change it later.
        depositPrice = "0";
        depositType = 3;
        passBean.setDepositPrice("0");
        passBean.setDepositType(3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Handles the result of the picker launched with PictureConfig.CHOOSE_REQUEST.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);

                    // 例如：LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    adapter.setList(mediaList);
                    // The grid now shows only the new picks, in place of any netMediaList images.
                    // Because the picker was seeded through selectionMedia(mediaList), earlier
                    // picks from this visit come back as part of the result.
                    adapter.notifyDataSetChanged();
                    break;

                // DEMAND_ADDRESS matches the request code used when opening
                // ReceivingAddressActivity. The result carries the chosen address as the
                // Serializable extra "address".
                case InfoConfig.DEMAND_ADDRESS:
                    //收件地址
                    ShipAddrBean.Data adr = (ShipAddrBean.Data) data.getSerializableExtra("address");
                    // The chosen address replaces the one preselected from the list load. Its ID
                    // is what submit checks and sends.
                    addressId = adr.getId();
                    tv_help_phone.setText(adr.getReceiverPhone());
                    tv_help_username.setText(adr.getReceiver());
                    // The address line joins country, state, city and street with commas, in
                    // Chinese when LanguageUtil.isChinese() is true.
                    showCity(true, LanguageUtil.isChinese() ?
                            adr.getCountryNameCn() + "," + adr.getStateNameCn() + "," + adr.getCityNameCn() + "," + adr.getAddress() :
                            adr.getCountryName() + "," + adr.getStateName() + "," + adr.getCityName() + "," + adr.getAddress());
                    break;

            }
        }
    }

    /**
     * Keeps value and fee in step with their fields on every edit, so submit can use the numbers
     * directly.
     */
    public void initView() {
        et_passing_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed first. Empty or unparsable text gives 0, so for example
                // "abc" becomes 0 and then fails the minimum value check on submit.
                if (et_passing_value.getText().toString().trim().isEmpty()) {
                    value = 0.0000;
                } else {
                    try {
                        value = Double.parseDouble(et_passing_value.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        value = 0.0000;
                    }
                }
            }
        });
        et_traveler_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_traveler_fee.getText().toString().isEmpty()) {
                    fee = 0.0;
                } else {
                    try {
                        fee = Double.parseDouble(et_traveler_fee.getText().toString());
                    } catch (NumberFormatException e) {
                        fee = 0.0;
                    }
                }
                // payFee is worked out by PriceUtils.getPrice. totalPrice, shown in the label, is
                // the amount later passed as payPrice to PayActivity for a new request.
                payFee = PriceUtils.getPrice(fee);
                totalPrice = PriceUtils.formatDouble(fee + fee * 0);
                tv_passing_price.setText("$" + DensityUtils.getDoubleString(totalPrice));
            }
        });
    }

    /**
     * Looks up the views and wires clicks to onClick for the route labels, the address row,
     * submit, the agreement link and the deposit views.
     */
    public void findView() {
        recycler_incidentally_photo = findViewById(R.id.recycler_incidentally_photo);
        et_passing_desc = findViewById(R.id.et_passing_desc);
        et_incidentally_weight = findViewById(R.id.et_incidentally_weight);
        et_incidentally_length = findViewById(R.id.et_incidentally_length);
        et_incidentally_wide = findViewById(R.id.et_incidentally_wide);
        et_incidentally_height = findViewById(R.id.et_incidentally_height);
        et_passing_value = findViewById(R.id.et_passing_value);
        et_traveler_fee = findViewById(R.id.et_traveler_fee);
        tv_passing_price = findViewById(R.id.tv_passing_price);
        tv_submit_passing = findViewById(R.id.tv_submit_passing);
        tv_submit_passing.setOnClickListener(this);
        tv_from_address = findViewById(R.id.tv_from_address);
        tv_to_address = findViewById(R.id.tv_to_address);
        rl_help_address = findViewById(R.id.rl_help_address);
        rl_help_address.setOnClickListener(this);
        tv_from_address.setOnClickListener(this);
        tv_to_address.setOnClickListener(this);
        tv_help_address_null = findViewById(R.id.tv_help_address_null);
        tv_help_phone = findViewById(R.id.tv_help_phone);
        tv_help_username = findViewById(R.id.tv_help_username);
        tv_help_address = findViewById(R.id.tv_help_address);

        check_confirm = findViewById(R.id.check_confirm);
        // The checkbox only updates isAgr, and submit reads it when tapped.
        check_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isAgr = isChecked;
            }
        });
        tv_trip_agr = findViewById(R.id.tv_trip_agr);
        tv_trip_agr.setOnClickListener(this);
        lr_deposit = findViewById(R.id.lr_deposit);
        lr_deposit.setOnClickListener(this);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_deposit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_from_address://出发地址
                // A new dialog is made on every tap. Its earlier choice is restored through
                // setContentId further down.
                ChooseCityDialog chooseCityDialog = new ChooseCityDialog(this);
                chooseCityDialog.setListener(new ChooseCityDialog.ChooseListener() {
                    @Override
                    public void onChooseCity(String mFormBig, String mFormBigEn, Integer mFormBigId, String mFormSma, String mFormSmaEn, Integer mFormSmallId, String mFormVery, String mFormVeryEn, Integer mFormVerySmallId) {
                        // The label shows the most specific level that is not null: city, then
                        // state, then country. Chinese or English names are used depending on
                        // LanguageUtil.isChinese().
                        if (mFormVery != null) {
                            tv_from_address.setText(LanguageUtil.isChinese() ? mFormVery : mFormVeryEn);
                        } else if (mFormSma != null) {
                            tv_from_address.setText(LanguageUtil.isChinese() ? mFormSma : mFormSmaEn);
                        } else {
                            tv_from_address.setText(LanguageUtil.isChinese() ? mFormBig : mFormBigEn);
                        }
                        HelpBringActivity.this.mFormBigId = mFormBigId;
                        HelpBringActivity.this.mFormSmallId = mFormSmallId;
                        HelpBringActivity.this.mFormVerySmallId = mFormVerySmallId;
                        HelpBringActivity.this.mFormBig = mFormBig;
                        HelpBringActivity.this.mFormSma = mFormSma;
                        HelpBringActivity.this.mFormVery = mFormVery;
                        HelpBringActivity.this.mFormBigEn = mFormBigEn;
                        HelpBringActivity.this.mFormSmaEn = mFormSmaEn;
                        HelpBringActivity.this.mFormVeryEn = mFormVeryEn;

                        // A level with no ID is sent as "0" rather than left null.
                        if (mFormBigId == null) {
                            passBean.setFromCountryId("0");
                        } else {
                            passBean.setFromCountryId(String.valueOf(mFormBigId));
                        }
                        if (mFormSmallId == null) {
                            passBean.setFromStateId("0");
                        } else {
                            passBean.setFromStateId(String.valueOf(mFormSmallId));
                        }
                        if (mFormVerySmallId == null) {
                            passBean.setFromCityId("0");
                        } else {
                            passBean.setFromCityId(String.valueOf(mFormVerySmallId));
                        }
                        // English names go into the plain name fields and Chinese names into the
                        // Cn fields, whatever the display language.
                        passBean.setFromCountryName(mFormBigEn);
                        passBean.setFromStateName(mFormSmaEn);
                        passBean.setFromCityName(mFormVeryEn);
                        passBean.setFromAddress("111");
                        passBean.setFromCountryNameCn(mFormBig);
                        passBean.setFromStateNameCn(mFormSma);
                        passBean.setFromCityNameCn(mFormVery);
                    }
                });
                chooseCityDialog.setContentId(mFormBigId, mFormSmallId, mFormVerySmallId, mFormBig, mFormSma, mFormVery, mFormBigEn, mFormSmaEn, mFormVeryEn);
                chooseCityDialog.show();
                break;
            case R.id.tv_to_address://目的地址
                ChooseCityDialog dialog = new ChooseCityDialog(this);
                dialog.setListener(new ChooseCityDialog.ChooseListener() {
                    @Override
                    public void onChooseCity(String mToBig, String mToBigEn, Integer mToBigId, String mToSma, String mToSmaEn, Integer mToSmallId, String mToVery, String mToVeryEn, Integer mToVerySmallId) {
                        // The picked levels are saved before the label is set, so the next dialog
                        // opens with this destination preselected.
                        HelpBringActivity.this.mToBigId = mToBigId;
                        HelpBringActivity.this.mToSmallId = mToSmallId;
                        HelpBringActivity.this.mToVerySmallId = mToVerySmallId;
                        HelpBringActivity.this.mToBig = mToBig;
                        HelpBringActivity.this.mToSma = mToSma;
                        HelpBringActivity.this.mToVery = mToVery;
                        HelpBringActivity.this.mToBigEn = mToBigEn;
                        HelpBringActivity.this.mToSmaEn = mToSmaEn;
                        HelpBringActivity.this.mToVeryEn = mToVeryEn;
                        if (mToVery != null) {
                            tv_to_address.setText(LanguageUtil.isChinese() ? mToVery : mToVeryEn);
                        } else if (mToSma != null) {
                            tv_to_address.setText(LanguageUtil.isChinese() ? mToSma : mToSmaEn);
                        } else {
                            tv_to_address.setText(LanguageUtil.isChinese() ? mToBig : mToBigEn);
                        }

                        // As with the origin, a missing ID is sent as "0".
                        if (mToBigId == null) {
                            passBean.setToCountryId("0");
                        } else {
                            passBean.setToCountryId(String.valueOf(mToBigId));
                        }
                        if (mToSmallId == null) {
                            passBean.setToStateId("0");
                        } else {
                            passBean.setToStateId(String.valueOf(mToSmallId));
                        }
                        if (mToVerySmallId == null) {
                            passBean.setToCityId("0");
                        } else {
                            passBean.setToCityId(String.valueOf(mToVerySmallId));
                        }
                        passBean.setToCountryName(mToBigEn);
                        passBean.setToCountryNameCn(mToBig);
                        passBean.setToStateName(mToSmaEn);
                        passBean.setToStateNameCn(mToSma);
                        passBean.setToCityName(mToVeryEn);
                        passBean.setToCityNameCn(mToVery);
                        passBean.setToAddress("1111");
                    }
                });
                dialog.setContentId(mToBigId, mToSmallId, mToVerySmallId, mToBig, mToSma, mToVery, mToBigEn, mToSmaEn, mToVeryEn);
                dialog.show();
                break;
            case R.id.rl_help_address://收件地址
                // The "demand" addressType goes to ReceivingAddressActivity. Its answer comes back
                // in onActivityResult under InfoConfig.DEMAND_ADDRESS.
                intent = new Intent(this, ReceivingAddressActivity.class);
                intent.putExtra("addressType", "demand");
                startActivityForResult(intent, InfoConfig.DEMAND_ADDRESS);
                break;

            case R.id.tv_submit_passing:
                // The checks run in a fixed order: route, description, weight, length, width,
                // height, agreement, photos, address, value range and fee minimum. The first one
                // that fails shows its message and returns, so each tap reports one problem.
                if (passBean.getFromCityId() == null) {
                    Toast.makeText(this, getString(R.string.please_select_a_departing_city), Toast.LENGTH_SHORT).show();
                    return;
                } else if (passBean.getToCityId() == null) {
                    Toast.makeText(this, getString(R.string.please_select_arriving_city), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_passing_desc.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_enter_description), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    passBean.setDescription(et_passing_desc.getText().toString());
                }
                if (et_incidentally_weight.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.estimate_weight), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Weight is parsed as a double, while the three dimensions below are parsed as
                    // whole numbers.
                    passBean.setWeight(Double.parseDouble(et_incidentally_weight.getText().toString()));
                }
                if (et_incidentally_length.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_fill_in_the_length_of_the_item), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    passBean.setLengthVol(Integer.parseInt(et_incidentally_length.getText().toString()));
                }
                if (et_incidentally_wide.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_fill_in_the_width_of_the_item), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    passBean.setWidthVol(Integer.parseInt(et_incidentally_wide.getText().toString()));
                }
                if (et_incidentally_height.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_fill_in_the_height_of_the_item), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    passBean.setHeightVol(Integer.parseInt(et_incidentally_height.getText().toString()));
                }
                if (!isAgr) {
                    Toast.makeText(this, getString(R.string.please_fill_out_all_the_required_field), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Photos are required only when creating a request. In edit mode the stored images
                // can be sent again unchanged.
                if (passingId == 0) {
                    if (mediaList.size() == 0) {
                        Toast.makeText(this, getString(R.string.please_select_picture), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (addressId == null) {
                    Toast.makeText(this, getString(R.string.please_select_receiving_address), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    passBean.setShipAddrid(addressId);
                }
                // Both bounds are inclusive: a value of exactly 30 or 200 passes, while 29.99 is
                // refused. A fee of exactly 50 also passes the check below.
                if (value < 30) {
                    Toast.makeText(this, getString(R.string.item_value_can_not_be_lower_than), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (value > 200) {
                    Toast.makeText(this, getString(R.string.item_value_can_not_be_higher_than), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fee < 50) {
                    Toast.makeText(this, getString(R.string.commission_cannot_be_less_than_50), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The value, fee and payFee are copied into passBean only after every check
                // passes.
                passBean.setPrice(value);
                passBean.setFee(fee);
                passBean.setPayFee(payFee);

                // Shows the loading indicator. It is hidden again in onAddOrUpdatePassing,
                // onFailed or the upload failure callback.
                showL();
                // If nothing was picked this visit, the stored images are resent from
                // netMediaList.
                if (mediaList.size() == 0) {
                    mediaList = netMediaList;
                }
                StringBuilder imgUrls = new StringBuilder();
                List<MultipartBody.Part> parts = new ArrayList<>();
                // 遍历本地图片路径上传到服务器
                for (int i = 0; i < mediaList.size(); i++) {
                    // A path starting with "http" is already on the server and is kept as text.
                    // Any other path is read as a file and added as a multipart part named "file".
                    String path = mediaList.get(i).getCompressPath();
                    if (!path.startsWith("http")) {
                        File file = new File(path);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        parts.add(part);
                    } else {
                        // Each kept URL is followed by a comma. For example, two stored images
                        // give "u1,u2,".
                        imgUrls.append(path).append(",");
                    }
                }
                // With no new files, the upload is skipped and the kept URLs are sent directly.
                if (parts.size() == 0) {
                    address = imgUrls.toString();
                    passBean.setImages(address);
                    mPresenter.updateAddPassing(passBean, addressId);
                } else {
                    // A text part sent with the files in the upload request.
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "发布求带,上传图片");
                    HttpManger.getInstance().getApiService(NetUrl.class)
                            .upLoadVideo(body,parts)
                            .subscribeWith(new ResultObserver<VideoBean>() {
                                @Override
                                public void onResult(VideoBean videoBean) {
                                    StringBuilder strBuilder = new StringBuilder();
                                    if (videoBean.getData() != null){
                                        for (String s : videoBean.getData()) {
                                            strBuilder.append(s).append(",");
                                        }
                                    }
                                    // Newly uploaded URLs come first, then the kept ones. For
                                    // example, uploaded [n1] plus kept "u1," gives "n1,u1,".
                                    address = strBuilder.toString() + String.valueOf(imgUrls);
                                    passBean.setImages(address);
                                    mPresenter.updateAddPassing(passBean, addressId);
                                }
                                @Override
                                public void onFailure(Throwable exception, String errorMessage) {
                                    // On upload failure the request is not saved. The loader is
                                    // hidden and the error is shown so the user can try again.
                                    hideL();
                                    Toast.makeText(HelpBringActivity.this, "图片上传失败: " + errorMessage, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;

            case R.id.tv_trip_agr:
                intent = new Intent(this, OutTripActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_deposit:
                selDepositDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * 图片回调方法
     */
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (PermissionUtils.hasImagePickerPermission(HelpBringActivity.this)) {
                PictureSelector.create(HelpBringActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(false)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .selectionMedia(mediaList)// 是否传入已选图片
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(HelpBringActivity.this);
                permissionDialog.setData("IMAGE");
                permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                    @Override
                    public void onGo() {
                        // These options match the branch above: up to maxSelectNum compressed
                        // images, camera allowed, seeded with mediaList, result under
                        // CHOOSE_REQUEST.
                        PictureSelector.create(HelpBringActivity.this)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .compress(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .previewImage(false)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .selectionMedia(mediaList)// 是否传入已选图片
                                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.show();
            }
        }
    };

    @Override
    public void onAddOrUpdatePassing(String json) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            JSONObject data = jsonObject.optJSONObject("data");
            if (TextUtils.equals(code, "200")) {
                // Tells other screens that a request changed before this one navigates away.
                EventBus.getDefault().post(new EventBusModel(null, "editBringOrder"));
                orderSn = data.optString("orderSn");
                mOrderId = data.optString("id");
                // A new request, or a loaded one with status 1, goes to PayActivity with
                // totalPrice as the amount and this screen closes. Otherwise a raised fee opens
                // PassingPriceDialog with the difference: a stored fee of 50 raised to 70 gives
                // 20. An unchanged or lower fee just closes the screen.
                if (status == 1 || passingId == 0) {
                    Intent intent = new Intent(HelpBringActivity.this, PayActivity.class);
                    intent.putExtra("orderType", 3);
                    intent.putExtra("passId", data.optString("id"));
                    intent.putExtra("orderSn", data.optString("orderSn"));
                    intent.putExtra("orderId", mOrderId);
                    intent.putExtra("payPrice", "" + PriceUtils.getPrice(totalPrice));
                    startActivity(intent);
                    finish();
                } else {
                    if (fee > bring.getFee()) {
                        priceDialog.setPass(fee - bring.getFee(), fee - bring.getFee());
                        priceDialog.show();
                    } else {
                        finish();
                    }
                }
            } else {
                // A non-200 code shows the server's msg and keeps the form open for changes.
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed response is only logged. The loader is already hidden at this point.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed() {
        hideL();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        Intent intent = eventBusModel.getIntent();
        if (eventBusModel == null) {
            return;
        }
        if (eventBusModel.getType().equals("pictureAddress")) {
            // The list is built only when productImg holds one entry per new pick. headUrl is
            // appended to and never reset here, so repeated events extend the same string.
            if (productImg.size() == mediaList.size() - netMediaList.size()) {
                for (int i = 0; i < productImg.size(); i++) {
                    headUrl = headUrl + (productImg.get(i)) + ",";
                }
                if (netMediaList.size() > 0) {
                    for (int i = 0; i < netMediaList.size(); i++) {
                        headUrl = headUrl + (netMediaList.get(i).getPath()) + ",";
                    }
                }
                Log.e("headurl", "===" + headUrl);
                passBean.setImages(headUrl);
            }
        }

        if (eventBusModel.getType().equals("selectAddress")) {
            // For example, country "A", province "B" and city "C" give the label "A.B.C", because
            // of the stored "." prefixes. A missing province or city adds nothing.
            countyId = intent.getStringExtra("countyId");
            countyName = intent.getStringExtra("countyName");
            if (intent.getStringExtra("provinceId") == null) {
                provinceId = "";
            } else {
                provinceId = intent.getStringExtra("provinceId");
            }
            if (intent.getStringExtra("provinceName") == null) {
                provinceName = "";
            } else {
                provinceName = "." + intent.getStringExtra("provinceName");
            }
            if (intent.getStringExtra("cityId") == null) {
                cityId = "";
            } else {
                cityId = intent.getStringExtra("cityId");
            }
            if (intent.getStringExtra("cityName") == null) {
                cityName = "";
            } else {
                cityName = "." + intent.getStringExtra("cityName");
            }

            String passingType = intent.getStringExtra("passingType");
            // "from" fills the origin and "to" fills the destination. Any other passingType
            // changes nothing.
            switch (passingType) {
                case "from":
                    passBean.setFromCountryId(countyId);
                    passBean.setFromCountryName(countyName);
                    passBean.setFromStateId(provinceId);
                    passBean.setFromStateName(provinceName);
                    passBean.setFromCityId(cityId);
                    passBean.setFromCityName(cityName);
                    passBean.setFromAddress("111");
                    tv_from_address.setText(countyName + provinceName + cityName);
                    break;

                case "to":
                    passBean.setToCountryId(countyId);
                    passBean.setToCountryName(countyName);
                    passBean.setToStateId(provinceId);
                    passBean.setToStateName(provinceName);
                    passBean.setToCityId(cityId);
                    passBean.setToCityName(cityName);
                    passBean.setToAddress("1111");

                    tv_to_address.setText(countyName + provinceName + cityName);
                    break;
            }
        }
        if (eventBusModel.getType().equals("finish")) {
            finish();
        }
        if (eventBusModel.getType().equals("order_pay")) {
            // After payment completes, the fee dialog is closed along with the screen.
            priceDialog.dismiss();
            finish();
        }
        if (eventBusModel.getType().equals("clearAddress")) {
            // Passing null keeps the address text and only hides the address rows. addressId is
            // not cleared here.
            showCity(false, null);
        }
    }

    @Override
    public void setOnPassingPrice() {
        intent = new Intent(this, PayActivity.class);
        if (status == 1) {
            intent.putExtra("orderType", 3);
        } else {
            intent.putExtra("orderType", 6);
        }
        intent.putExtra("payPrice", "" + (fee - bring.getFee()));
        intent.putExtra("passId", bring.getId());
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("orderId", mOrderId);
        startActivity(intent);
    }

    @Override
    public void getPassingList(IncidentallyBean incidentallyBean, boolean isFrist) {

    }

    @Override
    public void getShipAddrListSuccess(ShipAddrBean bean) {
        // With no saved addresses, the address rows are hidden. Otherwise the first one is
        // preselected until the user picks another through request DEMAND_ADDRESS.
        if (bean.getData() == null || bean.getData().size() == 0) {
            showCity(false, null);
        } else {
            // The first saved address is used as the default.
            ShipAddrBean.Data addr = bean.getData().get(0);
            addressId = addr.getId();
            tv_help_phone.setText(addr.getReceiverPhone());
            tv_help_username.setText(addr.getReceiver());
            showCity(true, LanguageUtil.isChinese() ?
                    addr.getCountryNameCn() + "," + addr.getStateNameCn() + "," + addr.getCityNameCn() + "," + addr.getAddress() :
                    addr.getCountryName() + "," + addr.getStateName() + "," + addr.getCityName() + "," + addr.getAddress());
        }
    }

    @Override
    public void failShipAddrListSuccess(String msg) {

    }

    @Override
    public void addOrModifyShipAddrSuccess(String message) {

    }

    @Override
    public void deleteShipAddrSuccess(String data) {

    }

    @Override
    public void failed(String msg) {

    }

    @Override
    public void getCanIntent(String data) {

    }

    @Override
    public void addIntentUser(String data) {

    }

    @Override
    public void selDepositClick(int depositType) {
        this.depositType = depositType;
        passBean.setDepositType(depositType);
        switch (depositType) {
            case 1:
                tv_deposit.setText(getString(R.string.usd_30));
                depositPrice = "30";
                break;

            case 3:
                tv_deposit.setText(getString(R.string.no_need_for_deposit));
                depositPrice = "0";
                break;
        }
        passBean.setDepositPrice(depositPrice);
    }


    /**
     * A null text keeps the current address line. Hiding uses INVISIBLE for the placeholder, so it
     * keeps its space, and GONE for the two detail rows.
     */
    private void showCity(boolean show, String tv) {
        if (tv != null) {
            tv_help_address.setText(tv);
        }
        if (show) {
            tv_help_address_null.setVisibility(View.INVISIBLE);
            findViewById(R.id.showTv1).setVisibility(View.VISIBLE);
            findViewById(R.id.showTv2).setVisibility(View.VISIBLE);
        } else {
            tv_help_address_null.setVisibility(View.VISIBLE);
            findViewById(R.id.showTv1).setVisibility(View.GONE);
            findViewById(R.id.showTv2).setVisibility(View.GONE);
        }
    }
}
