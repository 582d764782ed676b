/*
 * Opens one-to-one chats and sends order messages, using the IM client when it is logged in and
 * otherwise falling back to an older flow. The fallback fetches the target's profile over HTTP and
 * records it in SendUserSp. It then scans Bmob rows for one whose username matches a key built
 * from the target id, the current user code and a fixed "36". It either opens that Easemob group
 * in ChatAct or has HxHelper create one. Every network step is asynchronous, so results arrive in
 * nested callbacks and nothing is returned to the caller.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.chat.ChatAct;
import dalvetro.airbbag.lxm.hcy.chat.HxHelper;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.BmHelper;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.BombUserBean;
import dalvetro.airbbag.lxm.hcy.chat.kefu.CustomMessageBean;
import dalvetro.airbbag.lxm.hcy.im.ConversationKeyUtil;
import dalvetro.airbbag.lxm.hcy.im.ImClientManager;
import dalvetro.airbbag.lxm.hcy.im.bean.CreateConversationRequest;
import dalvetro.airbbag.lxm.hcy.im.bean.ImApiResult;
import dalvetro.airbbag.lxm.hcy.im.net.ApiImService;
import dalvetro.airbbag.lxm.hcy.im.view.MobileChatAct;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.user.bean.UserModel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.cy.SendUserSp;

import java.util.List;

public class ChatUtils {
    /**
     * Opens a chat conversation: tries the new IM backend first, and falls back to
     * the legacy flow (Bmob group + Easemob) if the IM client is not logged in,
     * the request fails, or no conversation id is returned.
     */
    public static void startChatActivity(String userId, String nickName, String avatar, Context context) {
        // The IM path needs a numeric user id: a non-numeric userId makes Long.valueOf throw here,
        // before any fallback runs.
        if (ImClientManager.INSTANCE.isLogin() && !TextUtils.isEmpty(userId)) {
            // 通过新后端创建或获取会话
            CreateConversationRequest request = new CreateConversationRequest(Long.valueOf(userId));
            HttpManger.getInstance().getApiService(ApiImService.class).createConversation(request).subscribeWith(new ResultObserver<ImApiResult<String>>() {
                @Override
                protected void onResult(ImApiResult<String> result) {
                    // A null result or null data both count as failure. The data string is the
                    // conversation id handed to MobileChatAct.
                    if (result != null && result.getData() != null) {
                        MobileChatAct.Companion.start(context, result.getData(), userId, nickName, avatar);
                    } else {
                        // 创建会话失败，降级回群聊模式
                        legacyStartChatActivity(userId, nickName, avatar, context);
                    }
                }

                @Override
                protected void onFailure(Throwable e, String msg) {
                    // 请求失败，降级回群聊模式
                    legacyStartChatActivity(userId, nickName, avatar, context);
                }
            });
        } else {
            legacyStartChatActivity(userId, nickName, avatar, context);
        }
    }

    /**
     * Only an HTTP failure shows a toast. Null response data, a profile without data, a null group
     * or a setup exception simply end without opening a chat.
     */
    private static void legacyStartChatActivity(String userId, String nickName, String avatar, Context context) {
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + userId).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                UserModel user = new Gson().fromJson(data, UserModel.class);
                if (user.getData() != null) {
                    SendUserSp.getInstance(context).putNewSearch(user.getData().getId(), user.getData().getNickName(), user.getData().getAvatar());
                    // Key parts for the group lookup: target id, current user code, then a fixed
                    // "36". BmHelper.changeUserIds turns them into the value compared with each
                    // row's username.
                    String[] strings = new String[3];
                    strings[0] = userId;
                    strings[1] = MyApplication.getUserCode();
                    strings[2] = "36";
                    try {
                        // The query sets no conditions, so matching happens in the loop below on
                        // the device.
                        BmobQuery bmobQuery = new BmobQuery();
                        bmobQuery.findObjects(new FindListener<BombUserBean>() {
                            public void done(List<BombUserBean> list, BmobException e) {
                                if (list != null && list.size() != 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // On a match, the row's group id is fetched from Easemob.
                                        if (BmHelper.getInstance().changeUserIds(strings).equals(list.get(i).getUsername())) {
                                            EMClient.getInstance().groupManager().asyncGetGroupFromServer(list.get(i).getGroupId(), new EMValueCallBack<EMGroup>() {
                                                @Override
                                                public void onSuccess(EMGroup value) {
                                                    if (value != null) {
                                                        // A group with an empty id is treated as missing,
                                                        // and a new group is created. A null group opens
                                                        // nothing.
                                                        if (TextUtils.isEmpty(value.getGroupId())) {
                                                            HxHelper.goChatGroup(context, strings, user.getData().getNickName() + "求购需求群");
                                                        } else {
                                                            startGroupChatActivity(context, value.getGroupId(), value.getGroupName());
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(int error, String errorMsg) {
                                                    HxHelper.goChatGroup(context, strings, user.getData().getNickName() + "求购需求群");
                                                }
                                            });
                                            // Stops at the first match, which also keeps the
                                            // last-index check below from creating a second group.
                                            return;
                                        }
                                        // 遍历完仍未找到对应群，新建群聊
                                        if (i == list.size() - 1) {
                                            HxHelper.goChatGroup(context, strings, user.getData().getNickName() + "求购需求群");
                                        }
                                    }
                                } else {
                                    // A null or empty list, whatever the error, leads to creating
                                    // the group.
                                    HxHelper.goChatGroup(context, strings, user.getData().getNickName() + "求购需求群");
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Only exceptions thrown while building or starting the query arrive here.
                        // The chat is skipped after a debug log.
                        Logger.d("ChatUtils: SDK not initialized, skip group chat: " + e.getMessage());
                    }
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.error_group));
            }
        });
    }

    /**
     * The group id travels under the "userId" extra, with chatType 2. FLAG_ACTIVITY_NEW_TASK lets
     * this start from a non-activity context such as the application context.
     */
    private static void startGroupChatActivity(Context context,String groupId,String groupName) {
        Intent intent = new Intent(context, ChatAct.class);
        intent.putExtra("userId", groupId);
        intent.putExtra("userName", groupName);
        intent.putExtra("chatType", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Looks up the buyer's profile, caches it in SendUserSp, then reuses the order flow with the
     * id the server returned rather than the raw buyId.
     */
    public static void sendCustomMessage(CustomMessageBean mBean){
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + mBean.getBuyId()).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                UserModel user = new Gson().fromJson(data, UserModel.class);
                if (user.getData()!=null){
                    SendUserSp.getInstance(MyApplication.getContext()).putNewSearch(user.getData().getId(), user.getData().getNickName(), user.getData().getAvatar());
                    startChatActivity(user.getData().getId(),mBean);
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                // The server's message is appended to the toast text.
                ToastUtils.showToast(MyApplication.getContext(),"群聊获取数据信息失败！请稍后尝试"+msg);
            }
        });
    }

    /**
     * 发送订单消息
     * @param userId 用户id
     * @param messageBean  订单实体
     */
    public static void startChatActivity(String userId, CustomMessageBean messageBean) {
        // 1. 优先走新后端，订单直接乐观发送
        if (ImClientManager.INSTANCE.isLogin() && messageBean != null && !TextUtils.isEmpty(messageBean.getBuyId())) {
            // The conversation id is derived from the current user code and the buyer id. The
            // userId parameter is not used on this path.
            String cid = ConversationKeyUtil.INSTANCE.singleKey(
                    MyApplication.getUserCode(), messageBean.getBuyId());
            // Returns right after handing the order to the IM client, so the lookup below never
            // runs when this path applies.
            ImClientManager.INSTANCE.sendOrderOptimistic(messageBean.getBuyId(), messageBean, cid);
            return;
        }

        // 2. 降级：新 IM 未登录或缺少买家 ID 时走旧的群聊流程
        ApiServer.getInstance().url(BaseUrl.LOCAL + "api/getUserInfo/" + userId).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                UserModel user = new Gson().fromJson(data, UserModel.class);
                if (user.getData() != null) {
                    SendUserSp.getInstance(MyApplication.getContext()).putNewSearch(user.getData().getId(), user.getData().getNickName(), user.getData().getAvatar());
                    String[] strings = new String[3];
                    strings[0] = userId;
                    strings[1] = MyApplication.getUserCode();
                    strings[2] = "36";
                    try{
                        BmobQuery bmobQuery = new BmobQuery();
                        bmobQuery.findObjects(new FindListener<BombUserBean>() {
                            public void done(List<BombUserBean> list, BmobException e) {
                                // Unlike the plain chat flow, this branches on the error rather
                                // than the list size. With no error and an empty list, the loop
                                // runs zero times and no chat opens.
                                if(e==null){
                                    for (int i=0;i<list.size();i++){
                                        if (BmHelper.getInstance().changeUserIds(strings).equals(list.get(i).getUsername())) {
                                            EMClient.getInstance().groupManager().asyncGetGroupFromServer(list.get(i).getGroupId(), new EMValueCallBack<EMGroup>() {
                                                @Override
                                                public void onSuccess(EMGroup value) {
                                                    if (value != null) {
                                                        if (TextUtils.isEmpty(value.getGroupId())) {
                                                            // The order bean is passed to HxHelper along with
                                                            // the key parts and group title.
                                                            HxHelper.goChatGroup(MyApplication.getContext(), strings,user.getData().getNickName()+"求购需求群",messageBean);
                                                        } else {
                                                            // Works with the application context because
                                                            // startGroupChatActivity adds
                                                            // FLAG_ACTIVITY_NEW_TASK.
                                                            startGroupChatActivity(MyApplication.getContext(),value.getGroupId(),value.getGroupName());
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(int error, String errorMsg) {
                                                    HxHelper.goChatGroup(MyApplication.getContext(), strings,user.getData().getNickName()+"求购需求群",messageBean);
                                                }
                                            });
                                            // The same first-match exit as the plain flow,
                                            // skipping the last-index check.
                                            return;
                                        }
                                        // 遍历完仍未找到对应群，新建群聊
                                        if(i==list.size()-1){
                                            HxHelper.goChatGroup(MyApplication.getContext(), strings,user.getData().getNickName()+"求购需求群",messageBean);
                                        }
                                    }
                                }else{
                                    // With an error, the group is created directly, whatever the
                                    // list holds.
                                    HxHelper.goChatGroup(MyApplication.getContext(), strings,user.getData().getNickName()+"求购需求群",messageBean);
                                }
                            }
                        });
                    } catch (Exception e) {
                        Logger.d("ChatUtils: SDK not initialized, skip group chat: " + e.getMessage());
                    }
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast(MyApplication.getContext(),"群聊获取数据信息失败！请稍后尝试"+msg);
            }
        });
    }
}
