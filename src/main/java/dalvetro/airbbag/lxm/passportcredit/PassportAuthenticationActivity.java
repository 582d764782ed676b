/*
 * Lets a user fill in and submit passport details (first and last name, number, country, gender,
 * expiration date and one photo) and shows any record the server already holds. On start the form
 * defaults to today's date and gender 0, then the presenter's getAuthInfo(1) fills it through
 * onGetAuthSuccess, which locks or unlocks the inputs by the record's status. The photo picker and
 * CountrysActivity report back through onActivityResult, which updates the shared fields address,
 * countryId and countryName, while the date picker sets creditTime. Submitting validates the
 * inputs in a fixed order. It may first unlock the form or ask for confirmation through
 * ConfirmUpdateDialog. It then uploads a local photo if needed and calls setPassportAuth, and
 * onAuthSuccess or onAuthFailed ends the loading view.
 */
package dalvetro.airbbag.lxm.passportcredit;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.PermissionUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 护照认证
 */
public class PassportAuthenticationActivity extends BaseActivity<AuthentictionPresenter> implements AuthentictionListener, View.OnClickListener, ConfirmUpdateDialog.OnConfirmClickListener {

    private EditText edit_passport_first_name, edit_passport_number, edit_passport_last_name;
    private RelativeLayout rl_passport_country, rl_passport_gender, rl_expiration_time;
    private TextView tv_passport_gender, tv_passport_country, tv_expiration_time, tv_no_adopt;
    private RecyclerView recycler_passport_photo;

    private PassportAdapter passportAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backs the photo list and always holds exactly one entry: an empty string for an empty slot,
     * a local compressed path, or the stored image of a loaded record.
     */
    private List<String> passportList = new ArrayList<>();
    /**
     * Labels for the gender dialog, filled in initViewsAndEvents; index 0 is female and 1 male,
     * matching the codes kept in gender.
     */
    private String[] sexArry = new String[2];
    /**
     * Gender code sent to the server as a string: 0 shows the female label, 1 male, and 2 (only
     * from a loaded record) the secrecy label.
     */
    private int gender = 0;

    /**
     * Sent with the submit; an empty countryId stops submission. Both values come from
     * CountrysActivity or from a loaded record.
     */
    private String countryId = "";
    private String countryName = "";

    private String firstName = "";
    private String lastName = "";
    private String passportNumber = "";

    /**
     * Expiration date in yyyy-MM-dd form sent with the submit; it is set to today at start, then
     * to a loaded record's value or to the date picker's choice.
     */
    private String creditTime;

    /**
     * Adapter position of the tapped add button, passed to the picture selector as its request
     * code.
     */
    private int selectPic;

    /**
     * Today's date parts, with mothon as a 1-based month, used as the lower bound of the
     * expiration picker.
     */
    private int year;
    private int mothon;
    private int day;
    private Date date;

    private TextView tv_submit_passport_auth;
    private String currentDate;

    private SimpleDateFormat simpleDateFormat;
    private ConfirmUpdateDialog updateDialog;

    /**
     * When true, submit opens the confirmation dialog instead of sending at once; it is set for a
     * rejected record or after a loaded record's form has been unlocked.
     */
    private boolean isUpdateShow;

    /**
     * True once a record was loaded, so the first submit tap unlocks the form instead of sending.
     */
    private boolean isBean;

    /**
     * Photo to submit: a local compressed path, or a value starting with "http" that is sent as
     * is. Null or empty stops submission.
     */
    private String address;

