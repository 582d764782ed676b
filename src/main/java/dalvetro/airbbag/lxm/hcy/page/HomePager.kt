/*
 * Builds the home tab: a Baidu map of server-supplied locations with a dotted line to each, a
 * paged list of home entries under a header with departure and destination pickers, and a bar of
 * navigation shortcuts. onCreateView inflates the views, sets up the map, wires every click, then
 * starts three loads: map locations (posted to the map view), the first list page and a product
 * dialog. The filter fields mFromId, mCountryFromId and mCountryToId go with every list request; a
 * marker tap or a country pick sets one and reloads from page 1. Most shortcuts send users with an
 * empty user code to login first. EventBus delivery runs from onStart to onDestroy, and a
 * "country" event looks up, stores and re-broadcasts a distribution id.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.address.activity.CountrysActivity
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.city.GlobalCityActivity
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity
import dalvetro.airbbag.lxm.guide.DutyFreeActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.hcy.view.act.AirPortMapActivity
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity
import dalvetro.airbbag.lxm.hcy.view.act.UserDemandActivity2
import dalvetro.airbbag.lxm.hcy.view.dialog.HomePagerDialog
import dalvetro.airbbag.lxm.hcy.view.dialog.UserDemandDialog
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringActivity
import dalvetro.airbbag.lxm.incidentally.activity.IncidentallyListActivity
import dalvetro.airbbag.lxm.language.SwitchLanguageDialog
import dalvetro.airbbag.lxm.login.LoginActivity
import dalvetro.airbbag.lxm.main.fragment.NewShopBean
import dalvetro.airbbag.lxm.post.activity.HotPostListActivity
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity
import dalvetro.airbbag.lxm.search.SearchActivity
import dalvetro.airbbag.lxm.share.ShareDialog
import dalvetro.airbbag.lxm.store.activity.SaleStoreActivity
import dalvetro.airbbag.lxm.user.SpUserUtils
import dalvetro.airbbag.lxm.user.UserOwnInfo
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity
import dalvetro.airbbag.lxm.utils.ConfigUmeng
import dalvetro.airbbag.lxm.utils.LanguageUtil
import dalvetro.airbbag.lxm.utils.UrlFactory

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acting as GlobalCityActivity's city listener lets setOnCallbackCity update the city label and
 * the distribution id used by the store shortcuts.
 */
class HomePager : Fragment(), GlobalCityActivity.OnCallbackCityListener {

    /**
     * Page size sent with each list request; any response shorter than this tells the refresh
     * layout there is no more data.
     */
    private val mPagerSize = 100
    /**
     * One-based page number for the next list request; reset to 1 on reloads and increased after
     * every successful response.
     */
    private var mPager = 1

    private var mRootView: View? = null
    private var mMapView: MapView? = null
    /**
     * Taken from mMapView in onCreateView; getMaps adds overlays to it and setOnClick attaches the
     * marker listener.
     */
    var mBduMap: BaiduMap? = null
    private var mDataView: RecyclerView? = null
    private var mEmptyView: LinearLayout? = null
    private var mSmart: SmartRefreshLayout? = null
    /**
     * Sent as the "distributionId" extra by the product and store shortcuts; stays null until the
     * city callback or a "country" event sets it.
     */
    private var mCityDisId: String? = null//当前城市ID
    private var mTextViewCity: TextView? = null//切换城市
    /**
     * Filter from the most recently tapped map marker, sent with every list request.
     */
    var mFromId: String? = null//送货ID
    /**
     * Set from the departure picker result (request code 1) in onActivityResult.
     */
    private var mCountryFromId: String? = null//送货ID  全国选择
    /**
     * Set from the destination picker result (request code 2) in onActivityResult.
     */
    private var mCountryToId: String? = null//收货ID  全国选择
    private var mCountryName: String? = null//国家名称

    private var mHeaderView: View? = null
    private var mFromCityTv: TextView? = null
    private var mToCityTv: TextView? = null
    private var userOwnInfo: UserOwnInfo? = null

    /**
     * Locations from the last successful getMaps response; the marker listener searches it by
     * coordinates to find the tapped entry's id.
     */
    var mList: MutableList<CityLoactionModel.Data> = mutableListOf()

    /**
     * This instance exists so the fragment can hand itself to setOnCallbackCity in onCreateView.
     */
    private val mGlobalCityActivity = GlobalCityActivity()

