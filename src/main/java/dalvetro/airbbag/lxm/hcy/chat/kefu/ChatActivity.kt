/*
 * Shows a customer-service chat screen. onCreate registers with EventBus, reads the service number
 * from the launch extras and passes every extra to a CustomChatFragment placed in R.id.container.
 * It also installs a profile provider, so received messages show the agent's nickname and avatar.
 * The one lazily created fragment is shared by onCreate, the event handler and back handling. The
 * EventBus registration made in onCreate is undone in onDestroy, which also releases MediaManager.
 */
package dalvetro.airbbag.lxm.hcy.chat.kefu

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.main.MainHomeActivity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.chat.Message
import com.hyphenate.helpdesk.easeui.UIProvider
import com.hyphenate.helpdesk.easeui.recorder.MediaManager
import com.hyphenate.helpdesk.easeui.util.CommonUtils
import com.hyphenate.helpdesk.model.MessageHelper
import com.jaeger.library.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseActivity() {

    private var toChatUsername: String? = null


    /**
     * Lazy, so the fragment placed by the transaction is the same instance that later gets
     * refresh() and onBackPressed().
     */
    private val mChatFrg: CustomChatFragment by lazy{CustomChatFragment()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_kf)
        StatusBarUtil.setTranslucentForImageView(this, 0, br_rl)
        setEaseUIProvider()
        visibility(iv_bar_left)

        tv_title.text="客服"
        val extras = intent.extras
        // The !! throws if the activity was started without extras; the value is only stored here.
        toChatUsername = extras!!.getString("extra_service_im_number")
        // The fragment gets the same bundle, so it reads the same keys, including the service
        // number.
        mChatFrg.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.container, mChatFrg, "chatFragment")
            .commit()
        iv_bar_left.setOnClickListener { finish() }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(busModel: EventBusModel?) {
        if (busModel == null) return
        // Only events of type "outLogin2" refresh the fragment; a null event and any other type
        // are ignored.
        if (busModel.type == "outLogin2") {
            mChatFrg.refresh()
        }
    }
    private fun setEaseUIProvider() {
        // For a received message, the name shows the sender id, replaced by the agent nickname
        // when one is present. The avatar is loaded from the agent info, or set to the logo when
        // there is no avatar. For any other message direction the avatar is always the logo and
        // the name is left as it was.
        UIProvider.getInstance().setUserProfileProvider { context, message, killDriverActivity, username ->
            if (message.direct() == Message.Direct.RECEIVE) {
                val info = MessageHelper.getAgentInfo(message)
                if (username != null) {
                    username.setText(message.from())
                    if (info != null && !TextUtils.isEmpty(info.nickname)) {
                        username.text = info.nickname
                    }
                }
                if (killDriverActivity != null) {
                    if (info != null && !TextUtils.isEmpty(info.avatar)) {
                        var url = info.avatar
                        if (!TextUtils.isEmpty(url)) {
                            url = if (!url.startsWith("http")) {
                                "http:$url"
                            } else {
                                url
                            }
                            Glide.with(context).load(url).apply(
                                RequestOptions.placeholderOf(R.mipmap.logo)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                            ).into(killDriverActivity)
                        }
                    } else {
                        killDriverActivity.setImageResource(R.mipmap.logo)
                    }
                }
            } else {
                if (killDriverActivity != null) {
                    killDriverActivity.setImageResource(R.mipmap.logo)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Runs after unregistering, so no more events arrive while MediaManager is being released.
        MediaManager.release()
    }
    override fun onBackPressed() {
        mChatFrg.onBackPressed()
        // If CommonUtils.isSingleActivity reports true, MainHomeActivity is started first, so
        // closing the chat still leaves a screen to return to.
        if (CommonUtils.isSingleActivity(this)) {
            startActivity(Intent(this, MainHomeActivity::class.java))
        }
        super.onBackPressed()
    }
}