    @Override
    public AuthentictionPresenter creatPresenter() {
        return new AuthentictionPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {

        findView();

        sexArry[0] = getString(R.string.female);
        sexArry[1] = getString(R.string.male);

        // One dialog instance is reused for every confirmation; its confirm button reaches
        // confirmClick through this listener.
        updateDialog = new ConfirmUpdateDialog(this);
        updateDialog.setOnConfirmClickListener(this);

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        currentDate = simpleDateFormat.format(date);
        List<String> yearMonthDay = Arrays.asList(currentDate.split("-"));
        if (yearMonthDay.size() > 0) {
            // Integer.parseInt drops leading zeros, so a month part "07" becomes 7; mothon stays
            // 1-based here and showGenderChoose subtracts 1 for Calendar.
            year = Integer.parseInt(yearMonthDay.get(0));
            mothon = Integer.parseInt(yearMonthDay.get(1));
            day = Integer.parseInt(yearMonthDay.get(2));
            showGenderChoose(year, mothon, day);
            // Defaults the expiration date to today. A loaded record replaces it with its own date
            // (onGetAuthSuccess), so a submit without using the picker keeps that date.
            creditTime = currentDate;
        }

        // Matches the dialog's default checked item until a loaded record or the dialog changes
        // it.
        gender = 0;
        tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.female));

        // Asks the presenter for the stored record; onGetAuthSuccess fills the form only when that
        // record has data.
        mPresenter.getAuthInfo(1);

        tv_submit_passport_auth = findViewById(R.id.tv_submit_passport_auth);
        tv_submit_passport_auth.setOnClickListener(this);

        // Seeds the single empty slot so the adapter shows one add-photo item.
        passportList.add("");

