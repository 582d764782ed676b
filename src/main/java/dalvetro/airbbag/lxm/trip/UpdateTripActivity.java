/*
 * Edits an existing trip passed in as a serialized TravelBean.DataBean. initViewsAndEvents fills
 * the form from it, the city dialogs, date picker and PictureSelector then update the fields, and
 * the submit button validates them and sends everything through TravelPresenter.addUpdateTravel.
 * Each image slot holds either a server URL or a local compressed path, and local paths are
 * uploaded through UploadPic first so the returned URL is what gets submitted. Departure and
 * arrival each keep three id levels plus two names, taken from the trip and overwritten by
 * whichever city dialog is used. The presenter is built with this activity as its TravelListener,
 * whose onAddOrUpdateTravel and onFailed hide the loading indicator that submit shows.
 */
package dalvetro.airbbag.lxm.trip;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.ChooseCityDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.TravelListener;
import dalvetro.airbbag.lxm.trip.presenter.TravelPresenter;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTripActivity extends BaseActivity<TravelPresenter> implements View.OnClickListener, TravelListener {

    /**
     * Request codes handed to PictureSelector through selectPic; onActivityResult switches on them
     * to know which image slot the picked photo fills.
     */
    private static final int ADD_REQUEST_BOARDING = 1018;
    private static final int ADD_REQUEST_PASSPORT = 917;
    private TextView tv_trip_add_passport;
    private TextView tv_trip_add_boarding;
    private TextView tv_trip_data;
    private EditText et_trip_flight;
    private ImageView iv_del_trip_pass;
    private ImageView iv_del_trip_port;

    private ImageView iv_trip_passport;

    private ImageView iv_trip_boarding;
    /**
     * Boarding pass image as either an http URL (from the loaded trip) or a local compressed path
     * from the picker; empty means no image and stops submit.
     */
    String requestBoarding = "";
    /**
     * Passport image in the same URL-or-local-path form; loading the trip never fills it, so it
     * stays empty unless a photo is picked, and empty makes submit reuse the boarding image.
     */
    String requestPassport = "";

    private TextView tv_airport_start;
    private TextView tv_airport_end;

    private SimpleDateFormat simpleDateFormat;
    private Date date;

    private TextView tv_add_trip;
    private TimePickerView pvTime;

    private Intent intent;
    private String airportText;
    private String airportStartId;
    private String airportEndId;
    /**
     * year, mothon and day hold today's date with a 1-based month and are used as the earliest
     * selectable day in the picker.
     */
    private int year;
    private int mothon;
    private int day;
    private String tripData;

    private String fromName;

    private String toName;

    private AlertDialog dialog;
    private RelativeLayout rl_trip_data;
    private TravelBean.DataBean travel;

    private String fromName1;
    private String toName1;
    private String fromName2;
    private String toName2;
    private String fromName3;
    private String toName3;
    /**
     * Departure country, state and city ids; filled from the trip, then replaced as a set by
     * fromDialog, where a level the user did not reach becomes null.
     */
    private Integer OneId;
    private Integer TwoId;
    private Integer ThreeId;

    /**
     * Arrival ids with the same rules, set from the trip and by toDialog.
     */
    private Integer toOneId;
    private Integer toTwoId;
    private Integer toThreeId;

    private String fromName1e;
    private String toName1e;
    private String fromName2e;
    private String toName2e;
    private String fromName3e;
    private String toName3e;
    /**
     * fromName/toName start from the trip's Cn fields and fromNameEn/toNameEn from the plain ones;
     * the dialogs overwrite both with the most specific level picked.
     */
    private String fromNameEn;
    private String toNameEn;
    private TextView refuse_msg_tv;
    private String passportImage;
    /**
     * Request code for the next PictureSelector launch, set just before addPic.
     */
    private int selectPic;


    @Override
    public TravelPresenter creatPresenter() {
        return new TravelPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_trip;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // The trip to edit arrives as a serialized extra; when it is missing nothing below runs
        // and the form keeps its layout defaults.
        travel = (TravelBean.DataBean) getIntent().getSerializableExtra("tripBean");
        if (travel!=null){
            // The trip's content text is shown in refuse_msg_tv only when non-empty; otherwise the
            // view is removed from the layout.
            if (TextUtils.isEmpty(travel.getContent())){
                refuse_msg_tv.setVisibility(View.GONE);
            }else{
                refuse_msg_tv.setText(travel.getContent());
                refuse_msg_tv.setVisibility(View.VISIBLE);
            }
            // An existing boarding pass URL is loaded and copied into requestBoarding, so an
            // unchanged image starts with "http" and is resubmitted without another upload.
            if(travel.getBoardingPassImage() != null && !travel.getBoardingPassImage().isEmpty()) {

                Glide.with(this).load(travel.getBoardingPassImage()).into(iv_trip_boarding);
                //文字隐藏
                tv_trip_add_boarding.setVisibility(View.GONE);
                //删除按钮显示
                iv_del_trip_pass.setVisibility(View.VISIBLE);
                requestBoarding = travel.getBoardingPassImage();
            }
            // The flight number is shown upper-cased and the cursor is put at its end.
            et_trip_flight.setText(travel.getFlightNo().toUpperCase());
            et_trip_flight.setSelection(travel.getFlightNo().length());
            // When isChinese() is false the English city names are shown, otherwise the Cn
            // variants. Both are stored below either way.
            if (!  LanguageUtil.isChinese()){
                tv_airport_start.setText(travel.getFromCity());
                tv_airport_end.setText(travel.getToCity());
            }else {
                tv_airport_start.setText(travel.getFromCityCn());
                tv_airport_end.setText(travel.getToCityCn());
            }
            // Both name variants and all six ids are copied from the trip so submit can send them
            // even if no city dialog is opened.
            fromName = travel.getFromCityCn();
            fromNameEn= travel.getFromCity();
            toName = travel.getToCityCn();
            toNameEn = travel.getToCity();
            OneId = travel.getFromCountryId();
            TwoId = travel.getFromStateId();
            ThreeId = travel.getFromCityId();

            toOneId = travel.getToCountryId();
            toTwoId = travel.getToStateId();
            toThreeId = travel.getToCityId();

            //设置时间开始
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Today's date is formatted as yyyy-MM-dd and split on "-", giving three numeric
            // parts; a month part such as "03" is parsed to 3.
            date = new Date(System.currentTimeMillis());
            String dateNow = simpleDateFormat.format(date);
            List<String> stringList = Arrays.asList(dateNow.split("-"));
            if (stringList.size() > 0) {
                year = Integer.parseInt(stringList.get(0));
                mothon = Integer.parseInt(stringList.get(1));
                day = Integer.parseInt(stringList.get(2));
                // The picker is built here so pvTime exists before a tap on rl_trip_data calls
                // show(); the date field then shows the trip's saved date rather than today.
                showGenderChoose();
                tv_trip_data.setText(timeStamp2Date(travel.getTravelDate(), ""));

            }
            //设置时间结束

            if (travel.getStatus() != 3) {
                tv_airport_start.setEnabled(false);
                tv_airport_end.setEnabled(false);
                et_trip_flight.setEnabled(false);
                iv_del_trip_port.setVisibility(View.GONE);
                rl_trip_data.setEnabled(false);
            } else {
                iv_del_trip_port.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Binds views and registers this activity as their click listener; the boarding add view is a
     * TextView with id iv_trip_add_boarding, the id onClick matches on.
     */
    public void findView() {
        tv_airport_start = (TextView) findViewById(R.id.tv_airport_start);
        tv_airport_start.setOnClickListener(this);
        tv_airport_end = (TextView) findViewById(R.id.tv_airport_end);
        tv_airport_end.setOnClickListener(this);
        tv_trip_data = (TextView) findViewById(R.id.tv_trip_data);
        et_trip_flight = (EditText) findViewById(R.id.et_trip_flight);
        iv_trip_boarding = (ImageView) findViewById(R.id.iv_trip_boarding);
        iv_trip_passport = (ImageView) findViewById(R.id.iv_trip_passport);
        tv_trip_add_boarding = (TextView) findViewById(R.id.iv_trip_add_boarding);
        tv_trip_add_boarding.setOnClickListener(this);
        tv_trip_add_passport = (TextView) findViewById(R.id.tv_trip_add_passport);
        tv_trip_add_passport.setOnClickListener(this);
        iv_del_trip_pass = (ImageView) findViewById(R.id.iv_del_trip_pass);
        iv_del_trip_pass.setOnClickListener(this);
        iv_del_trip_port = (ImageView) findViewById(R.id.iv_del_trip_port);
        iv_del_trip_port.setOnClickListener(this);
        tv_add_trip = (TextView) findViewById(R.id.tv_add_trip);
        tv_add_trip.setOnClickListener(this);
        rl_trip_data = (RelativeLayout) findViewById(R.id.rl_trip_data);
        rl_trip_data.setOnClickListener(this);
        refuse_msg_tv = (TextView) findViewById(R.id.refuse_msg_tv);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        // Title bar shows only the left button, which closes the screen without saving.
        setTitle(getString(R.string.edit_trip));
        isLeftImgShow(true);
        isRightShow(false);
        setTopLeftButton(R.mipmap.finish, new BaseActivity.OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_airport_start: {
                // airportText records which end is being chosen. The SELECT_AIRPORT result branch
                // reads the same "1"/"2" values.
                airportText = "1";
                fromDialog();
                break;
            }
            case R.id.tv_airport_end:
                airportText = "2";
                toDialog();
                break;
            // 时间选择
            case R.id.rl_trip_data:
                pvTime.show();
                break;
            case R.id.tv_add_trip: {//提交事项
                // Checks run in this order and stop at the first failure with a toast: date still
                // showing the placeholder text, no departure country, no arrival country, empty
                // flight number, no boarding image.
                if (tv_trip_data.getText().toString().equals(getString(R.string.please_select_a_date))) {
                    Toast.makeText(this, getString(R.string.please_select_a_date), Toast.LENGTH_SHORT).show();
                    return;
                } else if (OneId==null) {
                    Toast.makeText(this,getString(R.string.choose_departing_airport) , Toast.LENGTH_SHORT).show();
                    return;
                } else if (toOneId==null) {
                    Toast.makeText(this, getString(R.string.choose_arriving_airport), Toast.LENGTH_SHORT).show();
                    return;
                } else if (et_trip_flight.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_flight_number), Toast.LENGTH_SHORT).show();
                    return;
                } else if(TextUtils.isEmpty(requestBoarding)) {
                    Toast.makeText(this, getString(R.string.djpandjp), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The loading indicator shown here is hidden by the upload failure callbacks
                    // or by the presenter result callbacks.
                    showL();
                    // A newly picked passport photo is a local file: it is uploaded first, its URL
                    // takes the place of the path and submit runs again to send it.
                    if (!TextUtils.isEmpty(requestPassport) && !requestPassport.startsWith("http")) {
                        // On success onClick(v) reruns the whole submit, so validation repeats
                        // and, with the passport now starting with "http", the flow moves on to
                        // the boarding image. Example: passport "/storage/a.jpg" and boarding
                        // already a URL give one upload, then the second pass calls
                        // addUpdateTravel directly.
                        UploadPic.getInstance().uploadImage(requestPassport, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String imagePath) {
                                requestPassport = imagePath;
                                onClick(v);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                hideL();
                                ToastUtils.showToast(UpdateTripActivity.this, "图片上传失败,请重新尝试一下" + msg);
                            }
                        });
                        return;
                    }
                    // A local boarding path is uploaded and the returned URL is passed as the
                    // boarding argument without being stored back in requestBoarding.
                    if (!requestBoarding.startsWith("http")) {
                        //上传图片
                        UploadPic.getInstance().uploadImage(requestBoarding, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String imagePath) {
                                // Ids are turned into strings by concatenation, so a null Integer
                                // (for example no state or city picked) is sent as "null". The
                                // passport image is the uploaded passport photo, or the boarding
                                // pass when no passport photo was picked.
                                mPresenter.addUpdateTravel(travel.getId() + "",
                                        tv_trip_data.getText().toString(),
                                        et_trip_flight.getText().toString(),
                                        TextUtils.isEmpty(requestPassport) ? imagePath : requestPassport,
                                        imagePath,
                                        OneId +"",
                                        TwoId +"",
                                        ThreeId+ "",
                                        toOneId+"",
                                        toTwoId+"",
                                        toThreeId+"",
                                        fromNameEn,
                                        fromName,
                                        toNameEn,
                                        toName);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                hideL();
                                ToastUtils.showToast(UpdateTripActivity.this, "图片上传失败,请重新尝试一下" + msg);
                            }
                        });
                    }else {
                        // Both images already hold URLs here, so the presenter is called at once
                        // with the same argument order as in the upload branch.
                        mPresenter.addUpdateTravel(travel.getId() + "",
                                tv_trip_data.getText().toString(),
                                et_trip_flight.getText().toString(),
                                TextUtils.isEmpty(requestPassport) ? requestBoarding : requestPassport,
                                requestBoarding,
                                OneId +"",
                                TwoId +"",
                                ThreeId+ "",
                                toOneId+"",
                                toTwoId+"",
                                toThreeId+"",
                                fromNameEn,
                                fromName,
                                toNameEn,
                                toName);
                    }
                }
                break;
                }
            // The add buttons only record which slot to fill before opening the gallery; the
            // picked file comes back in onActivityResult.
            case R.id.iv_trip_add_boarding:
                selectPic = ADD_REQUEST_BOARDING;
                addPic();
                break;
            case R.id.tv_trip_add_passport:
                selectPic = ADD_REQUEST_PASSPORT;
                addPic();
                break;
            // Deleting clears the preview and empties the path so the add text shows again; an
            // empty boarding image makes submit stop at its last check.
            case R.id.iv_del_trip_pass:
                iv_trip_boarding.setImageDrawable(null);
                tv_trip_add_boarding.setVisibility(View.VISIBLE);
                iv_del_trip_pass.setVisibility(View.GONE);
                requestBoarding = "";
                break;
            case R.id.iv_del_trip_port:
                iv_trip_passport.setImageDrawable(null);
                tv_trip_add_passport.setVisibility(View.VISIBLE);
                iv_del_trip_port.setVisibility(View.GONE);
                requestPassport = "";
                break;
        }
    }

    /**
     * Opens the city picker for arrival; the callback gives country, province and city as triplets
     * of name, second name and id, and lower levels may be null.
     */
    private void toDialog() {
        final ChooseCityDialog dialog = new ChooseCityDialog(this);
        dialog.setListener(new ChooseCityDialog.ChooseListener() {
            @Override
            public void onChooseCity(String country, String c, Integer cId, String province, String p, Integer pId, String city, String ct, Integer ctId) {
                //设置显示
                if (city!=null){
                    tv_airport_end.setText(city);
                }else if (province!=null){
                    tv_airport_end.setText(province);
                }else{
                    tv_airport_end.setText(country);
                }

                toName1 = country;
                toName1e = c;
                toOneId = cId;

                toName2 = province;
                toName2e = p;
                toTwoId = pId;

                toName3 = city;
                toName3e = ct;
                toThreeId = ctId;

                // The same precedence picks the two names submit sends, while the ids of all three
                // levels are kept, nulls included.
                if (toName3!=null){
                    toName = toName3;
                    toNameEn = toName3e;
                }else if (toName2!=null){
                    toName = toName2;
                    toNameEn = toName2e;
                }else{
                    toName = toName1;
                    toNameEn = toName1e;
                }
            }
        });
        dialog.show();
    }

    /**
     * Departure counterpart of toDialog, writing OneId/TwoId/ThreeId and fromName/fromNameEn with
     * the same city, province, country precedence.
     */
    private void fromDialog() {
        final ChooseCityDialog dialog = new ChooseCityDialog(this);
        dialog.setListener(new ChooseCityDialog.ChooseListener() {
            @Override
            public void onChooseCity(String country, String c, Integer cId, String province, String p, Integer pId, String city, String ct, Integer ctId) {
                //设置显示
                if (city!=null){
                    tv_airport_start.setText(city);
                }else if (province!=null){
                    tv_airport_start.setText(province);
                }else{
                    tv_airport_start.setText(country);
                }

                fromName1 = country;
                fromName1e = c;
                OneId = cId;
                fromName2 = province;
                fromName2e = p;
                TwoId = pId;
                fromName3 = city;
                fromName3e = ct;
                ThreeId = ctId;
                if (fromName3!=null){
                    fromName = fromName3;
                    fromNameEn = fromName3e;
                }else if (fromName2!=null){
                    fromName = fromName2;
                    fromNameEn = fromName2e;
                }else{
                    fromName = fromName1;
                    fromNameEn = fromName1e;
                }
            }
        });
        dialog.show();
    }

    /**
     * 将时间戳转换为时间
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        // A null or empty pattern falls back to yyyy-MM-dd; timeStamp is milliseconds since the
        // epoch, formatted in the device's default time zone, so 0 gives 1970-01-01 when that zone
        // is UTC.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    // 上传照
    public void addPic() {
        // Opens the gallery for exactly one image with camera and compression on; the result
        // returns with selectPic as its request code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(false)
                .isCamera(true)
                .compress(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(selectPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and leave every field unchanged.
        if (resultCode == RESULT_OK) {
            Log.e("requestBoarding", "::::" + requestCode);
            switch (requestCode) {
                case ADD_REQUEST_PASSPORT:
                    //获取选择器返回的数据
                    List<LocalMedia> selectListport = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                    //从这里取出你想要的就ok了
                    String localPorMedia = selectListport.get(0).getCompressPath();
                    requestPassport = localPorMedia;
                    GlideUtils.displayImage(requestPassport, iv_trip_passport);
                    //文字隐藏
                    tv_trip_add_passport.setVisibility(View.GONE);
                    //删除按钮显示
                    iv_del_trip_port.setVisibility(View.VISIBLE);
                    break;
                case ADD_REQUEST_BOARDING:
                    //获取选择器返回的数据
                    List<LocalMedia> selectListBoarding = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                    //从这里取出你想要的就ok了
                    String localMedia = selectListBoarding.get(0).getCompressPath();
                    requestBoarding = localMedia;
                    GlideUtils.displayImage(requestBoarding, iv_trip_boarding);
                    //文字隐藏
                    tv_trip_add_boarding.setVisibility(View.GONE);
                    //删除按钮显示
                    iv_del_trip_pass.setVisibility(View.VISIBLE);
                    break;
                case InfoConfig.SELECT_AIRPORT:
                    // The "airportText" extra decides which end gets the name and id; any value
                    // other than "1" or "2" changes nothing.
                    String airType = data.getStringExtra("airportText");
                    String idId = data.getStringExtra("airportId");
                    String airN = data.getStringExtra("airportName");
                    switch (airType) {
                        case "1":
                            tv_airport_start.setText(airN);
                            airportStartId = idId;
                            break;
                        case "2":
                            tv_airport_end.setText(airN);
                            airportEndId = idId;
                            break;
                    }
                    break;
            }
        }

    }

    /*
     * 添加或修改行程结果
     *
     * @param info
     */
    @Override
    public void onAddOrUpdateTravel(String info) {
        // Loading is hidden first so it closes on success, server error and unparsable replies
        // alike.
        hideL();
        try {
            JSONObject jsonObject=  new JSONObject(info);
            // optString yields "" for a missing key, so a reply without a code takes the error
            // branch and shows its message, which may be empty.
            String code=jsonObject.optString("code");
            String message = jsonObject.optString("message");
            if(code.equals("200")) {
                ToastUtils.showToast(this, getString(R.string.trip_posted));
                // RESULT_OK tells the calling screen the trip was saved before this one closes.
                setResult(RESULT_OK);
                finish();
            }else {
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /*
    * 失败
    * @param error
    */
    @Override
    public void onFailed(String error) {
        // Failures only hide the loading indicator; no message is shown.
        hideL();
    }

    public void showGenderChoose() {
        // Selection starts at now and the range runs from today to a fixed end; Calendar months
        // are 0-based, so mothon - 1 converts the 1-based month and 11 means December.
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, mothon - 1, day);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 28);

        // Only year, month and day columns are shown; a pick is written to tv_trip_data as
        // yyyy-MM-dd, the same form the date field gets on load.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tripData = getTimes(date);
                tv_trip_data.setText(tripData);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(getString(R.string.pickerview_year), getString(R.string.month), getString(R.string.day), "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    //时间选择
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Same pattern as timeStamp2Date's default, so picked and loaded dates look alike.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void onGetTravel(TravelBean bean, boolean refresh) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean info, boolean refresh) {

    }

    @Override
    public void onDelTravel(String info) {

    }

    /**
     * Confirmation dialog that posts the trip id and current user code to the delete endpoint and
     * closes the screen only when the reply code is "200".
     */
    private void dialogShow(final String id) {
        dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.can_cle_trip)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //确定
                        dialog.dismiss();
                        HashMap<String, String> param = new HashMap<>();
                        param.put("id", id);
                        param.put("user_id", MyApplication.getUserCode());
                        ApiServer.getInstance().url(UrlFactory.DEL_TRIP).setParams(param).execute(new LoadTasksCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject jsonObject=  new JSONObject(result);
                                    String code=jsonObject.optString("code");
                                    if(code.equals("200")) {
                                        finish();
                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onFailed(int code, String message) {

                            }
                        });
                    }
                }).show();
        // AlertDialog.getButton returns the buttons only after show(), so the colors are set once
        // the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
}
