/*
 * Collects and submits a user's profile (avatar, nickname, gender, phone, verification code,
 * password and invitation code), with the layout and submit path chosen by the "infoStatus" intent
 * extra: 1 and 2 are profile completion, 3 binds a phone to a third-party account, and 4 completes
 * a profile prefilled from third-party data. Taps in onClick start requests on UserLoginPresenter
 * or the base presenter, and the replies come back through the listener callbacks further down.
 * Fields such as phone, nationCode, head, gender, name and userInfo carry state from the click
 * handler to those callbacks. The back key is swallowed, so the screen closes only through
 * finish() in a success callback.
 */
package dalvetro.airbbag.lxm.login;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.login.dialog.QrCodeDialog;
import dalvetro.airbbag.lxm.login.listener.UserLoginListener;
import dalvetro.airbbag.lxm.login.presenter.UserLoginPresenter;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.UserOwnInfo;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.TimeCountUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 資料完成
 */
public class ProfileActivity extends BaseActivity<UserInfoPresenter> implements View.OnClickListener, UserLoginListener, UserInfoListener {
    /**
     * Shows the avatar; a tap opens the image picker, and the chosen image or remote URL is drawn
     * here as a circle.
     */
    private ImageView iv_profile_head;

    private TextView tv_profile_male;

    private TextView tv_profile_female;

    private EditText et_profile_name;

    private TextView tv_submit_profile;

    private EditText et_profile_user;

    private TextView tv_profile_city_code;

    private EditText et_profile_code;

    private EditText et_profile_pwd;

    private EditText et_profile_please_code;

    private RelativeLayout mPleaseCode;

    private LinearLayout lr_profile_phone;

    private UserLoginPresenter loginPresenter;

    /**
     * Filled from the picker result in onActivityResult; only its first entry is used as the
     * avatar.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    private QrCodeDialog mQrCodeDialog;

    private TextView tv_profile_send_code;

    /**
     * Dial prefix sent with every phone request; it stays empty unless the mode sets "+86" or the
     * country-code screen returns a value.
     */
    private String nationCode = "";

    private String name = "";

    /**
     * Filled from the input fields on each send-code or submit tap and then read by the
     * asynchronous callbacks, so they hold the values of the latest tap.
     */
    private String phone = "", code = "", pwd = "", pleaseCode = "";

    /**
     * 1 for the male button and 2 for the female button; every mode starts at 1, and mode 4 takes
     * the "sex" extra unless it is 0.
     */
    private int gender;

    /**
     * Either an http URL, which is sent to the server as is, or a local file path that must be
     * uploaded first; it starts as a default remote avatar.
     */
    private String head;

    private LinearLayout lr_update_info;

    private RelativeLayout rl_login_pwd;

    private Intent intent;

    private SharedPreferences sp = null;

    private SharedPreferences.Editor editer;

    private String userId;

    /**
     * Mode from the launching intent, 0 when absent; the switch in initViewsAndEvents and the
     * branches in onClick and the callbacks test it.
     */
    private int infoStatus;

    private String unionId;

    private TimeCountUtil timeCountUtil;

    /**
     * Rebuilt for each profile submission; the mode 4 branch sets it to null before the code
     * check, and identyCode submits only when it is null.
     */
    private UserInfoBean.Data userInfo = new UserInfoBean().getData();

    /**
     * Local copy of the user record, loaded through SpUserUtils, updated by the success callbacks
     * and written back after each change.
     */
    private UserOwnInfo userOwnInfo;

    private String thirdType;

    /**
     * The base class uses the presenter created here as mPresenter, which sends the profile update
     * and answers through updateUserInfoSuccess.
     */
    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initData() {

    }

