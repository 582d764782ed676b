/*
 * Stand-in for the ShareSDK WeChat callback screen base cn.sharesdk.wechat.utils.WechatHandlerActivity,
 * written from this app's calls. ShareSDK has no WeChat session here, so the base adds nothing to
 * Activity; the app's subclass handles the WeChat OpenSDK intents itself.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
