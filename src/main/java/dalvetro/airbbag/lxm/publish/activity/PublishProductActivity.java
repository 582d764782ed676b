/*
 * Lets a seller publish a new product or edit an existing one. For an edit, the presenter loads
 * the product and getSellerProductDetails fills the form, keeps its image URLs in newMediaList and
 * sets the category, while GetProductBigPresenter loads the category list; matchCategory shows the
 * category name from whichever of the two callbacks finds both pieces present. Gallery results
 * replace mediaList and take in the loaded images once. On submit the form is checked, local
 * images are uploaded through UploadPic, new addresses and kept URLs are joined into one
 * comma-separated string, and the save reply decides whether the screen closes.
 */
package dalvetro.airbbag.lxm.publish.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog;
import dalvetro.airbbag.lxm.hcy.view.dialog.SelectCategoryDialog;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.PushBuyDemandImgAdapter;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.OperationProductListener;
import dalvetro.airbbag.lxm.product.presenter.OperationProductPresenter;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布商品/修改商品信息👌
 */
public class PublishProductActivity extends BaseActivity<OperationProductPresenter> implements View.OnClickListener, GetProductBigListener, OperationProductListener {

    private EditText et_price, et_trade_name, et_desc, et_num;
    private TextView tv_public, tv_sell_country, spinner_product_type, tv_submit_img;
    private RecyclerView recycler_report_photo;
    private PushBuyDemandImgAdapter adapter;

    /**
     * Images shown in the grid and submitted. Each gallery result replaces this list, and once the
     * loaded product images are merged in they live here too.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Images of the product being edited, built from its comma-separated image string. They stay
     * here until a gallery result merges them into mediaList, and submit falls back to this list
     * when mediaList is empty.
     */
    List<LocalMedia> newMediaList = new ArrayList<>();

    /**
     * Upper bound of 9 images, used both by the picker and by the adapter's add slot.
     */
    private int maxSelectNum = 9;
    /**
     * An empty productId means a new product; a non-empty one makes the save an update and makes
     * the success path return a result. pendingCategoryId holds the loaded product's category
     * until the category list can resolve its name.
     */
    private String price, headUrl = "", name, desc, address, productId = "", distributionId,
            distributionName, num,pendingCategoryId;

    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Category id sent with the save. It is set from the dialog choice or from the loaded product,
     * and submit requires it.
     */
    private String bigId;

    private List<String> imgList = new ArrayList<>();
    private String productImg = "";
    private GetProductBigPresenter getProductBigPresenter;
    /**
     * Categories from GetProductBigPresenter. The list is replaced on each successful load and
     * searched by matchCategory.
     */
    private List<BigCatBean.Data> bigCatList = new ArrayList<>();

