/*
 * Builds a message list above an input bar in code, reads the chat target and type from the
 * arguments, and marks that conversation read once the view exists. Sending hands the trimmed text
 * to EMClient. Only when that call returns without throwing is the input cleared and the text
 * added to sentTexts with the current time. refreshToLatest then redraws the list and scrolls to
 * its end. sentTexts belongs to this fragment alone, so the list starts empty each time the
 * fragment is created.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Easemob chat shown by ChatAct (the legacy group chat). Arguments: "userId" is the
 * conversation (for a group, the group id), "chatType" 2 marks a group, "userName" the title.
 * Text typed here is sent through EMClient with the sender's nickname and avatar as attributes,
 * as HxHelper does. The IM SDK of this build exposes no message content, so the list shows the
 * texts sent from this screen; the conversation is marked read on opening.
 * The view is built in code.
 */
public class ChatFragment extends Fragment {

    /**
     * Stays null when there are no arguments, and sendText then returns without sending.
     */
    private String toChatUsername;
    /**
     * Bundle.getInt returns 0 for a missing key, so only an explicit 2 selects a group chat; every
     * other value sends a one-to-one message.
     */
    private int chatType;
    /**
     * The adapter reads this list directly, so its indexes are the rows shown, oldest first.
     */
    private final List<SentText> sentTexts = new ArrayList<>();
    private RecyclerView messageList;
    private EditText input;

    /**
     * The title of a group chat: its name, or "群聊" when it has none.
     */
    public static String getGroupName(String groupName) {
        // For example, null or "" gives "群聊", and "Team" gives "Team".
        return TextUtils.isEmpty(groupName) ? "群聊" : groupName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was created without a Bundle; the two fields then
        // keep null and 0.
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString("userId");
            chatType = args.getInt("chatType");
        }
        // Converts 10dp to pixels: at density 2.0 this is 20px, and the bar's vertical padding is
        // half of it, 10px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new RecyclerView(requireContext());
        messageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        messageList.setAdapter(new SentTextAdapter());
        // Height 0 with weight 1 makes the list take all the height that the input bar leaves.
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(requireContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(padding, padding / 2, padding, padding / 2);
        input = new EditText(requireContext());
        // Width 0 with weight 1 gives the input the row's width minus the send button.
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(requireContext());
        send.setText("发送");
        // Each click calls sendText, which ignores an empty or all-space field.
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has read the arguments, so toChatUsername is already set for the
        // lookup.
        markConversationRead();
    }

    /**
     * Scrolls to the newest message.
     */
    public void refreshToLatest() {
        // Returns early when called before onCreateView has built the list.
        if (messageList == null || messageList.getAdapter() == null) {
            return;
        }
        // A full refresh redraws every row, which is what makes a newly added text appear.
        messageList.getAdapter().notifyDataSetChanged();
        if (!sentTexts.isEmpty()) {
            // The last index is size minus 1: with three texts it scrolls to position 2. The
            // isEmpty check keeps it from scrolling to -1.
            messageList.scrollToPosition(sentTexts.size() - 1);
        }
    }

    /**
     * The SDK may be uninitialised here, so any failure only leaves the conversation unread.
     */
    private void markConversationRead() {
        try {
            Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
            // Locks on the map itself, so the lookup and the marking run together for any other
            // code that locks the same map.
            synchronized (conversations) {
                // A conversation that does not exist yet is absent from the map, so nothing is
                // marked.
                EMConversation conversation = conversations.get(toChatUsername);
                if (conversation != null) {
                    conversation.markAllMessagesAsRead();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void sendText() {
        // Trimming sends "  hi  " as "hi", and a field of only spaces counts as empty.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        try {
            EMMessage message = EMMessage.createTextSendMessage(text, toChatUsername);
            // 2 gives GroupChat; 0, the default, or any other value gives Chat.
            message.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
            message.setAttribute("userName", MyApplication.getNickName());
            message.setAttribute("userPic", MyApplication.getNickImg());
            EMClient.getInstance().chatManager().sendMessage(message);
        } catch (Throwable t) {
            // On failure the input keeps its text so the user can send again, and nothing is added
            // to the list.
            ToastUtils.showToast(requireContext(), "发送失败");
            return;
        }
        // Reached only when no exception was thrown, so the list records texts handed to the SDK,
        // not texts confirmed as delivered.
        input.setText("");
        // The time comes from the device clock, so the HH:mm shown follows that clock.
        sentTexts.add(new SentText(text, System.currentTimeMillis()));
        refreshToLatest();
    }

    /**
     * Immutable pair of a text and its send time in epoch milliseconds.
     */
    private static class SentText {
        final String text;
        final long time;

        SentText(String text, long time) {
            this.text = text;
            this.time = time;
        }
    }

    /**
     * An inner class rather than a static one, so it reads the fragment's sentTexts directly and
     * keeps no copy.
     */
    private class SentTextAdapter extends RecyclerView.Adapter<SentTextAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            // END aligns each text to the trailing side of the row.
            textView.setGravity(Gravity.END);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SentText sentText = sentTexts.get(position);
            // "HH:mm" is 24-hour time: a text sent at 14:05 shows "14:05" on one line and the text
            // on the next.
            holder.textView.setText(DateFormat.format("HH:mm", sentText.time) + "\n" + sentText.text);
        }

        @Override
        public int getItemCount() {
            return sentTexts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView textView;

            Holder(TextView textView) {
                super(textView);
                this.textView = textView;
            }
        }
    }
}
