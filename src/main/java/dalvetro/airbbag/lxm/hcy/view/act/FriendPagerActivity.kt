/*
 * Shows a user's profile (avatar, bio and nickname) fetched by the "user_id" extra, and offers a
 * chat button and a right-bar button that opens FriendPagerDeaActivity. onCreate reads the extras,
 * starts getData and registers a local receiver. A successful response fills the views and stores
 * mUserId, mUserName and mUserImg, which both click handlers pass on, so those values stay null
 * until the request succeeds. A "del_friend_msg" local broadcast closes the screen, and onDestroy
 * unregisters the receiver.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.hcy.Bean.FriendKean
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.utils.ChatUtils
import dalvetro.airbbag.lxm.utils.GlideUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class FriendPagerActivity : BaseActivity() {

    private var mFriendId: String? = null
    /**
     * This and the next two fields are set only in getData's success path, never from the intent.
     */
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserImg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_friend_pager)

        visibility(iv_bar_left)
        visibility(iv_bar_right)
        iv_bar_right.setImageResource(R.mipmap.ic_my_set)

        tv_title.text = getString(R.string.chat_profile)

        mFriendId = intent.getStringExtra("friend_id")
        val userId = intent.getStringExtra("user_id")
        // Without a "user_id" extra no request is made, so the views stay empty and the three user
        // fields stay null.
        if (userId != null) getData(userId)



        // Registration happens on every onCreate and is balanced by the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(delFriendReceiver, IntentFilter("del_friend_msg"))

        val chat = findViewById<TextView>(R.id.chat)


        chat.setOnClickListener {
            // A tap before the profile loads passes null id, name and image.
            ChatUtils.startChatActivity(mUserId, mUserName,mUserImg,this)
        }
        iv_bar_left.setOnClickListener { finish() }

        iv_bar_right.setOnClickListener {
            val intent = Intent(this, FriendPagerDeaActivity::class.java)
            // "friend_id" comes from the launching intent, while the other three extras come from
            // the loaded profile.
            intent.putExtra("user_id", mUserId)
            intent.putExtra("friend_id", mFriendId)
            intent.putExtra("user_name", mUserName)
            intent.putExtra("user_img", mUserImg)
            startActivity(intent)
        }
    }

    private fun getData(user_id: String) {
        showLoading()
        HttpManger.httpMangerInit
            .service
            .getUserInfo(user_id)
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<FriendKean> {
                override fun onSuccess(value: FriendKean) {
                    // Loading is hidden before the null check, so a response with null data still
                    // clears the indicator but leaves the views untouched.
                    hideLoading()

                    if (value.data == null) return

                    val userLogo = findViewById<ImageView>(R.id.user_logo)
                    val bioText = findViewById<TextView>(R.id.bio_text)
                    val userName = findViewById<TextView>(R.id.user_name)

                    GlideUtils.displayCircleImage(value.data.avatar, userLogo)
                    bioText.text = value.data.introduction
                    userName.text = value.data.nickName
                    // The id is forwarded as a string in both the chat and detail intents.
                    mUserId = value.data.id.toString()
                    mUserName = value.data.nickName
                    mUserImg = value.data.avatar


                }

                override fun onFailed() {
                    hideLoading()
                }
            })
    }

    private val delFriendReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "del_friend_msg") {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Any exception from unregistering is swallowed so that super.onDestroy always runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(delFriendReceiver)
        } catch (ignored: Throwable) {
        }
        super.onDestroy()
    }
}
