/*
 * Collects a star rating, review text and up to three gallery images, then submits them as a
 * review through ReviewPresenter. Intent extras supply the review type, target, order and two mode
 * strings; the type picks the screen title that initBar shows. On submit, the text and rating are
 * checked. With no images the review is sent at once with an empty image URL; otherwise UploadPic
 * uploads the images first and its URL is sent. The presenter answers through reviewSuccess or
 * reviewFailed, and a "200" code runs the follow-up call in upData before the activity finishes
 * with RESULT_OK.
 */
package dalvetro.airbbag.lxm.released.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.released.listener.ReviewListener;
import dalvetro.airbbag.lxm.released.presenter.ReviewPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideEngine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitReviewActivity extends BaseActivity<ReviewPresenter> implements ReviewListener, View.OnClickListener {

    private RecyclerView recycler_passport_photo;
    /**
     * Holds the current picks. The adapter is given this list, and it is passed back to the picker
     * as the preselection, so reopening the picker edits the selection rather than adding to it.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private GridImageAdapter adapter;
    private YStarView starView;
    private String type;
    private String targetId;
    private EditText et_review_content;
    private String orderId;
    private String title;
    private TextView tv_submit_review;
    private int reviewType;
    private String targetUserId;
    /**
     * Caps both the picker's selection and the adapter's slots at 3.
     */
    private int maxSelectNum = 3;
    /**
     * Sent as the first argument of every submitReview call; the "SoldFragment" extra replaces it.
     */
    private String IsMaichu="MAICHU";
    /**
     * Stays "ll" unless the "send" extra is given, and "ll" matches neither branch in upData, so
     * by default no follow-up call is made.
     */
    private String isSend="ll";


    @Override
    public ReviewPresenter creatPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Must run first, because the grid setup below uses the views it looks up.
        findView();
        if (getIntent().getStringExtra("reviewType")!=null){
            type=getIntent().getStringExtra("reviewType");
        }
        if (getIntent().getStringExtra("targetId")!=null){
            targetId=getIntent().getStringExtra("targetId");
        }
        if (getIntent().getStringExtra("orderId")!=null){
            orderId=getIntent().getStringExtra("orderId");
        }
        if (getIntent().getStringExtra("send")!=null){
            isSend=getIntent().getStringExtra("send");
        }
        if (getIntent().getStringExtra("SoldFragment")!=null){
            IsMaichu=getIntent().getStringExtra("SoldFragment");
        }
        // Callers pass the review type as a string. Types 2 and 5 (the traveler rates the
        // requester) and 4 (the seller rates the buyer) take the buyer title; any other type, or
        // none, takes the traveler title.
        if (!"2".equals(type) && !"4".equals(type) && !"5".equals(type)) {
            title = getString(R.string.rate_this_traveler);
        } else {
            title = "Rate this buyer";
        }
        if (getIntent().getStringExtra("targetUserId")!= null) {
            targetUserId = getIntent().getStringExtra("targetUserId");
        } else {
            // An empty string is sent when the extra is missing, so submitReview never gets null
            // here.
            targetUserId = "";
        }
        // Three columns, matching the picker's imageSpanCount and the three-image cap.
        GridLayoutManager manager = new GridLayoutManager(SubmitReviewActivity.this, 3);
        recycler_passport_photo.setLayoutManager(manager);
        adapter = new GridImageAdapter(SubmitReviewActivity.this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(maxSelectNum);
        recycler_passport_photo.setAdapter(adapter);

    }

    public void findView() {
        recycler_passport_photo = findViewById(R.id.recycler_post_review);
        tv_submit_review = findViewById(R.id.tv_submit_review);
        tv_submit_review.setOnClickListener(this);
        starView = findViewById(R.id.star_review);
        // Five stars that the user can change, starting at 0; onClick treats a rating of 0 as no
        // rating and refuses to submit.
        starView.setChange(true);
        starView.setStarCount(5);
        starView.setRating(0);
        starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
        et_review_content = findViewById(R.id.et_review_content);

    }

    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an images-only gallery that also offers the camera, allows 1 to 3 picks with
            // compression, and returns through onActivityResult with CHOOSE_REQUEST.
            PictureSelector.create(SubmitReviewActivity.this)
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
                    .sizeMultiplier(0.5f)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // The picker returns the whole selection, preselected items included, so the
                    // list is replaced, not appended to. setList must follow, because the adapter
                    // still holds the old list object. A cancelled pick skips this and keeps the
                    // old list.
                    mediaList = PictureSelector.obtainMultipleResult(data);

                    adapter.setList(mediaList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void initBar() {

        // title is set only in initViewsAndEvents, so this reads whatever that method left in it.
        setTitle(title);
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                SubmitReviewActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void reviewSuccess(String json) {
        // The loader is hidden before parsing, so it goes away for every response. A code other
        // than "200", or JSON that cannot be parsed, leaves the screen open with no message.
        hideL();
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (code.equals("200")) {
                // Started just before finish; its response is ignored either way.
                upData();
                setResult(RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void upData() {
        // "rele" calls releaseEvaluation and "lere" calls executeEvaluation, both with "1" and the
        // order id. Any other value sends nothing. Results and failures are ignored.
        if (isSend.equals("rele")){
            HttpManger.getInstance().getApiService(NetUrl.class).releaseEvaluation("1",orderId).subscribeWith(new ResultObserver<String>() {

                @Override
                protected void onResult(String jsonObject) {
                }

                @Override
                protected void onFailure(Throwable throwable, String code) {

                }
            });
        }else if(isSend.equals("lere")){
            HttpManger.getInstance().getApiService(NetUrl.class).executeEvaluation("1",orderId).subscribeWith(new ResultObserver<String>() {

                @Override
                protected void onResult(String jsonObject) {
                }

                @Override
                protected void onFailure(Throwable throwable, String code) {

                }
            });
        }
    }

    @Override
    public void reviewFailed(String msg) {
        hideL();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_submit_comments;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit_review) {


            // Records three click events before validation, so they are counted even when
            // submission is refused.
            ConfigUmeng.clickUmeng(120, this);

            ConfigUmeng.clickUmeng(121, this);

            ConfigUmeng.clickUmeng(119, this);

            // The text is trimmed first, so text made only of spaces counts as empty and is
            // refused.
            String content = et_review_content.getText().toString().trim();
            int start = starView.getRating();
            if (content.equals("")) {
                Toast.makeText(this, "Appreciated for adding comments", Toast.LENGTH_SHORT).show();
                return;
            }

            if (start == 0) {
                Toast.makeText(this, "Appreciated for a star rating", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mediaList.size() == 0) {
                // Example: text "Great", 4 stars, no images gives submitReview(IsMaichu, type,
                // targetId, userCode, "Great", "", "4", targetUserId, orderId). The rating is sent
                // as text, and no loader is shown on this path.
                mPresenter.submitReview(IsMaichu,type, targetId, MyApplication.getUserCode(), content, "", start + "",  targetUserId,orderId);
                return;
            }
            // The loader is shown only on the upload path. reviewSuccess, reviewFailed or a failed
            // upload hides it.
            showL();
            UploadPic uploadPic = new UploadPic();
            uploadPic.uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
                @Override
                public void uploadSuccess(String url) {
                    // content and start are captured by this callback, so the values checked above
                    // are the ones submitted once the upload returns its URL.
                    mPresenter.submitReview(IsMaichu,type, targetId, MyApplication.getUserCode(), content, url, start + "",  targetUserId,orderId);
                }

                @Override
                public void uploadFailure(String msg) {
                    hideL();
                    Toast.makeText(SubmitReviewActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
