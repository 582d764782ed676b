/*
 * Acts as a screen-less router for a launch intent. Whether it is created or handed a new intent,
 * it reads the analyticInfo extra and parses it in two steps into an HwPushEnityModel. It then
 * opens the detail screen that matches the model's business code. Each route fills one Intent from
 * fields of the model's extension, adds FLAG_ACTIVITY_NEW_TASK, starts it and finishes this
 * activity. A null intent, a parse error, a failed number conversion or an unmatched business code
 * all end in startActivity(), which opens MainHomeActivity and finishes.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.bought.PurchaseOrderDetailsActivity
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.Business
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.HwModel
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
import android.app.Activity
import android.content.Intent
import android.os.Bundle

class HwDataActivity : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles an intent delivered to an existing instance exactly like the first one.
        getIntentData(intent)
    }

    private fun getIntentData(intent: Intent?) {


        if (intent != null) {
            Logger.d(intent.extras?.get("analyticInfo"));
            try {
                // Prepending "" turns whatever object the extra holds into its string form, and a
                // missing extra into the text "null". That string is parsed into HwModel, whose
                // biTag is itself JSON and is parsed again into HwPushEnityModel.
                val biTag: HwModel = JsonParseUtils.json2Obj("" + intent.extras?.get("analyticInfo"), HwModel::class.java)
                val mHwPushModel: HwPushEnityModel = JsonParseUtils.json2Object(biTag.biTag, HwPushEnityModel::class.java)

                // setJumpActivity runs inside the try. A NumberFormatException from any
                // Integer.parseInt in its branches therefore lands in the catch and sends the user
                // home.
                setJumpActivity(mHwPushModel)

            } catch (e: Exception) {
                startActivity()
            }


        } else {
            startActivity()
        }

    }

    private fun startActivity() {
        startActivity(Intent(this, MainHomeActivity::class.java))
        // Finishing removes this routing activity once home has been started.
        finish()
    }

    private fun setJumpActivity(mHwPushModel: HwPushEnityModel) {

        // One Intent is filled by whichever branch matches. Each branch compares business with the
        // event value of Business constants, testing from top to bottom, so the first matching
        // group decides the target.
        var intent: Intent = Intent()
        val business = mHwPushModel.business
        if (business == Business.TARGET_SHOP_001.event) {
            intent.setClass(this, ProductDetailActivity::class.java)
            intent.putExtra("productId", mHwPushModel.extension.productId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (business == Business.TARGET_RIZHI_001.event) {
            intent.setClass(this, PostDetailsActivity::class.java)
            intent.putExtra("postsId", mHwPushModel.extension.rizhiId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (business == Business.SOURCE_PASSING_002.event
                || business == Business.SOURCE_PASSING_001.event) {

            intent.setClass(this, HelpBringDetailActivity::class.java)
            // passingId is sent as an Int, so extension.passingId must be a decimal integer
            // string. For example, "42" becomes 42, while "" or "abc" throws before any activity
            // starts and routes home through the catch in getIntentData.
            intent.putExtra("passingId", Integer.parseInt(mHwPushModel.extension.passingId))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.SOURCE_DEMAND_002.event
                || business == Business.SOURCE_DEMAND_001.event) {

            intent.setClass(this, BuyingDetailsActivity::class.java)
            // BuyingDetailsActivity gets the same demandId and buyerId keys that ChatAct sends
            // from a chat row, plus catId here.
            intent.putExtra("demandId", mHwPushModel.extension.demandId)
            intent.putExtra("catId", mHwPushModel.extension.categoryId)
            intent.putExtra("buyerId", mHwPushModel.extension.sourceUserId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.TARGET_SHOP_002.event
                || business == Business.TARGET_SHOP_003.event
                || business == Business.TARGET_SHOP_004.event
                || business == Business.TARGET_SHOP_005.event
                || business == Business.TARGET_SHOP_007.event
        ) {

            intent.setClass(this, SellOutDetailsActivity::class.java)
            intent.putExtra("orderId", mHwPushModel.extension.orderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.DAOZHANGTIXING.event
                || business == Business.TARGET_PASSING_009.event
                || business == Business.TARGET_PASSING_0010.event
                || business == Business.TUIKUANDAOZHANG.event
        ) {

            // These events add no extras; the earnings page opens as is.
            intent.setClass(this, EarningDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.TARGET_SHOP_006.event
                || business == Business.SOURCE_SHOP_004.event
                || business == Business.SOURCE_PASSING_009.event
                || business == Business.TARGET_PASSING_008.event
                || business == Business.SOURCE_DEMAND_009.event
                || business == Business.TARGET_DEMAND_006.event
                || business == Business.TARGET_TRAVEL_001.event
        ) {

            intent.setClass(this, PersonalHomePageActivity::class.java)
            // The user id is the current user's code from MyApplication, not a field of the pushed
            // payload.
            intent.putExtra("userId", MyApplication.getUserCode())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.SOURCE_SHOP_001.event
                || business == Business.SOURCE_SHOP_002.event
                || business == Business.SOURCE_SHOP_003.event) {


            // Both this branch and the SellOutDetailsActivity branch send extension.orderId under
            // the key orderId. Which screen opens depends only on which group of codes business
            // falls in.
            intent.setClass(this, PurchaseOrderDetailsActivity::class.java)
            intent.putExtra("orderId", mHwPushModel.extension.orderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.SOURCE_PASSING_003.event
                || business == Business.SOURCE_PASSING_004.event
                || business == Business.SOURCE_PASSING_005.event
                || business == Business.SOURCE_PASSING_006.event
                || business == Business.SOURCE_PASSING_007.event
                || business == Business.SOURCE_PASSING_008.event
                || business == Business.SOURCE_PASSING_0010.event
                || business == Business.SOURCE_PASSING_0011.event) {


            intent.setClass(this, BringOrderDetailActivity::class.java)
            // bringId here, and passingId in the next branch, both come from
            // extension.qiu_shun_DetailId parsed as an Int.
            intent.putExtra("bringId", Integer.parseInt(mHwPushModel.extension.qiu_shun_DetailId))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.TARGET_PASSING_001.event
                || business == Business.TARGET_PASSING_002.event
                || business == Business.TARGET_PASSING_003.event
                || business == Business.TARGET_PASSING_004.event
                || business == Business.TARGET_PASSING_005.event
                || business == Business.TARGET_PASSING_006.event
                || business == Business.TARGET_PASSING_007.event) {


            intent.setClass(this, HelpOrderDetailActivity::class.java)
            intent.putExtra("passingId", Integer.parseInt(mHwPushModel.extension.qiu_shun_DetailId))
            // All ids are parsed before startActivity. If either one is not an integer, nothing
            // starts here and the catch opens home instead.
            intent.putExtra("helpId", Integer.parseInt(mHwPushModel.extension.qiu_shun_helpId))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.SOURCE_DEMAND_003.event
                || business == Business.SOURCE_DEMAND_004.event
                || business == Business.SOURCE_DEMAND_005.event
                || business == Business.SOURCE_DEMAND_006.event
                || business == Business.SOURCE_DEMAND_007.event
                || business == Business.SOURCE_DEMAND_008.event) {

            intent.setClass(this, ReleasedDetailsActivity::class.java)
            // deliveryType and staa are parsed to Int, while order passes the raw orderSn string.
            intent.putExtra("deliveryType", Integer.parseInt(mHwPushModel.extension.type))
            intent.putExtra("staa", Integer.parseInt(mHwPushModel.extension.demandStatus))
            intent.putExtra("order", mHwPushModel.extension.orderSn)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (business == Business.TARGET_DEMAND_001.event
                || business == Business.TARGET_DEMAND_002.event
                || business == Business.TARGET_DEMAND_003.event
                || business == Business.TARGET_DEMAND_004.event
                || business == Business.TARGET_DEMAND_005.event) {


            intent.setClass(this, BuyDetailsActivity::class.java)
            // Unlike the ReleasedDetailsActivity branch, type is passed unparsed as a string under
            // ordertype, and applyId is sent under the key demandId.
            intent.putExtra("ordertype", mHwPushModel.extension.type)
            intent.putExtra("demandId", mHwPushModel.extension.applyId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else {
            // Any business value not matched above falls back to the home screen.
            startActivity()
        }


    }
}
