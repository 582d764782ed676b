/*
 * Shows one product's detail page and lets the user like, collect, comment, share, chat with the
 * seller or start a purchase. initViewsAndEvents reads the intent extras and asks
 * GetSellerProductPresenter for the detail. When getProductDetail receives it, the views are
 * filled and the recommendation, like-status, collect-status and comment requests go out. Their
 * replies come back through the listener methods below. productId, mTypeId and mToUserId start
 * empty or come from the intent, and are replaced by values from the detail response, so most
 * actions depend on that response arriving first. Like and collect results are also posted on
 * EventBus with the caller's list position.
 */
package dalvetro.airbbag.lxm.product.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.collect.listener.CollectListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectPresenter;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.main.home.listener.GetSellerProductListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetSellerProductPresenter;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.pay.PayModeDialog;
import dalvetro.airbbag.lxm.post.CommentExpandableListView;
import dalvetro.airbbag.lxm.post.adapter.CommentExpandAdapter;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.product.adapter.RecommendAdapter;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.RecommendProductBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.BuyProductListener;
import dalvetro.airbbag.lxm.product.listener.PraiseProductListener;
import dalvetro.airbbag.lxm.product.presenter.BuyProductPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.presenter.UserInfoPresenter;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.SpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//商品详情页面
public class ProductDetailActivity extends BaseActivity<BuyProductPresenter> implements View.OnClickListener, BuyProductListener, PayModeDialog.OnPayProduct, PraiseProductListener, CollectListener, GetSellerProductListener, CommentExpandAdapter.SetOnLikeClickListener {

    private String TAG = "ProductDetailActivity";

    private CommentExpandableListView expandableListView;

    /**
     * Text of the last comment or reply the user submitted; both dialogs set it just before the
     * save request goes out.
     */
    private String commentTxt;
    private String commentId;
    /**
     * Replaced by the server rows in getComment. showReplyDialog indexes into it by group
     * position, so it must match the rows the current adapter was built from.
     */
    private List<CommentDetailBean.RowsBean> commentsList = new ArrayList<>();

    //回复弹层
    private BottomSheetDialog replyDialog;
    /**
     * Rebuilt on every comment load in initExpandableListView instead of being refreshed in place.
     */
    private CommentExpandAdapter adapter;
    /**
     * First URL in the product's comma-separated image field, set by initView and sent as the
     * share image; it stays null until a detail with an image has loaded.
     */
    private String imgUrl;
    private LinearLayout tv_send_comment;
    private TextView tv_product_name;
    private TextView tv_user_name;
    private TextView tv_product_price;
    private TextView tv_product_desc;
    private TextView tv_user_address;
    private LinearLayout ll_product_img;
    private ImageView iv_user_head;
    private ImageView iv_user_icon;
    private TextView tv_user_nick;
    private TextView tv_user_desc;
    private TextView tv_dis_num;
    private TextView tv_comment_num;
    private ImageView iv_comment_head;
    private TextView tv_comment;
    private BottomSheetDialog commentDialog;
    private LinearLayout lr_product_fabulous;
    private LikeView iv_fabulous;
    private ImageView iv_collect;
    private LinearLayout lr_product_collect;
    private YStarView star_user;
    private TextView tv_create_time;
    private TextView tv_pageview_num;
    private TextView tv_fabulous_num;
    private TextView tv_dis_name;
    private NestedScrollView scroll_product_detail;


    private int commentNum = 0;
    private RecyclerView recycler_product;
    /**
     * Backing list shared with recommendAdapter. getProductDetail clears it for each new product
     * and getRecommendProduct appends to it, so the adapter must be notified after either change.
     */
    private List<RecommendProductBean> recoProductBeanList = new ArrayList<>();
    RecommendAdapter recommendAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Group position of the comment that the last submitted reply targeted; it is set only when
     * the reply text is non-empty.
     */
    private int replayPosition;
    /**
     * Kept current by the comment list's scroll listener; it is true while the last row of the
     * list is on screen.
     */
    private boolean isLast;

