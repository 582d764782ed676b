/*
 * Static helpers around the chat SDK: opening a chat screen, creating a group chat, sending group
 * messages and clearing local search history. Each goChatGroup overload creates the group
 * asynchronously. In its success callback it posts opening messages, saves the new group id with
 * the member ids through BmHelper, and then asks BmHelper to change the group admin. Every failure
 * path shows the same generic toast through showErrorText, which posts to the main thread because
 * the callbacks run off it.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.BmHelper;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.BombUserBean;
import dalvetro.airbbag.lxm.hcy.chat.kefu.CustomMessageBean;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchBuy;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchShunDai;
import dalvetro.airbbag.lxm.hcy.view.dialog.city.HistorySearchUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class HxHelper {
    /**
     * GroupManagerActivity compares MyApplication.getUserCode() with this value to decide who may
     * manage a group.
     */
    public final static String ADMIN_IM_ID = "36";

    /**
     * Returns the helpdesk ChatClient singleton, separate from the EMClient used by the rest of
     * this class.
     */
    public static ChatClient getClient() {
        return ChatClient.getInstance();
    }

    /**
     * This overload adds no chatType extra; the next one does.
     */
    public static void goChat(Context context, Class cls, String userId, String userName) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    public static void goChat(Context context, Class cls, String userId, String userName, int chatType) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    public static void goChatGroup(Context context, String[] userIds, String groupName) {
        String desc = "安全放心的完成订单~";
        String reason = "求购者互助帮助群";
        // The group options carry only the creator's avatar in extField; the description and
        // reason are fixed texts.
        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, userIds, reason, HxHelper.getGroupOptions(), new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                // The greeting names the creator through MyApplication.getNickName() and is sent
                // to the new group before the chat screen opens.
                String ss = "hey~群友们," + MyApplication.getNickName() + "发起了群聊天,记得及时查看哦,有问题即可在群里沟通哦。";
                sendTextMessage(ss, value.getGroupId());
                Intent intent = new Intent(context, ChatAct.class);
                intent.putExtra("userId", value.getGroupId());
                intent.putExtra("userName", groupName);
                // Opens the new group with chatType 2; FLAG_ACTIVITY_NEW_TASK lets this start from
                // a Context that is not an Activity.
                intent.putExtra("chatType", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                BombUserBean bean = new BombUserBean();
                bean.setGroupId(value.getGroupId());
                // The saved record pairs the new group id with the result of
                // changeUserIds(userIds), stored as both username and password.
                bean.setUsername(BmHelper.getInstance().changeUserIds(userIds));
                bean.setPassword(BmHelper.getInstance().changeUserIds(userIds));
                BmHelper.getInstance().saveGroupId(bean);
                try {
                    // changeGroupAdmin can throw HyphenateException; that case shows the generic
                    // toast, but the created group and the saved record are kept.
                    BmHelper.getInstance().changeGroupAdmin(value.getGroupId());
                } catch (HyphenateException e) {
                    showErrorText(0, null);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                showErrorText(error, errorMsg);
            }
        });
    }

    public static void goChatGroup(Context context, String[] userIds, String groupName, CustomMessageBean customMessageBean) {
        String desc = "安全放心的完成订单~";
        String reason = "求购者互助帮助群";
        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, userIds, reason, HxHelper.getGroupOptions(), new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                // This overload opens no chat screen: it sends the order card first, then the
                // greeting, then saves the record as above.
                sendGroupMessage(value.getGroupId(), customMessageBean);
                String ss = "hey~我正在申请您的订单,记得及时查看哦,有问题即可在群里联系我。";
                sendTextMessage(ss, value.getGroupId());
                BombUserBean bean = new BombUserBean();
                bean.setGroupId(value.getGroupId());
                bean.setUsername(BmHelper.getInstance().changeUserIds(userIds));
                bean.setPassword(BmHelper.getInstance().changeUserIds(userIds));
                BmHelper.getInstance().saveGroupId(bean);
                try {
                    BmHelper.getInstance().changeGroupAdmin(value.getGroupId());
                } catch (HyphenateException e) {
                    showErrorText(0, null);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                showErrorText(error, errorMsg);
            }
        });
    }

    /**
     * Clears three separate search-history stores; HistorySearchBuy is reached through its
     * INSTANCE singleton and takes no context.
     */
    public static void cleanDb(Context context) {
        HistorySearchShunDai.Companion.getInstance(context).deleteAllHistorySearch();
        HistorySearchBuy.INSTANCE.deleteAllHistorySearch();
        HistorySearchUtil.getInstance(context).deleteAllHistorySearch();
    }

    private static void sendGroupMessage(String groupId, CustomMessageBean customMessageBean) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // A custom message with event "order"; receivers read the order fields from these
        // cs_-prefixed param keys.
        EMCustomMessageBody body = new EMCustomMessageBody("order");
        Map<String, String> params = new HashMap<>();
        params.put("cs_tile", customMessageBean.getTitle());
        params.put("cs_dec", customMessageBean.getDec());
        params.put("cs_order_id", customMessageBean.getOrderId());
        params.put("cs_img", customMessageBean.getImg());
        params.put("cs_form_id", customMessageBean.getFormId());
        params.put("cs_buy_id", customMessageBean.getBuyId());
        params.put("cs_order_sn", customMessageBean.getOrderSn());
        params.put("cs_order_ok", customMessageBean.getOrderOk());
        body.setParams(params);
        message.addBody(body);
        message.setTo(groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        // The sender's name and avatar travel as attributes, the same as in sendTextMessage.
        message.setAttribute("userName", MyApplication.getNickName());
        message.setAttribute("userPic", MyApplication.getNickImg());
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private static void sendTextMessage(String content, String groupId) {
        EMMessage message = EMMessage.createTextSendMessage(content, groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("userName", MyApplication.getNickName());
        message.setAttribute("userPic", MyApplication.getNickImg());
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Only extField is set; every other option keeps its library default.
     */
    private static EMGroupOptions getGroupOptions() {
        EMGroupOptions options = new EMGroupOptions();
        options.extField = MyApplication.getNickImg();
        return options;
    }

    /**
     * Both arguments are ignored and the toast always shows the fixed error_group text. It is
     * posted to the main thread, since this is called from the SDK's callback threads.
     */
    private static void showErrorText(int code, String error) {
        new Handler(Looper.getMainLooper()).post(() ->
                ToastUtils.showToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.error_group)));
    }
}
