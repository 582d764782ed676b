/*
 * Lets a user describe a one-way or round trip, with a date, departure and arrival places, a
 * flight number and picture slots for each leg, and submits every leg through the TravelPresenter.
 * Tapping a row stores a tag in a field (dataType, selectPic) before a shared picker opens, and
 * the picker's callback or onActivityResult reads that tag to decide which leg's field gets the
 * value. The city dialogs instead return their choice through a listener that fills the matching
 * set of name and id fields. Submitting first asks CheckStatusPresenter for the passport status;
 * checkPassport then runs the one-way or round-trip validator chosen by isReturn, which uploads
 * the picked image(s) with UploadPic and hands the uploaded value to addUpdateTravel. showL starts
 * a loading state before uploads, and hideL ends it on upload failure, in onFailed and in
 * onAddOrUpdateTravel.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.ChooseCityDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.passportcredit.PassportAuthenticationActivity;
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.CheckStatusListener;
import dalvetro.airbbag.lxm.trip.listener.TravelListener;
import dalvetro.airbbag.lxm.trip.presenter.CheckStatusPresenter;
import dalvetro.airbbag.lxm.trip.presenter.TravelPresenter;
import dalvetro.airbbag.lxm.user.TransInformation;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.ImagePreviewDialog;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTripActivity extends BaseActivity<TravelPresenter> implements View.OnClickListener,TravelListener,CheckStatusListener, dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog.ConfirmDialogListener {
    /**
     * Request codes passed to the picker and matched in onActivityResult; they must differ from
     * each other and from the airport result code SELECT_AIRPORT.
     */
    public static final int ADD_REQUEST_BOARDING = 2131;
    public static final int ADD_REQUEST_PASSPORT = 2132;
    public static final int ADD_RETURN_BOARDING = 2133;
    public static final int ADD_RETURN_PASSPORT = 2134;
    private RelativeLayout rl_trip_deport_data, rl_trip_return_data;
    private TextView tv_trip_deport_data, tv_trip_return_data;
    /**
     * Request code of the picker being opened. The click handlers set it just before addPic, which
     * passes it to forResult, so onActivityResult receives it back as requestCode and knows which
     * slot to fill.
     */
    private int selectPic;
    private View include_deport, include_return;
    /**
     * Text views for the tabs, the four place labels, the submit button and the four "add picture"
     * buttons; each leg's views come from its own include.
     */
    private TextView tv_depart, tv_return, tv_airport_start, tv_airport_end,
            iv_trip_add_request_boarding, iv_trip_add_request_passport, tv_add_trip,
            iv_trip_add_return_boarding, iv_trip_add_return_passport,tv_return_start,tv_return_end;
    /**
     * Local compressed paths of the pictures chosen for each leg's two slots. The empty string
     * means no picture: the delete buttons reset to it, and the validators and preview clicks test
     * for it.
     */
    String requestBoarding = "", requestPassport = "",
            returnBoarding = "", returnPassport = "";
    /**
     * True while the round-trip tab is selected. onClick sets it, and checkPassport reads it to
     * choose between the one-way and round-trip submit paths.
     */
    private boolean isReturn = false;
    private ImageView iv_trip_request_boarding, iv_trip_request_passport,
            iv_trip_return_boarding, iv_trip_return_passport,iv_del_trip_pass,
            iv_del_trip_port,iv_del_return_pass,iv_del_return_port;
    private AlertDialog dialog;
    /**
     * Names from the outbound departure and arrival city dialogs at three levels, each in two
     * language variants. mFormUpName and mToUpName (and their En forms) hold the most specific
     * non-null level and are the names sent to the server.
     */
    private String mFormOneBig,mTwoOneBig,mFormOneBigEn,mTwoOneBigEn,
            mFormOneSma,mFormOneSmaEn,
            mFormOneVery,mFormOneVeryEn,
            mToOneSma,mToOneSmaEn,
            mToOneVery,mToOneVeryEn,
            mFormUpName,mFormUpNameEn,
            mToUpName,mToUpNameEn;
    /**
     * Outbound ids for the three levels; they stay null until a city is chosen. The validators
     * test only the big ids, and String.valueOf turns any null id into the text "null" when sent.
     */
    private Integer mFormOneBigId,mFormOneVerySmallId,mFormOneSmallId,
            mToOneVerySmallId,mToOneBigId,mToOneSmallId;

    /**
     * Return-leg counterparts of the outbound names. ReturnFromName and ReturnToName (and their En
     * forms) hold the most specific non-null level, as chosen in ReturnFromDialog and
     * ReturnToDialog.
     */
    private String ReturnFromNameBig, ReturnFromNameBigEn,
            ReturnFromName, ReturnFromNameEn,
            ReturnFromNameSmall, ReturnFromNameSmallEn,
            ReturnFromNameLite,ReturnFromNameLiteEn,
            ReturnToNameBig, ReturnToNameBigEn,
            ReturnToNameSmall, ReturnToNameSmallEn,
            ReturnToName, ReturnToNameEn,
            ReturnToNameLite,ReturnToNameLiteEn;
    /**
     * Return-leg ids; a null big id blocks round-trip submission in the validators.
     */
    private Integer ReturnFromNameBigID,ReturnFromNameCnSmallID,ReturnFromNameCnLiteID,
            ReturnToNameBigID,ReturnToNameSmallID,ReturnToNameLiteID;
    private EditText et_trip_request_flight, et_trip_return_flight;
    /**
     * One date picker shared by both legs, built in showGenderChoose; dataType tells its callback
     * which leg's label to write.
     */
    private TimePickerView pvTime;
    /**
     * tripData keeps the last formatted date. airportText is set to "1" through "4" by the airport
     * clicks.
     */
    private String tripData,airportText;
    private String dataType;
    /**
     * Values returned by UploadPic that are kept between chained uploads in dialogShow and the
     * older submit flows.
     */
    private String passportImage = "";
    private String boardingPassImage = "";
    private String passportImage1 = "";
    private String boardingPassImage1 = "";
    private String passportImage2 = "";
    private String boardingPassImage2 = "";
    /**
     * Airport ids written by onActivityResult when a SELECT_AIRPORT result arrives; the tag in the
     * result picks one of the four.
     */
    private String airportStartId = "";
    private String airportEndId = "";
    private String returnStartId = "";
    private String returnEndId = "";
    /**
     * Private "share" preferences; the editor writes the isFirstTrip flag in checkPassport.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * The confirm dialog is created once and reused. Its buttons call back into clickLeft and
     * clickRight because this activity registers itself as the listener.
     */
    private ConfirmSeeDemandDialog confirmDialog;
    private ImagePreviewDialog previewDialog;
    /**
     * Set to 1 when the passport check fails; clickLeft reads it to choose the screen it opens.
     */
    private int checkType;
    /**
     * Copy of the stored isFirstTrip flag, read during checkPassport before the flag is cleared.
     */
    boolean isFirstTrip;
    /**
     * Left-button callback of the confirm dialog. With checkType 1 (passport not accepted) it
     * opens passport authentication; any other value, including the default 0, opens
     * MyStoreActivity.
     */
    @Override
    public void clickLeft() {
        if (checkType==1){
            startActivity(new Intent(this, PassportAuthenticationActivity.class));
        }else {
            startActivity(new Intent(this, MyStoreActivity.class));
        }
    }

    /**
     * Right-button callback of the confirm dialog; nothing extra is done here.
     */
    @Override
    public void clickRight() {
    }

    /**
     * Supplies the presenter for this screen. It is built with this activity, which implements
     * TravelListener, so the server replies come back to the callbacks below.
     */
    @Override
    public TravelPresenter creatPresenter() {
        return new TravelPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_trip;
    }

    /**
     * Selects the one-way tab styling and hides the return section. setShowTextView uses
     * tv_depart, tv_return and include_return, so these must already be assigned by
     * initViewsAndEvents when this runs.
     */
    @Override
    public void initData() {
        setShowTextView(false);
    }

    @Override
    protected void initViewsAndEvents() {
        // The preference file and editor are opened once here and are used by checkPassport to
        // record the first-trip flag.
        sharedPreferences = this.getSharedPreferences("share", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        confirmDialog = new ConfirmSeeDemandDialog(this);
        confirmDialog.setConfirmDialogListener(this);
        previewDialog = new ImagePreviewDialog(this);
        // Tab headers switch between one-way and round trip; their clicks go to onClick below.
        tv_depart = findViewById(R.id.tv_depart);
        tv_return = findViewById(R.id.tv_return);
        tv_depart.setOnClickListener(this);
        tv_return.setOnClickListener(this);
        // Both legs inflate the same include layout, so every child view is looked up through its
        // include root. The same id, such as R.id.tv_trip_data, then resolves to a separate view
        // for each leg.
        include_deport = findViewById(R.id.include_trip_depart);
        include_return = findViewById(R.id.include_trip_return);
        tv_trip_deport_data = include_deport.findViewById(R.id.tv_trip_data);
        tv_trip_return_data = include_return.findViewById(R.id.tv_trip_data);
        // Must run after both date labels are found, because it writes the placeholder text into
        // them. It also creates pvTime, which the date-row clicks below need before they can call
        // show().
        showGenderChoose();
        rl_trip_deport_data = include_deport.findViewById(R.id.rl_trip_data);
        rl_trip_deport_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" makes the shared picker's callback write the outbound label. The soft
                // keyboard is hidden first so it does not cover the date wheel.
                dataType = "1";
                Input();
                pvTime.show();
            }
        });
        rl_trip_return_data = include_return.findViewById(R.id.rl_trip_data);
        rl_trip_return_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" routes the picker's result to the return-leg date label.
                dataType = "2";
                Input();
                pvTime.show();
            }
        });

        iv_trip_add_request_boarding = include_deport.findViewById(R.id.iv_trip_add_boarding);
        iv_trip_add_request_boarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code is stored before addPic so the picked image returns to the
                // outbound first slot.
                selectPic = ADD_REQUEST_BOARDING;
                addPic();
            }
        });
        iv_trip_add_request_passport = include_deport.findViewById(R.id.iv_trip_add_passport);
        iv_trip_add_request_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic = ADD_REQUEST_PASSPORT;
                addPic();
            }
        });
        iv_trip_request_boarding = include_deport.findViewById(R.id.iv_trip_boarding);
        iv_trip_request_passport = include_deport.findViewById(R.id.iv_trip_passport);
        // Tapping a filled slot previews its local image; an empty slot does nothing.
        iv_trip_request_boarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestBoarding!=null&&!requestBoarding.isEmpty()){
                    previewDialog.setUrl(requestBoarding);
                    previewDialog.show();
                }
            }
        });
        iv_trip_request_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestPassport!=null&&!requestPassport.isEmpty()){
                    previewDialog.setUrl(requestPassport);
                    previewDialog.show();
                }
            }
        });
        // The delete buttons of both legs share ids inside their includes, so each is found
        // through its own include root.
        iv_del_trip_pass = include_deport.findViewById(R.id.iv_del_trip_pass);
        iv_del_trip_port = include_deport.findViewById(R.id.iv_del_trip_port);
        iv_del_return_pass = include_return.findViewById(R.id.iv_del_trip_pass);
        iv_del_return_port = include_return.findViewById(R.id.iv_del_trip_port);
        iv_del_trip_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path makes the validators treat this slot as empty. Showing the add
                // button again reverses what onActivityResult did when the image was picked.
                requestBoarding = "";
                iv_trip_request_boarding.setImageDrawable(null);
                iv_del_trip_pass.setVisibility(View.GONE);
                iv_trip_add_request_boarding.setVisibility(View.VISIBLE);
            }
        });
        iv_del_trip_port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPassport = "";
                iv_trip_request_passport.setImageDrawable(null);
                iv_del_trip_port.setVisibility(View.GONE);
                iv_trip_add_request_passport.setVisibility(View.VISIBLE);
            }
        });
        iv_del_return_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnBoarding = "";
                iv_trip_return_boarding.setImageDrawable(null);
                iv_del_return_pass.setVisibility(View.GONE);
                iv_trip_add_return_boarding.setVisibility(View.VISIBLE);
            }
        });
        iv_del_return_port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPassport = "";
                iv_trip_return_passport.setImageDrawable(null);
                iv_del_return_port.setVisibility(View.GONE);
                iv_trip_add_return_passport.setVisibility(View.VISIBLE);
            }
        });

        // Return-leg add buttons store their own request codes, so onActivityResult fills the
        // return slots.
        iv_trip_add_return_boarding = include_return.findViewById(R.id.iv_trip_add_boarding);
        iv_trip_add_return_boarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic = ADD_RETURN_BOARDING;
                addPic();
            }
        });
        iv_trip_add_return_passport = include_return.findViewById(R.id.iv_trip_add_passport);
        iv_trip_add_return_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic = ADD_RETURN_PASSPORT;
                addPic();
            }
        });
        iv_trip_return_boarding = include_return.findViewById(R.id.iv_trip_boarding);
        iv_trip_return_passport = include_return.findViewById(R.id.iv_trip_passport);
        iv_trip_return_boarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnBoarding and returnPassport start as "" and are reset to "" by delete, so
                // an empty check is enough to skip the preview.
                if (!returnBoarding.isEmpty()){
                    previewDialog.setUrl(returnBoarding);
                    previewDialog.show();
                }
            }
        });
        iv_trip_return_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!returnPassport.isEmpty()){
                    previewDialog.setUrl(returnPassport);
                    previewDialog.show();
                }
            }
        });
        tv_add_trip = findViewById(R.id.tv_add_trip);
        tv_add_trip.setOnClickListener(this);
        // Both flight-number fields use a TransInformation transformation for the text they
        // display.
        et_trip_request_flight = include_deport.findViewById(R.id.et_trip_flight);
        et_trip_request_flight.setTransformationMethod(new TransInformation());
        et_trip_return_flight = include_return.findViewById(R.id.et_trip_flight);
        et_trip_return_flight.setTransformationMethod(new TransInformation());
        tv_airport_start = include_deport.findViewById(R.id.tv_airport_start);
        tv_airport_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is stored, then the city dialog opens. The choice comes back through
                // that dialog's listener, not through onActivityResult.
                airportText = "1";
                OneStartFromDialog();
            }
        });
        tv_airport_end = include_deport.findViewById(R.id.tv_airport_end);
        tv_airport_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                airportText = "2";
                OneStartToDialog();
            }
        });
        // Return-leg place labels open their own dialogs, which fill the Return* fields instead of
        // the outbound ones.
        tv_return_start = include_return.findViewById(R.id.tv_airport_start);
        tv_return_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                airportText = "3";
                ReturnFromDialog();
            }
        });
        tv_return_end = include_return.findViewById(R.id.tv_airport_end);
        tv_return_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                airportText = "4";
                ReturnToDialog();
            }
        });
    }

    /**
     * The top-left image closes the screen without submitting anything.
     */
    @Override
    protected void initBar() {
        setTitle(getString(R.string.add_trip));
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
            // Submitting does not validate right away. It first asks the server for the passport
            // status, and the reply arrives in checkPassport, which runs the validators. A new
            // CheckStatusPresenter is created on every tap.
            case R.id.tv_add_trip:
               new CheckStatusPresenter(this).checkPassport();

                break;
            case R.id.tv_depart:
                // The one-way tab hides the return section; the entered return data stay in their
                // fields but are not used while isReturn is false.
                isReturn = false;
                include_return.setVisibility(View.GONE);
                setShowTextView(false);
                break;
            case R.id.tv_return:
                // The round-trip tab makes the return section visible through
                // setShowTextView(true).
                isReturn = true;
                setShowTextView(true);
                break;
        }
    }
    /**
     * Opens the gallery for exactly one image, with a camera option and compression, and sends the
     * result back under the request code held in selectPic. Without the picker permission, a
     * PermissionDialog is shown first and its onGo opens the same picker. The two builder chains
     * are identical, so a change to one must be made to the other too.
     */
    public void addPic() {
        Log.e("selectPic", "====" + selectPic);
        if (PermissionUtils.hasImagePickerPermission(this)){
            // With maxSelectNum and minSelectNum both 1, onActivityResult reads only the first
            // returned item. compress(true) is what makes getCompressPath the path that is stored
            // and uploaded.
            PictureSelector.create(AddTripActivity.this)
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

        }else {
            // Shown only when the permission check fails; picking starts after the user confirms
            // in this dialog, which is then dismissed.
            PermissionDialog permissionDialog=new PermissionDialog(this);
            permissionDialog.setData("IMAGE");
            permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                @Override
                public void onGo() {
                    PictureSelector.create(AddTripActivity.this)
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
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.show();
        }

    }

    /**
     * Only RESULT_OK results change state, so a cancelled picker leaves the slot, its image and
     * its buttons as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int activityResultCode = Activity.RESULT_OK;
        if (resultCode == activityResultCode) {
            // A result with SELECT_AIRPORT carries an airport choice. airportText routes it to one
            // of the four airport fields; an unknown tag changes nothing. The extra must be
            // present, because a switch on a null String throws NullPointerException.
            if (requestCode == InfoConfig.SELECT_AIRPORT) {
                String airport_text = data.getStringExtra("airportText");
                String airportId = data.getStringExtra("airportId");
                String airportName = data.getStringExtra("airportName");
                switch (airport_text){
                    case "1":
                        tv_airport_start.setText(airportName);
                        airportStartId = airportId;
                        break;
                    case "2":
                        tv_airport_end.setText(airportName);
                        airportEndId = airportId;
                        break;
                    case "3":
                        tv_return_start.setText(airportName);
                        returnStartId = airportId;
                        break;
                    case "4":
                        tv_return_end.setText(airportName);
                        returnEndId = airportId;
                        break;
                }
            } else {
                // Any other OK result is an image-picker result. Its request code equals the
                // selectPic value passed to forResult and decides which of the four slots is
                // filled; an unknown code is ignored.
                List<LocalMedia> images ;
                switch (requestCode) {
                    case ADD_REQUEST_BOARDING:
                        // The picked media list comes from the "extra_result_media" extra, and
                        // only the first item's compressed path is kept.
                        images = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                        requestBoarding = images.get(0).getCompressPath();
                        Log.e("requestBoarding","==="+requestBoarding);
                        // Showing the delete button and hiding the add button mirrors what the
                        // delete handlers undo, so each slot always shows exactly one of the two.
                        iv_del_trip_pass.setVisibility(View.VISIBLE);
                        iv_trip_add_request_boarding.setVisibility(View.GONE);
                        GlideUtils.displayImage(requestBoarding,iv_trip_request_boarding);
                        break;
                    case ADD_REQUEST_PASSPORT:
                        images = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                        requestPassport = images.get(0).getCompressPath();
                        iv_del_trip_port.setVisibility(View.VISIBLE);
                        iv_trip_add_request_passport.setVisibility(View.GONE);
                        GlideUtils.displayImage(requestPassport,iv_trip_request_passport);
                        break;
                    case ADD_RETURN_BOARDING:
                        images = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                        returnBoarding = images.get(0).getCompressPath();
                        iv_del_return_pass.setVisibility(View.VISIBLE);
                        iv_trip_add_return_boarding.setVisibility(View.GONE);
                        GlideUtils.displayImage(returnBoarding,iv_trip_return_boarding);
                        break;
                    case ADD_RETURN_PASSPORT:
                        images = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                        returnPassport = images.get(0).getCompressPath();
                        iv_del_return_port.setVisibility(View.VISIBLE);
                        iv_trip_add_return_passport.setVisibility(View.GONE);
                        GlideUtils.displayImage(returnPassport,iv_trip_return_passport);
                        break;
                }
            }
        }
    }


    /**
     * Hides the soft keyboard using the outbound flight field's window token; both date rows call
     * this before opening the picker.
     */
    public void Input() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (keyboard.isActive()) {
            keyboard.hideSoftInputFromWindow(et_trip_request_flight.getWindowToken(), 0);
        }
    }
    /**
     * Builds the shared date-only picker and resets both date labels to the placeholder string.
     * The validators compare against that string to tell whether a date was chosen. The wheel
     * opens on today, and the range runs from today's midnight to a fixed end date.
     */
    public void showGenderChoose() {//时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int monthNow = selectedDate.get(Calendar.MONTH);//获取当前月份
        tv_trip_deport_data.setText(getString(R.string.please_select_a_date));
        tv_trip_return_data.setText(getString(R.string.please_select_a_date));
        Calendar startDate = Calendar.getInstance();
        //起始时间为今天零点
        startDate.set(Calendar.HOUR_OF_DAY, 00);
        startDate.set(Calendar.MINUTE, 00);
        startDate.set(Calendar.SECOND, 00);
        startDate.set(Calendar.MILLISECOND, 000);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 11 here selects the twelfth month of the end
        // year.
        endDate.set(2099, 11, 28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // dataType is set by the row click before show(), so "1" fills the outbound label
                // and any other value fills the return label.
                tripData = getTimes(date);
                if (dataType.equals("1")){
                    tv_trip_deport_data.setText(tripData);
                }else {
                    tv_trip_return_data.setText(tripData);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel(getString(R.string.pickerview_year), getString(R.string.month), getString(R.string.day), "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(18)//滚轮文字大小
                .setDate(selectedDate)//系统当前时间
                .setRangDate(startDate, endDate)//设置可以选择的时间范围
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }
    /**
     * Formats a picked date as year-month-day with four-digit year and two-digit month and day;
     * this label text is later sent as the trip date.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Server reply to a submitted leg. Code "200" shows a success toast and closes the screen; any
     * other code shows the server's "message"; unparsable data is only logged. optString returns
     * "" for a missing code, so such a reply takes the error branch.
     */
    @Override
    public void onAddOrUpdateTravel(String data) {
        hideL();
        try {
            JSONObject object =new JSONObject(data);
            String code=object.optString("code");
            if (code.equals("200")){
                ToastUtils.showToast(this,getString(R.string.trip_posted));
                finish();
            }else {
                ToastUtils.showToast(this,object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by TravelListener; this screen does not handle delete, list or fetch replies.
     */
    @Override
    public void onDelTravel(String data) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean bean, boolean canLoadMore) {

    }

    @Override
    public void onGetTravel(TravelBean bean, boolean canLoadMore) {

    }

    /**
     * Reply to the passport check. On code "200" the stored isFirstTrip flag is read and, if still
     * true, set to false and committed, so it is true only on the first successful check. The trip
     * is then submitted through the path matching isReturn. Any other code sets checkType to 1 and
     * offers the passport screen through the confirm dialog. A parse error is only logged, so the
     * user sees nothing.
     */
    @Override
    public void checkPassport(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            String code=jsonObject.optString("code");
            if (code.equals("200")){
                isFirstTrip = sharedPreferences.getBoolean("isFirstTrip",true);
                if (isFirstTrip){
                    editor.putBoolean("isFirstTrip",false);
                    editor.commit();
                }
                if (isReturn) {
                    moreSubTrip();
                } else {
                    singleSubTrip();
                }
            }else {
                checkType = 1;
                confirmDialog.setText(this.getString(R.string.Passport_is_not_certified_or_has_expired_please_go_to_improve));
                confirmDialog.setLeftTxt(this.getString(R.string.add_now));
                confirmDialog.setRightTxt(this.getString(R.string.later));
                confirmDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Ends the loading state on a request failure; no message is shown here.
     */
    @Override
    public void onFailed(String message) {
        hideL();
    }
    /**
     * Asks about a missing boarding pass: the negative button just closes the prompt, and the
     * positive button submits without it. In the round-trip branch each leg is checked and
     * uploaded on its own, so each leg whose first slot is empty uploads its second-slot image and
     * sends it as the fourth argument with an empty fifth.
     */
    private void dialogShow() {//登机牌必填
        dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.the_boarding_pass_is_mandatory))
                .setNegativeButton(getString(R.string.add_boarding_pass), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.add_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Loading starts before the uploads; each upload failure below ends it.
                        showL();
                        if (isReturn){
                            if (requestBoarding.isEmpty()){
                                UploadPic.getInstance().uploadImage(requestPassport, new UploadPic.UploadPicResult() {
                                    @Override
                                    public void uploadSuccess(String data) {
                                        boardingPassImage1 = data;
                                        mPresenter.addUpdateTravel("",
                                                tv_trip_deport_data.getText().toString(),
                                                et_trip_request_flight.getText().toString(),
                                                boardingPassImage1,
                                                "",
                                                String.valueOf(mFormOneBigId),
                                                String.valueOf(mFormOneSmallId),
                                                String.valueOf(mFormOneVerySmallId),
                                                String.valueOf(mToOneBigId),
                                                String.valueOf(mToOneSmallId),
                                                String.valueOf(mToOneVerySmallId),
                                                mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
                                    }

                                    @Override
                                    public void uploadFailure(String error) {
                                        hideL();
                                    }
                                });
                            }
                            if (returnBoarding.isEmpty()){
                                UploadPic.getInstance().uploadImage(returnPassport, new UploadPic.UploadPicResult() {
                                    @Override
                                    public void uploadSuccess(String data) {
                                        mPresenter.addUpdateTravel("",
                                                tv_trip_deport_data.getText().toString(),
                                                et_trip_request_flight.getText().toString(),
                                                data,
                                                "",
                                                String.valueOf(ReturnFromNameBigID),
                                                String.valueOf(ReturnFromNameCnSmallID),
                                                String.valueOf(ReturnFromNameCnLiteID),
                                                String.valueOf(ReturnToNameBigID),
                                                String.valueOf(ReturnToNameSmallID),
                                                String.valueOf(ReturnToNameLiteID),
                                                ReturnFromNameEn,ReturnFromName,ReturnToNameEn,ReturnToName);
                                    }

                                    @Override
                                    public void uploadFailure(String error) {
                                        hideL();
                                    }
                                });
                            }
                        }else {
                            if (requestBoarding.isEmpty()){
                                UploadPic.getInstance().uploadImage(requestPassport, new UploadPic.UploadPicResult() {
                                    @Override
                                    public void uploadSuccess(String data) {
                                        mPresenter.addUpdateTravel("",
                                                tv_trip_deport_data.getText().toString(),
                                                et_trip_request_flight.getText().toString(),
                                                data,
                                                "",
                                                String.valueOf(mFormOneBigId),
                                                String.valueOf(mFormOneSmallId),
                                                String.valueOf(mFormOneVerySmallId),
                                                String.valueOf(mToOneBigId),
                                                String.valueOf(mToOneSmallId),
                                                String.valueOf(mToOneVerySmallId),
                                                mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
                                    }

                                    @Override
                                    public void uploadFailure(String error) {
                                        hideL();
                                    }
                                });
                            }
                        }
                    }
                })
                .show();
        // AlertDialog creates its buttons only once shown, so the colors are set after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
    /**
     * Round-trip submission goes through newVersionMore.
     */
    private void moreSubTrip() {//多程
        newVersionMore();//新版多程
    }

    /**
     * One-way submission goes through newVersionSingle.
     */
    private void singleSubTrip() {//单程
        newVersionSingle();//新版单程
    }

    /**
     * Checks run in this order: date, departure, arrival, outbound first-slot image, flight
     * number. The first failure shows a toast and returns. After they pass, the image is uploaded
     * and the returned value is sent as both image arguments.
     */
    private void newVersionSingle() {
        // The label still showing the placeholder means no date was picked, because only the
        // picker callback replaces that text.
        if (tv_trip_deport_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (mFormOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (mToOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }else {
            if (TextUtils.isEmpty(requestBoarding)){
                Toast.makeText(AddTripActivity.this, getString(R.string.djpandjp),Toast.LENGTH_SHORT).show();
                return;
            }else if (et_trip_request_flight.getText().toString().isEmpty()){
                Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
                return;
            }else {
                // Loading stays on through the request: it ends in onAddOrUpdateTravel or
                // onFailed, or here when the upload fails.
                showL();
                UploadPic.getInstance().uploadImage(requestBoarding, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String data) {
                        mPresenter.addUpdateTravel("",
                                tv_trip_deport_data.getText().toString(),
                                et_trip_request_flight.getText().toString(),
                                data,
                                data,
                                String.valueOf(mFormOneBigId),
                                String.valueOf(mFormOneSmallId),
                                String.valueOf(mFormOneVerySmallId),
                                String.valueOf(mToOneBigId),
                                String.valueOf(mToOneSmallId),
                                String.valueOf(mToOneVerySmallId),
                                mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
                    }

                    @Override
                    public void uploadFailure(String error) {
                        hideL();
                    }
                });
            }
        }

    }

    /**
     * Round-trip checks run in this order: both dates, the four big ids, both flight numbers, then
     * both first-slot images. The two uploads are chained, so the return image is uploaded only
     * after the outbound upload succeeds, and only after both succeed are the legs sent.
     */
    private void newVersionMore() {
        if (tv_trip_deport_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (tv_trip_return_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (mFormOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (mToOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (ReturnFromNameBigID==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (ReturnToNameBigID==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }else {
            if (et_trip_request_flight.getText().toString().isEmpty()){
                Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
                return;
            }else if (et_trip_return_flight.getText().toString().isEmpty()){
                Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
                return;
            }else {
                // Either leg without its first-slot image blocks the whole round trip; nothing is
                // uploaded.
                if (TextUtils.isEmpty(requestBoarding)||
                        TextUtils.isEmpty(returnBoarding)){
                    Toast.makeText(AddTripActivity.this, getString(R.string.djpandjp),Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    showL();
                    UploadPic.getInstance().uploadImage(requestBoarding, new UploadPic.UploadPicResult() {
                        @Override
                        public void uploadSuccess(String img1) {
                            UploadPic.getInstance().uploadImage(returnBoarding, new UploadPic.UploadPicResult() {
                                @Override
                                public void uploadSuccess(String img2) {
                                    newVersionMoreNetExt(img1,img2);
                                }

                                @Override
                                public void uploadFailure(String error) {
                                    hideL();
                                }
                            });
                        }

                        @Override
                        public void uploadFailure(String error) {

                            hideL();
                        }
                    });
                }
            }

        }


    }

    /**
     * Sends two separate requests, the outbound leg first and then the return leg. Each request
     * uses its own leg's date label, flight number, ids and chosen names, and passes its uploaded
     * image value as both image arguments.
     */
    private void newVersionMoreNetExt(String img11, String img22) {
        mPresenter.addUpdateTravel("",
                tv_trip_deport_data.getText().toString(),
                et_trip_request_flight.getText().toString(),
                img11,
                img11,
                String.valueOf(mFormOneBigId),
                String.valueOf(mFormOneSmallId),
                String.valueOf(mFormOneVerySmallId),
                String.valueOf(mToOneBigId),
                String.valueOf(mToOneSmallId),
                String.valueOf(mToOneVerySmallId),
                mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
        mPresenter.addUpdateTravel("",
                tv_trip_return_data.getText().toString(),
                et_trip_return_flight.getText().toString(),
                img22,
                img22,
                String.valueOf(ReturnFromNameBigID),
                String.valueOf(ReturnFromNameCnSmallID),
                String.valueOf(ReturnFromNameCnLiteID),
                String.valueOf(ReturnToNameBigID),
                String.valueOf(ReturnToNameSmallID),
                String.valueOf(ReturnToNameLiteID),
                ReturnFromNameEn,ReturnFromName,ReturnToNameEn,ReturnToName);
    }

    /**
     * Older one-way flow that needs pictures in both slots. An empty first slot opens dialogShow
     * instead of a toast. Otherwise the first slot is uploaded, its result is kept in
     * passportImage, and the second slot is uploaded; the second result is sent as the fourth
     * argument and the first as the fifth.
     */
    private void oldVersionSingle() {
        if (requestBoarding.isEmpty()) {
            dialogShow();
        } else if (tv_trip_deport_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (mFormOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (mToOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }
        else if (requestPassport.isEmpty()){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_add_ticket),Toast.LENGTH_SHORT).show();
            return;
        }
        else if (et_trip_request_flight.getText().toString().isEmpty()){
            Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
            return;
        }else {
            if (requestBoarding.isEmpty()){
                dialogShow();
            } else {
                showL();
                UploadPic.getInstance().uploadImage(requestBoarding, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String data) {
                        passportImage = data;
                        UploadPic.getInstance().uploadImage(requestPassport, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String data) {
                                mPresenter.addUpdateTravel("",
                                        tv_trip_deport_data.getText().toString(),
                                        et_trip_request_flight.getText().toString(),
                                        data,
                                        passportImage,
                                        String.valueOf(mFormOneBigId),
                                        String.valueOf(mFormOneSmallId),
                                        String.valueOf(mFormOneVerySmallId),
                                        String.valueOf(mToOneBigId),
                                        String.valueOf(mToOneSmallId),
                                        String.valueOf(mToOneVerySmallId),
                                        mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
                            }

                            @Override
                            public void uploadFailure(String error) {
                                hideL();
                            }
                        });
                    }

                    @Override
                    public void uploadFailure(String error) {
                        hideL();
                    }
                });
            }
        }

    }

    /**
     * Older round-trip flow that needs both slots of both legs. After validation it starts two
     * upload chains one after the other without waiting, so the legs upload in parallel and their
     * requests can finish in either order. passportImage1 and passportImage2 hold each chain's
     * first upload until its second one returns.
     */
    private void oldVersionMore() {
        if (tv_trip_deport_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (tv_trip_return_data.getText().toString().equals(getString(R.string.please_select_a_date))){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_select_a_date),Toast.LENGTH_SHORT).show();
            return;
        }else if (mFormOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (mToOneBigId==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (ReturnFromNameBigID==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_departing_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (ReturnToNameBigID==null){
            Toast.makeText(AddTripActivity.this, getString(R.string.choose_arriving_airport),Toast.LENGTH_SHORT).show();
            return;
        }else if (requestPassport.isEmpty()){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_add_ticket),Toast.LENGTH_SHORT).show();
            return;
        }else if (returnPassport.isEmpty()){
            Toast.makeText(AddTripActivity.this, getString(R.string.please_add_ticket),Toast.LENGTH_SHORT).show();
            return;
        }else {
            if (et_trip_request_flight.getText().toString().isEmpty()){
                Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
                return;
            }else if (et_trip_return_flight.getText().toString().isEmpty()){
                Toast.makeText(AddTripActivity.this, getString(R.string.enter_flight_number),Toast.LENGTH_SHORT).show();
                return;
            }else {
                if (requestBoarding.isEmpty()||returnBoarding.isEmpty()){
                    dialogShow();
                }  else {
                    showL();
                    UploadPic.getInstance().uploadImage(requestBoarding, new UploadPic.UploadPicResult() {
                        @Override
                        public void uploadSuccess(String data) {
                            passportImage1 = data;
                            UploadPic.getInstance().uploadImage(requestPassport, new UploadPic.UploadPicResult() {
                                @Override
                                public void uploadSuccess(String data) {
                                    boardingPassImage1 = data;
                                    mPresenter.addUpdateTravel("",
                                            tv_trip_deport_data.getText().toString(),
                                            et_trip_request_flight.getText().toString(),
                                            boardingPassImage1,
                                            passportImage1,
                                            String.valueOf(mFormOneBigId),
                                            String.valueOf(mFormOneSmallId),
                                            String.valueOf(mFormOneVerySmallId),
                                            String.valueOf(mToOneBigId),
                                            String.valueOf(mToOneSmallId),
                                            String.valueOf(mToOneVerySmallId),
                                            mFormUpNameEn,mFormUpName,mToUpNameEn,mToUpName);
                                }

                                @Override
                                public void uploadFailure(String error) {
                                    hideL();
                                }
                            });
                        }

                        @Override
                        public void uploadFailure(String error) {
                            hideL();
                        }
                    });
                    UploadPic.getInstance().uploadImage(returnBoarding, new UploadPic.UploadPicResult() {
                        @Override
                        public void uploadSuccess(String data) {
                            passportImage2 = data;
                            UploadPic.getInstance().uploadImage(returnPassport, new UploadPic.UploadPicResult() {
                                @Override
                                public void uploadSuccess(String data) {
                                    mPresenter.addUpdateTravel("",
                                            tv_trip_return_data.getText().toString(),
                                            et_trip_return_flight.getText().toString(),
                                            data,
                                            passportImage2,
                                            String.valueOf(ReturnFromNameBigID),
                                            String.valueOf(ReturnFromNameCnSmallID),
                                            String.valueOf(ReturnFromNameCnLiteID),
                                            String.valueOf(ReturnToNameBigID),
                                            String.valueOf(ReturnToNameSmallID),
                                            String.valueOf(ReturnToNameLiteID),
                                            ReturnFromNameEn,ReturnFromName,ReturnToNameEn,ReturnToName);
                                }

                                @Override
                                public void uploadFailure(String error) {
                                    hideL();
                                }
                            });
                        }

                        @Override
                        public void uploadFailure(String error) {
                            hideL();
                        }
                    });
                }
            }

        }
    }

    /**
     * Opens the city chooser for the outbound departure, pre-filled through setContentId with the
     * current choice (all null on first use). On a choice it stores all nine values. It then uses
     * the most specific non-null level for both mFormUpName and the label: if the lowest level is
     * null and the middle one is not, the middle name is used.
     */
    private void OneStartFromDialog() {//出发地
        ChooseCityDialog chooseCityDialog = new ChooseCityDialog(this);
        chooseCityDialog.setListener(new ChooseCityDialog.ChooseListener() {
            @Override
            public void onChooseCity(String formOneBig, String formOneBigEn, Integer formOneBigId, String formOneSma, String formOneSmaEn, Integer formOneSmallId, String formOneVery, String formOneVeryEn,Integer formOneVerySmallId) {
                mFormOneBig = formOneBig;
                mFormOneBigEn = formOneBigEn;
                mFormOneBigId = formOneBigId;
                mFormOneSma = formOneSma;
                mFormOneSmaEn = formOneSmaEn;
                mFormOneSmallId = formOneSmallId;
                mFormOneVery = formOneVery;
                mFormOneVeryEn = formOneVeryEn;
                mFormOneVerySmallId = formOneVerySmallId;
                if (mFormOneVery != null) {
                    mFormUpName = mFormOneVery;
                    mFormUpNameEn = mFormOneVeryEn;
                } else if (mFormOneSma != null) {
                    mFormUpName = mFormOneSma;
                    mFormUpNameEn = mFormOneSmaEn;
                } else {
                    mFormUpName = mFormOneBig;
                    mFormUpNameEn = mFormOneBigEn;
                }

                if (mFormOneVery != null){
                    // When isChinese() is true the non-En name is shown, otherwise the En one.
                    tv_airport_start.setText(LanguageUtil.isChinese()?formOneVery:formOneVeryEn);
                }else if (mFormOneSma != null){
                    tv_airport_start.setText(LanguageUtil.isChinese()?formOneSma:formOneSmaEn);
                }else {
                    tv_airport_start.setText(LanguageUtil.isChinese()?formOneBig:formOneBigEn);
                }
            }
        });
        // Called after setListener and before show so the dialog opens on the previous selection.
        chooseCityDialog.setContentId(mFormOneBigId,mFormOneSmallId,mFormOneVerySmallId,
                mFormOneBig,mFormOneSma,mFormOneVery,
                mFormOneBigEn,mFormOneSmaEn,mFormOneVeryEn);
        chooseCityDialog.show();
    }

    /**
     * Same as the departure chooser, but it fills the outbound arrival fields (mTwoOneBig and the
     * mTo* fields) and the arrival label.
     */
    private void OneStartToDialog() {//目的地
        ChooseCityDialog chooseCityDialog = new ChooseCityDialog(this);
        chooseCityDialog.setListener(new ChooseCityDialog.ChooseListener() {
            @Override
            public void onChooseCity(String twoOneBig, String twoOneBigEn, Integer toOneBigId, String toOneSma, String toOneSmaEn, Integer toOneSmallId, String toOneVery, String toOneVeryEn,Integer toOneVerySmallId) {
                mTwoOneBig = twoOneBig;
                mTwoOneBigEn = twoOneBigEn;
                mToOneBigId = toOneBigId;
                mToOneSma = toOneSma;
                mToOneSmaEn = toOneSmaEn;
                mToOneSmallId = toOneSmallId;
                mToOneVery = toOneVery;
                mToOneVeryEn = toOneVeryEn;
                mToOneVerySmallId = toOneVerySmallId;
                if (mToOneVery != null) {
                    mToUpName = mToOneVery;
                    mToUpNameEn = mToOneVeryEn;
                } else if (mToOneSma != null) {
                    mToUpName = mToOneSma;
                    mToUpNameEn = mToOneSmaEn;
                } else {
                    mToUpName = mTwoOneBig;
                    mToUpNameEn = mTwoOneBigEn;
                }
                // The label is chosen from the callback parameters, while mToUpName comes from the
                // fields just assigned; both follow the same most-specific-level rule.
                if (toOneVery != null){
                    tv_airport_end.setText(LanguageUtil.isChinese()?toOneVery:toOneVeryEn);
                }else if (toOneSma != null){
                    tv_airport_end.setText(LanguageUtil.isChinese()?toOneSma:toOneSmaEn);
                }else {
                    tv_airport_end.setText(LanguageUtil.isChinese()?twoOneBig:twoOneBigEn);
                }
            }
        });
        chooseCityDialog.setContentId(mToOneBigId,mToOneSmallId,mToOneVerySmallId,
                mTwoOneBig,mToOneSma,mToOneVery,
                mTwoOneBigEn,mToOneSmaEn,mToOneVeryEn);
        chooseCityDialog.show();
    }

    /**
     * City chooser for the return departure. The label is written from the parameters before the
     * fields are stored, and ReturnFromName takes the most specific non-null level, the same way
     * as the outbound choosers.
     */
    private void ReturnFromDialog() {//返程出发地
        ChooseCityDialog chooseCityDialog = new ChooseCityDialog(this);
        chooseCityDialog.setListener(new ChooseCityDialog.ChooseListener() {

            @Override
            public void onChooseCity(String bigName, String bigNameEn, Integer bigid, String smallName, String smallNameEn, Integer smallid, String liteName, String liteNameEn, Integer liteid) {
                if (liteName != null){
                    tv_return_start.setText(LanguageUtil.isChinese()?liteName:liteNameEn);
                }else if (smallName != null){
                    tv_return_start.setText(LanguageUtil.isChinese()?smallName:smallNameEn);
                }else {
                    tv_return_start.setText(LanguageUtil.isChinese()?bigName:bigNameEn);
                }
                ReturnFromNameBig = bigName;
                ReturnFromNameBigEn = bigNameEn;
                ReturnFromNameBigID = bigid;
                ReturnFromNameSmall = smallName;
                ReturnFromNameSmallEn = smallNameEn;
                ReturnFromNameCnSmallID = smallid;
                ReturnFromNameLite = liteName;
                ReturnFromNameLiteEn = liteNameEn;
                ReturnFromNameCnLiteID = liteid;
                if (ReturnFromNameLite != null) {
                    ReturnFromName = ReturnFromNameLite;
                    ReturnFromNameEn = ReturnFromNameLiteEn;
                } else if (ReturnFromNameSmall != null) {
                    ReturnFromName = ReturnFromNameSmall;
                    ReturnFromNameEn = ReturnFromNameSmallEn;
                } else {
                    ReturnFromName = ReturnFromNameBig;
                    ReturnFromNameEn = ReturnFromNameBigEn;
                }
            }

        });
        // Pre-fills the dialog with the previous return-departure choice, or nulls before the
        // first pick.
        chooseCityDialog.setContentId(ReturnFromNameBigID,ReturnFromNameCnSmallID,ReturnFromNameCnLiteID,
                ReturnFromNameBig,ReturnFromNameSmall,ReturnFromNameLite,
                ReturnFromNameBigEn,ReturnFromNameSmallEn,ReturnFromNameLiteEn);
        chooseCityDialog.show();
    }

    /**
     * City chooser for the return arrival; it fills the ReturnTo* fields and the return arrival
     * label using the same level order.
     */
    private void ReturnToDialog() {//返程目的地
        ChooseCityDialog chooseCityDialog = new ChooseCityDialog(this);
        chooseCityDialog.setListener(new ChooseCityDialog.ChooseListener() {


            @Override
            public void onChooseCity(String bigName, String bigNameEn, Integer bigid, String smallName, String smallNameEn, Integer smallid, String liteName, String liteNameEn, Integer liteid) {
                if (liteName != null){
                    tv_return_end.setText(LanguageUtil.isChinese()?liteName:liteNameEn);
                }else if (smallName != null){
                    tv_return_end.setText(LanguageUtil.isChinese()?smallName:smallNameEn);
                }else {
                    tv_return_end.setText(LanguageUtil.isChinese()?bigName:bigNameEn);
                }
                ReturnToNameBig = bigName;
                ReturnToNameBigEn = bigNameEn;
                ReturnToNameBigID = bigid;
                ReturnToNameSmall = smallName;
                ReturnToNameSmallEn = smallNameEn;
                ReturnToNameSmallID = smallid;
                ReturnToNameLite = liteName;
                ReturnToNameLiteEn = liteNameEn;
                ReturnToNameLiteID = liteid;
                if (ReturnToNameLite != null) {
                    ReturnToName = ReturnToNameLite;
                    ReturnToNameEn = ReturnToNameLiteEn;
                } else if (ReturnToNameSmall != null) {
                    ReturnToName = ReturnToNameSmall;
                    ReturnToNameEn = ReturnToNameSmallEn;
                } else {
                    ReturnToName = ReturnToNameBig;
                    ReturnToNameEn = ReturnToNameBigEn;
                }
            }

        });
        // Pre-fills the dialog with the previous return-arrival choice.
        chooseCityDialog.setContentId(ReturnToNameBigID,ReturnToNameSmallID,ReturnToNameLiteID,
                ReturnToNameBig,ReturnToNameSmall,ReturnToNameLite,
                ReturnToNameBigEn,ReturnToNameSmallEn,ReturnToNameLiteEn);
        chooseCityDialog.show();
    }
    /**
     * Styles the selected tab bold, colored and underlined with the bottom drawable, resets the
     * other tab, and shows or hides the return section. The parameter hides the isReturn field and
     * never changes it; onClick sets the field separately.
     */
    private void setShowTextView(boolean isReturn) {
        Drawable drawableBottom = getResources().getDrawable(R.drawable.bg_bottom_show_tv);
        if (isReturn) {
            tv_return.setTypeface(Typeface.DEFAULT_BOLD);
            tv_return.setTextColor(Color.parseColor("#186A89"));
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // from its minimum size first, or it would not appear.
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            tv_return.setCompoundDrawablePadding(0);
            tv_return.setCompoundDrawables(null, null, null, drawableBottom);
            tv_depart.setTypeface(Typeface.DEFAULT);
            tv_depart.setTextColor(Color.parseColor("#000000"));
            tv_depart.setCompoundDrawables(null, null, null, null);
            include_return.setVisibility(View.VISIBLE);
        } else {
            tv_depart.setTypeface(Typeface.DEFAULT_BOLD);
            tv_depart.setTextColor(Color.parseColor("#186A89"));
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            tv_depart.setCompoundDrawablePadding(0);
            tv_depart.setCompoundDrawables(null, null, null, drawableBottom);
            tv_return.setTypeface(Typeface.DEFAULT);
            tv_return.setTextColor(Color.parseColor("#000000"));
            tv_return.setCompoundDrawables(null, null, null, null);
            include_return.setVisibility(View.GONE);
        }
    }

}
