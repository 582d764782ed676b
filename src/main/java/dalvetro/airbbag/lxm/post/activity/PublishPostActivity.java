/*
 * Collects a post's category, title, body, up to nine images and an optional recorded video, then
 * uploads the media and submits the post through AddPostPresenter. On submit, onClick checks the
 * fields and uploads every selected image into one URL string. Without a video, that string goes
 * straight to addUpdatePost. With a video, upVideo parks the image URL in mV2ImgUrl and startGIF
 * cuts a GIF on a background thread. onMessageEvent then takes the GIF path from a "gif" EventBus
 * event, uploads the GIF and then the video, and only then submits. addOrUpdatePost shows the
 * server reply and closes the screen.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.camera.CYCameraView;
import dalvetro.airbbag.lxm.hcy.gif.GifExtractor;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter2;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//添加或修改
public class PublishPostActivity extends BaseActivity<AddPostPresenter> implements AddPostListener, View.OnClickListener {

    private EditText et_posts_title, et_post_content;//标题，内容
    private RecyclerView recycler_post, recycler_post2;
    private TextView tv_post_content;
    private Button tv_submit_post;
    private GridImageAdapter adapter;
    private GridImageAdapter2 adapter2;
    //帖子分类
    private TextView tv_posts_cat;
    private RelativeLayout lr_posts_cat;
    /**
     * Kept non-null because it is passed to addUpdatePost on every submit; an empty value comes
     * from a missing "postId" extra.
     */
    private String postId;//帖子id
    /**
     * Selected images; the picker result replaces this list as a whole, and submit refuses to run
     * while it is empty.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Local video paths from the camera screen, appended once per result; only the path in
     * mVideoUrl is uploaded.
     */
    List<String> mediaList2 = new ArrayList<>();
    /**
     * Caps both the gallery picker selection and the image grid at 9.
     */
    private int maxSelectNum = 9;
    /**
     * Only drives the "n/1000" counter text under the body field.
     */
    int contentLength = 0;
    /**
     * Stays empty until the category screen returns one under request 1112, and submit is refused
     * while it is empty.
     */
    private String catId="";
    //视频本地路径
    private String mVideoUrl;
    @Override
    protected void onResume() {
        super.onResume();
        // Stops any playing Jzvd player whenever the screen comes back to the front, for example
        // after the camera or picker closes.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, so the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public AddPostPresenter creatPresenter() {
        return new AddPostPresenter(this);
    }

    @Override
    public void getPostList(UserPostsBean bean, boolean page) {

    }

    @Override
    public void getPostsById(PostsByIdBean bean) {

    }

    @Override
    public void getPostCat(PostsCatBean bean) {

    }

    @Override
    public void getPostCat2(PostsCatBean2 bean) {

    }

    @Override
    public void delPost(String json) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_public_post;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered before any screen can be opened so the "gif" event is delivered; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent().getStringExtra("postId")==null){
            postId = "";
        }
        else {
            postId = getIntent().getStringExtra("postId");
        }
        et_post_content = (EditText) findViewById(R.id.et_post_content);
        recycler_post = (RecyclerView) findViewById(R.id.recycler_post);
        recycler_post2 = (RecyclerView) findViewById(R.id.recycler_post2);
        tv_post_content = (TextView) findViewById(R.id.tv_post_content);
        tv_submit_post = (Button) findViewById(R.id.tv_submit_post);
        //帖子分类
        lr_posts_cat = (RelativeLayout) findViewById(R.id.lr_posts_cat);
        lr_posts_cat.setOnClickListener(this);
        tv_posts_cat = (TextView) findViewById(R.id.tv_posts_cat);
        et_posts_title = (EditText) findViewById(R.id.et_posts_title);
        tv_submit_post.setOnClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_post.setLayoutManager(manager);
        recycler_post2.setLayoutManager(new GridLayoutManager(this, 3));
        // Both grids use three columns: the first holds images and its add tile opens the gallery,
        // the second holds video paths and its add tile opens the camera screen.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter2 = new GridImageAdapter2(this, onAddPicClickListener2);
        adapter.setList(mediaList);
        adapter2.setList(mediaList2);
        adapter.setSelectMax(maxSelectNum);
        recycler_post.setAdapter(adapter);
        recycler_post2.setAdapter(adapter2);
        //输入监听
        et_post_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character, spaces included; for example "ab c" shows "4/1000".
                contentLength = editable.toString().length();
                tv_post_content.setText(contentLength + "/1000");
            }
        });
    }

    @Override
    public void getHotPostList(HotPostsBean bean, boolean page) {

    }


    //选择相册
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // With picker permission the gallery opens at once; otherwise the dialog is shown
            // first, and its go button opens the gallery and dismisses it.
            if (PermissionUtils.hasImagePickerPermission(PublishPostActivity.this)) {
                goImg();
            }else {
                PermissionDialog permissionDialog = new PermissionDialog(PublishPostActivity.this);
                permissionDialog.setData("IMAGE");
                permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                    @Override
                    public void onGo() {
                        goImg();
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.show();
            }
        }
    };

    private void goImg() {
        // Multi-select of one to nine images with compression and a camera tile.
        // selectionMedia(mediaList) pre-ticks the current images, so the result is the full new
        // selection, which is why onActivityResult replaces mediaList instead of appending.
        PictureSelector.create(PublishPostActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .compress(true)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionMedia(mediaList)
                .sizeMultiplier(0.5f)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //视频选择
    GridImageAdapter2.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The camera screen opens under request 1100 only when picker, RECORD_AUDIO and CAMERA
            // permissions are all granted; otherwise the dialog asks for mic and camera under
            // request 7500.
            if (PermissionUtils.hasImagePickerPermission(PublishPostActivity.this)&&ContextCompat.checkSelfPermission(PublishPostActivity.this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(PublishPostActivity.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                startActivityForResult(new Intent(PublishPostActivity.this, CYCameraView.class), 1100);
            }
            else {
                PermissionDialog permissionDialog = new PermissionDialog(PublishPostActivity.this);
                permissionDialog.setData("FBRZ-VIDEO");
                permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                    @Override
                    public void onGo() {
                        // Order matters: onRequestPermissionsResult reads index 0 as the
                        // microphone and index 1 as the camera.
                        String[] PERMISSIONS_STORAGE = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
                        ActivityCompat.requestPermissions(PublishPostActivity.this, PERMISSIONS_STORAGE, 7500);
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 7500 is handled here. An empty result array is skipped, any denial shows a
        // toast pointing to settings, and two grants open the camera screen as in the add-tile
        // path.
        if (requestCode == 7500) {
            if (grantResults.length >= 1) {
                int cameraResult = grantResults[0];//麦权限
                boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                int cameraResult2 = grantResults[1];//相机权限
                boolean cameraGranted2 = cameraResult2 == PackageManager.PERMISSION_GRANTED;
                if (!cameraGranted || !cameraGranted2) {//有权限没有通过
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                } else {//权限全部通过
                    startActivityForResult(new Intent(PublishPostActivity.this, CYCameraView.class), 1100);
                }
            }
        }
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.pul_str1));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker and the category screen need RESULT_OK; request 1112 returns the
        // "catId" and "catName" extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(mediaList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1112:
                    catId = data.getStringExtra("catId");
                    tv_posts_cat.setText(data.getStringExtra("catName"));
                    break;
            }
        }
        //视频地址
        if (requestCode == 1100) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle!=null){
                mVideoUrl = bundle.getString("path");
            }
            if (mVideoUrl!=null){
                mediaList2.add(mVideoUrl);
                adapter2.setList(mediaList2);
                adapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_post://发布帖子
                // Checks run in order: category, title, body, images. The first failure shows its
                // toast and stops. Text is not trimmed, so a title of spaces passes.
                if (catId.isEmpty()) {
                    Toast.makeText(this, R.string.pul_str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_posts_title.getText().toString().isEmpty()) {
                    Toast.makeText(this, R.string.pul_str3, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_post_content.getText().toString().isEmpty()) {
                    Toast.makeText(this, R.string.pul_str4, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mediaList.size() == 0) {
                    Toast.makeText(this, R.string.pul_str5, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading view stays up across the whole upload chain. Each failure branch
                // hides it, and on success addOrUpdatePost or postFailure hides it.
                showL();
                // uploadManyImage hands back one url string for the whole image list, which is
                // what addUpdatePost receives.
                new UploadPic().uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String url) {
                        //上传视频
                        if (mVideoUrl!=null){
                            upVideo(mVideoUrl,url);
                        } else {
                            mPresenter.addUpdatePost(postId, url, et_posts_title.getText().toString(),
                                    et_post_content.getText().toString(), catId, "","");
                        }
                    }

                    @Override
                    public void uploadFailure(String msg) {
                        ToastUtils.showToast(PublishPostActivity.this, msg);
                        hideL();
                    }
                });
                break;

            //发帖分类
            case R.id.lr_posts_cat:
                // The category screen answers through onActivityResult under request 1112.
                startActivityForResult(new Intent(PublishPostActivity.this, PostsCatActivity.class), 1112);
                break;
        }
    }
    //上传视频之前整理数据
    String mV2ImgUrl;
    /**
     * Starts at 90 and is replaced by the rotation metadata, which must parse before the GIF is
     * cut; passed to GifExtractor.
     */
    private int mAngle = 90;//视频旋转角度
    /**
     * Records the image URL for the later event handler and starts cutting the GIF from mVideoUrl.
     */
    private void upVideo(String data,String pics){
        startGIF();
        mV2ImgUrl = pics;
    }

    /**
     * Start value passed to the GIF encoder; the end value is 1300L times it, so with 1 the
     * encoder gets 1 and 1300.
     */
    private int TimeStart = 1;//视频开始秒数

    //截取GIF
    private void startGIF() {
        // Written to the external cache dir, with the current millis in the name so repeated
        // attempts get distinct files.
        final String mPath = getExternalCacheDir() + File.separator + System.currentTimeMillis() + "video.gif";//GIF本地文件
        // Reading metadata and encoding the GIF run off the main thread; the failure branch
        // returns to the UI thread through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(mVideoUrl);
                    String height1 = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);// 视频旋转角度
                    // extractMetadata gives null when there is no rotation entry, so a missing or
                    // non-numeric value throws here. The user then sees a failure toast, the
                    // loading view is hidden, and no GIF is made.
                    mAngle = Integer.parseInt(height1.trim());
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideL();
                            ToastUtils.showToast(PublishPostActivity.this, "上传失败,请重新尝试。");
                        }
                    });
                    return;
                }
                // Runs on the same worker thread after mAngle has been read, so the extractor gets
                // the parsed rotation.
                GifExtractor gifExtractor = new GifExtractor(PublishPostActivity.this, mVideoUrl, mAngle);
                gifExtractor.encoder(mPath, TimeStart, 1300L * TimeStart, 8, 45);
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        // An event of this type clears the video path, so the next submit takes the images-only
        // branch.
        if (event.getType().equals("se22arch_buy33333")) {
            mVideoUrl = null;
        }
        // The "gif" event carries the GIF path in the intent extra "gif". An empty path ends
        // publishing with a toast. Otherwise the GIF uploads, then the video file, and then the
        // post is sent. The steps are strictly sequential, so any failure stops the chain and
        // hides the loading view.
        if (event.getType().equals("gif")) {
            final Intent intent = event.getIntent();
            String path = intent.getStringExtra("gif");//GIF路径
            if (TextUtils.isEmpty(path)) {
                hideL();
                ToastUtils.showToast(PublishPostActivity.this, "GIF加载失败.日志请重新发布。");
            } else {
                Log.d("GIF进度", "开始时间:"+System.currentTimeMillis());
                new UploadPic().uploadImage(path, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String url) {
                        String mGifUrl = url;
                        new UploadPic().uploadImage(mVideoUrl, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String url) {
                                Log.d("GIF进度", "结束时间:"+System.currentTimeMillis());
                                // Sends the images, title, body, category, the video URL and the
                                // GIF URL. Title and body are read at this moment, so edits made
                                // during the upload are included.
                                mPresenter.addUpdatePost(postId,mV2ImgUrl, et_posts_title.getText().toString(),
                                        et_post_content.getText().toString(), catId, url,mGifUrl);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                hideL();
                                ToastUtils.showToast(PublishPostActivity.this, "上传视频出现问题。" + msg);
                            }
                        });
                    }

                    @Override
                    public void uploadFailure(String msg) {
                        hideL();
                        ToastUtils.showToast(PublishPostActivity.this, "上传GIF出现问题。" + msg);
                    }
                });
            }
        }
    }

    @Override
    public void addOrUpdatePost(String json) {
        hideL();
        try {
            JSONObject object = new JSONObject(json);
            // optString turns a numeric code into text, so both 200 and "200" count as success. A
            // success or an error code both close the screen, while a reply that fails to parse
            // leaves it open.
            if (object.optString("code").equals("200")) {
                // When LanguageUtil.isChinese() is true a fixed success text is shown; otherwise
                // the server's message is shown.
                if (LanguageUtil.isChinese()) {
                    ToastUtils.showToast(this,"日志发布成功");
                } else {
                    ToastUtils.showToast(PublishPostActivity.this, JsonParseUtils.getString(json, "message"));
                }
            } else {
                ToastUtils.showToast(PublishPostActivity.this, JsonParseUtils.getString(json, "message"));
            }
            this.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents so the destroyed activity gets no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void postFailure(String json) {
        // Only hides the loading view; the form stays open with its contents.
        hideL();
    }
}
