/*
 * Turns a tapped push notification into a screen. When launched, or when handed a new intent, the
 * activity reads the "entity" extra as JSON, parses it into HwPushEnityModel, and matches its
 * business event against groups of Business events. Each group opens one detail screen and copies
 * IDs from the payload's extension into that screen's extras. If the intent or entity is missing,
 * or the event matches no group, it opens MainHomeActivity instead. Every path starts a screen and
 * then finishes this activity, so it never stays on the back stack.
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

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class OppoDataActivity : Activity() {

    /**
     * Routing happens on every fresh creation. savedInstanceState is not read, so a recreated
     * instance routes again from its intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData(intent)
    }

    /**
     * Takes the intent as a parameter so that onCreate and onNewIntent share this path. It has
     * three outcomes: no intent, no entity, or a parsed payload handed to setJumpActivity.
     */
    private fun getIntentData(intent: Intent?){
        if (intent != null){
            // The extra is read untyped and later turned into text with toString(). The extra is
            // expected to carry the JSON string itself.
            val entity = intent.extras?.get("entity")
            // The raw payload is logged before the null check, so a missing entity is logged too.
            Logger.d(entity)
            if (entity !=  null){
                // The JSON text is mapped onto HwPushEnityModel. The getBusiness and getExtension
                // accessors used below read that parsed object.
                val mHwPushModel: HwPushEnityModel =
                    JsonParseUtils.json2Object(entity.toString(), HwPushEnityModel::class.java)!!
                setJumpActivity(mHwPushModel)
            }else{
                // The intent exists but carries no entity, for example a plain launch, so the home
                // screen opens.
                startActivity()
            }
        }else{
            // With no intent at all there is nothing to route, so the home screen opens.
            startActivity()
        }
    }

    // Opens the detail screen matching the push's business event, or the home screen otherwise
    private fun setJumpActivity(mHwPushModel: HwPushEnityModel) {
        // This empty Intent is only a placeholder. Each matching branch replaces it with an
        // explicit Intent for its target screen.
        var intent = Intent()
        // The events are compared one branch at a time, top to bottom. An event listed in two
        // groups would always take the first one.
        if (mHwPushModel.getBusiness() == Business.TARGET_SHOP_001.getEvent()) {
            intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("productId", mHwPushModel.getExtension().getProductId())
            // NEW_TASK lets the target screen start in a task of its own rather than being bound
            // to this short-lived activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // Finishing right after the start keeps this routing screen from showing when the user
            // presses back.
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.TARGET_RIZHI_001.getEvent()) {
            intent = Intent(this, PostDetailsActivity::class.java)
            intent.putExtra("postsId", mHwPushModel.getExtension().getRizhiId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.SOURCE_PASSING_002.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_001.getEvent()
        ) {
            intent = Intent(this, HelpBringDetailActivity::class.java)
            // The passing ID is converted with toInt() because this screen receives "passingId" as
            // an Int extra.
            intent.putExtra("passingId",
                mHwPushModel.getExtension().getPassingId().toInt())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_002.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_001.getEvent()
        ) {
            intent = Intent(this, BuyingDetailsActivity::class.java)
            intent.putExtra("demandId", mHwPushModel.getExtension().getDemandId())
            // The purchase details screen gets three values from the payload: the demand, its
            // category and the user who raised it, under "buyerId".
            intent.putExtra("catId",
                mHwPushModel.getExtension().getCategoryId())
            intent.putExtra("buyerId", mHwPushModel.getExtension().getSourceUserId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.TARGET_SHOP_002.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_SHOP_003.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_SHOP_004.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_SHOP_005.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_SHOP_007.getEvent()
        ) {
            // Five shop events share the sold-order screen, which needs only the order ID.
            intent = Intent(this, SellOutDetailsActivity::class.java)
            intent.putExtra("orderId", mHwPushModel.getExtension().getOrderId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.DAOZHANGTIXING.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_009.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_0010.getEvent()
                || mHwPushModel.getBusiness() == Business.TUIKUANDAOZHANG.getEvent()
        ) {
            // The earnings screen gets no extras. It opens the same way for each of the four
            // events in this group.
            intent = Intent(this, EarningDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.TARGET_SHOP_006.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_SHOP_004.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_009.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_008.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_009.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_DEMAND_006.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_TRAVEL_001.getEvent()
        ) {
            intent = Intent(this, PersonalHomePageActivity::class.java)
            // The user ID comes from the app's current user code, not from the payload. Each of
            // these seven events therefore opens the signed-in user's own home page.
            intent.putExtra("userId", MyApplication.getUserCode())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.SOURCE_SHOP_001.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_SHOP_002.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_SHOP_003.getEvent()
        ) {
            // The buyer-side shop events reuse the same "orderId" key as the seller branch above,
            // but open PurchaseOrderDetailsActivity instead.
            intent = Intent(this, PurchaseOrderDetailsActivity::class.java)
            intent.putExtra("orderId", mHwPushModel.getExtension().getOrderId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.SOURCE_PASSING_003.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_004.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_005.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_006.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_007.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_008.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_0010.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_PASSING_0011.getEvent()
        ) {
            intent = Intent(this, BringOrderDetailActivity::class.java)
            // "bringId" is filled from getQiu_shun_DetailId(), not getPassingId(), and is
            // converted to Int.
            intent.putExtra("bringId",
                mHwPushModel.getExtension().getQiu_shun_DetailId().toInt())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.TARGET_PASSING_001.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_002.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_003.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_004.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_005.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_006.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_PASSING_007.getEvent()
        ) {
            intent = Intent(this, HelpOrderDetailActivity::class.java)
            // Here "passingId" also comes from getQiu_shun_DetailId(), unlike the
            // HelpBringDetailActivity branch. A second ID, "helpId", is taken from the same
            // extension.
            intent.putExtra("passingId",
                mHwPushModel.getExtension().getQiu_shun_DetailId().toInt())
            intent.putExtra("helpId",
                mHwPushModel.getExtension().getQiu_shun_helpId().toInt())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_003.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_004.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_005.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_006.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_007.getEvent()
                || mHwPushModel.getBusiness() == Business.SOURCE_DEMAND_008.getEvent()
        ) {
            intent = Intent(this, ReleasedDetailsActivity::class.java)
            // Three values go to this screen. The delivery type and the demand status are
            // converted to Int, and the order serial number is passed as it is, under "order".
            intent.putExtra("deliveryType",
                mHwPushModel.getExtension().getType().toInt())
            intent.putExtra("staa",
                mHwPushModel.getExtension().getDemandStatus().toInt())
            intent.putExtra("order", mHwPushModel.getExtension().getOrderSn())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else if (mHwPushModel.getBusiness() == Business.TARGET_DEMAND_001.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_DEMAND_002.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_DEMAND_003.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_DEMAND_004.getEvent()
                || mHwPushModel.getBusiness() == Business.TARGET_DEMAND_005.getEvent()
        ) {
            intent = Intent(this, BuyDetailsActivity::class.java)
            // getType() is passed here without conversion, while the ReleasedDetailsActivity
            // branch converts the same value to Int. Each screen reads the extra type it expects.
            intent.putExtra("ordertype", mHwPushModel.getExtension().getType())
            // The "demandId" key is filled from getApplyId() for this screen.
            intent.putExtra("demandId", mHwPushModel.getExtension().getApplyId())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        } else {
            // Any business event that is not listed above falls back to the home screen.
            startActivity()
        }
    }

    /**
     * This no-argument helper opens MainHomeActivity without the NEW_TASK flag and finishes this
     * activity, so each fallback path closes it like the routed paths do.
     */
    private fun startActivity() {
        startActivity(Intent(this, MainHomeActivity::class.java))
        finish()
    }

    /**
     * An existing instance that receives a new intent routes that new payload through the same
     * path as onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getIntentData(intent)
    }
}
