/*
 * Registers the device with one vendor push service chosen by the BrandUtil checks, then feeds the
 * resulting token to EMPushHelper and uploads it to the server with the current user code.
 * getPushBuilder covers the EMPushConfig side, initPush does the vendor registration, and setToken
 * is called once a token can be read. Huawei tokens pass between methods through the SPUtils key
 * "HwToken" and Xiaomi tokens are read from "XMTOKEN". unLogin reverses the registration on
 * logout, and for Huawei it also clears the stored token.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.Manufacturer
import dalvetro.airbbag.lxm.hcy.util.Logger

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.luck.picture.lib.tools.SPUtils
import com.meizu.cloud.pushsdk.PushManager
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

object PushHealer {
    /**
     * These id and key pairs are passed both to the EMPushConfig builder and to the vendor SDK
     * register and unregister calls, so each pair is used on both paths.
     */
    private val MI_APP_ID = "YOUR_MI_APP_ID"
    private val MI_APP_KEY = "YOUR_MI_APP_KEY"
    private val MZ_APP_ID = "YOUR_MZ_APP_ID"
    private val MZ_APP_KEY = "YOUR_MZ_APP_KEY"
    private val OPPO_APP_ID = "YOUR_OPPO_APP_ID"
    private val OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"
    /**
     * HW_APP_ID and HW_APP_KEY are passed to both getToken and deleteToken, so the token that is
     * deleted is the one that was issued.
     */
    internal val HW_APP_ID = "YOUR_HW_APP_ID"
    internal val HW_APP_KEY = "HCM"

    /**
     * Enables all five vendor channels on the Hyphenate config, with Huawei and Vivo taking no
     * arguments here, and returns the builder unbuilt so the caller can add options before
     * building.
     */
    fun getPushBuilder(context: Context): EMPushConfig.Builder {
        var builder = EMPushConfig.Builder(context).enableMiPush(MI_APP_ID, MI_APP_KEY)
            .enableMeiZuPush(MZ_APP_ID, MZ_APP_KEY)
            .enableHWPush()
            .enableVivoPush()
            .enableOppoPush(OPPO_APP_ID, OPPO_APP_KEY)
        return builder
    }

    /**
     * The brand checks are chained with else-if, so at most one vendor is initialised, and a
     * device matching no check gets no push registration.
     */
    fun initPush(context: Context) {
        if (BrandUtil.isBrandXiaoMi()) {
            // Xiaomi registration runs only when the calling process is the main app process.
            if (isInitMiPushSdk(context)) {
                MiPushClient.registerPush(context, MI_APP_ID, MI_APP_KEY);
            }

        } else if (BrandUtil.isBrandMeizu()) {
            PushManager.register(context, MZ_APP_ID, MZ_APP_KEY);
        } else if (BrandUtil.isBrandOppo()) {
            // The Heytap SDK is initialised before register, and OpMsgReceiver receives the
            // registration callbacks.
            HeytapPushManager.init(context, true);
            HeytapPushManager.register(context, OPPO_APP_ID, OPPO_APP_KEY, OpMsgReceiver());
            HeytapPushManager.requestNotificationPermission();
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists adds no duplicate, so this can run on every start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appId = "by_notice_order"
                val channelId = "订单通知"
                val channel: NotificationChannel =
                    NotificationChannel(appId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = "提醒您的订单状态"

                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
            }
        } else if (BrandUtil.isBrandHuawei()) {
            // The completion listener is empty, so the outcome of turning push on is not checked.
            // The topic subscription is started immediately after.
            HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener { }
            subscribe()
            // 获取token
            object : Thread() {
                // getToken blocks, so it runs on its own thread. The token is stored under
                // "HwToken" before setToken runs, because setToken reads it from there.
                override fun run() {
                    //获取pushtoken
                    try {
                        var pushtoken = HmsInstanceId.getInstance(context)
                            .getToken(HW_APP_ID, HW_APP_KEY)
                        SPUtils.getInstance().put("HwToken", pushtoken)
                        setToken()
                    } catch (e: java.lang.Exception) {
                        Logger.d("HW获取推送Token失败" + e.message)
                    }

                }
            }.start()
        } else if (BrandUtil.isBrandVivo()) {
            // 推送服务初始化：打开push开关。
            PushClient.getInstance(context).initialize()
            // A callback state of 0 means push was switched on, and only then is the Vivo regId
            // read through setToken.
            PushClient.getInstance(context).turnOnPush {
                Logger.d(it)
                if (it == 0) {
                    setToken()
                }
            }
        }
    }

    // 仅在主进程中注册小米推送
    private fun isInitMiPushSdk(context: Context): Boolean {
        // Returns true only if the running process with this pid has a name equal to the package
        // name. For example, a process named with a ":push" suffix fails the name match and gets
        // false.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mainProcessName = context.packageName
        val myPid = Process.myPid()
        val processInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike initPush, these are separate if statements, so every brand check that matches runs
     * its unregister call.
     */
    fun unLogin() {
        if (BrandUtil.isBrandHuawei()) {
            deleteToken();
        }
        if (BrandUtil.isBrandXiaoMi()) {
            MiPushClient
                .unRegisterToken(MyApplication.getContext()) {

                }
        }
        if (BrandUtil.isBrandMeizu()) {
            PushManager.unRegister(MyApplication.getContext(), MZ_APP_ID, MZ_APP_KEY);
        }
        if (BrandUtil.isBrandOppo()) {
            HeytapPushManager.unRegister()
        }
        if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(MyApplication.getContext()).turnOffPush {
                Logger.d(it)
            }
        }
    }

    /**
     * The thread writes an empty string to "HwToken" after deleting the token, so a later setToken
     * skips Huawei until a new token is stored. The unsubscribe below runs at the same time on the
     * calling thread.
     */
    private fun deleteToken() {
        // 删除token
        object : Thread() {
            override fun run() {
                try {
                    HmsInstanceId.getInstance(MyApplication.getContext())
                        .deleteToken(HW_APP_ID, HW_APP_KEY);
                    SPUtils.getInstance().put("HwToken", "")
                } catch (e: ApiException) {
                    Logger.d("华为注销Token, $e")
                }

            }
        }.start()

        // The topic must match the one used in subscribe for the unsubscribe to remove it.
        try {
            HmsMessaging.getInstance(MyApplication.getContext()).unsubscribe("quanBuTuiSong")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful()) {
                        Logger.d("Hu UnSubscribe Successful")
                    } else {
                        Logger.d("Hu UnSubscribe UnSuccessful:" + task.exception.message)
                    }
                }
        } catch (e: Exception) {
            Logger.d("Hu UnSubscribe UnSuccessful:" + e)
        }

    }

    /**
     * Only the Huawei branch checks for an empty token before notifying EMPushHelper. The other
     * branches pass whatever their SDK returns and rely on upToken to skip empty values.
     */
    fun setToken() {
        if (BrandUtil.isBrandXiaoMi()) {
            var xmtoken = SPUtils.getInstance().getString("XMTOKEN")
            EMPushHelper.getInstance().onReceiveToken(EMPushType.MIPUSH, xmtoken)
            upToken(xmtoken, Manufacturer.XIAOMI.toString())
        } else if (BrandUtil.isBrandMeizu()) {
            var mztoken = PushManager.getPushId(MyApplication.getContext())
            EMPushHelper.getInstance().onReceiveToken(EMPushType.MEIZUPUSH, mztoken)
            upToken(mztoken, Manufacturer.MEIZU.toString())
        } else if (BrandUtil.isBrandOppo()) {
            var Opmztoken = HeytapPushManager.getRegisterID()
            EMPushHelper.getInstance().onReceiveToken(EMPushType.OPPOPUSH, Opmztoken)
            upToken(Opmztoken, Manufacturer.OPPO.toString())
        } else if (BrandUtil.isBrandHuawei()) {
            var hwtoken = SPUtils.getInstance().getString("HwToken");
            if (!TextUtils.isEmpty(hwtoken)) {
                EMPushHelper.getInstance().onReceiveToken(EMPushType.HMSPUSH, hwtoken)
                upToken(hwtoken, Manufacturer.HUAWEI.toString())
            }
        } else if (BrandUtil.isBrandVivo()) {
            var vivotoken = PushClient.getInstance(MyApplication.getContext()).regId
            EMPushHelper.getInstance().onReceiveToken(EMPushType.VIVOPUSH, vivotoken)
            upToken(vivotoken, Manufacturer.VIVO.toString())
        }
    }

    /**
     * The upload is skipped when either the token or the user code is null or empty, since
     * TextUtils.isEmpty treats null as empty, so the !! cannot throw. Success and failure are only
     * logged.
     */
    private fun upToken(mToken: String?, mBrand: String) {
        Logger.d("$mBrand-->$mToken")
        if (!TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(MyApplication.getUserCode())) {
            var httpApi = HttpManger.getHttpMangerInit().getService()
                .upUserPushToken(mBrand, mToken!!, MyApplication.getUserCode())
                .compose(RxSchedulers.observableTransformer())
            httpApi.subscribe({
                Logger.d(it)
            }, {
                Logger.d(it)
            })
        }
    }

    /**
     * Exceptions thrown while starting the subscription are caught and logged, and a failed task
     * is logged from its exception.
     */
    private fun subscribe() {
        try {
            HmsMessaging.getInstance(MyApplication.getContext()).subscribe("quanBuTuiSong")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Logger.d("Hu Subscribe Successful")
                    } else {
                        Logger.d("Hu Subscribe UnSuccessful:" + task.exception.message)
                    }
                }
        } catch (e: Exception) {
            Logger.d("Hu UnSubscribe UnSuccessful:" + e)
        }
    }
}