    /**
     * Lazy, so the dialog reads context only on first show, when the fragment is attached.
     */
    private val mSwitchLanguageDialog by lazy {
        SwitchLanguageDialog(context)
    }

    /**
     * First touched at the adapter assignment in onCreateView, after mDataView and mHeaderView are
     * set; touching it earlier would bind to null views.
     */
    private val mAdapter by lazy {
        HomePagerListAdapter().apply {
            bindToRecyclerView(mDataView)
            setHeaderView(mHeaderView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the returned view is laid out by whatever container the
        // fragment host gives it.
        mRootView = View.inflate(context, R.layout.activity_main_home_new, null)
        mHeaderView = View.inflate(context, R.layout.homepager_header_view, null)
        mMapView = mRootView!!.findViewById(R.id.mMapView)
        mEmptyView = mRootView!!.findViewById(R.id.item_empty)
        mDataView = mRootView!!.findViewById(R.id.mDataView)
        mTextViewCity = mRootView!!.findViewById(R.id.tv_location_city)

        mFromCityTv = mHeaderView!!.findViewById(R.id.tv_take_off_airport)
        mToCityTv = mHeaderView!!.findViewById(R.id.arrival_the_airport)

        mSmart = mRootView!!.findViewById(R.id.small)
        // Pull-to-refresh is off, so the layout only drives load-more, which appends the next
        // page.
        mSmart!!.setEnableRefresh(false)
        mDataView!!.layoutManager = LinearLayoutManager(context)
        mDataView!!.adapter = mAdapter
        //配置百度地图
        mBduMap = mMapView!!.map

        // Zoom is clamped to levels 4 through 8.
        mBduMap!!.setMaxAndMinZoomLevel(8F, 4F)
        //手势设置
        mBduMap!!.uiSettings.setOverlookingGesturesEnabled(true)
        mBduMap!!.uiSettings.setRotateGesturesEnabled(false)
        //隐藏标尺
        mMapView!!.showScaleControl(false)
        //缩放按钮
        mMapView!!.showZoomControls(false)
        //设置回调
        mGlobalCityActivity.setOnCallbackCity(this)
        setOnClick()

        // Posting delays the location request until the map view's queued main-thread work runs,
        // after onCreateView has returned.
        mMapView!!.post { getMaps() }

        // true starts at page 1 and replaces whatever the adapter holds.
        getData(true)
        getDialog()

        mRootView!!.findViewById<TextView>(R.id.mapAirPort).setOnClickListener {
            startActivity(Intent(context, AirPortMapActivity::class.java))
        }
        return mRootView
    }

    /**
     * Requests page 1 of 20 seller products with "activi" set to "1" and shows HomePagerDialog
     * only when the response parses and has items. Failures are silent, and with no context the
     * dialog is null and nothing shows.
     */
    private fun getDialog() {
        val dialog = context?.let { HomePagerDialog(it)}
        val data = mapOf(
            "pageNo" to "1",
            "pageSize" to "20",
            "activi" to "1",
        )
        ApiServer.getInstance().url(UrlFactory.GET_SELLER_PRODUCT)
            .setParams(data)
            .execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    val bean = JsonParseUtils.json2Obj(request, NewShopBean::class.java)
                    if(bean != null && bean.data.isNotEmpty()) {
                        dialog?.setData(bean)
                        dialog?.show()
                    }
                }

                override fun onFailed(code: Int, msg: String) {

                }
            })
    }

    /**
     * 获取首页信息并填充列表
     * @param isLoadMore Boolean
     */
    fun getData(isLoadMore: Boolean) {
        // true means reload: start at page 1 and later replace the list; false keeps mPager and
        // appends, which is what load-more uses.
        if (isLoadMore) {
            mPager = 1
        }
        HttpManger.httpMangerInit.getService().getHomePagerList(
            mPager,
            mPagerSize,
            mFromId,
            mCountryFromId,
            mCountryToId
        ).compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<HomePagerListBean> {
                override fun onSuccess(value: HomePagerListBean) {
                    // With mPagerSize 100, a page of 100 items calls finishLoadMore and allows
                    // another load, while 37 or 0 items end paging with no more data.
                    if (value.data.size < mPagerSize || value.data.size == 0) {
                        mSmart!!.finishRefreshWithNoMoreData()
                    } else {
                        mSmart!!.finishLoadMore()
                    }
                    // Appends on load-more (false); replaces the whole list on reload (true).
                    if (!isLoadMore) {
                        mAdapter.addData(value.data)
                    } else {
                        mAdapter.replaceData(value.data)
                    }
                    // The empty view follows the adapter's contents after the merge, not the size
                    // of this one response.
                    if (mAdapter.data.isNullOrEmpty()) {
                        if (mEmptyView != null) {
                            visibility(mEmptyView!!)
                        }
                    } else {
                        if (mEmptyView != null) {
                            gone(mEmptyView!!)
                        }
                    }

                    // Runs after reloads too, so a reload that fetched page 1 leaves page 2 as the
                    // next load-more target.
                    mPager++
                }

                // A failed reload keeps paging at page 1; a failed load-more keeps the current
                // page, so the next load-more asks for it again.
                override fun onFailed() {
                    if (isLoadMore) {
                        mPager = 1
                    }
                    mSmart?.finishLoadMore(false)
                }
            })
    }

    /**
     * Fetches the location list; for each entry it inflates a label view, makes a marker icon from
     * it and draws a dotted blue polyline from one fixed start point to the location. Overlays are
     * added through runOnUiThread, so they reach the map on the main thread whatever thread
     * delivers the response. An empty response leaves mList empty and draws nothing.
     */
    private fun getMaps() {
        //配置百度地图
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                HttpManger.httpMangerInit.getService().getMaps()
                    .compose(RxSchedulers.observableTransformer())
                    .subscribe(object : BaseObserver<CityLoactionModel> {
                        override fun onSuccess(value: CityLoactionModel) {
                            // Each response replaces the stored list, so marker lookups match the
                            // latest data.
                            mList.clear()
                            mList.addAll(value.data)
                            if (mList.isNotEmpty()) {
                                for (data in mList) {
                                    try {
                                        val view = LayoutInflater.from(context)
                                            .inflate(R.layout.loaction, null)
                                        view.findViewById<TextView>(R.id.name).text =
                                            if (LanguageUtil.isChinese()) data.nameCn else data.name
                                        // 定义Marker坐标点
                                        val lng =
                                            LatLng(data.latitude.toDouble(), data.longitude.toDouble())
                                        // 构建Marker图标

                                        val option = MarkerOptions().position(lng)
                                            .icon(BitmapDescriptorFactory.fromView(view))
                                            .draggable(true)
                                            .flat(true)

                                        //起始点
                                        val pl = LatLng(39.915156, 116.405419)
                                        // Each polyline has two points, the shared start and this
                                        // location, drawn 2 pixels wide as a circle-dotted line.
                                        val options = PolylineOptions()
                                            .width(2)
                                            .color(Color.parseColor("#358AFC"))
                                            .points(mutableListOf<LatLng>().apply {
                                                add(pl)
                                                add(lng)
                                            })
                                            .dottedLine(true)
                                            .dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)

                                        // requireActivity throws when the fragment is detached;
                                        // the catch below logs that and moves on.
                                        requireActivity().runOnUiThread {
                                            mBduMap!!.addOverlay(option)
                                            mBduMap!!.addOverlay(options)
                                        }
                                    } catch (e: Exception) {
                                        Logger.d("其实我也不是很想触发-.-" + e.message)
                                    }
                                }
                            }
                        }

                        override fun onFailed() {
                        }
                    })
            }
        }
    }

    /**监听点击*/
    private fun setOnClick() {
        //切换城市
        mRootView?.findViewById<LinearLayout>(R.id.lr_location_city)!!.setOnClickListener {
            ConfigUmeng.clickUmeng(37, context)
            // Login gate used by most shortcuts: an empty user code opens LoginActivity and
            // returns without navigating.
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            // Opens the city picker; the chosen city comes back through setOnCallbackCity or a
            // "country" EventBus message.
            startActivity(Intent(context, GlobalCityActivity::class.java))

        }


        //切换语言
        mRootView?.findViewById<TextView>(R.id.tv_switch_language)!!.setOnClickListener {
            mSwitchLanguageDialog.show()
        }
        //全局搜索
        mRootView?.findViewById<RelativeLayout>(R.id.search_ll_search)!!.setOnClickListener {
            ConfigUmeng.clickUmeng(39, context)
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, SearchActivity::class.java))
        }
        //全部标签
        mRootView?.findViewById<TextView>(R.id.tag)!!.setOnClickListener {
            ConfigUmeng.clickUmeng(56, context)
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            // The all-tags list reuses BuyerRequestActivity with fixed requestType "1", orderType
            // "5" and a title.
            val intent = Intent(context, BuyerRequestActivity::class.java)
            intent.putExtra("requestType", "1")
            intent.putExtra("orderType", "5")
            intent.putExtra("title", getString(R.string.all_tags))
            startActivity(intent)
        }
        //全部雇主
        mRootView?.findViewById<TextView>(R.id.gigs)!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, IncidentallyListActivity::class.java))
        }
        //全部商品
        mRootView?.findViewById<TextView>(R.id.store)!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            // mCityDisId may still be null here if no city has been chosen yet.
            val intent = Intent(activity, PersonalProductListActivity::class.java)
            intent.putExtra("distributionId", mCityDisId)
            startActivity(intent)
        }
        //全部代购商店
        mRootView?.findViewById<TextView>(R.id.airshop)!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            val intent = Intent(activity, SaleStoreActivity::class.java)
            intent.putExtra("distributionId", mCityDisId)
            startActivity(intent)
        }
        //推送 --> 代购
        mHeaderView?.findViewById<RelativeLayout>(R.id.buy)!!.setOnClickListener {
            ConfigUmeng.clickUmeng(230, context)
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            // Preferences file "share" holds the "isBuyFirst" flag, which defaults to true.
            val editor =
                context?.getSharedPreferences("share", Activity.MODE_PRIVATE)?.edit()
            try {
                val isFirst = context?.getSharedPreferences("share",
                    Activity.MODE_PRIVATE
                )
                    ?.getBoolean("isBuyFirst", true)

                // The first tap clears the flag and opens DutyFreeActivity; later taps open
                // PushBuyDemandActivity. With no context isFirst is null, and the resulting
                // exception is caught and logged.
                if (isFirst!!) {
                    editor?.putBoolean("isBuyFirst", false)
                    editor?.commit()
                    startActivity(Intent(context, DutyFreeActivity::class.java))
                } else {
                    startActivity(Intent(context, PushBuyDemandActivity::class.java))
                }
            } catch (e: Exception) {
                Logger.d("其实我也不是很想触发-.-" + e.message)
            }

        }
        //推送 --> 帮带
        mHeaderView?.findViewById<RelativeLayout>(R.id.help_buy)!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, HelpBringActivity::class.java))
        }
        //全部帖子
        mRootView?.findViewById<TextView>(R.id.life)!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, HotPostListActivity::class.java))
        }
        //加载更多
        mSmart!!.setOnLoadMoreListener { getData(false) }
        //点击用户
        mAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnItemClickListener
            }
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            // The tapped row's user_id is passed as a string so the profile page can load that
            // user.
            intent.putExtra("userId", mAdapter.data[position].user_id.toString())
            startActivity(intent)
        }

        // Child clicks are told apart by view id: the share button opens a share dialog, the
        // invite button opens the demand-type chooser.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.share_tripe -> {
                    val shareDialog = ShareDialog(context)
                    // Shares with type code 51, the row's nickname, a path carrying the user id,
                    // and the avatar.
                    shareDialog.setContent(
                        51,
                        mAdapter.data[position].nick_name,
                        "helpbuy?userId=" + mAdapter.data[position].user_id,
                        mAdapter.data[position].avatar
                    )
                    shareDialog.show()
                }

                R.id.yaoqing -> {
                    val buyDemandDialog = getUserDemandDialog(mAdapter.data[position].user_id.toString())
                    buyDemandDialog.show()
                }

            }
        }
        //百度地图监听
        mBduMap?.setOnMarkerClickListener { marker ->

                GlobalScope.launch {
                    val lat = marker.position.latitude
                    val log = marker.position.longitude
                    mList.forEach {
                        if ((it.longitude.toDouble() == log) && (it.latitude.toDouble() == lat)
                        ) {
                            try {

                                mFromId = it.id.toString()
                                // Reloads from page 1 so the list shows only entries for the
                                // tapped location.
                                getData(true)
                            } catch (e: Exception) {
                                Logger.d("其实我也不是很想触发-.-" + e.message)
                            }
                        }
                    }
                }

            return@setOnMarkerClickListener true
        }

        //出发地点
        val intent = Intent(activity, CountrysActivity::class.java)
        mFromCityTv?.setOnClickListener {
            intent.putExtra("title",getString(R.string.country_departure))
            intent.putExtra("checkType","1")
            startActivityForResult(intent,1)
        }
        //目的地点
        mToCityTv?.setOnClickListener {
            intent.putExtra("title",getString(R.string.country_departure))
            intent.putExtra("checkType","1")
            startActivityForResult(intent,2)
        }

    }