    /**
     * Starts as the "productId" extra, or "" when absent. Each detail response overwrites it with
     * the server's id, and comments, purchase checks and the share link all use it.
     */
    private String productId;
    /**
     * Index of this product in the caller's list. It is sent back in the "collect" and "fabulous"
     * EventBus events so the caller can update that row, and it stays 0 when the extra is missing.
     */
    private int position;
    private boolean isProductFabulous;
    private boolean isProductCollect;
    private CollectPresenter collectPresenter;
    private int pariseType;
    /**
     * Taken from the intent and copied onto each loaded productBean, because the detail response
     * does not supply it here.
     */
    private int productType;

    private GetSellerProductPresenter productPresenter;
    /**
     * Null until the first detail response. It is replaced when a recommended product is opened,
     * and purchase, chat and the pay screen read it.
     */
    private ProductDetailBean.Data productBean;

    /**
     * Product id passed to the like and collect presenter calls. It mirrors productId and is set
     * in both initViewsAndEvents and getProductDetail.
     */
    private String mTypeId;
    /**
     * Owner of the product, from the detail's user_id. It is the target user for likes, collects
     * and comments.
     */
    private String mToUserId;
    /**
     * Local like counter seeded from amazing_num. demandAgree adjusts it on each toggle, so the
     * label changes without refetching the detail.
     */
    private int mAmazingNum;
    private UserInfoPresenter userInfoPresenter;

    /**
     * Product description from the last detail, used as the share text.
     */
    private String content;
    private double price; // 商品价格
    private PayModeDialog payModeDialog;
    /**
     * Overwritten in getProductDetail from is_activity, so the intent extra only applies until the
     * detail arrives.
     */
    private int isNewShop = 0;// 0.非新店 1.新店
    private String userId;
    private String userName;
    /**
     * Shared field reused for the purchase and homepage navigation intents.
     */
    private Intent intent;
    private Context mContext;
    private ShareDialog shareDialog;

    private TextView tv_buy_product;
    private TextView tv_chat;

