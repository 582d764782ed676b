/*
 * Shows one buy request on a single scrolling page: its products, the buyer's requirements, the
 * applicants and a grid of featured requests, with two tab bars kept in step with the scroll
 * position. initViewsAndEvents wires the lists and listeners, then asks CreateBuyPresenter for the
 * request. getDemandById fills the page and starts the follow-up loads: collect and like state,
 * featured requests and applicants. A take-order tap goes through checkTrip, then either directly
 * or through the trip popup to getDemandStatus, which opens ConfirmPriceActivity. An OK result
 * from that screen comes back through onActivityResult and reloads the applicants.
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.VipModel;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.generation.adapter.BuyDetailsAdapter;
import dalvetro.airbbag.lxm.generation.adapter.BuyInteractionAdapter;
import dalvetro.airbbag.lxm.generation.adapter.RequestAdapter2;
import dalvetro.airbbag.lxm.generation.bean.BeanApply;
import dalvetro.airbbag.lxm.generation.bean.DemUserBean;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.generation.listener.ConfirmInvtUserListener;
import dalvetro.airbbag.lxm.generation.listener.DemRecoProdsListener;
import dalvetro.airbbag.lxm.generation.listener.DemandGiveListener;
import dalvetro.airbbag.lxm.generation.presenter.ConfirmInvtUserPresenter;
import dalvetro.airbbag.lxm.generation.presenter.DemRecoProdsPresenter;
import dalvetro.airbbag.lxm.generation.presenter.DemandGivePresenter;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;
import dalvetro.airbbag.lxm.hcy.view.dialog.OpenVipDialog;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.product.adapter.TripPopAdapter;
import dalvetro.airbbag.lxm.product.dialog.TripPopWindow;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;
import dalvetro.airbbag.lxm.publish.presenter.CreateBuyPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.presenter.TravelPresenter;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.bean.UserInfoBean;
import dalvetro.airbbag.lxm.utils.ChatUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;
import dalvetro.airbbag.lxm.utils.UrlFactory;
import dalvetro.airbbag.lxm.utils.InfoConfig;
import dalvetro.airbbag.lxm.v2.GridDecoration;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.liji.imagezoom.util.ImageZoom;
import com.luck.picture.lib.tools.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the four presenters it creates (CreateBuyPresenter as
 * mPresenter, DemRecoProdsPresenter, ConfirmInvtUserPresenter and DemandGivePresenter) and as the
 * click and trip-popup listener, so most results arrive in the overriding methods below.
 */