    @Override
    public OperationProductPresenter creatPresenter() {
        return new OperationProductPresenter(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_product;
    }

    @Override
    protected void initViewsAndEvents() {
        // Without a productId extra the screen creates a product; with one it starts loading that
        // product's details, which arrive in getSellerProductDetails.
        if (getIntent().getStringExtra("productId") == null) {
            productId = "";
        } else {
            productId = getIntent().getStringExtra("productId");
            mPresenter.getProductDetail(productId);
        }
        distributionId = getIntent().getStringExtra("distributionId");
        distributionName = getIntent().getStringExtra("distributionName");
        
        // 获取产品大分类列表
        getProductBigPresenter = new GetProductBigPresenter(this);
        getProductBigPresenter.getProductBigCatList();

        spinner_product_type = findViewById(R.id.tv_big_cat);
        recycler_report_photo = findViewById(R.id.recycler_report_photo);

        tv_public = findViewById(R.id.tv_public);
        tv_public.setOnClickListener(this);

        et_trade_name = findViewById(R.id.et_trade_name);
        et_desc = findViewById(R.id.et_desc);
        et_price = findViewById(R.id.et_price);
        et_num = findViewById(R.id.et_num);
        tv_sell_country = findViewById(R.id.tv_sell_country);
        // The place-of-sale text is still set when the name is empty, but the view is hidden in
        // that case.
        if (TextUtils.isEmpty(distributionName)) {
            tv_sell_country.setVisibility(View.GONE);
        }
        tv_sell_country.setText(getString(R.string.place_of_sale) + ":" + distributionName);

        // 创建一个GridLayoutManager，设置spanCount为3
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // 设置RecyclerView的布局管理器
        recycler_report_photo.setLayoutManager(gridLayoutManager);
        // onAddPicClickListener is a field initialiser, so it already exists here when it is
        // handed to the adapter.
        adapter = new PushBuyDemandImgAdapter(PublishProductActivity.this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(maxSelectNum);
        recycler_report_photo.setAdapter(adapter);

        // Tapping the category text opens the selection dialog, and its choice sets bigId.
        spinner_product_type.setOnClickListener(v -> getLikeDialog());
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.sell_a_product));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled; a cancelled pick leaves both image lists
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker's result replaces mediaList. Loaded product images from
                    // newMediaList are then appended as new entries that copy their three paths,
                    // so an edit keeps its old images after the first pick.
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    if (newMediaList.size() > 0) {
                        for (int i = 0; i < newMediaList.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(newMediaList.get(i).getCompressPath());
                            localMedia.setPath(newMediaList.get(i).getPath());
                            localMedia.setCutPath(newMediaList.get(i).getCutPath());
                            mediaList.add(localMedia);
                        }
                    }
                    adapter.setList(mediaList);
                    adapter.notifyDataSetChanged();
                    // Once merged, the loaded images live in mediaList, so newMediaList is emptied
                    // to keep a later pick from appending them again.
                    if (mediaList.size() > 0) {
                        newMediaList.clear();
                    }
                    break;
            }
        }
    }


    PushBuyDemandImgAdapter.onAddPicClickListener onAddPicClickListener = new PushBuyDemandImgAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Both branches open the same picker: images only, one to nine in multiple mode,
            // camera allowed, compressed, with the current mediaList preselected and the result
            // returned under CHOOSE_REQUEST. Without permission a PermissionDialog is shown first,
            // and its go action opens the picker and dismisses the dialog.
            boolean hasPermission = PermissionUtils.hasImagePickerPermission(PublishProductActivity.this);
            if (hasPermission) {
                PictureSelector.create(PublishProductActivity.this)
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
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .synOrAsy(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                PermissionDialog permissionDialog = new PermissionDialog(PublishProductActivity.this);
                permissionDialog.setData("IMAGE");
                permissionDialog.setListener(new PermissionDialog.OnGoListener() {
                    @Override
                    public void onGo() {
                        PictureSelector.create(PublishProductActivity.this)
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
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .synOrAsy(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        permissionDialog.dismiss();
                    }
                });
                permissionDialog.show();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Reads and trims the four text fields into the shared fields that the upload callback and
        // the save call use later.
        if (v.getId() == R.id.tv_public) {
            price = et_price.getText().toString().trim();
            name = et_trade_name.getText().toString().trim();
            desc = et_desc.getText().toString().trim();
            num = et_num.getText().toString().trim();

            // Checks run in this order and only the first failing one shows a toast. Only the
            // exact strings "0" and "0.0" count as a zero price. Stock must be at most 1000: one
            // of more than four significant digits is over it and is not parsed, as it may not fit
            // an int.
            if (name.isEmpty()) {
                Toast.makeText(PublishProductActivity.this, getResources().getString(R.string.please_fill_in_the_name), Toast.LENGTH_SHORT).show();
            } else if (price.isEmpty()) {
                Toast.makeText(PublishProductActivity.this, getResources().getString(R.string.please_fill_in_the_price), Toast.LENGTH_SHORT).show();
            } else if (price.equals("0") ||price.equals("0.0") ) {
                Toast.makeText(PublishProductActivity.this, R.string.Please_enter_the_correct_price, Toast.LENGTH_SHORT).show();
            } else if (desc.isEmpty()) {
                Toast.makeText(PublishProductActivity.this, getResources().getString(R.string.please_fill_in_the_remarks), Toast.LENGTH_SHORT).show();
            }else if(num.isEmpty()){
                Toast.makeText(PublishProductActivity.this, getResources().getString(R.string.please_fill_in_the_num), Toast.LENGTH_SHORT).show();
            }else if(!num.matches("0*\\d{1,4}") || Integer.parseInt(num)>1000){
                Toast.makeText(PublishProductActivity.this, R.string.Please_enter_the_correct_price2,Toast.LENGTH_SHORT).show();
            } else {
                // The category and picture checks come after the text checks. A new product needs
                // at least one picture, while an edit may have an empty mediaList because its
                // loaded images in newMediaList are used instead.
                if (TextUtils.isEmpty(bigId)) {
                    Toast.makeText(PublishProductActivity.this, R.string.please_select_category, Toast.LENGTH_SHORT).show();
                } else if (productId.isEmpty() && mediaList.size() == 0) {
                    Toast.makeText(PublishProductActivity.this, getResources().getString(R.string.please_select_picture), Toast.LENGTH_SHORT).show();
                } else {

                    StringBuilder strBuilder = new StringBuilder();
                    List<LocalMedia> uploadList = new ArrayList<>();

                    // When editing without a gallery pick, mediaList is pointed at the loaded
                    // images, so both fields share the same list object from here on.
                    if (mediaList.size() == 0) {
                        mediaList = newMediaList;
                    }

                    // Entries whose compressed path starts with "http" are already on the server
                    // and are kept as they are, each followed by a comma. Any other entry is local
                    // and is queued for upload with only its compressed path. For example, two
                    // kept URLs A and B give the text "A,B,".
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getCompressPath().startsWith("http")) {
                            strBuilder.append(mediaList.get(i).getCompressPath() + ",");
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(mediaList.get(i).getCompressPath());
                            uploadList.add(localMedia);
                        }
                    }

                    // With nothing to upload, the kept URLs alone become the image string and the
                    // save starts at once.
                    if (uploadList.size() == 0) {
                        // The loading indicator is hidden in saveOrUpdateSellerProductSuccess or
                        // Failed.
                        showL();
                        address = strBuilder + "";
                        mPresenter.saveOrUpdateSellerProduct(productId, bigId, price, name, desc, address, distributionId, distributionName, num);
                    } else {
                        showL();
                        UploadPic uploadPic = new UploadPic();
                        // The save starts only after the upload reports success. On failure the
                        // indicator is hidden, the message is shown, and nothing is saved.
                        uploadPic.uploadManyImage(uploadList, new UploadPic.UploadPicResult() {
                            @Override
                            public void uploadSuccess(String address) {
                                // Newly uploaded addresses come first and the kept URLs follow
                                // them, comma-separated. The result becomes the product's image
                                // string.
                                PublishProductActivity.this.address = address + "," + strBuilder;
                                mPresenter.saveOrUpdateSellerProduct(productId, bigId, price, name, desc, PublishProductActivity.this.address, distributionId, distributionName, num);
                            }

                            @Override
                            public void uploadFailure(String msg) {
                                hideL();
                                Toast.makeText(PublishProductActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            }
        }
    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bean) {
        if (bean != null && bean.getData() != null) {
            bigCatList.clear();
            bigCatList.addAll(bean.getData());
            if (!TextUtils.isEmpty(pendingCategoryId)) {
                matchCategory();
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        hideL();
    }

    @Override
    public void saveOrUpdateSellerProductSuccess(String message) {
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.optString("code").equals("200")) {
                ToastUtils.showToast(this, getResources().getString(R.string.released_successfully));
                // When editing, the caller gets RESULT_OK with a PostedBean built from the saved
                // image string and the current field texts; a new product just closes.
                if (!productId.isEmpty()) {
                    PostedBean.Data postedBean = new PostedBean.Data();
                    postedBean.setImage(address);
                    postedBean.setPrice(et_price.getText().toString());
                    postedBean.setProductName(et_trade_name.getText().toString());
                    postedBean.setContent(et_desc.getText().toString());

                    Intent intent = new Intent();
                    intent.putExtra("posted", postedBean);
                    setResult(RESULT_OK, intent);
                }
                finish();
            } else {
                Toast.makeText(PublishProductActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void Failed(String msg) {
        hideL();
        Toast.makeText(PublishProductActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void delSellerProductSuccess(String message) {
    }

    @Override
    public void getSellerProductsSuccess(SellerProductBean sellerProductBean, boolean isRefresh) {
    }

    @Override
    public void getSellerProductDetails(ProductDetailBean productDetailBean) {
        et_trade_name.setText(productDetailBean.getData().getProduct_name());
        et_trade_name.setSelection(productDetailBean.getData().getProduct_name().length());

        et_price.setText(DensityUtils.getStringDouble(productDetailBean.getData().getPrice()));
        et_desc.setText(productDetailBean.getData().getContent());
        et_num.setText(productDetailBean.getData().getStock_num());
        productImg = productDetailBean.getData().getImage();
        // The image string is split on commas into one entry per URL, with all three paths set to
        // it. Java's split drops trailing empty strings, so a trailing comma adds no entry. On
        // submit these http entries are kept, not uploaded.
        imgList = Arrays.asList(productDetailBean.getData().getImage().split(","));
        for (int i = 0; i < imgList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(imgList.get(i));
            localMedia.setPath(imgList.get(i));
            localMedia.setCutPath(imgList.get(i));
            newMediaList.add(localMedia);
        }
        adapter.setList(newMediaList);
        adapter.notifyDataSetChanged();
        // bigId is set at once so the category check passes. matchCategory shows the name only if
        // the category list has already loaded; otherwise onGetProductBigSuccess does it.
        pendingCategoryId = productDetailBean.getData().getCategory_id();
        if (!TextUtils.isEmpty(pendingCategoryId)) {
            bigId = pendingCategoryId;
            matchCategory();
        }
    }

    private void getLikeDialog() {
        // The dialog reports a numeric id and a display text. The id becomes bigId as a decimal
        // string, and the text is shown in the category field.
        SelectCategoryDialog selectBuyCountryDialog = new SelectCategoryDialog(PublishProductActivity.this);
        selectBuyCountryDialog.setListener(new SelectCategoryDialog.ChooseListener() {
            @Override
            public void selectChoose(int i, String num) {
                bigId = i + "";
                spinner_product_type.setText(num);
            }
        });
        selectBuyCountryDialog.show();
    }
    
    /**
     * 根据pendingCategoryId在bigCatList中找到匹配的分类并显示名称
     */
    private void matchCategory() {
        // Runs from both callbacks and returns early until both the list and the pending id are
        // present, so the later callback fills in the name. Ids are compared as text, and with no
        // match the field stays unchanged.
        if (bigCatList.isEmpty() || TextUtils.isEmpty(pendingCategoryId)) {
            return;
        }
        for (BigCatBean.Data cat : bigCatList) {
            if (String.valueOf(cat.getId()).equals(pendingCategoryId)) {
                // 优先使用中文名，如果没有则使用name
                String displayName = cat.getNameCn() != null ? cat.getNameCn() : cat.getName();
                spinner_product_type.setText(displayName);
                break;
            }
        }
    }

}
