/*
 * Shows the user's chat conversations and reloads them from the IM HTTP service whenever something
 * may have changed. The list is first bound to an EaseConversationListAdapter. The first
 * successful server response swaps the RecyclerView over to an ImConversationAdapter, and the swap
 * happens only once. Swipe-to-refresh, context-menu actions, SDK message callbacks and EventBus
 * events all go through refreshList, which always refetches from the server. Tapping a
 * server-backed row opens MobileChatAct. Long-pressing one clears its history on the server and
 * then locally. The context menu and onItemClick read EMConversation rows from listAdapter.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.chat.hxdb.UserDao;
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore;
import dalvetro.airbbag.lxm.hcy.im.adapter.ImConversationAdapter;
import dalvetro.airbbag.lxm.hcy.im.bean.DeleteMessageRequest;
import dalvetro.airbbag.lxm.hcy.im.bean.ImApiResult;
import dalvetro.airbbag.lxm.hcy.im.bean.ImConversation;
import dalvetro.airbbag.lxm.hcy.im.net.ApiImService;
import dalvetro.airbbag.lxm.hcy.im.view.MobileChatAct;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.cy.MyUser;
import com.hyphenate.easeui.cy.SendUserSp;
import com.hyphenate.easeui.delegate.ConversationDelegate;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * conversation list
 */
public class ConversationFragment extends EaseBaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, EMMessageListener {

