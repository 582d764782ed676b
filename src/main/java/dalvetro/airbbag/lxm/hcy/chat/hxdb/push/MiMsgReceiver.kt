/*
 * Turns a tapped Xiaomi push notification into a screen launch, and records the Xiaomi
 * registration token. onNotificationMessageClicked parses the message content as JSON into
 * HwPushEnityModel and hands it to setJumpActivity. That method matches the business code against
 * groups of Business event values and starts the matching detail screen, passing ids from the
 * payload's extension as extras. A parse failure, any exception thrown while building the intent,
 * or an unmatched code opens MainHomeActivity instead. Every launch goes through the application
 * context stored when the receiver is created.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.bought.PurchaseOrderDetailsActivity
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.Business
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.HwPushEnityModel
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderDetailActivity
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderDetailActivity
import dalvetro.airbbag.lxm.main.MainHomeActivity
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity
import dalvetro.airbbag.lxm.sell.activity.SellOutDetailsActivity
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity
import dalvetro.airbbag.lxm.wallet.activity.EarningDetailsActivity

import android.content.Context
import android.content.Intent

import com.luck.picture.lib.tools.SPUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiMsgReceiver : PushMessageReceiver() {
    /**
     * Captured once when the receiver is constructed, and used for every launch instead of the
     * context passed to the callbacks. Because it is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK on each intent started from it.
     */
    private val getContext: Context = MyApplication.getContext()
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        try {
            Logger.d(message?.content)
            // If parsing yields null, the !! on the next line throws NullPointerException, which
            // the catch below turns into the home-screen fallback.
            val model = JsonParseUtils.json2Object(message?.content, HwPushEnityModel::class.java)
            setJumpActivity(model!!)
        } catch (e: Exception) {
            // Catches anything thrown inside setJumpActivity too, such as a failing toInt() on an
            // id, so a tap always opens some screen.
            startActivity()
        }
    }

    private fun setJumpActivity(mHwPushModel: HwPushEnityModel) {
        val mIntent = Intent()
        val business = mHwPushModel.business
        // A when with no subject: conditions are checked top to bottom and the first match wins,
        // so an event value listed in two groups would only ever reach the earlier branch.
        when {
            business == Business.TARGET_SHOP_001.event -> {
                mIntent.setClass(getContext, ProductDetailActivity::class.java)
                mIntent.putExtra("productId", mHwPushModel.extension.productId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)

            }
            business == Business.TARGET_RIZHI_001.event -> {
                mIntent.setClass(getContext, PostDetailsActivity::class.java)
                mIntent.putExtra("postsId", mHwPushModel.extension.rizhiId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.SOURCE_PASSING_002.event || business == Business.SOURCE_PASSING_001.event -> {
                mIntent.setClass(getContext, HelpBringDetailActivity::class.java)
                val passingId = mHwPushModel.extension.passingId
                // Put as an Int extra. If the conversion throws, the launch is abandoned and the
                // home screen opens through the catch above.
                mIntent.putExtra("passingId", passingId.toInt())
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.SOURCE_DEMAND_002.event || business == Business.SOURCE_DEMAND_001.event -> {
                //帮买详情
                mIntent.setClass(MyApplication.getContext(), BuyingDetailsActivity::class.java)
                mIntent.putExtra("demandId", mHwPushModel.extension.demandId)
                mIntent.putExtra("catId", mHwPushModel.extension.categoryId)
                mIntent.putExtra("buyerId", mHwPushModel.extension.sourceUserId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.TARGET_SHOP_002.event || business == Business.TARGET_SHOP_003.event || business == Business.TARGET_SHOP_004.event || business == Business.TARGET_SHOP_005.event || business == Business.TARGET_SHOP_007.event -> {
                //我售出的商品详情
                mIntent.setClass(getContext, SellOutDetailsActivity::class.java)
                mIntent.putExtra("orderId", mHwPushModel.extension.orderId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            // None of these event codes carry an id; the earnings screen opens with no extras.
            business == Business.DAOZHANGTIXING.event || business == Business.TARGET_PASSING_009.event || business == Business.TARGET_PASSING_0010.event || business == Business.TUIKUANDAOZHANG.event -> {
                //赚钱记录
                mIntent.setClass(getContext, EarningDetailsActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.TARGET_SHOP_006.event || business == Business.SOURCE_SHOP_004.event || business == Business.SOURCE_PASSING_009.event || business == Business.TARGET_PASSING_008.event || business == Business.SOURCE_DEMAND_009.event || business == Business.TARGET_DEMAND_006.event || business == Business.TARGET_TRAVEL_001.event -> {
                //主页
                mIntent.setClass(getContext, PersonalHomePageActivity::class.java)
                // The user id comes from the logged-in user's code in MyApplication, not from the
                // push payload, so these events always open the current user's own page.
                mIntent.putExtra("userId", MyApplication.getUserCode())
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.SOURCE_SHOP_001.event || business == Business.SOURCE_SHOP_002.event || business == Business.SOURCE_SHOP_003.event -> {
                //我买到的商品
                mIntent.setClass(getContext, PurchaseOrderDetailsActivity::class.java)
                mIntent.putExtra("orderId", mHwPushModel.extension.orderId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.SOURCE_PASSING_003.event || business == Business.SOURCE_PASSING_004.event || business == Business.SOURCE_PASSING_005.event || business == Business.SOURCE_PASSING_006.event || business == Business.SOURCE_PASSING_007.event || business == Business.SOURCE_PASSING_008.event || business == Business.SOURCE_PASSING_0010.event || business == Business.SOURCE_PASSING_0011.event -> {
                //发布求顺订单
                mIntent.setClass(getContext, BringOrderDetailActivity::class.java)
                // The same qiu_shun_DetailId field is sent here under the key "bringId", while the
                // next branch sends it under "passingId".
                val qiu_shun_DetailId = mHwPushModel.extension.qiu_shun_DetailId
                mIntent.putExtra("bringId", qiu_shun_DetailId.toInt())
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.TARGET_PASSING_001.event || business == Business.TARGET_PASSING_002.event || business == Business.TARGET_PASSING_003.event || business == Business.TARGET_PASSING_004.event || business == Business.TARGET_PASSING_005.event || business == Business.TARGET_PASSING_006.event || business == Business.TARGET_PASSING_007.event -> {
                //我响应的求顺
                mIntent.setClass(getContext, HelpOrderDetailActivity::class.java)
                val qiu_shun_DetailId = mHwPushModel.extension.qiu_shun_DetailId
                // This screen needs two ids, so both must convert to Int. For example, DetailId 12
                // and helpId 7 give extras passingId=12 and helpId=7.
                mIntent.putExtra("passingId", qiu_shun_DetailId.toInt())
                val qiu_shun_helpId = mHwPushModel.extension.qiu_shun_helpId
                mIntent.putExtra("helpId", qiu_shun_helpId.toInt())
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.SOURCE_DEMAND_003.event || business == Business.SOURCE_DEMAND_004.event || business == Business.SOURCE_DEMAND_005.event || business == Business.SOURCE_DEMAND_006.event || business == Business.SOURCE_DEMAND_007.event || business == Business.SOURCE_DEMAND_008.event -> {
                //发布帮送订单
                mIntent.setClass(getContext, ReleasedDetailsActivity::class.java)
                val type = mHwPushModel.extension.type
                mIntent.putExtra("deliveryType", type.toInt())
                val demandStatus = mHwPushModel.extension.demandStatus
                // The demand status travels under the key "staa", alongside the Int delivery type
                // and the order number.
                mIntent.putExtra("staa", demandStatus.toInt())
                mIntent.putExtra("order", mHwPushModel.extension.orderSn)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            business == Business.TARGET_DEMAND_001.event || business == Business.TARGET_DEMAND_002.event || business == Business.TARGET_DEMAND_003.event || business == Business.TARGET_DEMAND_004.event || business == Business.TARGET_DEMAND_005.event -> {
                //代购订单详情
                mIntent.setClass(getContext, BuyDetailsActivity::class.java)
                // Here type is passed without conversion, unlike the deliveryType branch above,
                // which passes type.toInt().
                mIntent.putExtra("ordertype", mHwPushModel.extension.type)
                // The payload's applyId is sent under the key "demandId".
                mIntent.putExtra("demandId", mHwPushModel.extension.applyId)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                startActivity(mIntent)
            }
            else -> {
                // A business code that matches no group lands on the home screen, the same as a
                // parse failure.
                startActivity()
            }
        }
    }

    /**
     * Adds no flags itself, so each caller sets FLAG_ACTIVITY_NEW_TASK before calling it.
     */
    private fun startActivity(mIntent: Intent) {
        getContext.startActivity(mIntent)
    }

    /**
     * Fallback launch of the home screen, used both for unknown business codes and for any failure
     * in onNotificationMessageClicked.
     */
    private fun startActivity() {
        val intent = Intent(getContext, MainHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getContext.startActivity(intent)
    }

    /**
     * Reacts only to a "register" command whose result code is 0. Any other command or a failed
     * registration is ignored, and nothing is stored.
     */
    override fun onReceiveRegisterResult(context: Context?, miPushCommandMessage: MiPushCommandMessage) {
        val command = miPushCommandMessage.command
        var cmdArg1: String? = null
        // The first command argument is taken as the token. With a null or empty argument list,
        // cmdArg1 stays null and is still passed on if registration succeeded.
        if (miPushCommandMessage.commandArguments != null && miPushCommandMessage.commandArguments.size > 0) {
            cmdArg1 = miPushCommandMessage.commandArguments[0]
        }
        if ("register" == command) {
            if (miPushCommandMessage.resultCode == 0L) {
                // The token is saved under "XMTOKEN" before PushHealer.setToken() runs.
                SPUtils.getInstance().put("XMTOKEN", cmdArg1)
                PushHealer.setToken()
            }
        }
    }

}
