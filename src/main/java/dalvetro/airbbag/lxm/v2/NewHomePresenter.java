/*
 * Builds and drives the home screen: it sets up the layout managers, decorations and adapters of
 * five RecyclerViews, fetches the data that fills them, and wires the clicks that lead to other
 * screens. Each loader sends one request and hands the parsed bean, or null on failure, to the
 * NewHomeListener held by BasePresenter, so the view fills itself in one callback per section.
 * Three sections load fixed JSON documents through OkUtil, while banners, hot types and travel
 * status go through ApiServer and categories through HttpManger. Almost every click handler first
 * checks MyApplication.getUserCode() and opens LoginActivity instead when it is empty.
 * initShortcutJumps and getTravelDestinationCityId share one Intent and reset its extras before
 * each use.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.city.GlobalCityActivity;
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.view.act.AirPortMapActivity;
import dalvetro.airbbag.lxm.hcy.view.act.OkUtil;
import dalvetro.airbbag.lxm.incidentally.activity.IncidentallyListActivity;
import dalvetro.airbbag.lxm.language.SwitchLanguageDialog;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.bean.HotTypeBean;
import dalvetro.airbbag.lxm.main.popup.ConfirmSeeDemandDialog;
import dalvetro.airbbag.lxm.post.activity.HotPostListActivity;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;
import dalvetro.airbbag.lxm.search.SearchActivity;
import dalvetro.airbbag.lxm.store.activity.SaleStoreActivity;
import dalvetro.airbbag.lxm.trip.TravelersActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter whose results all go to the inherited mListener; loaders report failure as a null bean
 * rather than through a separate error callback.
 */
public class NewHomePresenter extends BasePresenter<NewHomeListener> {
    public static final String AIR_FREE_LITE_SHOP = "https://data.shop.example/json/freeProductData.json";
    /**
     * Fixed JSON documents read with OkUtil: this one feeds getAirShopData, the next one feeds
     * getAirPostData and the one after it feeds getMainListData.
     */
    private static final String AIR_SHOP_URL = "https://files.shop.example/sixShop.json";
    private static final String AIR_LOG_URL = "https://files.shop.example/home_post__list.json";
    private static final String AIR_BUY_URL = "https://files.shop.example/home_buy_list.json";
    /**
     * City id sent as the distributionId extra by the shop shortcuts; it keeps its initial value
     * until setCityId is called, and it is read at click time, so a later setCityId affects every
     * later click.
     */
    private String cityId = "45";

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    private String getCityId() {
        return cityId;
    }

    /**
     * The listener is stored by BasePresenter as mListener, which every loader and callback below
     * reports to.
     */
    public NewHomePresenter(NewHomeListener mListener) {
        super(mListener);
    }

