/*
 * Turns a vivo push payload, passed in an intent extra, into navigation. The extra is JSON whose
 * entity field holds a second JSON document with the business event code and its extension data.
 * onCreate and onNewIntent both hand the activity's intent to jumpActivity, which parses both
 * layers and passes the result to setJumpActivity. That method compares the event code against
 * Business constants, starts the matching detail screen with the ids it needs, and finishes this
 * activity. A failure in parsing or in building the target intent lands on the home screen
 * instead.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push

import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.bought.PurchaseOrderDetailsActivity
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.Business
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.HwPushEnityModel
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.VivoBean
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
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

/**
 * Has no layout of its own: every path through it starts another activity and then calls finish().
 */
class VIDataActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        jumpActivity(intent)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intent = this.intent
        jumpActivity(intent)
    }

    /**
     * Parsing takes two steps because the payload nests JSON inside JSON: the outer VivoBean's
     * entity is parsed again as HwPushEnityModel. setJumpActivity runs inside the same try, so an
     * exception thrown while reading extension fields, such as a failed toInt(), is also caught
     * here.
     */
    private fun jumpActivity(intent: Intent) {
        try {
            val vivoObject = JsonParseUtils.json2Object(intent.getStringExtra("by_orde_vivo_key"), VivoBean::class.java)
            val mHwPushModel = JsonParseUtils.json2Object(
                    vivoObject.entity,
                    HwPushEnityModel::class.java
            )
            setJumpActivity(mHwPushModel)
        }catch (e :Exception){
            startActivity(Intent(this, MainHomeActivity::class.java))
            finish()
        }
    }


    /**
     * Each branch tests mEvent against one or more Business event codes, and the first matching
     * branch wins. A code listed in two branches would only ever reach the earlier one. Matched
     * branches add FLAG_ACTIVITY_NEW_TASK before starting; the else branch does not.
     */
    private fun setJumpActivity(mHwPushModel: HwPushEnityModel) {

        val intent = Intent()
        val mEvent = mHwPushModel.business

        // Open the screen that matches the push event, or the home screen for unknown events
        when {
            mEvent == Business.TARGET_SHOP_001.event -> {
                intent.setClass(this, ProductDetailActivity::class.java)
                intent.putExtra("productId", mHwPushModel.extension.productId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.TARGET_RIZHI_001.event -> {
                intent.setClass(this, PostDetailsActivity::class.java)
                intent.putExtra("postsId", mHwPushModel.extension.rizhiId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

            // passingId is sent as an Int, so the target has to read it as an Int extra. A value
            // that cannot convert makes toInt() throw, which jumpActivity turns into the home
            // screen.
            mEvent == Business.SOURCE_PASSING_002.event||mEvent == Business.SOURCE_PASSING_001.event -> {
                intent.setClass(this, HelpBringDetailActivity::class.java)
                intent.putExtra("passingId", mHwPushModel.extension.passingId.toInt())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.SOURCE_DEMAND_002.event||mEvent == Business.SOURCE_DEMAND_001.event -> {
                intent.setClass(this, BuyingDetailsActivity::class.java)
                intent.putExtra("demandId", mHwPushModel.extension.demandId)
                intent.putExtra("catId", mHwPushModel.extension.categoryId)
                intent.putExtra("buyerId", mHwPushModel.extension.sourceUserId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.TARGET_SHOP_002.event || mEvent == Business.TARGET_SHOP_003.event || mEvent == Business.TARGET_SHOP_004.event || mEvent == Business.TARGET_SHOP_005.event||mEvent == Business.TARGET_SHOP_007.event -> {
                intent.setClass(this, SellOutDetailsActivity::class.java)
                intent.putExtra("orderId", mHwPushModel.extension.orderId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            // These events open earnings details with no extras, so that screen gets no id from
            // the payload.
            mEvent == Business.DAOZHANGTIXING.event || mEvent == Business.TARGET_PASSING_009.event || mEvent == Business.TARGET_PASSING_0010.event || mEvent == Business.TUIKUANDAOZHANG.event  -> {
                intent.setClass(this, EarningDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.TARGET_SHOP_006.event || mEvent == Business.SOURCE_SHOP_004.event || mEvent == Business.SOURCE_PASSING_009.event || mEvent == Business.TARGET_PASSING_008.event || mEvent == Business. SOURCE_DEMAND_009.event|| mEvent == Business.TARGET_DEMAND_006.event || mEvent == Business.TARGET_TRAVEL_001.event -> {
                intent.setClass(this, PersonalHomePageActivity::class.java)
                // Unlike the other branches, the id does not come from the payload but from the
                // user code held by MyApplication, so every event in this group opens the same
                // page.
                intent.putExtra("userId",MyApplication.getUserCode())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.SOURCE_SHOP_001.event || mEvent == Business.SOURCE_SHOP_002.event||mEvent == Business.SOURCE_SHOP_003.event -> {
                intent.setClass(this, PurchaseOrderDetailsActivity::class.java)
                intent.putExtra("orderId", mHwPushModel.extension.orderId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.SOURCE_PASSING_003.event || mEvent == Business.SOURCE_PASSING_004.event || mEvent == Business.SOURCE_PASSING_005.event || mEvent == Business.SOURCE_PASSING_006.event || mEvent == Business.SOURCE_PASSING_007.event ||  mEvent == Business.SOURCE_PASSING_008.event || mEvent == Business.SOURCE_PASSING_0010.event||  mEvent == Business.SOURCE_PASSING_0011.event -> {
                intent.setClass(this, BringOrderDetailActivity::class.java)
                // bringId here, and passingId in the next branch, both come from qiu_shun_DetailId
                // converted with toInt().
                intent.putExtra("bringId", mHwPushModel.extension.qiu_shun_DetailId.toInt())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.TARGET_PASSING_001.event || mEvent == Business.TARGET_PASSING_002.event || mEvent == Business.TARGET_PASSING_003.event || mEvent == Business.TARGET_PASSING_004.event || mEvent == Business.TARGET_PASSING_005.event ||  mEvent == Business.TARGET_PASSING_006.event || mEvent == Business.TARGET_PASSING_007.event-> {
                intent.setClass(this, HelpOrderDetailActivity::class.java)
                intent.putExtra("passingId", mHwPushModel.extension.qiu_shun_DetailId.toInt())
                intent.putExtra("helpId", mHwPushModel.extension.qiu_shun_helpId.toInt())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.SOURCE_DEMAND_003.event || mEvent == Business.SOURCE_DEMAND_004.event || mEvent == Business.SOURCE_DEMAND_005.event || mEvent == Business.SOURCE_DEMAND_006.event|| mEvent == Business.SOURCE_DEMAND_007.event || mEvent == Business.SOURCE_DEMAND_008.event -> {
                intent.setClass(this, ReleasedDetailsActivity::class.java)
                // type is sent as an Int under deliveryType, while the TARGET_DEMAND branch below
                // passes the same field unconverted as ordertype. demandStatus is converted the
                // same way and sent as staa.
                intent.putExtra("deliveryType", mHwPushModel.extension.type.toInt())
                intent.putExtra("staa", mHwPushModel.extension.demandStatus.toInt())
                intent.putExtra("order", mHwPushModel.extension.orderSn)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            mEvent == Business.TARGET_DEMAND_001.event || mEvent == Business.TARGET_DEMAND_002.event || mEvent == Business.TARGET_DEMAND_003.event || mEvent == Business.TARGET_DEMAND_004.event || mEvent == Business.TARGET_DEMAND_005.event -> {
                intent.setClass(this, BuyDetailsActivity::class.java)
                intent.putExtra("ordertype", mHwPushModel.extension.type)
                // demandId here carries applyId, not the demandId field used by the
                // SOURCE_DEMAND_001/002 branch.
                intent.putExtra("demandId", mHwPushModel.extension.applyId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            else -> {
                // Event codes that match no branch, including a null business, come here. No
                // NEW_TASK flag is added on this path.
                startActivity(Intent(this@VIDataActivity, MainHomeActivity::class.java))
                finish()
            }
        }
    }
}