public class BuyingDetailsActivity extends BaseActivity<CreateBuyPresenter> implements CreateBuyListener, DemRecoProdsListener, View.OnClickListener, DemandGiveListener
        , ConfirmInvtUserListener, TripPopWindow.TripPopOnClickLisener {

    /**
     * tab_details sits in the page content, and tab_details_top is a copy shown only once the page
     * has scrolled past ll_detail. Both get the same four titles and the same jump-to-section
     * mapping.
     */
    private TabLayout tab_details, tab_details_top;
    private RecyclerView recycler_details, recycler_interaction, recycler_featured;
    private BuyDetailsAdapter buyDetailsAdapter;
    private LinearLayoutManager layoutManager, interLayoutManager;
    private GridLayoutManager featLayoutManager;
    private RequestAdapter2 featuredAdapter;
    private BuyInteractionAdapter interactionAdapter;
    /**
     * Filled by initStr. A tab's index is also the section index used by the scroll and tab
     * listeners, so the order of the titles matters.
     */
    private String[] mTitles = new String[4];
    private ImageView iv_collect, tv_user;
    private NestedScrollView scrollView;
    /**
     * Products of the loaded request. BuyDetailsAdapter is built over this list and is notified
     * after the list grows. The whole list is also passed to ConfirmPriceActivity.
     */
    private List<DemandDetailsBean2.DataBean.ProductsBean> productLists = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    private LinearLayout ll_detail, ll_interaction, ll_featured, ll_buy_interaction,
            lr_demand_collect, lr_demand_fabulous;
    private View include_buy_requirement;
    private RecyclerView recyclerView;

    /**
     * 求购品类
     */
    public TextView tv_category;
    /**
     * 求购备注
     */
    private TextView tv_remake;
    /**
     * 购买方式
     */
    public TextView tv_buy_type;
    /**
     * 缺货
     */
    public TextView tv_stockout;
    /**
     * 差价
     */
    public TextView tv_price_change;
    /**
     * 配送方式
     */
    public TextView tv_delivery;
    /**
     * 求购国家
     */
    public TextView tv_city;

    public TextView tv_buying_traveler;
    private TextView tv_interaction_num;
    private TextView tv_featured_num;
    private TextView tv_buying_total_price;
    private TextView tv_confirm;
    private TextView tv_seize;
    private TextView mStatUsPay;

    private TextView tv_chat;
    private TextView tv_buy_demand;
    private TextView tv_name;
    private TextView tv_experience_level;
    private YStarView buy_star_level;

    private LinearLayout lr_availability, lr_differences;

    /**
     * Copy of imgList made once the products load. Its first entry becomes mShareUrl.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Applicants from selectApply, shown by interactionAdapter. A position in this list is what
     * intentUseridPos stores and what InvtUserSuccess reads.
     */
    private List<BeanApply.DataBean> interList = new ArrayList<>();
    /**
     * Featured requests. getDemProdsSuccess appends to this list and never clears it.
     */
    private List<DemandSearchBean.RowsBean> featList = new ArrayList<>();
    List<DemandSearchBean.RowsBean> demandRows;
    private TravelPresenter travelPresenter;


    /**
     * demandId, catId and buyerId come from the launching intent and feed the share link.
     * getDemandById replaces buyerId with the loaded user's id.
     */
    private String demandId = "";
    private String catId = "";
    private String buyerId = "";
    DemandDetailsBean2.DataBean.DemandDetailsBean demandDetails;
    DemandDetailsBean2.DataBean.OrderDetailsBean orderDetails;
    DemandDetailsBean2.DataBean demandData;
    DemandDetailsBean2.DataBean.UserBean userBean;

    /**
     * True only while the scroll listener is selecting tabs. It lets both tab listeners skip
     * scrolling for selections that the scroll itself made.
     */
    private boolean IsSlide = false;
    /**
     * Starts as the signed-in user code. It is overwritten with the request owner's id once the
     * request loads.
     */
    private String userId = MyApplication.getUserCode();
    private String userName;
    TripPopWindow tripPopWindow;
    private TripPopAdapter tripPopAdapter;
    /**
     * offId and toId are ids taken from trip-selection results and sent by checkTrip as
     * fromCountryId and toCountryId. Both stay empty until such a result arrives. mToUserId is the
     * order owner's id, used for collect, like, profile and the own-request check.
     */
    private String offId = "", toId = "", mToUserId;
    private String mOrderSn;

    private ArrayList<UserInfoBean> list = new ArrayList<>();
    private String tripType = "";
    private String trip_userId = "", categoryId = "";
    private String state;
    private DemandGivePresenter collectPresenter;

    private ShareDialog shareDialog;
    /**
     * mTypeId is the request id sent by the collect and like calls. It starts as the intent's
     * demandId and becomes the server's demand id on load. remake holds the order remark and is
     * used as the share text.
     */
    private String mShareUrl, mTypeId, remake;
    /**
     * isInter is set only in getDemandStatus, and only to true, when the signed-in user is found
     * among the applicants.
     */
    private boolean isInter, isConfirm;
    /**
     * Id of the trip chosen for taking the order. It is set from the single trip in checkTrip or
     * from the popup, then passed to getDemandStatus and to ConfirmPriceActivity.
     */
    private String xcId;

    /**
     * Like toggle. It is kept invisible until a like answer or a failure arrives, so it first
     * appears with the state the server reported.
     */
    private LikeView iv_fabulous;
    @Override
    public CreateBuyPresenter creatPresenter() {
        return new CreateBuyPresenter(this);
    }

    /**
     * Fills the four tab titles from string resources. It must run before the tabs are added.
     */
    public void initStr() {
        mTitles[0] = this.getString(R.string.demand_description);
        mTitles[1] = this.getString(R.string.requirement);
        mTitles[2] = this.getString(R.string.interaction);
        mTitles[3] = this.getString(R.string.featured);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buying_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // The popup is created and given this listener first, so a trip picked in it calls back
        // into trippopAdapterItemOnClick.
        tripPopWindow = new TripPopWindow(this);
        tripPopWindow.setPopOnClickLisener(this);
        initStr();
        findView();

        // state defaults to "0" when the extra is absent, so the parseInt below always has a value
        // to parse.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        } else {
            state = "0";
        }
        SpUserUtils.getUserBean(this);

        demandId = getIntent().getStringExtra("demandId");
        // mTypeId starts equal to demandId. It is replaced with the server's id when the request
        // loads.
        mTypeId = getIntent().getStringExtra("demandId");
        catId = getIntent().getStringExtra("catId");
        buyerId = getIntent().getStringExtra("buyerId");
        shareDialog = new ShareDialog(this);
        demRecoProdsPresenter = new DemRecoProdsPresenter(this);
        // Below state 4 the applicant list is requested, and its answer arrives in
        // getDemUserSuccess. Otherwise the interaction section is hidden. getDemandById still
        // calls getAppLy in either case.
        if (Integer.parseInt(state) < 4) {
            demRecoProdsPresenter.getDemUserList(demandId);
        } else {
            ll_interaction.setVisibility(View.GONE);
        }
        confirmInvtUserPresenter = new ConfirmInvtUserPresenter(this);
        collectPresenter = new DemandGivePresenter(this);
        // Both bars get identical tabs in the same order, so a position picked on either bar means
        // the same section.
        for (int i = 0; i < mTitles.length; i++) {

            tab_details.addTab(tab_details.newTab().setText(mTitles[i]));
            tab_details_top.addTab(tab_details_top.newTab().setText(mTitles[i]));
        }

        buyDetailsAdapter = new BuyDetailsAdapter(productLists);
        layoutManager = new LinearLayoutManager(this);
        recycler_details.setLayoutManager(layoutManager);
        recycler_details.setAdapter(buyDetailsAdapter);
        // Nested scrolling is off for all three lists, so the outer NestedScrollView does the
        // scrolling. The lists are also made non-focusable.
        recycler_details.setNestedScrollingEnabled(false);
        recycler_details.setFocusable(false);

        interactionAdapter = new BuyInteractionAdapter(interList);
        interLayoutManager = new LinearLayoutManager(this);
        recycler_interaction.setLayoutManager(interLayoutManager);
        recycler_interaction.setAdapter(interactionAdapter);
        recycler_interaction.setNestedScrollingEnabled(false);
        recycler_interaction.setFocusable(false);

        featuredAdapter = new RequestAdapter2(featList);
        // Featured requests are laid out two per row.
        featLayoutManager = new GridLayoutManager(this, 2);
        recycler_featured.setLayoutManager(featLayoutManager);
        recycler_featured.setAdapter(featuredAdapter);
        recycler_featured.setNestedScrollingEnabled(false);
        recycler_featured.setFocusable(false);
        recycler_featured.setFocusableInTouchMode(false);

        // Each item's offset flags depend only on its column in the two-span grid. Even positions
        // fall in the first column.
        recycler_featured.addItemDecoration(new GridDecoration(this, 12.0f) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(final int postion) {
                // Worked example: position 4 gives 4 % 2 = 0, which sets indices 0, 2 and 3.
                // Position 5 gives 1, which sets only indices 2 and 3.
                boolean[] offsets = new boolean[]{false, false, false, false};
                switch (postion % 2) {
                    case 0:
                        offsets[0] = true;
                        offsets[2] = true;
                        offsets[3] = true;
                        break;
                    case 1:
                        offsets[2] = true;
                        offsets[3] = true;
                        break;
                }
                return offsets;
            }
        });
        // The scroll view takes focus, while the lists inside it were made non-focusable above.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        buyDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_product_potot:
                        // The product image field is a comma-separated list, split here into the
                        // gallery. The gallery opens at the first image of the tapped product's
                        // own image list.
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(buyDetailsAdapter.getData().get(position).getImage().split(",")));
                        ImageZoom.show(BuyingDetailsActivity.this, 0, list);
                        break;
                }
            }
        });
        interactionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_lifts_head:
                        // Reuses the shared intent field to open the applicant's profile, passing
                        // that applicant's user id as a string.
                        intent = new Intent(BuyingDetailsActivity.this, PersonalHomePageActivity.class);
                        intent.putExtra("userId",
                                "" + interList.get(position).getUser().getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_buy_confirm:
                        // Remembers the tapped row. InvtUserSuccess later sets status 1 on
                        // interList at this index. BuyOrderActivity is started with no extras.
                        intentUseridPos = position;
                        ConfigUmeng.clickUmeng(19,BuyingDetailsActivity.this);
                        startActivity(new Intent(BuyingDetailsActivity.this, BuyOrderActivity.class));
                        break;
                }
            }
        });
        featuredAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped featured request in a new instance of this screen with catId
                // "1", then finishes this one, so the pages replace each other on the back stack
                // instead of piling up.
                Intent intent = new Intent(BuyingDetailsActivity.this, BuyingDetailsActivity.class);
                intent.putExtra("demandId", "" + featList.get(position).getDemandId());
                intent.putExtra("catId", "" + 1);
                intent.putExtra("buyerId", "" + featList.get(position).getUserId());
                startActivity(intent);
                finish();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                IsSlide = true;
                // Thresholds are checked from the deepest section up. Example with ll_detail 800,
                // include_buy_requirement 600, ll_interaction 400 and tab_details 100 pixels:
                // scrollY of 1900 or more selects tab 3, 1500 to 1899 selects tab 2, 800 to 1499
                // selects tab 1, and below 800 the top bar is hidden.
                if (scrollY >= ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight()
                        + ll_interaction.getMeasuredHeight() + tab_details.getMeasuredHeight()) {
                    tab_details_top.setVisibility(View.VISIBLE);
                    tab_details_top.getTabAt(3).select();
                } else if (scrollY >= ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight()
                        + tab_details.getMeasuredHeight()) {
                    tab_details_top.setVisibility(View.VISIBLE);
                    tab_details_top.getTabAt(2).select();
                } else if (scrollY >= ll_detail.getMeasuredHeight()) {
                    tab_details_top.setVisibility(View.VISIBLE);
                    tab_details_top.getTabAt(1).select();
                } else if (scrollY < ll_detail.getMeasuredHeight()) {
                    tab_details_top.setVisibility(View.GONE);
                    // Below the first section the top bar is gone, so tab 0 is selected on the
                    // in-page bar instead.
                    tab_details.getTabAt(0).select();
                }
                // Cleared at once, so later taps on a tab do scroll the page.
                IsSlide = false;
            }
        });

        tab_details_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores selections made by the scroll listener, which would otherwise start a
                // smooth scroll during the user's own scroll.
                if (IsSlide) {
                    return;
                }
                // Each target adds tab_details' height to the matching scroll threshold. With the
                // heights above, tab 1 scrolls to 900, tab 2 to 1500 and tab 3 to 1900, and each
                // lands inside its own band, so the scroll listener then selects the same tab.
                switch (tab.getPosition()) {
                    case 0:
                        scrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight()
                                + ll_interaction.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tab_details.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (IsSlide) {
                    return;
                }
                // Uses the same offsets as the top bar, so either bar jumps to the same place.
                switch (tab.getPosition()) {
                    case 0:
                        scrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, ll_detail.getMeasuredHeight() + include_buy_requirement.getMeasuredHeight()
                                + ll_interaction.getMeasuredHeight() + tab_details.getMeasuredHeight());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The answer fills the lists, adapters and presenters set up above, so it is asked for last.
        showL();
        mPresenter.getDemandById(buyerId, demandId);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        SpUserUtils.getUserBean(this);
    }

    public void findView() {
        tab_details = findViewById(R.id.tab_details);
        recycler_details = findViewById(R.id.recycler_details);
        recycler_interaction = findViewById(R.id.recycler_interaction);
        recycler_featured = findViewById(R.id.recycler_featured);
        scrollView = findViewById(R.id.scrollview);
        tab_details_top = findViewById(R.id.tab_details_top);
        ll_detail = findViewById(R.id.ll_detail);
        include_buy_requirement = findViewById(R.id.include_buy_requirement);
        ll_interaction = findViewById(R.id.ll_interaction);
        ll_featured = findViewById(R.id.ll_featured);
        tv_buying_traveler = findViewById(R.id.tv_buying_traveler);
        tv_interaction_num = findViewById(R.id.tv_interaction_num);
        tv_featured_num = findViewById(R.id.tv_featured_num);
        tv_buying_total_price = findViewById(R.id.tv_buying_total_price);
        iv_fabulous = findViewById(R.id.iv_fabulous);
        // Hidden until demandAgree or onFailure makes it visible.
        iv_fabulous.setVisibility(View.INVISIBLE);
        iv_fabulous.setOnLikeClickListener(new LikeView.OnLikeClickListener() {
            @Override
            public void onLikeClick(boolean isLike) {
                Log.e("DemandGive", "LikeView callback: isLike=" + isLike);
                ConfigUmeng.clickUmeng(15,BuyingDetailsActivity.this);
                // A signed-out user gets no response here, whereas the collect button opens the
                // login screen.
                if (MyApplication.getUserCode().isEmpty()) {
                    return;
                }
                showL();
                // Sends type 5, the same value that checkAgree uses, for request mTypeId. The
                // showL here is matched by the hideL in demandAgree and onFailure.
                collectPresenter.demandAgree(mTypeId,  5, mToUserId, mOrderSn);
            }
        });
        tv_name = findViewById(R.id.tv_name);
        tv_user = findViewById(R.id.iv_user);
        tv_user.setOnClickListener(this);
        tv_experience_level = findViewById(R.id.tv_experience_level);
        buy_star_level = findViewById(R.id.buy_star_level);
        // The rating bar is set to five stars. setRating later gives how many are filled.
        buy_star_level.setStarCount(5);
        // These views live inside the include_buy_requirement layout, so they are looked up in it
        // rather than in the activity.
        tv_buy_type = include_buy_requirement.findViewById(R.id.tv_buy_type);
        tv_stockout = include_buy_requirement.findViewById(R.id.tv_stockout);
        lr_availability = include_buy_requirement.findViewById(R.id.lr_availability);
        lr_differences = include_buy_requirement.findViewById(R.id.lr_differences);
        tv_price_change = include_buy_requirement.findViewById(R.id.tv_price_change);
        tv_delivery = include_buy_requirement.findViewById(R.id.tv_delivery);
        tv_city = include_buy_requirement.findViewById(R.id.tv_city);
        tv_category = findViewById(R.id.tv_category);
        tv_remake = findViewById(R.id.tv_remake);
        ll_buy_interaction = findViewById(R.id.ll_buy_interaction);
        tv_seize = findViewById(R.id.tv_seize);
        tv_seize.setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        iv_collect = findViewById(R.id.iv_collect);
        lr_demand_fabulous = findViewById(R.id.lr_demand_fabulous);
        lr_demand_collect = findViewById(R.id.lr_demand_collect);
        lr_demand_collect.setOnClickListener(this);
        tv_buy_demand = findViewById(R.id.tv_buy_demand);
        tv_buy_demand.setOnClickListener(this);

        tv_chat = findViewById(R.id.tv_chat);
        tv_chat.setOnClickListener(this);
        mStatUsPay = findViewById(R.id.tv_online);
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.request_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                // When isExistMainActivity() is false, the home screen is started before this one
                // finishes, so closing the page still leaves the home screen open.
                if (isExistMainActivity()) {
                    finish();
                } else {
                    Intent mainIntent = new Intent(BuyingDetailsActivity.this, MainHomeActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }
        });
        isRightShow(true);
        setTopRightButton(R.mipmap.ic_detail_share, new OnImgClickListener() {
            @Override
            public void onClick() {
                // Sharing needs a signed-in user. The share content is built from the remark, a
                // path made of buyerId, demandId and catId, and the first product image as
                // mShareUrl.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(BuyingDetailsActivity.this, LoginActivity.class));
                } else {
                    shareDialog.setContent(2, remake, "demand?uid=" + buyerId + "&demandId=" + demandId + "&catId=" + catId, mShareUrl);
                    ConfigUmeng.clickUmeng(17,BuyingDetailsActivity.this);
                    shareDialog.show();
                }
            }
        });
    }

    @Override
    public void getDemandStatus(String gson) {

        try {
            // A success is the string code "200". Any other code shows the server's msg.
            // Unparsable JSON is only printed.
            JSONObject jsonObject = new JSONObject(gson);
            if (jsonObject.optString("code").equals("200")) {
                // Scans every applicant for the signed-in user. A match blocks a second
                // application, and the waiting toast is shown instead.
                for (int i = 0; i < interList.size(); i++) {
                    if (String.valueOf(interList.get(i).getUser().getId()).equals(MyApplication.getUserCode())) {
                        isInter = true;
                    }

                }
                if (isInter) {
                    Toast.makeText(this, getResources().getString(R.string.waiting_for_confirmation_from_the_buyer_please_come_back_later), Toast.LENGTH_SHORT).show();
                } else {
                    intent = new Intent(this, ConfirmPriceActivity.class);
                    intent.putExtra("DemandProductList", (Serializable) productLists);
                    intent.putExtra("demandId", demandId);
                    // The buyer id is taken from the order details rather than from the buyerId
                    // field.
                    intent.putExtra("buyerId", "" + demandData.getOrderDetails().getUserId());

                    // buyType, diffPrice and vipDiscount are the values getDemandById stored while
                    // filling the page.
                    intent.putExtra("buyType", buyType);
                    intent.putExtra("diffPrice", diffPrice);
                    intent.putExtra("vipDiscount", vipDiscount);
                    intent.putExtra("firstFee", orderDetails.getFirestDiscountFee());
                    intent.putExtra("transactionFee", orderDetails.getTransactionFee());
                    intent.putExtra("orderSn", orderDetails.getOrderSn());
                    intent.putExtra("xcId", xcId);
                    intent.putExtra("jump_type", BuyingDetailsActivity.class.getName());

                    // Request code REFRESH_DETAILS makes onActivityResult reload the applicant list
                    // when the price screen returns RESULT_OK.
                    startActivityForResult(intent, InfoConfig.REFRESH_DETAILS);
                    // Closes the trip popup if it was the route that led here.
                    if (tripPopWindow != null) {
                        if (tripPopWindow.isShowing()) {
                            tripPopWindow.dismiss();
                        }
                    }
                }
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private int buyType;
    @Override
    public void getDemandById(DemandDetailsBean2 gson) {
        // Matches the showL made before getDemandById was requested.
        hideL();
        if (gson.getData() != null) {
            demandData = gson.getData();
            demandDetails = demandData.getDemandDetails();
            orderDetails = demandData.getOrderDetails();
            userBean = demandData.getUser();
            // The order number is saved for the collect and like calls made later.
            mOrderSn = orderDetails.getOrderSn();

            tv_buying_traveler.setText(getResources().getString(R.string.commission) + ": $" + demandDetails.getTravelerFee());
            remake = orderDetails.getRemark();
            tv_remake.setText(remake);
            // The choice between the two labels follows LanguageUtil.isChinese().
            if (!LanguageUtil.isChinese()) {
                // Server names hold two labels joined by "_". When isChinese() is false the text
                // before the last "_" is shown, otherwise the text after the first "_". "A_B"
                // gives "A" or "B". A name with no "_" shows whole in the second branch but makes
                // substring(0, -1) throw in the first.
                tv_city.setText(demandData.getCountryName().substring(0, demandData.getCountryName().lastIndexOf("_")));
                tv_category.setText(demandData.getCategoryName().substring(0, demandData.getCategoryName().lastIndexOf("_")));
            } else {
                tv_city.setText(demandData.getCountryName().substring(demandData.getCountryName().indexOf("_") + 1));
                tv_category.setText(demandData.getCategoryName().substring(demandData.getCategoryName().indexOf("_") + 1));
            }
            // Pay status 0 and 1 each get a label. Any other value leaves the view's text
            // unchanged.
            switch (orderDetails.getPayStatus()) {
                case 0:
                    mStatUsPay.setText(getString(R.string.need_to_confirm2));
                    break;
                case 1:
                    mStatUsPay.setText(getString(R.string.need_to_confirm3));
                    break;
            }
            mToUserId = orderDetails.getUserId() + "";
            mTypeId = demandDetails.getDemandId() + "";
            // Both checks go to DemandGivePresenter. Their answers set the collect icon and the
            // like toggle in demandGive and demandAgree.
            collectPresenter.checkGive(2, mToUserId, mTypeId, 2, mOrderSn);
            collectPresenter.checkAgree(1, mToUserId, mTypeId, 5, mOrderSn);


            if (demandData.getProducts() != null) {
                productLists.addAll(demandData.getProducts());
                buyDetailsAdapter.notifyDataSetChanged();
                // imgList is reassigned on each pass, so after the loop it holds the images of the
                // last product only. The share image is therefore that product's first image.
                for (int i = 0; i < productLists.size(); i++) {
                    productLists.get(i).getPrice();
                    imgList = Arrays.asList(productLists.get(i).getImage().split(","));
                }
                tv_buying_total_price.setText("$ " + orderDetails.getPriceFee());
                arrayList = new ArrayList<>(imgList);
            }
            // mShareUrl stays unset when no product images were loaded.
            if (arrayList != null && !arrayList.isEmpty()) {
                mShareUrl = arrayList.get(0);
            }

            vipDiscount = orderDetails.getVipTotalFee();
            buyType = demandDetails.getBuyType();
            // Buy type 1 hides the availability and price-difference rows. Any other type shows
            // them.
            if (buyType == 1) {
                tv_buy_type.setText(getResources().getString(R.string.confirm_with_pic_item_and_price_befor));
                lr_differences.setVisibility(View.GONE);
                lr_availability.setVisibility(View.GONE);
            } else {
                tv_buy_type.setText(getResources().getString(R.string.quick_buy));
                lr_differences.setVisibility(View.VISIBLE);
                lr_availability.setVisibility(View.VISIBLE);

            }
            // Stockout codes 1 to 4 each map to a message. Other codes leave the view's text
            // unchanged.
            switch (demandDetails.getStockoutBuytype()) {
                case 1:
                    tv_stockout.setText(getResources().getString(R.string.cancel_the_ntire_order_if_any_item_is_unavailable));
                    break;
                case 2:
                    tv_stockout.setText(getResources().getString(R.string.disregards_the_missing_ones));

                    break;
                case 3:
                    tv_stockout.setText(getResources().getString(R.string.message_me_first_if_any_item_is_unavailable));
                    break;
                case 4:
                    tv_stockout.setText(getResources().getString(R.string.message_me_first_if_more_than_one_item_is_unavailable));
                    break;

            }
            // Codes 3 to 6 set both the message and diffPrice, the fraction later sent to
            // ConfirmPriceActivity. For example, code 5 gives 0.25 together with the 25 percent
            // message. Other codes keep the earlier diffPrice, which starts at 0.0.
            switch (demandDetails.getPricechangeBuytype()) {
                case 3:
                    diffPrice = 0d;
                    tv_price_change.setText(getResources().getString(R.string.do_not_accept_actual_prices));

                    break;
                case 4:
                    diffPrice = 0.15d;
                    tv_price_change.setText(getResources().getString(R.string.message_if_price_more_than_15percent));

                    break;
                case 5:
                    diffPrice = 0.25d;
                    tv_price_change.setText(getResources().getString(R.string.message_if_price_more_than_25percent));

                    break;
                case 6:
                    diffPrice = 0.5d;
                    tv_price_change.setText(getResources().getString(R.string.message_if_price_more_than_50percent));

                    break;

            }
            // Delivery codes 1 to 3 each get a label. Other codes leave the view's text unchanged.
            switch (demandDetails.getDeliveryType()) {
                case 1:
                    tv_delivery.setText(getResources().getString(R.string.pick_up));

                    break;
                case 2:
                    tv_delivery.setText(getResources().getString(R.string.shipping_new_you));

                    break;
                case 3:

                    tv_delivery.setText(getResources().getString(R.string.meet_at_airport));
                    break;

            }
            // Type 2 shows the seize button, enabled and highlighted. Any other type shows the
            // confirm button instead. In both cases the hidden button is disabled and given the
            // plain style.
            if (buyType == 2) {
                tv_buy_demand.setText(getResources().getString(R.string.seize_this_order));
                ConfigUmeng.clickUmeng(20,BuyingDetailsActivity.this);
                tv_seize.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
                tv_confirm.setEnabled(false);
                tv_seize.setEnabled(true);
                tv_seize.setBackgroundResource(R.drawable.shape_btn);
                tv_confirm.setBackgroundResource(R.drawable.shape_detail_btn);
                tv_confirm.setTextColor(Color.parseColor("#3E5066"));
                tv_seize.setTextColor(Color.parseColor("#FFFFFF"));

            } else {
                tv_buy_demand.setText(getResources().getString(R.string.confirm));
                tv_seize.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
                tv_seize.setEnabled(false);
                tv_confirm.setEnabled(true);
                tv_confirm.setBackgroundResource(R.drawable.shape_btn);
                tv_seize.setBackgroundResource(R.drawable.shape_detail_btn);
                tv_confirm.setTextColor(Color.parseColor("#ffffff"));
                tv_seize.setTextColor(Color.parseColor("#3E5066"));
            }
            userName = userBean.getNickName();
            userId = userBean.getId() + "";
            // buyerId now holds the loaded user's id, so later shares use it instead of the intent
            // extra.
            buyerId = userBean.getId() + "";
            // When the order belongs to the signed-in user, every action is hidden: seize,
            // confirm, chat, take order and collect.
            if (mToUserId.equals(MyApplication.getUserCode())) {
                tv_seize.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                tv_chat.setVisibility(View.GONE);
                tv_buy_demand.setVisibility(View.GONE);
                lr_demand_collect.setVisibility(View.GONE);
            }
            tv_name.setText(userName);
            GlideUtils.displayCircleImage(userBean.getAvatar(), tv_user);
            // The star level arrives as a string and is parsed into the number of filled stars.
            buy_star_level.setRating(Integer.parseInt(userBean.getStarLevel()));
            buy_star_level.setStar(R.drawable.ic_sel_star, R.drawable.ic_empty_star);
            buy_star_level.invalidate();
            tv_experience_level.setText("Lv" + userBean.getExperienceLevel());
            // Featured requests are looked up by this request's category. The answer arrives in
            // getDemProdsSuccess.
            demRecoProdsPresenter.getRecoDemList(demandId, demandDetails.getCategoryId() + "");
            String demandKey = demandDetails.getDemandId() + "";
            // The first time a request is opened, PicassoLoad's setTime() value is stored under
            // the request id. Later visits show the stored value unchanged.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString(demandKey))) {
                SPUtils.getInstance().put(demandKey, PicassoLoad.INSTANCE.setTime());
            }
            TextView time = findViewById(R.id.time);
            time.setText(SPUtils.getInstance().getString(demandKey));
        }
        // Applicants are loaded even when the response held no data.
        getAppLy();


    }

    /**
     * Fetches the applicants for demandId and rebuilds interList from them. An empty or null list
     * hides the applicant section.
     */
    private void getAppLy() {

        HttpManger.getInstance().getApiService(NetUrl.class).selectApply(demandId)
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String result) {
                        BeanApply data = new Gson().fromJson(result, BeanApply.class);


                        try {
                            if (data.getData() != null) {
                                if (data.getData().size() == 0) {
                                    ll_buy_interaction.setVisibility(View.GONE);
                                } else {
                                    ll_buy_interaction.setVisibility(View.VISIBLE);
                                    // The count comes first, followed by the label. For example,
                                    // three entries show as "3" followed by the application
                                    // string.
                                    tv_interaction_num.setText(data.getData().size() + getResources().getString(R.string.application));
                                    // Clearing before adding keeps repeated loads from doubling
                                    // the list.
                                    interList.clear();
                                    interList.addAll(data.getData());
                                    interactionAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ll_buy_interaction.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, String errorMsg) {

                    }
                });
    }

    /**
     * CreateBuyListener callbacks that this screen does not use are left empty.
     */
    @Override
    public void var(BuyDemandBean2 buyDemandBean) {
    }

    @Override
    public void priceHighToLow(String gson) {
    }

    @Override
    public void addBuySuccess(String gson) {

    }

    @Override
    public void addBuyFailed(String str) {

    }

    @Override
    public void getBuyDemandSuccess(BuyDemandBean gson) {

    }

    @Override
    public void getDemFailure(String msg) {

    }

    @Override
    public void getDemUserSuccess(DemUserBean gson) {
        // The returned bean is not read. Success only triggers a fresh getAppLy.
        getAppLy();
    }

    @Override
    public void getDemProdsSuccess(DemandSearchBean gson) {
        demandRows = gson.getRows();
        // A null row list hides the featured section. An empty list keeps it visible with no
        // items.
        if (demandRows == null) {
            ll_featured.setVisibility(View.GONE);
        } else {
            featList.addAll(demandRows);
            featuredAdapter.notifyDataSetChanged();
            tv_featured_num.setText(getResources().getString(R.string.featured_requests));
        }
    }

    private DemRecoProdsPresenter demRecoProdsPresenter;
    private ConfirmInvtUserPresenter confirmInvtUserPresenter;
    private Intent intent;
    private String intentUserid;
    /**
     * Row index stored when a confirm button in the applicant list is tapped, and read by
     * InvtUserSuccess.
     */
    private int intentUseridPos;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user:
                ConfigUmeng.clickUmeng(14,BuyingDetailsActivity.this);
                intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("userId", mToUserId);
                startActivity(intent);
                break;
            // Collect needs a signed-in user. It sends type 2, the same value checkGive uses, and
            // the showL is matched by the hideL in demandGive.
            case R.id.lr_demand_collect:
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                showL();
                collectPresenter.demandGive(mTypeId,  2, mToUserId, mOrderSn);
                break;
            case R.id.tv_seize:
            case R.id.tv_confirm:
            // All three take-order buttons share one path: a signed-in user goes to checkTrip,
            // anyone else to the login screen.
            case R.id.tv_buy_demand:
                ConfigUmeng.clickUmeng(218,BuyingDetailsActivity.this);
                if (MyApplication.getUserCode() == null || MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    checkTrip();

                }
                break;
            case R.id.tv_chat:
                if (MyApplication.getUserCode() == null || MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Chat needs a VIP account. Other users are offered the VIP dialog instead.
                    if (VipModel.getInstance().isVip()) {

                        ChatUtils.startChatActivity(orderDetails.getUserId() + "", userBean.getNickName(), userBean.getAvatar(), this);
                    } else {
                        new OpenVipDialog(this).show();
                    }

                }
                break;
        }
    }

    @Override
    public void invtUserFailure(String msg) {
    }

    @Override
    public void InvtUserSuccess(String gson) {
        try {
            JSONObject jsonObject = new JSONObject(gson);
            if (jsonObject.optString("code").equals("200")) {
                // Marks the applicant at the last remembered row as confirmed and redraws the
                // list. Any other code only shows the server's msg.
                interList.get(intentUseridPos).setStatus(1);

                interactionAdapter.notifyDataSetChanged();
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled. A REFRESH_DETAILS result clears the applicants, and
        // getDemUserSuccess refills them through getAppLy.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case InfoConfig.REFRESH_DETAILS:
                    interList.clear();
                    demRecoProdsPresenter.getDemUserList(demandId);
                    break;
            }
            // Codes SELECT_TO_TRIP and SELECT_TAKE_OF_TRIP need the tripType extra. A result
            // without it makes equals() throw.
            if (intent == null) {
                return;
            }
            tripType = intent.getStringExtra("tripType");
            String airportId = intent.getStringExtra("airportId");
            switch (requestCode) {
                case InfoConfig.SELECT_TO_TRIP:
                    // SELECT_TO_TRIP sets the destination airport only for trip type "2", and
                    // SELECT_TAKE_OF_TRIP sets the departure only for type "1". checkTrip then
                    // filters by these ids.
                    if (tripType.equals("2")) {
                        toId = airportId;
                    }
                    break;
                case InfoConfig.SELECT_TAKE_OF_TRIP:
                    if (tripType.equals("1")) {
                        offId = airportId;
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timers that interactionAdapter runs for its rows.
        interactionAdapter.cancelAllTimers();
    }

    @Override
    public void demandGive(CollectBean gson, boolean isSelec) {
        hideL();
        int data;
        if (gson.getCode() == 200) {
            if (isSelec) {
                ToastUtils.showToast(this, gson.getMsg());
            }
            data = gson.getData();
            switch (data) {
                case 0:
                    iv_collect.setImageResource(R.mipmap.ic_me_follow);
                    break;
                case 1:
                    iv_collect.setImageResource(R.mipmap.ic_sel_follow);
                    break;
            }
        } else {
            if (isSelec) {
                ToastUtils.showToast(this, gson.getMsg());
            }
        }
    }

    @Override
    public void demandAgree(CollectBean gson, boolean isSelec) {
        hideL();
        int data;
        if (gson.getCode() == 200) {
            if (isSelec) {
                ToastUtils.showToast(this, gson.getMsg());
            }
            data = gson.getData();
            // Data 0 and 1 set the like state. The toggle becomes visible whether or not the code
            // is 200.
            switch (data) {
                case 0:
                    iv_fabulous.setLike(false);
                    break;
                case 1:
                    iv_fabulous.setLike(true);
                    break;
            }
            iv_fabulous.setVisibility(View.VISIBLE);
            // When isSelec is true, a "fabulous" event carrying the request id and the new like
            // state is posted on the default EventBus.
            if (isSelec) {
                EventBusModel eventBusModel = new EventBusModel(null, "fabulous");
                Intent intent = new Intent();
                intent.putExtra("demandId", mTypeId);
                intent.putExtra("isAgree", gson.getData() == 1);
                eventBusModel.setIntent(intent);
                EventBus.getDefault().post(eventBusModel);
            }

        } else {
            if (isSelec) {
                ToastUtils.showToast(this, gson.getMsg());
            }
            iv_fabulous.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onFailure(String msg) {
        // Also ends the loading view and reveals the like toggle after any presenter failure.
        hideL();   iv_fabulous.setVisibility(View.VISIBLE);
    }

    /**
     * Filled by getDemandById and sent to ConfirmPriceActivity. Both start at 0.0.
     */
    private double diffPrice, vipDiscount;

    @Override
    public void trippopAdapterItemOnClick(String string, String id) {
        // An empty trip string stops here with a toast. Otherwise the picked trip id is stored in
        // xcId and the take-order status is checked for it.
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showToast(this, "请完善你的登机牌");
        } else {
            if (MyApplication.getUserCode().isEmpty()) {
                startActivity(new Intent(BuyingDetailsActivity.this, LoginActivity.class));
                return;
            }
            xcId = id;
            mPresenter.getDemandStatus(demandId, id);

        }
    }

    /**
     * Loads the first page of up to 20 of the user's trips, filtered by offId and toId. Exactly
     * one trip is used directly, more than one opens the popup for a choice, and none shows a
     * toast asking the user to add a trip first.
     */
    private void checkTrip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getUserCode());
        params.put("fromCountryId", offId);
        params.put("toCountryId", toId);
        params.put("pageNo", 1 + "");
        params.put("pageSize", 20 + "");
        ApiServer.getInstance().url(UrlFactory.GET_TRAVEL_LIST).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                TravelListBean data = new Gson().fromJson(result, TravelListBean.class);
                // A null or empty trip list counts as having no trips.
                if (data.getData() != null && data.getData().size() != 0) {

                    if (data.getData().size() == 1) {
                        if (MyApplication.getUserCode().isEmpty()) {
                            startActivity(new Intent(BuyingDetailsActivity.this, LoginActivity.class));
                            return;
                        } else {
                            // The single trip becomes xcId, and its status answer arrives in
                            // getDemandStatus.
                            xcId = data.getData().get(0).getId();
                            mPresenter.getDemandStatus(demandId, xcId);
                        }

                    } else {
                        // The popup gets the same user and filters, so it offers the same trips to
                        // pick from.
                        tripPopWindow.setFrom(MyApplication.getUserCode(), offId, toId, true);
                        tripPopWindow.show();
                    }

                } else {
                    ToastUtils.showToast(BuyingDetailsActivity.this, BuyingDetailsActivity.this.getString(R.string.you_can_not_take_this_order_without_adding_the_trips_first));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // The server message is shown only when isChinese() is true. Otherwise a fixed
                // "Failed" is shown.
                if (LanguageUtil.isChinese()) {
                    ToastUtils.showToast(BuyingDetailsActivity.this, message);
                } else {
                    ToastUtils.showToast(BuyingDetailsActivity.this, "Failed");
                }
            }
        });
    }
}