    /***
     * 初始化各个列表
     * @param mListView main list of buying requests, with the header
     * @param mHomeBuyDemandAdapter main list of buying requests
     * @param mHeaderCategoryView header categories
     * @param mHeaderCategoryAdapter header categories
     * @param mShopListView hot-type shops
     * @param mShopListAdapter hot-type shops
     * @param mAirShopListView air shop list
     * @param mAirShopThreeAdapter air shop list
     * @param mAirLogListView air log list
     * @param mAirShopThreeAdapter2 air log list
     */
    public void initListViewAndAdapter(Context mContext, RecyclerView mListView, BaseQuickAdapter mHomeBuyDemandAdapter, RecyclerView mHeaderCategoryView,
                                       BaseQuickAdapter mHeaderCategoryAdapter, RecyclerView mShopListView,
                                       BaseQuickAdapter mShopListAdapter, RecyclerView mAirShopListView,
                                       BaseQuickAdapter mAirShopThreeAdapter, RecyclerView mAirLogListView, BaseQuickAdapter mAirShopThreeAdapter2) {
        // The main list gets a GridDecoration whose per-item flags are chosen by adapter position;
        // what each of the four flags and the 12.0F value mean is defined by GridDecoration.
        mListView.addItemDecoration(new GridDecoration(mContext, 12.0F) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int posItem) {
                boolean[] param = new boolean[4];
                // Position 0 gets every flag false, so the first item has no offsets.
                if (posItem == 0) {
                    //首项
                    param[0] = false;
                    param[1] = false;
                    param[2] = false;
                    param[3] = false;
                } else {
                    // Odd positions such as 1 and 3 set flags 2 and 3, and even positions such as
                    // 2 and 4 set flags 0 and 3, so flag 3 is set for every item except position 0
                    // and flag 1 is never set.
                    if (posItem % 2 != 0) {
                        if (posItem % 2 == 1) {
                            param[0] = false;
                            param[1] = false;
                            param[2] = true;
                            param[3] = true;
                        }
                    } else {
                        param[0] = true;
                        param[1] = false;
                        param[2] = false;
                        param[3] = true;
                    }
                }
                return param;
            }
        });
        // Two columns, which matches the odd/even alternation in the decoration above.
        mListView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mListView.setAdapter(mHomeBuyDemandAdapter);
        // Header categories and hot-type shops scroll as single horizontal rows.
        mHeaderCategoryView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mHeaderCategoryView.setAdapter(mHeaderCategoryAdapter);
        mShopListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mShopListView.setAdapter(mShopListAdapter);
        // Both lower sections are three-column grids that share the 20px spacing from setItemLine.
        mAirShopListView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAirShopListView.setAdapter(mAirShopThreeAdapter);
        setItemLine(mAirShopListView);
        mAirLogListView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAirLogListView.setAdapter(mAirShopThreeAdapter2);
        setItemLine(mAirLogListView);

    }

    /***
     * 各个列表的点击事件
     * @param mContext      Activity
     * @param mShopListAdapter     头部
     * @param mAirShopThreeAdapter  商店列表
     * @param mBuyerRequestAdapter    求购
     * @param mAirShopThreeAdapter2 美好生活
     */
    public void onAdapterJump(Context mContext, HeaderShopAdapter mShopListAdapter, AirShopThreeAdapter mAirShopThreeAdapter,
                              HomeBuyDemandAdapter mBuyerRequestAdapter, final AirShopThreeAdapter2 mAirShopThreeAdapter2) {
        // A hot-type shop click opens no screen here; it posts two EventBus events for subscribers
        // to act on.
        mShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The click is reported with code 42 only after the login check, so taps by
                // logged-out users are not counted.
                ConfigUmeng.clickUmeng(42, mContext);
                Intent intent = new Intent();
                // The parent id goes out as catId and the item's own id as the second-level id.
                intent.putExtra("catId", mShopListAdapter.getData().get(position).getParentId());
                intent.putExtra("id", mShopListAdapter.getData().get(position).getId());//二级id
                intent.putExtra("catType", 3);//广场类型
                intent.putExtra("proType", 1);//平台
                // setCurrMenu is posted before curr_category; the second event carries an Intent
                // with no target class, used only to carry the extras to the subscriber.
                EventBus.getDefault().post(new EventBusModel(null, "setCurrMenu"));
                EventBus.getDefault().post(new EventBusModel(intent, "curr_category"));

            }
        });
        mAirShopThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The numeric id is turned into a String with + "", so ProductDetailActivity
                // receives a String extra for productId.
                AirShopThreeBean.DataBean dataBean = mAirShopThreeAdapter.getData().get(position);
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", dataBean.getId() + "");
                intent.putExtra("productType", 1);
                mContext.startActivity(intent);
            }
        });
        // Post items open PostDetailsActivity with the post id as a String.
        mAirShopThreeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, PostDetailsActivity.class);
                intent.putExtra("postsId", mAirShopThreeAdapter2.getData().get(position).getId() + "");// 帖子id
                mContext.startActivity(intent);

            }
        });
        mBuyerRequestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Intent intent = new Intent();
                // demandId, catId and buyerId are all sent as Strings, the same keys
                // jumpBannerActivity builds for BuyingDetailsActivity.
                QiuNiuMainListDataBean.DataBean dataBean = mBuyerRequestAdapter.getData().get(position);
                intent.putExtra("demandId", dataBean.getDemandId() + "");
                intent.putExtra("catId", dataBean.getCatId() + "");
                intent.putExtra("buyerId", dataBean.getBuyerId() + "");
                intent.setClass(mContext, BuyingDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * 获取轮播图
     *
     * @param stationId
     */
    public void getBanner(int stationId) {
        // The station id is appended as a path segment and returned with the result, so the
        // listener can tell which station's banner arrived.
        ApiServer.getInstance()
                .url(UrlFactory.GET_BANNER + "/" + stationId)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // The listener null check drops results that arrive once the view has
                        // gone; the bean is parsed with the inherited gson.
                        if (mListener != null) {
                            BannerBean bean = gson.fromJson(result, BannerBean.class);
                            mListener.onBannerData(bean, stationId);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null) {
                            // On failure the listener still gets a call, with a null bean and the
                            // same stationId.
                            mListener.onBannerData(null, stationId);
                        }
                    }
                });

    }

    /**
     * 获取一级联动得数据
     */
    public void getCategoryData() {
        // First-level categories come through the HttpManger service interface; ResultObserver
        // splits the response into onResult and onFailure.
        HttpManger.getInstance().getApiService(NetUrl.class).getFirstLevelCategories().subscribeWith(new ResultObserver<BigCatBean>() {
            @Override
            protected void onResult(BigCatBean bean) {
                if (mListener != null) {
                    mListener.onHeaderCategoryData(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e, String msg) {
                //服务器返回的错误
                mListener.onHeaderCategoryData(null);
            }
        });
    }

    /**
     * 获取求购列表数据
     */
    public void getMainListData() {
        OkUtil.Companion.getInstance().getOk(AIR_BUY_URL, new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String message) {
                // The body is parsed into QiuNiuMainListDataBean by JsonParseUtils.json2Obj, the
                // same bean the buy-demand click handler reads from.
                mListener.onListDataSuccess(JsonParseUtils.json2Obj(message, QiuNiuMainListDataBean.class));

            }

            @Override
            public void onError() {
                mListener.onListDataSuccess(null);

            }
        });
    }

    public void getHotTypeData(String provinceName) {
        HashMap<String, String> params = new HashMap<>();
        // The province name is sent under the country_name parameter.
        params.put("country_name", provinceName);
        ApiServer.getInstance()
                .url(UrlFactory.GET_HOT_CAT)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // The response is parsed into HotTypeBean; a failed request reports null
                        // instead.
                        HotTypeBean bean = gson.fromJson(result, HotTypeBean.class);
                        mListener.onHotTypeData(bean);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mListener.onHotTypeData(null);

                    }
                });
    }

    public void getAirShopData() {
        OkUtil.Companion.getInstance().getOk(AIR_SHOP_URL, new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String message) {
                // Parsed into AirShopThreeBean, whose DataBean items the shop click handler reads.
                mListener.onAirShopData(JsonParseUtils.json2Obj(message, AirShopThreeBean.class));
            }

            @Override
            public void onError() {
                mListener.onAirShopData(null);
            }
        });
    }

    public void getAirPostData() {
        OkUtil.Companion.getInstance().getOk(AIR_LOG_URL, new OkUtil.OnNetListener() {
            @Override
            public void onSuccess(String message) {
                // The post list is parsed with the same AirShopThreeBean type as the shop list, so
                // both three-column grids share one bean type.
                mListener.onAirLogData(JsonParseUtils.json2Obj(message, AirShopThreeBean.class));

            }

            @Override
            public void onError() {
                mListener.onAirLogData(null);
            }
        });
    }

    /**
     * 跳转空港地图  语言设置   城市选择   搜索
     *
     * @param mContext
     */
    public void initTopView(Context mContext, View rootView) {
        // The airport map and the language dialog open without a login check; city selection and
        // search below need a user code.
        rootView.findViewById(R.id.tv_top_airport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, AirPortMapActivity.class));
            }
        });
        rootView.findViewById(R.id.iv_top_lan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//设置语言
                SwitchLanguageDialog switchLanguageDialog = new SwitchLanguageDialog(mContext);
                switchLanguageDialog.show();
            }
        });
        rootView.findViewById(R.id.iv_top_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mContext.startActivity(new Intent(mContext, GlobalCityActivity.class));
            }
        });
        rootView.findViewById(R.id.topSearchLy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
            }
        });

    }

    /***
     * 中间跳转配置
     * @param rootView  ROOT
     * @param mContext  Activity
     */
    public void initShortcutJumps(View rootView, Context mContext) {
        // One Intent is shared by every shortcut and by getTravelDestinationCityId, so each
        // handler must reset it before use.
        Intent mIntent = new Intent();
        rootView.findViewById(R.id.tongcheng).setOnClickListener(new View.OnClickListener() {
            //买家求购同城单
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The same-city entry decides its target only after an asynchronous request, so
                // the click is reported right away, before any screen opens.
                getTravelDestinationCityId(mIntent,mContext);

                ConfigUmeng.clickUmeng(48, mContext);
            }
        });
        rootView.findViewById(R.id.youji).setOnClickListener(new View.OnClickListener() {
            //邮寄单
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // replaceExtras with null clears extras left by an earlier click; without it, for
                // example, requestType from the all-demands button would carry into this launch.
                mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                // orderType picks the BuyerRequestActivity list: 1 same city, 2 courier, 3 quick
                // buy, 4 confirmation, 5 all; the title comes from a matching string resource.
                mIntent.putExtra("orderType", "2");
                mIntent.putExtra("title", mContext.getString(R.string.courrier_tags));
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.kuaisugoumai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }

                mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                mIntent.putExtra("orderType", "3");
                mIntent.putExtra("title", mContext.getString(R.string.quick_buy_tags));
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                ConfigUmeng.clickUmeng(51, mContext);
                mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                mIntent.putExtra("orderType", "4");
                mIntent.putExtra("title", mContext.getString(R.string.confirmation_tags));
                mContext.startActivity(mIntent);

            }
        });
        rootView.findViewById(R.id.lvxingzhe).setOnClickListener(new View.OnClickListener() {//查看旅行者
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, TravelersActivity.class);
                mContext.startActivity(mIntent);

            }
        });
        rootView.findViewById(R.id.yonghushangdian).setOnClickListener(new View.OnClickListener() {//进入用户商店
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, PersonalProductListActivity.class);
                // Both shop shortcuts pass the current getCityId() as distributionId.
                mIntent.putExtra("distributionId", getCityId());//分销
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.shundai).setOnClickListener(new View.OnClickListener() {//顺带
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, IncidentallyListActivity.class);
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.airshop).setOnClickListener(new View.OnClickListener() {//飞港商店
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, SaleStoreActivity.class);
                mIntent.putExtra("distributionId", getCityId());//分销
                mContext.startActivity(mIntent);
            }
        });
        //更多
        rootView.findViewById(R.id.header_shop_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The more button opens the same product list but with no distributionId, because
                // the extras were just cleared.
                mIntent.replaceExtras((Bundle) null).setClass(mContext, PersonalProductListActivity.class);
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.header_log_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, HotPostListActivity.class);
                mContext.startActivity(mIntent);
            }
        });
        rootView.findViewById(R.id.header_demand_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                // requestType is set only by this button; the other BuyerRequestActivity launches
                // leave it out.
                mIntent.putExtra("requestType", "1");
                mIntent.putExtra("orderType", "5");
                mIntent.putExtra("title", mContext.getString(R.string.all_tags));
                mContext.startActivity(mIntent);
            }
        });
    }


    /**
     * Chooses where the same-city shortcut goes by asking the server whether the current user has
     * a travel destination, reusing the caller's Intent.
     */
    public void getTravelDestinationCityId(Intent mIntent, Context mContext ){
        // A new dialog is built on every call, and its listeners are wired before the request so
        // they are ready if the response shows it.
        ConfirmSeeDemandDialog mConfirmSeeDemandDialog = new ConfirmSeeDemandDialog(mContext);
        mConfirmSeeDemandDialog.setConfirmDialogListener(new ConfirmSeeDemandDialog.ConfirmDialogListener() {
            @Override
            public void clickLeft() {
                // The left button clears the shared Intent and opens AddTripActivity, dismissing
                // the dialog first if it is showing.
                mIntent.replaceExtras((Bundle) null).setClass(mContext, AddTripActivity.class);
                if (mConfirmSeeDemandDialog.isShowing()) {
                    mConfirmSeeDemandDialog.dismiss();
                }
                mContext.startActivity(mIntent);
            }

            @Override
            public void clickRight() {
                // The right button opens the full list (orderType 1, all-tags title) with no city
                // extras.
                mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                mIntent.putExtra("title", mContext.getString(R.string.all_tags));
                mIntent.putExtra("orderType", "1");
                mContext.startActivity(mIntent);
            }
        });
        HashMap<String, String> openMap = new HashMap<>();
        // The user code is sent as user_id; the caller has already checked that it is not empty.
        openMap.put("user_id", MyApplication.getUserCode());
        ApiServer.getInstance().url(UrlFactory.GET_TRAVEL_STATUS).setParams(openMap).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives an empty string for a missing code, so the comparison cannot
                    // throw; any code other than 200 leaves the screen unchanged.
                    if (jsonObject.optString("code").equals("200")) {
                        JSONObject obj = jsonObject.optJSONObject("data");
                        // No data object means no stored destination, so the user is asked to
                        // choose through the dialog.
                        if (obj == null) {
                            mConfirmSeeDemandDialog.show();
                        } else {
                            // With a destination, the list opens directly with orderType 1 and the
                            // city, state and country ids read as Strings.
                            mIntent.replaceExtras((Bundle) null).setClass(mContext, BuyerRequestActivity.class);
                            mIntent.putExtra("orderType", "1");
                            mIntent.putExtra("cityId", getJsonString(obj, "cityId"));
                            mIntent.putExtra("stateId", getJsonString(obj, "stateId"));
                            mIntent.putExtra("countryId", getJsonString(obj, "countryId"));
                            mIntent.putExtra("title",mContext.getString(R.string.same_city_tags));
                            mContext.startActivity(mIntent);
                            if (mConfirmSeeDemandDialog.isShowing()) {
                                mConfirmSeeDemandDialog.dismiss();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged; nothing opens.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, so the tap has no visible effect.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * Opens the screen named in a banner's content JSON; a class name that cannot be loaded
     * reaches the caller as ClassNotFoundException.
     */
    public void jumpBannerActivity(Context mContext, BannerBean.Data bannerBean) throws ClassNotFoundException {
        // The banner click is reported with code 41 before the login check, so logged-out taps are
        // counted too.
        ConfigUmeng.clickUmeng(41, mContext);
        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        JSONObject json = JsonParseUtils.getJSONObject(bannerBean.getContent());
        String act = json.optString("activity");
        // The activity field must hold a fully qualified class name for Class.forName to resolve.
        Class c = Class.forName(act);
        Intent intent = new Intent(mContext, c);
        // FLAG_ACTIVITY_NEW_TASK lets the Intent start even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JSONObject p = json.optJSONObject("parameter");
        // Without a parameter object the method returns here, before startActivity.
        if (p == null) return;
        // Extras are chosen by the class name's suffix in separate checks; for example, a name
        // ending in BuyingDetailsActivity maps parameter keys categoryId to catId and uid to
        // buyerId.
        if (act.endsWith("ProductInfoActivity")) {
            intent.putExtra("productId", getJsonString(p, "productId"));
        }
        if (act.endsWith("BuyingDetailsActivity")) {

            intent.putExtra("demandId", getJsonString(p, "demandId" ));
            intent.putExtra("catId", getJsonString(p, "categoryId"));
            intent.putExtra("buyerId", getJsonString(p, "uid"));

        }
        if (act.endsWith("HelpBringDetailActivity")) {
            // passingId and openType go out as int extras, while the id extras beside them go out
            // as Strings.
            intent.putExtra("passingId", p.optInt("passingId"));
        }
        if (act.endsWith("ProductDetailActivity")) {
            intent.putExtra("openType", p.optInt("store"));
            intent.putExtra("productId", getJsonString(p, "productId"));
        }
        if (act.endsWith("PostDetailsActivity")) {
            intent.putExtra("postsId", getJsonString(p, "postsId"));
        }
        if (act.endsWith("ShopHomePageActivity")) {
            // userId is read as an int and sent as a String, so a missing key becomes the String
            // "0".
            intent.putExtra("userId",p.optInt("userId")+ "");
        }

        mContext.startActivity(intent);
    }

    /**
     * optString returns a default for a missing key instead of throwing, so a banner without a
     * field still opens its screen.
     */
    private String getJsonString(JSONObject p, String value) {
        return  p.optString(value);
    }


    /**
     * Gives a three-column grid a 20px gap at both outer edges, between columns and between rows.
     */
    private void setItemLine(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 3列共20px间距，每列分摊 20/3
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Views without an adapter position, such as those being removed, return
                // NO_POSITION (-1) and get zero offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position >= 0) {
                    int column = position % 3;
                    // With integer division the columns get left and right offsets of 20/6, 14/13
                    // and 7/20, so each inner gap adds up to 20 (6+14 and 13+7).
                    outRect.left = 20 - column * 20 / 3;
                    outRect.right = (column + 1) * 20 / 3;
                    // Only the first row gets a top offset; every item's bottom offset of 20
                    // supplies the gap between rows.
                    if (position < 3) {
                        outRect.top = 20;
                    }
                    outRect.bottom = 20;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        });
    }


}
