/*
 * Lets a seller confirm product prices with photos and an optional video, then send the result
 * either as a purchase intention or as a small ticket, depending on which screen started it.
 * initViewsAndEvents reads the caller's class name from the JUMP_TYPE extra and loads the matching
 * extras. It builds the total, and on the order path it asks the presenter for the price log.
 * Price edits come back through setPrice or setPrice2, which recompute orderPrice. onClick
 * validates the input, uploads any video, then calls uploadTicket or uploadTicket2; those upload
 * the images and hand off to the presenter, whose callbacks finish the screen. EventBus is
 * registered in initViewsAndEvents and unregistered in onDestroy.
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.adapter.ConfirmPriceAdapter;
import dalvetro.airbbag.lxm.generation.adapter.ConfirmPriceAdapter2;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.generation.bean.SubmitSmallTicketBean;
import dalvetro.airbbag.lxm.generation.bean.ApplyPriceLogDetailsBean;
import dalvetro.airbbag.lxm.generation.bean.PriceLogProductBean;
import dalvetro.airbbag.lxm.generation.bean.IntentionBean;
import dalvetro.airbbag.lxm.generation.listener.BuyRequestListener;
import dalvetro.airbbag.lxm.generation.presenter.BuyRequestPresenter;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.camera.CYCameraView;
import dalvetro.airbbag.lxm.hcy.chat.kefu.CustomMessageBean;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter2;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.PermissionUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认价格
 */
public class ConfirmPriceActivity extends BaseActivity<BuyRequestPresenter> implements View.OnClickListener, BuyRequestListener, ConfirmPriceAdapter.OnSetPrice, ConfirmPriceAdapter2.OnSetPrice {

    /**
     * Images chosen in the gallery picker. onActivityResult replaces this list as a whole, onClick
     * refuses to submit while it is empty, and both submit paths upload it.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Paths returned by the camera screen for the second grid. Each result is appended, but
     * submission uploads only mVideoUrl, the most recent path.
     */
    List<String> mediaList2 = new ArrayList<>();
    private TextView tv_order_price;
    private TextView tv_submit_demand;
    private RecyclerView rl_confirm_product;
    private RecyclerView rl_confirm_product2;
    private GridImageAdapter adapter;
    private GridImageAdapter2 adapter2;


    private RecyclerView recycler_product;
    private EditText et_intention_desc;
    private LinearLayoutManager linearLayoutManager;
    private ConfirmPriceAdapter priceAdapter;
    private ConfirmPriceAdapter2 priceAdapter2;
    /**
     * Total captured when products are first loaded. onClick uses it as the base of the price
     * limit, and setPrice and setPrice2 leave it unchanged.
     */
    private double price;
    private double firstFee;

    private TextView decText;
    @Override
    public BuyRequestPresenter creatPresenter() {
        return new BuyRequestPresenter(this);
    }

    /**
     * Products passed in by the buying-details caller. They are shown and edited through
     * ConfirmPriceAdapter and turned into intention entries by uploadTicket.
     */
    private List<DemandDetailsBean2.DataBean.ProductsBean> productLists = new ArrayList<>();//回传的数据
    /**
     * Rows parsed from the price-log response on the buy-order path. They are edited through
     * ConfirmPriceAdapter2 and turned into entries by uploadTicket2.
     */
    private List<PriceLogProductBean> priceLogProducts = new ArrayList<>();//回传的数据

    /**
     * Reused buffer, cleared at the start of each upload method before it is rebuilt and
     * serialised.
     */
    private List<IntentionBean> intentionBeanList = new ArrayList<>();
    private String demandId = "";
    private String buyerId = "";

    /**
     * A value of 2 makes the price limit in onClick block submission and selects the second
     * success message.
     */
    private int buyType;

    public static final String JUMP_TYPE = "jump_type";

