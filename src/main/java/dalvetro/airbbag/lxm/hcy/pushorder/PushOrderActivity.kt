/*
 * Shows the user's own purchase requests as a paged list split into status tabs, and turns each
 * row's buttons into payment, sharing, reminders, receipt confirmation, reviews, logistics or
 * chat. Tab selection, swipe refresh, onResume and each successful action reload the list through
 * the presenter's getListData with flag true, while the adapter's load-more listener asks with
 * false; the presenter answers through viewSuccess or viewFail. Receipt confirmation spans two
 * steps that share mConfirmReceiptPosition: the row button stores the position and opens the
 * password sheet, and the password callback reads it back.
 */
package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.buybehalf.activity.LogisticsDetailsActivity
import dalvetro.airbbag.lxm.hcy.Bean.OrderBeanUp
import dalvetro.airbbag.lxm.hcy.base.BaseMvpActivity
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.pay.PayActivity
import dalvetro.airbbag.lxm.pay.PayPasswordView
import dalvetro.airbbag.lxm.publish.bean.ConfirmReceiptBean
import dalvetro.airbbag.lxm.released.ReleasedDialog2
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity
import dalvetro.airbbag.lxm.released.activity.SubmitReviewActivity
import dalvetro.airbbag.lxm.share.ShareDialog
import dalvetro.airbbag.lxm.utils.ChatUtils
import dalvetro.airbbag.lxm.utils.ConfigUmeng
import dalvetro.airbbag.lxm.utils.EmptyUtils

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

//我的发布
val TAB_TITLES: Array<String> = arrayOf(
    MyApplication.getContext().resources.getString(R.string.all),
    MyApplication.getContext().resources.getString(R.string.unpaid),
    MyApplication.getContext().resources.getString(R.string.open),
    MyApplication.getContext().resources.getString(R.string.unshipped),
    MyApplication.getContext().resources.getString(R.string.shipped),
    MyApplication.getContext().resources.getString(R.string.unrated)
)

