/*
 * Shows a chat group's details fetched from the server and, when the signed-in user's code equals
 * HxHelper.ADMIN_IM_ID, lets that user rename the group, edit its description, toggle mute-all,
 * invite or remove members and dissolve the group. initData reads the group id first, then setData
 * loads the group and wires its edit listeners, while setUi either fetches members or hides the
 * management views. SDK calls here are asynchronous and report on other threads, so view and toast
 * changes are posted with runOnUiThread. mGroupId and isAllMemberMuted are the state the callbacks
 * share.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.BmHelper;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.post.activity.ReportActivity;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.chatrow.EventBusModel;
import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupManagerActivity extends BaseActivity {

    /**
     * Rows for, in order, the group id, name, description, mute-all state and whether members may
     * invite others; the name, description and mute rows also take clicks.
     */
    private GroupItemLayout IDGroupItemLayout, NameGroupItemLayout, MSGroupItemLayout, JYGroupItemLayout, ZyGroupItemLayout;
    /**
     * unJoinGroup is the dissolve button and addGroup opens the invite dialog; setUi hides both,
     * and psText, for non-admin users.
     */
    private TextView unJoinGroup, addGroup,psText;
    private RecyclerView listMember;

    private ListMemberAdapter memberAdapter;
    private boolean isAllMemberMuted;//全员禁言？
    /**
     * Server id of the group, read from the "_ID" intent extra; every SDK request in this screen
     * targets it.
     */
    private String mGroupId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initViewsAndEvents() throws Exception {
        IDGroupItemLayout = findViewById(R.id.IDGroupItemLayout);
        NameGroupItemLayout = findViewById(R.id.NameGroupItemLayout);
        MSGroupItemLayout = findViewById(R.id.MSGroupItemLayout);
        JYGroupItemLayout = findViewById(R.id.JYGroupItemLayout);
        ZyGroupItemLayout = findViewById(R.id.ZyGroupItemLayout);
        unJoinGroup = findViewById(R.id.unJoinGroup);
        listMember = findViewById(R.id.listMember);
        addGroup = findViewById(R.id.addGroup);
        psText = findViewById(R.id.psText);
        listMember.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new ListMemberAdapter();
        listMember.setAdapter(memberAdapter);
        // The report row opens ReportActivity with no extras, so no group id is passed along.
        findViewById(R.id.JuBao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GroupManagerActivity.this, ReportActivity.class));
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.group_management));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Must be set before setData and setUi run, since both send requests keyed on mGroupId.
        mGroupId = getIntent().getStringExtra("_ID");
        setData();
        setUi();
    }

    private void setData() {
        // The callback runs on an SDK thread; a null group leaves the rows unfilled and attaches
        // no click listeners.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(mGroupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                if (value != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IDGroupItemLayout.setText("群组ID:", value.getGroupId());
                            NameGroupItemLayout.setText("群组昵称:", value.getGroupName());
                            MSGroupItemLayout.setText("群组描述:", value.getDescription());
                            // Cached so the mute row's click knows which way to toggle; the mute
                            // and unmute callbacks refresh it afterwards.
                            isAllMemberMuted = value.isAllMemberMuted();
                            JYGroupItemLayout.setText("全员禁言:", isAllMemberMuted ? "开启" : "关闭");
                            ZyGroupItemLayout.setText("群类型-组员可以邀请他人？:", value.isMemberAllowToInvite() ? "可以" : "不可以");
                            // Only the admin gets the rename and description dialogs; the type the
                            // dialog reports back selects which field changeGroupNameAndDec edits,
                            // 0 for the name and 1 for the description.
                            if (isViewClick()) {
                                NameGroupItemLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ImHelperDialog imHelperDialog = new ImHelperDialog(GroupManagerActivity.this).setContent(0);
                                        imHelperDialog.setListener(new ImHelperDialog.ChooseListener() {
                                            @Override
                                            public void onYes(String text, int type) {
                                                changeGroupNameAndDec(type, text);
                                            }
                                        });
                                        imHelperDialog.show();
                                    }
                                });
                                MSGroupItemLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ImHelperDialog imHelperDialog = new ImHelperDialog(GroupManagerActivity.this).setContent(1);
                                        imHelperDialog.setListener(new ImHelperDialog.ChooseListener() {
                                            @Override
                                            public void onYes(String text, int type) {
                                                changeGroupNameAndDec(type, text);
                                            }
                                        });
                                        imHelperDialog.show();
                                    }
                                });
                            }

                            // Attached for every user, though setUi hides this row for non-admins.
                            JYGroupItemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isAllMemberMuted) {
                                        unmuteAllMembers();
                                    } else {
                                        muteAllMembers();
                                    }
                                }
                            });
                            // The text entered in the dialog is sent as the user id to invite.
                            addGroup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImHelperDialog imHelperDialog = new ImHelperDialog(GroupManagerActivity.this)
                                            .setContent(3);
                                    imHelperDialog.setListener(new ImHelperDialog.ChooseListener() {
                                        @Override
                                        public void onYes(String text, int type) {
                                            addUserGroup(text);
                                        }
                                    });
                                    imHelperDialog.show();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Failures are only logged; the rows keep whatever the layout shows by default.
                Logger.d(errorMsg);
            }
        });
    }

    private void addUserGroup(String userID) {
        // The SDK takes an array, so the single id is wrapped; on success the member list is
        // fetched again so the new member appears.
        String[] strs = new String[]{userID};
        EMClient.getInstance().groupManager().asyncAddUsersToGroup(mGroupId, strs, new EMCallBack() {
            @Override
            public void onSuccess() {
                showToast("邀请新成员成功!");
                getMembers();
            }

            @Override
            public void onError(int code, String error) {
                showToast("邀请新成员失败!" + error);
            }
        });
    }

    private void removeUserGroup(String userID) {
        // Success refetches members, which also rebuilds the dissolve key from the new member set.
        List<String> strs = new ArrayList<>();
        strs.add(userID);
        EMClient.getInstance().groupManager().asyncRemoveUsersFromGroup(mGroupId, strs, new EMCallBack() {
            @Override
            public void onSuccess() {
                showToast("移除成员成功!");
                getMembers();
            }

            @Override
            public void onError(int code, String error) {
                showToast("移除成员失败!" + error);
            }
        });
    }

    private void muteAllMembers() {
        EMClient.getInstance().groupManager().muteAllMembers(mGroupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                if (value != null) {
                    // The flag is taken from the group the server returns rather than flipped
                    // locally, so the next click toggles from the server's state; a null group
                    // keeps the old flag and shows nothing.
                    isAllMemberMuted = value.isAllMemberMuted();
                    isAllMemberMuted = value.isAllMemberMuted();
                    showAllMutedState(isAllMemberMuted ? "开启" : "关闭");
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                showToast("开启禁言失败" + errorMsg);
            }
        });
    }

    private void unmuteAllMembers() {
        // Mirror of muteAllMembers; on failure the flag and the row text stay as they were.
        EMClient.getInstance().groupManager().unmuteAllMembers(mGroupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                if (value != null) {
                    isAllMemberMuted = value.isAllMemberMuted();
                    showAllMutedState(isAllMemberMuted ? "开启" : "关闭");
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                showToast("关闭禁言失败" + errorMsg);
            }
        });
    }

    /**
     * Called from SDK callback threads, so the row text and the toast are both posted to the main
     * thread.
     */
    private void showAllMutedState(String stateText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JYGroupItemLayout.setText("全员禁言:", stateText);
                ToastUtils.showToast(GroupManagerActivity.this, "全员禁言已" + stateText);
            }
        });
    }

    private void getMembers() {
        // Requests one page of at most 10 member ids from an empty cursor; no further page is ever
        // requested, so the list and the key sum cover only that page.
        EMClient.getInstance().groupManager().asyncFetchGroupMembers(mGroupId, "", 10, new EMValueCallBack<EMCursorResult<String>>() {
            @Override
            public void onSuccess(EMCursorResult<String> value) {
                // When the page has no data nothing runs, which also leaves the dissolve and
                // remove buttons without listeners.
                if (value.getData() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // the stored group key is the sum of the member ids plus 36
                            int sum = 0;
                            // Every id must parse as an int, otherwise Integer.parseInt throws and
                            // the list is not refreshed. Example: ids "12" and "7" sum to 19, then
                            // 55 once 36 is added, passed on as "55".
                            for (String memberId : value.getData()) {
                                sum += Integer.parseInt(memberId);
                            }
                            // Replaces the rows wholesale; the remove click later reads ids from
                            // this same data by position.
                            memberAdapter.replaceData((Collection) value.getData());
                            sum = sum + 36;
                            unJoinGroup(mGroupId, sum + "");
                        }
                    });
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger.d(errorMsg);
            }
        });
    }

    /**
     * Only wires listeners, so nothing is dissolved until the button is tapped and the dialog
     * confirmed. It runs after each member fetch, so the listeners are replaced and the captured
     * key always comes from the latest fetch.
     */
    private void unJoinGroup(String groupId, String mGroupKeys) {
        unJoinGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImHelperDialog imHelperDialog = new ImHelperDialog(GroupManagerActivity.this)
                        .setContent(2);
                imHelperDialog.setListener(new ImHelperDialog.ChooseListener() {
                    @Override
                    public void onYes(String text, int type) {
                        // Dissolving ignores the dialog's text and type; success drops the stored
                        // key through BmHelper, opens MainHomeActivity and closes this screen.
                        EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new Callback() {
                            @Override
                            public void onSuccess() {
                                showToast("群组解散成功");
                                BmHelper.getInstance().removeGroupId(mGroupKeys);
                                startActivity(new Intent(GroupManagerActivity.this, MainHomeActivity.class));
                                finish();
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                showToast("群组解散失败" + errorMsg);
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                });
                imHelperDialog.show();
            }
        });
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the removeUser child view triggers removal; position indexes the adapter's
                // current data.
                if (view.getId() == R.id.removeUser) {
                    removeUserGroup(memberAdapter.getData().get(position));
                }
            }
        });
    }

    private void setUi() {
        // Non-admins see only the id, name and description rows, and no member fetch is made for
        // them.
        if (isViewClick()) {
            getMembers();
        } else {
            unJoinGroup.setVisibility(View.GONE);
            listMember.setVisibility(View.GONE);
            addGroup.setVisibility(View.GONE);
            psText.setVisibility(View.GONE);
            JYGroupItemLayout.setVisibility(View.GONE);
            ZyGroupItemLayout.setVisibility(View.GONE);
            findViewById(R.id.listMembertitle).setVisibility(View.GONE);
        }
    }

    private boolean isViewClick() {
        // True only when the signed-in user's code equals ADMIN_IM_ID; this check gates every
        // editing control on the screen.
        if (MyApplication.getUserCode().equals(HxHelper.ADMIN_IM_ID)) {
            return true;
        }
        return false;
    }

    private void changeGroupNameAndDec(int type, String text) {
        // Types other than 0 and 1 do nothing.
        if (type == 0) {
            EMClient.getInstance().groupManager().asyncChangeGroupName(mGroupId, text, new EMCallBack() {
                @Override
                public void onSuccess() {
                    showToast("群聊名称修改成功");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NameGroupItemLayout.setText("群组昵称:", text);
                            Intent intent = new Intent();
                            intent.putExtra("NAME", text);
                            // The new name is posted on the default EventBus, tagged
                            // "EaseChatRowCustom_TAG" with the name in the "NAME" extra, so
                            // subscribers outside this screen can update.
                            EventBus.getDefault().post(new EventBusModel(intent, "EaseChatRowCustom_TAG"));
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    showToast("群聊名称修改失败" + error);
                }
            });
        } else if (type == 1) {
            EMClient.getInstance().groupManager().asyncChangeGroupDescription(mGroupId, text, new EMCallBack() {
                @Override
                public void onSuccess() {
                    showToast("群聊描述修改成功");
                    // Unlike a rename, a description change is not posted on the EventBus.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MSGroupItemLayout.setText("群组描述:", text);
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    showToast("群聊描述修改失败" + error);
                }
            });
        }
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    /**
     * Lets SDK callbacks, which run off the main thread, show toasts.
     */
    private void showToast(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(GroupManagerActivity.this, text);
            }
        });
    }
}