    /**
     * Holds the caller's class name, which picks the path. Because the field is static, every
     * instance of this activity shares it, and the latest one to start overwrites it.
     */
    public static String JUMP_TYPE_TEMP;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_confirm_price;
    }

    @Override
    public void initData() {

    }
    /**
     * Current total: the sum of price times quantity over the active product list, rebuilt from
     * scratch on each price edit.
     */
    private double orderPrice = 0;
    private double travelerFee;
    private double vipDiscount;
    /**
     * A fraction of price that orderPrice may exceed before buyType 2 blocks submission (see
     * onClick).
     */
    private double diffPrice;//差价手续费
    private String orderSn;// 订单编号

    private String xcId;// 拼购id
    //权限码
    private static final int REQ_CAMERA_PERMISSION = 7500;
    @Override
    protected void onResume() {
        super.onResume();
        // Stops any playing video whenever the screen comes back to the front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, for example to leave full screen,
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents, so onMessageEvent stops receiving
        // events once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered first so onMessageEvent can receive the event that clears mVideoUrl.
        EventBus.getDefault().register(this);
        tv_order_price = findViewById(R.id.tv_order_price);
        tv_submit_demand = findViewById(R.id.tv_submit_demand);
        decText          = findViewById(R.id.dec);
        tv_submit_demand.setOnClickListener(this);
        et_intention_desc = findViewById(R.id.et_intention_desc);
        // The two branches below read different extras. Fields belonging to the other path keep
        // their defaults; for example, productLists stays empty on the buy-order path.
        JUMP_TYPE_TEMP = getIntent().getStringExtra(JUMP_TYPE);
        if(JUMP_TYPE_TEMP.equals(BuyingDetailsActivity.class.getName())){
            if (getIntent().getSerializableExtra("DemandProductList") != null) {
                productLists = (List<DemandDetailsBean2.DataBean.ProductsBean>) getIntent().getSerializableExtra("DemandProductList");
            }
            diffPrice = getIntent().getDoubleExtra("diffPrice", 0);
            demandId = getKey("demandId");
            buyerId = getKey("buyerId");
            buyType = getIntent().getIntExtra("buyType", 0);
            firstFee = getIntent().getDoubleExtra("firstFee", 0);
            vipDiscount = getIntent().getDoubleExtra("vipDiscount", 0);
            orderSn = getKey("orderSn");
            xcId = getKey("xcId");
        }else if(JUMP_TYPE_TEMP.equals(BuyOrderActivity.class.getName())){
            // These ids are later passed to getApplyPriceLogDetails and to the small-ticket
            // request. mTitleName switches the title chosen in initBar.
            mAPPId = getKey("apply_id");
            deId = getKey("deId");
            buyerId = getKey("buyerId");
            mTitleName = getKey("mTitleName");
        }
        //购买商品的总价
        if (productLists != null) {
            // Example: prices 10 and 5 with quantities 2 and 3 give 10×2 + 5×3 = 35. price ends
            // equal to that total.
            for (int i = 0; i < productLists.size(); i++) {
                orderPrice = orderPrice + productLists.get(i).getPrice() * productLists.get(i).getProductNum();
                price = orderPrice ;
            }
        }

        tv_order_price.setText(getResources().getString(R.string.total) + "$ " + DensityUtils.getDoubleString(orderPrice));

        rl_confirm_product = findViewById(R.id.rl_confirm_product);
        rl_confirm_product2 = findViewById(R.id.rl_confirm_product2);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rl_confirm_product.setLayoutManager(manager);
        rl_confirm_product2.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter2 = new GridImageAdapter2(this, onAddPicClickListener2);
        adapter.setList(mediaList);
        adapter2.setList(mediaList2);
        // The first grid holds at most three images.
        adapter.setSelectMax(3);
        rl_confirm_product.setAdapter(adapter);
        rl_confirm_product2.setAdapter(adapter2);
        recycler_product = findViewById(R.id.recycler_product);
        linearLayoutManager = new LinearLayoutManager(this);
        // Starts on productLists. On the buy-order path getApplyPriceLogDetailsSuccess later swaps
        // in ConfirmPriceAdapter2.
        priceAdapter = new ConfirmPriceAdapter(productLists);
        recycler_product.setLayoutManager(linearLayoutManager);
        recycler_product.setAdapter(priceAdapter);
        priceAdapter.setOnSetPrice(this);
        // The offer's answer replaces the product list set up above, so it is asked for last.
        if(JUMP_TYPE_TEMP.equals(BuyOrderActivity.class.getName())){
            mPresenter.getApplyPriceLogDetails(mAPPId,deId);
        }
    }

    /**
     * Opens the gallery with mediaList preselected, so the picker starts from the current choice.
     * The result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ConfirmPriceActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(4)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .compress(true)//是否压缩
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * The camera screen opens only when image-picker, audio and camera access are all held. If any
     * is missing, audio and camera are requested under REQ_CAMERA_PERMISSION, and
     * onRequestPermissionsResult continues from there.
     */
    GridImageAdapter2.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(!PermissionUtils.hasImagePickerPermission(ConfirmPriceActivity.this)
                    || ContextCompat.checkSelfPermission(ConfirmPriceActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(ConfirmPriceActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(ConfirmPriceActivity.this,
                        new String[]{     Manifest.permission
                                .RECORD_AUDIO, Manifest.permission.CAMERA},
                        REQ_CAMERA_PERMISSION);
            }else {
                startActivityForResult(new Intent(ConfirmPriceActivity.this, CYCameraView.class), 1100);
            }
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts the denied results among the first two requested permissions (audio, then
        // camera). The camera opens under code 1100 only when neither was denied; otherwise a
        // toast points the user to settings.
        if(requestCode == REQ_CAMERA_PERMISSION && grantResults.length >= 1){
            int i = 0;
            if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                i++;
            }
            if(grantResults[1] != PackageManager.PERMISSION_GRANTED){
                i++;
            }
            if(i == 0) {
                startActivityForResult(new Intent(this, CYCameraView.class), 1100);
            }else {
                Toast.makeText(this,"请到设置-权限管理中开启",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reads a string extra from the launching intent. The result is null when the key is absent.
     */
    private String getKey(String key){
       return getIntent().getStringExtra(key);
    }
    @Override
    protected void initBar() {
        // A non-empty mTitleName, which only the buy-order path sets, selects the send-receipt
        // wording. Otherwise the confirm-price wording and input hint are shown. Both branches use
        // views that initViewsAndEvents assigns.
        if(!TextUtils.isEmpty(mTitleName) && mTitleName != null) {
            setTitle(getString(R.string.sen_buyer));
            decText.setText(getString(R.string.please_send_the_purchase_receipts_to_Buyer));
        }else {
            setTitle(getResources().getString(R.string.confirm_with_pictures_and_price));
            decText.setText(getString(R.string.please_upload_pictures_of_the_product_with_price_tagform_the_shelf_of_DFS));
            et_intention_desc.setHint(getString(R.string.enter_content_attract_buyer));
        }
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                ConfirmPriceActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                mediaList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(mediaList);
                adapter.notifyDataSetChanged();
            }
        }
        // Handled regardless of resultCode. A missing intent returns early, while a returned path
        // becomes mVideoUrl and is appended to the second grid.
        if(requestCode == 1100){
            if(data == null){
                return ;
            }
            Bundle bundle = data.getExtras();
            if(bundle != null){
                mVideoUrl = bundle.getString("path");
            }
             if(mVideoUrl !=null){
                 mediaList2.add(mVideoUrl);
                 adapter2.setList(mediaList2);
                 adapter2.notifyDataSetChanged();
             }
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit_demand) {
            ConfigUmeng.clickUmeng(12, this); //埋点
            // Example: price 100 and diffPrice 0.1 give a limit of 110. An edited total of 115
            // then stops a buyType 2 request, while other buy types continue.
            double limit = price + diffPrice * price;
            if(orderPrice > limit){
                if(buyType == 2) {
                    Toast.makeText(this, getString(R.string.limit_set_by_the_buyer), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Checks run in order: price limit, non-empty remark, at least one image. The first
            // failure shows its toast and returns.
            if (et_intention_desc.getText().toString().equals("")) {
                ToastUtils.showToast(this,getResources().getString(R.string.please_enter_comment));
                return;
            }
            if (mediaList.size() == 0) {
                ToastUtils.showToast(this,getResources().getString(R.string.please_select_picture));
                return;
            }
            // When a video is attached, its upload comes first, and the returned URL is handed to
            // the path-specific ticket method. Without a video, null is passed directly.
            if(mVideoUrl != null){
                showL();
                new UploadPic().uploadImage(mVideoUrl, new UploadPic.UploadPicResult() {
                    @Override
                    public void uploadSuccess(String videoUrl) {
                        if(JUMP_TYPE_TEMP.equals(BuyingDetailsActivity.class.getName())){
                            uploadTicket(videoUrl);
                        }else if(JUMP_TYPE_TEMP.equals(BuyOrderActivity.class.getName())){
                            uploadTicket2(videoUrl);
                        }

                    }

                    @Override
                    public void uploadFailure(String error) {
                        // Clears the loading shown by showL, since no ticket method will run after
                        // a failed video upload.
                        hideL();
                        ToastUtils.showToast(ConfirmPriceActivity.this,"视频上传出现问题"+error);
                    }
                });
            }else {
                if(JUMP_TYPE_TEMP.equals(BuyingDetailsActivity.class.getName())){
                    uploadTicket(null);
                }else if(JUMP_TYPE_TEMP.equals(BuyOrderActivity.class.getName())){
                    uploadTicket2(null);
                }
            }

        }

    }

    @Override
    public void getBuyRequestSuccess(DemandSearchBean searchBean, boolean isLoadMore) {
    }

    @Override
    public void getAddIntentionUser(String beanMsg) {
        // A response with code "200" sends a chat message to the buyer built from the first
        // product. Its image is the first entry of that product's comma-separated image string.
        // Any other code shows the server's msg.
        hideL();
        JSONObject object;
        try {
            object = new JSONObject(beanMsg);
            if (object.optString("code").equals("200")) {
                String[] images = productLists.get(0).getImage().split(",");
                CustomMessageBean customMessageBean = new CustomMessageBean();
                customMessageBean.setBuyId(buyerId);
                customMessageBean.setOrderOk("");
                customMessageBean.setOrderSn(orderSn);
                customMessageBean.setFormId(MyApplication.getUserCode());
                customMessageBean.setImg(images[0]);
                customMessageBean.setOrderId(demandId);
                customMessageBean.setDec(productLists.get(0).getProductDescribe());
                customMessageBean.setTitle(productLists.get(0).getProductName());
                ChatUtils.sendCustomMessage(customMessageBean);
                if (buyType == 2) {
                    Toast.makeText(this, R.string.apply_success_buy_type_2, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.apply_success_buy_type_1, Toast.LENGTH_SHORT).show();
                }
                // RESULT_OK tells the caller that the intention was accepted before the screen
                // closes.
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
    public void getDemandStatus(String beanMsg) {
        JSONObject object;
        try {
            object = new JSONObject(beanMsg);
            if (object.optString("code").equals("200")) {
                uploadTicket(null);
            } else {
                Toast.makeText(this, "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFailed() {
        // Hides the loading indicator so a failed presenter request doesn't leave it on screen.
        hideL();
    }
    private ApplyPriceLogDetailsBean applyPriceLogDetailsBean;
    @Override
    public void getApplyPriceLogDetailsSuccess(ApplyPriceLogDetailsBean bean) {
        hideL();
        if (bean.getData() == null) {
            return;
        }
        applyPriceLogDetailsBean = bean;
        // applyPriceLogDetailsBean is kept because uploadTicket2 reads the order number from it
        // when it submits. A price difference still open for the buyer (askPrice above 0) means
        // the buyer has yet to confirm.
        if (bean.getData().getAskPrice() > 0) {
            tv_submit_demand.setText("等待买家确认中");
            tv_submit_demand.setEnabled(false);
        }
        // Replaces the first adapter, so the list and its price edits now come from
        // priceLogProducts and setPrice2.
        priceAdapter2   = new ConfirmPriceAdapter2(priceLogProducts);
        recycler_product.setAdapter(priceAdapter2);
        priceAdapter2.setOnSetPrice(this);
        // Each array entry supplies price, productNum, and an id taken from productId or else
        // categoryId. An entry that throws partway is logged and left out of priceLogProducts.
        JSONArray jsonArray = JsonParseUtils.getJSONArray(bean.getData().getJson());
        if(jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    PriceLogProductBean priceLogProduct = new PriceLogProductBean();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    priceLogProduct.setPrice(jsonObject.getDouble("price"));
                    if(!jsonObject.isNull("productId")){
                        priceLogProduct.setProductId(jsonObject.getString("productId"));
                    }else if(!jsonObject.isNull("categoryId")){
                        priceLogProduct.setProductId(jsonObject.getString("categoryId"));
                    }
                    priceLogProduct.setProductNum(jsonObject.getInt("productNum"));
                    priceLogProducts.add(priceLogProduct);
                } catch (JSONException e) {
                    Logger.d(e.getMessage());
                }
            }
        }
        //购买商品的总价
        if (priceLogProducts != null) {
            for (int i = 0; i < priceLogProducts.size(); i++) {
                orderPrice = orderPrice + priceLogProducts.get(i).getPrice() * priceLogProducts.get(i).getProductNum();
                price = orderPrice ;
            }
        }

        tv_order_price.setText(getResources().getString(R.string.total) + "$ " + DensityUtils.getDoubleString(orderPrice));

    }

    @Override
    public void submitSmallTicketSuccess(String data) {
        hideL();
        // Code 200 closes the screen. Any other code shows the server message, and the screen
        // stays open so the user can try again.
        if (JsonParseUtils.getInt(data, "code") == 200) {
            finish();
        } else {
            ToastUtils.showToast(this, JsonParseUtils.getString(data, "msg"));
        }
    }

    @Override
    public void submitSmallTicketFailed(String msg) {
        hideL();
    }

    @Override
    public void setPrice(int position, double price) {
        ConfigUmeng.clickUmeng(10, this);
        orderPrice = 0;
        productLists.get(position).setPrice(price);
        for (int i = 0; i < productLists.size(); i++) {
            orderPrice = orderPrice + productLists.get(i).getPrice() * productLists.get(i).getProductNum();
        }
        tv_order_price.setText(getResources().getString(R.string.total) + " $ " + DensityUtils.getDoubleString(orderPrice));
    }

    @Override
    public void setPrice2(int position, double price) {
        ConfigUmeng.clickUmeng(10, this);
        orderPrice = 0;
        // The total is recomputed over all rows of priceLogProducts. The price limit base is left
        // as loaded.
        priceLogProducts.get(position).setPrice(price);
        for (int i = 0; i < priceLogProducts.size(); i++) {
            orderPrice = orderPrice + priceLogProducts.get(i).getPrice() * priceLogProducts.get(i).getProductNum();
        }
        tv_order_price.setText(getResources().getString(R.string.total) + " $ " + DensityUtils.getDoubleString(orderPrice));
    }

    /**
     * Builds one intention entry per product, using the product's demand id as productId. A zero
     * price aborts before the loading indicator or any upload. The images are then uploaded, and
     * the returned URLs go with the JSON list, remark, xcId and the video URL to addIntention;
     * getAddIntentionUser handles the reply.
     */
    public void uploadTicket(String video) {
        intentionBeanList.clear();
        for (DemandDetailsBean2.DataBean.ProductsBean productsBean : productLists) {
            if (productsBean.getPrice() == 0) {
                Toast.makeText(this, getString(R.string.commodity_price_cannot_be), Toast.LENGTH_SHORT).show();
                return;
            }
            IntentionBean intentionBean = new IntentionBean();
            intentionBean.setProductId(productsBean.getDemandId() + "");
            intentionBean.setPrice(productsBean.getPrice());
            intentionBean.setProductNum(productsBean.getProductNum());
            intentionBeanList.add(intentionBean);
        }

        // Serialised before the asynchronous upload, so later price edits don't change what is
        // sent.
        final String finalJson = new Gson().toJson(intentionBeanList);
        showL();
        new UploadPic().uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
            @Override
            public void uploadSuccess(String picUrls) {
                // travelerFee is 6% of the total, raised to 20 below 133.43. Example: a total of
                // 100 gives 6, so 20 is used; a total of 200 gives 12.
                travelerFee = orderPrice * 0.06;
                if (orderPrice < 133.43) {
                    travelerFee = 20;
                }
                mPresenter.addIntention(buyerId, demandId, picUrls, finalJson, et_intention_desc.getText().toString(), xcId,video);
            }

            @Override
            public void uploadFailure(String error) {
                hideL();
            }
        });

    }
    /**
     * Submits the small ticket on the buy-order path. Its reply arrives in
     * submitSmallTicketSuccess or submitSmallTicketFailed.
     */
    private void uploadTicket2(String video) {
        intentionBeanList.clear();
        // A single zero price aborts before any upload. Entries are built from the rows loaded in
        // getApplyPriceLogDetailsSuccess().
        for (PriceLogProductBean productsBean : priceLogProducts) {
            if (productsBean.getPrice() == 0) {
                Toast.makeText(this, getString(R.string.commodity_price_cannot_be), Toast.LENGTH_SHORT).show();
                return;
            }
            IntentionBean intentionBean = new IntentionBean();
            intentionBean.setProductId(productsBean.getProductId());
            intentionBean.setPrice(productsBean.getPrice());
            intentionBean.setProductNum(productsBean.getProductNum());
            intentionBeanList.add(intentionBean);
        }

        // Frozen into JSON before the image upload starts, like in uploadTicket.
        final String finalJson = new Gson().toJson(intentionBeanList);
        showL();
        new UploadPic().uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
            @Override
            public void uploadSuccess(String picUrls) {
                // Same fee rule as in uploadTicket: 6% of orderPrice, or 20 when the total is
                // below 133.43.
                travelerFee = orderPrice * 0.06;
                if (orderPrice < 133.43) {
                    travelerFee = 20;
                }
               SubmitSmallTicketBean submitSmallTicketBean = new SubmitSmallTicketBean();
                submitSmallTicketBean.setSmallTicketRemark(et_intention_desc.getText().toString());
                submitSmallTicketBean.setSmallTicketImage(picUrls);
                submitSmallTicketBean.setJson(finalJson);
                // This requires getApplyPriceLogDetailsSuccess() to have stored
                // applyPriceLogDetailsBean with data before submitting.
                submitSmallTicketBean.setOrderSn(applyPriceLogDetailsBean.getData().getOrderSn());
                // mAPPId is the apply_id extra read in initViewsAndEvents.
                submitSmallTicketBean.setApplyId(mAPPId);
                submitSmallTicketBean.setSmallTicketVideo(video);
                mPresenter.submitSmallTicket(submitSmallTicketBean);
            }

            @Override
            public void uploadFailure(String error) {
                hideL();
            }
        });
    }
    /**
     * Set from the apply_id extra on the buy-order path. It is sent with the price-log request and
     * the small ticket.
     */
    private String mAPPId;//申请拿货的id
    /**
     * Path of the receipt video, set by the camera result and read by onClick to decide whether a
     * video upload comes first.
     */
    private String mVideoUrl;//小票视频
    private String mTitleName;
    private String deId;
    /**
     * Runs on the main thread. This event type clears mVideoUrl, so the next submit skips the
     * video upload, although mediaList2 keeps its entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model){
        if(model.getType().equals("se22arch_buy33333")){
            mVideoUrl = null;
        }
    }
}
