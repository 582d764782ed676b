/*
 * Handles WeChat SDK callbacks for this app: onCreate and onNewIntent each build an IWXAPI and
 * pass the current intent to it, and the SDK then calls back onResp or onReq on this activity. A
 * transfer-authorization response is reduced to a "state" extra, wrapped in an EventBusModel keyed
 * "wechat_transfer_auth" and posted on the default EventBus. The withdraw screen is then brought
 * forward and this activity finishes. Any other response type leaves the activity open.
 */
package dalvetro.airbbag.lxm.wxapi;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.wallet.activity.CashWithdrawActivity;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this,APP_ID,true);
        api.handleIntent(getIntent(),this);
    }
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so that later getIntent calls return this newest callback and
        // not the one the activity started with.
        setIntent(intent);
        api = WXAPIFactory.createWXAPI(this,APP_ID,true);
        api.handleIntent(intent,this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // response type of the WeChat transfer authorization
        if (baseResp.getType() == 26) {
            // errCode 0 becomes "1" and any other code becomes "2", so a code of -2 also reports
            // "2".
            String state = baseResp.errCode == 0 ? "1" : "2";
            Intent intent = new Intent();
            intent.putExtra("state",state);
            EventBusModel busModel = new EventBusModel(intent,"wechat_transfer_auth");
            EventBus.getDefault().post(busModel);
            // Runs before finish so that the withdraw screen is started while this activity still
            // exists.
            bringAppToFront();
            finish();
        }
    }

    private void bringAppToFront() {
        try {
            Intent launch = new Intent(this, CashWithdrawActivity.class);
            // REORDER_TO_FRONT moves an existing CashWithdrawActivity to the top rather than
            // stacking a new copy.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(launch);
        } catch (Exception ignored) {
            // Fallback: opens the package's launch activity, does nothing if none exists, and
            // swallows any second failure.
            try {
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    startActivity(launch);
                }
            } catch (Exception ignored2) {
            }
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