//点击切换城市回调
    override fun setOnCallbackCity(city: String?, distributionId: String?) {
        // Stores the picked distribution id and shows the city name.
        mCityDisId = distributionId
        mTextViewCity?.text = city
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The guard prevents a second registration, since onStart runs again every time the
        // fragment restarts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
        // Unregistered only in onDestroy, so events still arrive while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //cancel Timer
        mAdapter.cancelAllTimers()
    }

    /**接收消息 切换城市*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(busModel: EventBusModel?) {
        // Only messages of type "country" are handled; other types, including the "distributionId"
        // one posted below, are ignored here.
        val intent = busModel?.intent

        if (busModel?.type == "country") {
            mTextViewCity?.text = intent?.getStringExtra("city")
            // Falls back to "United states" when the event carries no country extra.
            val country = intent?.getStringExtra("country") ?: "United states"

            ApiServer.getInstance().url("${UrlFactory.GET_COUNTRY_ID_NAME}/$country")
                .execute(object : LoadTasksCallBack {
                    override fun onSuccess(request: String) {
                        try {
                            val orderJson = JSONObject(request).optJSONObject("data")
                            if (orderJson != null) {
                                // Reuses the saved user bean, or starts a fresh one if none is
                                // saved, so the distribution id can be written into it and saved
                                // again.
                                userOwnInfo =
                                    if (SpUserUtils.getUserBean(activity) == null) {
                                        UserOwnInfo()
                                    } else {
                                        SpUserUtils.getUserBean(activity)
                                    }
                                mCityDisId = orderJson.optString("id")
                                userOwnInfo?.distributionId = mCityDisId
                                // The id is also saved on its own, but only when the response
                                // holds a non-null "id".
                                if (!orderJson.isNull("id")) {
                                    SpUserUtils.putDistributionId(
                                        context,
                                        orderJson.optString("id")
                                    )
                                }
                                SpUserUtils.putUserBean(activity, userOwnInfo)

                                // Re-broadcasts the new distribution id so other subscribers can
                                // update.
                                val it = Intent()
                                it.putExtra("distributionId", mCityDisId)
                                EventBus.getDefault()
                                    .post(EventBusModel(it, "distributionId"))

                            }

                        } catch (e: Exception) {
                            Logger.d("其实我也不是很想触发-.-" + e.message)
                        }
                    }

                    override fun onFailed(code: Int, msg: String) {

                    }
                })
        }


    }

    /**
     * Builds and shows a chooser with three strings. The first option opens UserDemandActivity and
     * the second opens UserDemandActivity2, each passing user_id and dismissing the dialog.
     */
    private fun getUserDemandDialog(userId:String): UserDemandDialog {
        val dialog = UserDemandDialog(context)
        dialog.setContent(
            getString(R.string.choose_buy),
            getString(R.string.buy_string_xuqiu),
            getString(R.string.please_buy_string_xuqiu)
        )
        dialog.show()
        dialog.setListener(object : UserDemandDialog.ChooseListener {
            override fun onOneListener() {
                val intent = Intent(context, UserDemandActivity::class.java)
                intent.putExtra("user_id", userId)
                startActivity(intent)
                dialog.dismiss()
            }

            override fun onTwoListener() {
                val intent = Intent(context, UserDemandActivity2::class.java)
                intent.putExtra("user_id", userId)
                startActivity(intent)
                dialog.dismiss()
            }
        })
        return dialog
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result, such as from a cancelled picker, is ignored; resultCode is not checked.
        data ?: return
        if(requestCode == 1) {
            // The picker must return both "countryId" and "countryName", because the cast throws
            // if either is missing.
            mCountryFromId = data.getStringExtra("countryId") as String
            mCountryName = data.getStringExtra("countryName") as String
            mFromCityTv?.text = mCountryName
            // Reloads from page 1 with the new departure filter.
            getData(true)
        }

        if(requestCode == 2) {
            mCountryToId = data.getStringExtra("countryId") as String
            mCountryName = data.getStringExtra("countryName") as String
            mToCityTv?.text = mCountryName
            // Reloads from page 1 with the new destination filter.
            getData(true)
        }
    }

}
