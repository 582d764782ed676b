/*
 * Receives WeChat payment callbacks and reports them through the default EventBus. onCreate
 * creates the IWXAPI once and onNewIntent reuses it, so onCreate must have run before any new
 * intent arrives. onResp turns each response into an Intent with a "state" extra of "1" or "2",
 * wraps it in an EventBusModel with a key that tells subscribers which flow it came from, posts it
 * and finishes. Every branch finishes, so any response type closes this activity.
 */
package dalvetro.airbbag.lxm.wxapi;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID,true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Uses the api built in onCreate instead of creating a new one.
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        String state;
        // 5: WeChat pay response, 26: WeChat transfer authorization response
        if (resp.getType() == 5) {
            Intent intent = new Intent();
            // errCode 0 becomes "1"; any other code, such as -2, becomes "2".
            if (resp.errCode == 0){
                state = "1";
            }else {
                state = "2";
            }
            intent.putExtra("state",state);
            EventBusModel busModel = new EventBusModel(intent,"pay_success");
            EventBus.getDefault().post(busModel);
            finish();
        } else if (resp.getType() == 26){
            Intent intent = new Intent();
            if (resp.errCode == 0) {
                state = "1";
            } else {
                state = "2";
            }
            intent.putExtra("state",state);
            EventBusModel busModel = new EventBusModel(intent,"wechat_transfer_auth");
            EventBus.getDefault().post(busModel);
            finish();
        } else {
            // Every other response type is reported as a failure, with state "2" under
            // "pay_success", so a payment listener still hears back and the activity still closes.
            Intent intent = new Intent();
            state = "2";
            intent.putExtra("state",state);
            EventBusModel busModel = new EventBusModel(intent,"pay_success");
            EventBus.getDefault().post(busModel);
            finish();
        }
    }
}
