/*
 * Shows or collects delivery receipts for the order given by the "id" extra, in one of two modes
 * picked by the "receiptType" extra. In upload mode (1) the user picks up to nine photos from the
 * gallery and may record videos with the camera screen. Submit then uploads the photos, then the
 * video if one is held, and finally asks the presenter to record the receipt. In any other mode,
 * photos from the comma-separated "images" extra fill a read-only grid, and the "video" extra
 * shows as a thumbnail that opens a player. Presenter replies arrive through the listener
 * callbacks, and a bus event can drop the held video path.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.Bean.VideoBean;
import dalvetro.airbbag.lxm.hcy.camera.CYCameraView;
import dalvetro.airbbag.lxm.hcy.camera.LocalVideoView2;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.incidentally.adapter.ReceiptsAdapter;
import dalvetro.airbbag.lxm.incidentally.bean.BringDetailsBean;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;
import dalvetro.airbbag.lxm.incidentally.listener.HelpOrderListener;
import dalvetro.airbbag.lxm.incidentally.presenter.HelpOrderPresenter;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter2;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
 * 帮我带的凭证
 */
public class ReceiptsActivity extends BaseActivity<HelpOrderPresenter> implements HelpOrderListener, View.OnClickListener {
    private RecyclerView recycler_receipts;
    /**
     * Photo selection for upload mode. A gallery result replaces this list rather than appending
     * to it, and the list is passed back to the selector so earlier picks show as already
     * selected.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Local paths of recorded videos; each camera result adds one entry to this list.
     */
    List<String> mediaList2 = new ArrayList<>();
    private RecyclerView recycler_see_receipts;
    private RecyclerView recycler_see_receipts2;
    private RelativeLayout mVideoView;
    /**
     * Caps both the gallery selector and the photo grid adapter at nine images.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter adapter;
    private GridImageAdapter2 adapter2;
    /**
     * Order id from the intent (0 when absent), sent with every receipt upload.
     */
    private int id;
    private List<String> slist = new ArrayList<>();
    private ReceiptsAdapter receiptsAdapter;
    private TextView tv_submit_receipt;
    /**
     * 1 means upload mode; any other value, including the default 0, means view mode.
     */
    private int receiptType;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the "video" extra alone decides the thumbnail's visibility,
        // whatever the mode branch set earlier. Glide's frame option takes microseconds: 1000000
        // µs takes the frame at one second.
        if (getIntent().getStringExtra("video")!=null){
            mVideoView.setVisibility(View.VISIBLE);
            Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop()).load(getIntent().getStringExtra("video")).into(mVideoViewImg);
        }else {
            mVideoView.setVisibility(View.GONE);
        }
    }

    @Override
    public HelpOrderPresenter creatPresenter() {
        return new HelpOrderPresenter(this);
    }

    private String images;
    /**
     * Path of the last recorded video. The camera result sets it, the bus event clears it, and
     * submit checks it to decide whether to upload a video.
     */
    private String mVideoUrl;
    private ImageView mVideoViewImg;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents so the bus stops delivering to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Needed for onMessageEvent to receive EventBusModel posts.
        EventBus.getDefault().register(this);
        recycler_receipts = findViewById(R.id.recycler_receipts);
        tv_submit_receipt = findViewById(R.id.tv_submit_receipt);
        tv_receipt = findViewById(R.id.tv_receipt);
        tv_submit_receipt.setOnClickListener(this);
        recycler_see_receipts = findViewById(R.id.recycler_see_receipts);
        recycler_see_receipts2 = findViewById(R.id.recycler_see_receipts2);
        mVideoView=findViewById(R.id.jz_video);
        mVideoViewImg=findViewById(R.id.jz_video_img);
        receiptType = getIntent().getIntExtra("receiptType", 0);
        id = getIntent().getIntExtra("id", 0);
        // Left null when the extra is missing, so slist stays an empty list.
        if (getIntent().getStringExtra("images") != null) {
            images = getIntent().getStringExtra("images");
        }
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiptsActivity.this, LocalVideoView2.class);
                intent.putExtra("video",getIntent().getStringExtra("video"));
                startActivity(intent);
            }
        });
        // One LayoutManager can serve only one RecyclerView. This one goes to whichever grid the
        // mode branch fills, and the video grid gets its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        // 凭证照片
        if (images != null) {
            // For example, "a.jpg,b.jpg" gives two entries. Arrays.asList returns a fixed-size
            // list, so the adapter can read it but not add to it.
            slist = Arrays.asList(images.split(","));
        }
        // Upload mode wires both pickers and hides the thumbnail. View mode hides the submit
        // button and the video grid and shows the saved photos.
        if (receiptType == 1) {
            recycler_receipts.setLayoutManager(gridLayoutManager);
            adapter = new GridImageAdapter(this, onAddPicClickListener);
            adapter2 = new GridImageAdapter2(this, onAddPicClickListener2);
            adapter.setList(mediaList);
            adapter.setSelectMax(maxSelectNum);
            recycler_receipts.setAdapter(adapter);

            adapter2.setList(mediaList2);
            recycler_see_receipts2.setLayoutManager(new GridLayoutManager(this, 3));
            recycler_see_receipts2.setAdapter(adapter2);
            tv_receipt.setText(getString(R.string.please_upload_the_product_photo));
            mVideoView.setVisibility(View.GONE);
        } else {
            tv_receipt.setText(getString(R.string.please_verify_the_product_with_has_been_uploaded_by_the_traveler));
            tv_submit_receipt.setVisibility(View.GONE);
            receiptsAdapter = new ReceiptsAdapter(slist);
            recycler_see_receipts.setLayoutManager(gridLayoutManager);
            recycler_see_receipts.setAdapter(receiptsAdapter);
            recycler_see_receipts2.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 7500 is the code used when the video add button asks for permissions. Results come in
        // the requested order: RECORD_AUDIO, then CAMERA.
        if (requestCode == 7500) {
            // counts the denied permissions
            int i = 0;
            // An empty result, as when the request is cancelled, does nothing. Any denial shows a
            // toast pointing to settings instead of opening the camera.
            if (grantResults.length >= 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    i++;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    i++;
                }
                if (i == 0) {
                    // 1100 is matched in onActivityResult to read the recorded video path.
                    startActivityForResult(new Intent(this, CYCameraView.class), 1100);
                } else {
                    Toast.makeText(ReceiptsActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_receipts;
    }

    @Override
    protected void initBar() {
        // Uses receiptType, so the title is only right once initViewsAndEvents has read the extra;
        // while it is still 0 the view title is chosen.
        if (receiptType == 1) {
            setTitle(getString(R.string.upload_receipt));
        } else {
            setTitle(getString(R.string.view_receipt));
        }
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

    /**
     * Video add button. The camera opens at once only if image-picker, audio and camera
     * permissions are all held; otherwise audio and camera are requested and
     * onRequestPermissionsResult continues.
     */
    GridImageAdapter2.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (PermissionUtils.hasImagePickerPermission(ReceiptsActivity.this)
                    && ContextCompat.checkSelfPermission(ReceiptsActivity.this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ReceiptsActivity.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ReceiptsActivity.this, CYCameraView.class), 1100);
            } else {
                ActivityCompat.requestPermissions(ReceiptsActivity.this, new String[]{
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 7500);
            }
        }
    };

    // 图片选择器
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an images-only gallery that allows 1 to maxSelectNum picks, offers an
            // in-gallery camera and compresses the results. The selection comes back under
            // CHOOSE_REQUEST.
            PictureSelector.create(ReceiptsActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .compress(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(1.0f)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    // Swaps in a new list object, so the adapter must be handed it again before it
                    // is refreshed.
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(mediaList);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1100:
                // A camera screen closed without a result leaves the held video path and the grid
                // untouched.
                if (data==null){
                    return;
                }
                Bundle bundle=data.getExtras();
                if (bundle!=null){
                    // The camera screen returns the file path under the "path" key.
                    mVideoUrl=bundle.getString("path");
                }

                if (mVideoUrl!=null){
                    // The grid keeps every recorded path, while submit uploads only the one held
                    // in mVideoUrl.
                    mediaList2.add(mVideoUrl);
                    adapter2.setList(mediaList2);
                    adapter2.notifyDataSetChanged();
                }
                break;

        }
    }

    private TextView tv_receipt;

    @Override
    public void calHelpOrder(String json) {

    }

    @Override
    public void readygoods(String json) {

    }

    @Override
    public void getHelpDetails(BringDetailsBean bean) {

    }

    /**
     * Photo and video uploads are done by this point. Only code "200" returns imgAddress to the
     * caller with RESULT_OK and closes; any other code just hides the loader and leaves the screen
     * open.
     */
    @Override
    public void uploadRec(String json, String imgAddress) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                Toast.makeText(this, "Submit successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("imgAddress", imgAddress);
                setResult(RESULT_OK, intent);
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the reminder-sent text on "200", otherwise the server's "msg".
     */
    @Override
    public void alertBring(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                Toast.makeText(this, "" + getString(R.string.reminder_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHelpOrderSuccess(HelpOrderBean bean, boolean isAll) {

    }

    @Override
    public void delHelpOrder(String json) {

    }

    /**
     * Ends the loader started by submit; no message is shown here.
     */
    @Override
    public void getFailed(String msg) {
        hideL();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_receipt:
                // Each path that ends the submit hides this loader: photo-upload failure,
                // video-upload result or failure, uploadRec and getFailed.
                showL();
                UploadPic uploadPic = new UploadPic();
                // Photos go first. The URL string from this callback is passed on unchanged,
                // either alone or together with the video address.
                uploadPic.uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String url) {
                        // A held video path adds the video upload step; without one the receipt is
                        // sent with no video.
                        if (mVideoUrl!=null){
                            upVideo(url);
                        }else {
                            mPresenter.uploadReceipt(id, url,null);
                        }
                    }

                    @Override
                    public void uploadFailure(String msg) {
                        hideL();
                        ToastUtils.showToast(ReceiptsActivity.this, msg);
                    }
                });
                break;

        }
    }

    /**
     * Sends the local file at mVideoUrl as multipart part "file", with a text description, to the
     * video endpoint. On code 200 with data, it sends the receipt with the photo URL and the first
     * returned video address.
     */
    private void upVideo(String url) {

        File file =new File(mVideoUrl);
        // The same multipart/form-data type labels both the file body and the description body.
        MediaType type = MediaType.parse("multipart/form-data");
        // 创建requestBody(这个负责传输文件的类型)
        RequestBody requestBody = RequestBody.create(type, file);
        // 上传文件(key:要和服务器要的key一样，file:文件名,requestBody：body)
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody bodyDes = RequestBody.create(type, "我帮带的,上传视频");
        ArrayList<MultipartBody.Part> list=new ArrayList<>();
        list.add(part);
        HttpManger.getInstance().getApiService(NetUrl.class)
                .upLoadVideo(bodyDes, list)
                .subscribeWith(new ResultObserver<VideoBean>() {
            @Override
            protected void onResult(VideoBean videoBean) {
                ToastUtils.showToast(ReceiptsActivity.this,videoBean.getMsg());
                // Only the first returned address is used; a non-200 code or empty data sends no
                // receipt and takes the loader away.
                if (videoBean.getCode()==200&&videoBean.getData().size()!=0){
                    mPresenter.uploadReceipt(id, url,videoBean.getData().get(0));
                }else {
                    hideL();
                }

            }

            @Override
            protected void onFailure(Throwable t, String msg) {
                hideL();
                // Every failure, whatever its cause, shows the same text telling the user to
                // shorten or shrink the video.
                ToastUtils.showToast(ReceiptsActivity.this,"您所上传的视频过大，请调整视频时间或大小");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventMsg) {
        // Delivered on the main thread. A matching event type clears the held path so the next
        // submit skips the video upload, but recorded entries stay in mediaList2 and its grid.
        if (eventMsg.getType().equals("se22arch_buy33333")){
            mVideoUrl=null;
        }
    }

}
