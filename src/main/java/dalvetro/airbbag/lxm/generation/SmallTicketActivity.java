/*
 * Lets the user submit a ticket for a demand: the demand ids come from the launching Intent, the
 * presenter loads that demand's products, and they are listed with editable item totals that feed
 * a running order total. Submitting requires a description, at least one picked picture and a
 * total no higher than price. uploadTicket then builds per-product JSON, uploads the pictures
 * through UploadPic and, on success, sends the upload result and computed fees to the presenter.
 * orderPrice, price, productLists, mediaList and products are shared by these steps, and
 * uploadTicket reads products, which getDemandUserProds sets.
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.generation.adapter.SmallTicketAdapter;
import dalvetro.airbbag.lxm.generation.bean.IntentionBean;
import dalvetro.airbbag.lxm.generation.listener.SmallTicketListener;
import dalvetro.airbbag.lxm.generation.presenter.SmallTicketPresenter;
import dalvetro.airbbag.lxm.image.UploadPic;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.publish.bean.DemandProductList;
import dalvetro.airbbag.lxm.released.HighPriceDialog;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideEngine;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//我要小票
public class SmallTicketActivity extends BaseActivity<SmallTicketPresenter> implements View.OnClickListener, SmallTicketListener, SmallTicketAdapter.OnSetPrice, HighPriceDialog.ContinueClickListener {


    /**
     * Three-column grid showing the picked pictures through GridImageAdapter.
     */
    private RecyclerView rl_confirm_product;
    private RecyclerView recycler_product;
    private EditText et_intention_desc;
    private GridImageAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private SmallTicketAdapter smallTicketAdapter;
    /**
     * Picked pictures; replaced with a new list on each picker result and handed to UploadPic on
     * submit.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Upper limit for orderPrice on submit; set to the loaded total in getDemandUserProds and
     * recomputed in getConfirmStatus case 3.
     */
    private double price;//初始订单价格,买家确认的订单价格,后台返回的价格
    /**
     * The same list instance is given to SmallTicketAdapter, so adding to it and notifying the
     * adapter refreshes the rows.
     */
    private List<DemandProductList> productLists = new ArrayList<>();
    /**
     * Sum of every item's total price; shown in tv_order_price and sent with the ticket.
     */
    private double orderPrice = 0.00;//总额
    private double priceDifference;//不可提现(差价)
    /**
     * Rebuilt from productLists on every uploadTicket call and serialized into json.
     */
    private List<IntentionBean> intentionBeanList = new ArrayList<>();
    private String demandId = "";
    private int buyType;
    private TextView tv_order_price;
    private List<String> productImg = new ArrayList<>();
    private String json = "";
    private String content;
    /**
     * Filled from the product data's VIP total fee and subtracted when priceDifference is
     * computed.
     */
    private double vipDiscount;
    private double travelerFee;
    private String sendType;
    private ProdsBean.Data products;//商品信息
    private String buyerId = "";
    /**
     * Fraction added on top of the order price to form the limit, e.g. 0.15 allows up to 15% more.
     */
    private double diffPrice;//买家设置的价格增幅
    private double transactionFee;
    private String headUrl = "";
    private String demandUserId = "";
    private TextView tv_submit_demand;
    private HighPriceDialog highPriceDialog;
    /**
     * Any value other than 1 makes continueClick upload the ticket and close the screen.
     */
    private int clickType;//1代表提示买家拒绝了报价,只关闭弹窗


    @Override
    public SmallTicketPresenter creatPresenter() {
        // The presenter receives this activity and reports results back through the
        // SmallTicketListener methods.
        return new SmallTicketPresenter(this);
    }


    @Override
    protected void initViewsAndEvents() {
        // Built once and reused; this activity handles both of its buttons.
        highPriceDialog = new HighPriceDialog(this);
        highPriceDialog.setContinueClickListener(this);
        // Defaults sendType to "1" when the extra is absent.
        if (getIntent().getStringExtra("sendType") != null) {
            sendType = getIntent().getStringExtra("sendType");
        } else {
            sendType = "1";
        }
        // Products are requested only when a demandId extra is present; otherwise the list stays
        // empty and products stays null.
        if (getIntent().getStringExtra("demandId") != null) {
            demandId = getIntent().getStringExtra("demandId");
            buyerId = getIntent().getStringExtra("buyerId");
            demandUserId = getIntent().getStringExtra("demandUserId");
            mPresenter.getDemProds(demandId, demandUserId);
        }

        tv_order_price = findViewById(R.id.tv_order_price);
        tv_submit_demand = findViewById(R.id.tv_submit_demand);
        tv_submit_demand.setOnClickListener(this);

        et_intention_desc = findViewById(R.id.et_intention_desc);

        rl_confirm_product = findViewById(R.id.rl_confirm_product);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rl_confirm_product.setLayoutManager(manager);

        // Shares mediaList with the adapter and caps the grid at three pictures.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(3);
        rl_confirm_product.setAdapter(adapter);

        recycler_product = findViewById(R.id.recycler_product);
        linearLayoutManager = new LinearLayoutManager(this);
        // Item price edits in the adapter come back through setPrice.
        smallTicketAdapter = new SmallTicketAdapter(productLists);
        smallTicketAdapter.setOnSetPrice(this);
        recycler_product.setLayoutManager(linearLayoutManager);
        recycler_product.setAdapter(smallTicketAdapter);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.sen_buyer));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                SmallTicketActivity.this.finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_small_ticket;
    }

    /**
     * Left empty; loading starts in initViewsAndEvents instead.
     */
    @Override
    public void initData() {

    }

    //选图片
    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {//选图片
            // Opens the gallery in multi-select mode with the current mediaList preselected, so
            // earlier picks stay checked; the result returns to onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(SmallTicketActivity.this)
                    .openGallery(PictureMimeType.ofImage())//  全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频 .ofAudio()
                    .maxSelectNum(4)// int 图片或视频总最大可选数
                    .minSelectNum(1)// int 最小选择数量
                    .imageSpanCount(3)// int 每行图片显示数
                    .compress(true)
                    .selectionMode(2)// 多选
                    .previewImage(false)// 是否可预览图片
                    .isCamera(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(0.5f)// Glide加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .minimumCompressSize(100)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous selection.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Matches the request code given to forResult in the picker.
                    case PictureConfig.CHOOSE_REQUEST:
                        // obtainMultipleResult returns a new list, so the adapter must be pointed
                        // at it again before notifying.
                        mediaList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(mediaList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_submit_demand:
                // Only an empty string is rejected; whitespace alone passes.
                if (et_intention_desc.getText().toString().equals("")) {
                    ToastUtils.showToast(this, getString(R.string.please_enter_comment));
                    return;
                }
                if (mediaList.size() == 0) {
                    ToastUtils.showToast(this, getString(R.string.please_select_picture));
                    return;
                }
                // With price 100, a total of 100.5 shows the limit toast and sends nothing, while
                // 100 or 99 proceeds to uploadTicket.
                if (orderPrice > price) {
                    Toast.makeText(SmallTicketActivity.this, getString(R.string.limit_set_by_the_buyer), Toast.LENGTH_SHORT).show();
                } else if (orderPrice < price) {
                    uploadTicket();
                } else if (orderPrice == price) {
                    uploadTicket();
                }
                break;
        }

    }

    @Override
    public void smallTicketSuccess(String result1) {
        // Hides the loading view shown by uploadTicket before the response is checked.
        hideL();
        try {
            JSONObject jsonObject = new JSONObject(result1);
            // optString turns a numeric 200 into "200" as well; on success RESULT_OK tells the
            // caller the ticket went through.
            if (jsonObject.optString("code").equals("200")) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Otherwise the server's msg is shown; unparsable JSON only prints a stack trace.
                Toast.makeText(this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void smallTicketFailure(String message) {
        // Failure only hides the loading view; no message is shown.
        hideL();
    }

    @Override
    public void demandReducePrice(String result) {
        // Ignores the result and goes straight to uploading the ticket.
        uploadTicket();
    }

    @Override
    public void getDemandUserProds(ProdsBean prodsBean) {
        // A response without data changes nothing on screen.
        if (prodsBean.getData() != null) {
            products = prodsBean.getData();
            buyType = products.getBuyType();//1代表发布下单  2直接下单
            transactionFee = products.getTransactionFee();
            vipDiscount = products.getVipTotalFee();
            // 按买家设置的改价方式确定价格增幅
            switch (products.getPricechangeBuytype()) {
                // Codes other than 3 to 6 leave diffPrice at its current value, initially 0.
                case 3:
                    diffPrice = 0;
                    break;
                case 4:
                    diffPrice = 0.15;
                    break;
                case 5:
                    diffPrice = 0.25;
                    break;
                case 6:
                    diffPrice = 0.5;
                    break;
            }

            // Each product becomes a row whose total is unit price times quantity, e.g. 12.5 × 2 =
            // 25.
            for (ProdsBean.Data.Products product : products.getProducts()) {
                DemandProductList demandProductList = new DemandProductList();
                demandProductList.setId(product.getProductId());
                demandProductList.setProductNum(product.getProductNum());
                demandProductList.setImage(product.getImage());
                demandProductList.setProductName(product.getProductName());
                demandProductList.setPrice(product.getPrice());
                demandProductList.setTotalPrice(product.getPrice() * product.getProductNum());
                productLists.add(demandProductList);
            }
            smallTicketAdapter.notifyDataSetChanged();
            // Adds onto the current orderPrice, which starts at 0, e.g. rows of 25 and 10 give 35.
            for (int i = 0; i < products.getProducts().size(); i++) {
                productLists.get(i).setTotalPrice(productLists.get(i).getPrice() * productLists.get(i).getProductNum());
                orderPrice = orderPrice + productLists.get(i).getTotalPrice();
            }
            // The limit starts equal to the loaded total, so raising any item's total blocks
            // submit until the limit is recomputed.
            price = orderPrice;
            tv_order_price.setText(getString(R.string.total) + "  $ " + DensityUtils.getDoubleString(orderPrice));
            // Status 0 disables the submit button; status 2 shows the rejection dialog with
            // clickType 1 so continue only closes it; other statuses change nothing.
            switch (products.getStatus()) {
                case 0://等待买家确认,不可以提交
                    tv_submit_demand.setBackgroundColor(getResources().getColor(R.color.alpha_10_black));
                    tv_submit_demand.setEnabled(false);
                    tv_submit_demand.setText(getString(R.string.waiting_for_confirmation_from_the_buyer_please_come_back_later));
                    break;
                case 1:
                    break;
                case 2://买家拒绝了报价
                    clickType = 1;
                    highPriceDialog.setText(getString(R.string.the_buyer_rejected_your_price));
                    highPriceDialog.show();
                    break;
                case 3:
                    break;
                case 4:
                    break;
            }
        }
    }

    @Override
    public void getConfirmStatus(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 when data is missing, which matches no case and does nothing.
            int data = jsonObject.optInt("data");
//            1.未确认无法生成订单;2.直接设价确认;3.报价自议确认
            switch (data) {
                case 1:
                    Toast.makeText(this, getString(R.string.waiting_for_confirmation_from_the_buyer_please_come_back_later), Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    uploadTicket();
                    break;
                case 3:
                    // Limit is the create-order price plus diffPrice of it, e.g. 200 with 0.15
                    // gives 230; a total of 240 is refused, 230 is uploaded.
                    price = products.getCreateOrderToPrice() + products.getCreateOrderToPrice() * diffPrice;
                    if (orderPrice > price) {
                        Toast.makeText(SmallTicketActivity.this, getString(R.string.limit_set_by_the_buyer), Toast.LENGTH_SHORT).show();
                    } else if (orderPrice < price) {
                        uploadTicket();
                    } else if (orderPrice == price) {
                        uploadTicket();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void priceConfirm(String result) {

    }

    /**
     * The edited row's total is replaced and the whole sum rebuilt from zero, e.g. rows 10 and 20
     * with the second set to 25 give 35.
     */
    @Override
    public void setPrice(int position, double itemTotalPrice) {
        orderPrice = 0;
        productLists.get(position).setTotalPrice(itemTotalPrice);
        for (int i = 0; i < productLists.size(); i++) {
            orderPrice = orderPrice + productLists.get(i).getTotalPrice();
        }
        tv_order_price.setText(getResources().getString(R.string.total) + " $ " + DensityUtils.getDoubleString(orderPrice));
    }

    @Override
    public void noNowClick() {
        highPriceDialog.dismiss();
    }

    @Override
    public void continueClick() {
        // The buyer-rejected dialog just closes; otherwise the upload starts and the screen closes
        // without waiting for smallTicketSuccess.
        switch (clickType) {
            case 1:
                highPriceDialog.dismiss();
                break;
            default:
                highPriceDialog.dismiss();
                uploadTicket();
                finish();
                break;
        }
    }

    /**
     * Any row with a zero total aborts before loading is shown or anything is uploaded.
     */
    public void uploadTicket() {
        intentionBeanList.clear();
        for (int i = 0; i < productLists.size(); i++) {
            if (productLists.get(i).getTotalPrice() == 0) {
                Toast.makeText(this, getString(R.string.commodity_price_cannot_be), Toast.LENGTH_SHORT).show();
                return;
            }
            IntentionBean intentionBeans = new IntentionBean();
            // Product id is sent as a string built by concatenation.
            intentionBeans.setProductId(productLists.get(i).getId() + "");//产品id
            intentionBeans.setPrice(productLists.get(i).getTotalPrice());
            intentionBeans.setProductNum(productLists.get(i).getProductNum());
            intentionBeanList.add(intentionBeans);
        }
        json = new Gson().toJson(intentionBeanList);
        // Stays shown until uploadFailure, smallTicketSuccess or smallTicketFailure hides it.
        showL();
        new UploadPic().uploadManyImage(mediaList, new UploadPic.UploadPicResult() {
            @Override
            public void uploadSuccess(String result) {
                // Fee is 6% of the total with 20 used below 113.43, e.g. 100 gives 20 and 200
                // gives 12.
                travelerFee = 0.06 * orderPrice;
                if (orderPrice < 113.43) {
                    travelerFee = 20;
                }
                // Total plus fee minus the first-order discount and the VIP discount, passed
                // through PriceUtils.getPrice, e.g. 200 + 12 − 5 − 3 = 204.
                priceDifference = PriceUtils.getPrice(orderPrice + travelerFee - products.getFirestDiscountFee() - vipDiscount);
                // orderPrice goes out both as a string and as a number, alongside the upload
                // result string and the item JSON.
                mPresenter.smallTicket(buyerId, demandId, demandUserId, result, orderPrice + "", json, et_intention_desc.getText().toString(), travelerFee, transactionFee, orderPrice, priceDifference);
            }

            @Override
            public void uploadFailure(String message) {
                // Nothing is sent to the presenter when the upload fails; only the message is
                // shown.
                hideL();
                Toast.makeText(SmallTicketActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
