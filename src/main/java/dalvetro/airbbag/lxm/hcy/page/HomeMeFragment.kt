/*
 * Shows the current user's profile page and a grid of shortcuts into the app's other screens.
 * onAttach opens the "User" preferences, onCreateView binds the views and wires the click
 * handlers, and onResume then loads the data. When MyApplication.getUserCode() is non-empty,
 * onResume fires three independent requests: fan counts, the profile shown on screen and a second
 * profile call whose fields go to SharedPreferences. A successful profile load also fills the
 * member and distribution fields that later clicks pass on as extras. EventBus is registered in
 * onStart and unregistered in onDestroy, and its "user_info" and logout events reload or reset the
 * same views.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.bought.MyPurchaseActivity
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.collect.MyCollectionActivity
import dalvetro.airbbag.lxm.hcy.Bean.FriendKean
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.buyorder.BuyOrderActivity
import dalvetro.airbbag.lxm.hcy.chat.kefu.ChatActivity
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.hcy.pushorder.PushOrderActivity
import dalvetro.airbbag.lxm.hcy.view.act.AllFansActivity
import dalvetro.airbbag.lxm.hcy.view.act.InviteActivity
import dalvetro.airbbag.lxm.hcy.view.act.InviteRewardsActivity
import dalvetro.airbbag.lxm.hcy.view.act.VipActivity
import dalvetro.airbbag.lxm.hcy.view.dialog.ExchangeRateDialog
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderActivity
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderActivity
import dalvetro.airbbag.lxm.login.LoginActivity
import dalvetro.airbbag.lxm.post.activity.MyPostActivity
import dalvetro.airbbag.lxm.sell.activity.MyStoreActivity
import dalvetro.airbbag.lxm.sell.activity.SellOutActivity
import dalvetro.airbbag.lxm.setting.SettingActivity
import dalvetro.airbbag.lxm.store.activity.AvailableCouponActivity
import dalvetro.airbbag.lxm.trip.MyTripActivity
import dalvetro.airbbag.lxm.user.SpUserUtils
import dalvetro.airbbag.lxm.user.UserOwnInfo
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity
import dalvetro.airbbag.lxm.user.bean.UserModel2
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.LanguageUtil
import dalvetro.airbbag.lxm.wallet.activity.WalletActivity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.yalantis.taurus.PullToRefreshView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.EmptyState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMeFragment : Fragment() {
    /**
     * These view fields are bound once in onCreateView and read with !! everywhere else, so no
     * handler or callback may run before onCreateView has finished.
     */
    private var mRootView: View? = null
    private var mGoVipView: RelativeLayout? = null
    private var mMultiStateContainer: MultiStateContainer? = null
    private var mUserIconView: ImageView? = null
    private var mResView: PullToRefreshView? = null
    private var mUserName: TextView? = null
    private var mVar1Tv: TextView? = null
    private var mVar2Tv: TextView? = null
    private var mVar3Tv: TextView? = null
    private var mLayoutFansStats: LinearLayout? = null

    /**
     * Opened in onAttach on the "User" file. putUserBean opens the same file again through
     * requireActivity, so both write into one store.
     */
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * This single editor is reused by every getUserBean success to write "userId", each time
     * followed by commit.
     */
    private var mEditor: SharedPreferences.Editor? = null
    /**
     * Holds the last successful getUserInfo result and stays null until the first one arrives,
     * which is why click handlers read it through ?.
     */
    private var mUserListInfoBean: FriendKean? = null
    private var mUserId: String? = null

    /**
     * Rebuilt on each getUserBean success from the copy stored by SpUserUtils, or from a new
     * instance if none is stored, and then written back.
     */
    private var mUserOwnInfo: UserOwnInfo? = null
    /**
     * onAttach runs before onCreateView and onResume, so mEditor already exists before any
     * getUserBean callback calls mEditor!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSharedPreferences = context.getSharedPreferences("User", Context.MODE_PRIVATE)
        mEditor = mSharedPreferences!!.edit()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every findViewById below must finish before jumpAct runs, because jumpAct dereferences
        // mVar1Tv, mVar3Tv, mGoVipView, mResView and mUserIconView with !!.
        mRootView = View.inflate(context, R.layout.fragment_profile2, null)
        mVar1Tv = mRootView!!.findViewById(R.id.user_zan)
        mVar2Tv = mRootView!!.findViewById(R.id.user_like)
        mVar3Tv = mRootView!!.findViewById(R.id.user_msg)
        mUserName = mRootView!!.findViewById(R.id.tv_profile_name)
        mResView = mRootView!!.findViewById(R.id.pull_to_refresh_user)
        mUserIconView = mRootView!!.findViewById(R.id.iv_profile_head)
        mGoVipView = mRootView!!.findViewById(R.id.rl_profile_vip)
        mLayoutFansStats = mRootView!!.findViewById(R.id.layout_fans_stats)
        mMultiStateContainer = mRootView!!.findViewById(R.id.MultiStateContainer)
        jumpAct(mRootView!!)

        return mRootView
    }

    /**
     * Each listener checks MyApplication.getUserCode() when it is clicked, not when it is bound. A
     * login made on another screen therefore takes effect without rebinding, and an empty code
     * always leads to LoginActivity instead of the target screen.
     */
    private fun jumpAct(mView: View) {
        mView.findViewById<LinearLayout>(R.id.qiuGou).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, PushOrderActivity::class.java))
            }
        }
        mView.findViewById<LinearLayout>(R.id.meBuy).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, MyPurchaseActivity::class.java))
            }
        }
        mView.findViewById<LinearLayout>(R.id.daiBuy).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, BuyOrderActivity::class.java))
            }
        }
        mView.findViewById<LinearLayout>(R.id.meFly).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, MyTripActivity::class.java))
            }
        }
        mView.findViewById<LinearLayout>(R.id.helpBuy).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, BringOrderActivity::class.java))
            }
        }

        mView.findViewById<LinearLayout>(R.id.mXiaoDian).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {


                // distributionId, distributionName and distributionCountDown come from the last
                // getUserBean success, so they arrive as null extras if that has not happened yet.
                val intent = Intent(activity, MyStoreActivity::class.java)
                intent.putExtra("distributionId",distributionId)
                intent.putExtra("distributionName",distributionName)
                intent.putExtra("distributionCountDown",distributionCountDown)
                startActivity(intent)
            }
        }

        mView.findViewById<LinearLayout>(R.id.meMaiChu).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                // Sends the same three distribution extras as the store shortcut, with the same
                // null case before the profile has loaded.
                val intent = Intent(activity, SellOutActivity::class.java)
                intent.putExtra("distributionId", distributionId)
                intent.putExtra("distributionName", distributionName)
                intent.putExtra("distributionCountDown", distributionCountDown)
                startActivity(intent)

            }
        }

        mView.findViewById<LinearLayout>(R.id.mBangDai).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, HelpOrderActivity::class.java))

            }
        }
        mView.findViewById<LinearLayout>(R.id.mYapQ).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, InviteActivity::class.java))
            }
        }

        mView.findViewById<LinearLayout>(R.id.meQianB).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, WalletActivity::class.java))
            }
        }

        mView.findViewById<LinearLayout>(R.id.meAirLog).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, MyPostActivity::class.java))
            }
        }

        // This is the only row without the login check, and it shows the stay_tuned text as a
        // short toast.
        mView.findViewById<LinearLayout>(R.id.mFree).setOnClickListener {
            val string = resources.getString(R.string.stay_tuned)
            val toast = Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT)
            toast.show()
        }
        mView.findViewById<LinearLayout>(R.id.meShouCang).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, MyCollectionActivity::class.java))
            }
        }

        mView.findViewById<LinearLayout>(R.id.meKeFu).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                goIm()
            }
        }
        mView.findViewById<LinearLayout>(R.id.mFeiB).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                // If the fragment is detached, context is null and no dialog is shown.
                context?.let { ExchangeRateDialog(it).show() }
            }
        }
        mView.findViewById<LinearLayout>(R.id.mYqPy).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                val intent = Intent(activity, InviteRewardsActivity::class.java)
                // Until getUserBean has succeeded there is no profile to hand on. The VIP click
                // does the same.
                intent.putExtra("img", mUserListInfoBean?.data?.avatar)
                intent.putExtra("img2", mUserListInfoBean?.data?.extensionNum ?: 0)
                startActivity(intent)
            }
        }

        mView.findViewById<LinearLayout>(R.id.mecoupon).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, AvailableCouponActivity::class.java))
            }
        }
        // Both the fans and the follow handlers reuse this one Intent. Each click rewrites all
        // three extras before starting, so show_fans_type is 1 for the fans label and 2 for the
        // follow label, whichever was clicked before.
        val intent = Intent(activity, AllFansActivity::class.java)
        mVar1Tv!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                intent.putExtra("allvity_name_id", MyApplication.getUserCode())
                intent.putExtra("show_fans_type", 1)
                // The name is read from the TextView on each click, so it holds whatever the
                // screen shows at that moment.
                intent.putExtra("all_user_name", mUserName!!.text.toString())
                startActivity(intent)
            }
        }

        mVar3Tv!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                intent.putExtra("allvity_name_id", MyApplication.getUserCode())
                intent.putExtra("show_fans_type", 2)
                intent.putExtra("all_user_name", mUserName!!.text.toString())
                startActivity(intent)
            }
        }
        mGoVipView!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                val intent2 = Intent(activity, VipActivity::class.java)
                // member is a string built in getUserBean; a member value of 1 arrives here as
                // "1". Before the first successful load it is null.
                intent2.putExtra("sp_vip_id", member)
                intent2.putExtra("sp_vip_img", mUserListInfoBean?.data?.avatar)
                intent2.putExtra("sp_vip_name", mUserListInfoBean?.data?.nickName)
                startActivity(intent2)
            }
        }
        // Pull to refresh reloads only the profile through getUserBean. Fan counts and the
        // preference copy from putUserBean are refreshed only by onResume or a "user_info" event.
        mResView!!.setOnRefreshListener {
            getUserBean() // 刷新
        }

        mUserIconView!!.setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                val intent1 = Intent(activity, PersonalHomePageActivity::class.java)
                intent1.putExtra("userId", MyApplication.getUserCode())
                startActivity(intent1)
            }
        }

        mView.findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
    }

    /**
     * The three requests are started together and nothing orders their replies, so each callback
     * updates only its own views or keys. The logged-out branch replaces the avatar and name and
     * hides the stats row but leaves the count texts as they were.
     */
    override fun onResume() {
        super.onResume()

        if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
            getFans()
            getUserBean()
            putUserBean()
        } else {
            mUserIconView!!.setImageResource(R.mipmap.user_icon)
            mUserName!!.text = "暂未登录"
            mLayoutFansStats!!.visibility = View.GONE
        }
    }

    /**
     * Calls getUserInfoId rather than getUserInfo and handles only the success value. When data is
     * non-null it stores nation code, phone, nick name and avatar under the county_city_* keys,
     * and commit writes them synchronously.
     */
    private fun putUserBean() {
        HttpManger.getHttpMangerInit().getService().getUserInfoId(MyApplication.getUserCode())
            .compose(RxSchedulers.observableTransformer()).subscribe { model: UserModel2? ->
                if (model!!.data != null) {

                    val mSharedPreferences: SharedPreferences = requireActivity().getSharedPreferences("User", Context.MODE_PRIVATE)
                    val edit: SharedPreferences.Editor = mSharedPreferences.edit()

                    edit.putString("county_city_code", model!!.data.nationCode)
                    edit.putString("county_city_phone", model!!.data.phone)
                    edit.putString("county_city_name", model!!.data.nickName)
                    edit.putString("county_city_img", model!!.data.avatar)

                    edit.commit()
                }
            }
    }


    /**
     * Copied from the profile in getUserBean and read by the VIP, store and sell-out clicks. All
     * four stay null until the first success.
     */
    private var member: String? = null
    private var distributionId: String? = null
    private var distributionName: String? = null
    private var distributionCountDown: String? = null
    /**
     * The refresh spinner is stopped as soon as the request starts, not when it ends. On success
     * the method fills the cached bean, the stored userId, the avatar, the name and the fields
     * above, then merges the profile into UserOwnInfo and saves it. On failure the state container
     * shows EmptyState.
     */
    private fun getUserBean() {
        mResView!!.setRefreshing(false)
        HttpManger.getHttpMangerInit().getService().getUserInfo(MyApplication.getUserCode())
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<FriendKean> {
                override fun onSuccess(baseBeanFirst: FriendKean) {
                    mUserListInfoBean = baseBeanFirst
                    // Concatenation turns the id into a string, so an id of 42 is stored as "42".
                    mUserId = "" + mUserListInfoBean!!.data.id
                    mEditor!!.putString("userId", mUserId)
                    mEditor!!.commit()
                    val imgAvatar = mUserListInfoBean!!.data.avatar
                    GlideUtils.displayCircleImage(imgAvatar, mUserIconView!!)
                    mUserName!!.text = mUserListInfoBean!!.data.nickName // 用户名称
                    // Built the same way, so a null member becomes the text "null" and a value of
                    // 1 becomes "1".
                    member = "" + mUserListInfoBean!!.data.member
                    distributionId = "" + mUserListInfoBean!!.data.distributionId
                    distributionName = mUserListInfoBean!!.data.distributionName
                    distributionCountDown = mUserListInfoBean!!.data.distributionCountDown

                    // Starting from the stored copy keeps any UserOwnInfo fields that this
                    // callback does not overwrite.
                    mUserOwnInfo = if (SpUserUtils.getUserBean(activity) == null) {
                        UserOwnInfo()
                    } else {
                        SpUserUtils.getUserBean(activity)
                    }
                    val data = mUserListInfoBean!!.data.sex
                    if ("" + data == null) {
                        if (mUserOwnInfo != null) {
                            mUserOwnInfo!!.sex = 2
                        }
                    } else {
                        if (mUserOwnInfo != null) {
                            // The sex value is turned into text and parsed back, so 1 becomes "1"
                            // and then 1. A value that does not parse as an integer throws
                            // NumberFormatException inside this callback.
                            mUserOwnInfo!!.sex = mUserListInfoBean!!.data.sex.toString().toInt()
                        }
                    }

                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.userHead = mUserListInfoBean!!.data.avatar
                    }

                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.userName = mUserListInfoBean!!.data.nickName
                    }

                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.userDesc = mUserListInfoBean!!.data.introduction
                    }

                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.isTraderPwd = mUserListInfoBean!!.data.setTraderpwd
                    }
                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.userPhone = mUserListInfoBean!!.data.phone
                    }

                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.userRegion = mUserListInfoBean!!.data.nationCode
                    }