class PushOrderActivity : BaseMvpActivity<PushOrderContract.View, PushOrderPresenter>(),
        PushOrderContract.View {
    // Row index of the order awaiting receipt confirmation; set by the status-4 button and read
    // with !! in the password callback, so the password sheet must only be opened through that
    // button.
    private var mConfirmReceiptPosition: Int? = null
    // Status filter sent with every list request: null for the first tab, otherwise the selected
    // tab's index.
    var mStatus: Int? = null
    // Type argument for every list request; this class never assigns it anything other than 1.
    var mType = 1

    // Created on first access, which is in initView when it is assigned to the RecyclerView; it
    // binds itself to that same view so load-more paging can attach its footer.
    private val mAdapter: PushOrderAdapter by lazy {
        PushOrderAdapter().apply {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.rv))
            // Load-more requests with flag false, which viewSuccess handles by appending rows.
            setOnLoadMoreListener({
                mPresenter?.getListData(mStatus, mType, false)
            }, findViewById<RecyclerView>(R.id.rv))

            // Child clicks are routed by view id in setOnButton; only ids registered in the
            // adapter's convert arrive here.
            setOnItemChildClickListener { adapter, view, position ->
                data[position].apply {
                    setOnButton(this, view, position)
                }
            }

            // Tapping a row opens its detail screen with the same extras as the menu's details
            // action.
            setOnItemClickListener { adapter, view, position ->
                data[position].apply {
                    val intent = Intent(this@PushOrderActivity, ReleasedDetailsActivity::class.java)
                    intent.putExtra("demandStatus", status)
                    intent.putExtra("demandId", "$typeId")
                    intent.putExtra("order", orderSn)
                    intent.putExtra("deliveryType", type)
                    intent.putExtra("paytype", payStatus)
                    intent.putExtra("staa", demandStatus)
                    startActivity(intent)
                }
            }
        }
    }


    private val mShareDialog: ShareDialog by lazy { ShareDialog(this@PushOrderActivity) }

    private val mPwdView: PayPasswordView by lazy {
        PayPasswordView(this@PushOrderActivity)
    }
    // Bottom sheet holding the payment-password view used for receipt confirmation; dismissing it
    // clears the typed password so the next opening starts empty.
    private val mBtnDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this@PushOrderActivity).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            this.setContentView(mPwdView)
            setOnDismissListener { mPwdView.clearPassword() }
        }
    }
    // Row menu whose actions arrive as a key plus row position: details opens the detail screen,
    // cancel and delete post OrderBeanUp(orderSn, "1", type) and reload on a reply; any other key
    // does nothing.
    private val mDialog: ReleasedDialog2 by lazy {
        ReleasedDialog2(this@PushOrderActivity).apply {
            setOnOperationClick { str, pos ->
                when (str) {
                    "details" -> {
                        val intent = Intent(this@PushOrderActivity, ReleasedDetailsActivity::class.java)
                        intent.putExtra("demandStatus", mAdapter.data[pos].status)
                        intent.putExtra("demandId", "${mAdapter.data[pos].typeId}")
                        intent.putExtra("order", mAdapter.data[pos].orderSn)
                        intent.putExtra("deliveryType", mAdapter.data[pos].type)
                        intent.putExtra("paytype", mAdapter.data[pos].payStatus)
                        intent.putExtra("staa", mAdapter.data[pos].demandStatus)
                        startActivity(intent)
                    }
                    "cancel" -> {
                        // Loading is hidden in both the result and the failure callback.
                        showLoading()
                        HttpManger.getInstance().getApiService(NetUrl::class.java)
                                .cancelOrder(OrderBeanUp(mAdapter.data[pos].orderSn, "1", "${mAdapter.data[pos].type}"))
                                .subscribeWith(object : ResultObserver<String>() {
                                    override fun onResult(t: String?) {
                                        hideLoading()
                                        // The toast shows the reply's msg field whatever its code,
                                        // and the list reloads in every case that reaches
                                        // onResult.
                                        Toast.makeText(this@PushOrderActivity, JsonParseUtils.getString(t, "msg"), Toast.LENGTH_SHORT).show()
                                        mPresenter?.getListData(mStatus, mType, true)
                                    }

                                    override fun onFailure(e: Throwable, error: String) {
                                        Toast.makeText(this@PushOrderActivity, error, Toast.LENGTH_SHORT).show()
                                        hideLoading()
                                    }
                                })
                    }
                    "delete" -> {
                        showLoading()
                        HttpManger.getInstance().getApiService(NetUrl::class.java)
                                .deleteOrder(OrderBeanUp(mAdapter.data[pos].orderSn, "1", "${mAdapter.data[pos].type}"))
                                .subscribeWith(object : ResultObserver<String>() {
                                    override fun onResult(t: String?) {
                                        hideLoading()
                                        Toast.makeText(this@PushOrderActivity, JsonParseUtils.getString(t, "msg"), Toast.LENGTH_SHORT).show()
                                        mPresenter?.getListData(mStatus, mType, true)
                                    }

                                    override fun onFailure(e: Throwable, error: String) {
                                        hideLoading()
                                        Toast.makeText(this@PushOrderActivity, error, Toast.LENGTH_SHORT).show()
                                    }
                                })

                    }
                    else -> {

                    }
                }
            }
        }
    }


    // Reloads each time the screen returns to the foreground, so changes made in the pay, review
    // or detail screens appear in the list.
    override fun onResume() {
        super.onResume()
        mPresenter?.getListData(mStatus, mType, true)
    }

    // Branches mirror the adapter's labels: status 1, or status 2 with demandStatus 2 or 3, pays
    // when payStatus is 0 and shares otherwise; demandStatus 4 with status 2 reminds with "1";
    // status 4 opens the password sheet; status 5 opens the review screen; status 3 reminds with
    // "2". Status 2 rows are told apart only by demandStatus.
    private fun setOnButton(mBean: PushOrderData.Row, view: View, pos: Int) {
        val intent = Intent()
        when (view.id) {
            R.id.tv_release_confirm1 -> {
                if (mBean.status == 1 || (mBean.demandStatus == 3 && mBean.status == 2) || (mBean.demandStatus == 2 && mBean.status == 2)) {
                    if (mBean.payStatus == 0) {
                        pay(mBean)
                    } else {
                        share(mBean)
                    }
                } else if (mBean.demandStatus == 4 && mBean.status == 2) {
                    // Both callbacks show the same toast.
                    HttpManger.getInstance().getApiService(NetUrl::class.java)
                            .remindOrder(mBean.orderSn, "1").subscribeWith(object : ResultObserver<String>() {
                                override fun onResult(s: String?) {
                                    Toast.makeText(this@PushOrderActivity, "已提醒", Toast.LENGTH_SHORT).show()
                                }

                                override fun onFailure(e: Throwable, error: String) {
                                    Toast.makeText(this@PushOrderActivity, "已提醒", Toast.LENGTH_SHORT).show()
                                }
                            })
                } else if (mBean.status == 4) {
                    // Stored before showing the sheet because the password callback set in
                    // initView has no other way to know which row it confirms.
                    mConfirmReceiptPosition = pos
                    mBtnDialog.show()
                } else if (mBean.status == 5) {
                    intent.setClass(this, SubmitReviewActivity::class.java)
                    intent.putExtra("reviewType", "1")
                    intent.putExtra("orderId", "" + mBean.orderSn)
                    intent.putExtra("targetUserId", "" + mBean.applyUserid2)
                    intent.putExtra("targetId", "" + mBean.typeId)
                    intent.putExtra("send", "rele")
                    startActivity(intent)
                } else if (mBean.status == 3) {
                    HttpManger.getInstance().getApiService(NetUrl::class.java)
                            .remindOrder(mBean.orderSn, "2").subscribeWith(object : ResultObserver<String>() {
                                override fun onResult(s: String?) {
                                    Toast.makeText(this@PushOrderActivity, "已提醒", Toast.LENGTH_SHORT).show()
                                }

                                override fun onFailure(e: Throwable, error: String) {
                                    Toast.makeText(this@PushOrderActivity, "已提醒", Toast.LENGTH_SHORT).show()
                                }
                            })
                }
            }
            R.id.tv_release_contact -> {
                // Takes the chat name and avatar from the first entry of applyUsers, so that list
                // must hold at least one user; the adapter shows this button only when applyUserid
                // is non-empty and not the text "null".
                ChatUtils.startChatActivity(mBean.applyUserid, mBean.applyUsers[0].nickName, mBean.applyUsers[0].avatar, this)

            }
            R.id.tv_release_confirm3 -> {
                // Opens logistics details; the adapter shows this button only when expressNum is
                // non-null.
                intent.putExtra("orderSn", mBean.orderSn)
                intent.putExtra("type", mBean.type)
                intent.putExtra("express_num", mBean.expressNum)
                intent.putExtra("isNewPay", 101)
                intent.setClass(this, LogisticsDetailsActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_released_select -> {
                // Opens the row menu for this position, passing the row's status.
                mDialog.showType(1, mBean.status, pos, true)
                mDialog.show()
            }
        }
    }

    // Uses the first comma-separated image as the share picture, e.g. "a.jpg,b.jpg" gives "a.jpg";
    // any exception is swallowed and the dialog is not shown.
    private fun share(mBean: PushOrderData.Row) {
        try {
            val list = mBean.images.split(",")
            // The shared path carries the current user's code, the row's typeId as demandId and
            // its type as catId.
            mShareDialog.setContent(2, mBean.remark, "demand?uid=" + MyApplication.getUserCode() + "&demandId=" + mBean.typeId + "&catId=" + mBean.type, list[0])
            mShareDialog.show()
        } catch (e: Exception) {
        }

    }

    // Starts payment for the row's totalFee; typeId is sent under both demandId and orderId.
    private fun pay(mBean: PushOrderData.Row) {
        ConfigUmeng.clickUmeng(143, this@PushOrderActivity)
        val intent = Intent(this@PushOrderActivity, PayActivity::class.java)
        intent.putExtra("payPrice", "" + mBean.totalFee)
        intent.putExtra("demandId", "" + mBean.typeId)
        intent.putExtra("orderSn", mBean.orderSn)
        intent.putExtra("jump_type", 292)
        intent.putExtra("orderId", "" + mBean.typeId)
        intent.putExtra("showOrder", 1)
        intent.putExtra("isNewPay", "yes")
        intent.putExtra("isNewPayType", "1")
        intent.putExtra("orderType", 1)
        startActivity(intent)
    }

    override fun initData() {
        val mTab = findViewById<TabLayout>(R.id.tab)
        // Tabs are added in TAB_TITLES order, so a tab's position equals its index in that array.
        for (i in TAB_TITLES) {
            mTab.addTab(mTab.newTab().setText(i))
        }
    }

    override fun initView() {
        visibility(iv_bar_left)
        tv_title.text = resources.getString(R.string.my_buy_requests)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@PushOrderActivity)
            adapter = mAdapter
        }

        // Shows the loader before the first list reply, which viewSuccess or viewFail hides.
        showLoading()
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 means no filter; any other position is sent as the status, e.g. the
                // tab at index 4 (shipped) sends 4.
                mStatus = if (tab.position == 0) null else tab.position

                showLoading()
                Logger.d(mStatus)
                mPresenter?.getListData(mStatus, mType, true)
            }

        })
        //支付弹框
        mPwdView.setOnInputSuccess {
            // The entered password arrives as it; the sheet closes before the request, and the row
            // is looked up again by mConfirmReceiptPosition, so the adapter data must keep that
            // row at the same index until then.
            mBtnDialog.dismiss()
            HttpManger.getInstance().getApiService(NetUrl::class.java)
                    .confirmReceipt(ConfirmReceiptBean(mAdapter.data[mConfirmReceiptPosition!!].orderSn,
                            mAdapter.data[mConfirmReceiptPosition!!].type, it))
                    .subscribeWith(object : ResultObserver<String>() {
                        override fun onResult(t: String?) {
                            Toast.makeText(this@PushOrderActivity, JsonParseUtils.getString(t, "msg"),
                                    Toast.LENGTH_SHORT).show()
                            mPresenter?.getListData(mStatus, mType, true)
                        }

                        override fun onFailure(e: Throwable, error: String) {
                            Toast.makeText(this@PushOrderActivity, error,
                                    Toast.LENGTH_SHORT).show()
                        }
                    })
        }
        mPwdView.setOnCloseClickListener {
            mBtnDialog.dismiss()
        }
    }

    override fun initEvent() {
        iv_bar_left.setOnClickListener {
            finish()
        }
        // Pull-to-refresh reloads with the current filters; viewSuccess and viewFail stop the
        // spinner.
        findViewById<SwipeRefreshLayout>(R.id.sw).setOnRefreshListener {
            mPresenter?.getListData(mStatus, mType, true)
        }
    }

    override fun getPresenter(): PushOrderPresenter {
        return PushOrderPresenter()
    }

    // Sets the empty view, stops loading and refreshing, then ends paging when fewer than 20 rows
    // came back (12 rows end it, 20 keep it open). A true flag, which refresh-type calls send,
    // replaces the data; false, which load-more sends, appends.
    override fun viewSuccess(mBean: PushOrderData, isLoadMore: Boolean) {
        EmptyUtils.setAdapterEmptyView(mAdapter, resources.getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content)
        hideLoading()
        val findViewById = findViewById<SwipeRefreshLayout>(R.id.sw)
        if (findViewById.isRefreshing)
            findViewById.isRefreshing = false
        if (mBean.rows.size < 20) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
        if (isLoadMore) {
            mAdapter.replaceData(mBean.rows)
        } else {
            mAdapter.addData(mBean.rows)
        }

    }

    // Only a pending load-more is marked failed, so rows already shown stay in place.
    override fun viewFail() {
        EmptyUtils.setAdapterEmptyView(mAdapter, resources.getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content)
        hideLoading()
        val findViewById = findViewById<SwipeRefreshLayout>(R.id.sw)
        if (findViewById.isRefreshing)
            findViewById.isRefreshing = false
        if (mAdapter.isLoading)
            mAdapter.loadMoreFail()
    }

    override fun getLayoutId(): Int =
            R.layout.activity_buyorder

}
