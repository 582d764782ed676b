/*
 * Turns a clicked push notification into a screen launch. The click handler reads the message's
 * custom content string as JSON into an HwPushEnityModel and passes it to JumpActivity, which
 * picks a target activity from the model's business code and fills extras from its extension
 * object. Any exception on that path, from parsing to starting the activity, is caught and
 * replaced by a launch of ProductDetailActivity with no extras. A registration callback only makes
 * PushHealer set the token, and the other status callbacks are empty. Every launch goes through
 * MyApplication's context, not the context handed to the callback.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.bought.PurchaseOrderDetailsActivity;
import dalvetro.airbbag.lxm.buybehalf.activity.BuyDetailsActivity;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity.HwPushEnityModel;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.incidentally.activity.BringOrderDetailActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;
import dalvetro.airbbag.lxm.incidentally.activity.HelpOrderDetailActivity;
import dalvetro.airbbag.lxm.post.activity.PostDetailsActivity;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.released.activity.ReleasedDetailsActivity;
import dalvetro.airbbag.lxm.sell.activity.SellOutDetailsActivity;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.wallet.activity.EarningDetailsActivity;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Receives callbacks from the Meizu push SDK; only the notification click and registration
 * callbacks do any work.
 */
public class MzMsgReceiver extends MzPushMessageReceiver {
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        try {
            // The payload comes from getSelfDefineContentString; if parsing yields a null model,
            // JumpActivity fails on getExtension, and the catch below turns that into the fallback
            // launch.
            HwPushEnityModel mypushmodel = JsonParseUtils.json2Obj(mzPushMessage.getSelfDefineContentString(), HwPushEnityModel.class);
            JumpActivity(mypushmodel);
        }catch (Exception ex){
            // Reached for any exception in the try block, such as a malformed JSON string, a null
            // business code (switching on a null String throws NullPointerException), a null
            // extension read by a branch, or a failed number conversion; the product screen then
            // opens without a productId extra.
            Intent intent = new Intent();
            intent.setClass(MyApplication.getContext(), ProductDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an Activity,
            // and starting an activity from a non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // Runs on every registration callback whatever the result, since registerStatus is never
        // read.
        PushHealer.INSTANCE.setToken();
    }

    /**
     * This callback and the three below are empty overrides, so alias, unregister, push switch and
     * tag results are not acted on.
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    /**
     * Each case builds one explicit intent, puts data from the extension bean under the key the
     * target screen reads, and starts it; several business codes share a case by falling through.
     * Codes that match no case open nothing, unlike failures, which open the fallback screen.
     */
    private void JumpActivity(HwPushEnityModel mypushmodel) {
        Intent intent = new Intent();
        // A null extension does no harm in the earnings and personal home page branches, which
        // read nothing from it; every other branch dereferences it, and the exception escapes to
        // onNotificationClicked's catch.
        HwPushEnityModel.ExtensionBean model = mypushmodel.getExtension();
        // A switch on a String compares with equals, so codes must match exactly, including case;
        // for example "TARGET_PASSING_0010" is handled but "TARGET_PASSING_010" falls to default.
        switch (mypushmodel.getBusiness()) {
            case "DAOZHANGTIXING":
            case "TUIKUANDAOZHANG":
            case "TARGET_PASSING_009":
            case "TARGET_PASSING_0010":
                //我的收益
                intent.setClass(MyApplication.getContext(), EarningDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_TRAVEL_001":
            case "SOURCE_DEMAND_009":
            case "TARGET_SHOP_006":
            case "TARGET_PASSING_008":
            case "TARGET_DEMAND_006":
            case "SOURCE_SHOP_004":
            case "SOURCE_PASSING_009":
                //个人中心
                intent.setClass(MyApplication.getContext(), PersonalHomePageActivity.class);
                // The user id comes from MyApplication.getUserCode, not from the push payload, so
                // these codes open the current user's home page.
                intent.putExtra("userId", MyApplication.getUserCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_SHOP_001":
                //产品详情界面
                intent.setClass(MyApplication.getContext(), ProductDetailActivity.class);
                intent.putExtra("productId", model.getProductId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "SOURCE_DEMAND_001":
            case "SOURCE_DEMAND_002":
                //订单正文
                intent.setClass(MyApplication.getContext(), BuyingDetailsActivity.class);
                intent.putExtra("demandId", model.getDemandId());
                intent.putExtra("catId", model.getCategoryId());
                intent.putExtra("buyerId", model.getSourceUserId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_SHOP_002":
            case "TARGET_SHOP_003":
            case "TARGET_SHOP_004":
            case "TARGET_SHOP_005":
            case "TARGET_SHOP_007":
                //卖出订单正文界面
                intent.setClass(MyApplication.getContext(), SellOutDetailsActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "SOURCE_PASSING_0010":
            case "SOURCE_PASSING_0011":
            case "SOURCE_PASSING_003":
            case "SOURCE_PASSING_004":
            case "SOURCE_PASSING_005":
            case "SOURCE_PASSING_006":
            case "SOURCE_PASSING_007":
            case "SOURCE_PASSING_008":
                //捎带订单详情
                intent.setClass(MyApplication.getContext(), BringOrderDetailActivity.class);
                // Integer.valueOf stores the extra as an Integer; if given a String that is not a
                // decimal integer, for example "12a", it throws NumberFormatException and the
                // click ends on the fallback screen.
                intent.putExtra("bringId", Integer.valueOf(model.getQiu_shun_DetailId()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "SOURCE_DEMAND_003":
            case "SOURCE_DEMAND_004":
            case "SOURCE_DEMAND_005":
            case "SOURCE_DEMAND_006":
            case "SOURCE_DEMAND_007":
            case "SOURCE_DEMAND_008":
                //求购订单详情
                intent.setClass(MyApplication.getContext(), ReleasedDetailsActivity.class);
                // The "staa" key and the Integer conversions are what this branch hands to
                // ReleasedDetailsActivity.
                intent.putExtra("deliveryType", Integer.valueOf(model.getType()));
                intent.putExtra("staa", Integer.valueOf(model.getDemandStatus()));
                intent.putExtra("order", model.getOrderSn());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_DEMAND_001":
            case "TARGET_DEMAND_002":
            case "TARGET_DEMAND_003":
            case "TARGET_DEMAND_004":
            case "TARGET_DEMAND_005":
                //买家订单详情
                intent.setClass(MyApplication.getContext(), BuyDetailsActivity.class);
                // The type goes in as the getter returns it, whereas the ReleasedDetailsActivity
                // branch above converts the same getType value with Integer.valueOf.
                intent.putExtra("ordertype", model.getType());
                // The "demandId" key carries getApplyId here, while the BuyingDetailsActivity
                // branch puts getDemandId under the same key.
                intent.putExtra("demandId", model.getApplyId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "SOURCE_SHOP_001":
            case "SOURCE_SHOP_002":
            case "SOURCE_SHOP_003":
                //买入订单详情
                intent.setClass(MyApplication.getContext(), PurchaseOrderDetailsActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_RIZHI_001":
                //日志帖子详情
                intent.setClass(MyApplication.getContext(), PostDetailsActivity.class);
                intent.putExtra("postsId", model.getRizhiId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "SOURCE_PASSING_001":
            case "SOURCE_PASSING_002":
                //捎带帮捎详情
                intent.setClass(MyApplication.getContext(), HelpBringDetailActivity.class);
                // Same conversion rule as the other passing branches: a non-numeric String id
                // throws before startActivity, so this screen is skipped in favour of the
                // fallback.
                intent.putExtra("passingId", Integer.valueOf(model.getPassingId()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            case "TARGET_PASSING_001":
            case "TARGET_PASSING_002":
            case "TARGET_PASSING_003":
            case "TARGET_PASSING_004":
            case "TARGET_PASSING_005":
            case "TARGET_PASSING_006":
            case "TARGET_PASSING_007":
                //订单详情
                intent.setClass(MyApplication.getContext(), HelpOrderDetailActivity.class);
                // Both ids are converted before startActivity, so if either conversion fails this
                // branch launches nothing and the catch opens the fallback instead.
                intent.putExtra("passingId", Integer.valueOf(model.getQiu_shun_DetailId()));
                intent.putExtra("helpId", Integer.valueOf(model.getQiu_shun_helpId()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
                break;
            // Business codes not listed above end here without any launch and without the
            // fallback.
            default:
                break;
        }
    }
}
