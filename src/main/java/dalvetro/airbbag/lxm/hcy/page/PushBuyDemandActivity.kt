/*
 * Lets the user fill in one or more purchase-request rows and submit them together under one
 * category. When the presenter delivers its category data, the list resets to a single blank row.
 * The row views call back through EventBus messages whose type string picks a handler; these
 * handlers add rows, delete rows or images, pick images, or set the category, all on the shared
 * mDataList by position. Picked images return in onActivityResult, the presenter uploads them, and
 * the resulting URL string comes back through mUpImgs. Submitting checks every row before the
 * presenter sends the list, and the success callback opens ConfirmOrderActivity and closes this
 * screen.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.base.BaseMvpActivity
import dalvetro.airbbag.lxm.hcy.util.PermissionDialog
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.hcy.view.dialog.SelectCategoryDialog
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean
import dalvetro.airbbag.lxm.publish.dialog.BigCatDialog
import dalvetro.airbbag.lxm.utils.ConfigUmeng
import dalvetro.airbbag.lxm.utils.PermissionUtils

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.EmptyState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the MVP view for PushBuyDemandPresenter and as the BigCatDialog item listener, though
 * the listener method does nothing here.
 */
class PushBuyDemandActivity : BaseMvpActivity<PushBuyDemandContract.View, PushBuyDemandPresenter>(),
    PushBuyDemandContract.View, BigCatDialog.OnBigCatItemClick {
    private lateinit var mAdapter: PushBuyDemandAdapter

    // 一级分类列表
    private val mCatBigList = mutableListOf<BigCatBean.Data>()
    /**
     * Set only by the category dialog in QI_HELPER_ADD_SHOW. Submit refuses to proceed while it is
     * null or empty.
     */
    private var mCategoryName: String? = null

    /**
     * Row index of the most recent image-pick request. onActivityResult reads it, so QI_HELPER
     * must have run before the picker result arrives. Starts at 99, which also marks an error
     * message in mUpImgs.
     */
    private var mLayoutPosition: Int = 99
    /**
     * Multipart parts for one upload batch, rebuilt from scratch on each picker result.
     */
    private var mImgList = mutableListOf<MultipartBody.Part>()
    /**
     * Number of images the picker may still add to the current row, out of a maximum of three per
     * row.
     */
    private var mMaxSelectNum: Int = 0

    // 一级分类弹窗
    private var mCatDialog: BigCatDialog? = null

    /**
     * Category id kept as a string for addBuy2 and for each row's categoryId. It stays empty until
     * a category is chosen.
     */
    private var mCategoryId: String = ""

    override fun getPresenter(): PushBuyDemandPresenter {
        return PushBuyDemandPresenter()
    }

    /**
     * Starts the only network load on entry. Its result in viewSuccess or fail replaces the
     * loading state shown in initView.
     */
    override fun initData() {
        mPresenter?.getBigCatData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_push_buy_demand
    }

    override fun initView() {
        tv_title.text = "发布求购订单"
        // Shows the loading state until viewSuccess or fail swaps it out.
        findViewById<MultiStateContainer>(R.id.mMultiStateContainer)!!.show(LoadingState())
        iv_bar_left.visibility()

        iv_bar_left.setOnClickListener {
            finish()
        }

        val mDataView = findViewById<RecyclerView>(R.id.mDataView)
        mDataView.layoutManager = LinearLayoutManager(this@PushBuyDemandActivity)
        mAdapter = PushBuyDemandAdapter()
        mAdapter.setHasStableIds(true)
        mDataView.adapter = mAdapter

        // The dialog gets this activity as its item listener, but nothing in this class shows it.
        mCatDialog = BigCatDialog(this)
        mCatDialog?.setOnBigCatItemClick(this)
    }

    /**
     * Working list behind the adapter; every event handler indexes into it by the row's layout
     * position.
     */
    private var mDataList: MutableList<PublishDemandBean> = mutableListOf()

    /**
     * The submit button validates the whole list, then hands it to the presenter.
     */
    override fun initEvent() {
        findViewById<TextView>(R.id.tv_submit_buy).setOnClickListener {
            // An empty list means the data never loaded or every row was deleted, so the user only
            // gets a prompt.
            if (mDataList.size != 0) {
                if (mCategoryName.isNullOrEmpty()) {
                    val string = resources.getString(R.string.please_select_category)
                    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Stops at the first row that fails a check, showing one message for that row and
                // sending nothing.
                for (bean in mDataList) {
                    if (bean.price <= 0) {
                        val string =
                            resources.getString(R.string.Please_enter_the_correct_price)
                        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(bean.productName)) {
                        val string =
                            resources.getString(R.string.please_enter_the_product_name)
                        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(bean.productDescribe)) {
                        Toast.makeText(this, "请输入产品描述", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // A row needs at least one picked image, so both a null list and an empty list
                    // stop submission.
                    if (bean.imgList2?.isNotEmpty() == true) {
                    } else {
                        val string =
                            resources.getString(R.string.please_add_photos_according_to_the_demo)
                        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                // The loading indicator stays up until the presenter calls mUpDataClick with or
                // without a message.
                showLoading()
                mPresenter?.addBuy2(mDataList, mCategoryId)
            } else {
                Toast.makeText(this, "请输入求购信息", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCatClick(
        position: Int,
        categoryId: Int,
        categoryName: String?,
        bigCatPosition: Int
    ) {
    }

    /**
     * The category data passed in is not read. This only flips to the success state and resets the
     * list to one blank row.
     */
    override fun viewSuccess(mBigCatBean: BigCatBean?) {
        findViewById<MultiStateContainer>(R.id.mMultiStateContainer)!!.show(SuccessState())
        mDataList.clear()

        // The first row starts with id "0" and itemId 0. QI_HELPER_ADD_MORE builds each following
        // row from itemId.
        val addList = PublishDemandBean()
        addList.id = "0"
        addList.itemId = 0
        mDataList.add(addList)
        mAdapter.replaceData(mDataList)
    }

    /**
     * Success path for addBuy2: it opens the order confirmation screen and finishes so the back
     * button does not return here.
     */
    override fun mUpDataClick() {
        hideLoading()
        startActivity(Intent(this, ConfirmOrderActivity::class.java))
        finish()
    }

    /**
     * Failure or message path: it hides the loading indicator and shows the presenter's text, if
     * any.
     */
    override fun mUpDataClick(mAny: String?) {
        hideLoading()
        mAny?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Only the empty state is shown; the list and loading indicator are left as they were.
     */
    override fun fail() {
        findViewById<MultiStateContainer>(R.id.mMultiStateContainer)!!.show(EmptyState())
    }

    /**
     * Upload callback. mIndex is the row position passed to upImg, and the string becomes that
     * row's image field.
     */
    override fun mUpImgs(mUrls: String, mIndex: Int) {
        hideLoading()
        // An index of 99 marks an error, so the string is shown to the user instead of being
        // stored.
        if (mIndex != 99) {
            mDataList[mIndex].image = mUrls
        } else {
            Toast.makeText(this, mUrls, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the adapter's row events on the main thread. Events with a null model, a null type
     * or an unknown type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mEventBusModel: EventBusModel?) {
        val type = mEventBusModel?.type
        if ((mEventBusModel != null) && (type != null)) {
            when (type) {
                "qi_helper" -> QI_HELPER(mEventBusModel)
                "qi_helper_del_img" -> QI_HELPER_DEL_IMG(mEventBusModel)
                "qi_helper_add_del" -> QI_HELPER_ADD_DEL(mEventBusModel)
                "qi_helper_add_more" -> QI_HELPER_ADD_MORE(mEventBusModel)
                "QI_HELPER_ADD_SHOW" -> QI_HELPER_ADD_SHOW(mEventBusModel)
            }
        }
    }

    /**
     * Reports a click through ConfigUmeng, then opens the category picker.
     */
    private fun QI_HELPER_ADD_SHOW(mEventBusModel: EventBusModel) {
        ConfigUmeng.clickUmeng(4, this)
        val dialog = SelectCategoryDialog(this)
        dialog.setListener(object : SelectCategoryDialog.ChooseListener {
            override fun selectChoose(id: Int, name: String) {
                // The chosen id is stored as text because rows and addBuy2 take a string id.
                mCategoryId = id.toString() + ""
                mCategoryName = name

                // Every row, existing ones included, gets the same category, so a submitted list
                // always shares one category.
                for ((index, value) in mDataList.withIndex()) {
                    value.categoryName = name
                    value.categoryId = mCategoryId
                    mDataList[index] = value
                }
                mAdapter.notifyDataSetChanged()
            }
        })
        dialog.show()
    }

    /**
     * Appends a new row only if the tapped row passes the same checks as submit, plus a minimum
     * price.
     */
    private fun QI_HELPER_ADD_MORE(mEventBusModel: EventBusModel) {
        // Falls back to 99 when the event carries no position.
        val layoutPosition = mEventBusModel.intent.getIntExtra("layoutPosition", 99)
        val bean = mDataList[layoutPosition]

        // An exact zero price asks for a price; any other price below 3 gets the separate
        // minimum-price message. For example, 0 gives the first message, 2.5 gives the second, and
        // 3 passes.
        if (bean.price == 0.toDouble()) {
            val string = resources.getString(R.string.please_enter_the_price)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
            return
        }
        if (bean.price < 3) {
            val string = resources.getString(R.string.please_create_the_price)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(bean.productName)) {
            val string = resources.getString(R.string.please_enter_the_product_name)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(bean.productDescribe)) {
            Toast.makeText(this, "请输入产品描述", Toast.LENGTH_SHORT).show()
            return
        }
        if (bean.imgList2?.isNotEmpty() == true) {
        } else {
            val string =
                resources.getString(R.string.please_add_photos_according_to_the_demo)
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
            return
        }
        // The new row gets the tapped row's current itemId, and the tapped row's itemId goes up by
        // one. If the tapped row holds 0, the new row is built with 0 and the tapped row now holds
        // 1.
        val serialNumber: Int = bean.itemId
        bean.itemId = serialNumber + 1
        // The new row inherits the current category so it matches the rest of the list.
        mDataList.add(PublishDemandBean(serialNumber))
        mDataList.last().categoryName = mCategoryName
        mDataList.last().categoryId = mCategoryId
        mAdapter.replaceData(mDataList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the row at the event's position and refreshes the whole adapter.
     */
    private fun QI_HELPER_ADD_DEL(mEventBusModel: EventBusModel) {
        val layoutPosition = mEventBusModel.intent.getIntExtra("layoutPosition", 99)
        // Focus is cleared before removal so no input field keeps focus while the rows are
        // rebuilt.
        val localCurrentFocus = currentFocus
        localCurrentFocus?.clearFocus()
        mDataList.removeAt(layoutPosition)
        mAdapter.replaceData(mDataList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Removes one image URL from a row's comma-separated image string. "index" picks the URL and
     * "index1" picks the row.
     */
    private fun QI_HELPER_DEL_IMG(mEventBusModel: EventBusModel) {
        val serialNumber = mEventBusModel.intent.getIntExtra("index", 99)
        val serialNumber1 = mEventBusModel.intent.getIntExtra("index1", 99)
        val image = mDataList[serialNumber1].image
        // The stored string is treated as URLs separated by commas with no spaces.
        val s = image.split(",")
        val strings = s.toMutableList()
        strings.removeAt(serialNumber)
        // Rebuilds the string from the list's printed form by stripping brackets and every space.
        // For example, "a,b,c" with index 1 becomes [a, c], then "a,c". Any space inside a URL is
        // removed too.
        val toString =
            strings.toString().replace("]", "").replace("[", "").replace(" ", "").trim()
        mDataList[serialNumber1].image = toString
    }

    /**
     * Records the row and its remaining image room, then opens the picker directly or after the
     * permission dialog.
     */
    private fun QI_HELPER(mEventBusModel: EventBusModel) {
        mMaxSelectNum = 0

        mLayoutPosition = mEventBusModel.intent.getIntExtra("layoutPosition", 99)
        val dataBean = mDataList[mLayoutPosition]
        // Caps each row at three images. With one image already picked the limit is 2, and with no
        // list yet it is 3.
        mMaxSelectNum =
            dataBean.imgList2?.let { 3 - it.size } ?: 3

        // Without image permission, the permission dialog opens the picker only after the user
        // taps go, using the same limit.
        if (PermissionUtils.hasImagePickerPermission(this@PushBuyDemandActivity)) {
            mPresenter!!.openImg(this, mMaxSelectNum)
        } else {
            val permissionDialog = PermissionDialog(this@PushBuyDemandActivity)
            permissionDialog.setData("IMAGE")
            permissionDialog.setListener(object : PermissionDialog.OnGoListener {
                override fun onGo() {
                    mPresenter!!.openImg(
                        this@PushBuyDemandActivity,
                        mMaxSelectNum
                    )
                    permissionDialog.dismiss()
                }
            })
            permissionDialog.show()
        }
    }

    /**
     * Only successful picker results are handled. A cancelled pick leaves the row and the loading
     * indicator untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {    // 图片选择结果回调
                    showLoading()
                    // The parts are cleared first so an earlier batch is not sent again.
                    mImgList.clear()
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val dataBean = mDataList[mLayoutPosition]
                    // Only rows 0, 1 and 2 build and upload parts. The three branches differ only
                    // in the row number passed to upImg. Any other position still reaches the
                    // write-back below without an upload or hideLoading call.
                    when (mLayoutPosition) {
                        0 -> {
                            // A row that already has images gets the presenter's combination of
                            // the old list and the new selection. Otherwise the selection becomes
                            // the list.
                            if (!dataBean.imgList2.isNullOrEmpty()) {
                                dataBean.imgList2 =
                                    mPresenter?.getNoImgsList(
                                        dataBean.imgList2!!,
                                        selectList
                                    )
                            } else {
                                dataBean.imgList2 = selectList
                            }
                            // Every entry in the resulting imgList2 is uploaded, not just the new
                            // picks. Each goes in as a form part named "file" read from its
                            // compressPath.
                            for (index in dataBean.imgList2!!.indices) {
                                val file = File(dataBean.imgList2!![index].compressPath)
                                val requestFile: RequestBody =
                                    File(dataBean.imgList2!![index].compressPath).asRequestBody(
                                        "multipart/form-data".toMediaType()
                                    )
                                val body: MultipartBody.Part =
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        file.name,
                                        requestFile
                                    )
                                mImgList.add(body)
                            }
                            // The row index goes with the upload so mUpImgs can write the URLs
                            // back to the same row.
                            mPresenter?.upImg(0, mImgList)
                        }

                        1 -> {
                            if (!dataBean.imgList2.isNullOrEmpty()) {
                                dataBean.imgList2 =
                                    mPresenter?.getNoImgsList(
                                        dataBean.imgList2!!,
                                        selectList
                                    )
                            } else {
                                dataBean.imgList2 = selectList
                            }
                            for (index in dataBean.imgList2!!.indices) {
                                val file = File(dataBean.imgList2!![index].compressPath)
                                val requestFile: RequestBody =
                                    File(dataBean.imgList2!![index].compressPath).asRequestBody(
                                        "multipart/form-data".toMediaType()
                                    )
                                val body: MultipartBody.Part =
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        file.name,
                                        requestFile
                                    )
                                mImgList.add(body)
                            }
                            mPresenter?.upImg(1, mImgList)
                        }

                        2 -> {
                            if (!dataBean.imgList2.isNullOrEmpty()) {
                                dataBean.imgList2 =
                                    mPresenter?.getNoImgsList(
                                        dataBean.imgList2!!,
                                        selectList
                                    )
                            } else {
                                dataBean.imgList2 = selectList
                            }
                            for (index in dataBean.imgList2!!.indices) {
                                val file = File(dataBean.imgList2!![index].compressPath)
                                val requestFile: RequestBody =
                                    File(dataBean.imgList2!![index].compressPath).asRequestBody(
                                        "multipart/form-data".toMediaType()
                                    )
                                val body: MultipartBody.Part =
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        file.name,
                                        requestFile
                                    )
                                mImgList.add(body)
                            }
                            mPresenter?.upImg(2, mImgList)
                        }
                    }
                    // Writes the row back and redraws so the adapter shows the updated image list.
                    mDataList[mLayoutPosition] = dataBean
                    mAdapter.replaceData(mDataList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Registration happens in onStart, which runs again each time the screen returns to the
     * foreground. The isRegistered check keeps EventBus from registering the same subscriber
     * twice, which it rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only in onDestroy keeps row events arriving while the screen is stopped, such
     * as while the image picker is open.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
