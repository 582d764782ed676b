/*
 * Lets the user edit their profile: the user passed in the intent extra "user" fills labelled rows
 * for name, introduction, gender, birthday, address and avatar, and each row opens its own editor.
 * Name and introduction come back through onActivityResult and only update the display here, while
 * gender, the date picker, the address event and a finished avatar upload each send an update at
 * once through the presenter with info status 9. All of these updates share one userinfo object
 * wrapped in userInfoBean, so a later update resends every field set earlier in the same session.
 * A reply with code "200" shows a toast and posts "user_info" on EventBus.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.hcy.util.TimeUtils;
import dalvetro.airbbag.lxm.hcy.view.view.LeftRightBar;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.user.bean.UserListInfoBean;
import dalvetro.airbbag.lxm.user.listener.UserInfoListener;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.utils.PermissionUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EditUserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoListener{

    /**
     * Tapping the avatar starts image selection, and a picked image is shown here as a preview
     * before its upload.
     */
    private ImageView iv_user_icon;
    private LeftRightBar mUserNameLL,mUserDecLL,mSexLL,mAddressLL,mBirthdayLL;
    private String desc;
    private String gender,birthday;
    private String username,headUrl;
    /**
     * These start as empty strings so that they hold a non-null value before initViewsAndEvents or
     * an address event sets them.
     */
    private String countyId = "", countyName = "",provinceId = "",provinceName="",cityId="",cityName="";
    private String address;
    /**
     * Collects only the fields changed in this screen. It starts empty and is never copied from
     * mUser.
     */
    private UserInfoBean.Data userinfo;
    /**
     * Wrapper around userinfo that is handed to every updateUserInfo call.
     */
    private UserInfoBean userInfoBean;
    /**
     * Profile received from the caller, used only to fill the rows at start.
     */
    private UserInfoBean mUser;
    /**
     * Replaced by the picker result each time an image is chosen.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private String uploadFile;
    /**
     * Entries are ordered so that each index equals the sex code: 0 female, 1 male, 2 secrecy.
     * That lets the dialog's choice index be sent as the code.
     */
    private String[] sexArry=new String[3];
    /**
     * Current sex code. It is preselected in the dialog and stays 0 when the profile has no
     * matching value.
     */
    private int sex;

    @Override
    public UserInfoPresenter creatPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initViewsAndEvents() {
        // Filled before any click can open the gender dialog, which reads this array.
        sexArry[0]=getResources().getString(R.string.female);
        sexArry[1]=getResources().getString(R.string.male);
        sexArry[2]=getString(R.string.secrecy);
        iv_user_icon = findViewById(R.id.iv_user_icon);
        mUserNameLL = findViewById(R.id.userNameLL);
        mUserDecLL = findViewById(R.id.userDecLL);
        mSexLL = findViewById(R.id.usersexLL);
        mBirthdayLL = findViewById(R.id.mBirthdayLL);
        mAddressLL = findViewById(R.id.mAddressLL);
        setOnClick();
        // Builds the birthday date picker, which the birthday row's listener shows on tap.
        showGenderChoose();
        // A missing extra leaves an empty UserInfoBean, and the null-data check below then ends
        // setup early.
        if(getIntent().getSerializableExtra("user")!=null){
            mUser = (UserInfoBean) getIntent().getSerializableExtra("user");
        }else{
            mUser=new UserInfoBean();
        }
        // Fresh objects, so each update carries only edited fields, not the incoming profile.
        userinfo = new UserInfoBean.Data();
        userInfoBean = new UserInfoBean();
         UserInfoBean.Data data = mUser.getData();
          // Without data the method returns before any row label or value is set, so the rows keep
          // their layout defaults.
          if(mUser.getData()==null){
              return;
          }
        username = data.getNickName();
        if(data.getIntroduction()!=null){
            desc = data.getIntroduction();
        }else{
            // Shows a placeholder text when there is no introduction. Opening the editor then
            // passes that placeholder as the current text.
            desc=getString(R.string.yet);
        }
        if("" + data.getSex()!=null){
             // Codes other than "0", "1" or "2" leave gender null and sex at its previous value.
             switch ("" + data.getSex()){
                 case "0":
                     gender = getString(R.string.female);
                     sex = 0;
                     break;
                 case "1":
                     gender = getString(R.string.male);
                     sex = 1;
                     break;
                 case "2":
                     gender=getString(R.string.secrecy);
                     sex=2;
                     break;
             }
        }else{
            gender=getString(R.string.secrecy);
        }
        if(data.getBirthday()!=null){
            birthday = ""+data.getBirthday();
        }else {
            birthday = null;
        }
        if(data.getCountryId()!=null){
            countyId = ""+data.getCountryId();
        }else {
            countyId = "";
        }
        if(data.getStateId()!=null){
            provinceId = ""+data.getStateId();
        }else {
            provinceId = "";
        }
        if(data.getCityId()!=null){
            cityId = ""+data.getCityId();
        }else {
            cityId = "";
        }
        if(data.getAvatar()!=null){
            headUrl = data.getAvatar();
        }else {
            headUrl = "";
        }
        // The avatar is loaded only when a URL exists; otherwise the view keeps whatever the
        // layout sets.
        if(data.getAvatar()!=null){
            GlideUtils.displayCircleImage(data.getAvatar(), iv_user_icon,R.mipmap.ic_user_head);
        }
        StringBuilder sb = new StringBuilder();
        // Each place name prefers its Cn field and falls back to the plain name when that is null.
        String countryNameCn = data.getCountryNameCn()!=null?data.getCountryNameCn():data.getCountryName();
        String stateNameCn = data.getStateNameCn()!=null?data.getStateNameCn():data.getStateName();
        String cityNameCn = data.getCityNameCn()!=null?data.getCityNameCn():data.getCityName();
        // Joins the present names with "." and skips nulls. Country "A", no state and city "C"
        // give "A.C".
        if(countryNameCn!=null){
            sb.append(countryNameCn);
        }
        if(stateNameCn!=null){
            if(sb.length()>0){
                sb.append(".");
            }
            sb.append(stateNameCn);
        }
        if(cityNameCn!=null){
            if(sb.length()>0){
                sb.append(".");
            }
            sb.append(cityNameCn);
        }
        address = sb.toString();
        mUserNameLL.getLeftTv().setText(getString(R.string.username));
        mUserNameLL.getRightTv().setText(username);
        mUserDecLL.getLeftTv().setText(getString(R.string.introduction));
        mUserDecLL.getRightTv().setText(desc);
        mSexLL.getLeftTv().setText(getString(R.string.gender));
        mSexLL.getRightTv().setText(gender);
        mBirthdayLL.getLeftTv().setText(getString(R.string.birthday));
        // The stored birthday is treated as a timestamp and converted for display, whereas a date
        // picked later is shown as "yyyy-MM-dd".
        if(birthday!=null&&!TextUtils.isEmpty(birthday))mBirthdayLL.getRightTv().setText(TimeUtils.stampToDate(birthday));
        mAddressLL.getLeftTv().setText(getString(R.string.address));
        mAddressLL.getRightTv().setText(address);
    }

    private void setOnClick() {
        mUserNameLL.setOnClickListener((View v) -> {
            Intent intent = new Intent(EditUserInfoActivity.this,EditUserNameActivity.class);
            intent.putExtra("username",username);
            // The request code must match a case in onActivityResult for the new name to come back
            // into this screen.
            startActivityForResult(intent,InfoConfig.EDIT_NAME);
        });
        mUserDecLL.setOnClickListener((View v) -> {
            Intent intent = new Intent(EditUserInfoActivity.this,EditIntroductionActivity.class);
            intent.putExtra("userDesc",desc);
            startActivityForResult(intent,InfoConfig.EDIT_DESC);
        });
        mSexLL.setOnClickListener((View v) -> {
            // Passes the current code so the dialog opens with that item checked.
            showSexChooseDialog(sex);
        });
        mAddressLL.setOnClickListener((View v) -> {
            Intent intent = new Intent(EditUserInfoActivity.this,CountrysActivity.class);
            // Not started for a result: the chosen address arrives later as a "selectAddress"
            // event handled in onMessageEvent.
            startActivity(intent);
        });
        iv_user_icon.setOnClickListener((View v) -> {
            openCamera();
        });
        mBirthdayLL.setOnClickListener((View v) -> {
            // pvTime is built in initViewsAndEvents right after this method returns, so it exists
            // before any tap can reach here.
            pvTime.show();
        });
    }



    @Override
    protected void initBar() {
        setTitle(getString(R.string.editing_personal_data));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish,new OnImgClickListener() {
            @Override
            public void onClick() {
                // Posts "user_info" before closing so that subscribers can react to the edits made
                // here.
                EventBus.getDefault().post(new EventBusModel(null,"user_info"));
                EditUserInfoActivity.this.finish();
            }
        });
    }

    public void openCamera() {
        // Both branches open the same single-image picker with a 1:1 crop, and its result comes
        // back as CHOOSE_REQUEST. A change to one builder has to be repeated in the other.
        if (PermissionUtils.hasImagePickerPermission(this)) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .enableCrop(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .scaleEnabled(true)
                    .withAspectRatio(1, 1)
                    .previewImage(false)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.3f)
                    .minimumCompressSize(50)
                    .cropCompressQuality(60)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else{
            // Without the permission a dialog is shown first, and the picker opens only when its
            // go action is pressed.
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setData("IMAGE");
            permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                @Override
                public void onGo() {
                    PictureSelector.create(EditUserInfoActivity.this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .enableCrop(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .scaleEnabled(true)
                            .withAspectRatio(1, 1)
                            .previewImage(false)// 是否可预览图片 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .sizeMultiplier(0.3f)
                            .minimumCompressSize(50)
                            .cropCompressQuality(60)// 图片压缩后输出质量 0~ 100
                            .synOrAsy(true)//同步true或异步false 压缩
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // Dismissed after the picker is launched, so the dialog is gone when the
                    // picker result returns.
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so edited values and rows stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item is handled in turn; with maxSelectNum(1) there is
                    // normally one, and each usable path starts its own compress and upload.
                    for (int i = 0, len = mediaList.size(); i < len; i++) {
                        LocalMedia media = mediaList.get(i);
                        // Reset per item so a path from an earlier item is never reused.
                        uploadFile = null;
                        // 优先获取裁剪路径
                        if (media.isCut() && media.getCutPath() != null) {
                            File file = new File(media.getCutPath());
                            if (file.exists() && file.length() > 0) {
                                uploadFile = media.getCutPath();
                            }
                        }
                        // 如果裁剪路径不可用，尝试原始路径
                        if (uploadFile == null && media.getPath() != null) {
                            File file = new File(media.getPath());
                            if (file.exists() && file.length() > 0) {
                                uploadFile = media.getPath();
                            }
                        }
                        // 如果以上路径都不可用，尝试使用 AndroidQ 路径
                        if (uploadFile == null && media.getAndroidQToPath() != null) {
                            File file = new File(media.getAndroidQToPath());
                            if (file.exists() && file.length() > 0) {
                                uploadFile = media.getAndroidQToPath();
                            }
                        }
                        // When no candidate path works, nothing is uploaded and no message is
                        // shown.
                        if (uploadFile != null) {
                            zipImg(uploadFile);
                        }
                    }
                    break;
                // EDIT_NAME and EDIT_DESC must match the request codes used in setOnClick for the
                // name and introduction editors.
                case InfoConfig.EDIT_NAME:
                     // Assumes the editor returns an intent with a "username" extra whenever it
                     // reports RESULT_OK.
                     username = data.getStringExtra("username");
                     mUserNameLL.getRightTv().setText(username);
                    break;
                case InfoConfig.EDIT_DESC:
                    // Only updates the field and the row; no update is sent to the presenter here.
                    desc = data.getStringExtra("userDesc");
                    mUserDecLL.getRightTv().setText(desc);
                    break;
            }
        }
    }


    /**
     * Copies a content URI to the cache when needed, shrinks files over 200 KB, previews the
     * result and uploads it. A successful upload then sends the new avatar URL through the
     * presenter.
     */
    private void zipImg(String imgpath) {
        try {
            // 处理 content:// URI，需要先复制到临时文件
            String actualPath = imgpath;
            if (imgpath != null && imgpath.startsWith("content://")) {
                // A null path means the copy failed, so the upload is abandoned.
                actualPath = copyContentUriToCache(imgpath);
                if (actualPath == null) {
                    hideL();
                    return;
                }
            }

            // The loading indicator is hidden again by the failure branches below, by getFailed,
            // or by updateUserInfoSuccess after a successful upload.
            showL();
            // 检查文件大小
            File file = new File(actualPath);
            // length() returns 0 for a missing file, so the check below catches both missing and
            // empty files.
            long fileSize = file.length();
            android.util.Log.e("EditUserInfo", "头像原始文件大小: " + fileSize + " (" + (fileSize / 1024) + "KB)");

            // 文件不存在或为空，放弃上传
            if (!file.exists() || fileSize == 0) {
                android.util.Log.e("EditUserInfo", "头像文件无效，放弃上传");
                hideL();
                return;
            }

            // 如果文件大小超过 200KB，进行压缩
            if (fileSize > 200 * 1024) {
                android.util.Log.e("EditUserInfo", "头像超过200KB，开始压缩");
                // 使用 BitmapFactory 进行压缩
                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without loading the
                    // pixels.
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(actualPath, opts);

                    // 计算缩放比例，宽高都超过 800 时继续减半
                    int targetSize = 200 * 1024;
                    int scale = 1;
                    // Doubles the sample size while both sides at that scale are still over 800. A
                    // 3000x2000 image gives 2 and then 4, where 750x500 stops the loop.
                    while (opts.outWidth / scale > 800 && opts.outHeight / scale > 800) {
                        scale *= 2;
                    }

                    opts.inJustDecodeBounds = false;
                    opts.inSampleSize = scale;

                    // A null bitmap skips compression, and the original file is uploaded.
                    Bitmap bitmap = BitmapFactory.decodeFile(actualPath, opts);
                    if (bitmap != null) {
                        // 循环压缩直到文件小于 200KB
                        int quality = 80;
                        // Written beside the source file, and it is overwritten if a file with
                        // that name already exists.
                        String compressedPath = actualPath + "_compressed.jpg";
                        java.io.FileOutputStream fos = null;
                        try {
                            fos = new java.io.FileOutputStream(compressedPath);
                            do {
                                // Rewinding and truncating makes each pass replace the previous
                                // JPEG instead of appending to it.
                                fos.getChannel().position(0);
                                fos.getChannel().truncate(0);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                                quality -= 10;
                            } while (new File(compressedPath).length() > targetSize && quality >= 20);
                            fos.flush();
                            fos.close();
                            android.util.Log.e("EditUserInfo", "压缩完成: " + (new File(compressedPath).length() / 1024) + "KB, quality=" + (quality + 10));
                            // Only reached when writing succeeded. After an exception, actualPath
                            // still points at the uncompressed file.
                            actualPath = compressedPath;
                        } catch (Exception fosException) {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (Exception closeException) {
                                    // Ignore
                                }
                            }
                        }
                        // Frees the pixel memory now that the bitmap is no longer needed.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                } catch (Exception e) {
                    android.util.Log.e("EditUserInfo", "压缩异常，使用原始文件: " + e.getMessage());
                    // 压缩失败，继续使用原始文件
                }
            }

            // The local preview appears before the upload finishes and stays even if the upload
            // fails.
            GlideUtils.displayCircleImage(new File(actualPath), iv_user_icon);
            UploadPic uploadPic = new UploadPic();
            uploadPic.uploadImage(actualPath, new UploadPic.UploadPicResult() {
                @Override
                public void uploadSuccess(String url) {
                    // The loading indicator stays up until the presenter reports success or
                    // failure of the profile update.
                    headUrl = url;
                    userinfo.setAvatar(headUrl);
                    userinfo.setInfoStatus(9);
                    userInfoBean.setData(userinfo);
                    mPresenter.updateUserInfo(userInfoBean);
                }

                @Override
                public void uploadFailure(String msg) {
                    // Hides the loading indicator and logs the message; the user sees no error
                    // text.
                    hideL();
                    android.util.Log.e("EditUserInfo", "头像上传失败: " + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any unexpected error hides the loading indicator and skips the upload.
            hideL();
        }
    }

    private void showSexChooseDialog(int sex) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // The checked item is the current sex code, which must stay within 0 to 2 to match
        // sexArry.
        builder.setSingleChoiceItems(sexArry,sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                EditUserInfoActivity.this.sex = which;
                switch (which){
                    case 0:
                        mSexLL.getRightTv().setText(getString(R.string.female));
                        break;
                    case 1:
                        mSexLL.getRightTv().setText(getString(R.string.male));
                        break;
                    case 2:
                        mSexLL.getRightTv().setText(getString(R.string.secrecy));
                        break;
                }
                // The code is sent as a string, for example which 1 becomes "1".
                userinfo.setSex(""+EditUserInfoActivity.this.sex);
                userinfo.setInfoStatus(9);
                userInfoBean.setData(userinfo);
                mPresenter.updateUserInfo(userInfoBean);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private TimePickerView pvTime;
    //时间选择器
    public  void showGenderChoose() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound and the initial date are both the
        // current time.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Replaces the stored timestamp string with a "yyyy-MM-dd" string, and that string
                // is both shown and sent.
                birthday=getTimes(date);
                mBirthdayLL.getRightTv().setText(birthday);
                userinfo.setInfoStatus(9);
                userinfo.setBirthday(birthday);
                userInfoBean.setData(userinfo);
                mPresenter.updateUserInfo(userInfoBean);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("Year","Month","Day","时","","")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(15)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setDecorView(null)
                .build();
    }
    private String getTimes(Date date) {
        // A new formatter is created on each call and uses the default time zone, so a picked date
        // such as 7 May 1990 becomes "1990-05-07".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Runs on the main thread because it writes to views. Event types other than "selectAddress"
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void onMessageEvent(EventBusModel event) {
        Intent msg=event.getIntent();
        if(event==null){
            return;
        }
        //选择地址
        if(event.getType().equals("selectAddress")){
            countyId = msg.getStringExtra("countyId");
            countyName = msg.getStringExtra("countyName");
            provinceId = msg.getStringExtra("provinceId");
            provinceName = msg.getStringExtra("provinceName");
            cityId = msg.getStringExtra("cityId");
            cityName = msg.getStringExtra("cityName");
            // Joined in country, province, city order. The same names are written to both the
            // plain and the Cn fields below.
            address = countyName+"."+provinceName+"."+cityName;
            mAddressLL.getRightTv().setText(address);
            userinfo.setCountryId(countyId);
            userinfo.setStateId(provinceId);
            userinfo.setCityId(cityId);
            userinfo.setCountryName(countyName);
            userinfo.setStateName(provinceName);
            userinfo.setCityName(cityName);
            userinfo.setCountryNameCn(countyName);
            userinfo.setStateNameCn(provinceName);
            userinfo.setCityNameCn(cityName);
            userinfo.setInfoStatus(9);
            userInfoBean.setData(userinfo);
            // The loading indicator is not shown for this update, so the hideL in the callbacks
            // has nothing to hide here.
            mPresenter.updateUserInfo(userInfoBean);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean UserInfo) {

    }

    @Override
    public void getUserListInfoSuccess(UserListInfoBean listInfo) {

    }

    @Override
    public void getTravelListSuccess(TravelListBean result) {

    }

    @Override
    public void getAirportFailure(String result) {

    }

    @Override
    public void getFailed(String message) {
        // Clears the loading indicator started by an avatar upload when the presenter reports
        // failure.
        hideL();

    }

    @Override
    public void num(String result, String spcae, String other) {

    }

    @Override
    public void isLogin(String result) {

    }

    @Override
    public void updateUserInfoSuccess(String result) {
        // Hidden before parsing so the indicator goes away even if the body is not valid JSON.
        hideL();
        try {
            JSONObject result1 = new JSONObject(result);
            // The code is compared as a string, so any other value, or a missing code, ends
            // silently with no toast and no event.
            if(result1.optString("code").equals("200")){
                Toast.makeText(EditUserInfoActivity.this,getString(R.string.successfully_modified), Toast.LENGTH_SHORT).show();
                // Posted on each successful update, not only when the screen closes.
                EventBus.getDefault().post(new EventBusModel(null,"user_info"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将 content:// URI 复制到应用缓存目录，返回文件路径
     */
    private String copyContentUriToCache(String uriString) {
        // Any exception in the steps below leads to a null return, which makes zipImg give up the
        // upload.
        try {
            android.net.Uri uri = android.net.Uri.parse(uriString);
            android.content.ContentResolver resolver = getContentResolver();

            // 获取文件名
            String fileName = "avatar_" + System.currentTimeMillis() + ".jpg";
            try {
                android.database.Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
                            if (nameIndex >= 0) {
                                String name = cursor.getString(nameIndex);
                                if (name != null) {
                                    // Keeps only the last path segment and rejects empty, "." and
                                    // ".." names, so a name like "a/b.jpg" becomes "b.jpg".
                                    String baseName = new java.io.File(name).getName();
                                    if (!baseName.isEmpty() && !".".equals(baseName) && !"..".equals(baseName)) {
                                        fileName = baseName;
                                    }
                                }
                            }
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if reading the column
                        // throws.
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // 忽略，使用默认文件名
            }

            // 创建临时文件
            java.io.File cacheDir = getCacheDir();
            java.io.File outputFile = new java.io.File(cacheDir, fileName);
            String cachePath = cacheDir.getCanonicalPath();
            // The resolved file must lie inside the cache directory; any other result returns null
            // before anything is written.
            if (!outputFile.getCanonicalPath().startsWith(cachePath + java.io.File.separator)) {
                return null;
            }

            try (java.io.InputStream inputStream = resolver.openInputStream(uri);
                 java.io.OutputStream outputStream = new java.io.FileOutputStream(outputFile)) {
                // The output file has already been opened by then, so a null stream can leave an
                // empty file behind, and the resources are still closed.
                if (inputStream == null) {
                    return null;
                }

                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at end of stream, and the loop copies up to 8192 bytes per pass.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }

            // 验证文件是否成功创建
            if (outputFile.exists() && outputFile.length() > 0) {
                return outputFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