    /**
     * findView must run first, because the mode switch below changes the visibility of views that
     * it looks up.
     */
    @Override
    protected void initViewsAndEvents() {
        findView();
        // Same "User" preferences file that bindThirdPhone later writes the authorization token
        // and user id into.
        sp = MyApplication.getContext().getSharedPreferences("User", Context.MODE_PRIVATE);
        loginPresenter = new UserLoginPresenter(this);

        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        infoStatus = getIntent().getIntExtra("infoStatus", 0);
        // Built with 60 000 ms and 1 000 ms on the send-code label; getCodeSuccess starts it only
        // after a code-send reply with code "200".
        timeCountUtil = new TimeCountUtil(tv_profile_send_code, 1000 * 60, 1000);
        // Falls back to an empty UserOwnInfo when nothing is stored yet, so the setters below
        // never run on null.
        userOwnInfo = SpUserUtils.getUserBean(this) != null ? SpUserUtils.getUserBean(this) : new UserOwnInfo();

        // Default remote avatar; because it starts with "http", a submit without a new pick skips
        // the upload step.
        head = "http://data.profile-cdn.example/touxiang.png";
        GlideUtils.displayCircleImage(head, iv_profile_head);

        // Any infoStatus other than 1 to 4 matches no case, so nationCode stays empty and gender
        // stays 0.
        switch (infoStatus){
            case 1:
                lr_profile_phone.setVisibility(View.GONE);
                gender = 1;
                break;
            case 2:
                nationCode = "+86";
                lr_profile_phone.setVisibility(View.VISIBLE);
                gender = 1;
                break;
            // Third-party binding: the profile and password rows are hidden, and only phone and
            // code matter; unionId and thirdType are read for bindThirdPhone.
            case 3:

                nationCode = "+86";
                lr_update_info.setVisibility(View.GONE);
                rl_login_pwd.setVisibility(View.GONE);
                if (getIntent().getStringExtra("unionId") != null) {
                    unionId = getIntent().getStringExtra("unionId");
                }
                if (getIntent().getStringExtra("thirdType") != null) {
                    thirdType = getIntent().getStringExtra("thirdType");
                }
                userOwnInfo.setThirdType(thirdType);
                gender = 1;
                break;
            // Third-party prefill: avatar, sex and nickname come from the extras and are shown at
            // once. For example, sex 2 keeps female, while sex 0 becomes 1.
            case 4:
                nationCode = "+86";
                head = getIntent().getStringExtra("avatar");
                gender = getIntent().getIntExtra("sex", 0);
                name = getIntent().getStringExtra("nickName");
                if (getIntent().getStringExtra("thirdType") != null){
                    thirdType = getIntent().getStringExtra("thirdType");
                }
                GlideUtils.displayCircleImage(head, iv_profile_head);
                et_profile_name.setText(name);
                userOwnInfo.setThirdType(thirdType);

                if (gender == 0){
                    gender = 1;
                }

                break;
        }
        // The mode is stored before any request is made, so it is saved even if the user never
        // submits.
        userOwnInfo.setInfoStatus(infoStatus);
        SpUserUtils.putUserBean(this,userOwnInfo);
    }

