/*
 * Builds one centred TextView as its whole view and fills it through refresh. Callers may invoke
 * refresh before the view exists, while notice is still null, and it then does nothing.
 */
package dalvetro.airbbag.lxm.hcy.chat.kefu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * 客服聊天页（kefu ChatActivity 中的 fragment）。
 *
 * The customer-service chat runs on the Easemob helpdesk SDK, which this build does not have: the
 * helpdesk client never logs in, so no conversation can be opened. The fragment stands where the
 * SDK's chat fragment would be and says that the service is not reachable; it keeps the two
 * calls its activity makes. The view is built in code.
 */
class CustomChatFragment : Fragment() {

    private var notice: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 20 dp to pixels; at density 2.0 that is 40 px on every side.
        val padding = (20 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // notice must be set before refresh, which writes through it.
            notice = this
            refresh()
        }
    }

    /** 重新显示当前状态（登出等事件后调用） */
    fun refresh() {
        notice?.text = "客服暂不可用，请稍后再试"
    }

    /** 返回键：本页没有需要先关闭的面板，交给宿主 activity 处理 */
    fun onBackPressed() {
    }
}
