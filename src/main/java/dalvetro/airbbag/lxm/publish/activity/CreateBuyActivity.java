/*
 * Builds a multi-row buy request form and submits it. A category request seeds the first row, the
 * user fills in each row's price, name, description and up to three photos, and submit uploads the
 * photos and posts the rows as JSON. Two parallel lists hold the rows: demandBeanList backs the
 * adapter and demandBeanList2 is what gets serialized. Every add, delete, category pick and submit
 * writes both lists at the same index so they stay aligned. Photo picks start in openGridImage,
 * which reads selectImgPosition, and finish in onActivityResult, which reads that same field.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.publish.adapter.CreateBuyAdapter;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean2;
import dalvetro.airbbag.lxm.publish.dialog.BigCatDialog;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;
import dalvetro.airbbag.lxm.publish.presenter.CreateBuyPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 创建代购
 */
public class CreateBuyActivity extends BaseActivity<CreateBuyPresenter> implements GetProductBigListener, BigCatDialog.OnBigCatItemClick, CreateBuyAdapter.OnAddMoreClick, CreateBuyListener {
    /**
     * Latest picker result, replaced on each CHOOSE_REQUEST result and read in onActivityResult.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private RecyclerView recycler_create_buy;
    private LinearLayoutManager linearLayoutManager;
    private CreateBuyAdapter createBuyAdapter;
    /**
     * How many more photos the chosen row may take, recomputed in openGridImage as 3 minus its
     * current image count and passed to the picker. For example, a row holding 2 images allows 1
     * more.
     */
    private int maxSelectNum = 0;
    /**
     * Rows shown by the adapter. Index i here and index i in demandBeanList2 describe the same
     * row, so every insert or removal must touch both lists.
     */
    List<PublishDemandBean> demandBeanList = new ArrayList<>();
    /**
     * Rows serialized with Gson on submit. Their image field receives the uploaded URL string, not
     * the local paths kept in demandBeanList.
     */
    List<PublishDemandBean2> demandBeanList2 = new ArrayList<>();
    private BigCatDialog bigCatDialog;
    private GetProductBigPresenter getProductBigPresenter;
    /**
     * Filled by onGetProductBigSuccess. New rows read their default category from it, so adding a
     * row needs this list to be loaded first.
     */
    private List<BigCatBean.Data> bigcatList = new ArrayList<>();//大类目
    /**
     * Row whose image button was tapped. It must be set before the picker opens, because the
     * result handler writes the picked images to this row.
     */
    private int selectImgPosition;
    /**
     * These buffers hold comma-joined compressed paths for rows 0, 1 and 2. Each pick reloads a
     * buffer from the row's current images and then appends, so a row's image list is its own
     * paths plus the new picks.
     */
    private StringBuilder imageStr1 = new StringBuilder();
    private StringBuilder imageStr2 = new StringBuilder();
    private StringBuilder imageStr3 = new StringBuilder();
    private TextView tv_submit_buy;
    /**
     * Count of rows whose upload has succeeded during the current submit. The request is sent when
     * it equals the row count. It is reset at submit start and in onResume.
     */
    private int count;
    /**
     * Set false when a row without photos is found, which blocks the upload step.
     */
    private boolean isGo = true;
    /**
     * Index into bigcatList of the last category picked in the dialog. New rows copy that
     * category's id and name.
     */
    private int bigCatPosition;//大类目position
    /**
     * Hint view shown for three seconds when addMoreClick is asked for a fourth row.
     */
    private RelativeLayout mView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_create_buy;
    }

    @Override
    protected void initViewsAndEvents() {
        // Views must exist before the adapter and the submit listener are attached to them.
        findView();
        bigCatDialog = new BigCatDialog(this);
        bigCatDialog.setOnBigCatItemClick(this);
        getProductBigPresenter = new GetProductBigPresenter(this);
        // The first row is created only when this request answers in onGetProductBigSuccess, so
        // the form starts with no rows.
        getProductBigPresenter.getProductBigCatList();//获取大类目数据
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter shares demandBeanList itself, so each change to the list needs a notify call
        // to show on screen.
        createBuyAdapter = new CreateBuyAdapter(demandBeanList, this);
        createBuyAdapter.setOnAddMoreClick(this);
        recycler_create_buy.setLayoutManager(linearLayoutManager);
        recycler_create_buy.setAdapter(createBuyAdapter);
        createBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_big_cat:
                        // The dialog keeps the row index and reports it back through onCatClick,
                        // which updates that row.
                        bigCatDialog.setPosition(position);
                        bigCatDialog.show();
                        break;
                    case R.id.iv_create_buy:
                        // The value is reset here and recomputed in openGridImage from the row's
                        // current image count.
                        maxSelectNum = 0;
                        selectImgPosition = position;
                        openGridImage();
                        break;
                    case R.id.tv_add_new:
                        // Appends a row to both lists. It gets the next index as its id, a price
                        // of 0 and the category at bigCatPosition, named in Chinese or English by
                        // locale.
                        PublishDemandBean bean = new PublishDemandBean();
                        // The id is the size before the add, so with two rows the new row gets id
                        // "2".
                        bean.setId(demandBeanList.size() + "");
                        bean.setCategoryId(bigcatList.get(0).getId() + "");
                        bean.setPrice(0.00);
                        if (!LanguageUtil.isChinese()) {
                            bean.setCategoryName(bigcatList.get(bigCatPosition).getName());
                        } else {
                            bean.setCategoryName(bigcatList.get(bigCatPosition).getNameCn());
                        }
                        bean.setProductDescribe("");
                        bean.setImage("");
                        demandBeanList.add(demandBeanList.size(), bean);
                        createBuyAdapter.notifyDataSetChanged();

                        //创建代购2
                        PublishDemandBean2 bean2 = new PublishDemandBean2();
                        bean2.setDemandId(demandBeanList2.size() + "");
                        bean2.setCategoryId(bigcatList.get(0).getId() + "");
                        bean2.setPrice(0.00);
                        if (!LanguageUtil.isChinese()) {
                            bean2.setProductName(bigcatList.get(bigCatPosition).getName());
                        } else { bean2.setProductName(bigcatList.get(bigCatPosition).getNameCn()); }
                        bean.setProductDescribe("");
                        bean.setImage("");
                        demandBeanList2.add(demandBeanList2.size(), bean2);

                        break;
                    case R.id.mDelIv:
                        // The same index is removed from both lists to keep them aligned. Ids
                        // already given to later rows are not renumbered.
                        demandBeanList.remove(position);
                        demandBeanList2.remove(position);
                        createBuyAdapter.notifyDataSetChanged();
                        // Logs the prices of the remaining rows after the removal.
                        Logger.d("-----------------------------------------------------结算后-----------------------------------------------------");
                        for (int i = 0; i < demandBeanList.size(); i++) {
                            Logger.d(demandBeanList.get(i).getPrice());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public CreateBuyPresenter creatPresenter() {
        return new CreateBuyPresenter(this);
    }

    public void findView() {
        recycler_create_buy = (RecyclerView) findViewById(R.id.recycler_create_buy);
        tv_submit_buy = (TextView) findViewById(R.id.tv_submit_buy);
        tv_submit_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports an analytics click event with code 5 before validation runs.
                ConfigUmeng.clickUmeng(5, CreateBuyActivity.this);
                // Field values are read from the attached row views, not the lists, and each child
                // is mapped to its list row by adapter position. The first empty or invalid row
                // shows a toast and stops the whole submit.
                for (int i = 0; i < recycler_create_buy.getChildCount(); i++) {
                    LinearLayout al = (LinearLayout) recycler_create_buy.getChildAt(i);
                    // Children with no adapter position are skipped, so only bound rows are read
                    // and validated here.
                    int pos = recycler_create_buy.getChildAdapterPosition(al);
                    if (pos == RecyclerView.NO_POSITION) continue;
                    PublishDemandBean bean = demandBeanList.get(pos);
                    PublishDemandBean2 bean2 = demandBeanList2.get(pos);
                    EditText et_create_buy_price = al.findViewById(R.id.et_create_buy_price);
                    EditText et_create_buy_name = al.findViewById(R.id.et_create_buy_name);
                    EditText et_create_buy_desc = al.findViewById(R.id.et_create_buy_desc);
                    // The description is stored before the checks, so it is kept even when a later
                    // check stops the submit.
                    bean.setProductDescribe(et_create_buy_desc.getText().toString().trim());
                    bean2.setProductDescribe(et_create_buy_desc.getText().toString().trim());
                    if (et_create_buy_price.getText().toString().trim().isEmpty()) {
                        Toast.makeText(CreateBuyActivity.this, getResources().getString(R.string.please_enter_the_price), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The price is parsed as a double, so text like "3.5" is accepted. For example,
                    // 2 is rejected and 3 passes.
                    if (Double.parseDouble(et_create_buy_price.getText().toString().trim()) < 3) {
                        Toast.makeText(CreateBuyActivity.this, getResources().getString(R.string.please_create_the_price), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(et_create_buy_name.getText().toString().trim().isEmpty()){
                        Toast.makeText(CreateBuyActivity.this, getResources().getString(R.string.please_enter_the_product_name), Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        bean.setProductName(et_create_buy_name.getText().toString().trim());
                        bean2.setProductName(et_create_buy_name.getText().toString().trim());
                    }
                    // The price is stored only after both the price check and the name check pass
                    // for this row.
                    bean.setPrice(Double.parseDouble(et_create_buy_price.getText().toString().trim()));
                    bean2.setPrice(Double.parseDouble(et_create_buy_price.getText().toString().trim()));

                    // Writes the updated beans back at the same index in both lists.
                    demandBeanList.set(pos, bean);
                    demandBeanList2.set(pos, bean2);
                }
                // Unlike the field loop above, this check covers every row in the list. It stops
                // at the first row with a null or empty image list.
                for (int i = 0; i < demandBeanList.size(); i++) {
                    if (demandBeanList.get(i).getImgList() == null || demandBeanList.get(i).getImgList().size() == 0) {
                        Toast.makeText(CreateBuyActivity.this, getResources().getString(R.string.please_add_photos_according_to_the_demo), Toast.LENGTH_SHORT).show();
                        isGo = false;
                        break;
                    } else {
                        isGo = true;
                    }

                }
                // Gson is created once here and captured by every upload callback.
                Gson gson = new Gson();
                if (isGo) {
                    // The loading view is hidden later by addBuySuccess, by addBuyFailed or by an
                    // upload failure.
                    showL();
                    count = 0;
                    for (int i = 0; i < demandBeanList.size(); i++) {
                        // Every submitted row takes the category id of row 0, the only row with a
                        // category picker, its own product name, and a quantity of 1.
                        demandBeanList2.get(i).setCategoryId(demandBeanList.get(0).getCategoryId());
                        demandBeanList2.get(i).setProductName(demandBeanList.get(i).getProductName());
                        demandBeanList2.get(i).setProductNum(1);
                        // A final copy of the index lets each callback write its own row.
                        int finalI = i;
                        // Uploads all of one row's images in a single call. The callback returns
                        // one URL string, which becomes that row's image.
                        new UploadPic().uploadManyImg(demandBeanList.get(i).getImgList(), new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String url) {
                                demandBeanList2.get(finalI).setImage(url);
                                count++;
                                // Callbacks may finish in any order because each one writes only
                                // its own index. With 3 rows, the third success sends the request.
                                if (count == demandBeanList.size()) {

                                    String demandStr = gson.toJson(demandBeanList2);
                                    // The result comes back through addBuySuccess or addBuyFailed.
                                    mPresenter.addBuy2(demandStr, 2);
                                }
                            }

                            @Override
                            public void uploadFailure(String error) {
                                // A failure only hides the loading view. count is not lowered, and
                                // the next submit starts again from 0.
                                hideL();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any partial upload count when the screen comes back into view.
        count = 0;
    }

    @Override
    protected void initBar() {
        // Shows the screen title and a back button that closes the activity.
        setTitle(getResources().getString(R.string.creat_a_buy_Item));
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
    public void onFailed(String error) {

    }

    /**
     * 打开相册弹窗
     */
    public void openGridImage() {

        // A row with no image list may take the full 3 photos. Otherwise the limit is 3 minus the
        // images it already has.
        if (demandBeanList.get(selectImgPosition).getImgList() == null) {
            maxSelectNum = 3;
        } else {
            Log.e("openGridImage" + selectImgPosition, "::::" + demandBeanList.get(selectImgPosition).getImgList().size());
            maxSelectNum = 3 - demandBeanList.get(selectImgPosition).getImgList().size();
        }

        // With permission already granted, the picker opens at once. Without it, a dialog is shown
        // first and opens the same picker when the user goes on.
        if (PermissionUtils.hasImagePickerPermission(this)){
            // The picker is limited to images and allows multiple selection up to maxSelectNum,
            // with camera capture and compression enabled.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(false)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .compress(true)// 是否压缩 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎 必传项
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }else{
            // The "IMAGE" argument selects the image permission variant of the dialog.
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setData("IMAGE");
            permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                @Override
                public void onGo() {
                    PictureSelector.create(CreateBuyActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(3)// 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .previewImage(false)// 是否可预览图片 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .compress(true)// 是否压缩 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎 必传项
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    // The dialog is dismissed after the picker has been launched.
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.show();
        }
    }

    /**
     * Rewrites the buffer from the row's current images, each followed by a comma, so new paths
     * can be appended after them. For example, images [a, b] give "a,b,", and a null list leaves
     * the buffer empty.
     */
    private void syncBuffer(StringBuilder buffer, PublishDemandBean bean) {
        buffer.setLength(0);
        if (bean.getImgList() != null) {
            for (Object path : bean.getImgList()) {
                buffer.append(path).append(",");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PublishDemandBean bean;
        // A cancelled pick leaves the row's images unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the compressed path of each picked image is used below.
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    bean = demandBeanList.get(selectImgPosition);
                    // Positions 0 to 2 have a path buffer. Any other row uses a temporary one.
                    switch (selectImgPosition) {
                        case 0:
                            syncBuffer(imageStr1, bean);
                            for (int i = 0; i < mediaList.size(); i++) {
                                imageStr1.append(mediaList.get(i).getCompressPath() + ",");
                            }
                            // String.split drops trailing empty strings, so "a,b,c," becomes [a,
                            // b, c]. Arrays.asList returns a fixed-size list backed by that array.
                            bean.setImgList(Arrays.asList(imageStr1.toString().split(",")));
                            break;
                        case 1:
                            syncBuffer(imageStr2, bean);
                            for (int i = 0; i < mediaList.size(); i++) {
                                imageStr2.append(mediaList.get(i).getCompressPath() + ",");
                            }
                            bean.setImgList(Arrays.asList(imageStr2.toString().split(",")));
                            break;
                        case 2:
                            syncBuffer(imageStr3, bean);
                            for (int i = 0; i < mediaList.size(); i++) {
                                imageStr3.append(mediaList.get(i).getCompressPath() + ",");
                            }
                            bean.setImgList(Arrays.asList(imageStr3.toString().split(",")));
                            break;
                        default:
                            // Rows past index 2 use a fresh buffer each time. It is filled from
                            // the row's images first, so the result is the same as for the shared
                            // buffers.
                            StringBuilder imageStr = new StringBuilder();
                            syncBuffer(imageStr, bean);
                            for (int i = 0; i < mediaList.size(); i++) {
                                imageStr.append(mediaList.get(i).getCompressPath() + ",");
                            }
                            bean.setImgList(Arrays.asList(imageStr.toString().split(",")));
                            break;
                    }
                    demandBeanList.set(selectImgPosition, bean);
                    // Passes the bean as a payload and refreshes only the picked row.
                    createBuyAdapter.notifyItemChanged(selectImgPosition, bean);
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bigCatBean) {
        // A null data list leaves the form with no rows.
        if (bigCatBean.getData() == null) {
            return;
        }
        // Categories are appended to bigcatList, not swapped in.
        for (int i = 0; i < bigCatBean.getData().size(); i++) {
            bigcatList.add(bigCatBean.getData().get(i));
        }
        // Creates the first row with id "0" and the first category's id. Its name comes from
        // bigCatPosition, which is 0 unless a pick has already happened.
        PublishDemandBean bean = new PublishDemandBean();
        bean.setId("0");
        bean.setCategoryId(bigCatBean.getData().get(0).getId() + "");
        bean.setPrice(0.00);
        if (!LanguageUtil.isChinese()) {
            bean.setCategoryName(bigcatList.get(bigCatPosition).getName());
        } else {
            bean.setCategoryName(bigcatList.get(bigCatPosition).getNameCn());
        }
        bean.setProductDescribe("");
        bean.setProductName("");
        demandBeanList.add(bean);
        // The dialog gets the same category data, so the index it reports in onCatClick can be
        // used against bigcatList.
        bigCatDialog.setData(bigCatBean.getData());
        createBuyAdapter.notifyDataSetChanged();

        // Matching row for demandBeanList2. Its product name is set to the category name and then
        // cleared to "" a few steps later.
        PublishDemandBean2 bean2 = new PublishDemandBean2();
        bean2.setDemandId("0");
        bean2.setCategoryId(bigCatBean.getData().get(0).getId() + "");
        bean2.setPrice(0.00);
        if (!LanguageUtil.isChinese()) {
            bean2.setProductName(bigcatList.get(bigCatPosition).getName());
        } else { bean2.setProductName(bigcatList.get(bigCatPosition).getNameCn()); }
        bean2.setProductDescribe("");
        bean2.setProductName("");
        demandBeanList2.add(bean2);
    }

    @Override
    public void onCatClick(int position, int id, String name, int bigCatPosition) {
        // Stored so that rows added later default to this category.
        this.bigCatPosition = bigCatPosition;
        // Reports an analytics click event with code 4.
        ConfigUmeng.clickUmeng(4, CreateBuyActivity.this);
        PublishDemandBean bean = demandBeanList.get(position);
        bean.setCategoryName(name);
        bean.setCategoryId("" + id);
        demandBeanList.set(position, bean);
        createBuyAdapter.notifyDataSetChanged();

        //创建代购2
        PublishDemandBean2 bean2 = demandBeanList2.get(position);
        // The category name goes into productName for now. Submit later overwrites it with the
        // name the user typed.
        bean2.setProductName(name);
        bean2.setCategoryId("" + id);
        demandBeanList2.set(position,bean2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        // Runs on the main thread. Only an event of type "finish" closes this screen.
        if (model == null) return;
        if (model.getType().equals("finish")) {
            finish();
        }
    }

    @Override
    public void addBuySuccess(String data) {
        // Loading is hidden first, so it is cleared whatever the response holds.
        hideL();
        try {
            JSONObject object = new JSONObject(data);
            String code = object.optString("code");
            String demandId = object.optString("demandId");
            // The code is compared as the string "200". Any other code shows the server's msg
            // field as a toast.
            if (TextUtils.equals(code, "200")) {
                Intent intent = new Intent(CreateBuyActivity.this, ConfirmOrderActivity.class);
                // Passes source 2 and the returned demandId to the confirmation screen.
                intent.putExtra("source", 2);
                intent.putExtra("demandId", demandId);
                startActivity(intent);
            } else {
                ToastUtils.showToast(CreateBuyActivity.this, object.optString("msg"));
            }
        } catch (JSONException e) {
            // A response that is not valid JSON is only logged, and the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void addBuyFailed(String message) {
        // Ends the loading state begun at submit. No message is shown to the user.
        hideL();
    }

    /**
     * Required by CreateBuyListener and has no effect on this screen, like the three callbacks
     * below it.
     */
    @Override
    public void getBuyDemandSuccess(BuyDemandBean bean) {

    }

    @Override
    public void var(BuyDemandBean2 bean2) {

    }

    @Override
    public void getDemandStatus(String btnText) {

    }

    @Override
    public void getDemandById(DemandDetailsBean2 demandDetailsBean3) {

    }

    @Override
    public void addMoreClick() {
        // Rows are capped at 3 here. The timer's first tick and each tick a second apart show the
        // hint, and onFinish hides it after 3000 ms.
        if (demandBeanList.size() == 3) {
            mView=findViewById(R.id.showview);
            CountDownTimer timer = new CountDownTimer(3000,1000) {
                @Override
                public void onTick(long l) {
                   mView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    mView.setVisibility(View.GONE);
                }
            };
            timer.start();

            return;
        }
        // The new row takes the id, name and category from bigCatPosition, the last category
        // picked, with an empty description, name and image.
        PublishDemandBean bean = new PublishDemandBean();
        bean.setCategoryId("" + bigcatList.get(bigCatPosition).getId());
        bean.setId("" + demandBeanList.size());
        bean.setPrice(0.00);
        if (!LanguageUtil.isChinese()) {
            bean.setCategoryName(bigcatList.get(bigCatPosition).getName());
        } else {
            bean.setCategoryName(bigcatList.get(bigCatPosition).getNameCn());
        }
        bean.setProductDescribe("");
        bean.setProductName("");
        bean.setImage("");
        demandBeanList.add(demandBeanList.size(), bean);
        // The full refresh that follows redraws every row anyway.
        createBuyAdapter.notifyItemChanged(demandBeanList.size());
        createBuyAdapter.notifyDataSetChanged();

        // Matching row for demandBeanList2 at the same index. Its product name is set by locale
        // and then cleared to "".
        PublishDemandBean2 bean2 = new PublishDemandBean2();
        bean2.setCategoryId("" + bigcatList.get(bigCatPosition).getId());
        bean2.setDemandId(demandBeanList2.size() + "");
        bean2.setPrice(0.00);
        if (!LanguageUtil.isChinese()) {
            bean2.setProductName(bigcatList.get(bigCatPosition).getName());
        } else {
            bean2.setProductName(bigcatList.get(bigCatPosition).getNameCn());
        }
        bean2.setProductDescribe("");
        bean2.setProductName("");
        bean2.setImage("");
        demandBeanList2.add(demandBeanList2.size(), bean2);
    }


}