    /**
     * Builds the BuyProductPresenter handed to BaseActivity, with this activity as its listener.
     * The mPresenter calls for comments, purchase checks and recommendations go to it.
     */
    @Override
    public BuyProductPresenter creatPresenter() {
        return new BuyProductPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Wires up the page. findView must run first because the openType check below touches
     * tv_buy_product. Then the detail request starts and the recommendation grid and comment
     * scroll tracking are set up.
     */
    @Override
    protected void initViewsAndEvents() {
        findView();

        // A missing extra becomes "" so that later string concatenation and comparisons never see
        // null. The detail request is still sent with it.
        if (getIntent().getStringExtra("productId") != null) {
            productId = getIntent().getStringExtra("productId");
        } else {
            productId = "";
        }
        // Any non-null openType hides the buy button, whatever its value.
        if (getIntent().getStringExtra("openType") != null)
            tv_buy_product.setVisibility(View.GONE);
        productType = getIntent().getIntExtra("productType", 0);
        isNewShop = getIntent().getIntExtra("isNewShop", 0);
        // Only a non-zero index is copied, which leaves the field at its default 0 otherwise.
        if (getIntent().getIntExtra("position", 0) != 0) {
            position = getIntent().getIntExtra("position", 0);
        }
        collectPresenter = new CollectPresenter(this);
        productPresenter = new GetSellerProductPresenter(this);
        productPresenter.getProductDetail(productId);
        // showL is paired with hideL in the response callbacks such as getProductDetail,
        // collectFailure and getComment.
        showL();
        payModeDialog = new PayModeDialog(this);

        // Seeded here so showFreeShop below can match the intent's id before any detail has
        // loaded.
        mTypeId = productId;
        recommendAdapter = new RecommendAdapter(recoProductBeanList);
        // Recommendations are laid out in a two-column vertical staggered grid with 10-unit
        // spacing.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_product.setLayoutManager(layoutManager);
        recycler_product.setAdapter(recommendAdapter);
        recycler_product.addItemDecoration(new SpacesItemDecoration(10));

        // Tapping a recommendation reloads this same screen for that product rather than opening a
        // new activity. The old images are removed because initView only appends. The lambda's
        // position parameter hides the field, so later EventBus posts still carry the original
        // list index.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                productPresenter.getProductDetail(recoProductBeanList.get(position).getId());
                showL();
                scroll_product_detail.scrollTo(0, 0);
                ll_product_img.removeAllViews();
            }
        });

        shareDialog = new ShareDialog(this);

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 5, 5 rows visible and 10 in total gives 5 + 5 == 10, so
                // isLast becomes true.
                isLast = firstVisibleItem + visibleItemCount == totalItemCount;
            }
        });
        showFreeShop(mTypeId);
    }

    //  判断是否显示免费的
    private void showFreeShop(String mTypeId) {
        try {
            TextView show_free_money = findViewById(R.id.show_free_money);
            String Free_Shop_List = SPUtils.getInstance().getString("Free_Shop_List").replace("[", "")
                    .replace("]", "").trim();
            String[] splitArray = Free_Shop_List.split(",");
            for (String mm : splitArray) {
                if (TextUtils.equals(mTypeId.trim(), mm.trim())) {
                    show_free_money.setVisibility(View.VISIBLE);
                    break;
                } else {
                    show_free_money.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds every view and click listener this activity uses. It runs before any other setup so
     * the fields are non-null when callbacks arrive.
     */
    public void findView() {
        mContext = this;
        tv_buy_product = (TextView) findViewById(R.id.tv_buy_product);
        tv_buy_product.setOnClickListener(this);
        expandableListView = (CommentExpandableListView) findViewById(R.id.detail_page_lv_comment);
        tv_send_comment = findViewById(R.id.tv_send_comment);
        tv_send_comment.setOnClickListener(this);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_product_price = findViewById(R.id.tv_product_price);
        tv_product_desc = findViewById(R.id.tv_product_desc);
        tv_user_address = findViewById(R.id.tv_user_address);
        ll_product_img = findViewById(R.id.ll_product_img);

        iv_user_head = findViewById(R.id.iv_user_head);
        iv_user_head.setOnClickListener(this);
        iv_user_icon = findViewById(R.id.iv_user_icon);
        iv_user_icon.setOnClickListener(this);
        tv_user_nick = findViewById(R.id.tv_user_nick);
        tv_user_desc = findViewById(R.id.tv_user_desc);
        tv_dis_num = findViewById(R.id.tv_dis_num);
        tv_comment_num = findViewById(R.id.tv_comment_num);
        iv_comment_head = findViewById(R.id.iv_comment_head);
        tv_comment = findViewById(R.id.tv_comment);
        tv_comment.setOnClickListener(this);

        lr_product_fabulous = findViewById(R.id.lr_product_fabulous);
        // The like row stays INVISIBLE, and so cannot take taps, until getProductDetail has filled
        // the ids the like request needs.
        lr_product_fabulous.setVisibility(View.INVISIBLE);
        iv_fabulous = findViewById(R.id.iv_fabulous);
        // The isLike argument is not used. A logged-in tap asks the server to toggle the like, and
        // demandAgree then sets the icon from the reply.
        iv_fabulous.setOnLikeClickListener(new LikeView.OnLikeClickListener() {
            @Override
            public void onLikeClick(boolean isLike) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    showL();
                    collectPresenter.demandAgree(mTypeId, 1, mToUserId);
                }
            }
        });
        iv_collect = findViewById(R.id.iv_collect);
        lr_product_collect = findViewById(R.id.lr_product_collect);
        lr_product_collect.setOnClickListener(this);
        tv_chat = (TextView) findViewById(R.id.tv_chat);
        tv_chat.setOnClickListener(this);

        recycler_product = findViewById(R.id.recycler_product);
        star_user = findViewById(R.id.star_user);
        tv_create_time = findViewById(R.id.tv_create_time);
        tv_dis_name = findViewById(R.id.tv_dis_name);
        tv_pageview_num = findViewById(R.id.tv_pageview_num);
        tv_fabulous_num = findViewById(R.id.tv_fabulous_num);

        scroll_product_detail = findViewById(R.id.scroll_product_detail);
    }

    /**
     * Turns the comma-separated image field into one full-width ImageView per URL, each with a 6dp
     * top margin, appended to ll_product_img. For example "a.jpg,b.jpg" adds two images and sets
     * imgUrl to "a.jpg". Because it only appends, the container must be emptied before a different
     * product is shown, which the recommendation click does.
     */
    public void initView() {
        if (productBean.getImage() != null) {
            List<String> list = Arrays.asList(productBean.getImage().split(","));
            if (list != null && list.size() > 0) {
                imgUrl = list.get(0);
                for (String url : list) {
                    ImageView iv_images = new ImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.setMargins(0, DensityUtils.dp2px(this, 6.0F), 0, 0);
                    iv_images.setLayoutParams(params);
                    Glide.with(this).load(url).into(iv_images);
                    ll_product_img.addView(iv_images);
                }
            }
        }
    }

    /**
     * Sets the title bar. Back finishes this screen, and when isExistMainActivity reports false it
     * first starts MainHomeActivity so the user lands on the home screen. Share requires a login.
     */
    @Override
    protected void initBar() {
        setTitle(getString(R.string.product_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {

            @Override
            public void onClick() {
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, MainHomeActivity.class));
                    finish();
                }

            }
        });

        isRightShow(true);
        setTopRightButton(R.mipmap.ic_detail_share, new OnImgClickListener() {

            @Override
            public void onClick() {
                if (MyApplication.getUserCode().isEmpty()) {
                    Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    ConfigUmeng.clickUmeng(229, mContext);
                    // Share text and image come from the last loaded detail, so before it arrives
                    // content and imgUrl are null. The link path is built from productId.
                    shareDialog.setContent(3, content, "mygoods?productId=" + productId, imgUrl);
                    shareDialog.show();
                }
            }
        });

    }

    /**
     * Opens a new bottom sheet each time for a top-level comment. It is saved with parent id "0"
     * and type 2 against productId and the owner. The send key and the button run the same logic,
     * and both dismiss the sheet even when the text is empty. The button switches to the active
     * color from the first typed character.
     */
    private void showCommentDialog() {
        commentDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        commentDialog.setContentView(commentView);
        // The sheet's behavior is read from the content view's parent, which exists only after
        // setContentView. That is why this line comes after it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) commentView.getParent());
        // Measuring with unspecified size gives the view's full natural height. Using that as the
        // peek height makes the sheet open showing the whole input row.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String commentContent = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(commentContent)) {
                        showL();
                        mPresenter.saveComment("0", 2, productId, mToUserId, commentContent);
                        commentTxt = commentContent;
                    } else {
                        Toast.makeText(ProductDetailActivity.this, "Please add comments first", Toast.LENGTH_SHORT).show();
                    }
                    commentDialog.dismiss();
                }
                // Returning false leaves the key event to the editor's default handling after the
                // send has been processed.
                return false;
            }
        });
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(commentContent)) {
                    showL();
                    mPresenter.saveComment("0", 2, productId, mToUserId, commentContent);
                    commentTxt = commentContent;
                } else {
                    Toast.makeText(ProductDetailActivity.this, "Please add comments first", Toast.LENGTH_SHORT).show();
                }
                commentDialog.dismiss();
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() >= 1) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentDialog.show();

    }

    /**
     * Reply sheet for the comment at group position. The hint shows that comment's author, and the
     * reply is saved with that comment's id as parent. position must be a valid index into
     * commentsList, which the group click listener guarantees while the list and adapter match.
     * Unlike the comment sheet, the button turns active only after more than two characters.
     */
    private void showReplyDialog(int position, String parentId) {
        replyDialog = new BottomSheetDialog(this);
        View replyView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) replyView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) replyView.findViewById(R.id.dialog_comment_bt);
        commentText.setHint("回复 " + commentsList.get(position).getCommentNickName() + " 的评论:");
        replyDialog.setContentView(replyView);

        commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String commentContent = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(commentContent)) {
                        showL();
                        // The numeric id is turned into a string by concatenation because
                        // saveComment takes the parent id as a String.
                        mPresenter.saveComment(commentsList.get(position).getId() + "", 2, productId, mToUserId, commentContent);
                        replayPosition = position;
                        commentTxt = commentContent;
                    } else {
                        Toast.makeText(ProductDetailActivity.this, "Please reply with something", Toast.LENGTH_SHORT).show();
                    }
                    replyDialog.dismiss();
                }
                return false;
            }
        });
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(commentContent)) {
                    showL();
                    mPresenter.saveComment(commentsList.get(position).getId() + "", 2, productId, mToUserId, commentContent);
                    replayPosition = position;
                    commentTxt = commentContent;
                } else {
                    Toast.makeText(ProductDetailActivity.this, "Please reply with something", Toast.LENGTH_SHORT).show();
                }
                replyDialog.dismiss();
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replyDialog.show();

    }

    @Override
    public void followStatus(int status, String msg, boolean byUser) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Central click handler. Every action first checks MyApplication.getUserCode and sends a
     * logged-out user to LoginActivity instead. Collect calls clickUmeng with id 34 before that
     * check and with 226 after it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_product:
                //判断当前用户是否登录，没有登录先登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    ConfigUmeng.clickUmeng(227, mContext);
                    // Buying starts with a seller status check; checkStatus then opens the payment
                    // screen.
                    mPresenter.checkSellerProStatus(productId);
                }
                break;
            case R.id.tv_chat:
                //判断当前用户是否登录，没有登录先登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    // Chat needs VIP. Non-VIP users get OpenVipDialog, and VIP users reach the
                    // chat only once productBean has loaded.
                    if (!VipModel.getInstance().isVip()) {
                        OpenVipDialog dialog = new OpenVipDialog(this);
                        dialog.show();
                    } else if (productBean != null) {
                        ConfigUmeng.clickUmeng(228, mContext);
                        ChatUtils.startChatActivity(productBean.getUser_id() + "", productBean.getNick_name(), productBean.getAvatar(), this);
                    }
                }
                break;
            case R.id.tv_comment:
                //判断当前用户是否登录，没有登录先登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    ConfigUmeng.clickUmeng(225, mContext);
                    showCommentDialog();
                }
                break;
            case R.id.lr_product_collect:
                ConfigUmeng.clickUmeng(34, this);
                //判断当前用户是否登录，没有登录先登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    ConfigUmeng.clickUmeng(226, mContext);
                    showL();
                    collectPresenter.demandGive(mTypeId, 1, mToUserId);
                }
                break;
            case R.id.tv_send_comment:
                //判断当前用户是否登录，没有登录先登录
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                    return;
                } else {
                    ConfigUmeng.clickUmeng(225, mContext);
                    showCommentDialog();
                }
                break;
            // Both avatar views open the seller's homepage using userId, which is null until the
            // detail has loaded.
            case R.id.iv_user_head:
            case R.id.iv_user_icon:
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    intent = new Intent(this, PersonalHomePageActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Opens PayActivity only when the reply's code is "200". optString also turns a numeric 200
     * into "200". Both productId and orderId carry the product id, with orderType 2 and the cached
     * price. Other codes are ignored and malformed JSON is only printed.
     */
    @Override
    public void buyProductSuccess(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.optString("code").equals("200")) {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("orderType", 2);
                intent.putExtra("productId", productBean.getId() + "");
                intent.putExtra("payPrice", price);
                intent.putExtra("orderId", productBean.getId() + "");
                startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void payProduct(int payType) {

    }

    @Override
    public void onPraiseProductSuccess(String s) {

    }

    /**
     * Server rows for the comment list. A null rows list leaves everything unchanged. Otherwise
     * the count label, commentsList and a fresh adapter all come from the same rows so positions
     * stay aligned.
     */
    @Override
    public void getComment(CommentDetailBean res) {
        if (res.getRows() == null) return;
        tv_comment_num.setText("共" + res.getRows().size() + "条评论");
        commentsList = res.getRows();
        initExpandableListView(res.getRows());
    }

    /**
     * Called with a raw reply on the comment side. It shows the reply's msg and reloads page 1 of
     * type-2 comments for productId so the list reflects the change.
     */
    @Override
    public void getComment(String s) {
        hideL();
        ToastUtils.showToast(this, JsonParseUtils.getString(s, "msg"));
        mPresenter.queryComment(productId, 2, 1);
    }

    /**
     * On failure it still reloads page 1 of the comments, so the list shows the server's current
     * state.
     */
    @Override
    public void fail() {
        hideL();
        mPresenter.queryComment(productId, 2, 1);
    }

    /**
     * 初始化评论表
     */
    private void initExpandableListView(final List<CommentDetailBean.RowsBean> rows) {
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, rows);
        adapter.setOnLikeClickListener(this);

        expandableListView.setAdapter(adapter);
        //展开所有评论
        for (int i = 0; i < rows.size(); i++) {
            expandableListView.expandGroup(i);
        }
        //评论item点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        //评论组点击事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                String replyId = rows.get(groupPosition).getId() + "";
                // A group whose id is "0" is passed the commentId field as parent; any other group
                // is passed its own id.
                if (replyId.equals("0")) {
                    showReplyDialog(groupPosition, commentId);
                } else {
                    showReplyDialog(groupPosition, replyId);
                }
                return true;
            }
        });
    }

    /**
     * Reply to checkSellerProStatus. Code "200" opens ProductPayActivity with orderType 1, the
     * whole productBean and the new-shop flag. Any other code toasts the server's msg, and
     * malformed JSON is only printed.
     */
    @Override
    public void checkStatus(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.optString("code").equals("200")) {
                intent = new Intent(this, ProductPayActivity.class);
                intent.putExtra("orderType", 1);
                intent.putExtra("product", productBean);
                intent.putExtra("isNewShop", isNewShop);
                startActivity(intent);
            } else {
                Toast.makeText(this, "" + object.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSellerListSuccess(SellerProductBean entity, boolean isFresh) {

    }

    @Override
    public void getSellerListFailed(String errMessage) {

    }

    /**
     * Shows the error text, then reloads comment page 1 just as the other comment callbacks do.
     */
    @Override
    public void Failed(String info) {
        ToastUtils.showToast(this, info);
        hideL();
        mPresenter.queryComment(productId, 2, 1);
    }

    //商品详情推荐商品
    @Override
    public void getRecommendProduct(List<RecommendProductBean> data) {
        EmptyUtils.setAdapterEmptyView(recommendAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (data != null) {
            recoProductBeanList.addAll(data);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Result of a collect toggle. data 0 shows the uncollected icon and sends collectType "1";
     * data 1 shows the collected icon and sends collectType "2". Both use productPosition from the
     * intent. When showToast is false only the icon changes, with no toast and no event. Codes
     * other than 200 change nothing but the optional toast.
     */
    @Override
    public void demandGive(CollectBean collectBean, boolean showToast) {
        hideL();
        Intent intent = new Intent();
        int code = collectBean.getCode();
        if (code == 200) {
            if (showToast) {
                ToastUtils.showToast(this, collectBean.getMsg());
            }
            int data = collectBean.getData();
            switch (data) {
                case 0:
                    iv_collect.setImageResource(R.mipmap.ic_me_follow);
                    intent.putExtra("productPosition", position); //data（传list下标）
                    intent.putExtra("collectType", "1");
                    if (showToast) {
                        EventBus.getDefault().post(new EventBusModel(intent, "collect"));
                    }
                    break;
                case 1:
                    iv_collect.setImageResource(R.mipmap.ic_sel_follow);
                    intent.putExtra("productPosition", position); //data（传list下标）
                    intent.putExtra("collectType", "2");
                    if (showToast) {
                        EventBus.getDefault().post(new EventBusModel(intent, "collect"));
                    }
                    break;
                default:
                    break;
            }
        } else {
            if (showToast) {
                ToastUtils.showToast(this, collectBean.getMsg());
            }
        }

    }

    /**
     * Result of a like toggle. data 0 clears the like and lowers the counter, showing at least 0;
     * data 1 sets it and raises the counter. For example, with mAmazingNum 3, data 1 shows 4. The
     * count label and the "fabulous" event with fabulousType "1" or "2" change only when showToast
     * is true.
     */
    @Override
    public void demandAgree(CollectBean collectBean, boolean showToast) {
        Intent intent = new Intent();
        hideL();
        int code = collectBean.getCode();
        if (code == 200) {
            if (showToast) {
                ToastUtils.showToast(this, collectBean.getMsg());
            }
            int data = collectBean.getData();
            switch (data) {
                case 0:
                    iv_fabulous.setLike(false);
                    if (showToast) {
                        tv_fabulous_num.setText(getString(R.string.awesome) + " " + Math.max(0, --mAmazingNum));
                    }
                    intent.putExtra("productPosition", position); //data（传list下标）
                    intent.putExtra("fabulousType", "1");
                    if (showToast) {
                        EventBus.getDefault().post(new EventBusModel(intent, "fabulous"));
                    }
                    break;
                case 1:
                    iv_fabulous.setLike(true);
                    if (showToast) {
                        tv_fabulous_num.setText(getString(R.string.awesome) + " " + ++mAmazingNum);
                    }
                    intent.putExtra("productPosition", position); //data（传list下标）
                    intent.putExtra("fabulousType", "2");
                    if (showToast) {
                        EventBus.getDefault().post(new EventBusModel(intent, "fabulous"));
                    }
                    break;
                default:
                    break;
            }
        } else {
            if (showToast) {
                ToastUtils.showToast(this, collectBean.getMsg());
            }
        }

    }

    /**
     * Only hides the loading state; icons and counts keep their previous values.
     */
    @Override
    public void collectFailure(String error) {
        hideL();
    }

    /**
     * Fills the page from a loaded detail and then fires the follow-up requests. A null data field
     * only hides loading. The id fields must be set before the like, collect and comment calls at
     * the end, which use them.
     */
    @Override
    public void getProductDetail(ProductDetailBean productDetailBean) {
        hideL();
        if (productDetailBean.getData() != null) {
            // Clears old recommendations before a new set is requested for this product.
            recoProductBeanList.clear();
            productBean = productDetailBean.getData();
            productBean.setProductType(productType);
            initView();
            price = productDetailBean.getData().getPrice();
            // The server id replaces the intent or recommendation id, so later comment and collect
            // calls use the loaded product's id.
            productId = productDetailBean.getData().getId() + "";
            mTypeId = productId;
            // is_activity "1" marks a new-shop product; any other value or null counts as not new.
            if (productDetailBean.getData().getIs_activity() != null) {
                if (productDetailBean.getData().getIs_activity().equals("1")) {
                    isNewShop = 1;
                } else {
                    isNewShop = 0;
                }
            } else {
                isNewShop = 0;
            }
            TextView tv_product_pricermb = (TextView) findViewById(R.id.tv_product_pricermb);
            if (isNewShop == 1) {
                // 新店商品
                tv_product_pricermb.setVisibility(View.VISIBLE);
                // The extra price label shows "¥ 0.99" only for a new-shop product whose price is
                // exactly 0.15 as a double. All other cases hide it.
                if (price == 0.15) {
                    tv_product_pricermb.setText("¥ " + 0.99);
                } else {
                    tv_product_pricermb.setVisibility(View.GONE);
                }
            } else {
                // 非新店商品
                tv_product_pricermb.setVisibility(View.GONE);
            }
            // Recommendations are requested by category, distribution point and new-shop flag;
            // getRecommendProduct receives them.
            mPresenter.getRecommendProduct(productBean.getCategory_id() + "", productBean.getDistribution_id() + "", isNewShop);
            tv_dis_name.setText(getString(R.string.place_of_sale) + ":" + changeName(productBean.getDistribution_name()));
            star_user.setStarCount(5);
            // The star rating shows the product's status value on a five-star scale.
            star_user.setRating(productBean.getStatus());
            star_user.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
            tv_pageview_num.setText(getString(R.string.pageviews) + " " + productBean.getPageview_num());
            mAmazingNum = productBean.getAmazing_num();
            tv_fabulous_num.setText(getString(R.string.awesome) + " " + mAmazingNum);
            // A praise_type of 1 means the current user has already liked the product.
            iv_fabulous.setLike(productDetailBean.getData().getPraise_type() == 1);
            lr_product_fabulous.setVisibility(View.VISIBLE);
            if (productDetailBean.getData().getCollect_type() == 1) {
                iv_collect.setImageResource(R.mipmap.ic_sel_follow);
            } else {
                iv_collect.setImageResource(R.mipmap.ic_me_follow);
            }
            tv_product_price.setText("$ " + DensityUtils.getStringDouble(productDetailBean.getData().getPrice()));
            tv_product_name.setText(productDetailBean.getData().getProduct_name());
            tv_user_name.setText(productDetailBean.getData().getNick_name());
            tv_user_nick.setText(productDetailBean.getData().getNick_name());

            GlideUtils.displayCircleImage(productDetailBean.getData().getAvatar(), iv_user_head);
            GlideUtils.displayCircleImage(productDetailBean.getData().getAvatar(), iv_user_icon);
            if (productDetailBean.getData().getIntroduction() != null) {
                tv_user_desc.setText(productDetailBean.getData().getIntroduction());
            }
            tv_dis_num.setText(getString(R.string.shop_num) + ":" + productDetailBean.getData().getStock_num());
            content = productDetailBean.getData().getContent();
            GlideUtils.displayCircleImage(productDetailBean.getData().getAvatar(), iv_comment_head);
            tv_product_desc.setText(productDetailBean.getData().getContent());
            mToUserId = userId = productDetailBean.getData().getUser_id();
            userName = productDetailBean.getData().getNick_name();
            // The time label shows what SPUtils holds under the product id. The value from
            // PicassoLoad.INSTANCE.setTime2() is stored only the first time that id is loaded, and
            // later loads show the stored value unchanged.
            if (productDetailBean.getData() != null) {
                String pid = productDetailBean.getData().getId() + "";
                if (TextUtils.isEmpty(SPUtils.getInstance().getString(pid))) {
                      SPUtils.getInstance().put(pid, PicassoLoad.INSTANCE.setTime2());
                }
                tv_create_time.setText(SPUtils.getInstance().getString(pid));
            }
            // Sellers viewing their own product cannot buy it or chat with themselves, so both
            // buttons are hidden.
            if (userId != null && userId.equals(MyApplication.getUserCode())) {
                tv_buy_product.setVisibility(View.GONE);
                tv_chat.setVisibility(View.GONE);
            }

            // These run last because they use the mToUserId and mTypeId just set. The like and
            // collect states are confirmed and comment page 1 is loaded.
            collectPresenter.checkAgree(1, mToUserId, mTypeId, 1);
            collectPresenter.checkGive(2, mToUserId, mTypeId, 1);
            mPresenter.queryComment(productId, 2, 1);
        }

    }

    /**
     * Adapter callback for liking a top-level comment. It forwards to praiseComment with type 2,
     * and groupPosition is not used.
     */
    @Override
    public void setCommentLike(int groupPosition, String commemtId, String toUserId) {
        showL();
        mPresenter.praiseComment(commemtId, toUserId, 2);
    }

    /**
     * Adapter callback for liking a reply; it calls praiseComment with type 2 while the loading
     * state shows.
     */
    @Override
    public void setOnReplyLike(int groupPosition, int childPosition, String commemtId, String toUserId) {
        showL();
        mPresenter.praiseComment(toUserId, commemtId, 2);
    }

    /**
     * EventBus subscriber run on the main thread. It reacts only to events whose type is "",
     * reading payResult from the carried intent. "1" hides the buy button and "2" does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        Intent intent1 = event.getIntent();

        if (event == null) {
            return;
        }

        if (event.getType().equals("")) {
            String payResult = intent1.getStringExtra("payResult");
            switch (payResult) {
                case "1":
                    tv_buy_product.setVisibility(View.GONE);
                    break;
                case "2":
                    break;
            }
        }
    }
}
