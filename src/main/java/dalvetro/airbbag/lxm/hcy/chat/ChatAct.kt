/*
 * Hosts a chat screen. It places a ChatFragment built from the launch extras, sets the title bar
 * from those extras, and sends the title bar's right button to a group or friend page depending on
 * chatType. While alive it listens on EventBus for chat-row events, which open an order detail
 * page or rename the title. When launched with extras, it also listens for a local broadcast that
 * tells the fragment to refresh to the latest message. onCreate registers these listeners and
 * onDestroy unregisters them, so the calls must stay paired. It also styles the status bar and
 * offers a loading dialog through showLoading and hideLoading.
 */
package dalvetro.airbbag.lxm.hcy.chat

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity
import dalvetro.airbbag.lxm.hcy.base.BaseLoadingView
import dalvetro.airbbag.lxm.hcy.view.act.FriendPagerDeaActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hyphenate.easeui.utils.StatusBarCompat
import com.hyphenate.easeui.widget.EaseTitleBar
import com.hyphenate.easeui.widget.chatrow.EventBusModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatAct : AppCompatActivity(), EaseTitleBar.OnBackPressListener {

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * Created once, lazily. The same instance is committed into R.id.fl_fragment and later
     * refreshed by mBroadcastReceiver, so both refer to one fragment object.
     */
    private val mChatFragment: ChatFragment by lazy { ChatFragment() }
    private lateinit var title_bar_message: EaseTitleBar
    /**
     * Built on first access. A hideLoading call before any showLoading creates the dialog but
     * dismisses nothing, because isShowing is false.
     */
    private val mLoadingView: BaseLoadingView by lazy { BaseLoadingView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        title_bar_message = findViewById(R.id.title_bar_message)
        // onMessageEvent only receives events between this register and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        setFitSystemForTheme(true)

        val bundle = intent.extras
        if (bundle != null) {
            receiveChangeMsg()
            // The whole launch bundle, including chatType, userName and userId, becomes the
            // fragment's arguments.
            mChatFragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, mChatFragment).commit()
            // getInt returns 0 when chatType is absent, so only an explicit 2 takes the group
            // path. For a group, the userName extra goes through ChatFragment.getGroupName for the
            // title; otherwise it is shown as is.
            if (bundle.getInt("chatType") == 2) {
                title_bar_message.title.text = ChatFragment.getGroupName(bundle.getString("userName"))
            } else {
                title_bar_message.title.text = (bundle.getString("userName"))
            }

        }

        title_bar_message.setRightImageResource(R.drawable.ic_chat_setting)

        title_bar_message.setOnBackPressListener(this)
        // bundle is captured from onCreate. With no extras the click falls to the else branch and
        // puts a null friend_id into the intent.
        title_bar_message.setRightLayoutClickListener { v: View? ->
            if (bundle != null && bundle.getInt("chatType") == 2) {
                val i1 = Intent(this, GroupManagerActivity::class.java)
                // For a group chat the userId extra is passed on under the key "_ID".
                i1.putExtra("_ID", bundle.getString("userId"))
                startActivity(i1)

            } else {
                val intent = Intent(this, FriendPagerDeaActivity::class.java)
                intent.putExtra("friend_id", bundle?.getString("userId"))
                startActivity(intent)
            }

        }


    }

    // 接收通过 EventBus 发送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: EventBusModel) {
        val intent = model.intent

        // The two checks are separate ifs, but a type can equal only one of the two strings, so at
        // most one branch runs per event.
        if (model.type == "EaseChatRowCustom") {

            val i1 = Intent(this, BuyingDetailsActivity::class.java)
            // The order and buyer ids come from the cs_order_id and cs_buy_id extras of the
            // event's intent.
            i1.putExtra("demandId", intent.getStringExtra("cs_order_id"))
            i1.putExtra("buyerId", intent.getStringExtra("cs_buy_id"))
            startActivity(i1)

        }

        if (model.type == "EaseChatRowCustom_TAG") {
            title_bar_message.title.text = intent.getStringExtra("NAME")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must match the register in onCreate, otherwise EventBus keeps a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        // 只有带参数启动时才注册过广播
        if (::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver)
        }
    }

    fun showLoading() {
        mLoadingView.show()
    }

    fun hideLoading() {
        if (mLoadingView.isShowing) {
            mLoadingView.dismiss()
        }
    }


    /**
     * Set whether activity fits window
     * @param fitSystemForTheme Is the page consistent with the theme
     */
    private fun setFitSystemForTheme(fitSystemForTheme: Boolean) {
        // Passes white as the status bar color, then calls setStatusBarTextColor(false).
        setFitSystemForTheme(fitSystemForTheme, R.color.white)
        setStatusBarTextColor(false)
    }

    /**
     * Set the color of the status bar text
     * @param isLight True: white . False: black.*
     */
    private fun setStatusBarTextColor(isLight: Boolean) {
        // The flag is inverted: isLight = false calls setLightStatusBar with true, which the doc
        // above describes as black text.
        StatusBarCompat.setLightStatusBar(this, !isLight)
    }

    /**
     * Set whether activity fits window and statusBar Color
     * @param fitSystemForTheme Is the page consistent with the theme
     * @param colorId See [StatusBarCompat.compat]
     */
    private fun setFitSystemForTheme(fitSystemForTheme: Boolean, colorId: Int) {
        setFitSystem(fitSystemForTheme)
        StatusBarCompat.compat(this, ContextCompat.getColor(this, colorId))
    }

    private fun setFitSystem(fitSystemForTheme: Boolean) {
        val window = window
        // Clearing translucent status and setting the fullscreen and stable layout flags lets
        // content draw under the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint the bar with the color StatusBarCompat.compat applies right after this method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Since the layout now extends under the status bar, the root view of the content gets
        // fitsSystemWindows so it is padded below the bar. The child exists because onCreate calls
        // setContentView before this runs.
        if (fitSystemForTheme) {
            val contentFrameLayout = findViewById<ViewGroup>(android.R.id.content)
            val parentView = contentFrameLayout.getChildAt(0)
            if (parentView != null) {
                parentView.fitsSystemWindows = true
            }
        }
    }

    override fun onBackPress(view: View?) {
        // The title bar's back arrow simply closes the chat.
        finish()
    }

    /**
     * 接收消息改变通知消息
     */
    private var mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only "re_user_msg2" triggers a refresh; receiveChangeMsg registers for no other
            // action.
            if (action == "re_user_msg2") {
                mChatFragment.refreshToLatest()
            }
        }
    }

    private fun receiveChangeMsg() {
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("re_user_msg2")
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, filter)
    }
}
