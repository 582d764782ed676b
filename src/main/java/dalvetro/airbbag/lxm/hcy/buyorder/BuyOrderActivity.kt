/*
 * Shows a list of orders, filtered by a status tab, and starts every per-row action from that
 * list. The presenter's getListData(status, type, flag) fills the adapter through viewSuccess or
 * viewFail. It is called on resume, tab change, pull-to-refresh and load-more, and after each
 * successful cancel, delete or receipt confirmation, always with the shared fields mStatus and
 * mType as filters. Row taps open details, and child buttons open a cancel/delete/details dialog,
 * a QR code dialog, logistics screens, a remind call or the review screen, chosen by the row's
 * status. initView must run before initEvent, because the adapter it creates is force-unwrapped
 * there.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.buybehalf.QRcodeDialog
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity
import dalvetro.airbbag.lxm.buybehalf.activity.EnterLogiticsDetailsActivity
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity
import dalvetro.airbbag.lxm.generation.ConfirmPriceActivity
import dalvetro.airbbag.lxm.hcy.Bean.OrderBeanUp
import dalvetro.airbbag.lxm.hcy.base.BaseMvpActivity
import dalvetro.airbbag.lxm.hcy.camera.QrModel
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.util.TimeUtils
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.pay.PayPasswordView
import dalvetro.airbbag.lxm.publish.bean.ConfirmReceiptBean
import dalvetro.airbbag.lxm.released.ReleasedDialog2
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity
import dalvetro.airbbag.lxm.utils.EmptyUtils

import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_buyorder.*

import java.text.SimpleDateFormat
import java.util.Date

import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils

/**
 * Built once from the application context when this file's top-level properties are first read, so
 * MyApplication.context must already be set by then. The order of these titles fixes the status
 * that each tab position maps to in onTabSelected.
 */
val TAB_TITLES = arrayOf(
    MyApplication.context.resources.getString(R.string.all),
    MyApplication.context.resources.getString(R.string.applied),
    MyApplication.context.resources.getString(R.string.confirmed),
    MyApplication.context.resources.getString(R.string.unshipped),
    MyApplication.context.resources.getString(R.string.shipped),
    MyApplication.context.resources.getString(R.string.received)
)