//  保存所有属性本地SharedPreferences
                    if (mUserOwnInfo != null) {
                        mUserOwnInfo!!.isVip = member // vip
                    }
                    // Saves the merged object back through SpUserUtils.
                    SpUserUtils.putUserBean(activity, mUserOwnInfo)
                }

                override fun onFailed() {
                    mMultiStateContainer!!.show(EmptyState())
                }
            })
    }

    /**
     * Uses the HttpManger from the hcy.net package, not the hcy.base one used above, and gets the
     * reply as a raw String. That string is parsed with Gson into NumBean.
     */
    private fun getFans() {
        dalvetro.airbbag.lxm.hcy.net.HttpManger.getInstance().getApiService(
            NetUrl::class.java
        ).getCountNum(MyApplication.getUserCode()).subscribeWith(object :
            ResultObserver<String?>() {
            override fun onResult(t: String?) {
                val numBean = Gson().fromJson(t, NumBean::class.java)
                // With no data, the previous labels and the visibility of the stats row stay as
                // they were.
                if (numBean.data == null) {
                    return
                }
                val language: Boolean = LanguageUtil.isChinese()
                // When isChinese is false the labels are English, and when it is true they are
                // Chinese. The number follows the label after one space, e.g. "Fans 12".
                if (!language) {
                    mVar1Tv!!.text = "Fans " + numBean.data!!.fansNum
                    mVar3Tv!!.text = "Follow " + numBean.data!!.followNum
                    mVar2Tv!!.text = "Like " + numBean.data!!.praiseNum
                }else{
                    mVar1Tv!!.text = "粉丝 " + numBean.data!!.fansNum
                    mVar3Tv!!.text = "关注 " + numBean.data!!.followNum
                    mVar2Tv!!.text = "点赞 " + numBean.data!!.praiseNum
                }


                // The stats row is only shown after counts have been written. The logged-out
                // branches and the logout event hide it again.
                mLayoutFansStats!!.visibility = View.VISIBLE
            }

            // On failure each label shows 0 in the current language, but the visibility of the
            // stats row is not changed.
            override fun onFailure(e: Throwable, error: String) {
                val language: Boolean = LanguageUtil.isChinese()
                if (!language) {
                    mVar1Tv!!.text = "Fans 0"
                    mVar3Tv!!.text = "Follow 0"
                    mVar2Tv!!.text = "Like 0"
                }else{
                    mVar1Tv!!.text = "粉丝 0"
                    mVar3Tv!!.text = "关注 0"
                    mVar2Tv!!.text = "点赞 0"
                }

            }
        })
    }

    /**
     * Any exception thrown while asking ChatClient for its login state is logged and treated as
     * not logged in. Only a true result opens ChatActivity, with the user nick hidden and the
     * given service IM number passed as it is.
     */
    private fun goIm() {
        if (TextUtils.isEmpty(MyApplication.getUserCode())) {
            startActivity(Intent(context, LoginActivity::class.java))
        } else {
            val isLoggedIn = runCatching {
                ChatClient.getInstance().isLoggedInBefore()
            }.onFailure {
                Log.w("HomeMeFragment", "ChatClient.isLoggedInBefore skipped: ${it.message}")
            }.getOrDefault(false)

            if (isLoggedIn) {
                startActivity(
                    IntentBuilder(context)
                        .setTargetClass(ChatActivity::class.java)
                        .setShowUserNick(false)
                        .setServiceIMNumber("hxz")
                        .build()
                )
            } else {
                ImLogin()
            }
        }
    }

    fun ImLogin() {
        Log.w("HomeMeFragment", "HX IM login skipped (IM not initialized for Android 13+ compatibility)")
    }

    /**
     * Unregistering here rather than in onStop keeps events arriving while the fragment is
     * stopped. The isRegistered check in onStart then stops a second registration when the
     * fragment starts again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN thread delivery is needed because each branch writes directly to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(busModel: EventBusModel?) {
        if (busModel == null) {
            return
        }
        // Runs the same reload, or the same logged-out reset, as onResume.
        if (busModel.type == "user_info") {
            if (!TextUtils.isEmpty(MyApplication.getUserCode())) {
                getFans()
                getUserBean()
                putUserBean()
            } else {
                mUserIconView!!.setImageResource(R.mipmap.user_icon)
                mUserName!!.text = "暂未登录"
                mLayoutFansStats!!.visibility = View.GONE
            }
        }
        // Unlike the logged-out branch of onResume, this also clears the three count texts to
        // empty strings.
        if (busModel.type == "outLogin" || busModel.type == "outLogin2") {
            mUserIconView!!.setImageResource(R.mipmap.user_icon)
            mUserName!!.text = "暂未登录"
            mVar1Tv!!.text = ""
            mVar2Tv!!.text = ""
            mVar3Tv!!.text = ""
            mLayoutFansStats!!.visibility = View.GONE
        }
    }
}