        passportAdapter = new PassportAdapter(passportList);
        layoutManager = new LinearLayoutManager(this);
        recycler_passport_photo.setLayoutManager(layoutManager);
        recycler_passport_photo.setAdapter(passportAdapter);
        recycler_passport_photo.addItemDecoration(new AbSpacesItemDecoration(10));
        // 设置按钮监听
        passportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del_trip_pass:
                        // Delete empties both the slot and address, so submission is stopped until
                        // a new photo is chosen.
                        address = "";
                        passportList.set(position, "");
                        passportAdapter.setShowDel(1);
                        passportAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_trip_add_passport:
                        // Keeps the tapped position for addPic to use as request code; with one
                        // slot it is 0, the code onActivityResult handles.
                        selectPic = position;
                        addPic();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    public void findView() {
        edit_passport_first_name = findViewById(R.id.edit_passport_first_name);
        edit_passport_number = findViewById(R.id.edit_passport_number);
        edit_passport_last_name = findViewById(R.id.edit_passport_last_name);

        rl_passport_country = findViewById(R.id.rl_passport_country);
        rl_passport_country.setOnClickListener(this);

        rl_passport_gender = findViewById(R.id.rl_passport_gender);
        rl_passport_gender.setOnClickListener(this);

        tv_passport_gender = findViewById(R.id.tv_passport_gender);
        tv_passport_country = findViewById(R.id.tv_passport_country);

        recycler_passport_photo = findViewById(R.id.recycler_passport_photo);

        tv_expiration_time = findViewById(R.id.tv_expiration_time);

        rl_expiration_time = findViewById(R.id.rl_expiration_time);
        rl_expiration_time.setOnClickListener(this);

        tv_no_adopt = findViewById(R.id.tv_no_adopt);

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.passport_authentication));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Opens the gallery for exactly one compressed image, with camera capture allowed, and uses
     * selectPic as the request code. Without permission it first shows PermissionDialog, and only
     * that dialog's go action opens the same picker and dismisses it.
     */
    public void addPic() {
        // 判断权限
        if (PermissionUtils.hasImagePickerPermission(PassportAuthenticationActivity.this)) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(false)
                    .isCamera(true)
                    .compress(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(selectPic);
        } else {
            final PermissionDialog permissionDialog = new PermissionDialog(PassportAuthenticationActivity.this);
            permissionDialog.setData("IMAGE");
            permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                @Override
                public void onGo() {
                    PictureSelector.create(PassportAuthenticationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Request code 0 is the photo slot; the list is cleared and refilled so it
                    // keeps one entry, and the compressed path, not the original, becomes address
                    // for the later upload.
                    passportList.clear();
                    List<LocalMedia> selectListHead = PictureSelector.obtainMultipleResult(data);
                    passportList.add(selectListHead.get(0).getCompressPath());
                    address = selectListHead.get(0).getCompressPath();
                    passportAdapter.setShowDel(4);
                    passportAdapter.notifyDataSetChanged();
                    break;
                case InfoConfig.CHECK_COUNTRY:
                    // Request code CHECK_COUNTRY matches the CountrysActivity launch in onClick.
                    countryId = data.getStringExtra("countryId");
                    countryName = data.getStringExtra("countryName");
                    // changeCityName adds a prefix for some names, so "Hong Kong" is shown as
                    // "China -Hong Kong".
                    tv_passport_country.setText(getString(R.string.country1) + ": \t\t" + changeCityName(countryName));
                    break;
            }
        }
    }

    /**
     * Reads the server reply as JSON and compares its code field with the string "200". On a match
     * it returns RESULT_OK to the caller and closes the screen; otherwise it shows the reply's
     * msg. A reply that is not JSON only prints the stack trace, and the loading view is already
     * hidden by then.
     */
    @Override
    public void onAuthSuccess(String msg) {
        hideL();
        try {
            JSONObject object = new JSONObject(msg);
            if (object.optString("code").equals("200")) {
                Toast.makeText(this, getString(R.string.success_upload_waiting_for_review), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthFailed(String msg) {
        hideL();
        // Ends the loading view started by a submit; the "" + prefix turns a null msg into the
        // text "null" rather than passing null.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetAuthSuccess(AuthentictionBean authentictionBean) {
        // Only a record with non-null data changes the form; otherwise the defaults set in
        // initViewsAndEvents stay.
        if (null != authentictionBean.getData()) {
            isBean = true;
            edit_passport_first_name.setText(authentictionBean.getData().getName());
            edit_passport_last_name.setText(authentictionBean.getData().getLastName());
            // The stored passport number is trimmed, so surrounding spaces never reach the input.
            edit_passport_number.setText(authentictionBean.getData().getPassportNum().trim());
            countryId = authentictionBean.getData().getCountryId() + "";
            countryName = authentictionBean.getData().getCountryName() + "";
            tv_passport_country.setText(changeCityName(countryName));
            countryId = authentictionBean.getData().getCountryId() + "";
            gender = authentictionBean.getData().getSex();
            Logger.d(authentictionBean.getData().getExpirationTime());
            tv_expiration_time.setText(getString(R.string.expiration_time) + "\t\t" + authentictionBean.getData().getExpirationTime());
            creditTime = authentictionBean.getData().getExpirationTime();
            switch (gender) {
                case 0:
                    tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.female));
                    break;
                case 1:
                    tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.male));
                    break;
                case 2:
                    tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.secrecy));
                    break;
            }

            // Replaces the placeholder slot with the stored image and makes it address, so a
            // resubmit without a new photo sends this value, and one starting with "http" skips
            // the upload.
            passportList.clear();
            // Overwrites the country text set above with the labelled form.
            tv_passport_country.setText(getString(R.string.country1) + "\t\t" + changeCityName(countryName));
            passportList.add(authentictionBean.getData().getImages());
            passportAdapter.notifyDataSetChanged();
            address = authentictionBean.getData().getImages();

            // Status 0 greys out and disables submit; statuses 1 and 2 relabel it as modify. Each
            // status passes its own mode (1, 2 or 3) to the adapter.
            if (authentictionBean.getData().getStatus() == 0) {
                //审核中
                tv_submit_passport_auth.setText(getString(R.string.under_review));
                tv_submit_passport_auth.setBackgroundColor(Color.parseColor("#999999"));
                tv_submit_passport_auth.setTextColor(Color.parseColor("#FFFFFF"));
                tv_submit_passport_auth.setEnabled(false);
                passportAdapter.setShowDel(1);
            } else if (authentictionBean.getData().getStatus() == 1) {
                //通过 不可修改
                tv_submit_passport_auth.setText(getString(R.string.modify));
                passportAdapter.setShowDel(2);
            } else if (authentictionBean.getData().getStatus() == 2) {
                //拒绝
                tv_submit_passport_auth.setText(getString(R.string.modify));
                passportAdapter.setShowDel(3);
            }


            // Statuses 0 and 1 lock every input, and for status 1 the first submit tap re-enables
            // them. Status 2 leaves the inputs editable, sets isUpdateShow so submit goes straight
            // to the confirmation dialog, and shows the rejection text with the record's content.
            if (authentictionBean.getData().getStatus() == 1 || authentictionBean.getData().getStatus() == 0) {

                edit_passport_first_name.setEnabled(false);
                edit_passport_first_name.setBackground(null);

                edit_passport_last_name.setEnabled(false);
                edit_passport_last_name.setBackground(null);

                rl_passport_gender.setEnabled(false);
                rl_passport_gender.setBackground(null);

                rl_passport_country.setEnabled(false);

                edit_passport_number.setEnabled(false);
                edit_passport_number.setBackground(null);

                rl_expiration_time.setEnabled(false);

            } else if (authentictionBean.getData().getStatus() == 2) {
                isUpdateShow = true;
                tv_no_adopt.setVisibility(View.VISIBLE);
                tv_no_adopt.setText(getString(R.string.your_application_has_been_rejected) + "," + authentictionBean.getData().getContent());
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_passport_country:
                Intent intent = new Intent(this, CountrysActivity.class);
                intent.putExtra("checkType", "1");
                // CHECK_COUNTRY is the request code that onActivityResult matches for the country
                // result.
                startActivityForResult(intent, InfoConfig.CHECK_COUNTRY);
                break;
            case R.id.rl_passport_gender:
                showSexChooseDialog(gender);
                break;
            case R.id.rl_expiration_time:
                // pvTime is built by showGenderChoose during initViewsAndEvents, before any tap
                // can reach here.
                pvTime.show();
                break;
            case R.id.tv_submit_passport_auth:
                // Copies the inputs into fields because confirmClick and the upload callback send
                // these stored values later, not the live inputs.
                firstName = edit_passport_first_name.getText().toString();
                lastName = edit_passport_last_name.getText().toString();
                passportNumber = edit_passport_number.getText().toString();

                // Checks run in this order and stop at the first failure with a toast: first name,
                // last name, passport number, country, photo. Gender and expiration date are not
                // checked.
                if (firstName.isEmpty()) {
                    Toast.makeText(this, getString(R.string.first_name) + " " + getString(R.string.cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (lastName.isEmpty()) {
                    Toast.makeText(this, getString(R.string.last_name) + " " + getString(R.string.cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (passportNumber.isEmpty()) {
                    Toast.makeText(this, getString(R.string.passport_number) + " " + getString(R.string.cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (countryId.isEmpty()) {
                    Toast.makeText(this, getString(R.string.country1) + " " + getString(R.string.cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }


                if (null == address || address.isEmpty()) {
                    Toast.makeText(this, getString(R.string.please_add_a_passport), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Three outcomes: the confirmation dialog when isUpdateShow is set, unlocking the
                // form for a loaded record, or sending now for a new record.
                if (isUpdateShow) {
                    updateDialog.show();
                } else {
                    if (isBean) {

                        // The first tap on a loaded record only unlocks the inputs, gives the
                        // photo mode 3, sets isUpdateShow and relabels the button; the next tap
                        // reaches the confirmation dialog.
                        edit_passport_first_name.setEnabled(true);
                        edit_passport_first_name.setBackgroundResource(R.drawable.shape_edit_incidentally);

                        edit_passport_last_name.setEnabled(true);
                        edit_passport_last_name.setBackgroundResource(R.drawable.shape_edit_incidentally);

                        rl_passport_gender.setEnabled(true);

                        rl_passport_country.setEnabled(true);

                        edit_passport_number.setEnabled(true);
                        edit_passport_number.setBackgroundResource(R.drawable.shape_edit_incidentally);

                        rl_expiration_time.setEnabled(true);

                        passportAdapter.setShowDel(3);
                        passportAdapter.notifyDataSetChanged();
                        isUpdateShow = true;
                        tv_submit_passport_auth.setText(getString(R.string.submit));
                        return;
                    }
                    // The loading view is shown before the send; onAuthSuccess, onAuthFailed or a
                    // failed upload hides it.
                    showL();
                    // A value starting with "http" is a stored image and is sent as is; anything
                    // else is a local path that is uploaded first, and the returned URL is sent in
                    // its place.
                    if (address.startsWith("http")) {
                        mPresenter.setPassportAuth(firstName, lastName, gender + "", countryId, countryName, passportNumber,
                                address, creditTime);
                    } else {
                        UploadPic.getInstance().uploadImage(address, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(final String imgUrl) {
                                // Sends the values stored at tap time, so edits made while the
                                // upload runs count only on a later tap.
                                mPresenter.setPassportAuth(firstName, lastName, gender + "", countryId, countryName, passportNumber,
                                        imgUrl, creditTime);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                hideL();
                                Toast.makeText(PassportAuthenticationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_passport_authenticat;
    }

    /**
     * 性别选择
     */
    private void showSexChooseDialog(int choiceItem) {
        // Checks the item at choiceItem; a choice stores its index in gender, updates the label
        // and closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(sexArry, choiceItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gender = which;
                switch (which) {
                    case 0:
                        tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.female));
                        break;
                    case 1:
                        tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.male));
                        break;
                    case 2:
                        tv_passport_gender.setText(getString(R.string.gender) + "\t\t" + getString(R.string.secrecy));
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private TimePickerView pvTime;

    /**
     * Builds, without showing, the expiration picker that onClick shows. It offers only year,
     * month and day and limits them to the given day through the end bound below. A choice is
     * written to creditTime and to the label.
     */
    public void showGenderChoose(int year, int mothon, int day) {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so mothon - 1 turns a 1-based month 7 into index 6.
        startDate.set(year, mothon - 1, day);
        Calendar endDate = Calendar.getInstance();
        // Month index 10 is read by Calendar as November, so the end bound is the 28th of November
        // 2099.
        endDate.set(2099, 10, 28);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                creditTime = getTimes(date);
                tv_expiration_time.setText(getString(R.string.expiration_time) + ": " + creditTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("Year", "Month", "Day", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(getResources().getDimensionPixelSize(R.dimen.sp_6))
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    //获取时间
    private String getTimes(Date date) {
        // Uses the same yyyy-MM-dd form as the default creditTime, so the server gets one format
        // whether or not the picker was used.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void confirmClick() {
        showL();
        if (address.startsWith("http")) {
            mPresenter.setPassportAuth(firstName, lastName, gender + "", countryId, countryName, passportNumber,
                    address, creditTime);
        } else {
            UploadPic.getInstance().uploadImage(address, new UploadPic.UploadPicResult() {
                @Override
                public void uploadSuccess(final String imgUrl) {
                    mPresenter.setPassportAuth(firstName, lastName, gender + "", countryId, countryName, passportNumber,
                            imgUrl, creditTime);
                }

                @Override
                public void uploadFailure(String msg) {
                    hideL();
                    Toast.makeText(PassportAuthenticationActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
        updateDialog.dismiss();
    }

    /**
     * 处理城市名称
     */
    private String changeCityName(String city) {
        // Prefixes two English names with "China -" and two escaped names with an escaped prefix;
        // any other name comes back unchanged. Switching on a String needs city to be non-null.
        switch (city) {
            case "Taiwan":
            case "Hong Kong":
                city = "China -" + city;
                break;
            case "\u53f0\u6e7e":
            case "\u9999\u6e2f":
                city = "\u4e2d\u56fd -" + city;
                break;
        }
        return city;
    }

}
