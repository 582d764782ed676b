/*
 * Shows a chat partner's avatar and name and offers four actions: delete friend, open chat,
 * report, and set a remark name. onCreate reads four intent extras; if both name and avatar are
 * empty it loads the profile by friend_id from the server and caches it in SendUserSp, otherwise
 * it shows the passed values. Deleting and renaming both send a ChangeFriendBean2 through
 * upFriendStatus, and only on code 200 do they broadcast the change locally and finish. Deleting
 * also wipes the stored conversation and posts an EventBus refresh.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.Bean.ChangeFriendBean2
import dalvetro.airbbag.lxm.hcy.Bean.ChangeFriendResult
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.im.ConversationKeyUtil
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore
import dalvetro.airbbag.lxm.hcy.util.BaseUrl
import dalvetro.airbbag.lxm.hcy.view.dialog.DelDialog
import dalvetro.airbbag.lxm.hcy.view.dialog.SetReMakeDialog
import dalvetro.airbbag.lxm.post.activity.ReportActivity
import dalvetro.airbbag.lxm.user.bean.UserModel
import dalvetro.airbbag.lxm.utils.ChatUtils
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.ToastUtils

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.hyphenate.easeui.cy.SendUserSp

import org.greenrobot.eventbus.EventBus

class FriendPagerDeaActivity : BaseActivity() {

    /**
     * Comes only from the "user_name" extra; the server fetch does not set it, so the chat button
     * passes the original value.
     */
    private var mUserName: String? = null
    var mUserImg: String? = null
    private lateinit var user_logo: ImageView
    private lateinit var logo_name: TextView
    private lateinit var del_user: View
    private lateinit var look_chat: View
    private lateinit var look_chat2: View
    private lateinit var remake: View
    /**
     * mUserId is used for the chat, the conversation key and broadcast payloads, while mFriendId
     * is what the server calls and the report screen receive.
     */
    var mUserId: String? = null
    var mFriendId: String? = null
    var mDelDialog: DelDialog? = null
    var mSetDialog: SetReMakeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_pager_dea)

        iv_bar_left.visibility = View.VISIBLE
        tv_title.text = getString(R.string.chat_seting)

        user_logo = findViewById(R.id.user_logo)
        logo_name = findViewById(R.id.logo_name)
        del_user = findViewById(R.id.del_user)
        look_chat = findViewById(R.id.look_chat)
        look_chat2 = findViewById(R.id.look_chat2)
        remake = findViewById(R.id.remake)

        mUserId = intent.extras?.getString("user_id")
        mUserName = intent.extras?.getString("user_name")
        mUserImg = intent.extras?.getString("user_img")
        mFriendId = intent.extras?.getString("friend_id")

        // Only load the profile from the server when neither name nor avatar was passed in
        if (mUserName.isNullOrEmpty() && mUserImg.isNullOrEmpty()) {
            ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + mFriendId)
                .execute(object : LoadTasksCallBack {
                    override fun onSuccess(request: String) {
                        val userModel: UserModel = Gson().fromJson(request, UserModel::class.java)
                        // When data is null nothing is drawn and nothing is cached.
                        userModel.data?.let {
                            val headUrl = it.avatar
                            GlideUtils.displayCircleImage(headUrl, user_logo)
                            logo_name.text = userModel.data.nickName
                            // Caches id, nickname and avatar in SendUserSp so other screens can
                            // read this profile.
                            SendUserSp.getInstance(this@FriendPagerDeaActivity)
                                .putNewSearch(
                                    userModel.data.id,
                                    userModel.data.nickName,
                                    userModel.data.avatar
                                )
                        }

                    }

                    // Failures are ignored, so the avatar and name keep whatever the layout shows.
                    override fun onFailed(code: Int, msg: String) {
                    }

                })
            // Listeners are wired before returning, so the buttons work while the request is still
            // pending.
            setOnClick()
            return
        }

        GlideUtils.displayCircleImage(mUserImg, user_logo)
        logo_name.text = mUserName
        setOnClick()

    }


    // 聊天设置
    private fun setOnClick() {

        iv_bar_left.setOnClickListener {
            finish()
        }
        // 删除好友
        del_user.let {
            it.setOnClickListener {
                // A new dialog is made on each click and stored in the field, so the callbacks
                // below always act on the newest dialog.
                mDelDialog = DelDialog(this)
                mDelDialog!!.show()
                mDelDialog!!.setListener(object : DelDialog.ChooseListener {
                    override fun onYes() {
                        // This call sends an Int status in ChangeFriendBean2; the remark action
                        // below sends a String through the same endpoint.
                        HttpManger.getHttpMangerInit().service.upFriendStatus(
                            ChangeFriendBean2(mFriendId, 1)
                        )
                            .compose(RxSchedulers.observableTransformer())
                            .subscribe(object : BaseObserver<ChangeFriendResult> {
                                override fun onSuccess(value: ChangeFriendResult) {
                                    mDelDialog!!.dismiss()
                                    // The toast is shown before the code check, so a non-200 reply
                                    // still shows the server message, or the default text when
                                    // that is empty, and the screen stays open.
                                    ToastUtils.showToast(
                                        this@FriendPagerDeaActivity,
                                        if (value.msg.isNullOrEmpty()) "删除成功" else value.msg
                                    )
                                    if (value.code == 200) {
                                        // Local history is cleared only after the server accepts
                                        // the deletion.
                                        clearLocalConversation()
                                        // Overwrites the activity's own intent property; listeners
                                        // registered on LocalBroadcastManager for "del_friend_msg"
                                        // receive mUserId under the same key.
                                        intent = Intent("del_friend_msg")
                                        intent.putExtra("del_friend_msg", mUserId)
                                        LocalBroadcastManager.getInstance(this@FriendPagerDeaActivity)
                                            .sendBroadcast(intent)
                                        finish()
                                    }
                                }

                                override fun onFailed() {
                                    mDelDialog!!.dismiss()
                                    ToastUtils.showToast(this@FriendPagerDeaActivity, "删除失败")
                                }

                            })

                    }

                    override fun onCancel() {
                        mDelDialog!!.dismiss()
                    }

                })
            }
        }

        // 查看聊天
        look_chat.let {
            it.setOnClickListener {
                // Without an IM user id the chat cannot start, so the screen just closes.
                if (!mUserId.isNullOrEmpty()) {
                    ChatUtils.startChatActivity(mUserId, mUserName, mUserImg, this)
                } else {
                    finish()
                }
            }
        }
        // 举报
        look_chat2.let {
            it.setOnClickListener {
                // The report screen gets mFriendId, not mUserId, under the "userId" key.
                intent = Intent(this, ReportActivity::class.java)
                intent.putExtra("userId", mFriendId)
                startActivity(intent)
            }
        }
        // 设置备注名称
        remake.let {
            it.setOnClickListener {
                mSetDialog = SetReMakeDialog(this)
                mSetDialog!!.show()
                mSetDialog!!.setListener(object : SetReMakeDialog.ChooseListener {
                    override fun onYes(name: String) {
                        // An empty name is rejected before any request, and the dialog stays open.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToast(this@FriendPagerDeaActivity, "请输入要设置的备注名字")
                            return
                        }
                        // Each callback below calls hideLoading, so the spinner clears on both
                        // success and failure.
                        showLoading()
                        HttpManger.getHttpMangerInit().service.upFriendStatus(
                            ChangeFriendBean2(mFriendId, name)
                        )
                            .compose(RxSchedulers.observableTransformer())
                            .subscribe(object : BaseObserver<ChangeFriendResult> {
                                override fun onSuccess(value: ChangeFriendResult) {
                                    hideLoading()
                                    ToastUtils.showToast(
                                        this@FriendPagerDeaActivity,
                                        if (value.msg.isNullOrEmpty()) "设置成功" else value.msg
                                    )
                                    if (value.code == 200) {
                                        // The user id travels under the "del_friend_msg" key here
                                        // too, with the new remark as "user_name" and the current
                                        // avatar as "user_img".
                                        intent = Intent("change_user_name")
                                        intent.putExtra("del_friend_msg", mUserId)
                                        intent.putExtra("user_name", name)
                                        intent.putExtra("user_img", mUserImg)
                                        LocalBroadcastManager.getInstance(this@FriendPagerDeaActivity)
                                            .sendBroadcast(intent)
                                        // The dialog is dismissed only on code 200; any other code
                                        // leaves it open so the name can be entered again.
                                        mSetDialog!!.dismiss()
                                        finish()
                                    }
                                }

                                // On failure the dialog closes as well, unlike a non-200 success.
                                override fun onFailed() {
                                    hideLoading()
                                    mSetDialog!!.dismiss()
                                    ToastUtils.showToast(this@FriendPagerDeaActivity, "设置失败")
                                }

                            })

                    }

                    override fun onCancel() {
                        mSetDialog!!.dismiss()
                    }
                })
            }
        }

    }

    /**
     * Builds the single-chat key from the own user code and the peer's mUserId, clears that
     * conversation from ImMessageStore, and posts "im_new_msg" so screens that list messages
     * reload. Returns early without any change if either id is empty.
     */
    fun clearLocalConversation() {
        // The !! throws if getUserCode returns null; an empty code is handled by the check below.
        val myUserId = MyApplication.getUserCode()!!
        val friendId = mUserId
        if (myUserId.isEmpty() || friendId.isNullOrEmpty()) return

        val conversationKey = ConversationKeyUtil.singleKey(myUserId, friendId)
        ImMessageStore.clearConversation(conversationKey)
        EventBus.getDefault().post(EventBusModel(null, "im_new_msg"))
    }

}