    /**
     * Looks up the views and wires the click listener; the invitation-code row is hidden when
     * SpUserUtils.getParentId() is above 0 and shown otherwise.
     */
    public void findView() {
        iv_profile_head = this.findViewById(R.id.iv_profile_head);
        mPleaseCode = this.findViewById(R.id.rl_login_please);

        iv_profile_head.setOnClickListener(this);

        tv_profile_male = this.findViewById(R.id.tv_profile_male);
        tv_profile_male.setOnClickListener(this);
        tv_profile_female = this.findViewById(R.id.tv_profile_female);
        tv_profile_female.setOnClickListener(this);

        et_profile_name = this.findViewById(R.id.et_profile_name);

        tv_submit_profile = this.findViewById(R.id.tv_submit_profile);
        tv_submit_profile.setOnClickListener(this);

        et_profile_user = this.findViewById(R.id.et_profile_user);

        tv_profile_city_code = this.findViewById(R.id.tv_profile_city_code);
        tv_profile_city_code.setOnClickListener(this);

        et_profile_code = this.findViewById(R.id.et_profile_code);
        et_profile_pwd = this.findViewById(R.id.et_profile_pwd);
        et_profile_please_code = this.findViewById(R.id.et_profile_please_code);
        lr_profile_phone = this.findViewById(R.id.lr_profile_phone);

        tv_profile_send_code = this.findViewById(R.id.tv_profile_send_code);
        tv_profile_send_code.setOnClickListener(this);

        lr_update_info = this.findViewById(R.id.lr_update_info);
        rl_login_pwd = this.findViewById(R.id.rl_login_pwd);

        if (SpUserUtils.getParentId() > 0) {
            mPleaseCode.setVisibility(View.GONE);
        } else {
            mPleaseCode.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.profile2));
    }

    /**
     * Handles every tap on this screen: the avatar picker, the gender toggle, the country code,
     * sending a code, and submitting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_profile_head:
                openGridImage();
                break;
            // The two gender buttons swap their background and text colour so that only the chosen
            // one looks selected.
            case R.id.tv_profile_male:
                tv_profile_male.setBackgroundResource(R.drawable.shape_small_btn);
                tv_profile_male.setTextColor(Color.parseColor("#ffffff"));

                tv_profile_female.setBackgroundResource(R.drawable.shape_star_back);
                tv_profile_female.setTextColor(Color.parseColor("#ff3e5066"));
                gender = 1;
                break;
            case R.id.tv_profile_female:
                tv_profile_female.setBackgroundResource(R.drawable.shape_small_btn);
                tv_profile_female.setTextColor(Color.parseColor("#ffffff"));

                tv_profile_male.setBackgroundResource(R.drawable.shape_star_back);
                tv_profile_male.setTextColor(Color.parseColor("#ff3e5066"));
                gender = 2;
                break;
            case R.id.tv_profile_city_code:
                // This request code must match the SELECT_COUNTRY_CODE checked in onActivityResult.
                startActivityForResult(new Intent(this, CountryCodeActivity.class), InfoConfig.SELECT_COUNTRY_CODE);
                break;
            // Mode 3 asks for a "login_sms" code straight away; the other modes first check the
            // phone through checkPhone, and isCheckPhone then asks for a "register_sms" code. Here
            // the phone is read without trim, unlike on submit.
            case R.id.tv_profile_send_code:
                showL();
                phone = et_profile_user.getText().toString();
                if (infoStatus == 3) {
                    loginPresenter.getSmsIdentyCode(phone, nationCode, "login_sms", 1);
                } else {
                    loginPresenter.checkPhone(phone, nationCode, 1);
                }
                break;
            // Reads all inputs, then returns early with a toast at the first missing required
            // value; no request is made in that case.
            case R.id.tv_submit_profile:
                phone = et_profile_user.getText().toString().trim();
                code = et_profile_code.getText().toString().trim();
                pwd = et_profile_pwd.getText().toString().trim();
                pleaseCode = et_profile_please_code.getText().toString();

                // When the build flag requires an invitation code, an empty one stops every mode.
                // The code is not trimmed, so spaces count as input.
                if (BaseUrl.IS_ALL_PLEASE_CODE){
                    if (TextUtils.isEmpty(pleaseCode)){
                        ToastUtils.showToast(this, getString(R.string.enter_invitation_password));
                        return;
                    }
                }

                // Binding mode needs only phone and code; the reply goes to bindThirdPhone.
                if (infoStatus == 3) {
                    if (phone.isEmpty()) {
                        ToastUtils.showToast(this, getString(R.string.enter_your_number));
                    } else {
                        if (code.isEmpty()) {
                            ToastUtils.showToast(this, getString(R.string.enter_code));
                        } else {
                            loginPresenter.bindThirdPhone(code, phone, nationCode, unionId, thirdType);
                        }
                    }
                } else {
                    name = et_profile_name.getText().toString();
                    if (name.isEmpty()) {
                        ToastUtils.showToast(this, getString(R.string.please_create_nickname));
                    } else {
                        // Modes 2 and 4 also require phone and code; mode 1 submits with nickname
                        // and avatar only.
                        if (infoStatus == 2 || infoStatus == 4) {
                            if (phone.isEmpty()) {
                                ToastUtils.showToast(this, getString(R.string.enter_your_number));
                                return;
                            }
                            if (code.isEmpty()) {
                                ToastUtils.showToast(this, getString(R.string.enter_code));
                                return;
                            }

                            if (infoStatus == 1){
                                if (pwd.isEmpty()) {
                                    ToastUtils.showToast(this, getString(R.string.enter_password));
                                    return;
                                }
                            }
                        }
                        // Mode 4 verifies the SMS code first, and identyCode sends the profile
                        // only when the server returns "200".
                        if (infoStatus == 4){
                            userInfo = null;
                            loginPresenter.checkIdentyCode(phone, nationCode, code, "register_sms");
                        }else {
                            showL();
                            // A remote avatar needs no upload, so the profile update is sent at
                            // once with that URL.
                            if (head != null && head.startsWith("http")) {
                                UserInfoBean userInfoBean = new UserInfoBean();
                                userInfo = new UserInfoBean.Data();
                                userInfo.setSex(gender + "");
                                userInfo.setAvatar(head);
                                userInfo.setNickName(name);
                                userInfo.setId(MyApplication.getUserCode());
                                userInfo.setPhone(phone);
                                userInfo.setNationCode(nationCode);
                                // The later setInfoStatus(infoStatus) replaces this 2, so the
                                // request carries this screen's mode.
                                userInfo.setInfoStatus(2);
                                if (!TextUtils.isEmpty(pwd)) {
                                    userInfo.setPassword(pwd);
                                }
                                userInfo.setInfoStatus(infoStatus);
                                userInfo.setUserInvitationCode(pleaseCode);
                                userInfoBean.setData(userInfo);
                                mPresenter.updateUserInfo(userInfoBean);
                            } else {
                                // A local avatar is compressed and then uploaded, and the profile
                                // update waits for the upload result. If compression finds no
                                // usable file, the list is passed to the upload empty.
                                List<String> urls = new ArrayList<>();
                                if (head != null && !head.startsWith("http")) {
                                    String compressedPath = compressHeadFile(head);
                                    if (compressedPath != null) {
                                        urls.add(compressedPath);
                                    } else {
                                        Log.e("ProfileAvatar", "头像文件无效: " + head);
                                    }
                                }
                                Log.e("ProfileAvatar", "上传路径数: " + urls.size() + " head=" + head);
                                // Both callbacks run after the upload; success continues the
                                // submission, and failure ends it with a toast.
                                new UploadPic().uploadManyImg(urls, new UploadPic.UploadPicResult() {
                                    @Override
                                    public void uploadSuccess(String s) {
                                        Log.e("ProfileAvatar", "上传成功: " + s);
                                        // The reply is split on commas, and its first entry
                                        // becomes the avatar URL sent in the update.
                                        List<String> avatar = Arrays.asList(s.split(","));
                                        if (avatar.size() > 0){
                                            head = avatar.get(0);
                                        }
                                        userInfo = new UserInfoBean.Data();
                                        UserInfoBean userInfoBean = new UserInfoBean();
                                        userInfo.setSex(gender + "");
                                        userInfo.setAvatar(head);
                                        userInfo.setNickName(name);
                                        userInfo.setId(MyApplication.getUserCode());
                                        userInfo.setPhone(phone);
                                        userInfo.setNationCode(nationCode);
                                        userInfo.setInfoStatus(2);
                                        if (!TextUtils.isEmpty(pwd)) {
                                            userInfo.setPassword(pwd);
                                        }
                                        userInfo.setUserInvitationCode(pleaseCode);
                                        userInfo.setInfoStatus(infoStatus);
                                        userInfoBean.setData(userInfo);
                                        mPresenter.updateUserInfo(userInfoBean);
                                    }

                                    @Override
                                    public void uploadFailure(String s) {
                                        Log.e("ProfileAvatar", "上传失败: " + s);
                                        hideL();
                                        ToastUtils.showToast(ProfileActivity.this, TextUtils.isEmpty(s) ? "头像上传失败，请重试" : s);
                                    }
                                });
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens a gallery with camera support for exactly one image, a 1:1 crop and compression; the
     * result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    public void openGridImage() {
        if (PermissionUtils.hasImagePickerPermission(this)) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .enableCrop(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .scaleEnabled(true)
                    .withAspectRatio(1, 1)
                    .previewImage(false)
                    .isCamera(true)
                    .compress(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {
            // Without the image permission a PermissionDialog is shown first, and its go button
            // opens the same picker with the same options and then dismisses the dialog.
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setData("IMAGE");
            permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                @Override
                public void onGo() {
                    PictureSelector.create(ProfileActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .enableCrop(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .scaleEnabled(true)
                            .withAspectRatio(1, 1)
                            .previewImage(false)
                            .isCamera(true)
                            .compress(true)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.show();

        }
    }

    /**
     * Handles the picker and country-code results; both need RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and cancelled country selections are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList != null && !mediaList.isEmpty()) {
                    LocalMedia media = mediaList.get(0);
                    String resolvedPath = null;
                    // Candidate paths are tried in order (the cropped file, the original, then the
                    // Android Q copy), and the first that exists with a non-zero length wins. For
                    // example, a crop that failed and left an empty file falls back to the
                    // original.
                    if (media.isCut() && media.getCutPath() != null) {
                        File f = new File(media.getCutPath());
                        if (f.exists() && f.length() > 0) resolvedPath = media.getCutPath();
                    }
                    if (resolvedPath == null && media.getPath() != null) {
                        File f = new File(media.getPath());
                        if (f.exists() && f.length() > 0) resolvedPath = media.getPath();
                    }
                    if (resolvedPath == null && media.getAndroidQToPath() != null) {
                        File f = new File(media.getAndroidQToPath());
                        if (f.exists() && f.length() > 0) resolvedPath = media.getAndroidQToPath();
                    }
                    // A content URI cannot be read as a File, so it is copied to the cache first;
                    // a failed copy leaves head null.
                    if (resolvedPath != null && resolvedPath.startsWith("content://")) {
                        resolvedPath = copyContentUriToCache(resolvedPath);
                    }
                    // head is replaced even with null, so a pick with no readable file clears the
                    // previous avatar value without redrawing the image view.
                    head = resolvedPath;
                    if (head != null) {
                        if (head.startsWith("http")) {
                            GlideUtils.displayCircleImage(head, iv_profile_head);
                        } else {
                            GlideUtils.displayCircleImage(new File(head), iv_profile_head);
                        }
                    }
                    Log.e("ProfileAvatar", "头像路径: " + head + " 存在=" + (head != null && new File(head).exists()));
                }
            }
            // SELECT_COUNTRY_CODE must match the request code used when opening
            // CountryCodeActivity; the chosen code comes back in the "phoneCode" extra.
            if (requestCode == InfoConfig.SELECT_COUNTRY_CODE) {
                nationCode = data.getStringExtra("phoneCode");
                tv_profile_city_code.setText(nationCode);
            }
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both down and up events of the back key, so the activity can be left only
        // through finish().
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Copies a content URI into the app cache and returns the new file's absolute path, or null on
     * any failure or an empty result.
     */
    private String copyContentUriToCache(String contentUriOrPath) {
        try {
            android.net.Uri uri = android.net.Uri.parse(contentUriOrPath);
            android.content.ContentResolver resolver = getContentResolver();
            // Fallback name with the current time in milliseconds; it is replaced by the
            // provider's display name when that column exists and is not null.
            String displayName = "avatar_" + System.currentTimeMillis() + ".jpg";
            try (android.database.Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                        if (nameIndex >= 0) {
                            String name = cursor.getString(nameIndex);
                            if (name != null) displayName = name;
                        }
                    }
                }
            } catch (Exception ignored) {}
            java.io.File cacheDir = getCacheDir();
            java.io.File outFile = new java.io.File(cacheDir, displayName);
            // Streams the content in 8 KB chunks into the cache file; a null input stream returns
            // null before anything is written.
            try (java.io.InputStream is = resolver.openInputStream(uri);
                 java.io.OutputStream os = new java.io.FileOutputStream(outFile)) {
                if (is == null) return null;
                byte[] buf = new byte[8192];
                int len;
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }
                os.flush();
            }
            // An existing but zero-length output counts as failure, so null is returned.
            if (outFile.exists() && outFile.length() > 0) {
                return outFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 100 KB: files at or below this size skip compression, and the quality loop stops once output
     * reaches twice this size, 200 KB.
     */
    private static final long MAX_AVATAR_SIZE = 100 * 1024;
    /**
     * Downsampling keeps halving while both width and height exceed 800 pixels.
     */
    private static final int MAX_AVATAR_DIM = 800;

    /**
     * Returns null for a missing or empty file, the same path when it is small enough or cannot be
     * decoded, and otherwise the path of a new JPEG named path + "_compressed.jpg".
     */
    private String compressHeadFile(String path) {
        if (path == null) return null;
        java.io.File src = new java.io.File(path);
        if (!src.exists() || src.length() == 0) return null;
        if (src.length() <= MAX_AVATAR_SIZE) return path;
        try {
            android.graphics.BitmapFactory.Options opt = new android.graphics.BitmapFactory.Options();
            // The first decode reads only the dimensions, without allocating pixels, to choose the
            // sample size.
            opt.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, opt);
            int inSample = 1;
            int w = opt.outWidth, h = opt.outHeight;
            while (w / inSample > MAX_AVATAR_DIM && h / inSample > MAX_AVATAR_DIM) inSample *= 2;
            opt.inJustDecodeBounds = false;
            opt.inSampleSize = inSample;
            android.graphics.Bitmap bmp = android.graphics.BitmapFactory.decodeFile(path, opt);
            if (bmp == null) return path;
            String outPath = path + "_compressed.jpg";
            int quality = 80;
            java.io.FileOutputStream fos = null;
            try {
                fos = new java.io.FileOutputStream(outPath);
                // lower the quality step by step until the file is small enough, stopping at 20
                while (true) {
                    // The same stream is reused, so each try truncates the file and rewinds before
                    // writing again; otherwise the attempts would be appended.
                    fos.getChannel().truncate(0);
                    fos.getChannel().position(0);
                    bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, fos);
                    // With quality starting at 80, the tries are 80, 70, ... 20; at 20 the next
                    // step, 10, would be below 20, so the loop ends.
                    if (new java.io.File(outPath).length() <= MAX_AVATAR_SIZE * 2 || quality - 10 < 20) break;
                    quality -= 10;
                }
                fos.flush();
            } finally {
                // The bitmap is recycled even when writing throws, and the outer catch then
                // returns the original path.
                if (fos != null) try { fos.close(); } catch (Exception ignored) {}
                if (!bmp.isRecycled()) bmp.recycle();
            }
            Log.e("ProfileAvatar", "头像压缩完成: " + (new java.io.File(outPath).length() / 1024) + "KB, quality=" + quality + " 原图=" + (src.length() / 1024) + "KB");
            return outPath;
        } catch (Exception e) {
            Log.e("ProfileAvatar", "头像压缩异常，使用原图: " + e.getMessage());
            return path;
        }
    }

    /**
     * The profile was accepted by the presenter layer; the result is acted on only after the user
     * completes the QrCodeDialog.
     */
    @Override
    public void updateUserInfoSuccess(String json) {
        hideL();

        mQrCodeDialog = new QrCodeDialog(this);
        mQrCodeDialog.setOnClickInterface(new QrCodeDialog.IOnClickInterface() {
            @Override
            public void onComplete() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // On "200" it opens the main screen, saves the profile locally, stores
                    // distributionId when present and not null, finishes, and posts the "loginIM"
                    // and "user_info" events. Any other code shows the server message and keeps
                    // the screen.
                    if (jsonObject.optString("code").equals("200")) {

                        intent = new Intent(ProfileActivity.this, MainHomeActivity.class);
                        intent.putExtra("userId", userId);
                        intent.putExtra("infoStatus", infoStatus);
                        startActivity(intent);
                        userOwnInfo.setSex(gender);
                        userOwnInfo.setUserName(name);
                        userOwnInfo.setUserHead(head);
                        userOwnInfo.setOpenStatus("1");
                        // Phone and region are saved locally only in mode 1.
                        if (infoStatus == 1) {
                            userOwnInfo.setUserPhone(phone);
                            userOwnInfo.setUserRegion(nationCode);
                        }
                        SpUserUtils.putUserBean(ProfileActivity.this, userOwnInfo);
                        if (!jsonObject.isNull("distributionId")) {
                            SpUserUtils.putDistributionId(ProfileActivity.this, jsonObject.optString("distributionId"));
                        }

                        finish();
                        EventBus.getDefault().post(new EventBusModel(null, "loginIM"));
                        EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                    } else {
                        Toast.makeText(ProfileActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });
        mQrCodeDialog.show();
    }

    /**
     * Starts the countdown only on "200"; any other reply shows the server message and leaves the
     * send label usable.
     */
    @Override
    public void getCodeSuccess(String s) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String msg = jsonObject.optString("msg");
            if (jsonObject.optString("code").equals("200")) {
                timeCountUtil.start();
                Toast.makeText(this, getString(R.string.captcha_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * A "200" phone check leads to a "register_sms" code request; getCodeSuccess then handles that
     * reply.
     */
    @Override
    public void isCheckPhone(String s) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            if (code.equals("200")) {
                loginPresenter.getSmsIdentyCode(phone, nationCode, "register_sms", 1);
            } else {
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * On "200" it stores the authorization token and user id from "data" in the "User"
     * preferences, and commit writes them at once. Sex is read from "data", while nickname and
     * avatar are read from the top-level object. It then saves the local profile and closes the
     * screen.
     */
    @Override
    public void bindThirdPhone(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("200")) {
                JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                String auto = jsonObjectData.optString("authorization");
                String userId = jsonObjectData.optString("id");
                editer = sp.edit();
                editer.putString("userAuto", auto);
                editer.putString("userId", userId);
                editer.commit();
                userOwnInfo.setSex(jsonObjectData.optInt("sex"));
                userOwnInfo.setUserName(jsonObject.optString("nickName"));
                userOwnInfo.setUserHead(jsonObject.optString("avatar"));
                userOwnInfo.setUserPhone(phone);
                userOwnInfo.setUserRegion(nationCode);
                SpUserUtils.putUserBean(this, userOwnInfo);

                Toast.makeText(this,getString(R.string.bind_success), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Sends the profile update after a successful code check, but only while userInfo is null;
     * otherwise a "200" reply does nothing.
     */
    @Override
    public void identyCode(String s) {
        try {
            JSONObject object = new JSONObject(s);
            String code = object.optString("code");
            if (code.equals("200")){
                if (userInfo == null){
                    userInfo = new UserInfoBean.Data();
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfo.setSex(gender + "");
                    userInfo.setAvatar(head);
                    userInfo.setNickName(name);
                    userInfo.setId(MyApplication.getUserCode());
                    userInfo.setPhone(phone);
                    userInfo.setNationCode(nationCode);
                    userInfo.setInfoStatus(2);
                    if (!TextUtils.isEmpty(pwd)) {
                        userInfo.setPassword(pwd);
                    }
                    userInfoBean.setData(userInfo);
                    userInfo.setInfoStatus(infoStatus);
                    userInfo.setUserInvitationCode(pleaseCode);
                    showL();
                    mPresenter.updateUserInfo(userInfoBean);
                }
            }else {
                Toast.makeText(this, "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining listener callbacks, getFailed included, have empty bodies, so those replies
     * cause no change on this screen.
     */
    @Override
    public void bindThirdPartSuccess(String s) {

    }

    @Override
    public void findByUnionId(String s) {

    }

    @Override
    public void isLogin(String s) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean bean) {

    }

    @Override
    public void getFailed(String message) {

    }

    @Override
    public void registerSuccess(String s) {

    }

    @Override
    public void loginPhoneSuccess(String s) {

    }

    @Override
    public void phoneCodeSuccess(String s) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean bean) {

    }

    @Override
    public void num(String s, String s1, String s2) {

    }

    @Override
    public void getAirportFailure(String s) {

    }

}