class BuyOrderActivity : BaseMvpActivity<BuyOrderContract.View, BuyOrderPresenter>(),
    BuyOrderContract.View {
    // Created in initView and force-unwrapped everywhere else, so every callback that uses it
    // relies on initView having run first.
    private var mAdapter: BuyOrderAdapter? = null
    // Status filter sent with every list request. It is null for the first, unfiltered tab and
    // otherwise equals the tab position minus one.
    var mStatus: Int? = null
    // Second filter argument of every list request; nothing in this class changes it from 1.
    var mType = 1

    // Created on first use and hosted by mBtnDialog. The input it reports on success is sent as
    // the last argument of ConfirmReceiptBean.
    private val mPwdView: PayPasswordView by lazy { PayPasswordView(this) }
    private var qRcodeDialog: QRcodeDialog? = null

    /**
     * 取消或删除弹出确认dialog
     */
    private val mDialog: ReleasedDialog2 by lazy {
        // The dialog reports the chosen operation and the adapter index that was given to
        // showType. Cancel and delete post the same OrderBeanUp (applyId, "2", type as text), show
        // the server's "msg" on success and reload the list with the current filters; failures
        // only toast the error.
        ReleasedDialog2(this).apply {
            setOnOperationClick { operate, id ->
                when (operate) {
                    "cancel" -> {
                        // The loading view is hidden in both callbacks, so the request started
                        // here never leaves it on screen.
                        showLoading()
                        HttpManger.getInstance().apiService<NetUrl>().cancelOrder(
                            OrderBeanUp(
                                mAdapter!!.data[id].applyId,
                                "2",
                                "" + mAdapter!!.data[id].type
                            )
                        )
                            .subscribeWith(object : ResultObserver<String>() {
                                override fun onResult(t: String?) {
                                    hideLoading()
                                    Toast.makeText(
                                        this@BuyOrderActivity,
                                        JsonParseUtils.getString(t, "msg"),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    mPresenter?.getListData(mStatus, mType, true)
                                }

                                override fun onFailure(e: Throwable, error: String) {
                                    Toast.makeText(this@BuyOrderActivity, error, Toast.LENGTH_SHORT).show()
                                    hideLoading()
                                }
                            })
                    }

                    "delete" -> {
                        showLoading()
                        HttpManger.getInstance().apiService<NetUrl>().deleteOrder(
                            OrderBeanUp(
                                mAdapter!!.data[id].applyId,
                                "2",
                                "" + mAdapter!!.data[id].type
                            )
                        )
                            .subscribeWith(object : ResultObserver<String>() {
                                override fun onResult(t: String?) {
                                    hideLoading()
                                    Toast.makeText(
                                        this@BuyOrderActivity,
                                        JsonParseUtils.getString(t, "msg"),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    mPresenter?.getListData(mStatus, mType, true)
                                }

                                override fun onFailure(e: Throwable, error: String) {
                                    hideLoading()
                                    Toast.makeText(this@BuyOrderActivity, error, Toast.LENGTH_SHORT).show()
                                }
                            })
                    }

                    "details" -> {
                        // Opens the same details screen as a row tap, but without the isGuoQi
                        // extra.
                        val row = mAdapter!!.data[id]
                        startActivity(
                            Intent(this@BuyOrderActivity, BuyDetailsActivity::class.java).apply {
                                putExtra("demandId", row.applyId)
                                putExtra("expressNum", row.expressNum)
                                putExtra("ordertype", row.type)
                                putExtra("stat", row.status)
                            })
                    }
                }
            }
        }
    }

    // Index of the row whose receipt is being confirmed; the password callback in initView reads
    // it when input completes.
    private var mConfirmReceiptPosition: Int? = null
    // Bottom sheet hosting the password view; back or a touch outside dismisses it.
    private val mBtnDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(mPwdView)
            // Clearing on every dismissal, including the one after a successful entry, means the
            // next opening starts with an empty password.
            setOnDismissListener {
                mPwdView.clearPassword()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the activity returns to the foreground, not only at
        // creation.
        mPresenter?.getListData(mStatus, mType, true)
    }

    override fun initData() {
        val tab = tab
        // Tabs are added in TAB_TITLES order, so index 0 is the unfiltered tab.
        TAB_TITLES.forEach {
            tab.addTab(tab.newTab().setText(it))
        }
    }

    override fun initView() {
        visibility(iv_bar_left)
        tv_title.text = resources.getString(R.string.my_lifts)
        val rv = rv
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = BuyOrderAdapter().apply { mAdapter = this }
        // Binding ties the adapter's load-more and empty views to this RecyclerView. Load-more is
        // turned off while the first page does not fill the screen.
        mAdapter!!.bindToRecyclerView(rv)
        mAdapter!!.disableLoadMoreIfNotFullPage()
        qRcodeDialog =QRcodeDialog(this)
        // viewSuccess or viewFail hides this again once the first list request answers.
        showLoading()
        //头部tab切换
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, the fifth tab (position 4) sends status 3, while position 0 sends
                // null for all orders.
                mStatus = if (tab.position == 0) null else tab.position - 1
                showLoading()
                mPresenter?.getListData(mStatus, mType, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Runs once the password view reports complete input. The dialog closes before the request
        // is sent; a successful answer shows its "message" field and reloads the list.
        mPwdView.setOnInputSuccess {
            mBtnDialog.dismiss()
            // This needs mConfirmReceiptPosition to hold a valid index into the adapter data.
            // Integer.parseInt throws NumberFormatException if type is not numeric.
            HttpManger.getInstance().apiService<NetUrl>()
                .confirmReceipt(ConfirmReceiptBean(mAdapter!!.data[mConfirmReceiptPosition!!].orderSn, Integer.parseInt(mAdapter!!.data[mConfirmReceiptPosition!!].type), it))
                .subscribeWith(object : ResultObserver<String>() {
                    override fun onResult(t: String?) {
                        Toast.makeText(
                            this@BuyOrderActivity,
                            JsonParseUtils.getString(t, "message"),
                            Toast.LENGTH_SHORT
                        ).show()
                        mPresenter?.getListData(mStatus, mType, true)
                    }

                    // A failure only toasts, and the list is left unchanged.
                    override fun onFailure(e: Throwable, error: String) {
                        Toast.makeText(this@BuyOrderActivity, error, Toast.LENGTH_SHORT).show()
                    }

                })
        }
        mPwdView.setOnCloseClickListener {
            mBtnDialog.dismiss()
        }
    }

    override fun initEvent() {
        iv_bar_left.setOnClickListener { finish() }
        // Pull-to-refresh passes true, and viewSuccess or viewFail turns the spinner off
        // afterwards.
        sw.setOnRefreshListener {
            mPresenter?.getListData(mStatus, mType, true)
        }
        // Load-more passes false, so viewSuccess appends the rows instead of replacing them.
        mAdapter!!.setOnLoadMoreListener({
            mPresenter?.getListData(mStatus, mType, false)
        }, rv)

        mAdapter!!.setOnItemClickListener { _, _, position ->
            val row = mAdapter!!.data[position]

            // For status 0 rows, the tap is ignored when TimeUtils.isDataTime(now, taskTime) is
            // true; every other tap opens the details screen.
            if (row.status == 0) {
                val yearTime = TimeUtils.long2Data(System.currentTimeMillis())
                val isYiguoqi = TimeUtils.isDataTime(yearTime, row.taskTime)
                if (isYiguoqi) {
                    return@setOnItemClickListener
                }


            }
            startActivity(
                Intent(this@BuyOrderActivity, BuyDetailsActivity::class.java).apply {
                    putExtra("demandId", row.applyId)
                    putExtra("expressNum", row.expressNum)
                    putExtra("ordertype", row.type)
                    putExtra("stat", row.status)
                    // The check is recomputed here so that rows of every status carry the flag to
                    // the details screen.
                    val yearTime = TimeUtils.long2Data(System.currentTimeMillis())
                    val isYiGuoQi = TimeUtils.isDataTime(yearTime, row.taskTime)
                    putExtra("isGuoQi",isYiGuoQi)
                })
        }

        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            val row = mAdapter!!.data[position]
            when (view.id) {
                R.id.iv_purchase_sel ->    //弹出底部取消删除选框
                    mDialog.apply {
                        //判断是否是过期订单
                        val yearTime = TimeUtils.long2Data(System.currentTimeMillis())
                        val isYiguoqi = TimeUtils.isDataTime(yearTime, row.taskTime)
                        // showType receives the mode 2, the row status, the adapter index
                        // (returned later as id in the operation callback) and the result of the
                        // time check.
                        showType(2, row.status, position,isYiguoqi)
                    }.show()

                R.id.tv_edit -> {    //底部编辑按钮
                    // Only status 1 rows react. The opened screen receives this class's name as
                    // jump_type.
                    if (row.status == 1) {
                        startActivity(
                            Intent(this@BuyOrderActivity, ConfirmPriceActivity::class.java).apply {
                                putExtra("jump_type", BuyOrderActivity::class.java.name)
                                putExtra("apply_id", row.applyId)
                                putExtra("deId", row.typeId)
                                putExtra("mTitleName", "提交小票")
                            })
                    }
                }

                R.id.tv_confirm2 ->   //跳转物流详情
                    startActivity(
                        Intent(this@BuyOrderActivity, LogisticsDetailsActivity::class.java).apply {
                            putExtra("orderSn", row.orderSn)
                            putExtra("type", row.type)
                            putExtra("express_num", row.expressNum)
                            putExtra("isNewPay", 101)
                        })

                R.id.tv_confirm ->    //底部确认按钮
                    when (row.status) {
                        1 -> qRCode(row.applyId)

                        2 -> startActivity(
                            Intent(this@BuyOrderActivity, EnterLogiticsDetailsActivity::class.java).apply {
                                putExtra("orderSn", row.orderSn)
                                putExtra("type", row.type)
                            })
                        3 -> {
                            HttpManger.getInstance()
                                .apiService<NetUrl>()
                                .remindOrder(row.orderSn, "3")
                                .subscribeWith(object : ResultObserver<String>() {
                                    override fun onResult(t: String?) {
                                        Toast.makeText(
                                            this@BuyOrderActivity,
                                            "已提醒",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    override fun onFailure(e: Throwable, error: String) {
                                        Toast.makeText(
                                            this@BuyOrderActivity,
                                            "已提醒",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                })
                        }
                        4 -> {
                            Intent().apply {
                                setClass(this@BuyOrderActivity, SubmitReviewActivity::class.java)
                                putExtra("reviewType", "2")
                                putExtra("orderId",""+row.orderSn)
                                putExtra("targetUserId",""+row.userId)
                                putExtra("targetId",""+row.typeId)
                                putExtra("send","lere")
                            }.let {
                                startActivity(it)
                            }
                        }
                        else -> {

                        }
                    }
            }
        }
    }

    // Fetches the QR data for the application and toasts its msg. The dialog is filled and shown
    // only when data is present. The second text passed is BuyDetailsActivity.timeCompare of the
    // current minute, formatted yyyy-MM-dd HH:mm, against the expiry time.
    private fun qRCode(applyId: String) {
        HttpManger.getInstance().apiService<NetUrl>().getQrCode(applyId, null)
            .subscribeWith(object : ResultObserver<QrModel>() {
                override fun onResult(model: QrModel?) {
                    Toast.makeText(this@BuyOrderActivity, model!!.msg, Toast.LENGTH_SHORT).show()
                    if (model.data != null) {
                        qRcodeDialog?.setContent(model, applyId)

                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        qRcodeDialog?.setStrQR(
                            model.data.id.toString() + "",
                            BuyDetailsActivity.timeCompare(
                                format.format(Date(System.currentTimeMillis())),
                                model.data.expireTime
                            )
                        )
                        // Skipping show while the dialog is already visible lets a repeated tap
                        // update its content without another show call.
                        if (!qRcodeDialog!!.isShowing)
                            qRcodeDialog!!.show()
                    }

                }

                override fun onFailure(e: Throwable?, error: String?) {
                    Toast.makeText(this@BuyOrderActivity, error!!, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun viewSuccess(mBean: OrderData, isLoadMore: Boolean) {
        // The empty view is set first, so an empty result shows the no-match image.
        EmptyUtils.setAdapterEmptyView(
            mAdapter,
            resources.getString(R.string.there_is_no_match_found),
            R.mipmap.ic_no_content
        )

        // Twenty rows count as a full page here. A smaller page, for example 12 rows, ends paging;
        // exactly 20 marks this load complete so scrolling can request another page.
        if (mBean.rows.size < 20) {
            mAdapter!!.loadMoreEnd()
        } else {
            mAdapter!!.loadMoreComplete()
        }
        // A true flag replaces the adapter's rows; false appends them to the rows already shown.
        if (isLoadMore) {
            mAdapter!!.replaceData(mBean.rows)
        } else {
            mAdapter!!.addData(mBean.rows)
        }
        val sw = sw
        if (sw.isRefreshing) {
            sw.isRefreshing = false
        }
        hideLoading()
    }

    override fun viewFail() {
        EmptyUtils.setAdapterEmptyView(
            mAdapter,
            resources.getString(R.string.there_is_no_match_found),
            R.mipmap.ic_no_content
        )
        hideLoading()
        val sw = sw
        if (sw.isRefreshing) {
            sw.isRefreshing = false
        }
        // Only a pending load-more is marked failed, so its footer leaves the loading state.
        if (mAdapter!!.isLoading) {
            mAdapter!!.loadMoreFail()
        }
    }

    // Each call returns a new presenter instance.
    override fun getPresenter(): BuyOrderPresenter {
        return BuyOrderPresenter()
    }

    override fun getLayoutId(): Int {
        // The views of this layout, such as tab, rv and sw, are reached through the synthetic
        // import.
        return R.layout.activity_buyorder
    }

}
