/*
 * Shows one product's details with a header card and a two-column grid of similar products, both
 * in one RecyclerView. The two grid parts are vlayout sub-adapters chained by a DelegateAdapter.
 * onCreate runs initView, which builds the adapters and listeners, then initData, which shows a
 * loading state and calls getProductInfo. A successful load replaces product, parity, productId
 * and mTypeId, then redraws the header, requests recommendations and records a view through
 * LookInfo, whose reply sets the follow icon via lookLike. Both sub-adapters read these fields
 * when they bind, so tapping a recommendation reloads this same screen in place. Add to cart, buy
 * now, share, price comparison and follow all act on whichever product was loaded last.
 */
package dalvetro.airbbag.lxm.product.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.adapter.BaseDelegateAdapter;
import dalvetro.airbbag.lxm.main.fragment.CategoryFragment;
import dalvetro.airbbag.lxm.product.bean.Parity;
import dalvetro.airbbag.lxm.product.bean.ProductInfoBean;
import dalvetro.airbbag.lxm.product.bean.RecommendBean;
import dalvetro.airbbag.lxm.product.dialog.PriceComparisonV2Activity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;
import dalvetro.airbbag.lxm.publish.bean.AddDemandBean;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.PriceUtils;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.state.EmptyState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//商品详情
public class ProductInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recy_commodit_details;
    private ShareDialog shareDialog;
    Intent intent;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private BaseDelegateAdapter commodityDetailsAdapter, commedProductAdapter;
    private TextView tv_add_cart, tv_buy_now;
    private TextView mLikeTv;
    private ImageView mLikeIv;
    private MultiStateContainer mMultiStateContainer;
    /**
     * Backs the recommendation grid, whose item count is this list's size; it is cleared and
     * refilled in place so the adapter keeps reading the same instance.
     */
    private List<RecommendBean.Data> recommendList = new ArrayList<>();
    /**
     * productId starts as the intent extra and changes only after a product loads successfully.
     * mTypeId stays null until the first successful load, then holds the product id used as the
     * follow target.
     */
    private String productId = "", mTypeId;
    /**
     * Starts as an empty Product so the header bind code has a non-null object to read; it is
     * replaced as a whole on each successful load.
     */
    private ProductInfoBean.Product product = new ProductInfoBean.Product();
    /**
     * Reused for every buy-now tap and cleared first, so each request carries exactly one entry.
     */
    private List<PublishDemandBean> demandBeanList = new ArrayList<>();
    private LoadDialog loadDialog;
    /**
     * Price comparison entries for the current product; when empty, the header hides its global
     * price row, otherwise they are passed to the comparison screen.
     */
    private ArrayList<Parity> parity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the state container and
        // getProductInfo notifies the adapters that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);

        //将系统状态栏的暗色主题激活
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A white status bar with the light-status-bar flag gives dark icons; the
        // layout-fullscreen flag lets content draw beneath the bar.
        getWindow().setStatusBarColor(getColor(R.color.white));

        initView();
        initData();
    }

    private void initView() {
        loadDialog = new LoadDialog(this);
        // If the extra is missing this is null, and the first request path then ends in the text
        // "null".
        productId = getIntent().getStringExtra("productId");
        tv_add_cart = findViewById(R.id.tv_add_cart);
        tv_add_cart.setOnClickListener(this);
        tv_buy_now = findViewById(R.id.tv_buy_now);
        mLikeTv = findViewById(R.id.collect_tv);
        mLikeIv = findViewById(R.id.collect_iv);
        mMultiStateContainer = findViewById(R.id.MultiStateContainer);
        tv_buy_now.setOnClickListener(this);
        recy_commodit_details = findViewById(R.id.recy_commodit_details);
        shareDialog = new ShareDialog(this);
        intent = new Intent(getApplicationContext(), CategoryFragment.class);
        ConfigUmeng.clickUmeng(212, this);

        layoutManager = new VirtualLayoutManager(this);
        // Passing false keeps view types separate per sub-adapter, so the header layout and the
        // grid item layout are not mixed up by type.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recy_commodit_details.setLayoutManager(layoutManager);
        recy_commodit_details.setAdapter(delegateAdapter);

        //商品详情
        LinearLayoutHelper commodityDetailsLayout = new LinearLayoutHelper();
        // Header sub-adapter. Each bind reads product and parity fresh, so a reload needs only
        // notifyDataSetChanged to show the new product.
        commodityDetailsAdapter = new BaseDelegateAdapter(this, commodityDetailsLayout, R.layout.item_commodity_details, 1, 6) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                GlideUtils.displayImage(product.getImage(), holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_price, PriceUtils.formatPrice(product.getPriceUs()));
                holder.setText(R.id.tv_product_name, product.getName());

                RelativeLayout rl_global_price = holder.getView(R.id.rl_global_price);
                rl_global_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ProductInfoActivity.this, PriceComparisonV2Activity.class);
                        intent.putParcelableArrayListExtra("mList", parity);
                        // Strips every literal "null" substring from the location text, for
                        // example "Japan null" becomes "Japan ".
                        intent.putExtra("cityName", product.getSmallCountryAndSmallCountry().replace("null",""));
                        ProductInfoActivity.this.startActivity(intent);
                    }
                });


                //关闭
                holder.getView(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                //分享
                holder.getView(R.id.iv_product_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigUmeng.clickUmeng(208, ProductInfoActivity.this);
                        // The share link uses the current productId, so after opening a
                        // recommendation it points to that product rather than the one the screen
                        // started with.
                        shareDialog.setContent(1, product.getName(), "goodsdetail?goodId=" + productId + "&catName=" + product.getCatName() + "&brandName=" + product.getBrandName(),
                                product.getImage());
                        shareDialog.show();
                    }
                });
                // Visibility is set on every bind, so reloading a product without comparison
                // entries hides a row that an earlier product had shown.
                if (parity.size() == 0) {
                    rl_global_price.setVisibility(View.GONE);
                } else {
                    rl_global_price.setVisibility(View.VISIBLE);
                }
            }
        };
        delegateAdapter.addAdapter(commodityDetailsAdapter);

        //商品详情下面的同款推荐
        GridLayoutHelper commedProductLayout = new GridLayoutHelper(2);
        // Values are in pixels: 30 on the left, right and bottom, 28 on top, with 18 between cells
        // in both directions.
        commedProductLayout.setPadding(30, 28, 30, 30);
        commedProductLayout.setVGap(18);
        commedProductLayout.setHGap(18);
        commedProductLayout.setBgColor(Color.WHITE);
        // With auto expand off, a lone item in the last row keeps half the width instead of
        // stretching across both columns.
        commedProductLayout.setAutoExpand(false);

        commedProductAdapter = new BaseDelegateAdapter(this, commedProductLayout, R.layout.item_commed_product, 1, 7) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // DelegateAdapter passes the position within this sub-adapter, so 0 is the first
                // recommendation even though the header comes before it.
                RecommendBean.Data data = recommendList.get(position);
                GlideUtils.displayImage(data.getImage(), holder.getView(R.id.iv_recommend_product));
                holder.setText(R.id.tv_recommend_product_nick, data.getName());
                holder.setText(R.id.tv_recommend_product_price, "$" + PriceUtils.formatPrice(data.getPriceUs()));

                holder.getView(R.id.iv_recommend_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloads this activity in place with the tapped product instead of
                        // opening a new screen; the header is redrawn and the view scrolls back to
                        // the top on success.
                        getProductInfo("" + data.getId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Overrides the count given to the constructor, so the grid follows the list and
                // shows nothing while it is empty.
                return recommendList.size();
            }
        };
        delegateAdapter.addAdapter(commedProductAdapter);

        mLikeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative lookType selects the follow-toggle request in LookInfo and makes
                // lookLike show the server message. Before the first load, mTypeId is still null.
                LookInfo(-1, MyApplication.getUserCode(), mTypeId, 3);//关注
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_cart://加入购物车
                ConfigUmeng.clickUmeng(211, this);
                // Sends the second-level category id and the product id; buy now uses the
                // first-level id instead.
                addCar(product.getSecondCatId(), product.getId());
                break;
            case R.id.tv_buy_now://提交需求
                // Without a user code the tap only opens login and returns, so no demand is sent.
                if (MyApplication.getUserCode().isEmpty()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                demandBeanList.clear();

                ConfigUmeng.clickUmeng(210, this);
                PublishDemandBean demandBean = new PublishDemandBean();
                demandBean.setProductName(product.getName());
                demandBean.setImage(product.getImage());
                demandBean.setCategoryName(product.getCatName());
                demandBean.setPrice(product.getPriceUs());
                demandBean.setProductDescribe(product.getName());
                // The first-level category id goes into the demand; the quantity is always one.
                demandBean.setCategoryId("" + product.getFirstCatId());
                demandBean.setProductNum("1");
                demandBeanList.add(demandBean);


                Gson gson = new Gson();
                // Serialises the one-element list to a JSON array string, which is sent as the
                // body of the demand request.
                String json = gson.toJson(demandBeanList);

                HttpManger.getInstance().getApiService(NetUrl.class)
                        .addDemand(new AddDemandBean(json, 1))
                        .subscribeWith(new ResultObserver<String>() {
                            @Override
                            protected void onResult(String o) {
                                try {
                                    JSONObject jsonObject = new JSONObject(o);
                                    String code = jsonObject.optString("code");
                                    String demandId = jsonObject.optString("demandId");
                                    // Only code "200" opens order confirmation. optString gives ""
                                    // for a missing demandId, and any other code is dropped
                                    // without a message.
                                    if (TextUtils.equals(code, "200")) {
                                        Intent intent = new Intent(ProductInfoActivity.this, ConfirmOrderActivity.class);
                                        intent.putExtra("source", 1);
                                        intent.putExtra("demandId", demandId);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    // A reply that is not valid JSON is only logged, and the user
                                    // sees no change.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, String message) {
                                Toast.makeText(ProductInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });


                break;

        }
    }

    private void initData() {
        // The loading state stays up until a load succeeds with data or fails. A success whose
        // data is null leaves it showing.
        mMultiStateContainer.show(new LoadingState());

        getProductInfo(productId);

    }

    private void getProductInfo(String productId) {

        // The product id is appended to the path, so the same call serves both the first load and
        // later recommendation taps.
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/goods/goodInfo/" + productId).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                ProductInfoBean productInfoBean = JsonParseUtils.json2Obj(o, ProductInfoBean.class);
                if (productInfoBean.getData() != null) {
                    product = productInfoBean.getData();
                    // The id is committed only after a successful load, so a failed reload keeps
                    // the old id for sharing. The parameter shadows the field, which is why the
                    // qualified name is needed.
                    ProductInfoActivity.this.productId = productId;
                    if (productInfoBean.getData().getParity() != null) {
                        // The cast only works if the parsed list is an ArrayList at runtime; an
                        // ArrayList is needed because putParcelableArrayListExtra takes one.
                        parity = (ArrayList<Parity>) productInfoBean.getData().getParity();
                    } else {
                        parity = new ArrayList<>();
                    }
                    mTypeId = product.getId();

                    commodityDetailsAdapter.notifyDataSetChanged();
                    // Scrolls to the top because a recommendation tap reloads the product while
                    // the grid may be scrolled down.
                    recy_commodit_details.scrollToPosition(0);
                    // Requests recommendations by the new product's id, category name and brand
                    // name, passing "8" as the num parameter.
                    getRecommendProds("" + productInfoBean.getData().getId(), productInfoBean.getData().getCatName(), "8", productInfoBean.getData().getBrandName());


                    // A positive lookType records the view. The reply sets the follow icon without
                    // a toast, since lookLike toasts only for negative types.
                    LookInfo(2, MyApplication.getUserCode(), mTypeId, 3);//商品浏览

                    mMultiStateContainer.show(new SuccessState());

                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                mMultiStateContainer.show(new EmptyState());
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addCar(String cat_id, String product_id) {
        // The loading dialog is shown before the request, and both the success and failure
        // callbacks dismiss it.
        showL();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("cat_id", cat_id);
        map.put("product_id", product_id);
        ApiServer.getInstance().url(UrlFactory.ADD_CAR).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                hideL();
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    String code = jsonObject.optString("code");
                    // optString returns "" when code is absent, so this comparison is false rather
                    // than failing.
                    if (code.equals("200")) {
                        // Posts a "refreshNum" event so EventBus subscribers elsewhere can update
                        // the cart count.
                        EventBus.getDefault().post(new EventBusModel(null, "refreshNum"));
                        Toast.makeText(ProductInfoActivity.this, getString(R.string.add_cart_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ProductInfoActivity.this, "购物车加入失败!", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                hideL();
                Toast.makeText(ProductInfoActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 商品推荐
     */
    public void getRecommendProds(String id, String catName, String num, String brandName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("catName", catName);
        map.put("num", num);
        map.put("brandName", brandName);
        ApiServer.getInstance().url(UrlFactory.GET_RECOMMEND_PRODS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String o) {
                RecommendBean recommendBean = JsonParseUtils.json2Obj(o, RecommendBean.class);
                // Clearing and refilling keeps the same list instance that the grid adapter reads.
                // The old items are dropped only once new ones have arrived.
                recommendList.clear();
                recommendList.addAll(recommendBean.getData());

                commedProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * lookType above zero calls userLookFavorite with that type; zero or below calls userFavorite
     * without it. Both send type, user_id and r_user_id, and both pass the reply to lookLike.
     */
    public void LookInfo(final int lookType, String user_id, String r_user_id, int type) {
        // Shown here and dismissed in lookLike or onFailure.
        showL();
        if (lookType > 0) {
            HttpManger.getInstance()
                    .getApiService(NetUrl.class).userLookFavorite(new CollectBean(type, user_id, r_user_id, lookType))
                    .subscribeWith(new ResultObserver<CollectBean>() {
                        @Override
                        protected void onResult(CollectBean data) {
                            // A null reply returns before lookLike, so the loading dialog opened
                            // by showL is not dismissed on this path.
                            if (data == null) {
                                return;
                            }
                            lookLike(lookType, data);
                        }

                        @Override
                        protected void onFailure(Throwable e, String message) {
                            hideL();
                            ToastUtils.showToast(ProductInfoActivity.this, message);
                        }
                    });
        } else {
            HttpManger.getInstance()
                    .getApiService(NetUrl.class).userFavorite(new CollectBean(type, user_id, r_user_id))
                    .subscribeWith(new ResultObserver<CollectBean>() {
                        @Override
                        protected void onResult(CollectBean data) {
                            if (data == null) {
                                return;
                            }
                            lookLike(lookType, data);
                        }

                        @Override
                        protected void onFailure(Throwable e, String message) {
                            hideL();
                            ToastUtils.showToast(ProductInfoActivity.this, message);
                        }
                    });

        }
    }

    /**
     * Dismisses the loading dialog, then updates the icon from the reply. The server message is
     * shown only when lookType is negative, so the automatic view request stays silent.
     */
    public void lookLike(int lookType, CollectBean data) {
        hideL();
        if (data.getCode() == 200) {
            if (lookType < 0) {
                ToastUtils.showToast(this, data.getMsg());
            }
            // The reply's data picks the icon: 0 shows the unfollowed icon and 1 the followed one;
            // any other value leaves the icon as it was.
            int datas = data.getData();
            switch (datas) {
                case 0://取消关注
                    mLikeIv.setImageResource(R.mipmap.ic_collect);
                    break;
                case 1://已经关注
                    mLikeIv.setImageResource(R.mipmap.ic_sel_follow);
                    break;
            }
        } else {
            // A non-200 reply leaves the icon as it was and shows the server message only for
            // negative lookType.
            if (lookType < 0) {
                ToastUtils.showToast(this, data.getMsg());
            }
        }
    }

    public void showL() {
        loadDialog.show();
    }

    public void hideL() {
        // Checked because the dialog is created in initView; a callback arriving before that would
        // otherwise throw.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