    /**
     * Looked up in initView but not otherwise used in this class.
     */
    protected ViewStub viewStub;
    protected SwipeRefreshLayout srlRefresh;
    protected EaseRecyclerView rvConversationList;
    protected EaseConversationListAdapter listAdapter;
    /**
     * Adapter for server-provided conversations, installed on the RecyclerView by the first
     * successful load.
     */
    protected ImConversationAdapter imListAdapter;
    /**
     * Set once the RecyclerView has been switched to imListAdapter, so later loads only replace
     * its data.
     */
    protected boolean usingImAdapter = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params declared on the XML root are not applied.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters must exist before initListener attaches to srlRefresh and
        // listAdapter.
        initView(savedInstanceState);
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart and is undone in onStop, so events only arrive while the
        // fragment is started. A throw from registering twice is swallowed.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
        // Runs on every start, and on first display it follows the load already started from
        // onActivityCreated.
        loadImConversationList();
    }

    @Override
    public void onStop() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu is inflated for every row, but the pin, unpin and mark-read entries are only
        // adjusted when the row is an EMConversation.
        requireActivity().getMenuInflater().inflate(R.menu.ease_conversation_list_menu, menu);
        if (menuInfo instanceof EaseRecyclerView.RecyclerViewContextMenuInfo) {
            int position = ((EaseRecyclerView.RecyclerViewContextMenuInfo) menuInfo).position;
            Object item = listAdapter.getItem(position);
            if (item instanceof EMConversation) {
                EMConversation conversation = (EMConversation) item;
                String topExt = conversation.getExtField();
                // A row counts as pinned when its extension field holds a timestamp string. Pinned
                // rows get the cancel entry instead of the pin entry.
                if (!TextUtils.isEmpty(topExt) && EaseCommonUtils.isTimestamp(topExt)) {
                    menu.findItem(R.id.action_cancel_top).setVisible(true);
                    menu.findItem(R.id.action_make_top).setVisible(false);
                }
                // Mark-read is offered only when there is at least one unread message.
                menu.findItem(R.id.action_make_read).setVisible(conversation.getUnreadMsgCount() > 0);
            }
            // Subclass hook, called for any row type including non-conversation items.
            onChildCreateContextMenu(menu, v, menuInfo, item);
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        Object extra = null;
        // Assumes the menu was opened from the EaseRecyclerView registered in initView, which
        // supplies this menu-info type.
        int position = ((EaseRecyclerView.RecyclerViewContextMenuInfo) item.getMenuInfo()).position;
        // A negative position leaves extra null, so neither the built-in actions nor the subclass
        // hook run.
        if (position >= 0) {
            extra = listAdapter.getItem(position);
        }
        if (extra != null) {
            if (extra instanceof EMConversation) {
                EMConversation conversation = (EMConversation) extra;
                int itemId = item.getItemId();
                if (itemId == R.id.action_make_top) {
                    // Pinning stores the current epoch milliseconds as a string. A later pin
                    // therefore carries a larger value, which is what makes it a timestamp for the
                    // pinned check.
                    String topExt = System.currentTimeMillis() + "";
                    conversation.setExtField(topExt);
                    refreshList();
                } else if (itemId == R.id.action_cancel_top) {
                    // An empty string fails the TextUtils.isEmpty test, so the row reads as
                    // unpinned afterwards.
                    conversation.setExtField("");
                    refreshList();
                } else if (itemId == R.id.action_delete) {
                    deleteConversation(conversation.conversationId());
                } else if (itemId == R.id.action_make_read) {
                    makeConversationRead(conversation);
                }
            }
            onChildContextItemSelected(item, extra);
        }
        return super.onContextItemSelected(item);
    }

    public void initView(Bundle savedInstanceState) {
        viewStub = (ViewStub) findViewById(R.id.view_stub);
        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        rvConversationList = (EaseRecyclerView) findViewById(R.id.rv_conversation_list);
        // Makes long presses on the list open the context menu built in onCreateContextMenu.
        registerForContextMenu(rvConversationList);

        listAdapter = new EaseConversationListAdapter();
        // Delegates must be added before the adapter is attached. Subclasses can override
        // addDelegate to add their own row types.
        addDelegate();
        rvConversationList.setLayoutManager(new LinearLayoutManager(mContext));
        rvConversationList.setAdapter(listAdapter);
        imListAdapter = new ImConversationAdapter();
        imListAdapter.setOnItemClick(conversation -> {
            android.content.Intent it = new android.content.Intent(getActivity(), MobileChatAct.class);
            it.putExtra("conversationKey", conversation.getConversationKey());
            // The peer id is passed as a string, whatever numeric type getPeerId returns.
            it.putExtra("peerId", String.valueOf(conversation.getPeerId()));
            it.putExtra("peerNick", conversation.getPeerNick());
            it.putExtra("peerAvatar", conversation.getPeerAvatar());
            requireActivity().startActivity(it);
        });
        imListAdapter.setOnItemLongClick(conversation -> {
            // Rows without a conversation key are ignored, since clearing needs the key.
            if (conversation == null || conversation.getConversationKey() == null) {
                return;
            }
            // Asks for confirmation before clearing the local chat history. Only a confirmed
            // answer triggers the server call.
            new EaseAlertDialog(
                    getContext(),
                    "清空聊天记录",
                    "确定清空与该会话的聊天记录吗? 仅本机可见。",
                    null,
                    (confirmed, extras) -> {
                        if (confirmed) {
                            clearImConversation(conversation.getConversationKey());
                        }
                    },
                    true
            ).show();
        });
    }

    public void addDelegate() {
        listAdapter.addDelegate(new ConversationDelegate());
    }

    public void initListener() {
        srlRefresh.setOnRefreshListener(this);
        listAdapter.setOnItemClickListener(this);
    }

    public void initData() {
        try {
            // Exceptions are swallowed so a failed first load cannot break fragment creation.
            refreshList();
        } catch (Exception ignored) {
        }
    }

    public void refreshList() {
        // Every refresh path refetches from the server rather than re-reading the local SDK cache.
        loadImConversationList();
    }

    private void loadImConversationList() {
        try {
            HttpManger.getInstance().getApiService(ApiImService.class)
                    .listConversations()
                    .subscribeWith(new ResultObserver<ImApiResult<List<ImConversation>>>() {
                        @Override
                        protected void onResult(ImApiResult<List<ImConversation>> data) {
                            // The spinner is stopped on both success and failure.
                            finishRefresh();
                            // A null body or null list leaves whatever is currently shown.
                            if (data != null && data.getData() != null) {
                                // The adapter swap happens at most once, so scroll state is not
                                // reset on later refreshes.
                                if (!usingImAdapter && rvConversationList.getAdapter() != imListAdapter) {
                                    rvConversationList.setAdapter(imListAdapter);
                                    usingImAdapter = true;
                                }
                                imListAdapter.setData(data.getData());
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, String message) {
                            finishRefresh();
                        }
                    });
        } catch (Throwable ignored) {
            finishRefresh();
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void finishRefresh() {
        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }
    }

    public void makeConversationRead(EMConversation conversation) {
        // Marks messages read locally in the SDK, then reloads the server list.
        conversation.markAllMessagesAsRead();
        refreshList();
    }

    public void deleteConversation(String conversationId) {
        if (EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null) {
            // The true flag asks the SDK to delete the conversation's messages as well. The stored
            // search-history entry is removed only if the deletion succeeds.
            boolean isSuccess = EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
            if (isSuccess) {
                SendUserSp.getInstance(getContext()).deleteHistorySearch(conversationId);
                refreshList();
            }
        }
    }

    private void clearImConversation(String conversationKey) {
        // The server is cleared first. The local ImMessageStore copy is wiped only after the
        // server reports success, so a failure leaves both sides unchanged.
        DeleteMessageRequest request = new DeleteMessageRequest(conversationKey);
        try {
            HttpManger.getInstance().getApiService(ApiImService.class)
                    .clearConversation(request)
                    .subscribeWith(new ResultObserver<ImApiResult<Void>>() {
                        @Override
                        protected void onResult(ImApiResult<Void> data) {
                            ImMessageStore.INSTANCE.clearConversation(conversationKey);
                            refreshList();
                        }

                        @Override
                        protected void onFailure(Throwable e, String message) {
                            // Shows the server's message when one is provided, otherwise a generic
                            // failure text.
                            ToastUtils.showToast(getContext(), message == null || message.isEmpty() ? "清空失败" : message);
                        }
                    });
        } catch (Throwable ignored) {
            ToastUtils.showToast(getContext(), "清空失败");
        }
    }

    private void loadConversationList() {
        List<Object> conversationList;
        try {
            conversationList = loadConversationListFromCache();
        } catch (Exception e) {
            conversationList = new ArrayList<>();
        }
        finishRefresh();
        if (listAdapter != null) {
            listAdapter.setData(conversationList);
        }
    }

    private List<Object> loadConversationListFromCache() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, Object>> sortList = new ArrayList<>();
        List<Pair<Long, Object>> topSortList = new ArrayList<>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    String topExt = conversation.getExtField();
                    if (!TextUtils.isEmpty(topExt) && EaseCommonUtils.isTimestamp(topExt)) {
                        topSortList.add(new Pair<>(Long.valueOf(topExt), conversation));
                    } else {
                        sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                    }
                }
            }
        }
        try {
            if (topSortList.size() > 0) {
                sortConversationByLastChatTime(topSortList);
            }
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sortList.addAll(0, topSortList);

        List<Object> list = new ArrayList<>();
        for (Pair<Long, Object> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, Object>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, Object>>() {
            @Override
            public int compare(final Pair<Long, Object> con1, final Pair<Long, Object> con2) {
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Object object = listAdapter.getItem(position);
        if(object instanceof EMConversation) {
            EMConversation conversation = (EMConversation) object;
            EMConversationType type = conversation.getType();
            // Looks the contact up by conversation id in the local contact table to get a display
            // name.
            UserDao userDao = new UserDao(MyApplication.getContext());
            Map<?, ?> contactList = userDao.getContactList();
            EaseUser user = (EaseUser) contactList.get(conversation.conversationId());

            if(user != null){
                // When a contact is found but has an empty nickname, no chat is opened.
                if (!TextUtils.isEmpty(user.getNickname())) {
                    if (EMConversationType.GroupChat == type) {
                        // The trailing 2 selects group chat mode. The private-chat overload omits
                        // it.
                        HxHelper.goChat(getContext(), ChatAct.class, conversation.conversationId(), user.getNickname(), 2);
                    } else {
                        HxHelper.goChat(getContext(), ChatAct.class, conversation.conversationId(), user.getNickname());

                    }
                }
            }else{
                try{
                    if (EMConversationType.GroupChat == type) {
                        HxHelper.goChat(getContext(), ChatAct.class, ((EMConversation) object).conversationId(), user.getNickname(), 2);
                    } else {
                        // Takes the stored user bean at the same index as the tapped row, so it
                        // relies on that list being ordered like the conversation list.
                        MyUser myUser = (MyUser) SendUserSp.getInstance(getContext()).getUserBean().get(position);
                        HxHelper.goChat(getContext(), ChatAct.class, ((EMConversation) object).conversationId(), myUser.getUserNamme());
                  }

                }catch (Exception e){
                    if (EMConversationType.GroupChat == type) {
                        Intent intent = new Intent(getActivity(), ChatAct.class);

                        intent.putExtra("userId", conversation.conversationId());
                        intent.putExtra("userName", conversation.conversationId());
                        // Group chats are opened by building the Intent directly with chat type 2.
                        intent.putExtra("chatType", 2);
                        requireActivity().startActivity(intent);
                    } else {
                        HxHelper.goChat(getContext(), ChatAct.class, conversation.conversationId(), conversation.conversationId());
                    }
                }

            }

        }


    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // New chat or command messages trigger a full server reload. Read, delivery, recall and
        // change notifications are ignored.
        refreshList();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    /**
     * Overridable so subclasses can supply another layout. It must still contain view_stub,
     * srl_refresh and rv_conversation_list.
     */
    public int getLayoutId() {
        return R.layout.ease_fragment_conversation_list;
    }

    /**
     * Empty hook that subclasses can override to handle their own menu entries. It runs after the
     * built-in actions for every row with a non-null item.
     */
    public void onChildContextItemSelected(MenuItem item, Object extra) {

    }

    public void onChildCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, Object extra) {

    }

    /**
     * MAIN delivery runs this on the UI thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImEvent(EventBusModel eventBusModel) {
        if (eventBusModel == null || eventBusModel.getType() == null) {
            return;
        }
        // Only new-message and login-success events cause a reload. Other event types and events
        // with a null type are dropped.
        if ("im_new_msg".equals(eventBusModel.getType()) || "im_login_success".equals(eventBusModel.getType())) {
            refreshList();
        }
    }
}
