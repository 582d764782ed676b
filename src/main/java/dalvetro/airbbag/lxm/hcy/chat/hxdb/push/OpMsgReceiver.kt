/*
 * Callback for the HeyTap push SDK that calls PushHealer.setToken() after registration and ignores
 * every other callback.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import com.heytap.msp.push.callback.ICallBackResultService

class OpMsgReceiver : ICallBackResultService {
    /**
     * Neither the result code i nor the id s is checked or stored here.
     */
    override fun onRegister(i: Int, s: String?) {
        PushHealer.setToken()
    }

    override fun onUnRegister(i: Int) {}
    override fun onSetPushTime(i: Int, s: String?) {}
    override fun onGetPushStatus(i: Int, i1: Int) {}
    override fun onGetNotificationStatus(i: Int, i1: Int) {}
    override fun onError(i: Int, s: String?) {}

}
