/*
 * Lets the user report another user: it loads report types into a spinner, optionally takes up to
 * nine images, uploads them and sends the report through ReportPresenter. The reported userId
 * comes from the intent, and catId follows the spinner. getReportType fills typeList and
 * reportList in step, so a spinner position indexes the matching bean. A reply with code 200
 * closes the screen.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.post.bean.ReportTypeBean;
import dalvetro.airbbag.lxm.post.listener.ReportListener;
import dalvetro.airbbag.lxm.post.presenter.ReportPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

public class ReportActivity extends BaseActivity<ReportPresenter> implements View.OnClickListener,ReportListener {
    private TextView tv_submit_img;
    private Spinner spinner_report_type;
    private RecyclerView recycler_report_photo;
    public static final String TAG = "NewTaskActivity";
    private GridImageAdapter adapter;
    private EditText et_report_content;//举报内容
    List<LocalMedia> mediaList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Display names for the spinner; reportList holds the matching beans in the same order.
     */
    private List<String> typeList = new ArrayList<>();
    private List<ReportTypeBean.DataBean> reportList = new ArrayList<>();
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Report type id sent with the report; an int field, so it is 0 until the spinner reports a
     * selection.
     */
    private int catId;
    private String userId;//要被举报的用户id

    @Override
    public ReportPresenter creatPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initBar() {
        isLeftImgShow(true);
        setTitle(getString(R.string.report));
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        // May be null when the extra is missing; it is passed to report unchanged.
        userId = getIntent().getStringExtra("userId");
        initBar();
        // Views must be bound before the grid and spinner setup below use them.
        initView();
        // The type request is made before spinnerAdapter exists. If the reply comes first,
        // typeList is still filled and the adapter built below wraps it.
        mPresenter.getReportType();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_report_photo.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(maxSelectNum);
        recycler_report_photo.setAdapter(adapter);

        // Backed by typeList itself, so names added later show after notifyDataSetChanged.
        spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typeList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_report_type.setAdapter(spinnerAdapter);
        spinner_report_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes reportList because both lists are filled in the same order.
                catId = reportList.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    public void initView() {
        recycler_report_photo = (RecyclerView) findViewById(R.id.recycler_report_photo);
        tv_submit_img = (TextView) findViewById(R.id.tv_submit_img);
        tv_submit_img.setOnClickListener(this);
        et_report_content = (EditText) findViewById(R.id.et_report_content);
        spinner_report_type = (Spinner) findViewById(R.id.spinner_report_type);
    }


    //选择相册
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Same multi-select setup as the image grid elsewhere but with four columns. Current
            // images are pre-ticked, so the result replaces mediaList whole.
            PictureSelector.create(ReportActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)
                    .isCamera(true)
                    .compress(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(0.5f)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(mediaList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_img:
                // Only the trimmed text is required; images are optional, and an empty mediaList
                // still goes through uploadManyImage.
                String content = et_report_content.getText().toString().trim();
                if (content.isEmpty()){
                    ToastUtils.showToast(this,"Please add content");
                    return;
                }
                ConfigUmeng.clickUmeng(73,this);
                UploadPic.getInstance().uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String url) {
                        // The reporter comes from MyApplication.getUserCode, and the type id is
                        // sent as text, for example 5 becomes "5".
                        mPresenter.report(MyApplication.getUserCode(),userId,catId+"",content,url);
                    }
                    @Override
                    public void uploadFailure(String msg) {
                        // On upload failure only a toast is shown, and no report is sent.
                        ToastUtils.showToast(ReportActivity.this, msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void getReportType(ReportTypeBean bean) {
        // Both lists grow together, so a spinner position maps to the same entry in reportList.
        // Names follow LanguageUtil.isChinese().
        for (int i = 0; i < bean.getData().size(); i++) {
            if (LanguageUtil.isChinese()){
                typeList.add(bean.getData().get(i).getNameCn());
            }else {
                typeList.add(bean.getData().get(i).getName());
            }
            reportList.add(bean.getData().get(i));
        }
        // Covers a reply arriving before initViewsAndEvents has created the adapter.
        if (spinnerAdapter != null) {
            spinnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reportSuccess(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // Only code "200" closes the screen; any other reply leaves it open with no message,
            // and a parse error is only printed.
            if (object.optString("code").equals("200")){
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
