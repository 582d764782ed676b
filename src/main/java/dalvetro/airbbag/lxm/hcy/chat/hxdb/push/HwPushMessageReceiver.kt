/*
 * Receives HMS push service callbacks. Each newly issued token is saved under the key "HwToken"
 * through SPUtils, and then PushHealer.setToken() is called. The message, send-error and
 * token-error callbacks do nothing.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.luck.picture.lib.tools.SPUtils

class HwPushMessageReceiver : HmsMessageService() {

    // 当应用程序获取新令牌时，将触发此回调方法。

    override fun onNewToken(token: String) {

        SPUtils.getInstance().put("HwToken", token)
        PushHealer.setToken()


    }

    //     接收push透传消息和自定义消息的回调方法
    override fun onMessageReceived(message: RemoteMessage) {

    }

    // 当上行消息发送失败时，将触发此回调方法。
    override fun onSendError(msgId: String, exception: Exception?) {

    }

    //      当获取令牌的过程中发生错误时，将触发此回调方法。
    override fun onTokenError(exception: Exception) {

    }


}
