/*
 * Runs the invite-friends screen, which shows reward progress, the user's invite code, a scrolling
 * list of newly registered friends and a two-tab invite list. onCreate wires the tabs, copy, share
 * and rule actions, then sends a one-off request for registered invitees (order "2") that only
 * feeds setViewUi's reward counts. onResume runs after onCreate on each show and reloads the
 * marquee text, the invite code and the list of the current tab. mUserCode is written by
 * getUserCode and read by the copy and share actions, and mTabType lets onResume reload whichever
 * tab getData last requested.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.Bean.CodeBean
import dalvetro.airbbag.lxm.hcy.adapter.InviteUserListAdapter
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.util.BaseUrl
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.hcy.view.dialog.InviteRewardsActivityDialog
import dalvetro.airbbag.lxm.share.ShareDialog
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.UrlFactory

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlin.concurrent.thread

import org.json.JSONException
import org.json.JSONObject

class InviteRewardsActivity : BaseActivity() {
    /**
     * Filled only by getUserCode's response, so copying or sharing before it arrives uses no code.
     */
    private var mUserCode: String? = null
    /**
     * Set by setViewUi from the "img2" tier; getData does not reset it.
     */
    private var mUserYhJCount = 0//优惠卷
    /**
     * Incremented in setViewUi and zeroed by getData, so its value depends on which response lands
     * last.
     */
    private var mUserVipCount = 0 //vip
    private var mUserMoneyCount = 0 //现金
    /**
     * 1 = waiting to register, 2 = registered; starts at 1, so the first onResume loads the
     * waiting tab.
     */
    private var mTabType = 1
    /**
     * Rebuilt from empty by each getRaceUser response, so repeated onResume calls do not append to
     * old text.
     */
    var mString: String? = null

    /**
     * Only the prefix; the invite code is appended when the share button is pressed.
     */
    private var mShareUrl = BaseUrl.LOCAL + "api/share/register?userInvitationCode="
    private val mListAdapter by lazy { InviteUserListAdapter() }
    private val mShareDialog by lazy { ShareDialog(this) }
    /**
     * Cannot be dismissed by back or an outside tap, and is shown once from onCreate.
     */
    private val mShowActDialog by lazy {
        InviteRewardsActivityDialog(this).apply {
            setCancelable(false)
        }
    }

    /**
     * Also runs when returning from InviteDetailsActivity or the share dialog, so all three loads
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()
        getRaceUser()
        getUserCode()
        // Reloads the list of the tab that was selected before.
        getData(mTabType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_rewards)
        setView()
        val mView = findViewById<ImageView>(R.id.mView)
        // The header image URL comes from the launching intent's "img" extra.
        GlideUtils.displayImage(intent.getStringExtra("img"), mView)
        mShowActDialog.show()
    }

    private fun setView() {
        val mRvDataView = findViewById<RecyclerView>(R.id.rvDataView)
        val intive_wait_user = findViewById<TextView>(R.id.intive_wait_user) //待注册
        val intive_wait_user_ll = findViewById<LinearLayout>(R.id.intive_wait_user_ll)
        val vip_dec_logo_ll = findViewById<LinearLayout>(R.id.vip_dec_logo_ll)
        val intive_old_user = findViewById<TextView>(R.id.intive_old_user) //已注册
        val dialog_invite_pager = findViewById<ImageView>(R.id.dialog_invite_pager)
        val tv_start_inviting = findViewById<TextView>(R.id.tv_start_inviting) //立即邀请
        val tv_rule = findViewById<TextView>(R.id.tv_rule) //规则

        mRvDataView.layoutManager = LinearLayoutManager(this)
        mRvDataView.adapter = mListAdapter
        mListAdapter.bindToRecyclerView(mRvDataView)
        mListAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.item_empty, null)
        )
        iv_bar_left.visibility()
        iv_bar_left.setOnClickListener { finish() }
        iv_bar_right.gone()
        tv_title.text = resources.getString(R.string.get_a_coupons_by_inviting_a_friend)

        //待注册
        intive_wait_user.setOnClickListener {
            intive_wait_user_ll.visibility()
            vip_dec_logo_ll.gone()
            intive_wait_user.background = getDrawable(R.drawable.invite_shape_left_title_bg)
            intive_wait_user.setTextColor(Color.parseColor("#ffffff"))
            intive_old_user.background =
                getDrawable(R.drawable.invite_shape_right_white_title_bg)
            intive_old_user.setTextColor(Color.parseColor("#FF7272"))
            getData(1)
        }

        //已注册
        intive_old_user.setOnClickListener {
            intive_wait_user_ll.gone()
            vip_dec_logo_ll.visibility()
            intive_wait_user.background =
                getDrawable(R.drawable.invite_shape_right_white_title_bg)
            intive_wait_user.setTextColor(Color.parseColor("#FF7272"))
            intive_old_user.background = getDrawable(R.drawable.invite_shape_left_title_bg)
            intive_old_user.setTextColor(Color.parseColor("#ffffff"))
            getData(2)
        }


        // Copies whatever mUserCode holds at tap time; the toast shows even if the code has not
        // loaded yet.
        dialog_invite_pager.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = mUserCode
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
        }
        // 邀请
        tv_start_inviting.setOnClickListener {
            // The share link is the prefix plus the current invite code.
            mShareDialog.setContent(7, getString(R.string.airbbag_bring_travelers_and_shoppers), mShareUrl + mUserCode, "http://images.example/20200513162918.jpg")
            mShareDialog.show()
        }
        //规则
        tv_rule.setOnClickListener {
            startActivity(Intent(this, InviteDetailsActivity::class.java))
        }

        //VIP
        ApiServer.getInstance().url(UrlFactory.GET_INVITE_FRIENDS)
            .setParams(
                mapOf(
                    "userId" to MyApplication.getUserCode(),
                    "page" to "1",
                    "limit" to "1000",
                    "order" to "2"
                )
            ).execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    val mData = jsonToDto(request, InviteFriendBean::class.java)
                    if (mData.isNotEmpty()) {
                        setViewUi(mData)
                    }
                }

                // Failures are ignored, so the reward section keeps its layout defaults.
                override fun onFailed(code: Int, msg: String) {

                }
            })
    }

    //1待注册 2已注册
    private fun getData(mType: Int) {
        mTabType = mType
        mUserVipCount = 0
        mUserMoneyCount = 0
        ApiServer.getInstance().url(UrlFactory.GET_INVITE_FRIENDS)
            .setParams(
                mapOf(
                    "userId" to MyApplication.getUserCode(),
                    "page" to "1",
                    "limit" to "1000",
                    "order" to mType.toString()
                )
            ).execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    val mData = jsonToDto(request, InviteFriendBean::class.java)
                    // An empty result clears the rows so the empty view shows.
                    mListAdapter.replaceData(mData)
                }

                // Failures leave the previous rows in place.
                override fun onFailed(code: Int, msg: String) {

                }
            })

    }

    /**
     * The "img2" extra picks how many of the five bars turn red, e.g. 7 falls in 6..10, so one1 to
     * one3 are colored and mUserYhJCount becomes 3; values of 0, below 0 or above 20 match no
     * branch and color nothing. Each bean whose order is 1 adds one VIP month and 5 yuan, e.g.
     * three such beans show "3个月VIP" and "15元". The coupon text shows the raw extra value, not the
     * tier.
     */
    private fun setViewUi(mData: List<InviteFriendBean>) {
        val one1 = findViewById<View>(R.id.one1)
        val one2 = findViewById<View>(R.id.one2)
        val one3 = findViewById<View>(R.id.one3)
        val one4 = findViewById<View>(R.id.one4)
        val one5 = findViewById<View>(R.id.one5)
        val tv_yhj = findViewById<TextView>(R.id.tv_yhj)//优惠卷
        val tv_vip = findViewById<TextView>(R.id.tv_vip)//vip
        val tv_yuan = findViewById<TextView>(R.id.tv_yuan)//yuan
        when (intent.getIntExtra("img2", 0)) {
            1 -> {
                one1.setBackgroundColor(Color.parseColor("#fffc5858"))
                mUserYhJCount = 1
            }
            2, 3, 4, 5 -> {
                one1.setBackgroundColor(Color.parseColor("#fffc5858"))
                one2.setBackgroundColor(Color.parseColor("#fffc5858"))
                mUserYhJCount = 2
            }
            6, 7, 8, 9, 10 -> {
                one1.setBackgroundColor(Color.parseColor("#fffc5858"))
                one2.setBackgroundColor(Color.parseColor("#fffc5858"))
                one3.setBackgroundColor(Color.parseColor("#fffc5858"))
                mUserYhJCount = 3
            }
            11, 12, 13, 14, 15 -> {
                one1.setBackgroundColor(Color.parseColor("#fffc5858"))
                one2.setBackgroundColor(Color.parseColor("#fffc5858"))
                one3.setBackgroundColor(Color.parseColor("#fffc5858"))
                one4.setBackgroundColor(Color.parseColor("#fffc5858"))
                mUserYhJCount = 4
            }
            16, 17, 18, 19, 20 -> {
                one1.setBackgroundColor(Color.parseColor("#fffc5858"))
                one2.setBackgroundColor(Color.parseColor("#fffc5858"))
                one3.setBackgroundColor(Color.parseColor("#fffc5858"))
                one4.setBackgroundColor(Color.parseColor("#fffc5858"))
                one5.setBackgroundColor(Color.parseColor("#fffc5858"))
                mUserYhJCount = 5
            }
        }
        // The counter is added to without being reset here, so its starting value is whatever
        // getData or an earlier call left.
        for (bean in mData) {
            if (bean.order != null) {//判断是否是VIP
                if (bean.order == 1) {
                    mUserVipCount += 1//vipcount
                }
            }
        }
        tv_yhj.text = intent.getIntExtra("img2", 0).toString() + "张优惠券"
        tv_vip.text = mUserVipCount.toString() + "个月VIP"
        tv_yuan.text = (mUserVipCount * 5).toString() + "元"
    }

    /**
     * Expects the response to be a JSON object with a "data" array; each element becomes one cls
     * instance via Gson, and an empty array gives an empty list.
     */
    fun <T> jsonToDto(message: String, cls: Class<T>): List<T> {
        val parsedJson = JsonParser().parse(message).asJsonObject
        val datalist = parsedJson.getAsJsonArray("data")
        val resultLists: MutableList<T> = ArrayList()
        for (element in datalist) {
            resultLists.add(Gson().fromJson(element, cls))
        }
        return resultLists
    }

    /**
     * 获取用户邀请码
     */
    private fun getUserCode() {
        // A null body or null code leaves mUserCode null; on failure the label shows the error
        // text in place of the code.
        HttpManger.getInstance().getApiService(NetUrl::class.java)
            .getCode("1", MyApplication.getUserCode())
            .subscribeWith(object : ResultObserver<CodeBean>() {
                override fun onResult(t: CodeBean?) {
                    mUserCode = t?.data?.code
                    findViewById<TextView>(R.id.code_tv).text = "我的邀请码:$mUserCode"
                }

                override fun onFailure(e: Throwable, error: String) {
                    findViewById<TextView>(R.id.code_tv).text = "我的邀请码:$error"
                }
            })
    }

    /**
     * 获取跑马灯上的新注册用户
     */
    private fun getRaceUser() {
        // Parses the response on a worker thread and only touches the view inside runOnUiThread.
        ApiServer.getInstance().url(UrlFactory.HORSE_RACELAMP)
            .execute(object : LoadTasksCallBack {
                override fun onSuccess(request: String) {
                    thread {
                        try {
                            val jsonObject = JSONObject(request)
                            val dataList: List<String> = Gson().fromJson(
                                jsonObject.getJSONArray("data").toString(),
                                object : TypeToken<List<String>>() {}.type
                            )
                            val findViewById =
                                findViewById<TextView>(R.id.tv_register_success)
                            mString = ""
                            // More than 20 names uses indices 0..20, i.e. 21 names; 20 or fewer
                            // uses all of them, each followed by the "registered" suffix.
                            if (dataList.size > 20) {
                                for (i in 0..20) {
                                    mString += (dataList[i] + resources.getString(R.string.friend_jst_registered_as_a_new_user))
                                }
                            } else {
                                for (s in dataList) {
                                    mString += (s + resources.getString(R.string.friend_jst_registered_as_a_new_user))
                                }
                            }
                            runOnUiThread {
                                findViewById.text = mString
                                // Selecting the TextView is what lets a marquee-ellipsized label
                                // start scrolling.
                                findViewById.isSelected = true
                            }
                        } catch (e: JSONException) {
                            // Only JSON parsing errors are caught, and they are just logged, so
                            // the label keeps its old text.
                            e.printStackTrace()
                        }
                    }

                }

                override fun onFailed(code: Int, msg: String) {

                }
            })
    }

}
